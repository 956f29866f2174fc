/*
 * Request to give up bidding on an enquiry, carrying the quote method, the enquiry id, the ticked
 * enquiry row ids, a coded reason, a free-text reason and supporting attachments.
 */
package com.zenronix.enquiry.api.quoteFinish.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;
import com.zenronix.enquiry.api.demandlist.bo.AttachmentBO;
import lombok.Data;

import java.util.List;

@Data
public class GiveUpBiddingReqBO extends ReqInfo {

    /**
     * 报价方式
     */
    private Integer quoteMethod;

    /**
     * 询价主键ID
     */
    private Long inquiryId;

    /**
     * 存储前端勾选的数据行id
     */
    private List<Long> inquiryItemIds;

    /**
     * 弃标原因
     */
    private Integer giveupReasons;

    /**
     * 弃标详情原因
     */
    private String remarks;

    /**
     * 附件信息list(弃标原因附件信息)
     */
    List<AttachmentBO> attachmentInfoList;

}
