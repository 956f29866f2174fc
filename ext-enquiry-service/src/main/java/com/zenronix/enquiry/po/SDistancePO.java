package com.zenronix.enquiry.po;

import java.util.Date;

import lombok.Data;

/**
 * 运距
 */
@Data
public class SDistancePO {
    // 主键
    private Long distanceId;

    // 机构ID
    private String orgId;

    // 机构名称
    private String orgName;

    // 省ID
    private String provinceId;

    // 市ID
    private String cityId;

    // 区县ID
    private String areaId;

    // 地址描述
    private String addrDesc;

    // 运距
    private String distance;

    // 创建人ID
    private Long creatorId;

    // 创建人名称
    private String creatorName;

    // 创建人机构ID
    private String creatorOrgId;

    // 创建时间
    private Date creatTime;

    // 更新时间
    private Date updateTime;

    // 查询条件：排序子句（列名）
    private String orderBy;
}
