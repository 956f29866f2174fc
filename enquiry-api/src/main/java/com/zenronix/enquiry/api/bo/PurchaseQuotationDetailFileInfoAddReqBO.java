/*
 * Request attaching quotation detail files: an execution bill ID, a redisNo String and the list of
 * EnquiryBasFileInfoBO entries to add.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;

import lombok.Data;

import java.util.List;

/**
 * 报价明细附件新增入参
 */
@Data
public class PurchaseQuotationDetailFileInfoAddReqBO extends EnquiryReqBO {

    private static final long serialVersionUID = 20230003078442973L;

    /**
     * 执行单ID
     */
    private Long executeId;

    /**
     * 报价缓存编号
     */
    private String redisNo;

    /**
     * 附件信息
     */
    private List<EnquiryBasFileInfoBO> fileInfoBoList;
}
