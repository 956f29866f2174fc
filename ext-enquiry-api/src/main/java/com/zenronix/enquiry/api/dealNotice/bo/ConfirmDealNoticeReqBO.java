/*
 * Carries a supplier's answer to a deal notice: the notice id, a confirm flag, quoted items,
 * refusal text and attachments, orgOper id and name, and supplier and purchase-account ids. Lombok
 * @Data supplies accessors only, and no field is checked here.
 */
package com.zenronix.enquiry.api.dealNotice.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;
import com.zenronix.enquiry.api.demandlist.bo.AttachmentBO;
import com.zenronix.enquiry.api.performlist.bo.QuotationItemInfo;

import lombok.Data;

import java.util.List;

/**
 * 成交结果通知书-供应商确认请求BO
 */
@Data
public class ConfirmDealNoticeReqBO extends ReqInfo {
    /**
     * 适配加:中标确认通知（0:未通知，1:已通知）
     */
    private String confirmFlag;

    /**
     * 成交通知书ID
     */
    private Long dealNoticeId;

    /**
     * Stored as the caller's list; the Lombok setter keeps the reference, not a copy.
     */
    private List<QuotationItemInfo> quotationItemInfoList;

    /**
     * 供应商回退说明
     */
    private String refuseRemark;

    /**
     * 审批不通过原因
     */
    private String refuseReason;

    private List<AttachmentBO> refuseAttachments;

    private Long orgOperId;

    private String orgOperName;

    /**
     * 供应商ID
     */
    private Long supplierId;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 采购账号ID
     */
    private Long purchaseAccountId;
}
