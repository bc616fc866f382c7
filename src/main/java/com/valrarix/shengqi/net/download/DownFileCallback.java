/*
 * Listener for a file download: final path, progress against total, or failure message.
 */
package com.valrarix.shengqi.net.download;

public interface DownFileCallback {
    void onSuccess(String path);

    void onProgress(long progress, long total);

    void onFail(String s);
}
