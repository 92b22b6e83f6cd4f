/*
 * Wraps an OkHttp RequestBody so that every chunk written to the network is reported to a
 * listener. writeTo places a CountingSink between the real sink and the delegate body. Each write
 * passes through it and then invokes OnBytesSentListener with that chunk's size. Content type and
 * length are passed through from the delegate.
 */
package co.dorrevia.core.data.remote;

import co.dorrevia.core.util.BranchLog;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class CountingRequestBody extends RequestBody {

    protected RequestBody delegate;
    protected OnBytesSentListener listener;
    protected CountingSink countingSink;

    public CountingRequestBody(RequestBody delegate, OnBytesSentListener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return delegate != null ? delegate.contentType() : null;
    }

    @Override
    public long contentLength() {
        try {
            // -1 is OkHttp's value for an unknown length, used both for a null delegate and when
            // the delegate fails to report one.
            return delegate != null ? delegate.contentLength() : -1;
        } catch (IOException e) {
            BranchLog.exception(getClass(), e);
        }
        return -1;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // A fresh counting sink is made on every writeTo, so a retried request starts a new pass
        // over the body and reports its bytes again.
        countingSink = new CountingSink(sink);
        BufferedSink bufferedSink = Okio.buffer(countingSink);
        if (delegate != null) {
            delegate.writeTo(bufferedSink);
        }
        // Without this flush, bytes still held in the Okio buffer would never reach the counting
        // sink, and the last chunk would not be reported.
        bufferedSink.flush();
    }

    protected final class CountingSink extends ForwardingSink {

        public CountingSink(Sink delegate) {
            super(delegate);
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            // The listener fires only after the forwarded write returns, and it gets the size of
            // this chunk alone, not a running total; callers must add the chunks up themselves.
            super.write(source, byteCount);
            if (listener != null) {
                listener.onBytesSent(byteCount);
            }
        }
    }

    public interface OnBytesSentListener {
        void onBytesSent(long byteCount);
    }
}
