/*
 * Click callback for nested items, reporting fatposition and sonposition.
 */
package com.valrarix.shengqi.base

interface DiaOnItemClickListener {
    fun onItemClick(fatposition: Int, sonposition: Int)
}
