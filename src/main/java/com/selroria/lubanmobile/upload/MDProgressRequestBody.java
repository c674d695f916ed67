/*
 * Request body that sends an in-memory byte array instead of a file, reporting progress to the
 * listener as each chunk is written.
 */
package com.selroria.lubanmobile.upload;

import java.io.IOException;

import okio.BufferedSink;

/**
 * 内存数组转换为okhttp的RequestBody
 * 接收监听器接口，通知进度变化
 */
public class MDProgressRequestBody extends FileProgressRequestBody {
    protected final byte[] content;

    public MDProgressRequestBody(byte[] content, String contentType, ProgressListener listener) {
        this.content = content;
        this.contentType = contentType;
        this.listener = listener;
    }

    @Override
    public long contentLength() {
        return content.length;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        int packageSize = 2048;
        // Example: 5000 bytes give count 3, writing 2048, 2048 and 904 bytes, and the listener
        // sees 2048, 4096 and 5000. An empty array writes nothing and reports nothing.
        int count = (content.length / packageSize) + ((content.length % packageSize != 0) ? 1 : 0);
        int offset = 0;
        for (int i = 0; i < count; ++i) {
            int curSize = (i == count - 1) ? (content.length - offset) : packageSize;
            sink.buffer().write(content, offset, curSize);
            sink.buffer().flush();
            offset += curSize;
            listener.transferred(offset);
        }
    }
}
