/*
 * Converts between epoch milliseconds, calendar fields and formatted date strings, and answers
 * day-boundary questions such as today's start and end, the current month's range and relative
 * age. Formatters that set a zone use GMT+8, while Calendar-based methods use the device's default
 * zone, so the two agree only when the device runs in that zone. Several helpers build a
 * "yyyy-MM-dd HH:mm:ss" string and pass it to getMsFromDate, which returns 0 when parsing fails.
 * RelativeDateFormat turns elapsed time into a short Chinese phrase.
 */
package com.selroria.mylubancommon.tools;

import android.text.TextUtils;

import androidx.core.util.Pair;

import com.selroria.lubanmobile.utilities.LogUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 时间相关工具类
 */
public class DateUtil {
  /**
   * Formats in GMT+8 with the given pattern, whatever the device zone is. For example, 0 ms with
   * "yyyy-MM-dd HH:mm" gives 1970-01-01 08:00.
   */
  public static String getDateFromMsAndFormat(long ms, String stringFormat) {

    Date date = new Date(ms);
    SimpleDateFormat format = new SimpleDateFormat(stringFormat, Locale.CHINA);
    format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
    return format.format(date.getTime());
  }

  /**
   * 将毫秒数转为日期
   * 
   * @param ms 时间戳
   * @param isShowTime 是否显示 时分秒
   * @return 日期字符串
   */
  public static String getDateFromMs(long ms, boolean isShowTime) {
    Date date = new Date(ms);
    SimpleDateFormat format =
        new SimpleDateFormat(isShowTime ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd", Locale.CHINA);
    format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
    return format.format(date.getTime());
  }

  /**
   * 将毫秒数转换为年份
   * 
   * @param ms
   * @return 年份
   */
  public static int getYearFromMs(long ms) {

    return getCTypeFromMs(ms, Calendar.YEAR);
  }

  /**
   * 将毫秒数转换为月份
   * 
   * @param ms
   * @return 月份
   */
  public static int getMonthFromMs(long ms) {
    // Calendar.MONTH is zero-based, so January (0) becomes 1.
    return getCTypeFromMs(ms, Calendar.MONTH) + 1;
  }

  /**
   * 返回: 单个时间字段
   * 
   * @param ms
   * @return
   */
  public static int getCTypeFromMs(long ms, int field) {
    // Uses the device's default zone, unlike the GMT+8 string formatters.
    Calendar cal = Calendar.getInstance();
    cal.setTimeInMillis(ms);
    return cal.get(field);
  }

  /**
   * yyyy-MM-dd HH:mm:ss
   * 
   * @param str
   * @return
   */
  public static long getMsFromDate(String str) {
    // date example:: 2014-05-28 10:51:44
    if (TextUtils.isEmpty(str)) {
      // Null or empty input maps to 0, the same value a parse failure gives.
      return 0;
    }
    return getMsFromDate(str, "yyyy-MM-dd HH:mm:ss");

  }


  //调整日期从当前日期的0点开始
  //startTime调整后的日期时间戳
  public static long adjustTimeToTodayStart(long startTime) {
    //将时间戳转换为时间格式
    String s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(startTime));
    //将时间调整为00：00：00 结束时间同（调整为23：59：59）
    String startString = s.split(" ")[0] + " 00:00:00";

    // The date part is formatted in the device zone but parsed back as GMT+8, so the result is
    // midnight GMT+8 of that calendar date.
    return getMsFromDate(startString);
  }

