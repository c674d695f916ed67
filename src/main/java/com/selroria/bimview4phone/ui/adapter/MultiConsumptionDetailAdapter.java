/*
 * Binds each consumption detail to a row that shows the project name and date range, a nested
 * vertical list of its consumption items, and an attachment strip when attachments exist. Every
 * bind builds a fresh ConsumptionDetailAdapter for the nested list and passes it the level given
 * at construction, unchanged. Relation clicks from any nested adapter go to the single listener
 * held here. Opening an attachment casts the adapter's context to LbBaseActivity, so the adapter
 * must be hosted in such an activity.
 */
package com.selroria.bimview4phone.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.QuickAdapter;
import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.events.ConsumptionEntity;
import com.selroria.bimview4phone.tools.DocTool;
import com.selroria.bimview4phone.ui.view.ConsumptionView;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.mobileui.activity.LbBaseActivity;
import com.selroria.mylubancommon.ui.view.AddAttachBaseAdapter;
import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity;
import com.selroria.mylubancommon.ui.view.attachment.LBAttachmentView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * <p/>消耗量详情列表适配器
 *
 */

public class MultiConsumptionDetailAdapter extends QuickAdapter<ConsumptionEntity.ConsumptionDetail> {

    /**
     * One formatter shared by every row; both dates render as a four-digit year, two-digit month
     * and two-digit day joined by dots.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINESE);
    private OnMultiConsumptionDetailRelationClickListener listener;

    private int level;

    public interface OnMultiConsumptionDetailRelationClickListener {

        void onRelationClick(ConsumptionView consumptionView);
    }

    public MultiConsumptionDetailAdapter(int layoutResId, List<ConsumptionEntity.ConsumptionDetail> data, int level) {
        super(layoutResId, data);
        this.level = level;
    }

    public void setOnMultiConsumptionDetailRelationClickListener(OnMultiConsumptionDetailRelationClickListener listener) {

        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ConsumptionEntity.ConsumptionDetail item) {

        // Start and end times are epoch milliseconds wrapped in Date before formatting.
        helper.setText(R.id.tv_multi_consumption_detail_item_proj_name, item.projName)
                .setText(R.id.tv_multi_consumption_detail_item_start_time, sdf.format(new Date(item.startDateMillis)))
                .setText(R.id.tv_multi_consumption_detail_item_end_time, sdf.format(new Date(item.endDateMillis)));

        RecyclerView rvConsumptionItem = helper.getView(R.id.rv_multi_consumption_detail_item_consumption_item);
        // A new layout manager and nested adapter are created on every bind, so a recycled row
        // never keeps the previous item's consumption list.
        rvConsumptionItem.setLayoutManager(new LinearLayoutManager(mContext));
        ConsumptionDetailAdapter adapter = new ConsumptionDetailAdapter(R.layout.listitem_consumption, item.consumptionItemList, item.projInfo, level);
        // The wrapper reads the listener field when the click happens, so a listener set after
        // binding still receives relation clicks.
        adapter.setOnConsumptionDetailRelationClickListener(new ConsumptionDetailAdapter.OnConsumptionDetailRelationClickListener() {
            @Override
            public void onRelationClick(ConsumptionView consumptionView) {

                if (null != listener) {
                    listener.onRelationClick(consumptionView);
                }
            }
        });
        rvConsumptionItem.setAdapter(adapter);

        View divider = helper.getView(R.id.view_divider_multi_consumption_detail_item);
        LBAttachmentView attachmentView = helper.getView(R.id.lbav_multi_consumption_detail_item);
        // Null and empty lists are treated alike. The else branch must hide both views again
        // because a recycled row may come from an item that showed attachments.
        if (null != item.attachmentList && !item.attachmentList.isEmpty()) {
            divider.setVisibility(View.VISIBLE);
            attachmentView.setVisibility(View.VISIBLE);

            //设置附加文档才看
            List<AttachmentEntity.AttachmentInfo> attachmentInfoList = new ArrayList<>();
            // Each attachment record becomes one AttachmentInfo with fileType 2. Its extData is a
            // BvDocInfo carrying uuid, name, size, a preview flag, and the extension taken from
            // the file name by FileUtil.pickSuffixFromFileName.
            for (ConsumptionEntity.ConsumptionAttachmentVo vo : item.attachmentList) {

                AttachmentEntity.AttachmentInfo info = new AttachmentEntity.AttachmentInfo();
                info.fileName = vo.name;
                info.fileSize = vo.size;
                info.fileType = 2;
                AddAttachBaseAdapter.BvDocInfo data = new AddAttachBaseAdapter.BvDocInfo();
                data.fileuuid = vo.uuid;
                data.filename = vo.name;
                data.extension = FileUtil.pickSuffixFromFileName(data.filename);
                data.filesize = vo.size;
                data.isPreview = true;
                info.extData = data;
                attachmentInfoList.add(info);
            }
            attachmentView.replaceAttachment(attachmentInfoList);
            // A new listener is installed on every bind. Only onOpen acts; add, remove and rename
            // leave the view unchanged.
            attachmentView.setOnOperateListener(new LBAttachmentView.OnOperateListener() {
                @Override
                public void onAdd() {

                }

                @Override
                public void onOpen(AttachmentEntity.AttachmentInfo item, int position) {

                    // The instanceof check skips entries whose extData is not a BvDocInfo, so only
                    // entries built above reach DocTool.openDoc.
                    if (item.extData instanceof AddAttachBaseAdapter.BvDocInfo) {
                        DocTool.openDoc((LbBaseActivity) mContext, (AddAttachBaseAdapter.BvDocInfo) item.extData);
                    }
                }

                @Override
                public void onRemove(AttachmentEntity.AttachmentInfo item, int position) {

                }

                @Override
                public void onRename(AttachmentEntity.AttachmentInfo item, int position) {

                }
            });

        } else {

            divider.setVisibility(View.GONE);
            attachmentView.setVisibility(View.GONE);
        }
    }
}
