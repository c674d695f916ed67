/*
 * Shows an editable list of patrol inspection records below a header with the inspector name,
 * patrol content and location, and keeps track of which marks are taken by an item and which are
 * still free. initData must run first: it builds the adapter, adds the header and splits the given
 * mark list into used and unused pools. addItem, deleteItem and changeItem then move marks between
 * those pools, and each change reports through the listener whether another item can still be
 * added. Each row edits its item's mark, result, remark and photos in place, and
 * getRsLogDataLocalList, checkArg and getAbnormalLogData read the items back. Photo picks return
 * through updatePhoto, and photo removals or renames are logged through collectAddLog.
 */
package com.selroria.bimview4phone.ui.view;

import com.selroria.bimview4phone.R;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.QuickAdapter;
import com.selroria.bimview4phone.cache.PatrolEpMarksCache;
import com.selroria.bimview4phone.events.AddPatrolEvent;
import com.selroria.bimview4phone.events.PatrolEntity;
import com.selroria.bimview4phone.logaspectj.PatrolGroup;
import com.selroria.lbcommon.application.SharedData;
import com.selroria.mylubancommon.common.BVLogService;
import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity;
import com.selroria.mylubancommon.ui.view.attachment.LBPhotoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PatrolInfoListView extends RecyclerView {
    /**
     * Static join-point descriptor for collectAddLog, built once when the class loads and handed
     * to the PatrolGroup aspect on every collectAddLog call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Holder of the row whose photo add button was tapped last; set in onAddClick and read by
     * updatePhoto to find that row's LBPhotoView.
     */
    private BaseViewHolder adapterHelper;
    private PatrolInfoAdapter mAdapter;
    private Context mContext;
    /**
     * Marks from originList that no item currently uses; add and switch dialogs offer only these,
     * and whether this list is non-empty is what isCanAddChange reports.
     */
    private List<String> noUsedMarkList;
    /**
     * Maps a mark name to its markId; it is filled only when deleteItem returns a mark to the free
     * pool, and addItem reads it in mode 1.
     */
    private Map<String, String> noUsedMarkMap;
    /**
     * Copy of markList in its given order; adjustMarksOrder sorts by it, and deleteItem returns
     * only marks found in it.
     */
    private List<String> originList;
    /**
     * Item whose photo add button was tapped last; updatePhoto stores the picked photos on it.
     */
    private PatrolEntity.PatrolInfo patrolInfo;
    private PatrolInfoListViewListener patrolInfoListViewListener;
    private TextView tvLocationName;
    private List<String> usedMarkList;
    /**
     * The index in this array is the result code that selectPatrolDialog stores, and rows show
     * titles[item.result], so every item's result must be 0 or 1.
     */
    private final String[] titles = {AddPatrolEvent.PatrolState.PASS.nameOf(), AddPatrolEvent.PatrolState.ERROR.nameOf()};
    /**
     * Mode 1 keeps each row's mark fixed; mode 2 lets a row switch marks using the enterprise mark
     * cache. Any other value leaves the mark row without a click handler.
     */
    private int modeType = 1;

    /**
     * Callbacks to the host: whether the add action should be enabled, and a tap on the header's
     * location row.
     */
    public interface PatrolInfoListViewListener {
        void isCanAddChange(boolean canAdd);

        void onClickLocationLlyt();
    }

    static {
        initJoinPointStatics();
    }

    /**
     * Records the signature of collectAddLog as a static part, so each logging call only needs to
     * build a join point from it and its arguments.
     */
    private static void initJoinPointStatics() {
        Factory factory = new Factory("PatrolInfoListView.java", PatrolInfoListView.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "collectAddLog", "com.selroria.bimview4phone.ui.view.PatrolInfoListView", "java.lang.String", "function", "", "void"), 535);
    }

    public PatrolInfoListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    public void setPatrolInfoListViewListener(PatrolInfoListViewListener patrolInfoListViewListener) {
        this.patrolInfoListViewListener = patrolInfoListViewListener;
    }

    /**
     * Does nothing when list is null or empty, leaving the adapter and mark lists unset, so the
     * other methods need a non-empty list to have reached here first.
     */
    public void initData(int modeType, List<PatrolEntity.PatrolInfo> list, List<String> markList, String uName, String patrolContent, String locationName, boolean isOffLine) {
        if (list != null && !list.isEmpty()) {
            this.modeType = modeType;
            this.originList = new ArrayList<>();
            this.usedMarkList = new ArrayList<>();
            this.noUsedMarkList = new ArrayList<>();
            this.noUsedMarkMap = new HashMap<>();
            setLayoutManager(new LinearLayoutManager(this.mContext));
            // Rows show a delete button only when more than one mark exists.
            this.mAdapter = new PatrolInfoAdapter(R.layout.view_patrol_info_edit, list, markList.size() > 1);
            setAdapter(this.mAdapter);
            // Must come after setAdapter, because initHeadView adds the header to mAdapter.
            initHeadView(uName, patrolContent, locationName, isOffLine);
            // Example: items marked [A] and markList [A, B, C] give used [A], free [B, C], and
            // isCanAddChange(true).
            for (PatrolEntity.PatrolInfo patrolInfo : list) {
                this.usedMarkList.add(patrolInfo.mark);
            }
            for (String name : markList) {
                this.originList.add(name);
                if (!this.usedMarkList.contains(name)) {
                    this.noUsedMarkList.add(name);
                }
            }
            // The listener has to be set before initData, or this first state is never reported.
            if (this.patrolInfoListViewListener != null) {
                this.patrolInfoListViewListener.isCanAddChange(!this.noUsedMarkList.isEmpty());
            }
        }
    }

    private void initHeadView(String uName, String patrolContent, String locationName, boolean offLine) {
        LinearLayout llyt_view = (LinearLayout) LayoutInflater.from(this.mContext).inflate(R.layout.header_add_patrol, null);
        TextView tv_patrol_offline_desc = (TextView) llyt_view.findViewById(R.id.tv_patrol_offline_desc);
        TextView tv_patrol_name = (TextView) llyt_view.findViewById(R.id.tv_patrol_name);
        TextView tv_patrol_content = (TextView) llyt_view.findViewById(R.id.tv_patrol_content);
        this.tvLocationName = (TextView) llyt_view.findViewById(R.id.tv_locationName);
        ImageView iv_arrow = (ImageView) llyt_view.findViewById(R.id.iv_arrow);
        // Visibility 4 hides the arrow in mode 2 but keeps its space.
        if (this.modeType == 2) {
            iv_arrow.setVisibility(4);
        }
        ((LinearLayout) llyt_view.findViewById(R.id.llyt_location)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (PatrolInfoListView.this.patrolInfoListViewListener != null) {
                    PatrolInfoListView.this.patrolInfoListViewListener.onClickLocationLlyt();
                }
            }
        });
        // The header takes adapter position 0, so item i sits at position i + 1; the scroll calls
        // and the remark watcher rely on this offset.
        this.mAdapter.addHeaderView(llyt_view);
        // 0 shows the offline notice and 8 removes it from layout.
        tv_patrol_offline_desc.setVisibility(offLine ? 0 : 8);
        tv_patrol_name.setText(TextUtils.isEmpty(uName) ? "暂无该信息" : uName);
        if (TextUtils.isEmpty(patrolContent)) {
            tv_patrol_content.setVisibility(8);
        } else {
            tv_patrol_content.setVisibility(0);
            tv_patrol_content.setText(patrolContent);
        }
        // A placeholder text is shown until a location name is known.
        this.tvLocationName.setText(TextUtils.isEmpty(locationName) ? "获取地理位置" : locationName);
    }

    /**
     * Only has an effect after initHeadView has created the header's location view.
     */
    public void updateLocationName(String locationName) {
        if (this.tvLocationName != null) {
            this.tvLocationName.setText(locationName);
        }
    }

    /**
     * The host must forward its activity result here; it goes to the row whose add button was
     * tapped last, and that row's attachment list replaces the item's photos.
     */
    public void updatePhoto(int requestCode, int resultCode, Intent data) {
        if (this.adapterHelper != null & this.patrolInfo != null) {
            LBPhotoView lbpv_patrol = (LBPhotoView) this.adapterHelper.getView(R.id.lbpv_patrol);
            lbpv_patrol.onActivityResult(requestCode, resultCode, data);
            this.patrolInfo.photoInfos = lbpv_patrol.getAttachment();
        }
    }

    /**
     * Checks run in order: the list is capped at five items, there must be a free mark, and the
     * first free mark must not already be used. Only then is the pick dialog shown.
     */
    public void addItem() {
        if (this.mAdapter.getData().size() == 5) {
            Toast.makeText(this.mContext, "最多添加5组", 0).show();
        } else if (this.noUsedMarkList == null || this.noUsedMarkList.isEmpty()) {
            Toast.makeText(this.mContext, "没有标识可添加", 0).show();
        } else if (this.usedMarkList.contains(this.noUsedMarkList.get(0))) {
            Toast.makeText(this.mContext, "该标识已存在，请重新选择标识", 0).show();
        } else {
            // Sized from the free list, while the loop below fills only as many slots as
            // adjustMarksOrder returns.
            String[] itemStrings = new String[this.noUsedMarkList.size()];
            // Free marks are listed in originList order, and the same list maps the tapped index
            // back to a name.
            final List<String> orderedMarks = adjustMarksOrder(this.noUsedMarkList);
            for (int i = 0; i < orderedMarks.size(); i++) {
                itemStrings[i] = orderedMarks.get(i);
            }
            AlertDialog dialog = new AlertDialog.Builder(this.mContext).setItems(itemStrings, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    String name = orderedMarks.get(which);
                    PatrolEntity.PatrolInfo patrolInfo = new PatrolEntity.PatrolInfo();
                    patrolInfo.id = UUID.randomUUID().toString();
                    patrolInfo.mark = name;
                    // In mode 1 the id comes from noUsedMarkMap; in mode 2 it comes from the cache
                    // for the current enterprise.
                    if (modeType == 1) {
                        patrolInfo.markId = noUsedMarkMap.get(name);
                    } else {
                        patrolInfo.markId = PatrolEpMarksCache.instance().markNameEpMap.get(SharedData.Instance().getCurEnterpriseId()).get(name);
                    }
                    mAdapter.addData(patrolInfo);
                    // Moving the name from the free pool to the used pool keeps it out of later
                    // add dialogs.
                    usedMarkList.add(name);
                    noUsedMarkList.remove(name);
                    if (patrolInfoListViewListener != null) {
                        patrolInfoListViewListener.isCanAddChange(!noUsedMarkList.isEmpty());
                    }
                    // Because of the header, the data size is the last item's position: with 3
                    // items, position 3 is the third item.
                    PatrolInfoListView.this.smoothScrollToPosition(mAdapter.getData().size());
                }
            }).show();
            dialog.setCanceledOnTouchOutside(true);
        }
    }

    /**
     * Builds one record per item and copies the fields; photoInfos is the same list object the
     * item holds. Returns an empty list when there are no items.
     */
    public ArrayList<PatrolEntity.RsLogDataLocal> getRsLogDataLocalList() {
        ArrayList<PatrolEntity.RsLogDataLocal> rsLogDataLocalList = new ArrayList<>();
        if (!this.mAdapter.getData().isEmpty()) {
            for (PatrolEntity.PatrolInfo patrolInfo : this.mAdapter.getData()) {
                PatrolEntity.RsLogDataLocal rsLogDataLocal = new PatrolEntity.RsLogDataLocal();
                rsLogDataLocal.rsMarkId = patrolInfo.markId;
                rsLogDataLocal.result = patrolInfo.result;
                rsLogDataLocal.remark = patrolInfo.remark;
                rsLogDataLocal.rsMarkName = patrolInfo.mark;
                rsLogDataLocal.photoInfos = patrolInfo.photoInfos;
                rsLogDataLocalList.add(rsLogDataLocal);
            }
        }
        return rsLogDataLocalList;
    }

    /**
     * Stops at the first item that fails and scrolls to it at i + 1 to skip the header; a missing
     * markId is checked before missing photos.
     */
    public boolean checkArg() {
        if (this.mAdapter.getData().isEmpty()) {
            Toast.makeText(this.mContext, "至少添加一组巡检记录", 0).show();
            return false;
        }
        for (int i = 0; i < this.mAdapter.getData().size(); i++) {
            if (TextUtils.isEmpty(((PatrolEntity.PatrolInfo) this.mAdapter.getData().get(i)).markId)) {
                Toast.makeText(this.mContext, "巡检类型不能为空", 0).show();
                smoothScrollToPosition(i + 1);
                return false;
            } else if (((PatrolEntity.PatrolInfo) this.mAdapter.getData().get(i)).photoInfos.isEmpty()) {
                Toast.makeText(this.mContext, "巡检【" + ((PatrolEntity.PatrolInfo) this.mAdapter.getData().get(i)).mark + "】照片不能为空", 0).show();
                smoothScrollToPosition(i + 1);
                return false;
            }
        }
        return true;
    }

    /**
     * True as soon as one item's result equals the abnormal code.
     */
    public boolean isContainAbnormalLog() {
        for (PatrolEntity.PatrolInfo patrolInfo : this.mAdapter.getData()) {
            if (patrolInfo.result == PatrolEntity.PATROL_RESULT_CODE_ABNORMAL) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only abnormal items count. Example: A with remark "x" and B with an empty remark give the
     * text "【A】x"; B adds only photos. Lines are joined with "\n".
     */
    public Pair<String, List<AttachmentEntity.AttachmentInfo>> getAbnormalLogData() {
        String formatRemark = "";
        List<AttachmentEntity.AttachmentInfo> photoInfos = new ArrayList<>();
        Map<String, AttachmentEntity.AttachmentInfo> photoMap = new HashMap<>();
        for (PatrolEntity.PatrolInfo patrolInfo : this.mAdapter.getData()) {
            if (patrolInfo.result == PatrolEntity.PATROL_RESULT_CODE_ABNORMAL) {
                String format;
                if (!(patrolInfo.remark == null || patrolInfo.remark.equals(""))) {
                    format = "【" + patrolInfo.mark + "】" + patrolInfo.remark;
                    if (formatRemark.equals("")) {
                        formatRemark = formatRemark + format;
                    } else {
                        formatRemark = formatRemark + "\n" + format;
                    }
                }
                if (patrolInfo.photoInfos != null) {
                    // photos are de-duplicated by path
                    for (AttachmentEntity.AttachmentInfo photo : patrolInfo.photoInfos) {
                        // This clears extData on the item's own attachment objects, not on copies;
                        // for photos with the same path, the later one wins.
                        photo.extData = null;
                        photoMap.put(photo.path, photo);
                    }
                }
            }
        }
        // The photos come out in HashMap order, not in item order.
        for (Map.Entry<String, AttachmentEntity.AttachmentInfo> entry : photoMap.entrySet()) {
            photoInfos.add(entry.getValue());
        }
        return new Pair<>(formatRemark, photoInfos);
    }

    /**
     * The index of the chosen title is stored as the result and shown right away.
     */
    private void selectPatrolDialog(final TextView stateTv, final PatrolEntity.PatrolInfo patrolInfo) {
        AlertDialog dialog = new AlertDialog.Builder(this.mContext).setItems(this.titles, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                stateTv.setText(titles[which]);
                patrolInfo.result = which;
            }
        }).show();
        dialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Finds the item by id; the first match is removed and the method returns, and nothing happens
     * if no id matches.
     */
    private void deleteItem(PatrolEntity.PatrolInfo patrolInfo) {
        Iterator<PatrolEntity.PatrolInfo> iter = this.mAdapter.getData().iterator();
        while (iter.hasNext()) {
            PatrolEntity.PatrolInfo patrol = (PatrolEntity.PatrolInfo) iter.next();
            if (patrol.id.equals(patrolInfo.id)) {
                this.usedMarkList.remove(patrolInfo.mark);
                // Only marks from originList go back to the free pool, and their markId is kept so
                // addItem in mode 1 can reuse it.
                if (this.originList.contains(patrolInfo.mark)) {
                    this.noUsedMarkList.add(patrolInfo.mark);
                    this.noUsedMarkMap.put(patrolInfo.mark, patrolInfo.markId);
                }
                iter.remove();
                // The whole list is redrawn, so every row rebinds with its new position.
                this.mAdapter.notifyDataSetChanged();
                if (this.patrolInfoListViewListener != null) {
                    this.patrolInfoListViewListener.isCanAddChange(!this.noUsedMarkList.isEmpty());
                }
                return;
            }
        }
    }

    /**
     * Choosing the mark the item already has changes nothing. Otherwise the new mark moves from
     * free to used and the old mark leaves used.
     */
    private void changeItem(final TextView markTv, final List<String> marks, final PatrolEntity.PatrolInfo patrolInfo) {
        AlertDialog dialog = new AlertDialog.Builder(this.mContext).setItems((CharSequence[]) marks.toArray(new String[0]), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                if (!patrolInfo.mark.equals(marks.get(i))) {
                    PatrolInfoListView.this.usedMarkList.add(marks.get(i));
                    PatrolInfoListView.this.usedMarkList.remove(patrolInfo.mark);
                    PatrolInfoListView.this.noUsedMarkList.remove(marks.get(i));
                    // The old mark goes back to the free pool only if the item was usable; after
                    // the switch the item always counts as usable.
                    if (patrolInfo.isUsable) {
                        PatrolInfoListView.this.noUsedMarkList.add(patrolInfo.mark);
                    }
                    patrolInfo.mark = marks.get(i);
                    // The markId for the new mark is looked up in the current enterprise's cached
                    // name-to-id map.
                    patrolInfo.markId = PatrolEpMarksCache.instance().markNameEpMap.get(SharedData.Instance().getCurEnterpriseId()).get(marks.get(i));
                    markTv.setText(marks.get(i));
                    patrolInfo.isUsable = true;
                    PatrolInfoListView.this.mAdapter.notifyDataSetChanged();
                    if (PatrolInfoListView.this.patrolInfoListViewListener != null) {
                        PatrolInfoListView.this.patrolInfoListViewListener.isCanAddChange(!PatrolInfoListView.this.noUsedMarkList.isEmpty());
                    }
                }
            }
        }).show();
        dialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Keeps only the names found in marks and puts them in originList order. Example: originList
     * [A, B, C] and marks [C, A, X] give [A, C], and X is dropped.
     */
    private List<String> adjustMarksOrder(List<String> marks) {
        List<String> ss = new ArrayList<>();
        for (String s : this.originList) {
            if (marks.contains(s)) {
                ss.add(s);
            }
        }
        return ss;
    }

    /**
     * Passes the function name with a join point built from the static part to PatrolGroup's log8
     * advice.
     */
    private void collectAddLog(String function) {
        PatrolGroup.aspectOf().log8(Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, (Object) function), function);
    }

    /**
     * Binds each item to a row and attaches the row's dialogs and watchers; the outer view's mark
     * lists and listener are shared by every row.
     */
    private class PatrolInfoAdapter extends QuickAdapter<PatrolEntity.PatrolInfo> {
        private boolean showDeleteBtn;

        public PatrolInfoAdapter(int layoutResId, List<PatrolEntity.PatrolInfo> data, boolean showDeleteBtn) {
            super(layoutResId, data);
            this.showDeleteBtn = showDeleteBtn;
        }

        @Override
        protected void convert(final BaseViewHolder helper, final PatrolEntity.PatrolInfo item) {
            ImageView iv_patrol_delete = (ImageView) helper.getView(R.id.iv_patrol_info_delete);
            RelativeLayout rlyt_patrol_mark = (RelativeLayout) helper.getView(R.id.rlyt_patrol_info_mark);
            final TextView tv_patrol_mark = (TextView) helper.getView(R.id.tv_patrol_info_mark);
            RelativeLayout rlyt_patrol_state = (RelativeLayout) helper.getView(R.id.rlly_patrol_info_state);
            final TextView tv_patrol_state = (TextView) helper.getView(R.id.tv_patrol_info_state);
            EditText et_patrol_detail = (EditText) helper.getView(R.id.et_patrol_info_detail);
            final TextView tv_patrol_detail_limit = (TextView) helper.getView(R.id.tv_patrol_info_detail_limit);
            LBPhotoView lbpv_patrol = (LBPhotoView) helper.getView(R.id.lbpv_patrol);
            TextView tv_title = (TextView) lbpv_patrol.getHeaderView().findViewById(R.id.tv_title);
            tv_title.setText("图片（必须上传现场照片）");
            SpannableStringBuilder titleString = new SpannableStringBuilder(tv_title.getText().toString());
            // The color applies from index 2 to the end of the title.
            titleString.setSpan(new ForegroundColorSpan(PatrolInfoListView.this.getResources().getColor(R.color.comment_dialog_tv_uncheck)), 2, tv_title.length(), 33);
            tv_title.setText(titleString);
            lbpv_patrol.setOnItemOperateListener(new LBPhotoView.OnItemOperateListener() {
                public void onOpen(AttachmentEntity.AttachmentInfo entity, int position) {
                }

                public void onRemove(AttachmentEntity.AttachmentInfo entity, int position) {
                    PatrolInfoListView.this.collectAddLog(BVLogService.Function.PHOTO_DELETE_PATROL.getName());
                }

                public void onRename(AttachmentEntity.AttachmentInfo entity, int position) {
                    PatrolInfoListView.this.collectAddLog(BVLogService.Function.PHOTO_RENAME_PATROL.getName());
                }
            });
            // The mark row's behavior depends on the mode, and in mode 2 also on whether the item
            // is usable.
            switch (PatrolInfoListView.this.modeType) {
                case 1:
                    rlyt_patrol_mark.setClickable(false);
                    break;
                case 2:
                    // The item's mark is unusable. A half-size failure icon goes on the left, and
                    // a tap offers to switch or delete the item.
                    if (!item.isUsable) {
                        // the mark is no longer available: offer switching or deleting
                        Drawable drawable = mContext.getResources().getDrawable(R.drawable.download_doc_faild);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth() / 2, drawable.getMinimumHeight() / 2);
                        tv_patrol_mark.setCompoundDrawables(drawable, null, null, null);
                        tv_patrol_mark.setCompoundDrawablePadding(16);
                        rlyt_patrol_mark.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                // With no free marks, deletion is the only choice the dialog
                                // offers.
                                if (PatrolInfoListView.this.noUsedMarkList.isEmpty()) {
                                    new AlertDialog.Builder(PatrolInfoAdapter.this.mContext).setTitle("提示").setMessage("没有当前类型的任务，请切换或者删除").setPositiveButton("删除", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            PatrolInfoListView.this.deleteItem(item);
                                        }
                                    }).show().setCanceledOnTouchOutside(true);
                                } else {
                                    new AlertDialog.Builder(PatrolInfoAdapter.this.mContext).setTitle("提示").setMessage("没有当前类型的任务，请切换或者删除").setPositiveButton("切换", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Switching offers only free marks, so the item's
                                            // current mark is never in this list.
                                            PatrolInfoListView.this.changeItem(tv_patrol_mark, PatrolInfoListView.this.adjustMarksOrder(PatrolInfoListView.this.noUsedMarkList), item);
                                        }
                                    }).setNegativeButton("删除", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            PatrolInfoListView.this.deleteItem(item);
                                        }
                                    }).show().setCanceledOnTouchOutside(true);
                                }
                            }
                        });
                        break;
                    }
                    // A usable item gets a full-size down arrow on the right, and a tap opens a
                    // list of its current mark plus every free mark.
                    Drawable drawable = mContext.getResources().getDrawable(R.drawable.iv_arrow_down_small);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_patrol_mark.setCompoundDrawables(null, null, drawable, null);
                    tv_patrol_mark.setCompoundDrawablePadding(16);
                    rlyt_patrol_mark.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            List<String> marks = new ArrayList<>();
                            // The current mark is included so picking it again is a no-op in
                            // changeItem; adjustMarksOrder drops it, though, if it is not in
                            // originList.
                            marks.add(item.mark);
                            marks.addAll(PatrolInfoListView.this.noUsedMarkList);
                            PatrolInfoListView.this.changeItem(tv_patrol_mark, PatrolInfoListView.this.adjustMarksOrder(marks), item);
                        }
                    });
                    break;
                default:
                    break;
            }
            // Items without a mark show a prompt instead.
            tv_patrol_mark.setText(item.mark == null ? "请选择" : item.mark);
            iv_patrol_delete.setVisibility(this.showDeleteBtn ? 0 : 8);
            iv_patrol_delete.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    new AlertDialog.Builder(PatrolInfoAdapter.this.mContext).setTitle("提示").setMessage("确定删除该组巡检信息？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            PatrolInfoListView.this.deleteItem(item);
                        }
                    }).setNegativeButton("取消", null).show().setCanceledOnTouchOutside(true);
                }
            });
            // A result outside 0 and 1 would index past the titles array.
            tv_patrol_state.setText(PatrolInfoListView.this.titles[item.result]);
            rlyt_patrol_state.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    PatrolInfoListView.this.selectPatrolDialog(tv_patrol_state, item);
                }
            });
            // The row's previous watcher is kept in a view tag and removed before setText, so
            // rebinding neither fires it nor stacks a second watcher on the field.
            Object oldWatcher = et_patrol_detail.getTag(R.id.et_patrol_info_detail);
            if (oldWatcher instanceof TextWatcher) {
                et_patrol_detail.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            if (!TextUtils.isEmpty(item.remark)) {
                et_patrol_detail.setText(item.remark);
            } else {
                et_patrol_detail.setText("");
            }
            TextWatcher detailWatcher = new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Counter shows the current length against 150.
                    tv_patrol_detail_limit.setText(s.length() + "/150");
                    // At exactly 150 characters, only the first three characters are colored,
                    // which is the "150" in "150/150".
                    if (s.length() == 150) {
                        SpannableStringBuilder spannableString = new SpannableStringBuilder(tv_patrol_detail_limit.getText().toString());
                        spannableString.setSpan(new ForegroundColorSpan(PatrolInfoListView.this.getResources().getColor(R.color.common_main_txt_select_color)), 0, 3, 33);
                        tv_patrol_detail_limit.setText(spannableString);
                    }
                }

                public void afterTextChanged(Editable s) {
                    // position 0 is the header view
                    ((PatrolEntity.PatrolInfo) PatrolInfoAdapter.this.getData().get(helper.getLayoutPosition() - 1)).remark = s.toString();
                }
            };
            et_patrol_detail.addTextChangedListener(detailWatcher);
            // Stored so the next bind of this row can find this watcher and remove it.
            et_patrol_detail.setTag(R.id.et_patrol_info_detail, detailWatcher);
            // The photo view shows the item's current attachments.
            lbpv_patrol.replaceAttachment(item.photoInfos);
            lbpv_patrol.setOnAddClickListener(new LBPhotoView.OnAddClickListener() {
                // Records which row and item the coming photo result belongs to, for updatePhoto.
                public void onAddClick() {
                    PatrolInfoListView.this.adapterHelper = helper;
                    PatrolInfoListView.this.patrolInfo = item;
                }
            });
        }
    }
}
