/*
 * Holiday lookup request giving a start date and a day interval; Lombok @Data supplies accessors,
 * equality and toString.
 */
package com.zenronix.enquiry.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class EnquiryQryHolidayListAbilityReqBO implements Serializable {

    private static final long serialVersionUID = -2250688025992358985L;
    /**
     * 节假日时间
     */
    private Date holidayDate;
    /**
     * 节假日时间间隔天数
     */
    private Integer intervalDays;
}
