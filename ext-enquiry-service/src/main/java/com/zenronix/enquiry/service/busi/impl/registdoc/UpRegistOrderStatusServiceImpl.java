/*
 * Updates a registration document from a request after checking that the registration id, operator
 * id and operator name are present. initParam returns a response whose code is null when every
 * check passes. upRegistOrderStatus treats that null code as the go-ahead, then copies the request
 * onto the document and updates it by primary key.
 */
package com.zenronix.enquiry.service.busi.impl.registdoc;

import com.zenronix.enquiry.api.registdoc.bo.UpRegistOrderStatusReqBO;
import com.zenronix.enquiry.api.registdoc.bo.UpRegistOrderStatusRspBO;
import com.zenronix.enquiry.api.registdoc.service.UpRegistOrderStatusService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrRegistDocMapper;
import com.zenronix.enquiry.po.DIqrRegistDocPO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 修改报名单表服务
 */
@RestController
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.registdoc.service.UpRegistOrderStatusService")
public class UpRegistOrderStatusServiceImpl implements UpRegistOrderStatusService {

    private static final Logger log = LoggerFactory.getLogger(UpRegistOrderStatusServiceImpl.class);

    @Autowired
    private DIqrRegistDocMapper dIqrRegistDocMapper;

    @PostMapping("upRegistOrderStatus")
    public UpRegistOrderStatusRspBO upRegistOrderStatus(@RequestBody UpRegistOrderStatusReqBO reqBO) {
        UpRegistOrderStatusRspBO rspBO = new UpRegistOrderStatusRspBO();
        // A non-null code means a check failed; that response is returned unchanged and nothing is
        // written.
        UpRegistOrderStatusRspBO checkRspBO = initParam(reqBO);
        if (checkRspBO.getRespCode() != null) {
            return checkRspBO;
        }
        DIqrRegistDocPO dIqrRegistDocPO = new DIqrRegistDocPO();
        // Fields with matching names are copied. Operator id and name are set onto the modify
        // fields by hand because their names differ.
        BeanUtils.copyProperties(reqBO, dIqrRegistDocPO);
        dIqrRegistDocPO.setModifyUserId(reqBO.getOperId());
        dIqrRegistDocPO.setModifyUserName(reqBO.getOperName());
        int i = dIqrRegistDocMapper.updateByPrimaryKeySelective(dIqrRegistDocPO);
        // No row updated gives the error response.
        if (i < 1) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("报名单状态变更失败");
            return rspBO;
        }
        // The response's docId carries the registration id from the request.
        rspBO.setDocId(reqBO.getRegistId());
        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 方法功能描述：校验必填参数，校验通过时返回码为空
     */
    private UpRegistOrderStatusRspBO initParam(UpRegistOrderStatusReqBO reqBO) {
        UpRegistOrderStatusRspBO rspBO = new UpRegistOrderStatusRspBO();
        // Checks run in order and the first missing field decides the message. Only null is
        // rejected, so an empty string passes.
        if (reqBO.getRegistId() == null) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("报名单ID不可为空！");
            return rspBO;
        }
        if (reqBO.getOperId() == null) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("操作人ID不可为空！");
            return rspBO;
        }

        if (reqBO.getOperName() == null) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("操作人名称不可为空！");
            return rspBO;
        }
        return rspBO;
    }
}
