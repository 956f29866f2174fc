/*
 * Carries the request data for saving an enquiry order: planning unit, purchase method and
 * deadlines, bargaining and price-hiding flags, and lists of attachments, goods lines and invited
 * suppliers, on top of the common request fields inherited from ReqInfo. Dates and times are plain
 * strings in the formats the field comments give, and numeric ranges such as 0-100 are only
 * documented, so this type does no parsing or range checking.
 */
package com.zenronix.enquiry.api.performlist.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;
import com.ohaotian.plugin.base.bo.ReqInfo;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.List;

/**
 * Lombok generates accessors, toString and equals/hashCode. Setting callSuper to true makes
 * equality and hashing also compare the inherited ReqInfo fields, so two requests with identical
 * own fields but different base fields are unequal. On planUnit, fastjson writes the Long as a
 * JSON string, which keeps values above 2^53 exact for clients that parse numbers as doubles.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SaveRisunExecOrderReqBO extends ReqInfo {

    /**
     * 计划单元ID
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long planUnit;
    /**
     * 计划单元
     */
    private String planUnitName;
    /**
     * 采购性质 1:直采 2:集采
     */
    private String intExtProperty;
    /**
     * 询价单编号
     */
    private String inquiryCode;
    /**
     * 询价单名称
     */
    private String inquiryName;
    /**
     * 采购方式 1:公告采购 2:单一采购
     */
    private Integer purchaseMethod;
    /**
     * 投标保证金(元):此项需要传递0-100的数字
     */
    private BigDecimal marginAmount;
    /**
     * 调价幅度 %(0-100数字)
     */
    private String offerIncreaseValue;
    /**
     * 要求报价时限:YYYY-MM-DD
     */
    private String limitQuoteDate;
    /**
     * 报价截至时间:YYYY-MM-DD hh:mm:ss
     */
    private String quoteEndDate;
    /**
     * 报价加时系数（分钟）
     */
    private Integer delayLengthTime;
    /**
     * 询价单类型
     */
    private String busiType;
    /**
     * 询价说明
     */
    private String remarks;
    /**
     * 联系方式
     */
    private String contactInfo;
    /**
     * 创建人
     */
    private Long createUserId;
    /**
     * 创建人
     */
    private String createUserName;
    /**
     * 最大允许议价次数
     */
    private Integer limitBargainNum;
    /**
     * 是否允许议价 1:不允许 2:允许
     */
    private Integer limitBargain;
    /**
     * 是否隐藏所有供应商的报价 1:不隐藏 2:隐藏
     */
    private Integer hidePrice;
    /**
     * 附件信息
     */
    private List<InquiryAttachmentBO> attachmentInfoList;
    /**
     * 物料信息
     */
    private List<GoodsDetailBO> goodsDetailList;
    /**
     * 受邀供应商信息
     */
    private List<InviteSupplierInfoBO> inviteSupplierList;
    /**
     * 供货时间开始
     */
    private String supplyTimeStart;
    /**
     * 供货时间结束
     */
    private String supplyTimeEnd;
    /**
     * 供应商销售品类编号
     */
    private String supplySellBusinessTypeCode;
    /**
     * 供应商销售品类名称
     */
    private String supplySellBusinessTypeName;
    /**
     * 采购商品类型编号
     */
    private String businessTypeCode;
    /**
     * 采购商品类型名称
     */
    private String businessTypeName;

}
