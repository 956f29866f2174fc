package com.zenronix.enquiry.api.distance.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 运距查询.详情
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class QryDistanceInfoReqBO extends ReqInfo{

    //运输距离代码ID
    private Long distanceId;
    //组织code
    private String orgIdWeb;
    //组织名称
    private String orgNameWeb;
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
    //创建人id
    private Long creatorId;
    //创建人名称
    private String creatorName;
    //创建所在组织code
    private String creatorOrgId;

}
