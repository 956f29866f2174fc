package com.zenronix.enquiry.po;

import java.util.Date;

import lombok.Data;

/**
 * 物料化验指标
 */
@Data
public class SMaterailAssayIndexPO {
    // 主键
    private Long materailAssayId;

    // 机构ID
    private String orgId;

    // 机构名称
    private String orgName;

    // 物料编码
    private String materialCode;

    // 物料名称
    private String materialName;

    // 物料类别编码
    private String materialCategoryCode;

    // 物料类别名称
    private String materialCategoryName;

    // 核价单位ID
    private String castUnitId;

    // 核价单位名称
    private String castUnitName;

    // 水分（Mad）
    private String waterContent;

    // 水分比较符号编码
    private String waterContentMark;

    // 灰分（Ad）
    private String percentAd;

    // 灰分比较符号编码
    private String percentAdMark;

    // 干燥无灰基挥发分（Vdaf）
    private String percentVdaf;

    // 挥发分比较符号编码
    private String percentVdafMark;

    // 全硫（St）
    private String percentSt;

    // 全硫比较符号编码
    private String percentStMark;

    // 哈氏可磨性指数（HGI）
    private String gr;

    // HGI 比较符号编码
    private String grMark;

    // 胶质层最大厚度（Y）
    private String percentY;

    // Y 值比较符号编码
    private String percentYMark;

    // 焦渣特征（CSR）
    private String csr;

    // CSR 比较符号编码
    private String csrMark;

    // 石灰石熔融性温度（ROCK）
    private String rock;

    // ROCK 比较符号编码
    private String rockMark;

    // 创建人ID
    private Long creatorId;

    // 创建人名称
    private String creatorName;

    // 创建时间
    private Date creatTime;

    // 更新时间
    private Date updateTime;

    // 查询条件：排序子句（列名）
    private String orderBy;
}
