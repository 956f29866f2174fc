/*
 * Request body for the paged execute-bill list query, extending EnquiryReqBO so it also carries
 * whatever common request fields that base class defines. Every filter is a boxed or reference
 * type, so a field the caller leaves out arrives as null rather than as zero or an empty default.
 * Date filters come in start/end pairs for creation time and supplier confirmation time. Lombok
 * @Data supplies the accessors, equals, hashCode and toString.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;

import lombok.Data;

import java.util.Date;

/**
 * 执行单列表查询入参
 */
@Data
public class QueryPurchaseExecuteListReqBO extends EnquiryReqBO {

    private static final long serialVersionUID = 20230000892286761L;

    /**
     * 页签
     */
    private Integer tabId;

    /**
     * 是否从菜单进入 1:是
     */
    private Integer qryMemuFlag;

    /**
     * 计划ID
     */
    private Long planId;

    /**
     * 计划明细ID
     */
    private Long planItemId;

    /**
     * 执行单编码
     */
    private String executeCode;

    /**
     * 执行单名称
     */
    private String executeName;

    /**
     * 执行方式
     */
    private String executeType;

    /**
     * 执行单状态
     */
    private String executeStatus;

    /**
     * 项目名称
     */
    private String projectName;

    /**
     * 项目编码
     */
    private String projectCode;

    /**
     * 创建人名称
     */
    private String createUserName;

    /**
     * 创建时间起
     */
    private Date createTimeStart;

    /**
     * 创建时间止
     */
    private Date createTimeEnd;

    /**
     * 成交通知编号
     */
    private String dealNoticeCode;

    /**
     * 成交通知名称
     */
    private String dealNoticeName;

    /**
     * 确认人
     */
    private String confirmOperName;

    /**
     * 供应商确认时间起
     */
    private Date supConfirmTimeStart;

    /**
     * 供应商确认时间止
     */
    private Date supConfirmTimeEnd;

    /**
     * 明细单据状态
     */
    private String detailDocStatus;

    /**
     * 成交确认审核编号
     */
    private String dealConfirmReviewCode;
}
