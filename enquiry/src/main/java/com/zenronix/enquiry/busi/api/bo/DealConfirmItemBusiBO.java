package com.zenronix.enquiry.busi.api.bo;

import com.zenronix.enquiry.api.bo.EnquiryExecuteQuotePlanItemBO;
import lombok.Data;

/**
 * <p>
 * 处理意见报价单对应物料信息
 *
 */
@Data
public class DealConfirmItemBusiBO extends EnquiryExecuteQuotePlanItemBO {

}
