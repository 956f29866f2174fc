/*
 * Holiday lookup response listing holiday dates and the first working day after them, with that
 * day kept as text rather than a Date.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;
import java.util.List;

/**
 * Equality also covers inherited response fields because callSuper is true.
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
@ToString
public class EnquiryQryHolidayListAbilityRspBO extends EnquiryRspBO {

    private static final long serialVersionUID = -8053666027964095081L;
    /**
     * 节假日list
     */
    private List<Date> holidayList;
    /**
     * 节假日之后的第一个工作日
     */
    private String workDay;
}
