package com.valrarix.shengqi.circle.bean

/**
 * Whether the current user has blocked the one shown; the server sends it as "data", which the
 * setter setData (of isData) takes when fastjson2 reads the reply.
 */
class ComplaintInfoIsBlackbean {
    var code: Int = 0
    /**
     * Keep the name isData, because its setter setData is what binds the "data" key.
     */
    var isData: Boolean = false
}
