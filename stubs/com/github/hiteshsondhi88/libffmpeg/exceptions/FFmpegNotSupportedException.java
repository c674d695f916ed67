// Stand-in for the FFmpeg Android wrapper's exception (see FFmpeg): the device cannot run ffmpeg.
package com.github.hiteshsondhi88.libffmpeg.exceptions;

public class FFmpegNotSupportedException extends Exception {

    public FFmpegNotSupportedException(String message) {
        super(message);
    }
}
