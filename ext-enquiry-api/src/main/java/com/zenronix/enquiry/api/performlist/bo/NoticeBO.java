/*
 * Serializable notice record tying a notice id to an enquiry's id, name and code, plus a text
 * publish time and a plan unit.
 */
package com.zenronix.enquiry.api.performlist.bo;

import java.io.Serializable;
import lombok.Data;

@Data
public class NoticeBO implements Serializable {

    private Long noticeId;


    private Long inquiryId;


    private String inquiryName;


    private String inquiryCode;


    private String publishTime;


    private Long planUnit;


    private String planUnitName;
}
