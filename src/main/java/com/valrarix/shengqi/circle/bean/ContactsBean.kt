package com.valrarix.shengqi.circle.bean

/**
 * A phone contact offered for inviting; isinvite "1" once an invite was sent, else "0".
 */
data class ContactsBean(val name: String?, val phoneNumber: String?, var isinvite: String)
