/*
 * Serializable link from a plan item to either an agreement or a contract. The same id, code and
 * name fields serve both, and type tells which one (1 agreement, 2 contract). The jclx and ywlx
 * codes each come with a String display label.
 */
package com.zenronix.enquiry.api.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 计划明细关联协议/合同BO
 */
@Data
public class EnquiryRelateAgreeBO implements Serializable {

    private static final long serialVersionUID = 20230003429924976L;

    /**
     * 协议/合同ID
     */
    private Long agreeId;

    /**
     * 协议/合同编号
     */
    private String agreeCode;

    /**
     * 协议/合同名称
     */
    private String agreeName;

    /**
     * 集采类型
     */
    private String jclx;

    /**
     * 集采类型名称
     */
    private String jclxStr;

    /**
     * 业务类型
     */
    private String ywlx;

    /**
     * 业务类型名称
     */
    private String ywlxStr;

    /**
     * 类型 1:协议 2:合同
     */
    private Integer type;
}
