/*
 * Counts business days forward from a date, skipping Saturdays, Sundays and any yyyyMMdd string in
 * the holiday list. The list is instance state, so set it through the setter before calling
 * getWorkday.
 */
package com.zenronix.enquiry.utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 工作日计算工具：周六、周日及法定节假日（yyyyMMdd）不算工作日
 */
public class WorkdayUtils {

    private static final String DAY_FORMAT = "yyyyMMdd";

    /**
     * 法定节假日，格式 yyyyMMdd
     */
    private List<String> legalHolidayList = new ArrayList<>();

    public void setLegalHolidayList(List<String> legalHolidayList) {
        // Turning null into an empty list keeps the HashSet copy in getWorkday from throwing.
        this.legalHolidayList = legalHolidayList == null ? new ArrayList<>() : legalHolidayList;
    }

    /**
     * 计算从 startDate 起往后数 count 个工作日的日期；count 不大于 0 时返回 startDate
     *
     * @param startDate 开始日期
     * @param count     工作日天数
     * @return 第 count 个工作日
     */
    public Date getWorkday(Date startDate, int count) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startDate);
        Set<String> holidays = new HashSet<>(legalHolidayList);
        SimpleDateFormat format = new SimpleDateFormat(DAY_FORMAT);
        int workdays = 0;
        // The start day itself is never counted, because the calendar advances before each test.
        // Starting on a Friday with count 1 and no holidays, Saturday and Sunday are skipped and
        // Monday is returned, with the time of day kept from startDate.
        while (workdays < count) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            if (isWorkday(calendar, holidays, format)) {
                workdays++;
            }
        }
        return calendar.getTime();
    }

    private boolean isWorkday(Calendar calendar, Set<String> holidays, SimpleDateFormat format) {
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        if (dayOfWeek == Calendar.SATURDAY || dayOfWeek == Calendar.SUNDAY) {
            return false;
        }
        // Holidays match only as exact yyyyMMdd text in the default time zone, so an entry written
        // with dashes never matches.
        return !holidays.contains(format.format(calendar.getTime()));
    }
}
