/*
 * An input-panel plugin that sends any local file. onClick stores the fragment and the
 * conversation, then opens the system content picker. onActivityResult resolves the returned URI
 * to a File, rejects missing, empty or oversized files with a toast, and sends any other file as a
 * file message to the stored conversation. The stored fragment supplies the activity for those
 * toasts, so a click has to come before the result.
 */
package com.selroria.libim.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.UriUtils;
import com.selroria.libim.R;
import com.selroria.libim.tools.RongIMUtil;
import com.selroria.lubanmobile.utilities.FileUtil;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.FileMessage;

import java.io.File;

public class FilePlugin implements IPluginModule {
    private Conversation.ConversationType conversationType;
    private String targetId;
    /**
     * Kept so the result callback has an activity to show toasts on.
     */
    private Fragment fragment;

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.ic_plugin_file_selector);
    }

    @Override
    public String obtainTitle(Context context) {
        return "文件";
    }

    @Override
    public void onClick(Fragment fragment, RongExtension extension) {
        this.fragment = fragment;
        this.conversationType = extension.getConversationType();
        this.targetId = extension.getTargetId();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Any MIME type is offered, limited to openable, local-only content.
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        // 768 is the request code, and onActivityResult does not check it.
        fragment.startActivityForResult(intent, 768);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null) {
            return;
        }
        Uri currentFileUri = data.getData();
        if (null != currentFileUri) {
            // A URI that cannot be mapped to a file gives null and is rejected with a toast.
            File file = UriUtils.uri2File(currentFileUri);
            if (file == null) {
                Toast.makeText(fragment.requireActivity(), "无效文件！", Toast.LENGTH_SHORT).show();
                return;
            }
            String newFilePath = file.getAbsolutePath();
            // A file that does not exist or has a size of zero or less counts as invalid.
            if (!FileUtil.isFileExist(newFilePath) || FileUtil.getFileSize(newFilePath) <= 0) {
                Toast.makeText(fragment.requireActivity(), "无效文件！", Toast.LENGTH_SHORT).show();
                return;
            } else if (FileUtil.getFileSize(newFilePath) > FilePlugin.IN_MAX_FILE_SIZE) {
                Toast.makeText(fragment.requireActivity(), "最大只支持100M文件", Toast.LENGTH_SHORT).show();
                return;
            }
            FileMessage fileMessage = FileMessage.obtain(Uri.parse("file://" + newFilePath));
            if (fileMessage != null) {
                // The message type is the suffix of the file name taken from the path.
                fileMessage.setType(FileUtil.pickSuffixFromFileName(FileUtil.pickFileNameFromPath(newFilePath)));
                Message message = Message.obtain(targetId, conversationType, fileMessage);
                RongIMUtil.sendFileMessage(message, newFilePath);
            }
        }
    }

    /**
     * 100 × 1024 × 1024 = 104,857,600 bytes, matching the 100M figure in the toast.
     */
    private static final long IN_MAX_FILE_SIZE = 100 * 1024 * 1024L;
}
