package com.zenronix.enquiry.api.distance.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 运距查询
 */
@Data
public class QryDistanceBO implements Serializable{
    //运输距离代码ID
    private Long distanceId;
    //组织code
    private String orgId;
    //组织名称
    private String orgName;
    //省
    private String provinceId;
    //市
    private String cityId;
    //区县
    private String areaId;
    //详细地址
    private String addrDesc;
    //运输距离
    private String distance;
}
