/*
 * Reuses every inherited quote plan item field unchanged, declaring none of its own.
 */
package com.zenronix.enquiry.busi.api.bo;

import com.zenronix.enquiry.api.bo.EnquiryExecuteQuotePlanItemBo;
import lombok.Data;

@Data
public class DealNoticeExecuteItemBusiBO extends EnquiryExecuteQuotePlanItemBo {
}
