/*
 * List query for items matching an auto-execution strategy, filtered by the parent strategy id and
 * a catalog code, either of which may be null.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;
import lombok.Data;

/**
 * 符合自动执行策略列表查询入参
 *
 */
@Data
public class EnquiryExecuteAutoItemQryListReqBO extends EnquiryReqBO{

    private static final long serialVersionUID = -2944069462646961547L;
    /**
     * 父表ID
     */
    private Long autoId;
    /**
     * 品类编码
     */
    private String catalogCode;
}
