/*
 * Response holding one demand submission in full: its record, its stop entries and its
 * configuration item details.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;
import lombok.Data;

import java.util.List;

/**
 * Lombok generates accessors, equals, hashCode and toString for these fields.
 */
@Data
public class EnquiryDemandSubmitDetailRspBO extends EnquiryRspBO {
    private static final long serialVersionUID = 2024010957282204712L;

    /**
     * 提报记录表信息
     */
    private EnquiryDemandSubmitBO enquiryDemandSubmitBO;

    /**
     * 需求提报-停止列表
     */
    private List<EnquiryDemandApplyStopBO> enquiryDemandApplyStopList;

    /**
     * 提报记录配置项详细信息
     */
    private List<PurchasePlanDetailsInfoBO> purchasePlanDetailsInfoList;
}
