/*
 * Wraps a list of deal-confirm item BOs in a request extending EnquiryReqBO; Lombok's @Data
 * equality ignores inherited fields by default.
 */
package com.zenronix.enquiry.busi.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;
import lombok.Data;

import java.util.List;

/**
 * <p>
 * 处理意见报价单对应物料信息
 *
 */
@Data
public class DealConfirmItemBusiReqBO extends EnquiryReqBO {

    private List<DealConfirmItemBusiBO> quoteItemBusiBOList;
}
