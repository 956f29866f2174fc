package com.zenronix.enquiry.po;

import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString over every field, including the
 * query-only docStatusQry and the inquiryItemIds list, so changing a field of an instance held in
 * a hash-based collection changes its hash.
 */
@Data
public class DIqrDealNoticePO {

    /**
     * Wrapper types stay null until set, and unboxing an unset Integer or Long into a primitive
     * throws NullPointerException.
     */
    private Long dealNoticeId;//成交通知书ID
    private Long inquiryId;//询价函ID
    private Integer iqrSeq;//询价轮次

    private Long  quotationId;       //报价ID ，供应商报价明细ID
    private Integer status;             //状态
    private String  dealNoticeCode;       //成交通知书编码
    private String  dealNoticeName;            //成交通知书名称
    private Integer  purchaseCategory;    //物料类型：0，物料；1，服务；2，工程
    private Long supplierId;            //供应商ID
    private String  supplierName;           //供应商名称

    private String  inquiryCode;          //询价函编码
    private Integer  paymentNoticeSendStatus; //是否已发送过付款通知
    private Date supConfirmTime;            //供应商承诺确认时间
    private Date  supConfirmEndTime;           //供应商承诺结束时间
    private Integer  approveTypeId;   //审批状态
    private Integer  paymentNoticeCancelStatus; //付款通知单作废states
    private Long purchaseAmount;         //采购总金额
    private Date billCreateTime;         //成交通知书创建时间
    private Long  billCreateUserId;        //成交通知书创建人员ID
    private String  billCreateUserName;       //成交通知书创建人员名称
    private String  remarks;               //备注

    private Integer docStatus; //单据状态
    private Integer hisStatus;//历史状态：0、正常；1、被取代；2、反作废；3、作废；
    private String processInstId; //审批流程实例ID
    private Integer processStatus; //审批状态：1、进行中；2、已通过；3、已驳回；4、已作废；
    private Date processCreateTime;//审批创建时间
    private Integer planClass;    //采购的意向类型
    private Integer inventoryClass;          //库存类型

    private Integer orderType;        //询价类型0：即时询价；1：计划询价 ；2.电子化订单、3、招投标、4、入围招标确定成交供应商
    /**
     * This flag is inverted, so test against 0 rather than treating 1 as true.
     */
    private Integer isGenArg;     //是否有协议标记，0：是； 1：否

    private Long purchaseOrgId;
    private String purchaseOrgName;
    private Long companyId;
    private String docType;
    private Long purchaseAccountId;   //采购员
    private String purchaseAccountName;  //采购员
    private String disposalMethod;//处置方式
    private String deliveryMethod;//配送方式
    private String shippingAddr;//交货地址
    private Long purchaseId;//采购计划单id
    private String purchaseName;//计划单名称
    private String supplierContactTele;//供应商联系电话
    private String supplierContactName;//供应商联系人
    private Long confirmOperId;
    private String confirmOperName;
    private Long  planId;

    private String busiType;
    private String refuseReason;             //审批不通过原因
    private String refuseRemark;             //供应商回退说明

    private Long finalTotalAmount;//结算总金额 : 单位：分
    private Integer validStatus;//数据校验状态
    private Long confirmOrgId;
    private String confirmOrgName;
    /**
     * This is a String, unlike the Long IDs here, so compare it with equals.
     */
    private String purchaseOrderId; //采购计划DID
    private Date finalDate;          //结算时间

    private Integer docStatusQry;  //单据状态查询时使用

    private List<Long> inquiryItemIds;// 询价单明细ID集合

}
