// Stand-in for the scanner's camera driver (no camera preview on the JVM): opens the back camera
// while the scanner is in front and switches its torch.
package com.engine.www.coloZXing.camera;

import android.hardware.Camera;

public class CameraManager {

    private Camera camera;
    private boolean torch;

    /** Opens the back camera; stays closed when there is none or it cannot be opened. */
    public synchronized void openDriver() {
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera != null && torch) {
            applyTorch();
        }
    }

    public synchronized void closeDriver() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    /** Switches the torch; remembered and applied when the camera is (re)opened. */
    public synchronized void setTorch(boolean newSetting) {
        torch = newSetting;
        if (camera != null) {
            applyTorch();
        }
    }

    private void applyTorch() {
        try {
            Camera.Parameters parameters = camera.getParameters();
            if (parameters == null || parameters.getSupportedFlashModes() == null) {
                return;
            }
            String mode = torch ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
            if (parameters.getSupportedFlashModes().contains(mode)) {
                parameters.setFlashMode(mode);
                camera.setParameters(parameters);
            }
        } catch (RuntimeException e) {
            // Camera busy or without flash: the torch stays as it is.
        }
    }
}
