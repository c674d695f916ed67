/*
 * Extends a shared web view so that HTML file inputs open an action sheet whose options are photo
 * capture, photo pick, video capture, video pick and document pick, and so that the page gets back
 * the chosen content URIs. A file request from the page stores the WebView callback and parameters
 * in fields, builds the options from the accepted MIME types and shows the sheet. The chosen
 * option asks for camera permission if it needs it, then starts one of five activity-result
 * launchers. Each result handler passes either the URIs or null to the stored callback and then
 * clears it. The view also adds a retry error view to its RelativeLayout parent.
 */
package com.selroria.mylubancommon.ui.view;

import android.Manifest;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.selroria.lbcommon.ui.webview.LubanWebView;
import com.selroria.lib_basic.ktx.ActivityKtxKt;
import com.selroria.lib_basic.media.ChooseMediaConfiguration;
import com.selroria.lib_basic.media.ChooseMediaPhoto;
import com.selroria.lib_basic.media.ChooseMediaVideo;
import com.selroria.lib_basic.media.MediaBean;
import com.selroria.lib_common.widget.Action;
import com.selroria.lib_common.widget.ActionLevel;
import com.selroria.lib_common.widget.ActionSheetDialog;
import com.selroria.mylubancommon.R;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.tools.ProductUtil;
import com.permissionx.guolindev.PermissionX;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class MylubanWebView extends LubanWebView {

    protected Context mContext;
    protected FragmentActivity activity;

    private ActionSheetDialog actionSheetDialog;
    /**
     * Pending WebView file callback; each path must end by calling it once, with URIs or with
     * null, and then setting it to null so it is not answered twice.
     */
    private ValueCallback<Uri[]> valueCallback;
    private WebChromeClient.FileChooserParams chooserParams;

    //是否执行事件
    private boolean action = false;
    /**
     * Each option function starts its flow and then sets action, which tells the sheet's dismiss
     * listener not to cancel the pending callback.
     */
    private Function0<Unit> capturePhotoAction;
    private Function0<Unit> choosePhotoAction;
    private Function0<Unit> captureVideoAction;
    private Function0<Unit> chooseVideoAction;
    private Function0<Unit> chooseFileAction;

    /**
     * The capture URI fields keep the FileProvider URI passed to the camera, because TakePicture
     * and CaptureVideo report only a Boolean and the handler needs the URI to send back.
     */
    private ActivityResultLauncher<Uri> capturePhotoLauncher;
    private Uri capturePhotoUri;
    private ActivityResultLauncher<ChooseMediaConfiguration> choosePhotoLauncher;
    private ActivityResultLauncher<Uri> captureVideoLauncher;
    private Uri captureVideoUri;
    private ActivityResultLauncher<ChooseMediaConfiguration> chooseVideoLauncher;
    private ActivityResultLauncher<String[]> chooseFileLauncher;

    public MylubanWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MylubanWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // The context must be a FragmentActivity, because the launchers below are registered on
        // it.
        activity = (FragmentActivity) context;

        this.setWebChromeClient(new LubanWebChromeClient() {

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             WebChromeClient.FileChooserParams fileChooserParams) {
                valueCallback = filePathCallback;
                chooserParams = fileChooserParams;

                // A new sheet is built for each request, so its options match this request's
                // accept types.
                actionSheetDialog = new ActionSheetDialog(context, buildActionMap());
                actionSheetDialog.setOnDismissListener(dialog -> {
                    // If the sheet closes without an option being picked, the page gets null so
                    // its file input is released; the flag is then cleared for the next request.
                    if (!action) {
                        resetValueCallback();
                    }
                    action = false;
                });
                actionSheetDialog.show();
                // Returning true tells WebView that this view now owns filePathCallback.
                return true;
            }
        });

        capturePhotoAction = () -> {
            capturePhoto();
            action = true;
            return null;
        };
        choosePhotoAction = () -> {
            choosePhoto();
            action = true;
            return null;
        };
        captureVideoAction = () -> {
            captureVideo();
            action = true;
            return null;
        };
        chooseVideoAction = () -> {
            chooseVideo();
            action = true;
            return null;
        };
        chooseFileAction = () -> {
            chooseFile();
            action = true;
            return null;
        };

        // AndroidX requires registerForActivityResult before the activity reaches STARTED, so this
        // view must be built during activity creation, for example by layout inflation in
        // onCreate.
        capturePhotoLauncher = activity.registerForActivityResult(new ActivityResultContracts.TakePicture(), this::handleCapturePhotoResult);
        choosePhotoLauncher = activity.registerForActivityResult(new ChooseMediaPhoto(), this::handleChoosePhotoResult);
        captureVideoLauncher = activity.registerForActivityResult(new ActivityResultContracts.CaptureVideo(), this::handleCaptureVideoResult);
        chooseVideoLauncher = activity.registerForActivityResult(new ChooseMediaVideo(), this::handleChooseVideoResult);
        chooseFileLauncher = activity.registerForActivityResult(new ActivityResultContracts.OpenDocument(), this::handleOpenDocumentResult);
    }

    /**
     * 带Headers的加载url方法
     *
     * @param url     请求地址
     * @param headers 请求头部
     */
    public void loadUrlWithHeaders(String url, Map<String, String> headers) {
        // An empty url or null headers makes this return silently without loading anything.
        if (TextUtils.isEmpty(url) || headers == null) {
            return;
        }
        // Clears the error state before the new load.
        this.setError(false);
        this.loadUrl(url, headers);
    }

    /**
     * Maps each sheet label to its option function; LinkedHashMap keeps the order in which they
     * are added. Returns an empty map if no chooser parameters are stored.
     */
    private Map<Action, Function0<Unit>> buildActionMap() {
        Map<Action, Function0<Unit>> actionMap = new LinkedHashMap<>();
        if (chooserParams == null) {
            return actionMap;
        }
        List<String> acceptList = Arrays.asList(chooserParams.getAcceptTypes());
        if (acceptList.isEmpty() || acceptList.contains("") || acceptList.contains("*/*")) {
            actionMap.put(new Action("拍照上传", ActionLevel.NORMAL), capturePhotoAction);
            actionMap.put(new Action("选择本地照片", ActionLevel.NORMAL), choosePhotoAction);
            actionMap.put(new Action("拍摄上传", ActionLevel.NORMAL), captureVideoAction);
            actionMap.put(new Action("选择本地视频", ActionLevel.NORMAL), chooseVideoAction);
            actionMap.put(new Action("选择本地文档", ActionLevel.NORMAL), chooseFileAction);
            return actionMap;
        }
        if (acceptList.contains("image/*")) {
            actionMap.put(new Action("拍照上传", ActionLevel.NORMAL), capturePhotoAction);
            actionMap.put(new Action("选择本地照片", ActionLevel.NORMAL), choosePhotoAction);
        }
        if (acceptList.contains("video/*")) {
            actionMap.put(new Action("拍摄上传", ActionLevel.NORMAL), captureVideoAction);
            actionMap.put(new Action("选择本地视频", ActionLevel.NORMAL), chooseVideoAction);
        }
        if (actionMap.isEmpty()) {
            actionMap.put(new Action("选择本地文档", ActionLevel.NORMAL), chooseFileAction);
        }
        return actionMap;
    }

    /**
     * Sends null, meaning nothing was chosen, and clears the field; it does nothing if the
     * callback was already answered.
     */
    private void resetValueCallback() {
        if (valueCallback != null) {
            valueCallback.onReceiveValue(null);
            valueCallback = null;
        }
    }

    private void capturePhoto() {
        PermissionX.init(activity)
                .permissions(Manifest.permission.CAMERA)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        // Builds a content URI for a new capture file under the app's FileProvider
                        // authority; the camera app writes the photo there.
                        capturePhotoUri = FileProvider.getUriForFile(activity, ProductUtil.getFileProviderAuthority(), new File(ActivityKtxKt.generateCapturePath(activity).getFirst()));
                        capturePhotoLauncher.launch(capturePhotoUri);
                    } else {
                        // A refused permission cancels the pending request at once, so the page is
                        // not left waiting.
                        resetValueCallback();
                        ToastUtils.showShort("请同意权限后重试");
                    }
                });
    }

    private void choosePhoto() {
        // Allows up to 30 picks, or exactly 1 when the page asks for a single file (MODE_OPEN), so
        // a multiple input gets 30 and a plain one gets 1.
        int total = 30;
        if (chooserParams != null && chooserParams.getMode() == WebChromeClient.FileChooserParams.MODE_OPEN) {
            total = 1;
        }
        ChooseMediaConfiguration configuration = new ChooseMediaConfiguration();
        configuration.setTotal(total);
        configuration.setSelectedCount(0);
        choosePhotoLauncher.launch(configuration);
    }

    private void captureVideo() {
        PermissionX.init(activity)
                .permissions(Manifest.permission.CAMERA)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        // Same as the photo path, but with a video file path from
                        // generateCaptureVideoPath.
                        captureVideoUri = FileProvider.getUriForFile(activity, ProductUtil.getFileProviderAuthority(), new File(ActivityKtxKt.generateCaptureVideoPath(activity).getFirst()));
                        captureVideoLauncher.launch(captureVideoUri);
                    } else {
                        resetValueCallback();
                        ToastUtils.showShort("请同意权限后重试");
                    }
                });
    }

    private void chooseVideo() {
        int total = 30;
        if (chooserParams != null && chooserParams.getMode() == WebChromeClient.FileChooserParams.MODE_OPEN) {
            total = 1;
        }
        ChooseMediaConfiguration configuration = new ChooseMediaConfiguration();
        configuration.setTotal(total);
        configuration.setSelectedCount(0);
        chooseVideoLauncher.launch(configuration);
    }

    private void chooseFile() {
        // OpenDocument returns a single Uri and always offers every type, whatever the page
        // accepts.
        chooseFileLauncher.launch(new String[]{"*/*"});
    }

    private void handleCapturePhotoResult(Boolean result) {
        // A true result means the camera saved to capturePhotoUri; false, such as a cancelled
        // capture, answers the page with null.
        if (result && valueCallback != null) {
            valueCallback.onReceiveValue(new Uri[]{capturePhotoUri});
            valueCallback = null;
            return;
        }
        resetValueCallback();
    }

    private void handleChoosePhotoResult(ArrayList<MediaBean> mediaBeans) {
        // An empty or null pick list cancels the request instead of sending an empty array.
        if (ListUtil.isEmpty(mediaBeans) || valueCallback == null) {
            resetValueCallback();
            return;
        }
        // The array matches the list size, so a null MediaBean leaves a null slot at its index;
        // three beans with the second null give {uri0, null, uri2}.
        Uri[] results = new Uri[mediaBeans.size()];
        for (int i = 0; i < mediaBeans.size(); i++) {
            MediaBean mediaBean = mediaBeans.get(i);
            if (mediaBean != null) {
                results[i] = mediaBean.getUri();
            }
        }
        valueCallback.onReceiveValue(results);
        valueCallback = null;
    }

    private void handleCaptureVideoResult(Boolean result) {
        // Uses the URI stored by captureVideo before launch, because the result is only a success
        // flag.
        if (result && valueCallback != null) {
            valueCallback.onReceiveValue(new Uri[]{captureVideoUri});
            valueCallback = null;
            return;
        }
        resetValueCallback();
    }

    private void handleChooseVideoResult(ArrayList<MediaBean> mediaBeans) {
        // Same conversion as the photo pick: an empty list means null, otherwise one URI per
        // position.
        if (ListUtil.isEmpty(mediaBeans) || valueCallback == null) {
            resetValueCallback();
            return;
        }
        Uri[] results = new Uri[mediaBeans.size()];
        for (int i = 0; i < mediaBeans.size(); i++) {
            MediaBean mediaBean = mediaBeans.get(i);
            if (mediaBean != null) {
                results[i] = mediaBean.getUri();
            }
        }
        valueCallback.onReceiveValue(results);
        valueCallback = null;
    }

    private void handleOpenDocumentResult(Uri uri) {
        // A null uri means the document picker was cancelled.
        if (uri != null && valueCallback != null) {
            valueCallback.onReceiveValue(new Uri[]{uri});
            valueCallback = null;
            return;
        }
        resetValueCallback();
    }

    /**
     * 向错误状态添加视图，显示错误提示信息及刷新按钮视图
     *
     * @param url 服务器地址
     */
    @Override
    protected void addRetryErrorView(String url) {
        // The error view is built only once. Its retry button is rebound on each call so it
        // reloads the url passed most recently.
        if (errorView == null) {
            errorView = LayoutInflater.from(mContext).inflate(R.layout.pull_to_refresh_error_view, null);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            // The error view sits below the parent's first child, so the parent must be a
            // RelativeLayout and that child's id must be set for the BELOW rule to work.
            lp.addRule(RelativeLayout.BELOW, ((RelativeLayout) getParent()).getChildAt(0).getId());
            errorView.setLayoutParams(lp);
            ImageView errorImageView = (ImageView) errorView.findViewById(R.id.error_view_image);
            errorImageView.setImageResource(R.drawable.hint_net_error);
            Button retryBtn = (Button) errorView.findViewById(R.id.error_view_retry_btn);
            retryBtn.setOnClickListener(v -> loadUrlV2(url));
            ((RelativeLayout) getParent()).addView(errorView);
        }
        // Runs on every call, so after the first inflation the button reloads the url from this
        // call rather than the first one.
        errorView.findViewById(R.id.error_view_retry_btn).setOnClickListener(v -> loadUrlV2(url));
    }
}
