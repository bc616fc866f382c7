package com.valrarix.shengqi.circle.bean

/**
 * Reply to reporting, blocking or unblocking a user (read by fastjson2): code 200 means done.
 */
data class ComplaintInfoBean(
    var code: Int = 0,
    var msg: String = ""
)
