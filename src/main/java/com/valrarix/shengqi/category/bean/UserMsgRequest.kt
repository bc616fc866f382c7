/*
 * Holds paging values, current and size, both kept as strings.
 */
package com.valrarix.shengqi.category.bean

class UserMsgRequest(var current: String,var size: String){
}
