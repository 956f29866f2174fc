/*
 * Declares addLaunchClarify, taking an EnquiryLaunchClarifyReqBO and returning an
 * EnquiryLaunchClarifyRspBO; implementing classes define its effect.
 */
package com.zenronix.enquiry.busi.api;

import com.zenronix.enquiry.api.bo.EnquiryLaunchClarifyReqBO;
import com.zenronix.enquiry.api.bo.EnquiryLaunchClarifyRspBO;

/**
 * 发起澄清
 */
public interface EnquiryLaunchClarifyBusiService {

    EnquiryLaunchClarifyRspBO addLaunchClarify(EnquiryLaunchClarifyReqBO enquiryLaunchClarifyReqBO);
}
