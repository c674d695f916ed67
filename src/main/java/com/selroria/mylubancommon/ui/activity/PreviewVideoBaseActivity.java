package com.selroria.mylubancommon.ui.activity;

import android.widget.MediaController;
import android.widget.VideoView;

/**
 * Plays the local video filePath in videoView. Subclasses set the layout and fill both in
 * bindView; playback starts in initView, with the standard media controls.
 */
public abstract class PreviewVideoBaseActivity extends MyLubanBaseActivity {
    protected VideoView videoView;
    protected String filePath;

    @Override
    protected void initView() {
        super.initView();
        if (videoView == null || filePath == null) {
            return;
        }
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoPath(filePath);
        videoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            videoView.stopPlayback();
        }
    }
}
