/*
 * An input-panel plugin that lets the user pick photos from the album and sends each one as an
 * image message. onClick remembers the conversation type and target id, then opens the photo
 * chooser. onActivityResult reads the selection and sends one message per picked item to that
 * remembered conversation, so a click has to come before a result is handled.
 */
package com.selroria.libim.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.selroria.lbcommon.ui.photos.ChoosePhotoActivity;
import com.selroria.lbcommon.ui.photos.ChoosePhotoConfiguration;
import com.selroria.lbcommon.ui.photos.MediaBean;
import com.selroria.libim.R;
import com.selroria.libim.tools.RongIMUtil;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.ui.activity.PreviewPhotoEditActivity;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;

import java.io.File;
import java.util.List;

public class AlbumPlugin implements IPluginModule {
    private Conversation.ConversationType conversationType;
    private String targetId;

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.ic_plugin_album_selector);
    }

    @Override
    public String obtainTitle(Context context) {
        return "相册";
    }

    @Override
    public void onClick(Fragment fragment, RongExtension rongExtension) {
        // These are kept in fields because the result callback receives no extension, and they
        // stay null until the first click.
        this.conversationType = rongExtension.getConversationType();
        this.targetId = rongExtension.getTargetId();
        // Photos only, nothing preselected, at most 9 picked per round, with previews opening in
        // the edit activity.
        ChoosePhotoConfiguration build = new ChoosePhotoConfiguration.Builder()
                .chooseType(ChoosePhotoConfiguration.ChooseType.PHOTO)
                .currentSelectCount(0)
                .leftCount(9)
                .previewTargetClass(PreviewPhotoEditActivity.class)
                .build();
        // 256 is the request code handed to the chooser, and onActivityResult here checks neither
        // it nor resultCode.
        ChoosePhotoActivity.choosePhotoForResult(fragment, build, 256);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null)
            return;
        // A missing intent, a missing bundle or an empty list each end the method with nothing
        // sent.
        Bundle bundle = data.getBundleExtra("select_media");
        if (bundle == null)
            return;
        //选择的结果
        List<MediaBean> selectedMedia = (List<MediaBean>) bundle.get("select_media_data");
        if (ListUtil.isEmpty(selectedMedia))
            return;
        for (MediaBean mediaBean : selectedMedia) {
            // The thumbnail and the full image come from the two separate paths recorded in each
            // MediaBean.
            Uri thumUri = Uri.fromFile(new File(mediaBean.thumbPath));
            Uri localUri = Uri.fromFile(new File(mediaBean.localPath));
            ImageMessage imageMessage = ImageMessage.obtain(thumUri, localUri);
            Message message = Message.obtain(targetId, conversationType, imageMessage);
            // The original local path is passed along with the message to the shared send helper.
            RongIMUtil.sendImageMessage(message, mediaBean.localPath);
        }
    }

}
