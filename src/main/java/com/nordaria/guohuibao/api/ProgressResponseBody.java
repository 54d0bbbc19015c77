/*
 * Wraps a response body so that every read of its source posts a FileLoadingBean on the RxBus,
 * which FileDownloadCallback subscribers turn into onProgress calls. Length and media type pass
 * through from the wrapped body.
 */
package com.nordaria.guohuibao.api;

import com.nordaria.guohuibao.event.RxBus;
import com.nordaria.guohuibao.model.eventModel.FileLoadingBean;

import okio.Okio;
import okio.Source;

import okhttp3.ResponseBody;
import okhttp3.MediaType;

public class ProgressResponseBody extends ResponseBody {

    private DownloadProgressListener progressListener = null;
    private final ResponseBody responseBody;
    private okio.BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody) {
        this.responseBody = responseBody;
    }

    private Source wrap(Source source) {
        return new okio.ForwardingSource(source) {
            long totalRead = 0;

            @Override
            public long read(okio.Buffer sink, long byteCount) throws java.io.IOException {
                final long bytesRead = super.read(sink, byteCount);
                // A read of -1 marks end of stream and adds nothing. For example, reads of 2048,
                // 2048, 500 and then -1 give totals of 2048, 4096, 4596 and 4596.
                totalRead += (bytesRead != -1) ? bytesRead : 0;

                if (progressListener != null) {
                    progressListener.onProgress(totalRead, responseBody.contentLength(), (bytesRead == -1));
                }

                // Posted on every read, including the final -1, on the thread that reads the body;
                // contentLength is -1 when the length is unknown.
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
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public okio.BufferedSource source() {
        // Cached so that every caller of source() shares one wrapped stream and one running total.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrap(responseBody.source()));
        }

        return bufferedSource;
    }

}
