package com.selroria.lubanmobile.recorder;

/**
 * The MP3 encoder (the native lame library): init once, encode PCM blocks, flush the rest, close.
 * encode and flush return the number of MP3 bytes written into the buffer.
 */
public class LameUtil {
    static {
        System.loadLibrary("mp3lame");
    }

    public static native void init(int inSampleRate, int inChannel, int outSampleRate, int outBitrate, int quality);

    public static native int encode(short[] bufferLeft, short[] bufferRight, int samples, byte[] mp3buf);

    public static native int flush(byte[] mp3buf);

    public static native void close();
}
