/*
 * Request for a supplier's quotation submission, naming the quote and its execution and carrying
 * contact details, a whole-bill remark, the submitter's IP and attached quote files.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * Because callSuper is true, the generated equals and hashCode include the fields inherited from
 * EnquiryReqBO.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SubmitQuotationBillReqBO extends EnquiryReqBO {
    private static final long serialVersionUID = -9176244791356223534L;
    /**
     * 报价主键
     */
    private Long quoteId;
    /**
     * 执行主键
     */
    private Long executeId;
    /**
     * 分布式锁
     */
    private String redisNo;
    /**
     * 联系人
     */
    private String supplierContactsName;
    /**
     * 联系方式
     */
    private String supplierContactsMobile;
    /**
     * 整单留言
     */
    private String remarks;
    /**
     * 报价人ip
     */
    private String quoteIp;
    /**
     * 报价文件
     */
    private List<EnquiryBasFileInfoBO> fileInfoBoList;
}
