/*
 * Hosts a wheel-based date picker whose visible wheels and output depend on a DateType chosen
 * through the nested Builder, which packs the settings into the fragment arguments. onCreate
 * unpacks them and splits the start and end timestamps into year, month, day, hour and minute
 * fields. onCreateView then binds the views, and initView seeds the shared WheelMain and hides the
 * wheels that the mode does not use. In the four period modes the caller reads the result straight
 * from the wheels, as a display string or as start and end millisecond bounds of the chosen
 * period. In CUSTOM mode two tappable labels pick which side the wheels edit, change listeners
 * copy each wheel move into that side's fields, label and timestamp, and a timestamp of 0 stands
 * for an unset side.
 */
package com.selroria.datepicker;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.selroria.datepicker.util.Utils;

import java.util.Calendar;
import java.util.Date;

public class WheelMainFragment extends Fragment {

    /**
     * Mode read from the arguments; it drives wheel visibility in initView and every switch that
     * builds output.
     */
    private DateType dateType;

    /**
     * Shared wheel controller built over the inflated view; it is reseeded whenever the CUSTOM
     * side switches.
     */
    private WheelMain wheelMainDate;

    /**
     * When false, onCreate ignores the passed stamps and seeds both sides from the current time.
     */
    private boolean isInit;

    /**
     * One-based month (Calendar's zero-based month plus one), day of month, and hour and minute
     * that stay 0 unless showHm is set; in CUSTOM mode the wheel listeners keep these in step with
     * the start side.
     */
    private int startYear;
    private int startMonth;
    private int startDay;
    private int startHour;
    private int startMinute;

    /**
     * End-side counterpart of the start fields, with the same ranges.
     */
    private int endYear;
    private int endMonth;
    private int endDay;
    private int endHour;
    private int endMinute;

    /**
     * Wheels looked up in bindView; initView makes the season wheel visible in SEASON mode and
     * hides the others per mode.
     */
    private WheelView yearView;
    private WheelView seasonView;
    private WheelView monthView;
    private WheelView dayView;
    private WheelView hourView;
    private WheelView minuteView;

    /**
     * Clear buttons that reset a CUSTOM side to unset; they show only when supportNoneTime is on
     * and that side has a value.
     */
    private ImageButton endDeleteIbtn;
    private ImageButton startDeleteIbtn;

    private LinearLayout llCustom;
    private LinearLayout llStartDate;
    private LinearLayout llEndDate;

    private TextView tvStartDate;
    private TextView tvEndDate;
    /**
     * Points at either tvStartDate or tvEndDate; the wheel listeners compare it by reference to
     * decide which side a wheel move edits.
     */
    private TextView tvSelected;

    /**
     * Millisecond stamps for the two sides; in CUSTOM mode 0 means no value and the label shows
     * "无".
     */
    private long startTime;
    private long endTime;
    /**
     * supportNoneTime lets a CUSTOM side stay unset, showHm adds hour and minute to wheels and
     * strings, and isCorner picks the label backgrounds.
     */
    private boolean supportNoneTime;
    private boolean showHm;
    private boolean isCorner;

