/*
 * Returns one page of purchase plan items, typed through EnquiryRspPage, plus two integer counts
 * alongside the page.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspPage;
import lombok.Data;

/**
 * @Package: com.zenronix.enquiry.api.bo
 * @description: 采购计划明细分页查询结果
 */
@Data
public class EnquiryQueryOrderPlanItemPageRspBO extends EnquiryRspPage<EnquiryQueryOrderPlanItemBO> {

    /**
     * Fixed explicitly so serialization does not rely on a computed default.
     */
    private static final long serialVersionUID = 202306083117120702L;

    /**
     * 可询比价数量
     */
    private Integer canOrderNum;

    /**
     * 已关闭数量
     */
    private Integer closeNum;
}
