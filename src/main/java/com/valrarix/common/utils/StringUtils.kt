package com.valrarix.common.utils

import android.widget.EditText

import java.util.regex.Pattern

/**
 * 如果String为 "" 或 null 或 "null字符串"return true
 * @receiver String?
 * @return Boolean
 */
fun String?.nullOrBlank(): Boolean = (this == null) || this.isBlank() || this.equals("null", ignoreCase = true)



/**
 * 验证 String 子串表情
 * @return Boolean
 */
fun String.hasEmoji(): Boolean {
    // The first two ranges are surrogate pairs for code points U+1F000–U+1F7FF; the third covers
    // U+2600–U+27FF. The pattern is recompiled on every call.
    return Pattern.compile(
            "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]",
            Pattern.UNICODE_CASE or Pattern.CASE_INSENSITIVE
    ).matcher(this).find()
}


/**
 * 含有emoji时恢复为之前的内容
 */
fun EditText.resetEdtWhenHasEmoji(current: String?, before: String?) {
    // A null current text leaves the field untouched.
    if (current == null) return
    // Only a focused field is reverted, so programmatic text set on an unfocused field is kept.
    if (current.hasEmoji() && isFocused) {
        //表情即为要删除的字符
        setText(before ?: "")
        invalidate()
        // setText puts the cursor at the start, so move it back to the end.
        setSelection(length())
    }
}
