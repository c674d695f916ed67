/*
 * Shows a list of photo and video attachments in a RecyclerView whose optional first row is a
 * header with a title, a (count/max) label and an add button. Tapping the header, while under the
 * limit, opens the camera, the media picker or a chooser dialog; their results must come back
 * through onActivityResult, which turns each one into an AttachmentEntity.AttachmentInfo and adds
 * it to the adapter. The adapter's data list holds the attachments, and the add, remove and
 * replace methods refresh the limit label after changing it. Photo previews share their lists with
 * the preview screens through the PhotoDataCache singleton, and the edit preview's selection
 * replaces the photo entries when it returns.
 */
package com.selroria.mylubancommon.ui.view.attachment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selroria.lbcommon.ui.previewphoto.PhotoDataCache;
import com.selroria.lbcommon.ui.previewphoto.PhotoInfo;
import com.selroria.lib_basic.ktx.PermissionKt;
import com.selroria.lib_basic.media.ChooseMediaActivity;
import com.selroria.lib_basic.media.ChooseMediaConfiguration;
import com.selroria.lib_basic.media.MediaBean;
import com.selroria.lib_basic.media.MediaType;
import com.selroria.lib_common.ui.swipe.SwipeMenuRecyclerView;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.mylubancommon.R;
import com.selroria.mylubancommon.storage.StorageHelper;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.tools.MylubanTool;
import com.selroria.mylubancommon.ui.activity.CustomCameraComActivity;
import com.selroria.mylubancommon.ui.activity.PreviewPhotoActivity;
import com.selroria.mylubancommon.ui.activity.PreviewPhotoEditActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * The view must be created with a FragmentActivity context, since the constructor casts it; when
 * the header is shown it occupies adapter position 0, so adapter positions run one ahead of
 * indexes into the attachment list.
 */
public class LBPhotoView extends SwipeMenuRecyclerView {
    /**
     * Receives the dialog and the index of the tapped item in a showActionDialog list.
     */
    public interface OnItemClickListener {
        void onItemClick(DialogInterface dialog, int which);
    }

    public interface OnAddClickListener {
        void onAddClick();
    }

    /**
     * Positions passed to these callbacks are indexes into the attachment list, with the header
     * row already subtracted in init.
     */
    public interface OnItemOperateListener {
        /**
         * 删除操作
         */
        void onRemove(AttachmentEntity.AttachmentInfo info, int position);

        /**
         * 重命名操作
         */
        void onRename(AttachmentEntity.AttachmentInfo info, int position);

        /**
         * 打开文件操作
         */
        void onOpen(AttachmentEntity.AttachmentInfo info, int position);
    }

    protected Context mContext;
    protected FragmentActivity activity;

    protected LBPhotoAdapter mAdapter;

    protected View headerView;
    protected TextView titleTv;
    protected TextView limitTv;
    protected ImageView addIv;
    // 是否能编辑 因为添加按钮、和删除button是需要与界面编辑有关系
    protected boolean editable;

    /**
     * Called after the header's add action has started, never when the limit blocked it.
     */
    protected OnAddClickListener addClickListener;

    protected OnItemOperateListener onItemOperateListener;

    // 默认选择图片/拍照的样式
    protected int arrayId = DEFAULT_ARRAY_ID;
    // 最大加载数量
    protected int maxNum = 30;
    // 标题
    protected String title;

    /**
     * Drawable shown on the header's add button; defaults to iv_choose_photo_selector.
     */
    protected int addImgRes;

    /**
     * Item array for the chooser dialog; the built-in handler treats item 0 as camera and item 1
     * as album.
     */
    protected static final int DEFAULT_ARRAY_ID = R.array.choose_photo;

    public LBPhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    // 是否显示头部布局
    protected boolean isShowHeadView;

    // 是否展示重命名视图
    protected boolean supportRename;

