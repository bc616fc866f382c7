/*
 * Reads the current year from the device's default calendar and time zone.
 */
package com.valrarix.shengqi.util

import java.util.Calendar

object DateHelper {

    fun getCurrentYearNum(): Int = Calendar.getInstance().get(Calendar.YEAR)
}
