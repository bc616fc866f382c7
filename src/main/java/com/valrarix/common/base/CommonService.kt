/*
 * Retrofit interface for generic calls: the caller gives the whole address per request through
 * @Url, and the reply comes back as an unparsed ResponseBody.
 */
package com.valrarix.common.base

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface CommonService {
    @POST
    suspend fun postcommon(@Url url: String ,@Body body: RequestBody):ResponseBody?
    @PUT
    suspend fun putcommon(@Url url: String ,@Body requestBodyEntity: String): ResponseBody?
    @GET
    suspend fun getcommon(@Url url: String ,@QueryMap map: Map<String, String>):ResponseBody?
}
