/*
 * Header view for a consumption record: it inflates a layout showing who entered the record (with
 * avatar), the consumption type name, a start and end date, and optional department and project
 * rows. The three initDataFor methods all route through initData, which fills the texts and seeds
 * startTimeStamp and endTimeStamp. setEditable then attaches date pickers that check and overwrite
 * those same two fields, which the host reads back through getStartTime and getEndTime. Taps on
 * the department or project text are passed to the OnChooseListener the host registers, and are
 * ignored while none is set.
 */
package com.selroria.bimview4phone.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.cache.ConsumptionCache;
import com.selroria.datepicker.DateSelectDialog;
import com.selroria.datepicker.WheelMainFragment;
import com.selroria.lubanmobile.imagecache.ImageLoaderHelper;
import com.selroria.mobileui.activity.LbBaseActivity;
import com.selroria.mobileui.widget.CircleImageView;
import com.selroria.mylubancommon.cache.MlShareData;
import com.selroria.mylubancommon.tools.DateUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ConsumptionHeaderView extends LinearLayout {
    private Context mContext;
    private CircleImageView avaterCiv;
    private TextView usernameTv;
    private View divider;
    private TextView typeTv;
    private LinearLayout startTimeLlyt;
    private TextView startTimeTv;
    private ImageView startTimeIv;
    private LinearLayout endTimeLlyt;
    private TextView endTimeTv;
    private ImageView endTimeIv;
    private TextView locationTv;
    private LinearLayout projectLlyt;
    private TextView projectTv;
    /**
     * Millisecond stamps of the chosen range, read by both pickers' range checks; both are 0 until
     * initData runs.
     */
    private long startTimeStamp, endTimeStamp;
    private LinearLayout userLlyt;
    private LinearLayout topLlyt;
    private OnChooseListener listener;
    private DisplayImageOptions options;

    /**
     * Only this constructor inflates; the other two delegate here, so init runs once per instance.
     */
    public ConsumptionHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();

    }

    public ConsumptionHeaderView(Context context) {
        this(context, null);
    }

    public ConsumptionHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 添加页面调用
     */
    public void initDataForAdd(int type, String deptId) {
        // Passing -1 for both times makes the range default to today. A null username hides the
        // author row, and the department and project rows appear only when deptId is non-empty.
        initData(type, null, null, -1, -1, deptId);
    }

    /**
     * 组织详情页调用
     */
    public void initDataForDeptDetail(int type, String avatarUuid, String username, long startTime, long endTime, String projName) {
        initData(type, avatarUuid, username, startTime, endTime, null);
        projectLlyt.setVisibility(VISIBLE);
        setProjectName(projName);
        // This must follow initData: initData registers a click listener on projectTv, which makes
        // the view clickable again, so disabling it earlier would be undone.
        projectTv.setClickable(false);
        projectTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    /**
     * 项目详情页和编辑页调用
     */
    public void initDataForProjDetailAndEdit(int type, String avatarUuid, String username, long startTime, long endTime) {
        initData(type, avatarUuid, username, startTime, endTime, null);
        divider.setVisibility(GONE);

    }

    /**
     * A time of -1 means no stored value, so today is used; a null username hides the author row;
     * deptId is only tested for emptiness, and the department shown comes from the current
     * organisation instead.
     */
    public void initData(int type, String avatarUuid, String username, long startTime, long endTime, String deptId) {
        if (username == null) {
            userLlyt.setVisibility(GONE);
        } else {
            userLlyt.setVisibility(VISIBLE);
            usernameTv.setText("录入人 ：" + username);
            // A null avatar id is replaced by an empty string before it goes to the image loader.
            if (avatarUuid == null)
                avatarUuid = "";
            ImageLoaderHelper.Instance().displayImage(avatarUuid, avaterCiv, options);
        }
        typeTv.setText(ConsumptionCache.instance().getConsumptionTypeName(type));

        // Dates show as a four-digit year, then a two-digit month and day, separated by dots.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);
        if (startTime != -1) {
            startTimeTv.setText(sdf.format(new Date(startTime)));
            startTimeStamp = startTime;
        } else {
            startTimeTv.setText(sdf.format(new Date()));
            // A default start is the start of the current day and a default end (below) is the end
            // of it, so the default range spans all of today.
            startTimeStamp = DateUtil.getCurrentDayStartTimeStamp();
        }
        if (endTime != -1) {
            endTimeTv.setText(sdf.format(new Date(endTime)));
            endTimeStamp = endTime;
        } else {
            endTimeTv.setText(sdf.format(new Date()));
            endTimeStamp = DateUtil.getCurrentDayEndTimeStamp();
        }

        if (TextUtils.isEmpty(deptId)) {
            topLlyt.setVisibility(GONE);
            projectLlyt.setVisibility(GONE);
        } else {
            // The name shown is the current organisation's name from shared data, not anything
            // looked up from deptId.
            setDeptName(MlShareData.Instance().getCurrentOrgInfo().getName());
            topLlyt.setVisibility(VISIBLE);
            projectLlyt.setVisibility(VISIBLE);
        }

        // Each call sets these listeners again, replacing the earlier ones; they read the listener
        // field at tap time, so setOnChooseListener may be called before or after.
        locationTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onChooseDept();
                }
            }
        });

        projectTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onChooseProject();
                }
            }
        });
    }

    /**
     * In edit mode the dates turn grey, the arrow icons show, and the date rows open pickers. In
     * read-only mode the text turns dark and the rows stop responding to taps.
     */
    public void setEditable(boolean isEdit) {
        if (isEdit) {
            startTimeTv.setTextColor(Color.parseColor("#808080"));
            endTimeTv.setTextColor(Color.parseColor("#808080"));
            startTimeIv.setVisibility(VISIBLE);
            endTimeIv.setVisibility(VISIBLE);
            startTimeLlyt.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The context must be an LbBaseActivity to get its fragment manager; the cast
                    // runs on each tap, not when setEditable is called.
                    new DateSelectDialog.Builder(((LbBaseActivity) mContext).getSupportFragmentManager())
                            .setShowType(DateSelectDialog.ShowType.DAY)
                            .isInit(true)
                            .setStartStamp(startTimeStamp)
                            .setDateSelectListener(new DateSelectDialog.DateSelectListener() {
                                @Override
                                public void onDateSelectComplete(WheelMainFragment.DateType type, String showStr, long startDateMillis, long endDateMillis) {
                                    // A new start later than the current end is rejected with a
                                    // toast, and the old start is kept.
                                    if (startDateMillis > endTimeStamp) {
                                        Toast.makeText(mContext, "开始时间不能大于结束时间", Toast.LENGTH_SHORT).show();
                                    } else {
                                        startTimeStamp = startDateMillis;
                                        String startTime = parseTime(showStr);
                                        // parseTime returns null for text it cannot reshape, so
                                        // the picker's own display string is shown as is.
                                        startTimeTv.setText(startTime != null ? startTime : showStr);
                                    }

                                }

                                @Override
                                public void onDismiss() {

                                }
                            })
                            .build();
                }
            });
            endTimeLlyt.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    new DateSelectDialog.Builder(((LbBaseActivity) mContext).getSupportFragmentManager())
                            .setShowType(DateSelectDialog.ShowType.DAY)
                            .isInit(true)
                            .setEndStamp(endTimeStamp)
                            .setDateSelectListener(new DateSelectDialog.DateSelectListener() {
                                @Override
                                public void onDateSelectComplete(WheelMainFragment.DateType type, String showStr, long startDateMillis, long endDateMillis) {
                                    // Both end checks run in order, so only one toast shows. The
                                    // upper bound is the current time plus
                                    // DateUtil.getDaysMillis(1), measured when the date is picked.
                                    if (endDateMillis > System.currentTimeMillis() + DateUtil.getDaysMillis(1)) {
                                        Toast.makeText(mContext, "结束时间不能大于今天", Toast.LENGTH_SHORT).show();
                                    } else if (endDateMillis < startTimeStamp) {
                                        Toast.makeText(mContext, "结束时间不能小于开始时间", Toast.LENGTH_SHORT).show();
                                    } else {
                                        // Only a date that passes both checks replaces
                                        // endTimeStamp and the shown text.
                                        endTimeStamp = endDateMillis;
                                        String endTime = parseTime(showStr);
                                        endTimeTv.setText(endTime != null ? endTime : showStr);
                                    }

                                }

                                @Override
                                public void onDismiss() {

                                }
                            })
                            .build();
                }
            });
        } else {
            startTimeTv.setTextColor(Color.parseColor("#333333"));
            endTimeTv.setTextColor(Color.parseColor("#333333"));
            startTimeIv.setVisibility(GONE);
            endTimeIv.setVisibility(GONE);
            // The listeners set in edit mode stay attached but are disabled here; a later
            // setEditable(true) re-enables them, because setOnClickListener makes the row
            // clickable again.
            startTimeLlyt.setClickable(false);
            endTimeLlyt.setClickable(false);
        }
    }

    /**
     * Returns 0 if initData has not run; after that, either the value passed in, a default for
     * today, or the last accepted picker value.
     */
    public long getStartTime() {
        return startTimeStamp;
    }

    public long getEndTime() {
        return endTimeStamp;
    }

    public void setDeptName(String deptName) {
        locationTv.setText(deptName);
    }

    /**
     * A null name shows the grey placeholder prompt; any other name is shown in the darker text
     * colour.
     */
    public void setProjectName(String name) {
        if (name == null) {
            projectTv.setText("请选择");
            projectTv.setTextColor(Color.parseColor("#808080"));
        } else {
            projectTv.setText(name);
            projectTv.setTextColor(Color.parseColor("#333333"));
        }

    }

    public void setOnChooseListener(OnChooseListener listener) {
        this.listener = listener;
    }

    /**
     * If the inflater service is missing, this returns before binding, and every view field stays
     * null.
     */
    private void init() {
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater == null) {
            return;
        }
        inflater.inflate(R.layout.header_consumption, this);
        userLlyt = (LinearLayout) findViewById(R.id.llyt_user);
        avaterCiv = (CircleImageView) findViewById(R.id.civ_avatar);
        usernameTv = (TextView) findViewById(R.id.tv_username);
        divider = findViewById(R.id.view_header_consumption);
        typeTv = (TextView) findViewById(R.id.tv_header_consumption_type);
        startTimeLlyt = (LinearLayout) findViewById(R.id.llyt_header_consumption_start_time);
        startTimeTv = (TextView) findViewById(R.id.tv_header_consumption_start_time);
        startTimeIv = (ImageView) findViewById(R.id.iv_header_consumption_start_time);
        endTimeLlyt = (LinearLayout) findViewById(R.id.llyt_header_consumption_end_time);
        endTimeTv = (TextView) findViewById(R.id.tv_header_consumption_end_time);
        endTimeIv = (ImageView) findViewById(R.id.iv_header_consumption_end_time);
        topLlyt = (LinearLayout) findViewById(R.id.llyt_top);
        locationTv = (TextView) findViewById(R.id.tv_location);
        projectLlyt = (LinearLayout) findViewById(R.id.llyt_header_consumption_project);
        projectTv = (TextView) findViewById(R.id.tv_header_consumption_project);
        options = ImageLoaderHelper.MakeCommonDisplayOption(R.drawable.dyna_ph, R.drawable.dyna_ph);
    }

    /**
     * Implemented by the host to open its own department or project chooser when the matching
     * header text is tapped.
     */
    public interface OnChooseListener {
        void onChooseDept();

        void onChooseProject();
    }

    /**
     * Turns the picker's display string into the header's dotted format. For example, a string
     * with a year, month 5 and day 7 using the year, month and day characters becomes year.05.07.
     * The trailing separator left by the day character produces no empty fourth part, because
     * split drops trailing empty strings. Input with no separator, or with a part count other than
     * three, gives null.
     */
    private String parseTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        time = time.replace("年", ".");
        time = time.replace("月", ".");
        time = time.replace("日", ".");
        if (!time.contains(".")) {
            return null;
        }
        String[] times = time.split("\\.");
        if (times.length == 3) {
            // Months must be 1 to 12 and days 1 to 31; the day is not checked against the length
            // of the month.
            if (Integer.parseInt(times[1]) >= 1 && Integer.parseInt(times[1]) <= 12 && Integer.parseInt(times[2]) >= 1
                    && Integer.parseInt(times[2]) <= 31) {
                // Month and day are zero-padded to two digits; the year is printed without
                // padding.
                return String.format(Locale.CHINESE, "%d.%02d.%02d", Integer.parseInt(times[0]),
                        Integer.parseInt(times[1]), Integer.parseInt(times[2]));
            }
        }
        return null;
    }
}
