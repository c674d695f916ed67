/*
 * Binds each offline patrol point to a row showing the first picture of its first task, a title
 * built from the point id, the local creation time, and a status label. Statuses 1 to 4 get a text
 * label with a shrunken icon on the right; any other status clears both. The first task is read
 * without a size check, so each point must carry at least one task.
 */
package com.selroria.bimview4phone.ui.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.QuickAdapter;
import com.selroria.bimview4phone.R;
import com.selroria.lubanmobile.imagecache.ImageLoaderHelper;
import com.selroria.mylubancommon.database.PatrolOfflinePoint;
import com.selroria.mylubancommon.tools.ProductUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 说明：离线任务列表
 */
public class OfflineTaskAdapter extends QuickAdapter<PatrolOfflinePoint> {

    /**
     * Options are built once per adapter, with the 40x40 default image passed as both arguments.
     */
    private DisplayImageOptions options = ImageLoaderHelper.MakeCommonDisplayOption(ProductUtil.get40x40DefaultImage(), ProductUtil.get40x40DefaultImage());

    public OfflineTaskAdapter(int layoutResId, List<PatrolOfflinePoint> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PatrolOfflinePoint item) {

        ImageView imageView = helper.getView(R.id.iv_item_offline_pic);
        //加载图片
        final String picUuids = item.getPatrolOfflinePointTaskList().get(0).getPicsArray();
        String url;
        if (picUuids != null) {
            if (picUuids.contains(",")) {
                url = picUuids.split(",")[0];
            } else {
                url = picUuids;
            }
            ImageLoaderHelper.Instance().displayImage(new ImageLoaderHelper.ImagePath(url),
                    imageView, options);
        } else {
            // A null picture list shows the 40x40 default image instead of calling the loader.
            imageView.setImageResource(ProductUtil.get40x40DefaultImage());
        }

        // The title is a fixed prefix followed by the point id. The creation time is epoch
        // milliseconds, formatted by a new formatter on each bind.
        helper.setText(R.id.tv_item_offline_name, "离线巡检" + item.getRsPointId())//标题
                .setText(R.id.tv_item_offline_time, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(item.getLocalCreateTime())));

        TextView statusView = helper.getView(R.id.tv_item_offline_status);
        // Status 1 uses the uploading icon, and statuses 2, 3 and 4 share the failure icon with
        // different text. Each icon is bounded to two thirds of its minimum size, so a 36x36
        // drawable is drawn at 24x24, with 24 pixels of padding before it.
        switch (item.getStatus()) {
            case 1://上传中
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.iv_uploading);
                //调整大小
                drawable.setBounds(0, 0, drawable.getMinimumWidth() * 2 / 3, drawable.getMinimumHeight() * 2 / 3);
                statusView.setCompoundDrawables(null, null, drawable, null);
                statusView.setCompoundDrawablePadding(24);
                statusView.setText("上传中");
                break;

            case 2://上传失败
                drawable = mContext.getResources().getDrawable(R.drawable.download_doc_faild);
                //调整大小
                drawable.setBounds(0, 0, drawable.getMinimumWidth() * 2 / 3, drawable.getMinimumHeight() * 2 / 3);
                statusView.setCompoundDrawables(null, null, drawable, null);
                statusView.setCompoundDrawablePadding(24);
                statusView.setText("上传失败");
                break;

            case 3://文件丢失
                drawable = mContext.getResources().getDrawable(R.drawable.download_doc_faild);
                //调整大小
                drawable.setBounds(0, 0, drawable.getMinimumWidth() * 2 / 3, drawable.getMinimumHeight() * 2 / 3);
                statusView.setCompoundDrawables(null, null, drawable, null);
                statusView.setCompoundDrawablePadding(24);
                statusView.setText("文件丢失");
                break;

            case 4://类型不匹配
                drawable = mContext.getResources().getDrawable(R.drawable.download_doc_faild);
                //调整大小
                drawable.setBounds(0, 0, drawable.getMinimumWidth() * 2 / 3, drawable.getMinimumHeight() * 2 / 3);
                statusView.setCompoundDrawables(null, null, drawable, null);
                statusView.setCompoundDrawablePadding(24);
                statusView.setText("类型不匹配");
                break;

            default:
                // The default branch clears both icon and text, so a recycled row does not keep an
                // earlier item's status.
                statusView.setCompoundDrawables(null, null, null, null);
                helper.setText(R.id.tv_item_offline_status, "");
                break;
        }
    }
}
