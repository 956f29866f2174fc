/*
 * Response that carries a document ID obtained from the sequence service.
 */
package com.zenronix.enquiry.api.sequence.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;

/**
 * 获取编号应答BO
 */
@Data
public class SeqEnquiryRspBO extends RspBaseBO {
    /**
     * 单据ID
     */
    private Long docId;

    /**
     * Package document ID, held as a String unlike docId.
     */
    private String pkgDocId;
}
