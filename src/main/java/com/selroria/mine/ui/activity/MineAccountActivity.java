/*
 * Shows the signed-in user's profile and lets the user switch into edit mode to save changes. The
 * user can also replace the avatar through the camera or the album, then cropping and upload. Jobs
 * are started from the activity, and their results come back through the event-bus
 * onEventMainThread handlers, which update the list, the attachments and the status view. The
 * isEdit flag is the shared state consulted by the back key, the top-bar text button and the
 * upload-avatar link. The avatar flow runs from camera or album to onActivityResult, then crop,
 * copy to a unique file, upload job, and finally updateLocalPhoto.
 */
package com.selroria.mine.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.selroria.lbcommon.application.SharedData;
import com.selroria.lbcommon.business.login.AccountSetEvent;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.lib_common.widget.Action;
import com.selroria.lib_common.widget.ActionLevel;
import com.selroria.lib_common.widget.ActionSheetDialog;
import com.selroria.lib_common.widget.StatusView;
import com.selroria.libmodulebridge.tools.GetModuleServiceTool;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.lubanmobile.utilities.LogUtil;
import com.selroria.mine.R;
import com.selroria.mine.job.SaveUserInfoJob;
import com.selroria.mine.logaspecj.MineGroup;
import com.selroria.mine.ui.adapter.MineAccountRVAdapter;
import com.selroria.mobileui.widget.CircleImageView;
import com.selroria.mylubancommon.common.BVLogService;
import com.selroria.mylubancommon.database.BVPhoneDBHelper;
import com.selroria.mylubancommon.database.UserInfo;
import com.selroria.mylubancommon.database.UserInfoDao;
import com.selroria.mylubancommon.events.UserInfoEvent;
import com.selroria.mylubancommon.jobs.AccountSetUploadPhotoJob;
import com.selroria.mylubancommon.jobs.GetUserInfoJob;
import com.selroria.mylubancommon.storage.StorageHelper;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.tools.MylubanTool;
import com.selroria.mylubancommon.tools.ProductUtil;
import com.selroria.mylubancommon.tools.SystemUtils;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.selroria.mylubancommon.ui.activity.OnlinePreviewDocActivity;
import com.selroria.mylubancommon.ui.view.AddAttachBaseAdapter;
import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity;
import com.selroria.mylubancommon.ui.view.attachment.LBAttachmentView;
import com.permissionx.guolindev.PermissionX;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class MineAccountActivity extends MyLubanBaseActivity {
    // AspectJ 连接点，用于 collectLog 的日志切面
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    /**
     * Builds, once per class load, the static join-point description of collectLog(String, long);
     * collectLog later combines it with the instance and arguments to make each runtime JoinPoint.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("MineAccountActivity.java", MineAccountActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "collectLog", "com.selroria.mine.ui.activity.MineAccountActivity",
                        "java.lang.String:long", "function:size", "", "void"), 423);
    }

    @Override
    public void onBackPressed() {
        // The back key goes through back(), so while editing the first press only leaves edit mode
        // and a second press finishes the activity.
        back();
    }

    private AppCompatTextView uploadAvatarTv;
    private TopBar topBar;
    private RecyclerView recyclerView;
    private LBAttachmentView attachmentView;
    private StatusView statusView;
    private CircleImageView headImg;
    private MineAccountRVAdapter adapter;
    /**
     * Edit-mode flag, false on entry and changed only by setEditable.
     */
    private boolean isEdit = false;
    private ActionSheetDialog actionSheetDialog;
    /**
     * Fixed paths under the user directory, set in initView. The camera writes its photo to the
     * first and UCrop writes its cropped square to the second; both are deleted after a successful
     * upload.
     */
    private String cameraPhotoSaveFilePath;
    private String cropPhotoSaveFilePath;

    @Override
    protected boolean shouldRegisterEventBus() {
        // Needed so the onEventMainThread handlers below receive job results.
        return true;
    }

    @Override
    protected void bindView() {
        super.bindView();
        setContentView(R.layout.activity_mine_account);
        topBar = (TopBar) findViewById(R.id.top_bar_mine_account);
        recyclerView = (RecyclerView) findViewById(R.id.rv_user_bean);
        attachmentView = (LBAttachmentView) findViewById(R.id.attachmentView);
        statusView = (StatusView) findViewById(R.id.statusView);
        headImg = (CircleImageView) findViewById(R.id.headImg);
        uploadAvatarTv = (AppCompatTextView) findViewById(R.id.tv_upload_avatar);
    }

    @Override
    protected void initView() {
        super.initView();

        // The sheet must exist before the upload-avatar click listener can show it.
        initActionSheetDialog();

        cameraPhotoSaveFilePath = StorageHelper.getUserDir() + "/cameraPhote.jpg";
        cropPhotoSaveFilePath = StorageHelper.getUserDir() + "/cropPhote.jpg";

        adapter = new MineAccountRVAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        topBar.initViews(R.drawable.topbar_back_selector, -1, -1, "个人信息", R.drawable.topbar_bg2);
        topBar.setOnFirstBtnClickListener(this::back);
        // The text button serves as both edit and save. The first press enables editing. A press
        // while editing saves the adapter's current rows through SaveUserInfoJob, and edit mode
        // ends only when SaveUserInfoResult reports success.
        topBar.setTextBtnClickListener(() -> {
            if (!isEdit) {
                setEditable(true);
            } else {
                startJobWithBusyIndicator(new SaveUserInfoJob(adapter.getNowList()), "正在保存...");
            }
        });

        // Shows the cached portrait at once, before the profile request returns; decodeFile yields
        // a null bitmap if the file cannot be decoded.
        String photo_path = MylubanTool.getUserPortraitPath();
        if (photo_path != null) {
            Bitmap picture = BitmapFactory.decodeFile(photo_path);
            headImg.setImageBitmap(picture);
        }

        uploadAvatarTv.setOnClickListener(v -> {
            // The avatar link only reacts in edit mode; it logs the set-head function with -1
            // because no size applies.
            if (isEdit) {
                actionSheetDialog.show();
                collectLog(BVLogService.Function.SET_HEAD.getName(),-1L);
            }
        });


        attachmentView.setOnOperateListener(new LBAttachmentView.OnOperateListener() {
            @Override
            public void onAdd() {

            }

            @Override
            public void onRemove(AttachmentEntity.AttachmentInfo attachment, int position) {

            }

            @Override
            public void onOpen(AttachmentEntity.AttachmentInfo attachment, int position) {
                //在线预览
                AddAttachBaseAdapter.BvDocInfo bean = (AddAttachBaseAdapter.BvDocInfo) attachment.extData;
                OnlinePreviewDocActivity.getDocPreviewUrl(MineAccountActivity.this, bean.fileuuid, bean.filename, null, -1L);
            }

            @Override
            public void onRename(AttachmentEntity.AttachmentInfo attachment, int position) {

            }
        });

        // Loads the profile right away; the status view's retry button repeats the same request
        // after an error.
        asyUpdateUI();

        statusView.setOnRetryListener(() -> {
            asyUpdateUI();
            // The listener is a Kotlin Function0 returning Unit, so the lambda returns null.
            return null;
        });
    }

    private void initActionSheetDialog() {
        // LinkedHashMap keeps the two actions in insertion order, camera first and album second.
        Map<Action, Function0<Unit>> actionMap = new LinkedHashMap<>();

        actionMap.put(new Action("拍照上传", ActionLevel.NORMAL), () -> {
            // The camera opens only when the CAMERA permission is granted; otherwise a dialog
            // points the user to the system settings.
            PermissionX.init(this)
                    .permissions(Manifest.permission.CAMERA)
                    .request((allGranted, grantedList, deniedList) -> {
                        if (allGranted) {
                            openSystemCamera();
                        } else {
                            showNoPermissionDialog();
                        }
                    });
            return null;
        });


        actionMap.put(new Action("从手机相册选择", ActionLevel.NORMAL), () -> {
            openSystemAlbum();
            return null;
        });


        actionSheetDialog = new ActionSheetDialog(this, actionMap);
    }

    private void openSystemAlbum() {
        // Request code 300 ties the album result back to onActivityResult, which sends the picked
        // image to cropping.
        SystemUtils.openSystemAlbum(this, 300);
    }

    private void showNoPermissionDialog() {
        String msg = String.format("%sApp需要调用摄像头，请到系统设置中进行设置", ProductUtil.getAppName());
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage(msg)

                .setPositiveButton("确定", (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_SETTINGS);
                    startActivity(intent);
                })
                .setNegativeButton("知道了", null)
                .show().setCanceledOnTouchOutside(true);
    }

    private void openSystemCamera() {
        Intent takeIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File file = new File(cameraPhotoSaveFilePath);
        String authority = ProductUtil.getFileProviderAuthority();
        // The camera app gets a FileProvider content URI with read permission granted, not a raw
        // file path, and saves the full photo to cameraPhotoSaveFilePath. Because EXTRA_OUTPUT is
        // set, the result intent may carry no data, so case 301 reads the file instead. Request
        // code 301 routes that result.
        Uri uri = FileProvider.getUriForFile(this, authority, file);
        takeIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        takeIntent.putExtra(
                "orientation", 0);
        startActivityForResult(takeIntent, 301);
    }

    private void back() {
        if (isEdit) {
            setEditable(false);
        } else {
            finish();
        }

    }


    /**
     * Keeps the list, the top-bar text, the upload link and the attachments in step with the flag.
     * Attachments show only outside edit mode and only when there is at least one, so entering
     * edit mode always hides them.
     */
    private void setEditable(boolean editable) {
        isEdit = editable;
        adapter.setIsCanEdit(editable);
        topBar.setTextBtnContent(editable ? "保存" : "编辑");

        uploadAvatarTv.setVisibility(editable ? View.VISIBLE : View.GONE);

        if (!editable && !ListUtil.isEmpty(attachmentView.getAttachment())) {
            attachmentView.setVisibility(View.VISIBLE);
        } else {
            attachmentView.setVisibility(View.GONE);
        }
    }


    /**
     * On a successful save, edit mode ends. On failure, editing stays open and an error toast
     * shows unless the error was already handled elsewhere.
     */
    public void onEventMainThread(UserInfoEvent.SaveUserInfoResult event) {
        dismissBusyIndicator();
        if (event.isSucc) {
            setEditable(false);
            showToast("保存成功");
        } else if (!event.isExceptionHandled) {
            showToast(event.getErrMsg());
        }
    }


    /**
     * Puts the status view into loading and fetches the profile for the current user name; the
     * UserInfoBeanResult handler ends the loading state.
     */
    private void asyUpdateUI() {
        statusView.loading();
        startJob(new GetUserInfoJob(SharedData.Instance().getUserName()));
    }

    public void onEventMainThread(UserInfoEvent.UserInfoBeanResult event) {

        if (event.isSucc) {
            statusView.success();

            // The text is reset after every successful load, while isEdit keeps its current value.
            topBar.setTextBtnContent("编辑");

            // An empty info list keeps the adapter's previous rows instead of clearing them.
            if (!ListUtil.isEmpty(event.userInfoBean.getUserInfo())) {
                adapter.setNewList(event.userInfoBean.getUserInfo());
            }

            List<AttachmentEntity.AttachmentInfo> list = new ArrayList<>();
            // With no attachments the view is hidden and the handler returns early, skipping the
            // conversion below.
            if (ListUtil.isEmpty(event.userInfoBean.getAttachments())) {
                attachmentView.setVisibility(View.GONE);
                return;
            }

            for (UserInfoEvent.AttachmentsBean bean : event.userInfoBean.getAttachments()) {
                AttachmentEntity.AttachmentInfo data = new AttachmentEntity.AttachmentInfo();
                data.fileName = bean.getAttachmentName();
                data.fileSize = bean.getSize();
                // Each attachment becomes an AttachmentInfo of file type 2. Its extData BvDocInfo
                // holds the id, name, size and name suffix that onOpen needs for preview.
                data.fileType = 2;
                AddAttachBaseAdapter.BvDocInfo bvDocInfo = new AddAttachBaseAdapter.BvDocInfo();
                bvDocInfo.filename = bean.getAttachmentName();
                bvDocInfo.filesize = bean.getSize();
                bvDocInfo.fileuuid = bean.getAttachmentId();
                bvDocInfo.extension = FileUtil.pickSuffixFromFileName(bean.getAttachmentName());
                data.extData = bvDocInfo;
                list.add(data);
            }


            attachmentView.replaceAttachment(list);

        } else if (!event.isExceptionHandled) {
            statusView.error(event.getErrMsg());
        }


    }


    private void handleCameraResult() {
        // Checks both the path and that the camera actually wrote the file; a capture that left no
        // file ends with a toast.
        if (TextUtils.isEmpty(cameraPhotoSaveFilePath)) {
            showToast("图片生成失败啦!");
            return;
        }
        File file = new File(cameraPhotoSaveFilePath);
        if (!file.exists()) {
            showToast("图片生成失败啦!");
            return;
        }
        String authority = ProductUtil.getFileProviderAuthority();
        // The saved photo goes to the cropper as a content URI from the same provider authority
        // used for capture.
        Uri uri = FileProvider.getUriForFile(this, authority, file);
        startCropPicture(uri);
    }


    private void startCropPicture(Uri picUri) {
        // The crop output always goes to the fixed crop path as a 1:1 square no larger than 512 by
        // 512 pixels. UCrop reports back to onActivityResult under REQUEST_CROP.
        Uri destinationUri = Uri.fromFile(new File(cropPhotoSaveFilePath));
        UCrop.of(picUri, destinationUri)
                .withAspectRatio(1f, 1f)
                .withMaxResultSize(512, 512)
                .start(this);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored, so backing out of the camera, album or
        // cropper does nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case UCrop.REQUEST_CROP:
                    //处理裁剪结果
                    if (data != null) {
                        handleCropResult(data);
                    }
                    break;
                case 300:
                    //处理打开系统相册的图片返回结果
                    if (data != null) {
                        // The album returns the chosen image's URI in the intent data, which goes
                        // straight to cropping.
                        startCropPicture(data.getData());
                    }
                    break;
                case 301:
                    handleCameraResult();
                    break;
            }
        }
    }

    /**
     * 处理裁剪结果，并上传头像
     *
     * @param data intent数据
     */
    private void handleCropResult(Intent data) {
        Uri resultUri = UCrop.getOutput(data);
        if (resultUri == null) {
            return;
        }
        String path = resultUri.getPath();
        // Copying the crop to a fresh UUID-named file gives the upload its own path, apart from
        // the fixed crop path that is later deleted. If the copy fails, nothing is uploaded.
        String uploadPhotoPath = StorageHelper.getUserDir() + "/" + UUID.randomUUID().toString() + ".jpg";
        boolean isSucc = FileUtils.copy(path, uploadPhotoPath);
        if (!isSucc) {
            ToastUtils.showShort("图片处理失败");
            return;
        }
        startUploadPhotoJob(uploadPhotoPath);
    }

    private void startUploadPhotoJob(String uploadPhotoPath) {
        AccountSetEvent.UploadPhotoArg arg = new AccountSetEvent.UploadPhotoArg();
        arg.userName = SharedData.Instance().getUserName();
        arg.tempFilePath = uploadPhotoPath;
        // The upload runs behind a busy indicator that the UploadPhotoRes handler dismisses.
        startJobWithBusyIndicator(new AccountSetUploadPhotoJob(arg), "正在保存头像", null);
    }

    //头像上传结果
    public void onEventMainThread(AccountSetEvent.UploadPhotoRes event) {
        dismissBusyIndicator();

        // On failure the temporary upload file is deleted. On success it is kept, because
        // updateLocalPhoto moves it into place.
        if (event.success) {
            showToast("头像上传成功");

            updateLocalPhoto(event.tempFilePath, event.fileMd5);

            //更新IM缓存中当前用户的头像
            GetModuleServiceTool.getIMService().updateCurUserInfoCachePortraitUri(event.fileUUID);
        } else {
            FileUtil.deleteFile(event.tempFilePath);
            showToast("头像上传失败");
        }
    }

    private void updateLocalPhoto(String updateFilePath, String newFileMd5) {

        // The current user's database row gets the new file md5 as its icon id. A database
        // exception is logged and the method stops, so neither the files nor the shown avatar
        // change.
        try {
            UserInfoDao userDAO = BVPhoneDBHelper.getInstance().getUserInfoDao();
            UserInfo entity = userDAO.queryBuilder().where(UserInfoDao.Properties.UserName.eq(SharedData.Instance().getUserName())).unique();
            if (entity != null) {
                entity.setUserIconFileID(newFileMd5);
                userDAO.update(entity);
            }
        } catch (Exception e) {
            LogUtil.e("AccountSetFragment", LogUtil.exception2String(e));
            return;
        }

        // Removes the old icon and both fixed capture files before renaming, so the upload file
        // can take the icon path and no stale photo is reused next time.
        String picturePath = StorageHelper.getUserIconFilePath();
        if (FileUtil.isFileExist(picturePath)) {
            FileUtil.deleteFile(picturePath);
        }

        if (FileUtil.isFileExist(cameraPhotoSaveFilePath)) {
            FileUtil.deleteFile(cameraPhotoSaveFilePath);
        }

        if (FileUtil.isFileExist(cropPhotoSaveFilePath)) {
            FileUtil.deleteFile(cropPhotoSaveFilePath);
        }

        FileUtil.renameFile(updateFilePath, picturePath);

        // Reloads the avatar only if the rename produced the icon file.
        if (FileUtil.isFileExist(picturePath)) {
            Bitmap picture = BitmapFactory.decodeFile(picturePath);
            headImg.setImageBitmap(picture);
        }
    }

    private void collectLog(String function, long size) {
        // Builds a join point for this call from the static part, this instance, the function and
        // the boxed size. MineGroup.log6 then records it, using only the function and size.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, function, Conversions.longObject(size));
        MineGroup.aspectOf().log6(point, function, size);
    }

}
