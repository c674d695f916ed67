/*
 * Shows output-value figures as a list with two item types. Type 1 is a header with plan total,
 * actual total, completion rate and offset. Type 2 is a child node row with its own plan, actual
 * and rate, a node-type icon and a drill-down control. Money is shown divided by 10000 through
 * double2String and shortNumber, which share the grouped format df. setKeyword replaces the data
 * and also supplies the text highlighted in child names, and taps on rows for nodes with children
 * go to the ContinueOnclickListener.
 */
package com.selroria.libboss.ui.adapter;

import com.selroria.libboss.R;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.MultiItemQuickAdapter;
import com.selroria.libboss.events.SpecificOutputParam;
import com.selroria.libboss.ui.view.SortTextView;
import com.selroria.lubanmobile.ui.activity.BaseActivity;
import com.selroria.lubanmobile.utilities.ScreenUtil;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class OutputTypeAdapter extends MultiItemQuickAdapter<SpecificOutputParam.MnodeFundsInfo> {

    private ContinueOnclickListener listener;
    private String keyword;
    public void setContinueOnclickListener(ContinueOnclickListener listener) {
        this.listener = listener;
    }

    /**
     * A non-empty keyword removes the item at position 0 before the data is replaced. A null or
     * empty result list shows the empty-state message instead of calling setNewData. The keyword
     * is kept in both cases for highlighting in convert.
     */
    public void setKeyword(String s, List<SpecificOutputParam.MnodeFundsInfo> list) {
        keyword = s;
        if (!TextUtils.isEmpty(s)) {
            remove(0);
        }

        if ((list == null || list.isEmpty())) {
            setErrorMsg(mContext, R.drawable.hint_content_empty, "没有搜索到产值", null);
        } else {
            setNewData(list);
        }
    }

    /**
     * Type 1 maps to the header layout and type 2 to the child row layout. The percent format
     * keeps its default of no fraction digits, so rates come out as whole percents.
     */
    public OutputTypeAdapter(List<SpecificOutputParam.MnodeFundsInfo> data, int msgType) {
        super(data);
        addItemType(1, R.layout.item_output_typt_header);
        addItemType(2, R.layout.item_output_type);
        format = NumberFormat.getPercentInstance();
        format.setMinimumFractionDigits(0);
        // The pattern groups thousands and drops decimals, e.g. 12345.6 → "12,346".
        df = new DecimalFormat("####,##0");
    }


    @Override
    protected void convert(final BaseViewHolder helper, final SpecificOutputParam.MnodeFundsInfo item) {
            switch (helper.getItemViewType()) {
                case 1:
                    String completeRateTV;

                    double allPlanMoney = item.allPlanMoney;
                    double allFaceMoney = item.allFaceMoney;
                    // A zero on either side gives "0%" and avoids dividing by zero. Otherwise,
                    // actual 1,500,000 over plan 1,000,000 gives 1.5, which formats as "150%";
                    // grouping commas are removed, so "1,250%" becomes "1250%".
                    if (allFaceMoney == 0 || allPlanMoney == 0) {
                        completeRateTV = "0%";
                    } else {
                        completeRateTV = format.format((float) allFaceMoney / allPlanMoney).replace(",", "");
                    }
                    // The offset is actual minus plan in units of 10000, e.g. 1,234,567 −
                    // 1,000,000 = 23.4567 → "+23". A result of "-0" is shown as "0".
                    String offsetStr = shortNumber((allFaceMoney - allPlanMoney) / 10000);
                    helper.setText(R.id.plan_output, double2String(allPlanMoney / 10000))
                            .setText(R.id.face_output, double2String(allFaceMoney / 10000))
                            .setText(R.id.completion_rate_tv, completeRateTV)
                            .setText(R.id.offset_tv, offsetStr.equals("-0") ? "0" : offsetStr);

                    ((TextView) helper.getView(R.id.completion_rate_tv)).setTextColor(OverviewAdapter.getRateColor(completeRateTV, mContext));
                    ((TextView) helper.getView(R.id.offset_tv)).setTextColor(OverviewAdapter.getTextColor((allFaceMoney - allPlanMoney) / 10000 + "", mContext));

                    // The plan value goes in one group and the actual-side values in another. Each
                    // group is passed to OverviewAdapter.TvOverFlowed with half the screen width
                    // minus 80dp.
                    List<SortTextView> sortTextViews = new ArrayList<>();
                    sortTextViews.add(new SortTextView((TextView) helper.getView(R.id.plan_output)));
                    List<SortTextView> factSortTextViews = new ArrayList<>();
                    factSortTextViews.add(new SortTextView((TextView) helper.getView(R.id.face_output)));
                    factSortTextViews.add(new SortTextView((TextView) helper.getView(R.id.completion_rate_tv)));
                    factSortTextViews.add(new SortTextView((TextView) helper.getView(R.id.offset_tv)));

                    OverviewAdapter.TvOverFlowed(sortTextViews, (ScreenUtil.getScreenSize((BaseActivity) mContext).first - ScreenUtil.dip2px(mContext, 80)) / 2,
                            48);
                    OverviewAdapter.TvOverFlowed(factSortTextViews, (ScreenUtil.getScreenSize((BaseActivity) mContext).first - ScreenUtil.dip2px(mContext, 80)) / 2, 18);
                    break;
                case 2:
                    // Both keys must be present in dataMap, because a missing entry fails when its
                    // null value is unboxed to double.
                    double childPlanOutput = item.dataMap.get("childPlanOutput");
                    double childfaceOutput = item.dataMap.get("childfaceOutput");
                    String childRateStr;
                    // Uses the same zero guard and percent formatting as the header rate.
                    if (childfaceOutput == 0 || childPlanOutput == 0) {
                        childRateStr = "0%";
                    } else {
                        childRateStr = format.format((float) childfaceOutput / childPlanOutput).replace(",", "");
                    }
                    // setHTMLText receives the current keyword so that matches in the node name
                    // are marked.
                    helper.setText(R.id.child_plan_output_tv, double2String(childPlanOutput / 10000))
                            .setText(R.id.child_face_output_tv, double2String(childfaceOutput / 10000))
                            .setHTMLText(R.id.child_comp_name, item.nodeName, keyword)
                            .setText(R.id.child_complite_rate_tv, childRateStr);
                    List<SortTextView> childSortTextViews = new ArrayList<>();
                    childSortTextViews.add(new SortTextView((TextView) helper.getView(R.id.child_plan_output_tv)));
                    childSortTextViews.add(new SortTextView((TextView) helper.getView(R.id.child_face_output_tv)));
                    childSortTextViews.add(new SortTextView((TextView) helper.getView(R.id.child_complite_rate_tv)));

                    // Child rows split the same available width into thirds, one for each numeric
                    // column.
                    OverviewAdapter.TvOverFlowed(childSortTextViews, (ScreenUtil.getScreenSize((BaseActivity) mContext).first - ScreenUtil.dip2px(mContext, 80)) / 3, 27);
                    // Node types -2 to 3 each select an icon. Any other value sets no background
                    // here, so the view keeps whatever background it already had.
                    switch (item.nodeType) {
                        case -2:
                            helper.getView(R.id.title_iv).setBackgroundResource(R.drawable.ic_head_company);
                            break;
                        case -1:
                            helper.getView(R.id.title_iv).setBackgroundResource(R.drawable.ic_branch_company);
                            break;
                        case 0:
                            helper.getView(R.id.title_iv).setBackgroundResource(R.drawable.ic_department);
                            break;
                        case 1:
                            helper.getView(R.id.title_iv).setBackgroundResource(R.drawable.ic_tenders);
                            break;
                        case 2:
                            helper.getView(R.id.title_iv).setBackgroundResource(R.drawable.ic_single_nape);
                            break;
                        case 3:
                            helper.getView(R.id.title_iv).setBackgroundResource(R.drawable.ic_unit);
                            break;
                    }
                    // Leaf nodes hide the arrow and disable next_ly, and a disabled view delivers
                    // no clicks, so continueClick is reached only for nodes with children.
                    if (!item.hasChildren) {
                        helper.getView(R.id.continue_iv).setVisibility(View.INVISIBLE);
                        helper.getView(R.id.next_ly).setEnabled(false);
                    } else {
                        helper.getView(R.id.continue_iv).setVisibility(View.VISIBLE);
                        helper.getView(R.id.next_ly).setEnabled(true);
                    }
                    helper.getView(R.id.next_ly).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The listener is called without a null check, so
                            // setContinueOnclickListener must run before a row with children can
                            // be tapped.
                            listener.continueClick(item);
                        }
                    });
                    break;
            }
    }

    private NumberFormat format;

    private DecimalFormat df;

    /**
     * Magnitudes strictly between 0 and 1 use a locale number format with up to 4 fraction digits
     * (0.05 → "0.05" in an English locale) instead of df, which would round them to "0". Zero and
     * all other values go through df.
     */
    private String double2String(double data) {
        if (Math.abs(data) < 1 && Math.abs(data) > 0) {
            DecimalFormat df = (DecimalFormat) NumberFormat.getInstance();
            df.setMaximumFractionDigits(4);
            return df.format(data);
        } else {
            return df.format(data);
        }
    }

    /**
     * Follows the same split as double2String but adds "+" to positive values, e.g. 0.25 →
     * "+0.25", 23.4 → "+23", -5 → "-5"; zero gets no sign.
     */
    private String shortNumber(double num) {
        if (Math.abs(num) < 1 && Math.abs(num) > 0) {
            if (num > 0) {
                DecimalFormat df = (DecimalFormat) NumberFormat.getInstance();
                df.setMaximumFractionDigits(4);
                return "+" + df.format(num);
            } else {
                DecimalFormat df = (DecimalFormat) NumberFormat.getInstance();
                df.setMaximumFractionDigits(4);
                return df.format(num);
            }
        } else {
            if (num > 0) {
                return "+" + df.format(num);
            } else {
                return df.format(num);
            }
        }
    }

    public interface ContinueOnclickListener {
        void continueClick(SpecificOutputParam.MnodeFundsInfo info);
    }

}
