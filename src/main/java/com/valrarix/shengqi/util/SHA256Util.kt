package com.valrarix.shengqi.util

import java.security.MessageDigest

/**
 * A negative byte still prints as two digits, because %x formats a Byte as 0 to 255.
 */
object SHA256Util {

    /**
     * The SHA-256 digest of the UTF-8 bytes of str, as 64 lower-case hex digits.
     */
    fun getSHA256(str: String): String =
        MessageDigest.getInstance("SHA-256").digest(str.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
