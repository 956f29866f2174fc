package com.zenronix.enquiry.api.performlist.service;

import com.zenronix.enquiry.api.performlist.bo.QryInviteSupRegistReqBO;
import com.zenronix.enquiry.api.performlist.bo.QryInviteSupRegistRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 *@desc 供应商邀请-报名列表查询
 */
@TempServiceInfo(group = "ENQUIRY_GROUP_TEST", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.performlist.service.QryInviteSupRegistService")
public interface QryInviteSupRegistService {

    /**
     *@desc 供应商邀请-报名列表查询
     * @param qryInviteSupRegistReqBO
     * @return QryInviteSupRegistRspBO
     *
     **/
    @PostMapping("QryInviteSupRegistService")
    QryInviteSupRegistRspBO QryInviteSupRegistService(@RequestBody QryInviteSupRegistReqBO qryInviteSupRegistReqBO);
}
