package com.zenronix.enquiry.po;

import java.util.Date;

import lombok.Data;

/**
 * 项目与物资分类关系
 */
@Data
public class RProjectMaterialClassRelPO {
    // 主键
    private Long id;

    // 项目ID
    private Long projectId;

    // 物资分类ID
    private String materialClassId;

    // 创建时间
    private Date createTime;
}
