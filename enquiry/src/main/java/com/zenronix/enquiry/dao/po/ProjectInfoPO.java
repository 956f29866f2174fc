/*
 * Holds one project row with code, name, demanding unit and distribution goods type, plus three
 * list filters for selecting by project IDs, project codes or demanding unit IDs. Project IDs are
 * Long and the other two filters are String, matching their list element types.
 */
package com.zenronix.enquiry.dao.po;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 项目信息表(project_info)
 */
@Data
public class ProjectInfoPO implements Serializable {
    /**
     * Pins the serialization version.
     */
    private static final long serialVersionUID = 290769080584949213L;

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

    /**
     * 删除标志：0未删除 1已删除
     */
    private Byte deleteFlag;

    /**
     * 查询条件：项目ID集合
     */
    private List<Long> projectIdList;

    /**
     * 查询条件：项目编号集合
     */
    private List<String> projectCodeList;

    /**
     * 查询条件：需求单位ID集合
     */
    private List<String> demanderOrgIds;
}
