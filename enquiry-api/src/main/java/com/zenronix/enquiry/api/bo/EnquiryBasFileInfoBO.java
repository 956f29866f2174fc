/*
 * Describes one attachment: where the file lives, its name, type, summary and description, and the
 * bill it belongs to through relateId and billType. It also records who created the file and the
 * outcome of parsing it. Several request and response types in this package embed it in lists,
 * among them EnquiryClarifyInfoBO, EnquiryConfirmBO and EnquiryDealConfirmReqBO.
 */
package com.zenronix.enquiry.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 询价附件信息BO
 */
@Data
public class EnquiryBasFileInfoBO implements Serializable {

    private static final long serialVersionUID = 20230000358130190L;

    /**
     * 文件ID
     */
    private Long fileinfoId;

    /**
     * 关联单据ID
     */
    private Long relateId;

    /**
     * 单据类型
     */
    private String billType;

    /**
     * 文件名称
     */
    private String fileName;

    /**
     * 文件地址
     */
    private String fileUrl;

    /**
     * 文件类型
     */
    private String fileType;

    /**
     * 文件摘要
     */
    private String fileSumm;

    /**
     * 文件描述
     */
    private String fileDesc;

    /**
     * 创建人ID
     */
    private Long createId;

    /**
     * 创建人名称
     */
    private String createName;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 文件解析结果
     */
    private String fileResult;

    /**
     * 文件解析结果名称
     */
    private String fileResultName;
}
