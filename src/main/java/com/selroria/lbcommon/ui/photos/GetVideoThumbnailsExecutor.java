package com.selroria.lbcommon.ui.photos;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the video thumbnail jobs of the photo chooser off the main thread, a few at a time; the
 * rest wait in the queue.
 */
final class GetVideoThumbnailsExecutor {

    private static final int THREAD_COUNT = 3;

    private static final ExecutorService executor = Executors.newFixedThreadPool(THREAD_COUNT);

    private GetVideoThumbnailsExecutor() {
    }

    static void execute(Runnable task) {
        executor.execute(task);
    }
}
