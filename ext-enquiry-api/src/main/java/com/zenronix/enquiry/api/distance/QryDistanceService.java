/*
 * Declares the HSF contract for reading transport-distance records. The list query takes its own
 * request and response types. The lookups by id and by code both take QryDistanceInfoReqBO and
 * return QryDistanceInfoRspBO.
 */
package com.zenronix.enquiry.api.distance;

import com.zenronix.enquiry.api.distance.bo.QryDistanceInfoReqBO;
import com.zenronix.enquiry.api.distance.bo.QryDistanceInfoRspBO;
import com.zenronix.enquiry.api.distance.bo.QryDistanceReqBO;
import com.zenronix.enquiry.api.distance.bo.QryDistanceRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 运距查询
 */
@TempServiceInfo(group = "ENQUIRY_GROUP",version = "1.0.0",invokeTypes = ServiceInvokeType.HSF)
public interface QryDistanceService {

    /**
     * 描述：查询运距列表
     */
    QryDistanceRspBO qryDistanceList(QryDistanceReqBO qryDistanceReqBO);

    /**
     * 描述：获取货运距离详情（ID，代码）
     */
    QryDistanceInfoRspBO qryDistanceInfoById(QryDistanceInfoReqBO qryDistanceInfoReqBO);

    /**
     * Shares its request and response types with qryDistanceInfoById, so the two signatures differ
     * only by method name.
     */
    QryDistanceInfoRspBO qryDistanceInfoByCode(QryDistanceInfoReqBO qryDistanceInfoReqBO);

}
