/*
 * Shared view contract exposing the hosting activity, which may be null.
 */
package com.valrarix.shengqi.base

import android.app.Activity

interface BaseView {
    val mContext: Activity?
}
