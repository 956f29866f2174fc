/*
 * Preview response holding the plan items to confirm and one confirm object, adding both to the
 * fields inherited from EnquiryRspBO.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;
import lombok.Data;

import java.util.List;

/**
 * @ClassName EnquiryDealConfirmPreviewRspBO
 */
@Data
public class EnquiryDealConfirmPreviewRspBO extends EnquiryRspBO {

    /**
     * Deserialization needs the same ID as when the object was written.
     */
    private static final long serialVersionUID = 2022071157282204701L;

    /**
     * 确认计划明细列表
     */
    private List<EnquiryConfirmPlanItemBO> confirmPlanItemBOList;

    private EnquiryConfirmBO confirmBO;
}
