/*
 * Holds the login response that Gson fills from JSON and that can travel between Android
 * components as a Parcelable. Every property has a default, so an object still comes out when the
 * JSON leaves fields out. @JvmOverloads also gives Java callers shorter constructors.
 */
package com.valrarix.shengqi.user.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoginBean @JvmOverloads constructor(
    @SerializedName("token")
    var token: String? = null,
    @SerializedName("tokenType")
    var tokenType: String? = null,
    @SerializedName("refreshToken")
    var refreshToken: String? = null,
    @SerializedName("workDescribe")
    var workDescribe: String? = null,
    @SerializedName("expire")
    var expire: Long = 0,
    @SerializedName("expiration")
    var expiration: String? = null,
    @SerializedName("jwtUserInfo")
    var jwtUserInfo: LoginUserInfoBean? = null
) : Parcelable
