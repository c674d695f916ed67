/*
 * Shows a swipeable gallery of progress photos passed in through an Intent and loads each photo's
 * detail record on demand. bindView turns the parcelled items into PhotoInfo entries in photoList,
 * and the adapter reads that same list by reference, so entries changed here appear once the
 * adapter is notified. Page changes, the first page and retries start GetProgressPhotoInfoJob for
 * a progressId. The result arrives on the main thread through the event bus, where handler and
 * perfectPhotoInfo fill in the matching entries, or error text is stored on them. A long press
 * offers to copy the locally cached full image into the gallery folder.
 */
package com.selroria.libboss.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.selroria.lbcommon.ui.previewphoto.PhotoViewPager;
import com.selroria.libboss.events.GetProgressPhotoInfoEvent;
import com.selroria.libboss.events.ProgressEntity;
import com.selroria.libboss.job.GetProgressPhotoInfoJob;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mylubancommon.common.FunctionGuide;
import com.selroria.mylubancommon.storage.StorageHelper;
import com.selroria.mylubancommon.tools.ProjDocUtils;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 工程进度照片预览页面
 */

public class PreviewPhotoDetailActivity extends MyLubanBaseActivity {

    private PhotoViewPager photoVp;
    /**
     * Shared with the adapter by reference; entries are changed in place rather than replaced, so
     * the adapter sees new data after notifyDataSetChanged.
     */
    private List<GetProgressPhotoInfoEvent.PhotoInfo> photoList = new ArrayList<>();
    private TextView backTv;
    private PreviewPhotoDetailAdapter photoPagerAdapter;
    /**
     * Screen width and height, handed to the adapter.
     */
    private Point rect;
    /**
     * Index of the page on screen; onPageSelected reads the old value to collapse that page's
     * sheet before overwriting it.
     */
    private int mCurrentPosition = 0;
    /**
     * Progress ids whose detail request succeeded; failed ids are never added, so swiping back to
     * such a page requests it again.
     */
    private ArrayList<String> progressIds = new ArrayList<>();

    /**
     * Puts the list and start index under the extra keys bindView reads; currentPosition must be a
     * valid index, because initView indexes photoList with it directly.
     */
    public static void enter(Activity activity, ArrayList<ProgressEntity.ProgressPhotoInfo> photoInfos, int currentPosition) {
        Intent intent = new Intent(activity, PreviewPhotoDetailActivity.class);
        intent.putParcelableArrayListExtra("progress_photo_list", photoInfos);
        intent.putExtra("current_position", currentPosition);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FunctionGuide.getInstance().functionGuide("is_first_enter_previewphotodetailactivity", com.selroria.libboss.R.layout.newfunction_gravity_photodetail);
    }

    @Override
    protected void bindView() {
        setContentView(com.selroria.libboss.R.layout.activity_progress_phodetail);
        photoVp = (PhotoViewPager)findViewById(com.selroria.lbcommon.R.id.common_vp_photo);
        backTv = getViewById(com.selroria.lbcommon.R.id.tv_back);
        // The screen size is queried twice, once per coordinate.
        rect = new Point(ScreenUtil.getScreenSize(this).first, ScreenUtil.getScreenSize(this).second);

        mCurrentPosition = getIntent().getIntExtra("current_position", 0);
        // The list extra must be present, because the loop below iterates it without a null check.
        ArrayList<ProgressEntity.ProgressPhotoInfo> mProgressPhotoInfos = getIntent().getParcelableArrayListExtra("progress_photo_list");
        // Only identity fields are copied here; location and the other detail fields stay empty
        // until a result arrives, and the adapter shows a spinner for an empty location.
        for (ProgressEntity.ProgressPhotoInfo progressPhotoInfo : mProgressPhotoInfos) {
            GetProgressPhotoInfoEvent.PhotoInfo photoInfo = new GetProgressPhotoInfoEvent.PhotoInfo();
            photoInfo.attachmentId = progressPhotoInfo.attachmentId;
            photoInfo.fileName = progressPhotoInfo.fileName;
            photoInfo.progressId = progressPhotoInfo.progressId;
            photoInfo.photoDate = progressPhotoInfo.photoDate;
            photoInfo.thumbUuid = progressPhotoInfo.thumbUuid;
            photoInfo.progressId = progressPhotoInfo.progressId;
            photoList.add(photoInfo);
        }
    }

