package com.valrarix.shengqi.category.bean

import com.google.gson.annotations.SerializedName

/**
 * Adds (action "0") or removes (action "1") one channel tag for a user.
 */
class UsertagRequest {
    /**
     * Sent as a string, "0" to add the tag or "1" to remove it.
     */
    @SerializedName("action") var action: String = ""
    @SerializedName("tagId") var tagId: String = ""
    @SerializedName("userId") var userId: String = ""
}
