/*
 * Names video cache files by the MD5 of the URL's host joined with its path.
 */
package com.valrarix.common.base;

import android.net.Uri;

import com.danikula.videocache.ProxyCacheUtils;
import com.danikula.videocache.file.FileNameGenerator;

public class VideoFileNameGenerator implements FileNameGenerator {

    @Override
    public String generate(String url) {
        Uri uri = Uri.parse(url);
        String fileName = ProxyCacheUtils.computeMD5(uri.getHost() + uri.getPath());
        return fileName;
    }

}