    @Override
    protected void initView() {
        // The counter is 1-based: index 2 of 5 photos shows "3/5".
        backTv.setText((mCurrentPosition + 1) + "/" + photoList.size());
        backTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // This is deferred with post and reads the label's layout params once the queued task
        // runs; the cast requires backTv to sit in a RelativeLayout, and the top margin moves the
        // label below the status bar.
        backTv.post(new Runnable() {
            @Override
            public void run() {
                int statusBarHeight = ScreenUtil.getStatusBarHeight(PreviewPhotoDetailActivity.this);
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) backTv.getLayoutParams();
                lp.topMargin = statusBarHeight;
                backTv.setLayoutParams(lp);
            }
        });
        photoPagerAdapter = new PreviewPhotoDetailAdapter(photoList, this, rect);
        photoVp.setAdapter(photoPagerAdapter);
        // Keeps one page on each side alive, so the adapter's views and behaviors maps hold at
        // most the current page and its neighbours.
        photoVp.setOffscreenPageLimit(1);
        photoVp.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                backTv.setText((position + 1) + "/" + photoList.size());
                if (!progressIds.contains(photoList.get(position).progressId)) {
                    startJob(new GetProgressPhotoInfoJob(new GetProgressPhotoInfoEvent.RequestParam(photoList.get(position).progressId)));
                }
                photoPagerAdapter.collapseBottomSheet(mCurrentPosition);
                mCurrentPosition = position;
            }
        });

        photoPagerAdapter.setOnPhotoClickListener(new PreviewPhotoDetailAdapter.OnPhotoClickListener() {
            @Override
            public void onLongClick(int position) {
                onPhotoLongClick(position);
            }
        });

        // A retry skips the progressIds check and always starts a new request.
        photoPagerAdapter.setOnRetryListener(new PreviewPhotoDetailAdapter.OnRetryListener() {
            @Override
            public void onRetry(String progressId) {
                startJob(new GetProgressPhotoInfoJob(new GetProgressPhotoInfoEvent.RequestParam(progressId)));
            }
        });

        final String progressId = photoList.get(mCurrentPosition).progressId;
        // For a nonzero start index, ViewPager fires onPageSelected, which requests the data;
        // index 0 is already current, so no page change fires and the request is made below
        // instead.
        photoVp.setCurrentItem(mCurrentPosition);
        if (!progressIds.contains(progressId) && mCurrentPosition == 0) {
            startJob(new GetProgressPhotoInfoJob(new GetProgressPhotoInfoEvent.RequestParam(progressId)));
        }
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    /**
     * On success the id is marked loaded and the built records are merged into each photoList
     * entry that PhotoInfo.equals matches, clearing old errors. A success flag with no
     * progressPhotoInfo takes the error branch, which tags every entry sharing that progressId.
     * Either way, the current page is refilled in place and the other pages are rebuilt.
     */
    public void onEventMainThread(GetProgressPhotoInfoEvent.Result result) {
        if (result.isSucc && result.progressPhotoInfo != null) {
            if (!progressIds.contains(result.progressId)) {
                progressIds.add(result.progressId);
            }
            List<GetProgressPhotoInfoEvent.PhotoInfo> photos = handler(result);
            for (GetProgressPhotoInfoEvent.PhotoInfo photoInfo : photoList) {
                if (photos.contains(photoInfo)) {
                    perfectPhotoInfo(photoInfo, photos.get(photos.indexOf(photoInfo)));
                    photoInfo.errMsg = null;
                    photoInfo.errCode = 0;
                }
            }
            // setCurrentPosition must run before notifyDataSetChanged so that getItemPosition
            // already knows which page to keep.
            photoPagerAdapter.setCurrentPosition(mCurrentPosition, photoList.get(mCurrentPosition));
            photoPagerAdapter.notifyDataSetChanged();
        } else {
            for (GetProgressPhotoInfoEvent.PhotoInfo photoInfo : photoList) {
                if (photoInfo.progressId.equals(result.progressId)) {
                    photoInfo.errMsg = result.getErrMsg();
                    photoInfo.errCode = result.errCode;
                }
            }
            photoPagerAdapter.setCurrentPosition(mCurrentPosition, photoList.get(mCurrentPosition));
            photoPagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 处理数据 放到PhotoInfo
     */
    private List<GetProgressPhotoInfoEvent.PhotoInfo> handler(GetProgressPhotoInfoEvent.Result result) {
        // Builds one record per attachment, each carrying the shared progress-level fields; a null
        // or empty attachment list gives an empty result, so no entry is updated.
        List<GetProgressPhotoInfoEvent.PhotoInfo> photoInfos = new ArrayList<>();
        List<GetProgressPhotoInfoEvent.AttachmentParam> attachments = result.progressPhotoInfo.attachments;
        if (attachments != null && attachments.size() != 0) {
            for (GetProgressPhotoInfoEvent.AttachmentParam attachment : result.progressPhotoInfo.attachments) {
                GetProgressPhotoInfoEvent.PhotoInfo photoInfo = new GetProgressPhotoInfoEvent.PhotoInfo();
                photoInfo.attachmentId = attachment.attachmentId;
                photoInfo.fileName = attachment.fileName;
                photoInfo.fileSize = attachment.fileSize;
                photoInfo.md5 = attachment.md5;
                photoInfo.thumbUuid = attachment.thumbUuid;

                photoInfo.ppid = result.progressPhotoInfo.ppid;
                photoInfo.projName = result.progressPhotoInfo.projName;
                photoInfo.deptName = result.progressPhotoInfo.deptName;
                photoInfo.location = result.progressPhotoInfo.location;
                photoInfo.photoPeople = result.progressPhotoInfo.photoPeople;
                photoInfo.photoPeopleRealName = result.progressPhotoInfo.photoPeopleRealName;
                photoInfo.nodeId = result.progressPhotoInfo.nodeId;
                photoInfo.nodeName = result.progressPhotoInfo.nodeName;
                photoInfo.photoDate = result.progressPhotoInfo.photoDate;
                photoInfo.photoDesc = result.progressPhotoInfo.photoDesc;
                photoInfo.progressId = result.progressId;
                photoInfos.add(photoInfo);
            }
        }
        return photoInfos;
    }

    /**
     * 把Attachment的数据补全到PhotoInfo
     */
    private void perfectPhotoInfo(GetProgressPhotoInfoEvent.PhotoInfo photoInfo, GetProgressPhotoInfoEvent.PhotoInfo source) {
        // Overwrites every field of the target, including the ones set from the Intent, with the
        // fetched values.
        if (photoInfo == null || source == null) return;
        photoInfo.attachmentId = source.attachmentId;
        photoInfo.fileName = source.fileName;
        photoInfo.fileSize = source.fileSize;
        photoInfo.md5 = source.md5;
        photoInfo.thumbUuid = source.thumbUuid;

        photoInfo.ppid = source.ppid;
        photoInfo.projName = source.projName;
        photoInfo.deptName = source.deptName;
        photoInfo.location = source.location;
        photoInfo.photoPeople = source.photoPeople;
        photoInfo.photoPeopleRealName = source.photoPeopleRealName;
        photoInfo.nodeId = source.nodeId;
        photoInfo.nodeName = source.nodeName;
        photoInfo.photoDate = source.photoDate;
        photoInfo.photoDesc = source.photoDesc;
        photoInfo.progressId = source.progressId;
    }

    /**
     * 长按照片 选择是否要保存到手机
     */
    protected void onPhotoLongClick(final int position) {
        //询问是否保存照片到本地
        new android.app.AlertDialog.Builder(this).setItems(com.selroria.mylubancommon.R.array.save_photo_to_gallery,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Choosing any item in the dialog saves the photo; which is not inspected.
                        downloadImg(photoList.get(position));
                    }
                }).show().setCanceledOnTouchOutside(true);
    }

    /**
     * 保存图片到本地
     */
    private void downloadImg(GetProgressPhotoInfoEvent.PhotoInfo photoInfo) {
        //保存在SD卡的路径
        String targetFilePath = ProjDocUtils.getGalleryPath() + File.separator + photoInfo.fileName;
        //如果SD卡下已包含 改图片则提示已下载
        if (FileUtil.isFileExist(targetFilePath)) {
            // A file of the same name already in the gallery folder counts as saved, and nothing
            // is copied.
            showToast("文件保存成功");
            return;
        }
        //如果Cache缓存中存在
        String sourceFilePath = StorageHelper.getUserImageDir() + File.separator + photoInfo.attachmentId + "0";
        // The image can only be saved if the full image already sits in the user image cache under
        // this name; otherwise the save fails and nothing is downloaded.
        if (FileUtil.isFileExist(sourceFilePath)) {
            File targetFile = new File(targetFilePath);
            boolean success = FileUtil.copyFile(new File(sourceFilePath), targetFile);
            if (success) {
                // Asks the media scanner to index the copied file so gallery apps can list it.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(targetFile)));
                showToast("文件保存成功");
            } else {
                showToast("文件保存失败");
            }
        } else {
            showToast("文件保存失败");
        }
    }


}
