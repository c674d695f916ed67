// Stand-in for the QR code scanner screen (camera preview decoding cannot run on the JVM): a plain
// Activity that shows the subclass's layout and opens the camera (for the torch) while in front.
// It decodes no frames; handleDecode is the hook a decoded code goes to, and
// restartPreviewAfterDelay (scan again) has no preview to restart.
package com.engine.www.coloZXing.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.engine.www.coloZXing.camera.CameraManager;
import com.google.zxing.Result;

public abstract class CaptureActivity extends Activity {

    protected CameraManager cameraManager;

    /** The layout resource of the scanner screen. */
    protected abstract int setContentView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setContentView());
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (cameraManager == null) {
            cameraManager = new CameraManager();
        }
        cameraManager.openDriver();
    }

    @Override
    protected void onPause() {
        if (cameraManager != null) {
            cameraManager.closeDriver();
        }
        super.onPause();
    }

    /** Receives a decoded code. */
    public void handleDecode(Result rawResult, Bitmap barcode, float scaleFactor) {
    }

    /** Scanning would resume after the delay; this stand-in has no preview to restart. */
    public void restartPreviewAfterDelay(long delayMS) {
    }
}
