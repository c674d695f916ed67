/*
 * An input-panel plugin that captures a photo or video and sends it into the current conversation.
 * onClick stores the conversation, requests camera and microphone permissions, and then either
 * opens the custom camera or shows a dialog pointing to system settings. onActivityResult reads
 * the captured paths and sends a photo as an image message, or a video as a file message, to the
 * stored conversation.
 */
package com.selroria.libim.plugin;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.selroria.libim.R;
import com.selroria.libim.tools.RongIMUtil;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.mylubancommon.tools.ProductUtil;
import com.selroria.mylubancommon.ui.activity.CustomCameraComActivity;
import com.permissionx.guolindev.PermissionX;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.FileMessage;
import io.rong.message.ImageMessage;

import java.io.File;

public class CameraPlugin implements IPluginModule {
    private Conversation.ConversationType conversationType;
    private String targetId;
    /**
     * Both paths are overwritten by every result and are read only inside onActivityResult.
     */
    private String photoPath = null;
    private String videoPath = null;

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.ic_plugin_camera_selector);
    }

    @Override
    public String obtainTitle(Context context) {
        return "拍摄";
    }

    @Override
    public void onClick(Fragment fragment, RongExtension extension) {
        this.conversationType = extension.getConversationType();
        this.targetId = extension.getTargetId();
        PermissionX.init(fragment.requireActivity())
                .permissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO")
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        // 512 is the request code, and the result handler does not compare it.
                        CustomCameraComActivity.enterForResult(fragment, 512);
                    } else {
                        String title = "提示";
                        String message = String.format("%sApp需要开启摄像头和录音权限，请到系统设置中进行设置", ProductUtil.getAppName());
                        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireActivity())
                                .setTitle(title)
                                .setMessage(message)
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // This opens the general settings screen, not a page
                                        // specific to this app.
                                        Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
                                        fragment.startActivity(intent);
                                    }
                                })
                                .setNegativeButton("知道了", null);
                        AlertDialog dialog = builder.show();
                        // The user can also dismiss the dialog by tapping outside it.
                        dialog.setCanceledOnTouchOutside(true);
                    }
                });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null)
            return;

        this.photoPath = data.getStringExtra("photo_path");
        this.videoPath = data.getStringExtra("video_path");

        // A path counts only when it is non-empty and the file exists on disk.
        boolean isPhoto = !TextUtils.isEmpty(photoPath) && FileUtil.isFileExist(photoPath);
        boolean isVideo = !TextUtils.isEmpty(videoPath) && FileUtil.isFileExist(videoPath);
        // Exactly one of photo or video must be valid. Both false (for example when nothing was
        // captured) or both true is treated as an invalid result, and nothing is sent.
        if (isPhoto == isVideo) {
            //无效选择
            return;
        }

        if (isPhoto) {
            // The same captured file serves as both the thumbnail and the full image.
            Uri thumUri = Uri.fromFile(new File(photoPath));
            Uri localUri = Uri.fromFile(new File(photoPath));
            ImageMessage imageMessage = ImageMessage.obtain(thumUri, localUri);
            Message message = Message.obtain(targetId, conversationType, imageMessage);
            RongIMUtil.sendImageMessage(message, photoPath);
        } else {
            // A video goes out as a file message, and a null from FileMessage.obtain skips
            // sending.
            FileMessage fileMessage = FileMessage.obtain(Uri.fromFile(new File(videoPath)));
            if (fileMessage != null) {
                // The type is the suffix of the file name taken from the path, so a path ending in
                // clip.mp4 uses the suffix of clip.mp4.
                fileMessage.setType(FileUtil.pickSuffixFromFileName(FileUtil.pickFileNameFromPath(videoPath)));
                Message message = Message.obtain(targetId, conversationType, fileMessage);
                RongIMUtil.sendFileMessage(message, videoPath);
            }
        }
    }

}
