package com.valrarix.shengqi.net.params

/**
 * The fields of a request body, in the order they were put.
 */
class OkRequestParams {

    /**
     * Insertion order is kept. Putting a key again replaces its value but keeps its place.
     */
    private val urlParams = LinkedHashMap<String, Any?>()

    fun put(key: String, value: Any?) {
        urlParams[key] = value
    }

    fun getUrlParams(): Map<String, Any?> = urlParams
}
