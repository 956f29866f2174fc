/*
 * Declares no fields, so any two instances are equal and hashCode always returns 1.
 */
package com.zenronix.enquiry.api.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 信息询价邀标单BO
 */
@Data
public class EnquiryInvitationNoteBO implements Serializable {

    private static final long serialVersionUID = 20230001189107327L;
}
