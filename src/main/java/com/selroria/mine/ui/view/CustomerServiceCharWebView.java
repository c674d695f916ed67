/*
 * Lets a web page's file input be filled from the camera or from a photo picker. When the page
 * asks for a file, a dialog offers the two sources. Picking one stores the page's callback in
 * mUploadMessage and starts an activity with request code 102 (camera) or 101 (album). The hosting
 * activity must pass its results to onActivityResult, which sends file URIs to the stored callback
 * and then drops it. Cancelling the dialog answers the page with null.
 */
package com.selroria.mine.ui.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.selroria.lbcommon.ui.photos.ChoosePhotoActivity;
import com.selroria.lbcommon.ui.photos.ChoosePhotoConfiguration;
import com.selroria.lbcommon.ui.photos.MediaBean;
import com.selroria.lbcommon.ui.webview.LubanWebView;
import com.selroria.mine.R;
import com.selroria.mobileui.activity.LbBaseActivity;
import com.selroria.mylubancommon.storage.StorageHelper;
import com.selroria.mylubancommon.tools.MylubanTool;
import com.selroria.mylubancommon.ui.activity.PreviewPhotoEditActivity;
import com.selroria.mylubancommon.ui.view.MylubanWebView;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * 客服对话的webview，因为需要作为客服功能，除了需要实现基础的图片上传功能外，还要支持多图片上传功能
 */
public class CustomerServiceCharWebView extends MylubanWebView {

    /**
     * Callback still waiting for a file from the page, or null when none is pending. It is a raw
     * type so it can take either a Uri[] or a single Uri, depending on isMoreThanLollipop.
     */
    private ValueCallback mUploadMessage;
    /**
     * Path the camera is asked to write to. It is set by enterCamera and cleared after a
     * successful camera result.
     */
    private String cameraPath;
    private boolean isMoreThanLollipop = false;

    /**
     * Passed to the picker as leftCount. The default is 1, and subclasses can raise it to allow
     * choosing several pictures.
     */
    protected int maxNum = 1;

    public CustomerServiceCharWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomerServiceCharWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setWebChromeClient(new LubanWebView.LubanWebChromeClient() {
            //5.0+的手机选择文件时回调
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // Marks that the array form of the callback is in use, so results are delivered as
                // Uri[].
                isMoreThanLollipop = true;
                showActionDialog(filePathCallback);
                // Returning true tells the WebView that this code takes ownership of answering
                // filePathCallback.
                return true;
            }
        });
    }

    private void showActionDialog(final ValueCallback filePathCallback) {
        // Item 0 of R.array.choose_photo opens the camera and item 1 opens the album. Any other
        // index does nothing.
        AlertDialog alertDialog = new AlertDialog.Builder(mContext).setItems(R.array.choose_photo, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        // 照相选择
                        resetCallback(filePathCallback);
                        enterCamera();
                        break;
                    case 1:
                        // 选择图片
                        resetCallback(filePathCallback);
                        enterAlbum();
                        break;
                }
            }
        }).setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // The callback has not been stored yet on this path, so the dialog's own reference
                // is answered with null. Otherwise the page's file input would be left waiting.
                filePathCallback.onReceiveValue(null);
            }
        }).show();

        // Tapping outside the dialog also cancels it, which runs the listener above.
        alertDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * 进入相册进行选择
     */
    private void enterAlbum() {
        // 配置照片选择
        ChoosePhotoConfiguration configuration = new ChoosePhotoConfiguration.Builder()
                .currentSelectCount(0).leftCount(maxNum).previewTargetClass(PreviewPhotoEditActivity.class).build();
        // The context is cast to LbBaseActivity, so this view must live in such an activity. The
        // selection comes back through onActivityResult with code 101.
        ChoosePhotoActivity.choosePhotoForResult((LbBaseActivity) mContext, configuration, 101);
    }

    /**
     * 照相选择
     */
    private void enterCamera() {
        // A random UUID file name keeps successive photos from overwriting each other.
        // handleCameraResult reads this path later.
        cameraPath = StorageHelper.getUserImageDir() + File.separator + UUID.randomUUID().toString() + ".png";
        MylubanTool.enterCamera(mContext, cameraPath, 102);
    }

    /**
     * 重置回调函数，将之前的回调执行一下，然后清空，否则会影响下次回调直接返回null
     */
    private void resetCallback(ValueCallback callback) {
        // 先将原来的回调执行
        clearCallBack();
        // 再将新的回调赋值
        mUploadMessage = callback;
    }

    /**
     * Answers any pending callback with null and then drops it, so the same callback is not
     * answered twice by a later result.
     */
    private void clearCallBack() {
        if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(null);
            mUploadMessage = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked. A cancelled camera or picker is detected instead by a missing
        // file, null data or an empty selection. Request codes other than 101 and 102 are ignored.
        switch (requestCode) {
            case 101:
                handleAlbumResult(data);
                break;
            case 102:
                handleCameraResult();
                break;
        }
    }

    /**
     * 处理从相机传回来的路径
     */
    private void handleCameraResult() {
        // When nothing is pending, it returns without touching cameraPath.
        if (mUploadMessage == null)
            return;

        // 没有拍照路径
        if (TextUtils.isEmpty(cameraPath)) {
            clearCallBack();
            return;
        }

        File file = new File(cameraPath);

        // 拍照照片不存在文件
        if (!file.exists()) {
            // If the camera was closed without saving, no file exists, and the page receives null.
            clearCallBack();
            return;
        }

        cameraPath = MylubanTool.rotatePicture(cameraPath);
        // The Uri[] form is sent for the callback from onShowFileChooser, and a single Uri for the
        // other form.
        if (isMoreThanLollipop) {
            Uri[] uris = new Uri[]{Uri.fromFile(file)};
            mUploadMessage.onReceiveValue(uris);
        } else {
            mUploadMessage.onReceiveValue(Uri.fromFile(file));
        }

        // Both fields are cleared so a later result cannot deliver to this callback again or reuse
        // this photo.
        mUploadMessage = null;
        cameraPath = null;
    }

    /**
     * 处理从相册传回来的路径
     */
    private void handleAlbumResult(Intent data) {
        // Null data clears any pending callback. clearCallBack ignores a null callback, so this
        // check can come before the one below.
        if (data == null) {
            clearCallBack();
            return;
        }

        if (mUploadMessage == null)
            return;

        // The picker returns its selection inside the "select_media" bundle under
        // "select_media_data". The cast is unchecked.
        Bundle bundle = data.getBundleExtra("select_media");
        if (bundle == null) {
            clearCallBack();
            return;
        }

        List<MediaBean> mediaBeanList = (List<MediaBean>) bundle.get("select_media_data");
        if (mediaBeanList == null || mediaBeanList.isEmpty()) {
            clearCallBack();
            return;
        }

        if (isMoreThanLollipop) {
            // The array is as long as the list, and null entries are skipped, which leaves a null
            // slot. For example, three beans with the middle one null give {uri0, null, uri2}.
            Uri[] uris = new Uri[mediaBeanList.size()];
            for (int i = 0; i < mediaBeanList.size(); i++) {
                MediaBean mediaBean = mediaBeanList.get(i);
                if (mediaBean == null)
                    continue;

                uris[i] = Uri.fromFile(new File(mediaBean.localPath));
            }
            mUploadMessage.onReceiveValue(uris);
        } else {
            // Only the first selected item is sent in the single-Uri form.
            mUploadMessage.onReceiveValue(Uri.fromFile(new File(mediaBeanList.get(0).localPath)));
        }

        mUploadMessage = null;
    }

}
