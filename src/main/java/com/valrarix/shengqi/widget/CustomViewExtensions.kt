/*
 * Measures text with a Paint for custom drawing: bound height, advance width, and a baseline that
 * centres text vertically.
 */
package com.valrarix.shengqi.widget

import android.graphics.Paint
import android.graphics.Rect

/**
 * Paint 获取文字高宽的扩展方法
 */
fun Paint.getTextHeight(
    text: String,
    textBound: Rect
): Int {
    textBound.setEmpty()
    this.getTextBounds(text, 0, text.length, textBound)
    return textBound.height()
}

fun Paint.getTextWidth(text: String): Int {
    return this.measureText(text, 0, text.length).toInt()
}

fun Paint.getChineseDrawTextY(centerY: Int): Float {
    // Baseline is centerY minus half the font height minus top; with top -30 and bottom 10,
    // centerY 50 gives 50 - 20 + 30 = 60.
    return centerY - (this.fontMetrics.bottom - this.fontMetrics.top) / 2 - this.fontMetrics.top
}
