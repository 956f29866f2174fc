/*
 * Declares the read side for material assay records: a list query with its own request and
 * response types, and two single-record lookups that share one request and one response type.
 */
package com.zenronix.enquiry.api.assay.service;

import com.zenronix.enquiry.api.assay.bo.QryMaterailAssayInfoReqBO;
import com.zenronix.enquiry.api.assay.bo.QryMaterailAssayInfoRspBO;
import com.zenronix.enquiry.api.assay.bo.QryMaterailAssayReqBO;
import com.zenronix.enquiry.api.assay.bo.QryMaterailAssayRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0",group = "ENQUIRY_GROUP",invokeTypes = {ServiceInvokeType.HSF})
public interface QryMaterailAssayService {
    /**
     * 查询物料检测项列表
     */
    QryMaterailAssayRspBO qryMaterailAssayList(QryMaterailAssayReqBO reqBO);

    /**
     * 根据id查询检测项详情
     */
    QryMaterailAssayInfoRspBO qryMaterailAssayInfoById(QryMaterailAssayInfoReqBO reqBO);

    // Takes the same request type as the lookup above, so one request object can drive either
    // lookup.
    QryMaterailAssayInfoRspBO qryMaterailAssayInfoByCode(QryMaterailAssayInfoReqBO reqBO);
}
