/*
 * Encodes 16-bit PCM chunks to MP3 through the native LameUtil encoder and writes them to
 * option.filePath. The constructor sets up LAME and opens the file. encode() converts one queued
 * chunk at a time, and releaseEncode() flushes the remaining frames and closes both the stream and
 * LAME. If the file cannot be opened the stream stays null, so encoding still runs but nothing is
 * written.
 */
package com.selroria.lubanmobile.recorder.voicerecord.encode;

import com.selroria.lubanmobile.recorder.LameUtil;
import com.selroria.lubanmobile.recorder.voicerecord.RecordOption;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Mp3EncoderThread extends EncoderThread {

    private byte[] mMp3Buffer;

    private FileOutputStream mFileOutputStream;

    public Mp3EncoderThread(RecordOption option, int readBufferSize) {
        super(option);
        // Encoder settings are fixed here and are not read from RecordOption.
        LameUtil.init(44100, 1, 44100, 32, 7);
        // Output space for one chunk plus headroom, also reused by flush. For example,
        // readBufferSize 4096 gives 4096 × 1.25 + 7200 = 12320 bytes.
        mMp3Buffer = new byte[(int) (readBufferSize * 1.25 + 7200.0)];
        try {
            mFileOutputStream = new FileOutputStream(new File(option.filePath));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 从队列中获取pcm编码，并编码为mp3
     */
    @Override
    protected void encode() {
        if (dataQueue.size() > 0) {
            PcmData pcmStream = dataQueue.remove(0);
            byte[] buffer = pcmStream.data;
            int readSize = pcmStream.size;
            // Two bytes per sample, so 4096 bytes become 2048 shorts; an odd trailing byte is
            // dropped.
            short[] sBuffer = new short[readSize / 2];
            ByteBuffer.wrap(buffer).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(sBuffer);
            // The same samples are passed as both channels.
            int encodedSize = LameUtil.encode(sBuffer, sBuffer, readSize / 2, mMp3Buffer);
            // Zero means the encoder is still buffering and nothing was produced; a negative value
            // is not written.
            if (encodedSize > 0 && mFileOutputStream != null) {
                try {
                    mFileOutputStream.write(mMp3Buffer, 0, encodedSize);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void releaseEncode() {
        // Returns the frames LAME still holds, so it must run after the last encode().
        int flushResult = LameUtil.flush(mMp3Buffer);
        try {
            if (flushResult > 0 && mFileOutputStream != null) {
                mFileOutputStream.write(mMp3Buffer, 0, flushResult);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream and LAME are closed even when the final write fails.
            if (mFileOutputStream != null) {
                try {
                    mFileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            LameUtil.close();
        }
    }

}
