package com.nordaria.guohuibao.api;

import com.nordaria.guohuibao.event.RxBus;
import com.nordaria.guohuibao.model.eventModel.FileLoadingBean;

import e.l;
import e.s;

import okhttp3.ad;
import okhttp3.v;

/**
 * Wraps a response body so that every read reports cumulative progress to the optional listener
 * and posts it on RxBus.
 */
public class ProgressResponseBody extends ad {

    /**
     * Never assigned in this class, so only the RxBus event is delivered.
     */
    private DownloadProgressListener progressListener = null;
    private final ad responseBody;
    private e.e_2 bufferedSource;

    public ProgressResponseBody(ad responseBody) {
        this.responseBody = responseBody;
    }

    private s wrap(s source) {
        return new e.h_2(source) {
            long totalRead = 0;

            @Override
            public long read(e.c_2 sink, long byteCount) {
                final long bytesRead = super.read(sink, byteCount);
                // End-of-stream (-1) adds nothing, so totalRead stays at the real byte count.
                totalRead += (bytesRead != -1) ? bytesRead : 0;

                if (progressListener != null) {
                    progressListener.onProgress(totalRead, responseBody.contentLength(), (bytesRead == -1));
                }

                // Posted on every read, including the final -1 read; contentLength() is -1 when
                // the server gives no length.
                RxBus.getInstance().post(new FileLoadingBean(contentLength(), totalRead));

                return bytesRead;
            }
        };
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public v contentType() {
        return responseBody.contentType();
    }

    @Override
    public e.e_2 source() {
        // Created lazily and cached, so repeated source() calls share a single wrapper and a
        // single running total.
        if (bufferedSource == null) {
            bufferedSource = l.a(wrap(responseBody.source()));
        }

        return bufferedSource;
    }

}
