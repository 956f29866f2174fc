/*
 * Holds one row of a material assay list as plain strings: material, category and pricing unit,
 * plus eight indicators. Each indicator has a value field, a matching *Mark field and a *Str
 * field. Lombok @Data generates the accessors, equals, hashCode and toString. The class is
 * Serializable so it can cross service calls.
 */
package com.zenronix.enquiry.api.assay.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 物料检测项列表行
 */
@Data
public class QryMaterailAssayBO implements Serializable {
    /**
     * 主键id
     */
    private String materailAssayId;

    /**
     * The *Str fields from here to rockStr share stems with the indicator fields below:
     * waterContent, percentAd, percentVdaf, percentSt, gr, percentY, csr and rock. Nothing in the
     * class keeps a *Str field consistent with its indicator, so whoever fills the object must set
     * both.
     */
    private String waterContentStr;

    private String percentAdStr;

    private String percentVdafStr;

    private String percentStStr;

    private String grStr;

    private String percentYStr;

    private String csrStr;

    private String rockStr;

    /**
     * 物料编码
     */
    private String materialCode;

    /**
     * 物料名称
     */
    private String materialName;

    /**
     * 物料类别编码
     */
    private String materialCategoryCode;

    /**
     * 物料类别名
     */
    private String materialCategoryName;

    /**
     * 核价单位Id
     */
    private String castUnitId;

    /**
     * 核价单位名称
     */
    private String castUnitName;

    /**
     * 水分（Mad）
     */
    private String waterContent;

    /**
     * 水分（Mad）取自化验编制勾选内容
     */
    private String waterContentMark;

    /**
     * 灰分（Ad）
     */
    private String percentAd;

    /**
     * 灰分（Ad）取自化验编制勾选内容
     */
    private String percentAdMark;

    /**
     * 干燥无灰基挥发分（Vdaf）
     */
    private String percentVdaf;

    /**
     * 干燥无灰基挥发分（Vdaf）取自化验编制勾选内容
     */
    private String percentVdafMark;

    /**
     * 全硫（St）
     */
    private String percentSt;

    /**
     * 全硫（St）取自化验编制勾选内容
     */
    private String percentStMark;

    /**
     * 可磨系数（HGI）；哈氏可磨性指数（HGI）
     */
    private String gr;

    /**
     * 哈氏可磨性指数（HGI）取自化验编制勾选内容
     */
    private String grMark;

    /**
     * 胶质层最大厚度（Y）
     */
    private String percentY;

    /**
     * 胶质层最大厚度（Y）取自化验编制勾选内容
     */
    private String percentYMark;

    /**
     * 焦渣特征（CSR）
     */
    private String csr;

    /**
     * 焦渣特征（CSR）取自化验编制勾选内容
     */
    private String csrMark;

    /**
     * 石灰石熔融性温度（ROCK）℃
     */
    private String rock;

    /**
     * 石灰石熔融性温度（ROCK）℃取自化验编制勾选内容
     */
    private String rockMark;
}
