/*
 * Request to choose bids, carrying the quote method, one quotation id and the ids of the quotation
 * rows ticked on the front end.
 */
package com.zenronix.enquiry.api.quoteFinish.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;
import lombok.Data;

import java.util.List;

@Data
public class ChooseBiddingReqBO extends ReqInfo {

    /**
     * 报价方式
     */
    private Integer quoteMethod;

    /**
     * 报价主键ID
     */
    private Long quotationId;

    /**
     * 存储前端勾选的数据行id
     */
    private List<Long> quotationItemIds;

}
