/*
 * Carries the fields of a registration document to update, on top of the request data inherited
 * from ReqInfo. fastjson writes inquiryId, registUserId, purchaseAccount and planUnit as JSON
 * strings through ToStringSerializer, while supplierId and registId stay numbers. Dates and times
 * travel as plain strings, and goodsDetailList holds the goods lines as InquiryDetailBO items.
 */
package com.zenronix.enquiry.api.registdoc.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;
import com.ohaotian.plugin.base.bo.ReqInfo;
import com.zenronix.enquiry.api.performlist.bo.InquiryDetailBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * Lombok generates getters, setters, toString, equals and hashCode from the fields declared here;
 * by default its equals and hashCode leave out the inherited ReqInfo fields.
 */
@Data
public class UpdateRisunRegistDocReqBO extends ReqInfo {

    //登记id
    private Long registId;

    //执行环境
    private String busiType;

    //询价Id
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long inquiryId;
    //询比价编号
    private String inquiryCode;
    //询比价名称
    private String inquiryName;
    //寻源方式
    private Integer purchaseMethod;
    //报价截至日期
    private String limitQuoteDate;
    // 报价结束日期
    private String quoteEndDate;
    //金额
    private BigDecimal marginAmount;
    //登记人id
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long registUserId;
    //登记人姓名
    private String registUserName;
    //登记时间
    private String registTime;
    //登记人ip地址
    private String registIpAddr;
    //采购账号主键id
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long purchaseAccount;
    //采购账号名称
    private String purchaseAccountName;
    //计划单位id
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long planUnit;
    //计划单位名称
    private String planUnitName;
    //供应商id
    private Long supplierId;
    //供应商名称
    private String supplierName;
    //供应商联系人
    private String supplierContactName;
    //联系人电话
    private String supplierContactTele;
    //联系人手机
    private String phoneNumber;
    //供应商税号
    private String creditNo;
    //单据状态
    private Integer docStatus;
    //付款状态
    private String payStatus;
    //有效状态
    private Integer validStatus;
    //商品详情
    private List<InquiryDetailBO> goodsDetailList;
}
