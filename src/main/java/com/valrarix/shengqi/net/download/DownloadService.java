/*
 * Retrofit endpoint that GETs any full URL passed in and emits the raw response body through an
 * RxJava Observable.
 */
package com.valrarix.shengqi.net.download;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadService {
    /**
     * 添加@Streaming注解防止直接读取到内存，避免OOM
     */
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String url);

}
