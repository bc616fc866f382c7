package com.valrarix.shengqi.circle.bean

/**
 * One tab of the circle bar: its title, and select "1" when it is the current tab.
 */
data class CircleBean(var text: String = "", var select: String = "0")
