/*
 * Maps a clarify_info row for price-check clarification, tied to an execution order and a plan
 * item. clarifyType is 0 for a clarification and 1 for an answer, and replyClarifyId points to the
 * clarification being answered. clarifyStatus records 0 waiting or 1 replied. The creator
 * organisation and user IDs are strings, and deleteFlag is a soft delete. launchType is a list
 * filter over createType, so one query can match several initiator types.
 */
package com.zenronix.enquiry.dao.po;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 核价澄清表(clarify_info)
 */
@Data
public class ClarifyInfoPO implements Serializable {
    private static final long serialVersionUID = -3541490847787572455L;

    /**
     * 澄清ID
     */
    private Long clarifyId;

    /**
     * 回复的澄清ID
     */
    private Long replyClarifyId;

    /**
     * 执行单ID
     */
    private Long executeId;

    /**
     * 计划明细ID
     */
    private Long planDetailId;

    /**
     * 澄清标题
     */
    private String clarifyName;

    /**
     * 澄清内容
     */
    private String clarifyContent;

    /**
     * 澄清类型：0澄清 1应答
     */
    private Integer clarifyType;

    /**
     * 澄清状态：0等待回复 1已回复
     */
    private Integer clarifyStatus;

    /**
     * 发起类型
     */
    private Integer createType;

    /**
     * 澄清时间
     */
    private Date clarifyTime;

    /**
     * 创建机构ID
     */
    private String createOrgId;

    /**
     * 创建机构名称
     */
    private String createOrgName;

    /**
     * 创建人ID
     */
    private String createUserId;

    /**
     * 创建人名称
     */
    private String createUserName;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 删除标志：0未删除 1已删除
     */
    private Byte deleteFlag;

    /**
     * 查询条件：发起类型集合
     */
    private List<Integer> launchType;
}
