package com.zenronix.enquiry.busi.api.bo;

import java.util.Date;
import lombok.Data;

/**
 * AG.DOM.支持类
 *
 */
@Data
public class DealQuateTotalBusiBO {

    /**
     * 成交公告表id
     */
    private Long dealNoticeId;


    /**
     * 报价明细数量合计
     */
    private Integer quoteItemNum;


    /**
     * 报价提交时间
     */
    private Date quoteTime;

    /**
     * 承诺送货周期
     */
    private Integer promiseDeliveryDays;


    /**
     * 承诺送达时间
     */
    private Date promiseDeliveryTime;

}
