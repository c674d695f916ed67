/*
 * Shows a list of department records as swipeable cards in a dialog, one page per entry, with a
 * page counter. `onCreate` copies the list from the fragment arguments into `outputDeptList`. That
 * field is the shared state read by the adapter and the counter. `onCreateView` inflates the
 * pager, attaches the adapter and keeps the counter in step with the selected page.
 * `onCreateDialog` supplies the window: untitled, full width, centered and closed by an outside
 * touch.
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
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.selroria.libboss.R;
import com.selroria.libboss.events.OutPutGeneralEvent;
import com.selroria.lubanmobile.imagecache.ImageLoaderHelper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class OutputDeptDialog extends DialogFragment {

    /**
     * Filled once in `onCreate` and only read afterwards; it stays empty when no arguments were
     * set.
     */
    private ArrayList<OutPutGeneralEvent.DeptLocationInfo> outputDeptList = new ArrayList<>();
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Callers must store an `ArrayList` of `DeptLocationInfo` under this key; the cast
            // does not check the elements, and if the key is absent `getSerializable` returns
            // null, which `addAll` rejects with a `NullPointerException`.
            outputDeptList.addAll((ArrayList<OutPutGeneralEvent.DeptLocationInfo>) bundle.getSerializable("ProgressDeptDialog.outputDeptList"));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_dept_info_dialog, container, false);

        HeightSelfAdaptionViewPager viewPager = (HeightSelfAdaptionViewPager) view.findViewById(R.id.vp_dept_info);
        final TextView indexTv = (TextView) view.findViewById(R.id.tv_dept_index);
        PagerAdapter adapter = new OutputDeptPagerAdapter();
        viewPager.setAdapter(adapter);
        // Keeps every page alive at once, so pages are not destroyed and rebuilt while swiping;
        // three entries give a limit of 3.
        viewPager.setOffscreenPageLimit(outputDeptList.size());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Positions start at zero, so the second of three pages shows "2/3".
                indexTv.setText((position + 1) + "/" + outputDeptList.size());
            }
        });
        // The counter also acts as the close control.
        indexTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OutputDeptDialog.this.dismiss();
            }
        });

        // 如果只有一组数据 那么就不显示 页数
        if (outputDeptList.size() == 1) {
            // An empty list takes the else branch below and shows "1/0".
            indexTv.setVisibility(View.GONE);
        } else {
            indexTv.setVisibility(View.VISIBLE);
            indexTv.setText("1/" + outputDeptList.size());
        }

        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.CustomDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activity_dept_info_dialog);
        // Touching outside the dialog cancels it.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        // Forces full width and centering through the window attributes, since the dialog style
        // alone does not set them here.
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wlp);
        return dialog;
    }

    /**
     * 点击详情 监听
     */
    public interface OnDetailClickListener {
    }

    /**
     * 初始化Item回调监听
     */
    public interface OnItemInstantiateListener {
    }

    private class OutputDeptPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return outputDeptList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // Inflated without a parent, so the view is added to the container by hand below and
            // removed in `destroyItem`.
            View view = View.inflate(container.getContext(), R.layout.item_view_pager_dept_info, null);

            // 标题
            TextView titleTv = (TextView) view.findViewById(R.id.tv_title);
            // 项目状态
            TextView stateTv = (TextView) view.findViewById(R.id.tv_state);
            // logo
            ImageView logoIv = (ImageView) view.findViewById(R.id.iv_logo);
            // 地址
            TextView addressTv = (TextView) view.findViewById(R.id.tv_address);
            // 面积
            TextView areaTv = (TextView) view.findViewById(R.id.tv_area);
            // 开始时间
            TextView startDateTv = (TextView) view.findViewById(R.id.tv_startDate);
            // 结束时间
            TextView endDateTv = (TextView) view.findViewById(R.id.tv_endDate);
            // 进度条标题
            TextView barTitleTv = (TextView) view.findViewById(R.id.tv_bar_title);
            // 进度条进度数字标记 例如 80%
            TextView progressTv = (TextView) view.findViewById(R.id.tv_progress);
            // 进度条
            OutPutBar downloadPd = (OutPutBar) view.findViewById(R.id.pb_download);
            // 项目详情
            TextView viewDetailTv = (TextView) view.findViewById(R.id.tv_view_detail);
            // 错误信息
            TextView errorTv = (TextView) view.findViewById(R.id.tv_error);

            // `getCount` is the list size, so the position is always a valid index.
            OutPutGeneralEvent.DeptLocationInfo deptInfo = outputDeptList.get(position);

            titleTv.setText(deptInfo.name);
            stateTv.setText("(" + deptInfo.statusName + ")");
            setImageView(logoIv, deptInfo.logo);
            addressTv.setText(getLocationName(deptInfo));
            // `"#.##"` keeps at most two decimals and drops trailing zeros: 100.0 shows as "100"
            // and 3.14159 as "3.14".
            DecimalFormat df = new DecimalFormat("#.##");
            areaTv.setText(df.format(deptInfo.area) + "平方米");
            startDateTv.setText(new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE).format(deptInfo.startDate));
            endDateTv.setText(new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE).format(deptInfo.endDate));
            // Hides the percent label drawn inside the bar.
            downloadPd.setTextVisible(false);
            barTitleTv.setText(getActivity().getResources().getString(R.string.dept_dialog_output_completion_rate));
            viewDetailTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            container.addView(view);

            // The page view itself is the key object, which is why `isViewFromObject` compares by
            // identity.
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity match between a page view and the key returned by `instantiateItem`.
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // 调用 notifyDataSetChanged() 时重建所有页面
            return POSITION_NONE;
        }


        /**
         * Joins province, city and county, with null or empty parts treated as "". A city equal to
         * its province is skipped, and so is a county equal to its city. Province "A", city "A"
         * and county "B" give "AB". A null record gives "".
         */
        private String getLocationName(OutPutGeneralEvent.DeptLocationInfo deptInfo) {
            String theCountyName = "";

            if (deptInfo == null) {
                return theCountyName;
            }

            String tempProvinceName = TextUtils.isEmpty(deptInfo.provinceName) ? "" : deptInfo.provinceName;
            String tempCityName = TextUtils.isEmpty(deptInfo.cityName) ? "" : deptInfo.cityName;
            String tempCountyName = TextUtils.isEmpty(deptInfo.countyName) ? "" : deptInfo.countyName;

            theCountyName += tempProvinceName;
            theCountyName += TextUtils.equals(tempProvinceName, tempCityName) ? "" : tempCityName;
            theCountyName += TextUtils.equals(tempCityName, tempCountyName) ? "" : tempCountyName;
            return theCountyName;
        }

        /**
         * A non-empty id is loaded through the shared image loader, with the default drawable
         * passed for both option arguments; an empty or null id shows the default drawable
         * directly.
         */
        private void setImageView(final ImageView imageView, final String uuid){
            if (!TextUtils.isEmpty(uuid)) {
                final ImageLoaderHelper imageLoaderHelper = ImageLoaderHelper.Instance();
                int tempId = R.drawable.ic_default_fangjian_dept;
                imageLoaderHelper.displayImage(uuid, imageView, ImageLoaderHelper.MakeCommonDisplayOption(tempId, tempId));
            } else {
                imageView.setImageResource(R.drawable.ic_default_fangjian_dept);
            }
        }
    }
}
