/*
 * Takes a photo or records a video through whichever camera app answers the system capture
 * intents. Each button press first makes a new file and remembers it in a field. The file is then
 * handed to the camera app as a FileProvider content URI. Capture is started on the hosting
 * activity, so the result goes there and not to this fragment. The video thumbnail is made later,
 * on request, from the recorded file.
 */
package com.selroria.mylubancommon.camera;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.selroria.mylubancommon.storage.StorageHelper;
import com.selroria.mylubancommon.tools.ProductUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

/**
 * Takes a photo or records a video with the system camera, into files of the user's image folder.
 * The camera reports back to the hosting CameraActivity with request code 1 (photo) or 2 (video);
 * the activity then reads getPhotoPath, or getVideoPath and getVideoThumbPath.
 */
public class Camera2BasicFragment extends Fragment {
    private static final int REQUEST_PHOTO = 1;
    private static final int REQUEST_VIDEO = 2;

    /**
     * Each field is set before the camera app runs, so the file it names may be missing if the
     * capture was cancelled or failed.
     */
    private File mFile;
    private File mVideoFile;
    private File mVideoThumbFile;

    public static Camera2BasicFragment newInstance() {
        return new Camera2BasicFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER);
        Button photoBtn = new Button(getContext());
        photoBtn.setText("拍照");
        photoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePicture();
            }
        });
        root.addView(photoBtn);
        Button videoBtn = new Button(getContext());
        videoBtn.setText("录像");
        videoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recordVideo();
            }
        });
        root.addView(videoBtn);
        return root;
    }

    /** The file the last photo is written to. */
    public File getFile() {
        return mFile;
    }

    public String getPhotoPath() {
        return mFile != null ? mFile.getPath() : null;
    }

    public String getVideoPath() {
        return mVideoFile != null ? mVideoFile.getPath() : null;
    }

    /** A JPEG of the video's first frame, made on first request; null when it cannot be made. */
    public String getVideoThumbPath() {
        // A missing video, as after a cancelled recording, gives null without trying to make a
        // thumbnail.
        if (mVideoFile == null || !mVideoFile.exists()) {
            return null;
        }
        // The cached thumbnail is reused while it exists; if it was deleted, a new file is made
        // and written again.
        if (mVideoThumbFile == null || !mVideoThumbFile.exists()) {
            mVideoThumbFile = newFile(".jpg");
            if (!writeVideoThumb(mVideoFile, mVideoThumbFile)) {
                return null;
            }
        }
        return mVideoThumbFile.getPath();
    }

    private void takePicture() {
        mFile = newFile(".jpg");
        startCamera(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), mFile, REQUEST_PHOTO);
    }

    private void recordVideo() {
        mVideoFile = newFile(".mp4");
        // Cleared so the next thumbnail comes from this recording, not from the previous video.
        mVideoThumbFile = null;
        startCamera(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), mVideoFile, REQUEST_VIDEO);
    }

    private void startCamera(Intent intent, File target, int requestCode) {
        // With no activity attached there is nothing to build the URI or start the camera from, so
        // the file is named but the camera never runs.
        if (getActivity() == null) {
            return;
        }
        Uri uri = FileProvider.getUriForFile(getActivity(), ProductUtil.getFileProviderAuthority(), target);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // The grant flags let the camera app write through the content URI to a file it could not
        // otherwise reach.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            // Started from the activity, so the result carries the raw request code 1 or 2 to the
            // activity.
            getActivity().startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getActivity(), "未找到相机应用", Toast.LENGTH_SHORT).show();
        }
    }

    private File newFile(String suffix) {
        File dir = new File(StorageHelper.getUserImageDir());
        // mkdirs does nothing when the folder already exists.
        dir.mkdirs();
        // A random UUID name gives every capture its own file, so earlier photos and videos are
        // not overwritten.
        return new File(dir, UUID.randomUUID().toString() + suffix);
    }

    private static boolean writeVideoThumb(File video, File thumb) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(video.getPath());
            // Time 0 is in microseconds, so this asks for a frame at or near the start of the
            // video.
            Bitmap frame = retriever.getFrameAtTime(0);
            if (frame == null) {
                return false;
            }
            OutputStream out = new FileOutputStream(thumb);
            try {
                // Quality 85 is on the 0–100 JPEG scale; a failed encode returns false straight to
                // the caller.
                return frame.compress(Bitmap.CompressFormat.JPEG, 85, out);
            } finally {
                out.close();
            }
        } catch (IOException | RuntimeException e) {
            return false;
        } finally {
            // Errors from release are ignored so they cannot replace the result already returned.
            try {
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
            }
        }
    }
}