    /**
     * Unpacks the Builder's arguments and fills both sets of date fields; it must run before
     * onCreateView, which reads them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();

        if (args != null) {
            dateType = (DateType) args.getSerializable(DATE_TYPE);
            isInit = args.getBoolean(IS_INIT);
            startTime = args.getLong(START_STAMP);
            endTime = args.getLong(END_STAMP);
            supportNoneTime = args.getBoolean(SUPPORT_NONE_TIME);
            showHm = args.getBoolean(SHOW_HM);
            Calendar calendar = Calendar.getInstance();
            Date startTimeDate;
            // A stamp of 0 counts as absent, so with isInit false or no stamp the start side shows
            // the current date and time.
            if (startTime != 0 && isInit) {
                startTimeDate = Utils.timestampToDate(startTime);
            } else {
                startTimeDate = new Date();
            }
            calendar.setTime(startTimeDate);
            startYear = calendar.get(Calendar.YEAR);
            // Calendar months are zero-based, so a MONTH value of 2 is stored as 3.
            startMonth = calendar.get(Calendar.MONTH) + 1;
            startDay = calendar.get(Calendar.DAY_OF_MONTH);
            // Without showHm the time part is zeroed so labels and strings carry no stray time of
            // day.
            startHour = showHm ? calendar.get(Calendar.HOUR_OF_DAY) : 0;
            startMinute = showHm ? calendar.get(Calendar.MINUTE) : 0;
            Date endTimeDate;
            // The end side follows the same rule, so both sides may fall back to the same current
            // moment.
            if (endTime != 0 && isInit) {
                endTimeDate = Utils.timestampToDate(endTime);
            } else {
                endTimeDate = new Date();
            }
            calendar.setTime(endTimeDate);
            endYear = calendar.get(Calendar.YEAR);
            endMonth = calendar.get(Calendar.MONTH) + 1;
            endDay = calendar.get(Calendar.DAY_OF_MONTH);
            endHour = showHm ? calendar.get(Calendar.HOUR_OF_DAY) : 0;
            endMinute = showHm ? calendar.get(Calendar.MINUTE) : 0;
        }
    }

    /**
     * Inflates the picker layout; bindView must come before initView because initView seeds wheels
     * and listeners on the views it looks up.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_date_picker,
                container, false);
        bindView(view);
        initView();
        return view;
    }

    private void bindView(View view) {
        // WheelMain gets the whole view and showHm, so it can drive the same wheels the lookups
        // below also reference.
        wheelMainDate = new WheelMain(view, showHm);
        yearView = view.findViewById(R.id.year);
        seasonView = view.findViewById(R.id.season);
        monthView = view.findViewById(R.id.month);
        dayView = view.findViewById(R.id.day);
        hourView = view.findViewById(R.id.hour);
        minuteView = view.findViewById(R.id.minute);
        llCustom = view.findViewById(R.id.ll_costom);
        tvStartDate = view.findViewById(R.id.tv_startDate);
        tvEndDate = view.findViewById(R.id.tv_endDate);
        // The start side is selected first, matching the selected state set on llStartDate just
        // below.
        tvSelected = tvStartDate;
        llStartDate = view.findViewById(R.id.ll_startDate);
        llEndDate = view.findViewById(R.id.ll_endDate);
        llStartDate.setSelected(true);
        startDeleteIbtn = view.findViewById(R.id.ibtn_start_delete);
        endDeleteIbtn = view.findViewById(R.id.ibtn_end_delete);
        // isCorner is read here once, so setTimeSectionLlytIsCorner has to be called before the
        // view is created, or setTimeSectionLlytBackground called again afterwards.
        setTimeSectionLlytBackground();
    }

    /**
     * Seeds the wheels and hides unused wheels by mode; in CUSTOM mode it also fills both labels
     * and wires the listeners.
     */
    private void initView() {
        if (dateType == DateType.CUSTOM) {
            wheelMainDate.initDateTimePicker(startYear, startMonth, startDay, startHour, startMinute);
        } else {
            // Period modes open on the end stamp when one was passed with isInit, otherwise on the
            // start fields.
            if (endTime != 0 && isInit) {
                wheelMainDate.initDateTimePicker(endYear, endMonth, endDay, endHour, endMinute);
            } else {
                wheelMainDate.initDateTimePicker(startYear, startMonth, startDay, startHour, startMinute);
            }
        }

        //根据dateType设置显示的时间控件
        switch (dateType) {
            // Only the year wheel stays for YEAR; SEASON also shows the season wheel, MONTH keeps
            // year and month, and DAY leaves the layout as inflated.
            case YEAR:
                monthView.setVisibility(View.GONE);
                dayView.setVisibility(View.GONE);
                hourView.setVisibility(View.GONE);
                minuteView.setVisibility(View.GONE);
                break;
            case SEASON:
                seasonView.setVisibility(View.VISIBLE);
                monthView.setVisibility(View.GONE);
                dayView.setVisibility(View.GONE);
                hourView.setVisibility(View.GONE);
                minuteView.setVisibility(View.GONE);
                break;
            case MONTH:
                dayView.setVisibility(View.GONE);
                hourView.setVisibility(View.GONE);
                minuteView.setVisibility(View.GONE);
                break;
            case DAY:
                break;
            case CUSTOM:
                llCustom.setVisibility(View.VISIBLE);
                addCustomDateListener();
                // An absent start shows the gray "无" placeholder only when unset sides are
                // allowed; otherwise the start fields are shown and, if no stamp came in, one is
                // computed from them so the side counts as set.
                if (startTime == 0 && supportNoneTime) {
                    tvStartDate.setTextColor(Color.parseColor("#808080"));
                    tvStartDate.setText("无");
                } else {
                    tvStartDate.setTextColor(ContextCompat.getColor(requireContext(), R.color.main_color));
                    tvStartDate.setText(getStartDateStr());
                    if (startTime == 0) {
                        startTime = Utils.getMsFromDate(getStartDateString());
                    }
                }
                // The end label follows the same rule as the start label.
                if (endTime == 0 && supportNoneTime) {
                    tvEndDate.setTextColor(Color.parseColor("#808080"));
                    tvEndDate.setText("无");
                } else {
                    tvEndDate.setTextColor(ContextCompat.getColor(requireContext(), R.color.main_color));
                    tvEndDate.setText(getEndDateStr());
                    if (endTime == 0) {
                        endTime = Utils.getMsFromDate(getEndDateString());
                    }
                }
                // The clear button appears only for a side that has a value and only when unset
                // sides are allowed.
                startDeleteIbtn.setVisibility(tvStartDate.getText().equals("无") || !supportNoneTime ? View.INVISIBLE : View.VISIBLE);
                // Clearing sets the stamp to 0 but keeps the start fields, so the next wheel move
                // on this side rebuilds the label from them plus the changed value.
                startDeleteIbtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tvStartDate.setTextColor(Color.parseColor("#808080"));
                        tvStartDate.setText("无");
                        startTime = 0;
                        startDeleteIbtn.setVisibility(View.INVISIBLE);
                    }
                });
                endDeleteIbtn.setVisibility(tvEndDate.getText().equals("无") || !supportNoneTime ? View.INVISIBLE : View.VISIBLE);
                endDeleteIbtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tvEndDate.setTextColor(Color.parseColor("#808080"));
                        tvEndDate.setText("无");
                        endTime = 0;
                        endDeleteIbtn.setVisibility(View.INVISIBLE);
                    }
                });
                break;
        }
    }

    /**
     * Wires the CUSTOM behavior: each wheel listener writes into the selected side only, refreshes
     * that label, shows its clear button when allowed and recomputes its stamp, which turns an
     * unset side back into a set one.
     */
    public void addCustomDateListener() {
        dayView.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                if (tvSelected == tvStartDate) {
                    // The wheel index is zero-based, so index 0 is day 1.
                    startDay = newValue + 1;
                    tvStartDate.setTextColor(ContextCompat.getColor(requireContext(), R.color.main_color));
                    tvStartDate.setText(getStartDateStr());
                    startDeleteIbtn.setVisibility(supportNoneTime ? View.VISIBLE : View.INVISIBLE);
                    startTime = Utils.getMsFromDate(getStartDateString());
                } else {
                    endDay = newValue + 1;
                    tvEndDate.setTextColor(ContextCompat.getColor(requireContext(), R.color.main_color));
                    tvEndDate.setText(getEndDateStr());
                    endDeleteIbtn.setVisibility(supportNoneTime ? View.VISIBLE : View.INVISIBLE);
                    endTime = Utils.getMsFromDate(getEndDateString());
                }
            }
        });

        monthView.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                if (tvSelected == tvStartDate) {
                    // Month index 0 is stored as month 1, the same offset as the day wheel.
                    startMonth = newValue + 1;
                    tvStartDate.setTextColor(ContextCompat.getColor(requireContext(), R.color.main_color));
                    tvStartDate.setText(getStartDateStr());
                    startDeleteIbtn.setVisibility(supportNoneTime ? View.VISIBLE : View.INVISIBLE);
                    startTime = Utils.getMsFromDate(getStartDateString());
                } else {
                    endMonth = newValue + 1;
                    tvEndDate.setTextColor(ContextCompat.getColor(requireContext(), R.color.main_color));
                    tvEndDate.setText(getEndDateStr());
                    endDeleteIbtn.setVisibility(supportNoneTime ? View.VISIBLE : View.INVISIBLE);
                    endTime = Utils.getMsFromDate(getEndDateString());
                }
            }
        });

        yearView.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                if (tvSelected == tvStartDate) {
                    // The year wheel index is an offset from WheelMain.START_YEAR, so index 3
                    // gives START_YEAR + 3.
                    startYear = newValue + WheelMain.START_YEAR;
                    tvStartDate.setTextColor(ContextCompat.getColor(requireContext(), R.color.main_color));
                    tvStartDate.setText(getStartDateStr());
                    startDeleteIbtn.setVisibility(supportNoneTime ? View.VISIBLE : View.INVISIBLE);
                    startTime = Utils.getMsFromDate(getStartDateString());
                } else {
                    endYear = newValue + WheelMain.START_YEAR;
                    tvEndDate.setTextColor(ContextCompat.getColor(requireContext(), R.color.main_color));
                    tvEndDate.setText(getEndDateStr());
                    endDeleteIbtn.setVisibility(supportNoneTime ? View.VISIBLE : View.INVISIBLE);
                    endTime = Utils.getMsFromDate(getEndDateString());
                }
            }
        });

        hourView.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                if (tvSelected == tvStartDate) {
                    // Hour and minute indexes are used as the value itself, so index 0 is hour 0.
                    startHour = newValue;
                    tvStartDate.setTextColor(ContextCompat.getColor(requireContext(), R.color.main_color));
                    tvStartDate.setText(getStartDateStr());
                    startDeleteIbtn.setVisibility(supportNoneTime ? View.VISIBLE : View.INVISIBLE);
                    startTime = Utils.getMsFromDate(getStartDateString());
                } else {
                    endHour = newValue;
                    tvEndDate.setTextColor(ContextCompat.getColor(requireContext(), R.color.main_color));
                    tvEndDate.setText(getEndDateStr());
                    endDeleteIbtn.setVisibility(supportNoneTime ? View.VISIBLE : View.INVISIBLE);
                    endTime = Utils.getMsFromDate(getEndDateString());
                }
            }
        });

        minuteView.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                if (tvSelected == tvStartDate) {
                    startMinute = newValue;
                    tvStartDate.setTextColor(ContextCompat.getColor(requireContext(), R.color.main_color));
                    tvStartDate.setText(getStartDateStr());
                    startDeleteIbtn.setVisibility(supportNoneTime ? View.VISIBLE : View.INVISIBLE);
                    startTime = Utils.getMsFromDate(getStartDateString());
                } else {
                    endMinute = newValue;
                    tvEndDate.setTextColor(ContextCompat.getColor(requireContext(), R.color.main_color));
                    tvEndDate.setText(getEndDateStr());
                    endDeleteIbtn.setVisibility(supportNoneTime ? View.VISIBLE : View.INVISIBLE);
                    endTime = Utils.getMsFromDate(getEndDateString());
                }
            }
        });

        // Tapping the start label acts only when the end side is selected; an unset start borrows
        // the end fields so the wheels open on the end date instead of stale values.
        llStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tvSelected == tvEndDate) {
                    if (startTime == 0) {
                        startYear = endYear;
                        startMonth = endMonth;
                        startDay = endDay;
                        startHour = endHour;
                        startMinute = endMinute;
                    }
                    llStartDate.setSelected(true);
                    llEndDate.setSelected(false);
                    tvSelected = tvStartDate;
                    // Reseeding shows the start side's values on the wheels; the stamp itself is
                    // not touched here.
                    wheelMainDate.initDateTimePicker(startYear, startMonth, startDay, startHour, startMinute);
                }
            }
        });

        // Mirror of the start handler: an unset end copies the start fields before the wheels are
        // reseeded.
        llEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tvSelected == tvStartDate) {
                    if (endTime == 0) {
                        endYear = startYear;
                        endMonth = startMonth;
                        endDay = startDay;
                        endHour = startHour;
                        endMinute = startMinute;
                    }
                    llStartDate.setSelected(false);
                    llEndDate.setSelected(true);
                    tvSelected = tvEndDate;
                    wheelMainDate.initDateTimePicker(endYear, endMonth, endDay, endHour, endMinute);
                }
            }
        });
    }

    /**
     * Label text in dotted form, so month 3 and day 5 render as ".03.05" after the year, with "
     * HH:mm" appended when showHm is set.
     */
    private String getStartDateStr() {
        StringBuilder startDate = new StringBuilder("" + startYear + "." + frontZero(startMonth) + "." + frontZero(startDay));
        if (showHm) {
            startDate.append(" ").append(frontZero(startHour)).append(":").append(frontZero(startMinute));
        }
        return startDate.toString();
    }

    /**
     * End-side twin of getStartDateStr, built from the end fields.
     */
    private String getEndDateStr() {
        StringBuilder endDate = new StringBuilder("" + endYear + "." + frontZero(endMonth) + "." + frontZero(endDay));
        if (showHm) {
            endDate.append(" ").append(frontZero(endHour)).append(":").append(frontZero(endMinute));
        }
        return endDate.toString();
    }

    /**
     * Corner mode gives the two labels separate selector backgrounds; otherwise both share one
     * selector.
     */
    public void setTimeSectionLlytBackground() {
        if (isCorner) {
            llStartDate.setBackgroundResource(R.drawable.tv_dateselect_customdate_left_selector);
            llEndDate.setBackgroundResource(R.drawable.tv_dateselect_customdate_right_selector);
        } else {
            llStartDate.setBackgroundResource(R.drawable.tv_dateselect_alltype_customdate_selector);
            llEndDate.setBackgroundResource(R.drawable.tv_dateselect_alltype_customdate_selector);
        }
    }

    /**
     * Only stores the flag; it takes effect when setTimeSectionLlytBackground runs, which bindView
     * does once.
     */
    public void setTimeSectionLlytIsCorner(boolean isCorner) {
        this.isCorner = isCorner;
    }

    /**
     * Builds the text shown to the user; period modes read the wheels directly while CUSTOM reads
     * the stored fields.
     */
    public String getShowDateString() {
        String strTime = "";
        // Year is the wheel position plus WheelMain.START_YEAR; CUSTOM does not use it.
        int initYear = yearView.getCurrentItem() + WheelMain.START_YEAR;
        // Quarter labels indexed by the season wheel position, 0 to 3.
        String[] season = {"第一季度", "第二季度", "第三季度", "第四季度"};

        switch (dateType) {
            case YEAR:
                strTime = initYear + "年";
                break;
            case SEASON:
                strTime = initYear + "年" + season[seasonView.getCurrentItem()];
                break;
            case MONTH:
                int initMonth = monthView.getCurrentItem() + 1;
                // Month is the wheel index plus one, zero-padded, so index 0 becomes "01".
                strTime = initYear + "年" + frontZero(initMonth) + "月";
                break;
            case DAY:
                int initMonth2 = monthView.getCurrentItem() + 1;
                int initDay = dayView.getCurrentItem() + 1;
                if (showHm) {
                    int initHour = hourView.getCurrentItem();
                    int initMinute = minuteView.getCurrentItem();
                    strTime = initYear + "年" + frontZero(initMonth2) + "月" + frontZero(initDay) + "日" + frontZero(initHour) + "时" + frontZero(initMinute) + "分";
                } else {
                    strTime = initYear + "年" + frontZero(initMonth2) + "月" + frontZero(initDay) + "日";
                }
                break;
            case CUSTOM:
                // Unset sides print as "无" beside the dash; with both unset the result stays the
                // empty string.
                if (startTime == 0) {
                    if (endTime != 0) {
                        strTime = "无-" + getEndDateStr();
                    }
                } else {
                    if (endTime == 0) {
                        strTime = getStartDateStr() + "-无";
                    } else {
                        strTime = getStartDateStr() + "-" + getEndDateStr();
                    }
                }
        }
        return strTime;
    }

    /**
     * In CUSTOM mode this returns 0 for an unset start. Otherwise it is recomputed from the wheels or fields, not
     * taken from the stored startTime.
     */
    public long getStartDateMillis() {
        // Period modes always compute a value because their stamps are not updated by any wheel
        // listener.
        long startDate = 0;
        if (startTime != 0 || dateType != DateType.CUSTOM) {
            startDate = Utils.getMsFromDate(getStartDateString());
        }
        return startDate;
    }

    /**
     * Returns 0 for an unset CUSTOM end; otherwise it parses the end string, so MONTH mode ends at
     * 23:59:59 on the day Utils reports for that month.
     */
    public long getEndDateMillis() {
        long endDate = 0;
        if (endTime != 0 || dateType != DateType.CUSTOM) {
            endDate = Utils.getMsFromDate(getEndDateString());
        }
        return endDate;
    }

    /**
     * Start of the chosen period as "yyyy-MM-dd HH:mm:ss" text for Utils.getMsFromDate; defaults
     * of month 1 and day 1 make YEAR mode start on the first day at 00:00:00.
     */
    private String getStartDateString() {
        int startYearPhrase = yearView.getCurrentItem() + WheelMain.START_YEAR;
        int startMonthPhrase = 1;
        int startDayPhrase = 1;
        int startHourPhrase = 0;
        int startMinutePhrase = 0;
        switch (dateType) {
            case YEAR:
                break;
            case SEASON:
                // Quarter index 2 gives month 2 * 3 + 1 = 7, the first month of the third quarter.
                startMonthPhrase = seasonView.getCurrentItem() * 3 + 1;
                break;
            case MONTH:
                startMonthPhrase = monthView.getCurrentItem() + 1;
                break;
            case DAY:
                startMonthPhrase = monthView.getCurrentItem() + 1;
                startDayPhrase = dayView.getCurrentItem() + 1;
                if (showHm) {
                    startHourPhrase = hourView.getCurrentItem();
                    startMinutePhrase = minuteView.getCurrentItem();
                }
                break;
            case CUSTOM:
                // CUSTOM ignores the wheels and uses the fields the listeners keep current.
                startYearPhrase = startYear;
                startMonthPhrase = startMonth;
                startDayPhrase = startDay;
                if (showHm) {
                    startHourPhrase = startHour;
                    startMinutePhrase = startMinute;
                }
                break;
        }
        // Seconds are always 00, and without showHm the time is fixed at 00:00.
        return new StringBuilder().append(startYearPhrase).append("-").append(frontZero(startMonthPhrase)).append("-").append(frontZero(startDayPhrase)).append(" ").append(showHm ? frontZero(startHourPhrase) : "00").append(":").append(showHm ? frontZero(startMinutePhrase) : "00").append(":").append("00").toString();
    }

    /**
     * End of the period in the same format; defaults of month 12 and day 31 make YEAR mode end on
     * the last day of the year.
     */
    private String getEndDateString() {
        int endYearPhrase = yearView.getCurrentItem() + WheelMain.START_YEAR;
        int endMonthPhrase = 12;
        int endDayPhrase = 31;
        int endHourPhrase = 0;
        int endMinutePhrase = 0;
        switch (dateType) {
            case YEAR:
                break;
            case SEASON:
                // Quarter index 2 gives month (2 + 1) * 3 = 9, and the day comes from Utils for
                // that year and month.
                endMonthPhrase = (seasonView.getCurrentItem() + 1) * 3;
                endDayPhrase = Utils.getDayFromYearAndMonth(endYearPhrase, endMonthPhrase);
                break;
            case MONTH:
                endMonthPhrase = monthView.getCurrentItem() + 1;
                endDayPhrase = Utils.getDayFromYearAndMonth(endYearPhrase, endMonthPhrase);
                break;
            case DAY:
                endMonthPhrase = monthView.getCurrentItem() + 1;
                endDayPhrase = dayView.getCurrentItem() + 1;
                if (showHm) {
                    endHourPhrase = hourView.getCurrentItem();
                    endMinutePhrase = minuteView.getCurrentItem();
                }
                break;
            case CUSTOM:
                endYearPhrase = endYear;
                endMonthPhrase = endMonth;
                endDayPhrase = endDay;
                if (showHm) {
                    endHourPhrase = endHour;
                    endMinutePhrase = endMinute;
                }
                break;
        }
        // Seconds are always 59 and without showHm the time is 23:59, so the bound covers the
        // whole final day.
        return new StringBuilder().append(endYearPhrase).append("-").append(frontZero(endMonthPhrase)).append("-").append(frontZero(endDayPhrase)).append(" ").append(showHm ? frontZero(endHourPhrase) : "23").append(":").append(showHm ? frontZero(endMinutePhrase) : "59").append(":").append("59").toString();
    }

    public DateType getDateType() {
        return dateType;
    }

    /**
     * Pads one-digit values, so 7 becomes "07" while 12 stays "12".
     */
    private String frontZero(int i) {
        return i < 10 ? "0" + i : String.valueOf(i);
    }

    /**
     * Picker modes: four fixed periods plus CUSTOM, a free start and end.
     */
    public enum DateType {
        DAY, MONTH, SEASON, YEAR, CUSTOM;
    }

    /**
     * Argument keys shared by Builder.build and onCreate; changing one side alone would drop that
     * setting to its Bundle default.
     */
    private final static String DATE_TYPE = "WheelMainFragment.dateType";
    private final static String IS_INIT = "WheelMainFragment.isInit";
    private final static String START_STAMP = "WheelMainFragment.startStamp";
    private final static String END_STAMP = "WheelMainFragment.endStamp";
    private final static String SUPPORT_NONE_TIME = "WheelMainFragment.supportNoneTime";
    private final static String SHOW_HM = "WheelMainFragment.showHm";

    /**
     * Collects settings with defaults of DAY mode, no stamps and both flags off; only build
     * creates the fragment.
     */
    public static class Builder {

        private DateType dateType = DateType.DAY;
        private boolean isInit = false;
        private long startStamp = 0;
        private long endStamp = 0;
        private boolean supportNoneTime = false;
        private boolean showHm = false;

        public Builder setDateType(DateType dateType) {
            this.dateType = dateType;
            return this;
        }

        public Builder isInit(boolean isInit) {
            this.isInit = isInit;
            return this;
        }

        public Builder setStartStamp(long startStamp) {
            this.startStamp = startStamp;
            return this;
        }

        public Builder setEndStamp(long endStamp) {
            this.endStamp = endStamp;
            return this;
        }

        public Builder supportNoneTime(boolean supportNoneTime) {
            this.supportNoneTime = supportNoneTime;
            return this;
        }

        public Builder showHm(boolean showHm) {
            this.showHm = showHm;
            return this;
        }

        /**
         * Stores the settings as fragment arguments, which Android keeps across fragment
         * recreation, so onCreate can read them again.
         */
        public WheelMainFragment build() {
            WheelMainFragment fragment = new WheelMainFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable(DATE_TYPE, dateType);
            bundle.putBoolean(IS_INIT, isInit);
            bundle.putLong(START_STAMP, startStamp);
            bundle.putLong(END_STAMP, endStamp);
            bundle.putBoolean(SUPPORT_NONE_TIME, supportNoneTime);
            bundle.putBoolean(SHOW_HM, showHm);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

}
