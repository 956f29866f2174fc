/*
 * Carries the data for creating a registration document in one request: the notice and inquiry it
 * belongs to, the registrant with the time and IP of registration, the purchasing unit and plan
 * unit, the supplier and its contacts, the goods lines, the bid sections and the margin amounts.
 * It holds no logic, so the caller sets the values and reads them back through the Lombok
 * accessors.
 */
package com.zenronix.enquiry.api.registdoc.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;
import com.ohaotian.plugin.base.bo.ReqInfo;
import com.zenronix.enquiry.api.performlist.bo.BidsectionInfoBO;
import com.zenronix.enquiry.api.performlist.bo.InquiryDetailBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for every field. fastjson
 * writes the four Long ids marked with ToStringSerializer as JSON strings, so values above 2^53
 * keep exact digits in JavaScript clients. noticeId and supplierId lack the marker and go out as
 * numbers. The date fields are plain strings, and their format is not checked.
 */
@Data
public class CreateRisunRegistDocReqBO extends ReqInfo {

    /**
     * 公告id
     */
    private Long noticeId;

    /**
     * 业务类型
     */
    private String busiType;

    /**
     * 询价单id
     */
    @JSONField(serializeUsing= ToStringSerializer.class)
    private Long inquiryId;

    /**
     * 询价单编号
     */
    private String inquiryCode;

    /**
     * 询价单名称
     */
    private String inquiryName;

    /**
     * 询价类型编号
     */
    private Integer purchaseMethod;

    /**
     * 报价截至时间
     */
    private String limitQuoteDate;

    /**
     * 报名截至时间
     */
    private String quoteEndDate;

    /**
     * 保证金金额
     */
    private BigDecimal marginAmount;

    /**
     * 报名人id
     */
    @JSONField(serializeUsing= ToStringSerializer.class)
    private Long registUserId;

    /**
     * 报名人姓名
     */
    private String registUserName;

    /**
     * 报名时间
     */
    private String registTime;

    /**
     * 报名IP
     */
    private String registIpAddr;

    /**
     * 采购单位id
     */
    @JSONField(serializeUsing= ToStringSerializer.class)
    private Long purchaseAccount;

    /**
     * 采购单位
     */
    private String purchaseAccountName;

    /**
     * 计划提交部门
     */
    @JSONField(serializeUsing= ToStringSerializer.class)
    private Long planUnit;

    /**
     * 计划提报部门名称
     */
    private String planUnitName;

    /**
     * 供货商id
     */
    private Long supplierId;

    /**
     * 供货商
     */
    private String supplierName;

    /**
     * 联系人
     */
    private String supplierContactName;

    /**
     * 联系人电话
     */
    private String supplierContactTele;

    /**
     * 联系手机
     */
    private String phoneNumber;

    /**
     * 社会信用码
     */
    private String creditNo;

    /**
     * 行信息
     */
    private List<InquiryDetailBO> goodsDetailList;

    /**
     * 标段
     */
    private List<BidsectionInfoBO> bidsectionInfoList;

    /**
     * 保证金总额
     */
    private BigDecimal totalMarginAmount;
}
