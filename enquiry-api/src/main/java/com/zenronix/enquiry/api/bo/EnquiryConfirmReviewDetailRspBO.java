/*
 * Response for a deal-confirm review detail that adds to EnquiryRspBO's common fields the review
 * record, its per-plan items and the confirm record.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;
import lombok.Data;

import java.util.List;

/**
 * 中间态审核详情返回参数
 */
@Data
public class EnquiryConfirmReviewDetailRspBO extends EnquiryRspBO {
    private static final long serialVersionUID = 2022071157282204701L;
    private DealConfirmReviewBO confirmReviewBO;
    private List<EnquiryConfirmPlanItemBO> confirmPlanItemBOList;
    private EnquiryConfirmBO confirmBO;
}
