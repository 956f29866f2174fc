/*
 * Serializable holder for one inquiry field, with Lombok-generated accessors.
 */
package com.zenronix.enquiry.api.dealNotice.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 询价单信息
 */
@Data
public class InquiryMateBO implements Serializable {
    private String deliveryDateMethodName;
}