    /**
     * Reads the styleable attributes with defaults: up to 30 items, title "附件" when empty, and
     * rename, header and editing all enabled. init runs last because the adapter layout and the
     * header depend on these values.
     */
    public LBPhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        activity = (FragmentActivity) context;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LBPhotoView);
        arrayId = a.getResourceId(R.styleable.LBPhotoView_arrayId, R.array.choose_photo);
        maxNum = a.getInt(R.styleable.LBPhotoView_maxNum, 30);
        title = a.getString(R.styleable.LBPhotoView_title);
        if (TextUtils.isEmpty(title)) {
            title = "附件";
        }
        supportRename = a.getBoolean(R.styleable.LBPhotoView_supportRename, true);
        isShowHeadView = a.getBoolean(R.styleable.LBPhotoView_isShowHeadView, true);
        addImgRes = a.getResourceId(R.styleable.LBPhotoView_addImgRes, R.drawable.iv_choose_photo_selector);
        editable = a.getBoolean(R.styleable.LBPhotoView_editable, true);
        a.recycle();
        init();
    }

    /**
     * Shows arbitrary items and forwards the tapped index; with a null listener a tap only closes
     * the dialog.
     */
    public void showActionDialog(CharSequence[] item, final OnItemClickListener listener) {
        new AlertDialog.Builder(mContext)
                .setItems(item, (dialog, which) -> {
                    if (listener != null) {
                        listener.onItemClick(dialog, which);
                    }
                }).show().setCanceledOnTouchOutside(true);
    }

    /**
     * Same as above, but the items come from arrayId.
     */
    public void showActionDialog(final OnItemClickListener listener) {
        new AlertDialog.Builder(mContext)
                .setItems(arrayId, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onItemClick(dialog, which);
                        }
                    }
                }).show().setCanceledOnTouchOutside(true);
    }

    /**
     * Default chooser used by the header: item 0 launches the camera, item 1 the album picker, and
     * any other index does nothing.
     */
    public void showActionDialog() {
        new AlertDialog.Builder(mContext)
                .setItems(arrayId, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                enterCamera();
                                break;
                            case 1:
                                enterAlbum();
                                break;
                            default:
                                break;
                        }
                    }
                }).show().setCanceledOnTouchOutside(true);
    }

    public void setOnAddClickListener(OnAddClickListener listener) {
        this.addClickListener = listener;
    }

    public void setOnItemOperateListener(OnItemOperateListener onItemOperateListener) {
        this.onItemOperateListener = onItemOperateListener;
    }

    /**
     * Negative values fall back to 30; zero is kept and makes every header tap show the limit
     * toast, since any count is at least 0.
     */
    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum < 0 ? 30 : maxNum;
        updateLimitTv();
    }

    public View getHeaderView() {
        return headerView;
    }

    /**
     * The adapter is updated even without a header; the early return then avoids the header views,
     * which are null when isShowHeadView is false.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
        if (mAdapter != null) {
            mAdapter.setEditable(editable);
            mAdapter.notifyDataSetChanged();
        }
        if (!isShowHeadView) {
            return;
        }
        limitTv.setVisibility(editable ? VISIBLE : GONE);
        addIv.setVisibility(editable ? VISIBLE : GONE);
        headerView.setClickable(editable);
    }

    protected void init() {
        // The adapter must exist before initHeaderView, which adds the header to it and reads its
        // data size for the label. The layout with rename support is used only when supportRename
        // is true.
        mAdapter = new LBPhotoAdapter(supportRename ? R.layout.add_photo_recycle_item : R.layout.add_photo_only_delete_recycler_item, new ArrayList<>(), new LBPhotoAdapter.OnItemOperateListener() {

            @Override
            public void onOpen(AttachmentEntity.AttachmentInfo attachmentInfo,int position) {
                // Adapter position includes the header row: with the header shown, the first
                // attachment arrives as position 1 and becomes pos 0.
                int pos = isShowHeadView?position-1:position;
                // Only fileType 1 (photos) opens a preview, the edit preview while editable and
                // the read-only one otherwise; other types only reach the external listener.
                switch (attachmentInfo.fileType) {
                    case 1:
                        if (editable) {
                            //编辑界面可编辑
                            enterPreviewPhotoEdit(pos);
                        } else {
                            enterPreviewPhotoActivity(pos);
                        }
                        break;
                    default:
                        break;
                }
                if (onItemOperateListener != null) {
                    onItemOperateListener.onOpen(attachmentInfo,pos);
                }
            }

            @Override
            public void onRemove(AttachmentEntity.AttachmentInfo attachmentInfo, int position) {
                // if isShowHeadView position=0 represent headView
                int pos = isShowHeadView?position-1:position;
                // removeAttachment throws for an index outside the list, so pos must already be
                // header-adjusted. The path is also dropped from cameraPhotoPath, which is left
                // unchanged when it does not hold that path.
                removeAttachment(pos);
                cameraPhotoPath.remove(attachmentInfo.path);
                if (onItemOperateListener != null) {
                    onItemOperateListener.onRemove(attachmentInfo,pos);
                }
            }

            @Override
            public void onRename(AttachmentEntity.AttachmentInfo attachmentInfo, int position) {
                int pos = isShowHeadView?position-1:position;
                if (onItemOperateListener != null) {
                    onItemOperateListener.onRename(attachmentInfo,pos);
                }
            }
        },editable);
        // Vertical scrolling is turned off, so the list does not scroll by itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext
        ) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        setLayoutManager(layoutManager);
        initHeaderView();
        // No item animator, so adds and removes appear without animation.
        setItemAnimator(null);
        setAdapter(mAdapter);
    }


    /**
     * Hands the list to the adapter; unlike replaceAttachment, it leaves the limit label as it is.
     */
    public void setAttachmentInfoList(List<AttachmentEntity.AttachmentInfo> mAttachmentInfoList) {
        if (mAdapter == null) {
            return;
        }
        mAdapter.setNewData(mAttachmentInfoList);
    }

    /**
     * Returns the adapter's own list, so changes made to it change the shown data without any
     * refresh.
     */
    public List<AttachmentEntity.AttachmentInfo> getAttachmentInfoList() {
        if (mAdapter == null) {
            return new ArrayList<>();
        }
        return mAdapter.getData();
    }

    /**
     * Path the camera writes to; set by enterCamera or handleCustomCameraResult and read back in
     * handleCameraResult.
     */
    public String cameraPath;

    public void enterCamera() {
        // A random UUID file name under the user image directory keeps each capture from
        // overwriting an earlier one.
        cameraPath = StorageHelper.getUserImageDir() + File.separator + UUID.randomUUID().toString() + ".jpeg";
        // Request code 1 is matched in onActivityResult, which reads the photo from cameraPath
        // rather than from the result intent.
        MylubanTool.enterCamera(mContext, cameraPath, 1);
    }

    public void enterCustomCamera() {
        //进入自定去相机前 先检查权限
        PermissionKt.customTakePhoto(activity, () -> null, ()->{
            CustomCameraComActivity.enterForResult(activity, 100);
            return null;
        });
    }

    public void enterAlbum() {
        // The picker gets the current total and the paths of all attachments so they start
        // selected, and maxNum caps the choice; the chosen list comes back under request code 2.
        ChooseMediaConfiguration configuration = new ChooseMediaConfiguration();
        configuration.setChooseType(MediaType.IMAGE);
        configuration.setSelectedCount(getAttachment().size());
        configuration.setTotal(maxNum);
        //添加已选择的图片
        List<String> selectedList = new ArrayList<>();
        for (AttachmentEntity.AttachmentInfo info : getAttachment()) {
            selectedList.add(info.path);
        }
        configuration.setSelected(selectedList);
        Intent intent = new Intent(activity, ChooseMediaActivity.class);
        intent.putExtra("ChoosePhotoActivity.configuration", configuration);
        activity.startActivityForResult(intent, 2);
    }

    public void enterPreviewPhotoEdit(int position) {
        Intent intent = new Intent(mContext, PreviewPhotoEditActivity.class);
        List<PhotoInfo> photoInfoList = getPhotoList();
        // The same list is stored as both the full list and the selection;
        // handlePreviewPhotoEditResult reads the selection back after the edit screen has changed
        // it.
        PhotoDataCache.instance().setPhotoList(photoInfoList);
        // 保存已经选择过的图片集合
        PhotoDataCache.instance().setSelectedList(photoInfoList);
        intent.putExtra("photo_position", position);
        intent.putExtra("PreviewPhotoEditActivity.isAlbum", false);
        // Request code 20 lets onActivityResult act on the result code alone, with no data.
        activity.startActivityForResult(intent, 20);
    }


    protected void initHeaderView() {
        if(!isShowHeadView){
            return;
        }
        // Inflated without a parent and added to the adapter as its header, so it scrolls with the
        // items and takes position 0.
        headerView = LayoutInflater.from(mContext).inflate(R.layout.header_lb_photo_view, null);
        titleTv = headerView.findViewById(R.id.tv_title);
        limitTv = headerView.findViewById(R.id.tv_limit);
        addIv = headerView.findViewById(R.id.iv_add);
        titleTv.setText(TextUtils.isEmpty(title) ? "图片" : title);
        updateLimitTv();
        addIv.setImageResource(addImgRes);
        headerView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks adding once the count has reached maxNum; for example with maxNum 3 and
                // three attachments the toast appears and nothing opens.
                if (getAttachment().size() >= maxNum) {
                    Toast.makeText(mContext, String.format(Locale.CHINA, "最多只能选择%d份%s", maxNum, title), Toast.LENGTH_SHORT).show();
                    return;
                }
                // A picker-only or camera-only array skips the dialog and opens that source
                // directly.
                if (arrayId == R.array.choose_album_photo) {
                    enterAlbum();
                } else if (arrayId == R.array.take_photo) {
                    enterCamera();
                } else {
                    showActionDialog();
                }
                if (addClickListener != null) {
                    addClickListener.onAddClick();
                }
            }
        });
        mAdapter.addHeaderView(headerView);
        // Applies the starting editable state, matching what setEditable does later.
        if(!editable){
            limitTv.setVisibility(GONE);
            addIv.setVisibility(GONE);
            headerView.setClickable(false);
        }
    }


    /**
     * Shows the count against the limit, e.g. "(2/30)"; does nothing without a header, since
     * limitTv is then null.
     */
    public void updateLimitTv() {
        if(!isShowHeadView){
            return ;
        }
        limitTv.setText(String.format(Locale.CHINA, "(%d/%d)", mAdapter.getData().size(), maxNum));
    }

    /**
     * Results arrive here only if the hosting activity passes its own results to this method,
     * since every launch goes through activity.startActivityForResult.
     */
    @Override
    public void onActivityResult(int requestCode, final int resultCode, Intent data) {
        // Camera and edit-preview results carry their data through cameraPath and PhotoDataCache,
        // so only those two codes go on with a null intent.
        if (data == null && requestCode != 1 && requestCode != 20) {
            return;
        }

        switch (requestCode) {
            case 1:     //加入相机拍摄的照片
                handleCameraResult();
                break;
            case 2:     //多图选择
                handleAlbumResult(data);
                break;
            case 20:    //多图编辑页面需要移动位置
                handlePreviewPhotoEditResult(resultCode);
                break;
            case 100:
                handleCustomCameraResult(data);
                break;
        }
    }

    protected void handleCameraResult() {
        // rotatePicture returns the path to use; a null result or a file that does not exist adds
        // nothing. The result code is not checked, so the file's existence decides.
        cameraPath = MylubanTool.rotatePicture(cameraPath);
        if (null != cameraPath) {
            File file = new File(cameraPath);
            if (!file.exists()) {
                return;
            }
            AttachmentEntity.AttachmentInfo info = new AttachmentEntity.AttachmentInfo();
            info.path = cameraPath;
            info.thumbPath = cameraPath;
            info.fileType = 1;
            info.fileName = FileUtil.pickFileNameFromPath(cameraPath);
            info.fileSize = FileUtil.getFileSize(cameraPath);
            // sourceType 1 marks camera photos; handleAlbumResult removes only sourceType 3
            // entries, so these survive a new album pick.
            info.sourceType = 1;
            addAttachment(info);

            if (!cameraPhotoPath.contains(cameraPath)) {
                cameraPhotoPath.add(cameraPath);
            }
        }
        cameraPath = null;
    }

    protected void handleAlbumResult(Intent data) {
        // A missing bundle leaves the attachments untouched, while a bundle without a chosen list
        // counts as choosing nothing and so clears all album photos.
        Bundle bundle = data.getBundleExtra("ChoosePhotoActivity.bundleResult");
        if (null == bundle) {
            return;
        }
        List<MediaBean> chosenList = bundle.getParcelableArrayList("ChoosePhotoActivity.chosenList");
        if (null == chosenList) {
            chosenList = new ArrayList<>();
        }
        //先删除之前所有来自相册的图片
        getAttachment().removeIf(attachment -> attachment.sourceType == 3);
        mAdapter.notifyDataSetChanged();
        updateLimitTv();
        List<AttachmentEntity.AttachmentInfo> infoList = new ArrayList<>();
        for (MediaBean mediaBean : chosenList) {
            AttachmentEntity.AttachmentInfo info = new AttachmentEntity.AttachmentInfo();
            info.path = mediaBean.getLocalPath();
            info.thumbPath = mediaBean.getThumbPath();
            info.fileType = 1;
            info.fileName = FileUtil.pickFileNameFromPath(mediaBean.getLocalPath());
            info.fileSize = mediaBean.getSize();
            info.sourceType = 3;
            // extData keeps the MediaBean; getPhotoList treats such entries as local photos, since
            // it is neither a Pair nor a String.
            info.extData = mediaBean;
            infoList.add(info);
        }
        addAttachment(infoList);
    }

    protected void handlePreviewPhotoEditResult(final int resultCode) {
        // Any other result code keeps the list as it was.
        if (resultCode == Activity.RESULT_OK) {
            //清空之前的图片类型内容
            List<AttachmentEntity.AttachmentInfo> attachmentInfos = getAttachment();
            // Every photo entry (fileType 1) is removed whatever its source, leaving videos and
            // other types.
            Iterator<AttachmentEntity.AttachmentInfo> iterator = attachmentInfos.iterator();
            while (iterator.hasNext()) {
                AttachmentEntity.AttachmentInfo info = iterator.next();
                if (info.fileType == 1) {
                    iterator.remove();
                }
            }
            mAdapter.notifyDataSetChanged();
            List<PhotoInfo> selectedList = PhotoDataCache.instance().getSelectedList();
            List<AttachmentEntity.AttachmentInfo> infos = new ArrayList<>();
            for (PhotoInfo photoInfo : selectedList) {
                AttachmentEntity.AttachmentInfo attachmentInfo = new AttachmentEntity.AttachmentInfo();
                attachmentInfo.path = photoInfo.path;
                attachmentInfo.thumbPath = photoInfo.path;
                attachmentInfo.fileType = 1;
                attachmentInfo.fileName = TextUtils.isEmpty(photoInfo.name) ? FileUtil.pickFileNameFromPath(photoInfo.path) : photoInfo.name;
                attachmentInfo.fileSize = FileUtil.getFileSize(photoInfo.path);
                infos.add(attachmentInfo);
            }
            // The edited selection goes in at index 0, so photos come before the remaining
            // non-photo entries. These entries set no sourceType or extData here.
            addAttachment(0,infos);
        }
    }

    /**
     * Paths of photos taken by either camera, kept without duplicates; removing an attachment also
     * removes its path.
     */
    protected List<String> cameraPhotoPath = new ArrayList<>();

    public void handleCustomCameraResult(Intent data) {
        if (data == null) return;
        String cameraPath = data.getStringExtra("photo_path");
        String videoPath = data.getStringExtra("video_path");
        String videoThumbPath = data.getStringExtra("video_thumb_path");
        int fileType = 1;
        int sourceType = 1;
        String thumbPath = null;
        //有路径 走图片添加
        if (!TextUtils.isEmpty(cameraPath) && TextUtils.isEmpty(videoPath)) {
            fileType = 1;
            sourceType = 1;
            thumbPath = cameraPath;
            // Stored in the field too, so the info and cameraPhotoPath below use the same path.
            this.cameraPath = cameraPath;
        } else if (TextUtils.isEmpty(cameraPath) && !TextUtils.isEmpty(videoPath)) {
            fileType = 4;
            sourceType = 2;
            thumbPath = videoThumbPath;
            this.cameraPath = videoPath;
        }else {
            return ;
        }
        AttachmentEntity.AttachmentInfo info = new AttachmentEntity.AttachmentInfo();
        info.path = this.cameraPath;
        info.thumbPath = thumbPath;
        info.fileType = fileType;
        info.sourceType = sourceType;
        info.fileName = FileUtil.pickFileNameFromPath(info.path);
        info.fileSize = FileUtil.getFileSize(this.cameraPath);
        addAttachment(info);
        // Only photos are recorded in cameraPhotoPath, not videos.
        if (!cameraPhotoPath.contains(this.cameraPath) && fileType == 1) {
            cameraPhotoPath.add(this.cameraPath);
        }
    }

    public void addAttachment(AttachmentEntity.AttachmentInfo attachmentInfo) {
        if (null != attachmentInfo) {
            mAdapter.addData(attachmentInfo);
            updateLimitTv();
        }
    }

    public void addAttachment(List<AttachmentEntity.AttachmentInfo> attachmentInfos) {
        if (null != attachmentInfos) {
            mAdapter.addData(attachmentInfos);
            updateLimitTv();
        }
    }
    //在index位置插入attachmentInfos
    public void addAttachment(int index, List<AttachmentEntity.AttachmentInfo> attachmentInfos) {
        // An index equal to the size is allowed and appends; it is checked before the null list,
        // so a bad index throws even with nothing to insert.
        if (index > mAdapter.getData().size() || index < 0) {
            throw new IndexOutOfBoundsException("请设置正确的index : size = " + mAdapter.getData().size() + " , index = " + index);
        }
        if (null != attachmentInfos) {
            mAdapter.addData(index, attachmentInfos);
            updateLimitTv();
        }
    }

    public void removeAttachment(int index) {
        // Unlike insertion, the index must be strictly below the size; it counts attachments, not
        // adapter rows with the header.
        if (index >= mAdapter.getData().size() || index < 0) {
            throw new IndexOutOfBoundsException("请设置正确的index : size = " + mAdapter.getData().size() + " , index = " + index);
        }
        mAdapter.remove(index);
        updateLimitTv();
    }

    public void replaceAttachment(List<AttachmentEntity.AttachmentInfo> attachmentInfos) {
        mAdapter.setNewData(attachmentInfos);
        updateLimitTv();
    }


    public List<AttachmentEntity.AttachmentInfo> getAttachment() {
        if (mAdapter == null) {
            return new ArrayList<>();
        }
        // The adapter's live list, not a copy; callers that change it must refresh the adapter
        // themselves.
        return (List<AttachmentEntity.AttachmentInfo>) mAdapter.getData();
    }

    public int getMaxNum() {
        return this.maxNum;
    }

    @Override
    public LBPhotoAdapter getAdapter() {
        return this.mAdapter;
    }

    /**
     * Maps each attachment to a PhotoInfo in the same order, so indexes match attachment indexes.
     * A Pair extData gives path and thumbnail (type 1), a String gives both (type 1), and anything
     * else uses the local path and thumbPath with type 2.
     */
    public List<PhotoInfo> getPhotoList() {
        List<PhotoInfo> photoInfoList = new ArrayList<>();
        for (AttachmentEntity.AttachmentInfo info : getAttachment()) {
            PhotoInfo photoInfo = new PhotoInfo();
            if (info.extData instanceof Pair) {
                photoInfo.path = (String) ((Pair) info.extData).first;
                photoInfo.thumbPath = (String) ((Pair) info.extData).second;
                photoInfo.type = 1;
                photoInfo.name = info.fileName;
                photoInfo.size = info.fileSize;
            } else if (info.extData instanceof String) {
                photoInfo.path = (String) info.extData;
                photoInfo.thumbPath = (String) info.extData;
                photoInfo.type = 1;
                photoInfo.name = info.fileName;
                photoInfo.size = info.fileSize;
            } else {
                //直接是拍照还可以通过地址获取到
                photoInfo.path = info.path;
                photoInfo.thumbPath = info.thumbPath;
                photoInfo.type = 2;
                photoInfo.name = info.fileName;
                photoInfo.size = info.fileSize;
            }
            photoInfoList.add(photoInfo);
        }
        return photoInfoList;
    }

    /**
     * 获取预览功能需要的图片
     *
     * @return
     */
    protected List<PhotoInfo> getWebPhotoList() {
        // Unlike getPhotoList, entries without a Pair or String extData are skipped, so indexes
        // here can differ from attachment indexes.
        List<PhotoInfo> photoInfoList = new ArrayList<>();
        for (AttachmentEntity.AttachmentInfo info : getAttachment()) {
            PhotoInfo photoInfo = new PhotoInfo();
            if (info.extData instanceof Pair) {
                photoInfo.path = (String) ((Pair) info.extData).first;
                photoInfo.thumbPath = (String) ((Pair) info.extData).second;
            } else if (info.extData instanceof String) {
                photoInfo.path = (String) info.extData;
                photoInfo.thumbPath = (String) info.extData;
            } else {
                continue;
            }
            photoInfo.type = 1;
            photoInfo.name = info.fileName;
            photoInfo.size = info.fileSize;
            photoInfoList.add(photoInfo);
        }
        return photoInfoList;
    }

    /**
     * 进入到大图查看界面
     *
     * @param clickPos
     */
    public void enterPreviewPhotoActivity(int clickPos) {
        List<PhotoInfo> photoInfoList = getWebPhotoList();
        // The index must be translated: with attachments [camera photo, Pair("a","b")], the list
        // holds only "a", and a click on index 1 maps to 0.
        int pos = getPhotoPosition(photoInfoList, clickPos);
        // -1 means the clicked attachment has no matching entry, as with a camera photo that has
        // no extData, so there is nothing to preview.
        if (pos == -1) {
            Toast.makeText(mContext, "图片参数异常", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(mContext, PreviewPhotoActivity.class);
        PhotoDataCache.instance().setPhotoList(photoInfoList);
        intent.putExtra("photo_position", pos);
        mContext.startActivity(intent);
    }

    /**
     * 查找点击的附件在预览图片列表中对应的位置，找不到时返回-1
     *
     * @param photoInfoList
     * @param clickPosition
     * @return
     */
    private int getPhotoPosition(List<PhotoInfo> photoInfoList, int clickPosition) {
        int defPos = -1;
        // Returns -1 for an empty list, an index outside the attachments, or an attachment without
        // extData.
        if (ListUtil.isEmpty(photoInfoList) || ListUtil.isEmpty(getAttachment())) {
            return defPos;
        }
        if (clickPosition < 0 || clickPosition >= getAttachment().size()) {
            return defPos;
        }
        AttachmentEntity.AttachmentInfo info = getAttachment().get(clickPosition);
        if (info == null || info.extData == null) {
            return defPos;
        }
        for (int i = 0; i < photoInfoList.size(); i++) {
            PhotoInfo photoInfo = photoInfoList.get(i);
            if (photoInfo == null || TextUtils.isEmpty(photoInfo.path)) {
                continue;
            }
            // Matches by path only and returns the first entry equal to the Pair's first element
            // or to the String extData.
            if ((info.extData instanceof Pair && photoInfo.path.equals(((Pair) info.extData).first))
                    || (info.extData instanceof String && photoInfo.path.equals(info.extData))) {
                return i;
            }
        }
        return -1;
    }
}
