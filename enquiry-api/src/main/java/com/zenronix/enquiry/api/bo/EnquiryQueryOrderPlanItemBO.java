/*
 * A Lombok data holder for one order-plan line in enquiry queries. It carries the plan, material
 * and agreement identifiers, the quantities, and the nested agreement items. One object serves as
 * both query input (checkCountFlag) and result (the leave counts and the quote price).
 */
package com.zenronix.enquiry.api.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class EnquiryQueryOrderPlanItemBO implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after recompiling. Changing it
     * makes previously serialized objects fail to deserialize.
     */
    private static final long serialVersionUID = 202306083117120703L;
    // 计划行id
    private Long planItemId;
    // 订单计划主键
    private Long planId;
    // 执行零售计划编号
    private String zxlsjhbh;
    // 物料名称
    private String wlmc;
    // 物料分类编码
    private String wxfl;
    // 物料分类编码名称
    private String wxflStr;
    // 物料编号
    private String wlbh;
    // 物料编号名称
    private String wlbhStr;
    private String bdwzybm;
    private String bdwzybmcms;
    private String yjjcqzml;
    private String yjjcqzmlStr;
    // 规格型号
    private String ggxh;
    // 计划明细编号
    private String jhmxbh;
    // 数量
    private BigDecimal sl;
    // 使用量
    private BigDecimal used;
    // 单位
    private String dw;
    // 制造商名称
    private String zzsmc;
    private BigDecimal lscgdj;
    // 预算金额
    private String ysje;
    // 备注
    private String beiz;
    // 协议id
    private String agreementId;
    //协议明细id
    private String agreementItemId;
    //商品名称
    private String skuName;
    //供货单位
    private String supplierName;
    //配送地址id
    private String distributeAddressId;
    //配送地址
    private String distributeAddress;
    //协议明细列表
    private List<EnquiryAgrItemBO> agrItemBOList;
    /**
     * 查询参数，本次已选数量是否包含已选数量的标记
     */
    private Integer checkCountFlag;
    /**
     * 结果参数，计划行未使用完数量
     */
    private BigDecimal planLeaveCount;
    /**
     * 结果参数，协议项目对应的执行计划行剩余数量
     */
    private BigDecimal agrLeaveCount;
    /**
     * 报价单价
     */
    private BigDecimal quotePrice;

    /**
     * 是否显示税率
     */
    private String showtaxFlag;

}
