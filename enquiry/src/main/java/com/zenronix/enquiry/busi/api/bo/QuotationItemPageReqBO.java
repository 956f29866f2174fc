package com.zenronix.enquiry.busi.api.bo;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 报价明细分页查询条件：在成交确认查询条件上加分页与最低报价标识
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class QuotationItemPageReqBO extends DealConfirmBusiReqBO {

    /**
     * 页码
     */
    private Integer pageNo;

    /**
     * 每页条数
     */
    private Integer pageSize;

    /**
     * 最低报价确认标识：1 取执行单最低报价明细
     */
    private Integer lowestConfirmFlag;
}
