/*
 * One inquiry package: its ID, the count and total of its detail lines, the creation date, the
 * lines themselves and flags. detailNum and pkgTotalAmount are stored values, and nothing here
 * recomputes them from detailList.
 */
package com.zenronix.enquiry.api.performlist.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 询价包信息
 */
@Data
public class PackageBO implements Serializable {
    /**
     * 询价包ID
     */
    private String inquiryPkgId;

    /**
     * 明细数量
     */
    private Integer detailNum;

    /**
     * 标包总金额
     */
    private BigDecimal pkgTotalAmount;

    /**
     * 标包创建日期
     */
    private String pkgCreateDate;

    /**
     * 明细
     */
    private List<InquiryDetailBO> detailList;

    /**
     * 操作标识
     */
    private String operFlag;

    /**
     * 物资品类寻源标识
     */
    private String choiceFlag;

    /**
     * Long ID, separate from the String inquiryPkgId.
     */
    private Long registPkgId;

    /**
     * 缴纳状态
     */
    private String payStatus;
}
