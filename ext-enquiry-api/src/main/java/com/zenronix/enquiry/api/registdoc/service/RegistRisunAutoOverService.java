package com.zenronix.enquiry.api.registdoc.service;

import com.zenronix.enquiry.api.registdoc.bo.RegistRisunAutoOverReqBO;
import com.zenronix.enquiry.api.registdoc.bo.RegistRisunAutoOverRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 中标自通过
 * 
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = {ServiceInvokeType.HSF})
public interface RegistRisunAutoOverService {
    /**
     * 中标自通过
     * @param registRisunAutoOverReqBO
     * @return
     */
    RegistRisunAutoOverRspBO registRisunAutoOver(RegistRisunAutoOverReqBO registRisunAutoOverReqBO);
    /**
     * 供应商查询审批通过时间接口
     * @param registRisunAutoOverReqBO
     * @return
     */
    RegistRisunAutoOverRspBO qryRegistAutoOverInfo(RegistRisunAutoOverReqBO registRisunAutoOverReqBO);
}
