/*
 * Renders a feed of consumption entries, each showing the user's avatar, name, a sentence built
 * from the group count and the consumption type label, and a relative time. RelativeDateFormat
 * turns a millisecond timestamp into a coarse label such as minutes, hours, days, months or years
 * ago. The keyword set by setKeyword is passed with the name and info text to setHTMLText on every
 * bind.
 */
package com.selroria.bimview4phone.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.QuickAdapter;
import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.cache.ConsumptionCache;
import com.selroria.bimview4phone.events.ConsumptionEntity;
import com.selroria.lubanmobile.imagecache.ImageLoaderHelper;
import com.selroria.mylubancommon.tools.DateUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ConsumptionDynamicAdapter extends QuickAdapter<ConsumptionEntity.ConsumptionDynamicInfo> {

    private DisplayImageOptions options;
    private String keyword;

    public ConsumptionDynamicAdapter(int layoutResId, List<ConsumptionEntity.ConsumptionDynamicInfo> data) {
        super(layoutResId, data);
        options = ImageLoaderHelper.MakeCommonDisplayOption(R.drawable.dyna_ph, R.drawable.dyna_ph);
    }

    /**
     * No refresh is triggered here, so the new keyword shows only on rows bound afterwards.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    protected void convert(BaseViewHolder helper, ConsumptionEntity.ConsumptionDynamicInfo item) {
        ImageView consumpUserHeadImage = (ImageView) helper.getView(R.id.iv_userHeadImage);
        // Without an avatar uuid the placeholder drawable is set directly, which also clears any
        // image left on a recycled row.
        if (!TextUtils.isEmpty(item.uuid)) {
            ImageLoaderHelper.Instance().displayImage(item.uuid, consumpUserHeadImage, options);
        } else {
            consumpUserHeadImage.setImageResource(R.drawable.dyna_ph);
        }

        // Falls back to username when realname is null or empty.
        String name = !TextUtils.isEmpty(item.realname) ? item.realname : item.username;
        // The type label comes from the shared ConsumptionCache, looked up by the item's
        // consumptionType.
        String content = "录入了" + item.groupNumber + "组" + ConsumptionCache.instance().consumptionTypeArray.get(item.consumptionType) + "消耗量";
        helper.setHTMLText(R.id.tv_name, name, keyword);
        helper.setHTMLText(R.id.tv_info, content, keyword);
        helper.setText(R.id.tv_time, RelativeDateFormat.convert(item.updateTimeMills));
    }

    public static class RelativeDateFormat {
        /**
         * Formats the timestamp to a string with DateUtil and parses it back with the pattern
         * yyyy-MM-dd HH:mm:ss. If that string does not fit the pattern, the ParseException is
         * caught and an empty string is returned.
         */
        public static String convert(long createTimeMills) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE);
            String createTimeStr = DateUtil.getDateFromMs(createTimeMills, true);
            String createTime = "";
            try {
                Date createDate = dateFormat.parse(createTimeStr);
                createTime = format(createDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return createTime;
        }

        /**
         * Picks the first range that holds the age. Under 60 s gives the "just now" label. 44
         * minutes gives 44 minutes ago. 50 minutes gives 0 hours, which is raised to 1. Anything
         * under 48 hours past the first day is "yesterday". 40 days gives 1 month ago, because
         * months are 30 days. The year branch starts at 24*7*4*12 days, which is 336 days:
         * toMonths gives 11 there, and 11 / 12 = 0, which is raised to 1 year.
         */
        public static String format(Date createDate) {
            Date nowDate = new Date();
            long diff = nowDate.getTime() - createDate.getTime();
            if (diff < 60 * 1000) {
                return "刚刚";
            } else if (diff < 45 * 60 * 1000) {
                return (toMinutes(diff) > 0 ? toMinutes(diff) : 1) + "分钟前";
            } else if (diff < 24 * 60 * 60 * 1000) {
                return (toHours(diff) > 0 ? toHours(diff) : 1) + "小时前";
            } else if (diff < 24 * 60 * 60 * 1000 * 2) {
                return "昨天";
            } else if (diff < 60 * 60 * 24 * 1000L * 30) {
                return (toDays(diff) > 0 ? toDays(diff) : 1) + "天前";
            } else if (diff < 24 * 3600 * 1000L * 7 * 4 * 12) {
                return (toMonths(diff) > 0 ? toMonths(diff) : 1) + "月前";
            } else {
                return (toYears(diff) > 0 ? toYears(diff) : 1) + "年前";
            }
        }

        /**
         * Convert millisecond unit to seconds
         *
         * @param date
         * @return
         */
        private static long toSeconds(long date) {
            // Each converter below divides the previous unit using integer division, so partial
            // units are dropped.
            return date / 1000;
        }

        /**
         * Convert millisecond unit to minutes
         *
         * @param date
         * @return
         */
        private static long toMinutes(long date) {
            return toSeconds(date) / 60;
        }

        /**
         * Convert millisecond unit to hours
         *
         * @param date
         * @return
         */
        private static long toHours(long date) {
            return toMinutes(date) / 60;
        }

        /**
         * Convert millisecond unit to days
         *
         * @param date
         * @return
         */
        private static long toDays(long date) {
            return toHours(date) / 24;
        }

        /**
         * Convert millisecond unit to monthes
         *
         * @param date
         * @return
         */
        private static long toMonths(long date) {
            return toDays(date) / 30;
        }

        /**
         * Convert millisecond unit to years
         *
         * @param date
         * @return
         */
        private static long toYears(long date) {
            return toMonths(date) / 12;
        }

    }

}
