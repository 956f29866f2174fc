package com.zenronix.enquiry.po;

import java.util.Date;

import lombok.Data;

/**
 * 竞价标段
 */
@Data
public class DIqrInquiryBidsectionPO {
    // 标段ID（主键）
    private Long bidsectionId;

    // 询价单ID
    private Long inquiryId;

    // 询价单明细ID
    private Long inquiryItemId;

    // 标段名称
    private String bidsectionName;

    // 物料编码
    private String materialId;

    // 物料名称
    private String materialName;

    // 计量单位
    private String unitName;

    // 计量单位编码
    private String unitNameType;

    // 竞价数量
    private Long bidNumber;

    // 最高竞价单价（分）
    private Long biddingPrice;

    // 最高竞价总价（分）
    private Long biddingAmount;

    // 保证金（分）
    private Long marginAmount;

    // 递减价格（分）
    private Long decreasePrice;

    // 每次延时时长（分钟）
    private Integer delayEachTime;

    // 累计延时时长（分钟）
    private Integer delayLengthTime;

    // 延时次数
    private Integer delayCnt;

    // 报价次数限制
    private Integer limitTimes;

    // 报价截止时间
    private Date quoteEndDate;

    // 报名数
    private Integer registNum;

    // 报价数
    private Integer quotationNum;

    // 报价单ID串
    private String quotationIdsJson;

    // 标段状态
    private Integer docStatus;

    // 有效状态
    private Integer validStatus;

    // 创建人ID
    private Long createUserId;

    // 创建人名称
    private String createUserName;

    // 创建时间
    private Date createTime;

    // 修改人ID
    private Long modifyUserId;

    // 修改人名称
    private String modifyUserName;

    // 修改时间
    private Date modifyTime;
}
