/*
 * Shows the progress department records passed in the arguments as a swipeable dialog, one page
 * per record, with a "current/total" label that closes the dialog when tapped. onCreate copies the
 * list once, onCreateView builds the pager around it, and onCreateDialog supplies a centred,
 * full-width, title-less window that closes on an outside touch. Each page fills in name, status,
 * logo, location, area, date range and a progress bar from its record.
 */
package com.selroria.libboss.ui.view;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.selroria.libboss.R;
import com.selroria.libboss.events.ProgressEntity;
import com.selroria.lubanmobile.imagecache.ImageLoaderHelper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * 可以左右滑动的dialog
 */
public class ProgressDeptDialog extends DialogFragment{

    /**
     * Filled once in onCreate; it stays empty when no arguments were given, which yields zero
     * pages and a hidden index label.
     */
    private ArrayList<ProgressEntity.ProgressDeptInfo> progressDeptList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            progressDeptList.addAll((ArrayList)bundle.getSerializable("ProgressDeptDialog.progressDeptList"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.activity_dept_info_dialog, container, false);
        HeightSelfAdaptionViewPager viewPager = view.findViewById(R.id.vp_dept_info);

        TextView indexTv = view.findViewById(R.id.tv_dept_index);
        ProgressDeptPagerAdapter adapter = new ProgressDeptPagerAdapter();
        viewPager.setAdapter(adapter);
        // Setting the offscreen limit to the list size keeps every page alive, so swiping never
        // rebuilds a page.
        viewPager.setOffscreenPageLimit(progressDeptList.size());

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Positions start at 0, so the label is 1-based: position 0 of 3 shows "1/3".
                indexTv.setText((position + 1) + "/" + progressDeptList.size());
            }
        });

        indexTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


        // A single page or no page needs no index.
        if (progressDeptList.size() <= 1) {
            indexTv.setVisibility(View.GONE);
        } else {
            indexTv.setVisibility(View.VISIBLE);
            indexTv.setText("1/" + progressDeptList.size());
        }

        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = new Dialog(getActivity(), R.style.CustomDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // DialogFragment swaps in the view returned by onCreateView, so this layout only sets up
        // the window before that happens.
        dialog.setContentView(R.layout.activity_dept_info_dialog);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Gravity and width go through window attributes because the dialog has no parent layout
        // to size it.
        window.setAttributes(wlp);

        return dialog;
    }

    public interface OnDetailClickListener{

    }

    private class ProgressDeptPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return progressDeptList.size();
        }

        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            // Inflated with no parent; it is added to the container manually below and removed
            // again in destroyItem.
            View view = View.inflate(container.getContext(), R.layout.item_view_pager_dept_info, null);

            TextView titleTv = view.findViewById(R.id.tv_title);
            TextView stateTv = view.findViewById(R.id.tv_state);
            ImageView logoIv = view.findViewById(R.id.iv_logo);
            TextView addressTv = view.findViewById(R.id.tv_address);
            TextView areaTv = view.findViewById(R.id.tv_area);
            TextView startDateTv = view.findViewById(R.id.tv_startDate);
            TextView endDateTv = view.findViewById(R.id.tv_endDate);
            TextView progressTv = view.findViewById(R.id.tv_progress);
            OutPutBar downloadPd = view.findViewById(R.id.pb_download);
            TextView errorTv = view.findViewById(R.id.tv_error);
            TextView viewDetailTv = view.findViewById(R.id.tv_view_detail);

            final ProgressEntity.ProgressDeptInfo deptInfo = progressDeptList.get(position);
            titleTv.setText(deptInfo.name);
            stateTv.setText("(" + deptInfo.statusName + ")");
            setImageView(logoIv, deptInfo.logo);

            addressTv.setText(getLocationName(deptInfo));

            // At most two decimals and no trailing zeros: 12.5 shows "12.5" and 100.0 shows "100".
            areaTv.setText(new DecimalFormat("#.##").format(deptInfo.area) + "平方米");

            startDateTv.setText(new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE).format(deptInfo.startDate));
            endDateTv.setText(new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE).format(deptInfo.endDate));

            // A missing ratio counts as 0; a ratio of 0.456 rounds to 46 percent.
            double progressRatio = (deptInfo.progressRatio == null ? 0.00 : deptInfo.progressRatio);
            int progress = (int) Math.round(progressRatio * 100);
            errorTv.setVisibility(View.GONE);
            downloadPd.setVisibility(View.VISIBLE);
            downloadPd.setPercent(progress);
            downloadPd.setTextVisible(false);
            setTvProgressPercent(progressTv, progress);

            viewDetailTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });

            container.addView(view);

            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {

            // Returning POSITION_NONE makes the pager rebuild every page whenever the data set
            // changes.
            return POSITION_NONE;
        }


        /**
         * Province, city and county are joined with no separators, and a part equal to the one
         * before it is dropped: province A, city A and county B give "AB". A null record gives "".
         */
        private String getLocationName(ProgressEntity.ProgressDeptInfo deptInfo) {

            if (deptInfo == null) {
                return "";
            }
            String province = deptInfo.provinceName;
            if (TextUtils.isEmpty(province)) {
                province = "";
            }
            String city = deptInfo.cityName;
            if (TextUtils.isEmpty(city)) {
                city = "";
            }
            String county = deptInfo.countyName;
            if (TextUtils.isEmpty(county)) {
                county = "";
            }
            return province
                    + (TextUtils.equals(province, city) ? "" : city)
                    + (TextUtils.equals(city, county) ? "" : county);
        }

        /**
         * The text is set right away, while the width fix is posted so it runs once the view is
         * attached; the width fits the wider text "1000%" plus padding, so the bar does not move
         * as the percent changes. The parent must use LinearLayout params for the cast to hold.
         */
        private void setTvProgressPercent(final TextView progressTv, int percent) {

            final String percentStr = percent + "%";

            // 动态计算一下当前控件能显示的最大宽度
            progressTv.post(new Runnable() {
                @Override
                public void run() {
                    int maxSalaryWidth = (int) Math.ceil(progressTv.getPaint().measureText("1000%"));
                    int WidthValue = maxSalaryWidth + progressTv.getPaddingLeft() + progressTv.getPaddingRight();
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) progressTv.getLayoutParams();
                    layoutParams.width = WidthValue;
                    progressTv.setLayoutParams(layoutParams);
                }
            });

            progressTv.setText(percentStr);
        }

        private void setImageView(ImageView iv, String logo) {

            // An empty logo shows the default drawable directly; otherwise the loader is given
            // that same drawable for both of its placeholder arguments.
            if (!TextUtils.isEmpty(logo)) {
                ImageLoaderHelper.Instance().displayImage(logo, iv, ImageLoaderHelper.MakeCommonDisplayOption(R.drawable.ic_default_fangjian_dept, R.drawable.ic_default_fangjian_dept));
            } else {
                iv.setImageResource(R.drawable.ic_default_fangjian_dept);
            }

        }
    }
}
