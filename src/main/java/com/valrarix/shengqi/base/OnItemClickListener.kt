/*
 * Item click callback that carries a single position.
 */
package com.valrarix.shengqi.base

interface OnItemClickListener {
    fun onItemClick(position: Int)
}
