/*
 * Declares a distance query contract with one list query and two single-record lookups, by id and
 * by code, which share one request type and one response type.
 */
package com.zenronix.enquiry.api.distance;

import com.zenronix.enquiry.api.distance.bo.QryDistanceInfoReqBO;
import com.zenronix.enquiry.api.distance.bo.QryDistanceInfoRspBO;
import com.zenronix.enquiry.api.distance.bo.QryDistanceReqBO;
import com.zenronix.enquiry.api.distance.bo.QryDistanceRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * Marks the interface for HSF invocation under the given version and group values.
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP_TEST", invokeTypes = ServiceInvokeType.HSF)
public interface QryMaterailAssayService {

    QryDistanceRspBO qryDistanceList(QryDistanceReqBO bo);

    QryDistanceInfoRspBO qryDistanceInfoById(QryDistanceInfoReqBO bo);

    QryDistanceInfoRspBO qryDistanceInfoByCode(QryDistanceInfoReqBO bo);
}
