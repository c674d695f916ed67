/*
 * A camera screen that sends its captured file paths back to whoever started it and then closes.
 * Callers launch it with one of the enterForResult methods and read the path extras from the
 * result.
 */
package com.selroria.mylubancommon.ui.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.selroria.mylubancommon.camera.CameraActivity;

public class CustomCameraComActivity extends CameraActivity {
    public static void enterForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, CustomCameraComActivity.class), requestCode);
    }
    public static void enterForResult(Fragment fragment, int requestCode){
        // The fragment variant delivers the result to the fragment rather than to its activity.
        fragment.startActivityForResult(new Intent(fragment.requireContext(), CustomCameraComActivity.class), requestCode);
    }
    @Override
    protected void handlePhoto(String photoPath) {
        Intent data = new Intent();
        data.putExtra("photo_path", photoPath);
        // -1 is Activity.RESULT_OK; the caller reads the photo_path extra.
        setResult(-1, data);

        finish();
    }

    @Override
    protected void handleVideo(String videoPath, String videoThumbPath) {
        Intent data = new Intent();
        data.putExtra("video_path", videoPath);
        data.putExtra("video_thumb_path", videoThumbPath);
        // Both the video path and its thumbnail path are returned together.
        setResult(-1, data);

        finish();
    }
}