  //调整日期为当前日期的23:59:59
  public static long adjustTimeToTodayEnd(long endTime) {
    //将时间戳转换为时间格式
    String s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(endTime));
    //将时间调整为00：00：00 结束时间同（调整为23：59：59）
    String endString = s.split(" ")[0] + " 23:59:59";
    // The result is 23:59:59.000 GMT+8 of that date, without the 999 ms that
    // getCurrentDayEndTimeStamp adds.
    return getMsFromDate(endString);
  }

  /**
   * 具有格式的字符串转为时间戳
   *
   * @param str
   * @param format 日期格式
   * @return
   */
  public static long getMsFromDate(String str, String format) {
    // Returns 0 when the text does not match the pattern. parse reads only as much as it needs
    // from the start, so trailing text is ignored.
    SimpleDateFormat sdf =
        new SimpleDateFormat(format, Locale.CHINESE);
    sdf.setTimeZone(TimeZone.getTimeZone("GMT+8"));
    try {
      Date date = sdf.parse(str);
      return date.getTime();
    } catch (ParseException e) {
      e.printStackTrace();
      return 0;
    }

  }

  /**
   * 取得当月天数
   */
  public static int getDayFromYearAndMonth(int year, int month) {

    String strMonBig[] = {"1", "3", "5", "7", "8", "10", "12"};
    String strMonSmall[] = {"4", "6", "9", "11"};
    List<String> strMonBigList = Arrays.asList(strMonBig);
    List<String> strMonSmallList = Arrays.asList(strMonSmall);
    // The month is compared as text against these lists. Any value outside both lists, not just 2,
    // takes the February branch.
    if (strMonBigList.contains(String.valueOf(month))) {
      return 31;
    } else if (strMonSmallList.contains(String.valueOf(month))) {
      return 30;
    } else {
      // Gregorian leap rule: divisible by 4 but not by 100, or divisible by 400. For example, 2000
      // gives 29 and 1900 gives 28. The non-short-circuit | gives the same result because both
      // sides are plain booleans.
      if (((year % 4 == 0) && (year % 100 != 0)) | (year % 400 == 0)) {
        return 29;
      } else {
        return 28;
      }
    }
  }


  /**
   * 获取当天结束时间戳：即23点59分59秒999毫秒
   */
  public static long getCurrentDayEndTimeStamp() {
    // Device default zone; the result is 23:59:59.999 of the current local day.
    Calendar cal = Calendar.getInstance();
    cal.set(Calendar.HOUR_OF_DAY, 23);
    cal.set(Calendar.MINUTE, 59);
    cal.set(Calendar.SECOND, 59);
    cal.set(Calendar.MILLISECOND, 999);
    return cal.getTimeInMillis();

  }

  /**
   * 获取当天起始时间戳：即0点0分0秒0毫秒
   *
   * @return
   */
  public static long getCurrentDayStartTimeStamp() {
    Calendar cal = Calendar.getInstance();
    cal.set(Calendar.HOUR_OF_DAY, 0);
    cal.set(Calendar.MINUTE, 0);
    cal.set(Calendar.SECOND, 0);
    cal.set(Calendar.MILLISECOND, 0);
    return cal.getTimeInMillis();
  }


  /**
   * 获取当前自然月月初和月末时间戳，也就是从本月一日到本月最后一天
   *
   * @return Pair.first 本月第一天， Pair.second 本月最后一天
   */

  public static Pair<Long, Long> getCurrentMonthTimeStamp() {
    Calendar calendar = Calendar.getInstance();

    int year = calendar.get(Calendar.YEAR);
    int month = calendar.get(Calendar.MONTH) + 1;
    // The day count of the current month sets the last date. For example, February 2024 gives 29,
    // so the end string is "2024-02-29 23:59:59".
    int day = DateUtil.getDayFromYearAndMonth(year, month);
    String strMon = "";
    String strDay = "";
    if (month < 10) {
      strMon = "0" + month;
    } else {
      strMon = String.valueOf(month);
    }
    if (day < 10) {
      strDay = "0" + day;
    } else {
      strDay = String.valueOf(day);
    }

    StringBuffer sbF = new StringBuffer();
    sbF.append(year);
    sbF.append("-");
    sbF.append(strMon);
    sbF.append("-");
    // The first day is appended as an unpadded 1, such as "2024-02-1 00:00:00"; SimpleDateFormat
    // still parses it for the dd field.
    sbF.append(1);
    sbF.append(" ");
    sbF.append("00");
    sbF.append(":");
    sbF.append("00");
    sbF.append(":");
    sbF.append("00");

    StringBuffer sbL = new StringBuffer();
    sbL.append(year);
    sbL.append("-");
    sbL.append(strMon);
    sbL.append("-");
    sbL.append(strDay);
    sbL.append(" ");
    sbL.append("23");
    sbL.append(":");
    sbL.append("59");
    sbL.append(":");
    sbL.append("59");

    // Both bounds are parsed as GMT+8, while year and month came from the device zone.
    long startTimeStamp = getMsFromDate(sbF.toString());
    long endTimeStamp = getMsFromDate(sbL.toString());
    return new Pair<Long, Long>(startTimeStamp, endTimeStamp);
  }

  /**
   * 与今天相对比较
   *
   * @param year
   * @param month
   * @param day
   * @return 返回再今天之前才是true 否则就是false
   */
  public static boolean judgeIsLessThanToDay(int year, int month, int day) {
    Calendar calendar = Calendar.getInstance();

    int yearToDay = calendar.get(Calendar.YEAR);
    int monthToDay = calendar.get(Calendar.MONTH) + 1;
    int dayToDay = calendar.get(Calendar.DAY_OF_MONTH);

    // Compares year, then month, then day. Today itself and any later date give false. For
    // example, if today is 2024-05-10, (2024, 5, 9) gives true and (2024, 5, 10) gives false.
    if (year < yearToDay) {
      return true;
    } else if (year == yearToDay) {
      if (month < monthToDay) {
        return true;
      } else if (month == monthToDay) {
        if (day < dayToDay) {
          return true;
        } else {
          return false;
        }
      } else {
        return false;
      }
    } else {
      return false;
    }
  }


  public static boolean isBeforeToday(long timeMillis, boolean containsToday) {
    Calendar calendar = Calendar.getInstance();
    // With containsToday the cutoff moves to tomorrow's local midnight, so any time today also
    // counts. Without it, the cutoff is today's midnight.
    calendar.add(Calendar.DAY_OF_MONTH, containsToday ? 1 : 0);
    calendar.set(Calendar.HOUR_OF_DAY, 0);
    calendar.set(Calendar.MINUTE, 0);
    calendar.set(Calendar.SECOND, 0);
    calendar.set(Calendar.MILLISECOND, 0);
    LogUtil.d("zt","" + timeMillis);
    LogUtil.d("zt","" + calendar.getTimeInMillis());
    return timeMillis < calendar.getTimeInMillis();
  }

  public static boolean isToday(long timeMillis) {
    Calendar calendar = Calendar.getInstance();
    calendar.add(Calendar.DAY_OF_MONTH, 0);
    calendar.set(Calendar.HOUR_OF_DAY, 0);
    calendar.set(Calendar.MINUTE, 0);
    calendar.set(Calendar.SECOND, 0);
    calendar.set(Calendar.MILLISECOND, 0);
    long todayStartTimeMillis = calendar.getTimeInMillis();

    calendar.set(Calendar.HOUR_OF_DAY, 23);
    calendar.set(Calendar.MINUTE, 59);
    calendar.set(Calendar.SECOND, 59);
    calendar.set(Calendar.MILLISECOND, 999);
    long todayEndTimeMillis = calendar.getTimeInMillis();

    // Both bounds are inclusive, from 00:00:00.000 to 23:59:59.999 of the current local day.
    return timeMillis >= todayStartTimeMillis && timeMillis <= todayEndTimeMillis;
  }


  /**
   * 根据年月日得到时间戳 结果是当天0时0分0秒
   *
   * @param year
   * @param mongth
   * @param day
   * @return
   */

  public static long getTimeStampByYearMonthDay(int year, int mongth, int day) {
    StringBuffer sb = new StringBuffer();
    String strMon = "";
    String strDay = "";
    // Pads month and day to two digits. For example, (2024, 3, 7) becomes "2024-03-07 00:00:00",
    // which is parsed as midnight GMT+8.
    if (mongth < 10) {
      strMon = "0" + mongth;
    } else {
      strMon = String.valueOf(mongth);
    }
    if (day < 10) {
      strDay = "0" + day;
    } else {
      strDay = String.valueOf(day);
    }
    sb.append(year);
    sb.append("-");
    sb.append(strMon);
    sb.append("-");
    sb.append(strDay);
    sb.append(" ");
    sb.append("00");
    sb.append(":");
    sb.append("00");
    sb.append(":");
    sb.append("00");
    return getMsFromDate(sb.toString());
  }

  /**
   * 传入一个时间，判断时间的的年是否是在当前年
   *
   * @param time
   * @return
   */
  public static boolean isCurrentYear(long time) {
    // The year is formatted in the device zone and compared with Calendar's current year, which
    // uses the same zone.
    int yearNew = Integer.parseInt((new SimpleDateFormat("yyyy", Locale.CHINESE).format(new Date(time))));
    int yearCurrent = Calendar.getInstance().get(Calendar.YEAR);
    return yearNew == yearCurrent;
  }

  //获取当前时间的0时0分0秒
  public static long getZeroMillis(long timeMillis) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(timeMillis);
    calendar.set(Calendar.HOUR_OF_DAY, 0);
    calendar.set(Calendar.MINUTE, 0);
    calendar.set(Calendar.SECOND, 0);
    calendar.set(Calendar.MILLISECOND, 0);
    return calendar.getTimeInMillis();
  }

  //获取相隔的天数，正值表示baseMillis大于chooseMillis
  public static long getDeltaDays(long baseMillis, long chooseMillis) {
    // Both times are moved to local midnight before subtracting, so the hour of day does not
    // count. For example, base 10 May 23:00 and choose 9 May 01:00 give 1, not 0.
    long baseZeroMillis = getZeroMillis(baseMillis);
    long chooseZeroMillis = getZeroMillis(chooseMillis);
    return (baseZeroMillis - chooseZeroMillis) / (1000 * 60 * 60 * 24);
  }

  public static long getDaysMillis(int days) {
    if (days < 0) {
      return 0;
    }
    // The (long) cast makes the final multiply 64-bit. In int, 86,400,000 times days would
    // overflow at 25 days. Negative input returns 0.
    return 1000 * 60 * 60 * 24 * (long) days;
  }

  //判断两个时间戳是否是同一天
  public static boolean isSameDay(long t1, long t2) {
    // One Calendar is reused for both times. Equal year and day-of-year in the device zone means
    // the same day.
    Calendar c1 = Calendar.getInstance();
    c1.setTimeInMillis(t1);
    int year1 = c1.get(Calendar.YEAR);
    int day1 = c1.get(Calendar.DAY_OF_YEAR);
    c1.setTimeInMillis(t2);
    int year2 = c1.get(Calendar.YEAR);
    int day2 = c1.get(Calendar.DAY_OF_YEAR);
    return year1 == year2 && day1 == day2;
  }

  public static String getDateFormatLine(long timeMills) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(timeMills);
    int year = calendar.get(Calendar.YEAR);
    int month = calendar.get(Calendar.MONTH) + 1;
    int day = calendar.get(Calendar.DAY_OF_MONTH);
    // Month and day are not zero-padded, for example "2024-3-7".
    return "" + year + "-" + month + "-" + day;
  }

  public static class RelativeDateFormat {
    public static String convert(String time) {
      // The single m accepts one- or two-digit minutes, and parsing uses the default zone. A parse
      // failure is logged and an empty string is returned.
      SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:m");
      String upTime = "";
      try {
        Date date = simpleDateFormat.parse(time);
        upTime = format(date);
      } catch (ParseException e) {
        e.printStackTrace();
      }
      return upTime;
    }

    public static String format(Date date) {
      // Buckets the elapsed time: under 1 minute, minutes below 45, hours below 24, yesterday
      // below 48 hours, days below 30, 30-day months below 336 days, then 365-day years. For
      // example, 50 days gives 1 month. At 340 days the year count is 0, and the guard shows it as
      // 1. A future date makes delta negative and reads as "just now".
      long delta = new Date().getTime() - date.getTime();
      if (delta < 1L * 60 * 1000) {
        return "刚刚";
      }
      if (delta < 45L * 60 * 1000) {
        long minutes = toMinutes(delta);
        return (minutes <= 0 ? 1 : minutes) + "分钟前";
      }
      if (delta < 24L * 60 * 60 * 1000) {
        long hours = toHours(delta);
        return (hours <= 0 ? 1 : hours) + "小时前";
      }
      if (delta < 48L * 60 * 60 * 1000) {
        return "昨天";
      }
      if (delta < 30L * 24 * 60 * 60 * 1000) {
        long days = toDays(delta);
        return (days <= 0 ? 1 : days) + "天前";
      }
      if (delta < 12L * 4 * 7 * 24 * 60 * 60 * 1000) {
        long months = toMonths(delta);
        return (months <= 0 ? 1 : months) + "月前";
      } else {
        long years = toYears(delta);
        return (years <= 0 ? 1 : years) + "年前";
      }
    }

    private static long toSeconds(long date) {
      return date / 1000L;
    }

    private static long toMinutes(long date) {
      return toSeconds(date) / 60L;
    }

    private static long toHours(long date) {
      return toMinutes(date) / 60L;
    }

    private static long toDays(long date) {
      return toHours(date) / 24L;
    }

    private static long toMonths(long date) {
      return toDays(date) / 30L;
    }

    private static long toYears(long date) {
      return toDays(date) / 365L;
    }
  }
}
