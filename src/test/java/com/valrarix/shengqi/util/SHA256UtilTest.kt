package com.valrarix.shengqi.util

import org.junit.Assert.assertEquals
import org.junit.Test

class SHA256UtilTest {

    @Test
    fun givesTheLowerCaseHexDigestWithLeadingZerosKept() {
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", SHA256Util.getSHA256("abc"))
        assertEquals("e3b0c44298fc1c149afbf4c8996fb92427ae41e4649b934ca495991b7852b855", SHA256Util.getSHA256(""))
    }
}
