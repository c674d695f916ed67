/*
 * Lists camera monitors, with snapshot URLs kept apart from the items in a map filled by setPicUrl
 * and read by convert. Each row shows the snapshot or a default picture, the camera name with the
 * keyword highlighted, an offline marker for cameras not online, and a camera icon beside the name
 * for online ones.
 */
package com.selroria.bimview4phone.ui.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.QuickAdapter;
import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.events.CameraMonitorEntity;
import com.selroria.lubanmobile.imagecache.ImageLoaderHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.LinkedHashMap;
import java.util.Map;

public class CameraMonitorListAdapter extends QuickAdapter<CameraMonitorEntity.MonitorInfo> {

    private final DisplayImageOptions options;

    /**
     * Snapshot URLs keyed by the monitor id joined straight onto the manufacturer id.
     */
    private final Map<String, String> picUrlMap;

    private String keyword = "";

    public CameraMonitorListAdapter() {
        super(R.layout.camera_monitor_recycle_item, null);
        options = ImageLoaderHelper.MakeCommonDisplayOption(R.drawable.default_camera_monitor_pic, R.drawable.default_camera_monitor_pic);
        picUrlMap = new LinkedHashMap<>();
    }

    /**
     * Null or empty input is ignored, so the keyword keeps its last non-empty value.
     */
    public void setKeyword(String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            this.keyword = keyword;
        }
    }

    /**
     * For example id "12" and manufacturerId "3" store the URL under "123"; convert has to build
     * the same key from the item.
     */
    public void setPicUrl(String id, String manufacturerId, String picUrl) {
        picUrlMap.put(id + manufacturerId, picUrl);
    }

    @Override
    protected void convert(BaseViewHolder helper, CameraMonitorEntity.MonitorInfo item) {
        ImageView picImageView = helper.getView(R.id.iv_camera_monitor_pic);
        String picUrl = picUrlMap.get(item.id + item.manufacturerId);
        if (!TextUtils.isEmpty(picUrl)) {
            ImageLoader.getInstance().displayImage(picUrl, picImageView, options);
        } else {
            // Without a URL, any pending load for this reused view is cancelled first, so an older
            // image cannot arrive later and replace the default.
            ImageLoader.getInstance().cancelDisplayTask(picImageView);
            picImageView.setImageResource(R.drawable.default_camera_monitor_pic);
        }
        int tv_camera_monitor_name = R.id.tv_camera_monitor_name;
        // The status icon shows only when online is not 1.
        helper.setHTMLText(tv_camera_monitor_name, item.name, keyword)
                .setVisible(R.id.iv_camera_monitor_status, item.online == 1 ? View.GONE : View.VISIBLE);

        Drawable cameraIcon = ContextCompat.getDrawable(mContext, R.drawable.icon_camera);
        if (cameraIcon != null) {
            // setCompoundDrawables draws by the drawable's bounds, so the bounds are set to its
            // intrinsic size first, or it would draw with empty bounds.
            cameraIcon.setBounds(0, 0, cameraIcon.getIntrinsicWidth(), cameraIcon.getIntrinsicHeight());
        }

        TextView cameraNameTv = helper.getView(tv_camera_monitor_name);
        cameraNameTv.setCompoundDrawables(null, null, item.online == 1 ? cameraIcon : null, null);
        // This padding is in pixels, not dp.
        cameraNameTv.setCompoundDrawablePadding(24);

    }

}
