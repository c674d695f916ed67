/*
 * Extends the shared photo pager into a picker and editor. A check box adds or drops the shown
 * photo from a selection capped by the all_count extra, a horizontal strip lists the selection,
 * and an edit button hands the photo to IMGEditActivity and swaps in the edited copy on return.
 * The selection lives in three places kept in the same order: the PhotoDataCache selected list,
 * selectedPathList, and selectedPhotoMap keyed by path. initView runs initData first so these and
 * the counts exist before listeners and the strip adapter are set; pager moves, strip taps and
 * edit results all re-sync the check box and strip.
 */
package com.selroria.mylubancommon.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.chad.library2.adapter.base.listener.OnItemClickListener;
import com.selroria.lbcommon.ui.previewphoto.PhotoDataCache;
import com.selroria.lbcommon.ui.previewphoto.PhotoInfo;
import com.selroria.lbcommon.ui.previewphoto.PreviewPhotoCommonActivity;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mylubancommon.R;
import com.selroria.mylubancommon.common.BVLogService;
import com.selroria.mylubancommon.imgedit.IMGEditActivity;
import com.selroria.mylubancommon.logaspectj.PhotoEditGroup;
import com.selroria.mylubancommon.storage.StorageHelper;
import com.selroria.mylubancommon.tools.ProjDocUtils;
import com.selroria.mylubancommon.ui.adapter.SelectedPhotoAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PreviewPhotoEditActivity extends PreviewPhotoCommonActivity {

    // 日志切面 PhotoEditGroup 使用的 collectAddLog 连接点
    private static JoinPoint.StaticPart collectAddLogJoinPoint;

    private View topCoverView;
    private TextView confirmTv;
    private RecyclerView selectedRv;
    private View dividerPhotoView;
    private TextView editTv;
    private CheckBox selectedCb;
    private LinearLayout editLlyt;

    /**
     * Starts from the selected_count extra rather than the selection size and moves by one on each
     * check or uncheck; the cap test compares it to allCount.
     */
    private int selectedCount;
    private int allCount;    //最多可选的个数
    private List<String> selectedPathList = new ArrayList<>();
    //原来选择的图片名字集合
    private List<String> originalPathList = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private SelectedPhotoAdapter selectedAdapter;
    /**
     * Maps each pager position to the photo path shown there; keys run 0..n-1 in order, so a
     * value's index in the array is also its pager position.
     */
    private SparseArray<String> photoIndexArray = new SparseArray<>();   //照片的下标
    private Map<String, PhotoInfo> selectedPhotoMap = new LinkedHashMap<>();  //被选择的照片
    /**
     * Target file for the current edit, chosen when the edit button is tapped and read back in
     * onActivityResult.
     */
    private String newPhotoPath;
    private boolean isAlbum;  //是否是来自相册

    static {
        initJoinPoints();
    }

    /**
     * Builds the static join point that collectAddLog passes to the PhotoEditGroup aspect,
     * describing collectAddLog with its two String parameters.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("PreviewPhotoEditActivity.java", PreviewPhotoEditActivity.class);
        collectAddLogJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "collectAddLog",
                        "com.selroria.mylubancommon.ui.activity.PreviewPhotoEditActivity", "java.lang.String:java.lang.String",
                        "functionGroup:function", "", "void"), 371);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The navigation bar is made translucent, so content can run under it;
        // onWindowFocusChanged pads the edit bar to make up for this.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        boolean exist = ScreenUtil.isNavigationBarVisible(this);
        // Posted so the padding is set once the view is laid out; the bottom padding equals the
        // navigation bar height while that bar is visible and 0 otherwise.
        editLlyt.post(new Runnable() {
            @Override
            public void run() {
                editLlyt.setPadding(0, 0, 0, exist ?  ScreenUtil.getNavigationHeight(PreviewPhotoEditActivity.this) : 0);
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_preview_photo_edit;
    }

    @Override
    protected void bindView() {
        super.bindView();
        topCoverView = getViewById(R.id.view_top_cover);
        confirmTv = (TextView) getViewById(R.id.tv_confirm);
        selectedRv = (RecyclerView) getViewById(R.id.rv_selected_photo);
        dividerPhotoView = getViewById(R.id.v_divider_photo);
        editTv = (TextView) getViewById(R.id.tv_edit_photo);
        selectedCb = (CheckBox) getViewById(R.id.cb_selected_photo);
        editLlyt = (LinearLayout) getViewById(R.id.llyt_edit_photo);
    }

    @Override
    protected void initView() {
        super.initView();
        // initData must run before anything below, because the listeners, the strip adapter and
        // the confirm text all read the counts and selection it loads.
        initData();

        updateConfirmTv();
        confirmTv.post(new Runnable() {
            @Override
            public void run() {
                // Runs after layout: the confirm text is pushed below the status bar, and the top
                // cover is sized to 44 converted by dip2px plus the status bar height, so it spans
                // both the bar and the title row.
                int statusBarHeight = ScreenUtil.getStatusBarHeight(PreviewPhotoEditActivity.this);
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) confirmTv.getLayoutParams();
                lp.topMargin = statusBarHeight;
                confirmTv.setLayoutParams(lp);

                lp = (RelativeLayout.LayoutParams) topCoverView.getLayoutParams();
                lp.height = ScreenUtil.dip2px(PreviewPhotoEditActivity.this, 44) + statusBarHeight;
                topCoverView.setLayoutParams(lp);
            }
        });

        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm returns RESULT_OK with no intent data; the selection stays in
                // PhotoDataCache, which this screen updates in place.
                setResult(Activity.RESULT_OK);
                finish();
            }
        });

        //被选择状态的处理
        selectedCb.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // position is the pager's current index from the base class, so the box acts on
                // the photo now shown.
                PhotoInfo photoInfo = photoList.get(position);
                if (isChecked) {    //选中
                    // Checking a path that is already in the map changes nothing, which is what
                    // happens when setChecked(true) is called for an already selected photo.
                    if (!selectedPhotoMap.containsKey(photoInfo.path)) {
                        // Cap test: with all_count 9 and 9 chosen, the box is unchecked again and
                        // a toast shows. That setChecked(false) re-enters this listener with
                        // isChecked false, and since the path is not in the map nothing is
                        // removed. With all_count 0 no photo can be checked.
                        if (selectedCount < allCount) {
                            selectedPhotoMap.put(photoInfo.path, photoInfo);
                            selectedPathList.add(photoInfo.path);
                            PhotoDataCache.instance().addSelectedPhoto(photoInfo);
                            // The new path was appended, so its index is the end of the strip; the
                            // strip is told of the insert, highlights it and scrolls to it.
                            int itemIndex = selectedPathList.indexOf(photoInfo.path);
                            selectedAdapter.notifyItemInserted(itemIndex);
                            selectedAdapter.updateSelectedPosition(itemIndex);
                            layoutManager.scrollToPosition(itemIndex);
                            selectedCount++;
                        } else {
                            selectedCb.setChecked(false);
                            showToast("最多只能选择" + allCount + "份附件");
                            return;
                        }
                    }
                } else { //未选中
                    if (selectedPhotoMap.containsKey(photoInfo.path)) {
                        selectedPhotoMap.remove(photoInfo.path);
                        PhotoDataCache.instance().removeSelectedPhoto(photoInfo.path);
                        // The strip index is looked up before the path is removed from
                        // selectedPathList, since after removal indexOf would return -1.
                        selectedAdapter.notifyItemRemoved(selectedPathList.indexOf(photoInfo.path));
                        selectedPathList.remove(photoInfo.path);
                        selectedCount--;
                    }
                }

                updateSelectedPhoto();
                updateConfirmTv();
            }
        });

        layoutManager = new LinearLayoutManager(PreviewPhotoEditActivity.this, LinearLayoutManager.HORIZONTAL, false);
        selectedRv.setLayoutManager(layoutManager);
        // The strip's data is the cache's selected list itself, and its first highlight is the
        // shown photo's index in selectedPathList, or -1 when that photo is not selected.
        selectedAdapter = new SelectedPhotoAdapter(R.layout.selected_photo_recycler_item, PhotoDataCache.instance().getSelectedList(), selectedPathList.indexOf(photoList.get(position).path));
        selectedRv.setAdapter(selectedAdapter);
        layoutManager.scrollToPosition(selectedPathList.indexOf(photoList.get(position).path));

        updateSelectedPhoto();
        // Set after the listener is attached; if the shown photo is already selected the listener
        // fires but finds the path in the map, so only the strip visibility and confirm text are
        // refreshed.
        selectedCb.setChecked(selectedPhotoMap.containsKey(photoList.get(position).path));

        selectedAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                PhotoInfo photoInfo = (PhotoInfo) baseQuickAdapter.getItem(i);
                // A strip tap looks the photo's path up in photoIndexArray and jumps the pager to
                // that position without animation.
                photoVp.setCurrentItem(photoIndexArray.indexOfValue(photoInfo.path), false);
            }
        });

        editTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh random jpg name in the gallery dir is picked on each tap, so every edit
                // writes a new file rather than the source.
                newPhotoPath = ProjDocUtils.getGalleryPath() + File.separator + UUID.randomUUID().toString() + ".jpg";
                String photoPath = null;
                PhotoInfo photoInfo = photoList.get(position);
                // Type 1 photos are read from the user image dir file named path plus "0", which
                // must already exist; other types use path directly as a file path.
                if (photoInfo.type == 1) {
                    String fileId = photoInfo.path;
                    String filePath = StorageHelper.getUserImageDir() + File.separator + fileId + "0";
                    File file = new File(filePath);
                    if (!file.exists()) {
                        showToast("文件不存在");
                        return;
                    }
                    photoPath = filePath;
                } else {
                    photoPath = photoList.get(position).path;
                }

                Intent intent = new Intent(PreviewPhotoEditActivity.this, IMGEditActivity.class);
                intent.putExtra("IMAGE_URI", Uri.fromFile(new File(photoPath)));
                intent.putExtra("IMAGE_SAVE_PATH", newPhotoPath);
                // Request code 1 is the one onActivityResult handles; collectEditPhotoLog runs
                // right after launch, whether or not the edit is later saved.
                startActivityForResult(intent, 1);

                collectEditPhotoLog();
            }
        });
        // The condition reduces to: selection full and the shown photo not in it. With all_count 9
        // and 9 chosen, an unselected photo hides the edit button, since its edited copy could not
        // be added; a selected one keeps it.
        editTv.setVisibility(selectedPathList.size() >= allCount &&
                !(selectedPathList.size() >= allCount && selectedPathList.contains(photoList.get(position).path)) ?View.INVISIBLE:View.VISIBLE);
    }

    @Override
    protected void back() {
        // Only non-album callers with a changed selection are asked to confirm; choosing yes
        // leaves through the base back without setting RESULT_CANCELED here, and no keeps the
        // screen open.
        if (!isAlbum && isModified()) {
            AlertDialog dlg = new AlertDialog.Builder(this).setTitle("提示").setMessage("是否放弃当前编辑内容？").setPositiveButton("是", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    PreviewPhotoEditActivity.super.back();
                }
            }).setNegativeButton("否", null).show();

            dlg.setCanceledOnTouchOutside(true);
        } else {
            setResult(RESULT_CANCELED);
            super.back();
        }
    }

    @Override
    protected void onViewPagerSelected(int position) {
        super.onViewPagerSelected(position);
        PhotoInfo photoInfo = photoList.get(position);

        // Paging re-syncs the box with the new photo; setChecked may fire the listener, but the
        // map check makes that a no-op for the selection.
        selectedCb.setChecked(selectedPhotoMap.containsKey(photoInfo.path));
        // A photo not in the selection gives index -1 for the highlight and the scroll.
        selectedAdapter.updateSelectedPosition(selectedPathList.indexOf(photoInfo.path));
        layoutManager.scrollToPosition(selectedPathList.indexOf(photoInfo.path));

        editTv.setVisibility(selectedPathList.size() >= allCount &&
                !(selectedPathList.size() >= allCount && selectedPathList.contains(photoInfo.path)) ?View.INVISIBLE:View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                switch (resultCode) {
                    case RESULT_OK:    //保存成功
                        // The edited photo replaces the original at the same pager position as a
                        // type 2 entry that keeps the old name, so the pager shows the saved file.
                        String path = photoList.get(position).path;
                        String name = photoList.get(position).name;
                        int zposition = selectedPathList.indexOf(path);
                        PhotoInfo newPhotoInfo = new PhotoInfo();
                        newPhotoInfo.path = newPhotoPath; newPhotoInfo.type = 2; newPhotoInfo.name = name;
                        photoList.remove(position); photoList.add(position, newPhotoInfo);
                        photoPagerAdapter.notifyDataSetChanged();

                        // A selected original is swapped for the edit at the same index in the
                        // cache, selectedPathList and map, keeping all three in step and
                        // selectedCount unchanged.
                        if (zposition != -1) {
                            PhotoDataCache.instance().removeSelectedPhoto(path);
                            PhotoDataCache.instance().addSelectedPhoto(zposition, newPhotoInfo);
                            selectedAdapter.notifyItemChanged(zposition);
                            selectedPathList.remove(zposition);
                            selectedPathList.add(zposition, newPhotoPath);
                            selectedPhotoMap.remove(path);
                            selectedPhotoMap.put(newPhotoPath, newPhotoInfo);
                        }else{
                            //如果没有被选择，将其编辑后并进行体检自动设置为选择状态
                            selectedCb.setChecked(true);
                        }

                        // The else branch's setChecked(true) runs the listener against the
                        // replaced photoList entry, so the new path is what gets selected, subject
                        // to the cap; photoIndexArray is then pointed at the new path so strip
                        // taps still find this position.
                        photoIndexArray.put(position, newPhotoPath);
                        break;
                }
                break;
        }
    }

    private void initData() {
        // Defaults: no selected_count gives 0, no all_count gives 0, and a missing album flag
        // counts as album.
        selectedCount = getIntent().getIntExtra("selected_count", 0);
        allCount = getIntent().getIntExtra("all_count", 0);
        isAlbum = getIntent().getBooleanExtra("PreviewPhotoEditActivity.isAlbum", true);

        for (int i = 0; i < photoList.size(); i++) {
            photoIndexArray.put(i, photoList.get(i).path);
        }

        // The cache's selected list is copied in order into the map and path list, and its paths
        // are kept in originalPathList as the baseline isModified compares against.
        if (PhotoDataCache.instance().getSelectedList() != null) {
            for (int i = 0; i < PhotoDataCache.instance().getSelectedList().size(); i++) {
                PhotoInfo photoInfo = PhotoDataCache.instance().getSelectedList().get(i);
                selectedPhotoMap.put(photoInfo.path, photoInfo);
                selectedPathList.add(photoInfo.path);
                originalPathList.add(photoInfo.path);
            }
        }
    }

    private void updateSelectedPhoto() {
        if (PhotoDataCache.instance().getSelectedList().isEmpty()) {
            selectedRv.setVisibility(View.GONE);
            dividerPhotoView.setVisibility(View.GONE);
        } else {
            selectedRv.setVisibility(View.VISIBLE);
            dividerPhotoView.setVisibility(View.VISIBLE);
        }
    }

    private void updateConfirmTv() {
        // Album mode shows the count, e.g. 3 of 9 chosen reads 完成(3/9); other callers see just 完成.
        confirmTv.setText(!isAlbum ? "完成" : "完成" + "(" + selectedCount + "/" + allCount + ")");
    }

    //是否修改
    private boolean isModified(){
        // Returns true when the cache's photo list and selected list differ in size, or when any
        // selected path was not in the selection loaded at start, such as an edited copy;
        // otherwise false.
        if(PhotoDataCache.instance().getPhotoList().size() != PhotoDataCache.instance().getSelectedList().size()){
            return true;
        }

        for(PhotoInfo photoInfo : PhotoDataCache.instance().getSelectedList()){
            if(!originalPathList.contains(photoInfo.path)){
                return true;
            }
        }

        return false;
    }

    /**
     * 收集照片编辑日志
     */
    protected void collectEditPhotoLog() {
        // Walks every activity known to ApplicationHolder, logs under the first whose class name
        // contains one of four screen names, then stops; with no match nothing is logged.
        Collection<Activity> activities = ApplicationHolder.Instance().getAllActivity();
        Iterator<Activity> iterator = activities.iterator();
        while (iterator.hasNext()) {
            Activity ba = iterator.next();
            String className = ba.getLocalClassName();

            if (TextUtils.isEmpty(className)) {
                continue;
            }

            if (className.contains("CreateCooperationActivity")) {
                collectAddLog(BVLogService.convert(BVLogService.BigGroup.DEPT.getName(), BVLogService.Group.CO.getName()), BVLogService.Function.PHOTO_EDIT_CO.getName());
                break;
            }else if(className.contains("CreateTopicActivity")){
                collectAddLog(BVLogService.convert(BVLogService.BigGroup.DEPT.getName(), BVLogService.Group.BBS.getName()), BVLogService.Function.PHOTO_EDIT_TOPIC.getName());
                break;
            }else if(className.contains("AddPatrolActivity")){
                collectAddLog(BVLogService.convert(BVLogService.BigGroup.PROJ.getName(), BVLogService.Group.PATROL.getName()), BVLogService.Function.PHOTO_EDIT_PATROL.getName());
                break;
            }else if(className.contains("UpLoadDocActivity")){
                collectAddLog(BVLogService.convert(BVLogService.BigGroup.PROJ.getName(), BVLogService.Group.DOC.getName()), BVLogService.Function.PHOTO_EDIT_DOC.getName());
                break;
            }
        }
    }

    private void collectAddLog(String functionGroup, String function) {
        // Wraps the two strings into a join point built from the static part and hands it to the
        // PhotoEditGroup aspect's log method.
        JoinPoint point = Factory.makeJP(collectAddLogJoinPoint, this, this, functionGroup, function);
        PhotoEditGroup.aspectOf().log(point, functionGroup, function);
    }
}
