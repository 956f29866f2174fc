/*
 * Request for an operation on a demand submission, located by ID or code and aimed at one
 * configuration item or a list, with expected receipt time, delivery address and files.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;
import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * Lombok generates accessors, equals, hashCode and toString for these fields.
 */
@Data
public class EnquiryDemandSubmitReqBO extends EnquiryReqBO {
    private static final long serialVersionUID = 2024010957282204704L;

    /**
     * 需求提报主键ID
     */
    private Long id;

    /**
     * 需求提报编号
     */
    private String demandSubmitCode;

    /**
     * 配置项详细信息ID
     */
    private Long planDetailId;

    /**
     * 配置项详细信息ID集合
     */
    private List<Long> planDetailIdList;

    /**
     * 预计最新收货时间
     */
    private Date quotedEffectiveTime;

    /**
     * 配送地址ID
     */
    private String distributeAddressId;

    /**
     * 配送地址
     */
    private String distributeAddress;

    /**
     * 配置修改类型
     */
    private Integer updateItemType;

    /**
     * 文件信息
     */
    private List<EnquiryBasFileInfoBO> fileInfoBoList;
}
