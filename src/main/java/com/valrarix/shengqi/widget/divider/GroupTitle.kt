/*
 * Supplies the group key that GroupItemDecoration compares and draws.
 */
package com.valrarix.shengqi.widget.divider

/**
 * 分组标题
 */
interface GroupTitle {
    val tag: String
}
