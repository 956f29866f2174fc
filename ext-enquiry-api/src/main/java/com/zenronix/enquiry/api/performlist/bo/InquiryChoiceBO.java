package com.zenronix.enquiry.api.performlist.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 询价评判选择信息
 */
@Data
public class InquiryChoiceBO implements Serializable {
}
