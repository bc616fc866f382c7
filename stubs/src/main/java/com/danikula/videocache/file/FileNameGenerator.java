// Stands in for com.danikula.videocache.file.FileNameGenerator (AndroidVideoCache, not served
// here): names the cache file of a video URL.
package com.danikula.videocache.file;

public interface FileNameGenerator {
    String generate(String url);
}
