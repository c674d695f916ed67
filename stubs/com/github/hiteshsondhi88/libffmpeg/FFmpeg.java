// Stand-in for the FFmpeg Android wrapper (cannot run on the JVM: it extracts and runs the
// device's native ffmpeg binary): this host has no ffmpeg, so loading the binary reports the
// device as not supported, and a command ends at once as failed.
package com.github.hiteshsondhi88.libffmpeg;

import android.content.Context;

import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegNotSupportedException;

public class FFmpeg {

    /** Told how loading the binary went; never called here, loading fails at once. */
    public interface LoadBinaryResponseHandler {
    }

    private static FFmpeg instance;

    private FFmpeg() {
    }

    public static synchronized FFmpeg getInstance(Context context) {
        if (instance == null) {
            instance = new FFmpeg();
        }
        return instance;
    }

    /** There is no ffmpeg binary for this host. */
    public void loadBinary(LoadBinaryResponseHandler handler) throws FFmpegNotSupportedException {
        throw new FFmpegNotSupportedException("FFmpeg is not supported on this device");
    }

    /** No binary runs: the handler hears the start, the failure and the end. */
    public void execute(String[] cmd, ExecuteBinaryResponseHandler handler) {
        handler.onStart();
        handler.onFailure("FFmpeg is not supported on this device");
        handler.onFinish();
    }

    /** Nothing runs, so there is nothing to kill. */
    public boolean killRunningProcesses() {
        return false;
    }
}
