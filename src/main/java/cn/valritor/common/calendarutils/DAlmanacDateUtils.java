/*
 * Provides date helpers for a Chinese almanac: stem-branch ordinals for days and months,
 * solar-term positions looked up in `AlmanacConstant.TREMTABLE`, query fields derived from them,
 * and general date arithmetic, comparison and formatting. TREMTABLE is read as rows of 24
 * day-of-year values, one row per year, at row index year minus 1900. The class is itself a
 * SimpleDateFormat with pattern `yyyy-MM-dd HH:mm:ss`; getDaysOperationDate and getYear parse with
 * it, and the static methods create a fresh instance when they need them. getYear writes a static
 * Calendar shared by all instances. Most other helpers build their own `yyyy-MM-dd` or `HH:mm`
 * format, so each input string must match the pattern its method uses.
 */
package cn.valritor.common.calendarutils;

import com.nlf.calendar.Lunar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DAlmanacDateUtils extends SimpleDateFormat {

    public DAlmanacDateUtils() {
        super("yyyy-MM-dd HH:mm:ss");
    }

    /**
     * A single static Calendar is shared by every instance; setCalendar overwrites it, and getYear
     * reads it right afterwards.
     */
    private static final Calendar calendar = Calendar.getInstance();

    private void setCalendar(String date) throws ParseException {
        calendar.setTime(this.parse(date));
    }

    /**
     * 获取月份的天干地支
     * @param year 年
     * @param days dayForYear
     */
    public static int getStemsBranchMonth(int year , int days){
        // `(findPreTerm + 2) / 2` is integer division, so a term index of -1 adds 0. For example,
        // year 1950 with term index 5 gives 612 + 3 - 2 + 2 = 615, then 6*5 - 5*3 + 60 = 75, and
        // 75 % 60 = 15.
        double temp = Math.floor( (year - 1899) * 12 + (findPreTerm(year, days) + 2) / 2 - 2) + 2.0;
        // The +60 keeps the sum non-negative, since 6*(0..9) - 5*(0..11) is at least -55, so the
        // result lies in 0..59.
        return  ( 6 * (int) (temp % 10.0) - 5 * (int) (temp % 12.0) + 60 ) % 60;
    }

    /**
     * 找出传入的日期(年中第几天)在该年24节气表中所处的节气角标
     * @param year 年
     * @param days dayForYear
     * @return int 节气角标，年份不在表中时为-1
     */
    public static int findPreTerm(int year, int days){
        int temp, startIndex, endIndex;
        // Years up to 1900, and years whose row index reaches the number of rows in the table,
        // return -1 without searching.
        if ((temp = year - 1900) <= 0 || temp >= AlmanacConstant.TREMTABLE.length/24){
            return -1;
        } else{
            startIndex = 24 * temp;
            endIndex = startIndex+24;
        }
        return findPreTermInRow(AlmanacConstant.TREMTABLE, days, startIndex, endIndex);
    }

    /**
     * Returns the index of the entry equal to days or, failing that, the index just before the
     * first larger entry. With a row starting [5, 20, …], days 10 gives 0 and days 3 gives -1.
     */
    private static int findPreTermInRow(Integer[] termTable, int days, int startIndex, int endIndex) {
        int temp[]= new int[24], result= -1;
        for (int i = startIndex;i<=endIndex-1;i++){
            temp[i-startIndex]= termTable[i];
        }
        int i;
        for(i=0;i<24;i++){
            if(days==temp[i]){
                result = i;
                break;
            }else if(days<temp[i]){
                result = i-1;
                break;
            }
        }
        // The loop only ends with i at 24 when days exceeds all 24 entries, so such a date maps to
        // the last term, 23.
        if (i == 24 && result == -1) {
            result = i - 1;
        }
        return result;
    }
    /**
     * 获取日的天干地支
     * @param date 日期
     * @return 天干地支的序数
     */
    public static int getStemsBranchDay(String date) throws ParseException {
        String r_day = "1899-02-04 00:00:00";
        // The count is absolute, because getDaysOperationDate applies `Math.abs`, and date needs
        // the full `yyyy-MM-dd HH:mm:ss` form. Only a date within one day of the reference gives 0
        // and returns -1.
        long days = new DAlmanacDateUtils().getDaysOperationDate(r_day, date);
        if (days > 0) {
            // For days = 1: (10 % 10) = 0 and (4 % 12) = 4, so 0 - 20 + 60 = 40. The +60 keeps the
            // value non-negative, so the result lies in 0..59.
            return  (6 * (int) ((9 + days) % 10) - 5 * (int) ((days + 3) % 12) + 60) % 60;
        }
        return -1;
    }

    /**
     * Returns {table index, 1 if the date falls exactly on a term day, else 0}, or null if parsing
     * or table indexing throws.
     */
    private static int[] twentyFourTermdaysOf(String date ) {

        int[] arr = new int[2];
        try {
            // getYear writes the shared static calendar as a side effect.
            int year = new DAlmanacDateUtils().getYear(date);
            int count = year - 1900;
            int day = dayOfYear(date) ;
            int i;
            for (i = 0; i < 24; i++) {
                if (AlmanacConstant.TREMTABLE[count*24+i]>day){
                    arr[1] =0;
                    break;
                }
                if (AlmanacConstant.TREMTABLE[count*24+i]==day) {
                    arr[1] = 1;
                    break;
                }
            }
            // 未找到节气时按角标0处理
            if (i == 24) {
                i = 0;
            }
            // The index is shifted back one full row, so it points into the previous year's 24
            // entries.
            arr[0] = i+count*24 - 24;
            return arr;
        } catch (Exception e) {
            return null;
        }
    }
    /**
     * 获取当前时间在指定时间范围内
     * @param time set hh:mm
     * @param start hh:mm
     * @param end hh:mm
     */
    public static boolean isTimeRange(String time , String start, String end) throws ParseException {
        SimpleDateFormat df = new SimpleDateFormat("HH:mm");

        Date date = df.parse(time);
        Date dateStart = df.parse(start);
        Date dateEnd = df.parse(end);

        Calendar dates = Calendar.getInstance();
        dates.setTime(date);
        Calendar datestart = Calendar.getInstance();
        datestart.setTime(dateStart);
        Calendar dateend = Calendar.getInstance();
        dateend.setTime(dateEnd);
        // Both comparisons are strict, so a time equal to start or end gives false. A range with
        // start after end, such as one crossing midnight, can never match.
        return dates.before(dateend) && dates.after(datestart);
    }
    /**
     * 每日是否换月区分
     */
    public static boolean moonAlternate(String str) {
        // 当天
        String current_date = str;
        boolean status = false;
        String tomorrow_date;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Lunar lunarCurrentDayl = Lunar.fromDate(sdf.parse(current_date));
            tomorrow_date = operationDate(current_date, 1);
            Lunar lunarTomorrowDayl = Lunar.fromDate(sdf.parse(tomorrow_date));
            // The result is true when the lunar month's stem-branch differs between this date and
            // the next day; any parse or library exception leaves it false.
            status = !lunarCurrentDayl.getMonthInGanZhi().equals(lunarTomorrowDayl.getMonthInGanZhi());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return status;
    }
    /**
     * 日期运算
     *
     * @param date 开始日期
     * @param day  运算天数
     * @return 运算后的日期 格式yyyy-MM-dd
     */
    private static String operationDate(String date, int day) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cl = Calendar.getInstance();
        cl.setTime(sdf.parse(date));
        // `Calendar.add` carries over month and year boundaries, so "2020-02-28" plus 1 gives
        // "2020-02-29".
        cl.add(Calendar.DATE,day);
        return sdf.format(cl.getTime());
    }
    /**
     * 计算两个日期相差天数
     *
     * @param date1：第一个时间
     * @param date2：第二个时间
     * @return int
     */
    public static int differentDays(Date date1, Date date2) {
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);

        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);
        int day1 = cal1.get(Calendar.DAY_OF_YEAR);
        int day2 = cal2.get(Calendar.DAY_OF_YEAR);

        int year1 = cal1.get(Calendar.YEAR);
        int year2 = cal2.get(Calendar.YEAR);
        if (year1 != year2)   //不同年
        {
            int timeDistance = 0;
            // Adds the full length of each year from the earlier year up to, but not including,
            // the later one, counting leap years by the Gregorian rule.
            for (int i = Math.min(year1, year2); i < Math.max(year1, year2); i++) {
                if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0)    //闰年
                {
                    timeDistance += 366;
                } else    //不是闰年
                {
                    timeDistance += 365;
                }
            }

            // A positive result means date2 is later. For 2019-12-31 (day 365) to 2020-01-01 (day
            // 1): 365 + (1 - 365) = 1.
            return (year1 < year2 ? timeDistance : -timeDistance) + (day2 - day1);
        } else    //同一年
        {
            System.out.println("判断day2 - day1 : " + (day2 - day1));
            return day2 - day1;
        }
    }

    public static int compareTime(String s1, String s2) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss") ;
        int compareTime = 0;
        try {
            Date date1 = df.parse(s1);
            Date date2 = df.parse(s2);

            // Returns 1 only when s1 is strictly later; equal or earlier times, and parse
            // failures, all give 0.
            if (date1.getTime() > date2.getTime()) {
                compareTime =1 ;
            } else {
                compareTime = 0;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return compareTime;
    }
    public static int dayOfYear(String strData) {
        int day = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        Date date = null;
        try {
            date = sdf.parse(strData);
            // `%tj` formats the day of the year zero-padded to three digits, for example "032",
            // and parseInt turns it into 32. A parse failure leaves 0.
            day = Integer.parseInt(String.format("%tj", date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return day;
    }

    /**
     * 两个时间的差值【日】
     *
     * @param oldT 开始时间
     * @param newT 结束时间
     */
    private int getDaysOperationDate(String oldT, String newT) throws ParseException {
        // Uses this instance's `yyyy-MM-dd HH:mm:ss` pattern; the absolute difference in
        // milliseconds is divided by one day and truncated, so argument order does not matter.
        return (int)Math.abs((this.parse(oldT).getTime() - this.parse(newT).getTime()) / (1000*3600*24L));
    }

    /**
     * 返回年数
     *
     * @param time 日期
     */
    public int getYear(String time) throws ParseException {
        setCalendar(time);
        return calendar.get(Calendar.YEAR);
    }

    /**
     * 返回时间字符串,格式yyyy-MM-dd
     *
     * @param date Date
     * @return String
     */
    public static String datetime (Date date)
    {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(date);
    }

    /**
     * 返回日期是星期几，星期一为1，星期天为7
     *
     * @param date String
     * @return int
     */
    public static int dayForWeek(String date) throws Exception
    {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        c.setTime(format.parse(date));
        // `Calendar.DAY_OF_WEEK` numbers Sunday as 1, so Sunday is remapped to 7 and the other
        // days shift down by one.
        if (c.get(Calendar.DAY_OF_WEEK) == 1) {
            return 7;
        } else {
            return c.get(Calendar.DAY_OF_WEEK) - 1;
        }
    }
    /**
     * 计算查询参数
     * @param curDate 日期
     * @return String[]  两个查询字段，无法计算时为{"-1", "-1"}
     */
    public static String[] getYJSqlFields(String curDate) throws ParseException {
        // These defaults are returned unchanged when twentyFourTermdaysOf gives null.
        String[] fields = new String[]{"-1", "-1"};
        int[] d= twentyFourTermdaysOf(curDate);
        if (d != null && d.length == 2) {
            int c = d[0];
            int s = d[1];
            // `c / 2` is integer division. Odd c = 7 gives 3 + 1 = 4; even c = 6 gives 3, or 4
            // when s marks an exact term day.
            double t = c / 2;
            if (c % 2 != 0) {
                t = Math.floor(t + 1);
            } else {
                t = Math.floor(t);
                if(s > 0) {
                    t = t + 1;
                }
            }
            int fixDay = (int) t;
            // curDate needs the full `yyyy-MM-dd HH:mm:ss` form here. The `yyyy-MM-dd` parse in
            // dayOfYear reads only the leading date part of the same string.
            long w_ganzhi_dayC = new DAlmanacDateUtils().getDaysOperationDate("1901-01-01 00:00:00", curDate);
            int w_ganzhi_day;
            w_ganzhi_day = (int) ((w_ganzhi_dayC + 15) % 60);
            fields[0] = w_ganzhi_day+"";

            // Java's % can be negative when fixDay exceeds the day count plus 5, hence the abs.
            // For example, dayC = 100 and fixDay = 4 give 101 % 12 = 5, and the first field is 115
            // % 60 = 55.
            w_ganzhi_day = (int) Math.floor(Math.abs((w_ganzhi_dayC + 5 - fixDay ) % 12));
            fields[1] = w_ganzhi_day+"";
        }
        return fields;
    }

}
