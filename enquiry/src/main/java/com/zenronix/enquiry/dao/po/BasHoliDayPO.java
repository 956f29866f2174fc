/*
 * Plain holder for one holiday record with an id, a dateType code, a single holiDay date and a
 * start and end pair, exposed through hand-written accessors.
 */
package com.zenronix.enquiry.dao.po;

import java.util.Date;

public class BasHoliDayPO {
    private Long id;

    private Integer dateType;

    private Date holiDay;

    /**
     * The setters store the given Date objects as-is, so a caller that later mutates one changes
     * this record, and nothing checks that holiDayStart precedes holiDayEnd.
     */
    private Date holiDayStart;

    private Date holiDayEnd;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getDateType() {
        return dateType;
    }

    public void setDateType(Integer dateType) {
        this.dateType = dateType;
    }

    public Date getHoliDay() {
        return holiDay;
    }

    public void setHoliDay(Date holiDay) {
        this.holiDay = holiDay;
    }

    public Date getHoliDayStart() {
        return holiDayStart;
    }

    public void setHoliDayStart(Date holiDayStart) {
        this.holiDayStart = holiDayStart;
    }

    public Date getHoliDayEnd() {
        return holiDayEnd;
    }

    public void setHoliDayEnd(Date holiDayEnd) {
        this.holiDayEnd = holiDayEnd;
    }
}
