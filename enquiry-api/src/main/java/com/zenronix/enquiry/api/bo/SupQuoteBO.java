/*
 * Carries one supplier's quote for an execution project and quote round between services, together
 * with supplier contact details, promised delivery, audit fields and attached file records.
 * Lombok's @Data generates getters, setters, equals, hashCode and toString over every field, so
 * adding a field changes equality and the string output. The total appears twice, as a BigDecimal
 * and as a separate cipher-text string, and nothing here keeps the two in step. The flags use
 * small numeric codes, such as 0 and 1 for the latest-price flag.
 */
package com.zenronix.enquiry.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 供应商报价信息
 */
@Data
public class SupQuoteBO implements Serializable {

    /**
     * A fixed serialVersionUID keeps the serialized form compatible when fields are added, and
     * changing it makes streams written under the old value fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1593868988760772095L;

    /**
     * 报价ID
     */
    private Long quoteId;
    /**
     * 更高一层次的报价ID
     */
    private Long upperQuoteId;
    /**
     * 执行项目ID
     */
    private Long executeId;
    /**
     * 报价轮次
     */
    private Integer quoteRound;
    /**
     * 供应商ID
     */
    private Long supplierId;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * 供应商联系人姓名
     */
    private String supplierContactsName;
    /**
     * 供应商联系人电话
     */
    private String supplierContactsMobile;
    /**
     * 承诺发货天数
     */
    private Integer promiseDeliveryDays;
    /**
     * 承诺发货时间
     */
    private Date promiseDeliveryTime;
    /**
     * 说明
     */
    private String remarks;
    /**
     * 报价总金额（实际）
     */
    private BigDecimal quoteMoney;
    /**
     * 报价总金额（密文）
     */
    private String quoteMoneyCipherText;
    /**
     * 报价时间
     */
    private Date quoteTime;
    /**
     * 报价时IP
     */
    private String quoteIp;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 创建者ID
     */
    private String createUserId;
    /**
     * 创建者名称
     */
    private String createUserName;
    /**
     * 修改时间
     */
    private Date updateTime;
    /**
     * 修改者ID
     */
    private String updateUserId;
    /**
     * 修改者名称
     */
    private String updateUserName;
    /**
     * 是否为最新价格（0否1是）
     */
    private Byte lastPriceFlag;
    /**
     * 报价状态（0待报价 1已报价）
     */
    private Integer quoteStatus;
    /**
     * 是否删除
     */
    private Byte deleteFlag;
    /**
     * 某记录是否有效（这里用于区别复议的历史数据）
     */
    private Byte hisStatus;

    /**
     * 文件集合
     */
    private List<EnquiryBasFileInfoBO> basFileInfoList;


    /**
     * 非明显异常标识
     */
    private Integer exceptFlag;

    /**
     * 异常价格变动比例
     */
    private BigDecimal exceptRatio;
}
