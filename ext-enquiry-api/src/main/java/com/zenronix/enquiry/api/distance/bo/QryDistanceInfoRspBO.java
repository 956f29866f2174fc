/*
 * Response object for one distance record: its organization, region codes, address text, distance
 * and creator, plus its own response code and description.
 */
package com.zenronix.enquiry.api.distance.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

/**
 * Lombok generates the accessors and toString, and equals/hashCode that also compare the fields
 * inherited from RspBaseBO.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class QryDistanceInfoRspBO extends RspBaseBO {
    private String respCode;
    private String respDesc;
    /**
     * 距离序号
     */
    private Long distanceId;

    /**
     * 组织ID
     */
    private String orgId;

    /**
     * 组织名称
     */
    private String orgName;

    /**
     * 省
     */
    private String provinceId;

    /**
     * 地市
     */
    private String cityId;

    /**
     * 地区
     */
    private String areaId;

    /**
     * 地址描述
     */
    private String addrDesc;

    /**
     * 距离
     */
    private String distance;

    /**
     * 创建人
     */
    private Long creatorId;

    /**
     * 创建人姓名
     */
    private String creatorName;

    /**
     * 创建时间
     */
    private Date creatTime;

    /**
     * 更新时间
     */
    private Date updateTime;

    private String creatorOrgId;

}
