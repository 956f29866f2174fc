/*
 * Declares the HSF contract for saving, updating and deleting transport-distance records; all
 * three calls take the same request type and return DistanceRspBO.
 */
package com.zenronix.enquiry.api.distance;

import com.zenronix.enquiry.api.distance.bo.DistanceRspBO;
import com.zenronix.enquiry.api.distance.bo.QryDistanceInfoReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 运距保存、修改、删除
 */
@TempServiceInfo(group = "ENQUIRY_GROUP",version = "1.0.0",invokeTypes = ServiceInvokeType.HSF)
public interface DistanceService {

    /**
     * Uses the same request type as the detail lookups in QryDistanceService.
     */
    DistanceRspBO saveDistance(QryDistanceInfoReqBO qryDistanceInfoReqBO);

    DistanceRspBO updateDistanceInfoById(QryDistanceInfoReqBO qryDistanceInfoReqBO);

    DistanceRspBO delDistanceInfoById(QryDistanceInfoReqBO qryDistanceInfoReqBO);

}
