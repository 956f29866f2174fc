/*
 * Serializable view of a clarification together with its reply. clarifyId names this record and
 * replyClarifyId holds the id used for the reply link. The nested repliedClarifyInfoBO carries the
 * reply record, which is of the same type. Clarification type and originator are Integer codes,
 * each paired with a display label.
 */
package com.zenronix.enquiry.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 已回复澄清单BO，带回复信息
 */
@Data
public class EnquiryRepliedClarifyInfoBO implements Serializable {

    private static final long serialVersionUID = 20230000656705323L;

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
     * 澄清类型名称
     */
    private String clarifyTypeStr;

    /**
     * 发起类型名称
     */
    private String createTypeStr;

    /**
     * 是否变更澄清明细 1:是
     */
    private Integer isChangeClarifyItem;

    /**
     * 附件信息
     */
    private List<EnquiryBasFileInfoBO> fileInfoBOList;

    /**
     * 回复信息
     */
    private EnquiryRepliedClarifyInfoBO repliedClarifyInfoBO;
}
