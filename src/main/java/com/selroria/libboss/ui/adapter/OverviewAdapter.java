/*
 * Binds a sectioned overview list in which section headers and data rows each show three columns.
 * A header with flag 1 gets fixed labels that open time-type output, while any other header gets
 * level titles looked up from the dynamic groups, with level icons. Data rows fill three value
 * columns and shrink them together to fit a quarter of the usable screen width; rows with flag 3
 * or 4 forward taps to the listener. The click handlers call the listener directly, so
 * setAttentionOnclickListen must run before the first tap, and setGroups before headers bind so
 * that titles appear.
 */
package com.selroria.libboss.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.SectionQuickAdapter;
import com.selroria.libboss.R;
import com.selroria.libboss.common.LbBossLogService;
import com.selroria.libboss.events.OverviewAdapterData;
import com.selroria.libboss.events.OverviewDataParam;
import com.selroria.libboss.events.ProblemEntity;
import com.selroria.libboss.logaspectj.BossGroup;
import com.selroria.libboss.ui.view.SortTextView;
import com.selroria.lubanmobile.ui.activity.BaseActivity;
import com.selroria.lubanmobile.utilities.ScreenUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class OverviewAdapter extends SectionQuickAdapter<OverviewAdapterData> {

    /**
     * Callbacks for header and cell taps, given the time type, or the problem type and a level
     * from 1 to 3.
     */
    public interface AttentionOnclickListen {
        void showAttentionFragment();
        void showTimeTypeOutputFragment(int timeType);
        void level1Onclick(int proType, int level);
    }

    /**
     * Built once in the static block and reused by every collectAddLog call.
     */
    private static JoinPoint.StaticPart collectAddLogPart;
    private AttentionOnclickListen listen;
    /**
     * Starts empty, so getTitle returns "" until setGroups supplies data; a null passed to
     * setGroups is also handled there.
     */
    private List<ProblemEntity.DynamicGroup> groups = new ArrayList<>();

    // Join point describing collectAddLog, passed to the logging aspect
    static {
        Factory factory = new Factory("OverviewAdapter.java", OverviewAdapter.class);
        collectAddLogPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "collectAddLog", "com.selroria.libboss.ui.adapter.OverviewAdapter",
                        "java.lang.String:java.lang.String", "functionGroup:function", "", "void"), 262);
    }

    public void setAttentionOnclickListen(AttentionOnclickListen listen) {
        this.listen = listen;
    }

    /**
     * The first layout is used for data rows and the second for section headers.
     */
    public OverviewAdapter(int layoutResId, int sectionHeadResId, List<OverviewAdapterData> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(final BaseViewHolder helper, final OverviewAdapterData item) {

        // Hides the top spacer only for the first position, so that the list does not open with a
        // gap.
        helper.setVisible(R.id.view_top, helper.getLayoutPosition() == 0 ? View.GONE : View.VISIBLE);
        if (item.flag == 1) {
            TextView monthTv = helper.getView(R.id.month_tv);
            TextView seasonTv = helper.getView(R.id.season_tv);
            TextView yearTv = helper.getView(R.id.year_tv);

            TextView continueIm = helper.getView(R.id.continue_im);
            monthTv.setText("本月");
            seasonTv.setText("本季");
            yearTv.setText("本年");
            // Clears the icons because a recycled header view may still hold the level icons set
            // by the other branch.
            monthTv.setCompoundDrawables(null, null, null, null);
            seasonTv.setCompoundDrawables(null, null, null, null);
            yearTv.setCompoundDrawables(null, null, null, null);

            helper.setText(R.id.title_tv, " 产值");
            helper.setText(R.id.unit_tv, "（万元）");

            // The three labels request output with 2, 4 and 6 in turn, and the continue view asks
            // for -1.
            monthTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    listen.showTimeTypeOutputFragment(2);
                }
            });

            seasonTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    listen.showTimeTypeOutputFragment(4);
                }
            });

            yearTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    listen.showTimeTypeOutputFragment(6);
                }
            });
            continueIm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listen.showTimeTypeOutputFragment(-1);
                    // Reports the tap after the listener has been told.
                    collectAddLog(LbBossLogService.Group.SPECTACULARS.getName(), LbBossLogService.Function.OUTPUT_DETAIL.getName());
                }
            });
        } else {
            // The level titles come from keys "1", "2" and "3"; the chain ends by returning the
            // first column view.
            TextView levelOneTv = helper.setText(R.id.title_tv, " 整改")
                    .setText(R.id.unit_tv, "（个）").setText(R.id.month_tv, getTitle("1"))
                    .setText(R.id.season_tv, getTitle("2"))
                    .setText(R.id.year_tv, getTitle("3"))
                    .getView(R.id.month_tv);
            TextView levelTwoTv = helper.getView(R.id.season_tv);
            TextView levelThreeTv = helper.getView(R.id.year_tv);

            // Each column gets its own level icon in place of any drawable a recycled view may
            // hold.
            setTitleUI(levelOneTv, R.drawable.ic_problem_level_one);
            setTitleUI(levelTwoTv, R.drawable.ic_problem_level_two);
            setTitleUI(levelThreeTv, R.drawable.ic_problem_level_three);

            helper.getView(R.id.continue_im).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listen.showAttentionFragment();
                    collectAddLog(LbBossLogService.Group.SPECTACULARS.getName(), LbBossLogService.Function.RECTIFICATION_DETAIL.getName());
                }
            });
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, final OverviewAdapterData item) {
        helper.setText(R.id.company_name_tv, item.t.titleName);
        TextView firstTv = helper.getView(R.id.month_data_tv);
        TextView secondTv = helper.getView(R.id.season_data_tv);
        TextView thirdTv = helper.getView(R.id.year_data_tv);
        firstTv.setText(item.t.itemDateOne);
        secondTv.setText(item.t.itemDateTwo);
        thirdTv.setText(item.t.itemDateThree);
        // Wrapping the views lets TvOverFlowed sort them and size them as one group.
        List<SortTextView> sortTextViews = new ArrayList<SortTextView>();
        sortTextViews.add(new SortTextView(firstTv));
        sortTextViews.add(new SortTextView(secondTv));
        sortTextViews.add(new SortTextView(thirdTv));
        // Each column may use a quarter of the screen width less 50dp: on a 1080px screen at
        // density 3, that is (1080 - 150) / 4 = 232px, starting from 15sp.
        TvOverFlowed(sortTextViews, (ScreenUtil.getScreenSize((BaseActivity)mContext).first - ScreenUtil.dip2px(mContext,50))/4,15);
        // Only rows with flag 3 or 4 get tap handlers, and the two flags call different listener
        // methods.
        if (item.flag == 3) {
            firstTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    listen.showTimeTypeOutputFragment(2);
                }
            });

            secondTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    listen.showTimeTypeOutputFragment(4);
                }
            });

            thirdTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    listen.showTimeTypeOutputFragment(6);
                }
            });
        }
        if (item.flag == 4) {
            firstTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the row's problem type with the level of the tapped column, 1 to 3.
                    listen.level1Onclick(item.t.proType, 1);
                }
            });

            secondTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    listen.level1Onclick(item.t.proType, 2);
                }
            });

            thirdTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    listen.level1Onclick(item.t.proType, 3);

                }
            });
        }
    }

    /**
     * The cast truncates toward zero, so "-0.5" becomes 0 and gets the positive color; text with
     * commas or other non-numeric text makes parseDouble throw.
     */
    public static int getTextColor(String number, Context context) {
        int num = (int) Double.parseDouble(number);
        if (num < 0)
            //负数
            return context.getResources().getColor(R.color.common_main_txt_select_color);
        else
            //正数
            return context.getResources().getColor(R.color.positive_rate_color);
    }

    /**
     * Strips commas and drops the last character before parsing: "1,050.5%" gives 1050.5, which is
     * at least 100, so it gets the positive color, while "99.9%" gets the other. An empty string
     * makes substring throw.
     */
    public static int getRateColor(String number, Context context) {
        number = number.replace(",", "");
        float rateNumber = Float.parseFloat(number.substring(0, number.length() - 1));
        if (rateNumber >= 100f) {
            //正数
            return context.getResources().getColor(R.color.positive_rate_color);
        } else {
            return context.getResources().getColor(R.color.common_main_txt_select_color);
        }

    }

    private void setTitleUI(TextView textView, int resouceId) {
        Drawable drawable = mContext.getResources().getDrawable(resouceId);
        // Both sides use the minimum width, so the icon is drawn square.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumWidth());
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    public void setGroups(List<ProblemEntity.DynamicGroup> groups) {
        this.groups = groups;
    }

    /**
     * Searches only the first group's list and returns its name for a matching key; null or empty
     * groups, or no match, give "".
     */
    public String getTitle(String key) {
        String title = "";
        if (groups == null || groups.isEmpty()) {
            return title;
        }

        for (ProblemEntity.DynamicItem group : groups.get(0).list) {
            if (key.equals(group.key)) {
                return group.name;
            }
        }

        return title;
    }

    /**
     * First resets every view to the default size in sp, so earlier shrinking does not carry over.
     * After sorting, it measures only the text of the first element and keeps cutting the trial
     * size by 1px until that text fits in maxWith; then every view gets that same size, so all
     * columns match. A maxWith of 0 or less returns right after the reset.
     */
    public static void TvOverFlowed(List<SortTextView> sortTextViews, int maxWith, int defaultSize) {
        for (int i = 0; i < sortTextViews.size(); i++) {
            sortTextViews.get(i).textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, defaultSize);
        }
        Collections.sort(sortTextViews);
        TextView longestTextView = sortTextViews.get(0).textView;
        if (maxWith <= 0) return;
        boolean isChange = false;
        // Measuring on a copy of the paint leaves the view's own paint untouched while sizes are
        // tried.
        TextPaint textPaintClone = new TextPaint(longestTextView.getPaint());
        float trySize =textPaintClone.getTextSize() ;
        while (textPaintClone.measureText(longestTextView.getText().toString()) > maxWith) {
            trySize -=1;
            textPaintClone.setTextSize(trySize);
            isChange = true;
        }
        if (isChange) {
            for (int i = 0; i < sortTextViews.size(); i++) {
                // Uses pixel units because trySize comes from the paint's text size, which is in
                // pixels; at density 3, 15sp starts at 45px.
                sortTextViews.get(i).textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, trySize);
            }
        }
    }

    /**
     * 上报
     */
    private void collectAddLog(String functionGroup, String function) {
        // Builds a join point with this adapter as both this and target, carrying the two names,
        // and hands it to the logging aspect.
        JoinPoint point = Factory.makeJP(collectAddLogPart, this, this, functionGroup, function);
        BossGroup.aspectOf().log(point, functionGroup, function);
    }
}
