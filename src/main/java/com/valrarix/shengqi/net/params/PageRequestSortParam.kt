/*
 * Pairs each sort option with its string field name in value.
 */
package com.valrarix.shengqi.net.params

enum class PageRequestSortParam constructor(val value: String) {
  ID("id"),
  CREATE_TIME("createdTime"),
  UPDATE_TIME("updatedTime")

}
