/*
 * Declares create, update and delete calls for material assay records behind one remote-service
 * annotation; all three take the same request type and return the same response type.
 */
package com.zenronix.enquiry.api.assay.service;

import com.zenronix.enquiry.api.assay.bo.MaterailAssayRspBO;
import com.zenronix.enquiry.api.assay.bo.QryMaterailAssayInfoReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0",group = "ENQUIRY_GROUP",invokeTypes = {ServiceInvokeType.HSF})
public interface MaterailAssayService {
    MaterailAssayRspBO saveMaterailAssay(QryMaterailAssayInfoReqBO reqBO);

    MaterailAssayRspBO updateMaterailAssayInfoById(QryMaterailAssayInfoReqBO reqBO);

    MaterailAssayRspBO delMaterailAssayInfoById(QryMaterailAssayInfoReqBO reqBO);
}
