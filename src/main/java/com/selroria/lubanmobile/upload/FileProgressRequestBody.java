/*
 * Streams a file into an okhttp request in segments of at most 2048 bytes. Each segment is flushed
 * to the sink before the running byte count goes to the listener, so progress follows bytes that
 * have left the buffer.
 */
package com.selroria.lubanmobile.upload;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * A file as an okhttp request body that tells its listener how many bytes have been written so far.
 */
public class FileProgressRequestBody extends RequestBody {

    public interface ProgressListener {
        void transferred(long num);
    }

    private static final int SEGMENT_SIZE = 2048;

    protected File file;
    protected String contentType;
    protected ProgressListener listener;

    /**
     * For subclasses that set file, contentType and listener themselves.
     */
    protected FileProgressRequestBody() {
    }

    public FileProgressRequestBody(File file, String contentType, ProgressListener listener) {
        this.file = file;
        this.contentType = contentType;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse(contentType);
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        Source source = null;
        try {
            source = Okio.source(file);
            long total = 0;
            long read;
            // Each call opens a fresh source and starts total at zero, so a repeated write
            // restarts the count. For a 5000-byte file the listener sees totals such as 2048,
            // 4096, 5000.
            while ((read = source.read(sink.buffer(), SEGMENT_SIZE)) != -1) {
                total += read;
                sink.flush();
                if (listener != null) {
                    listener.transferred(total);
                }
            }
        } finally {
            if (source != null) {
                source.close();
            }
        }
    }
}
