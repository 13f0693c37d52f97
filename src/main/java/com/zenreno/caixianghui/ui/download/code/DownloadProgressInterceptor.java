/*
 * Wraps every response body so that each read through it reports a running byte total to the
 * listener. intercept passes the request on unchanged and swaps the reply's body for a
 * ProgressBody. That body builds its counting source only on the first call to source(), wrapping
 * the original body's stream. Each read then adds to the running total and calls updateProgress
 * with the total, the body's length and whether the stream has ended.
 */
package com.zenreno.caixianghui.ui.download.code;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * Reports to the listener how many bytes of each response body have been read, out of its
 * length, as the body is read.
 */
public class DownloadProgressInterceptor implements Interceptor {

    private final DownloadProgressListener listener;

    public DownloadProgressInterceptor(DownloadProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // With no listener the response goes back untouched, so no wrapper is added.
        if (listener == null) {
            return response;
        }
        // Only the body is replaced: status, headers and request are copied by newBuilder().
        return response.newBuilder().body(new ProgressBody(response.body(), listener)).build();
    }

    private static class ProgressBody extends ResponseBody {
        private final ResponseBody body;
        private final DownloadProgressListener listener;
        /**
         * Cached so that repeated source() calls share one counting stream. A second wrapper would
         * start a second count from 0.
         */
        private BufferedSource source;

        ProgressBody(ResponseBody body, DownloadProgressListener listener) {
            this.body = body;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            // OkHttp gives -1 here when the length is unknown, and that value is passed straight
            // to the listener.
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            if (source == null) {
                source = Okio.buffer(counting(body.source()));
            }
            return source;
        }

        private Source counting(Source source) {
            return new ForwardingSource(source) {
                long read = 0;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long n = super.read(sink, byteCount);
                    // At end of stream super.read returns -1, and adding 0 keeps the total right.
                    // For example, with reads of 1024, 512 and then -1, read becomes 1024, 1536
                    // and 1536, and done is true only on the third call.
                    read += n != -1 ? n : 0;
                    // Called on every read, including the final -1 one. The length is asked for
                    // again each time rather than stored.
                    listener.updateProgress(read, body.contentLength(), n == -1);
                    return n;
                }
            };
        }
    }
}
