/*
 * Reports download progress as bytes read so far, total length and whether the stream has ended.
 */
package com.nordaria.guohuibao.api;

public interface DownloadProgressListener {
    void onProgress(long bytesRead, long contentLength, boolean done);
}
