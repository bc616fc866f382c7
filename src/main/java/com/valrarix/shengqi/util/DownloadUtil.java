/*
 * Downloads a URL into a file through one shared OkHttp client and reports progress and outcome to
 * a listener. get() returns the single instance, and download() enqueues the request. The callback
 * then creates the target directory, streams the body to the file in 2 KB chunks and reports a
 * whole percentage after each chunk. A finished download calls onDownloadSuccess, and errors call
 * onDownloadFailed.
 */
package com.valrarix.shengqi.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadUtil {

    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient;

    /**
     * Builds the instance on the first call, so all downloads share one OkHttpClient.
     */
    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    private DownloadUtil() {
        okHttpClient = new OkHttpClient();
    }

    public void download(final String url, final String destFileDir, final String destFileName, final OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        // enqueue returns at once, and the callbacks, with all listener calls, run on an OkHttp
        // worker thread rather than the caller's.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                // The directory is created before the status check, so it exists even when the
                // request then fails.
                File file = new File(destFileDir);
                if (!file.exists()) {
                    file.mkdirs();
                }
                File loadFile = new File(file, destFileName);
                try {
                    if (!response.isSuccessful()) {
                        response.close();
                        // A non-2xx status becomes an exception, so the catch below reports it
                        // through onDownloadFailed.
                        throw new IOException("Unexpected code " + response.code());
                    }
                    is = response.body().byteStream();
                    // contentLength is -1 when the size is unknown, which makes the computed
                    // progress negative.
                    long total = response.body().contentLength();
                    fos = new FileOutputStream(loadFile);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Percentage written so far, truncated: 1024 of 4096 bytes gives 25.
                        int progress = (int) (sum * 1.0f / total * 100);
                        listener.onDownloading(progress);
                    }
                    fos.flush();
                    // Success is reported only after the stream reaches its end and the file is
                    // flushed.
                    listener.onDownloadSuccess(loadFile);

                } catch (Exception e) {
                    listener.onDownloadFailed(e);
                } finally {
                    // Close errors are swallowed, so they never reach the listener after it has
                    // been told the outcome.
                    try {
                        if (is != null) {
                            is.close();
                        }
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException e) {
                    }
                }
            }
        });
    }

    /**
     * Receives the outcome of download(); all three methods are called on the download thread.
     */
    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        void onDownloading(int progress);

        void onDownloadFailed(Exception e);
    }
}
