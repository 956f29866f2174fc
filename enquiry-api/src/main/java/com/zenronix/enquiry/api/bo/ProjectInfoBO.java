/*
 * Serializable summary of one project: id, code and name, the demanding unit's id (a String) and
 * name, the delivered goods type, and the creation time.
 */
package com.zenronix.enquiry.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 项目信息BO
 */
@Data
public class ProjectInfoBO implements Serializable {

    private static final long serialVersionUID = 20230003966683288L;

    /**
     * 项目ID
     */
    private Long projectId;

    /**
     * 项目编号
     */
    private String projectCode;

    /**
     * 项目名称
     */
    private String projectName;

    /**
     * 需求单位ID
     */
    private String demanderOrgId;

    /**
     * 需求单位名称
     */
    private String demanderOrgName;

    /**
     * 配送商品类型
     */
    private String distributionGoodsType;

    /**
     * 创建时间
     */
    private Date createTime;
}
