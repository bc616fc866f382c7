/*
 * Checks that DataUtil.floatToStringDown cuts a fraction down to the given places and leaves a
 * shorter fraction whole.
 */
package com.valrarix.shengqi.util

import org.junit.Assert.assertEquals
import org.junit.Test

class DataUtilTest {

    @Test
    fun floatToStringDownCutsTheFractionAndKeepsAShorterOneWhole() {
        assertEquals("3.14", DataUtil.floatToStringDown(3.14159f, 2))
        assertEquals("1.5", DataUtil.floatToStringDown(1.5f, 2))
    }
}
