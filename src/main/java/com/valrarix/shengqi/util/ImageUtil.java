/*
 * Grabs one video frame as a Bitmap through MediaMetadataRetriever and returns null when the
 * source cannot be read; the retriever is released in every case.
 */
package com.valrarix.shengqi.util;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public class ImageUtil {

    public static Bitmap createVideoThumbnail(String url, int kind) throws IOException {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(url);
            // The time is in microseconds, so this asks for a frame near the very start.
            bitmap = retriever.getFrameAtTime(1);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            retriever.release();
        }
        return bitmap;
    }
}
