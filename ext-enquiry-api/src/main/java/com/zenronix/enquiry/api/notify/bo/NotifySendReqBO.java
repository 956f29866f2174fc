package com.zenronix.enquiry.api.notify.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;
import com.zenronix.enquiry.api.demandlist.bo.SupplierInfoBO;

import lombok.Data;

import java.util.List;

/**
 * @Classname NotifySendReqBO
 */
@Data
public class NotifySendReqBO extends ReqInfo {


    /**
     * 询价寻源类型 0、竞价寻源（QUOTATION）1、比价寻源（COMPARISON）
     */
    private String notifySendCode;

    /**
     * 业务类型：询价（INQUIRY）竞价（PUBLISH_RESULT）比价（COM_RESULT）定标（DEAL_BIDDING）
     */
    private String busiType;

    /**
     * 询价单报价方式 0、公开 1、邀请
     */
    private Integer quoteMethod;

    /**
     * 询价单Id
     */
    private Long inquiryId;

    /**
     * 供应商报价单主键
     */
    private Long quotationId;

    /**
     * 定标单id
     */
    private Long dealNoticeId;

    /**
     * 当前通知选中供应商
     */
    private Long confirmSupplierId;

    /**
     * 下一轮供应商
     */
    private List<SupplierInfoBO> supplierList;

    /**
     * 选中的询价单明细id
     */
    private List<Long> inquiryItemIds;

    /**
     * 选中的供应商id
     */
    private List<Long> confirmSupIdList;
}
