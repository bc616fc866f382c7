/*
 * Dialog base for an AppCompatActivity that uses the dialogstyle theme and keeps the activity in
 * mContext.
 */
package com.valrarix.common.base

import android.app.Dialog

import androidx.appcompat.app.AppCompatActivity

import com.valrarix.shengqi.R

open class BaseDialog(context: AppCompatActivity) : Dialog(context, R.style.dialogstyle) {
    var mContext: AppCompatActivity = context

}
