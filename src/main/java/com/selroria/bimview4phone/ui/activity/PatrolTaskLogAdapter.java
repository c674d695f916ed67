/*
 * Fills each patrol log row with a thumbnail or a default image, the person's name, an update
 * description naming the mark, a formatted time, and a status icon chosen from the log's result
 * code.
 */
package com.selroria.bimview4phone.ui.activity;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.QuickAdapter;
import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.events.PatrolEntity;
import com.selroria.lubanmobile.imagecache.ImageLoaderHelper;
import com.selroria.mylubancommon.tools.ProductUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PatrolTaskLogAdapter extends QuickAdapter<PatrolEntity.RsLogVO> {

    /**
     * Built once per adapter, passing the 70x70 default image for both image arguments.
     */
    private DisplayImageOptions options = ImageLoaderHelper
            .MakeCommonDisplayOption(
                    ProductUtil.get70x70DefaultImage(),
                    ProductUtil.get70x70DefaultImage());

    public PatrolTaskLogAdapter(int layoutResId, List<PatrolEntity.RsLogVO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PatrolEntity.RsLogVO item) {
        // 获取显示图片
        ImageView imageView = helper.getView(R.id.iv_patrol_history_first_pic);
        // An empty or null thumbnail uuid sets the default image directly, so a recycled row never
        // keeps an old picture.
        if (TextUtils.isEmpty(item.thumbnailUuid)) {
            imageView.setImageResource(ProductUtil.get70x70DefaultImage());
        } else {
            ImageLoaderHelper.Instance().displayImage(item.thumbnailUuid, imageView, options);
        }

        // 格式化巡检时间
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                .format(new Date(item.clientCreateTimeMills));

        // 巡检记录
        String descStr = "更新【" + item.rsMarkName + "】巡检记录";
        // The real name is shown when it is non-empty; otherwise the user name is used.
        helper.setText(R.id.tv_patrol_history_update_person, !TextUtils.isEmpty(item.realName) ? item.realName : item.userName)
                .setText(R.id.tv_patrol_history_type, descStr)
                .setText(R.id.tv_patrol_history_time, time);

        // A result of 0 shows the pass icon and 1 shows the fail icon. Any other code sets
        // resource 0, which leaves the status icon empty.
        switch (item.result) {
            case 0://合格
                helper.setImageResource(
                        R.id.iv_patrol_history_status,
                        R.drawable.iv_patrol_pass);
                break;
            case 1://不合格
                helper.setImageResource(
                        R.id.iv_patrol_history_status,
                        R.drawable.iv_patrol_error);
                break;
            default:
                helper.setImageResource(R.id.iv_patrol_history_status, 0);
                break;
        }
    }
}
