package com.zenronix.enquiry.api.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 询价单供应商报价列表
 *
 */

@Data
public class QuotationSummaryBO implements Serializable {

    /**
     * The fixed ID lets instances serialized earlier still be read after this class is recompiled.
     * Changing it makes those older instances fail to deserialize. Serialization also requires the
     * elements of fileInfoList and blackTagList to be Serializable. mostPreferentialFlag and
     * recentDateFlag start at 0, so a summary that is never marked reads as "not best" and "not
     * recent". The other flags start as null.
     */
    private static final long serialVersionUID = 1309353023130268200L;
    /**
     * 报价单id
     */
    private Long quoteId;
    /**
     * 报价时间
     */
    private Date quoteTime;
    /**
     * 报价总额，订货数量 * 含税单价
     */
    private BigDecimal quoteTotalAmount;

    /**
     * 报价总额，订货数量 * 含税单价 被格式化后的字符串形式
     */
    private String quoteTotalAmountStr;
    /**
     * 报价轮次
     */
    private Integer quoteRound;
    /**
     * 报价ip
     */
    private String quoteIp;

    /**
     * 供应商名称
     **/
    private String supplierName;
    /**
     * 供应商id
     */
    private Long supplierId;

    /**
     *  承诺到货天数
     */
    private Integer promiseDeliveryDays;
    /**
     * 承诺到货天数 被格式化后的字符串形式
     */
    private String promiseDeliveryDaysStr;
    /**
     * 承诺到货时间
     */
    private Date promiseDeliveryTime;
    /**
     * 供应商联系人
     **/
    private String supplierContactsName;
    /**
     * 供应商联系人电话
     */
    private String supplierContactsMobile;
    /**
     * 备注
     */
    private String remark;
    /**
     * 报价物料项数
     */
    private Integer quoteItemNum;
    /**
     * 报价单附件列表
     */
    private List<EnquiryBasFileInfoBO> fileInfoList;

    /**
     * 最优化标记   1 ：是最优报价单    0 ： 非最优店家
     */
    private Integer mostPreferentialFlag = 0;
    /**
     * 时间最近标记   1 ： 是最近 0： 非最近
     */
    private Integer recentDateFlag = 0;

    /**
     * 是否报价单非正常报价结束   0： 结束未能报价   1 ： 正常报价结束
     */
    private Integer quoteEndFlag;

    /**
     *  供应商报价单是否可选  0 ：不可选   1可选
     */
    private Integer canSelectFlag;
    /**
     * 是否异常  0：不异常   1：异常
     */
    private Integer exceptFlag;

    /**
     *  低于平均价比例
     */
    private BigDecimal exceptRatio;

    /**
     *  黑名单标记 / 申诉
     */
    private List<EnquriyOrgSupTagBO> blackTagList;

}
