/*
 * Abstract base activity that shows Camera2BasicFragment in its container and tracks coarse device
 * rotation from the orientation sensor. Capture results come back through onActivityResult and are
 * handed to the subclass's handlePhoto or handleVideo, with paths read from the fragment. The
 * orientation listener is enabled in onCreate when the device can detect orientation, and disabled
 * in onDestroy.
 */
package com.selroria.mylubancommon.camera;

import android.content.Intent;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.WindowManager;

import com.selroria.mylubancommon.R;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;

public abstract class CameraActivity extends MyLubanBaseActivity {
    protected Camera2BasicFragment fragment;
    private OrientationEventListener mOrientationListener;
    /**
     * Holds one of the Surface.ROTATION_* constants; it starts at 0, which equals ROTATION_0.
     */
    private int mOrientation;

    public int getOrientation() {
        return mOrientation;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        mOrientationListener = new OrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int orientation) {
                if (orientation == ORIENTATION_UNKNOWN) {
                    return;
                }
                // Only readings within about 20 degrees of a right angle change mOrientation;
                // others fall in a gap and keep the last value. For example, 350 or 10 give
                // ROTATION_0, 100 gives ROTATION_90, and 45 leaves the value as it was.
                if ((orientation > 340 || orientation < 20)) {
                    mOrientation = Surface.ROTATION_0;
                } else if (orientation > 70 && orientation < 110) {
                    mOrientation = Surface.ROTATION_90;
                } else if (orientation > 160 && orientation < 200) {
                    mOrientation = Surface.ROTATION_180;

                } else if (orientation > 250 && orientation < 290) {
                    mOrientation = Surface.ROTATION_270;
                }

            }
        };
        // When detection is unavailable, mOrientation is never updated and stays at its initial
        // ROTATION_0.
        if (mOrientationListener.canDetectOrientation()) {
            mOrientationListener.enable();
        } else {
            mOrientationListener.disable();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mOrientationListener) {
            mOrientationListener.disable();
        }
    }

    @Override
    protected void bindView() {
        setContentView(R.layout.activity_camera);
    }

    @Override
    protected void initView() {
        // Kept in a field because onActivityResult reads the capture paths from it.
        fragment = Camera2BasicFragment.newInstance();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .commit();
    }

    protected abstract void handlePhoto(String path);

    protected abstract void handleVideo(String path, String videoThumb);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 拍照
        if (requestCode == 1) {
            switch (resultCode) {
                case RESULT_OK:
                    handlePhoto(fragment.getPhotoPath());
                    break;
                case -2:
                    handlePhoto(fragment.getFile().getPath());
                    break;
            }
        } else if (requestCode == 2) {
            // 录像
            switch (resultCode) {
                case RESULT_OK:
                    handleVideo(fragment.getVideoPath(), fragment.getVideoThumbPath());
                    break;
            }

        }
    }
}
