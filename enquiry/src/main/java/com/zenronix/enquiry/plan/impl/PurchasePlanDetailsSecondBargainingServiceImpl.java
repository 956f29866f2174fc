/*
 * Saves one second-bargaining record over a REST POST. The request is checked for null, its
 * matching properties are copied into a persistence object, and the object gets a generated id,
 * creator fields and a timestamp before the mapper inserts it. Insert failures are logged and
 * reported through the response code instead of being thrown.
 */
package com.zenronix.enquiry.plan.impl;

import com.zenronix.enquiry.api.bo.AddPurchasePlanDetailsSecondBargaininReqBO;
import com.zenronix.enquiry.api.bo.AddPurchasePlanDetailsSecondBargaininRspBO;
import com.zenronix.enquiry.constant.EnquiryGenerateIdUtil;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.dao.SecondBargainingMapper;
import com.zenronix.enquiry.dao.po.SecondBargainingPO;
import com.zenronix.enquiry.exceptions.BusinessException;
import com.zenronix.enquiry.plan.PurchasePlanDetailsSecondBargainingService;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 二次议价实现层
 */
@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.plan.PurchasePlanDetailsSecondBargainingService")
public class PurchasePlanDetailsSecondBargainingServiceImpl implements PurchasePlanDetailsSecondBargainingService {

    private static final Logger logger = LoggerFactory.getLogger(PurchasePlanDetailsSecondBargainingServiceImpl.class);
    @Autowired
    private SecondBargainingMapper secondBargainingMapper;

    @Autowired
    private EnquiryGenerateIdUtil sequence;

    /**
     * 二次议价保存
     */
    @Override
    @PostMapping("addPurchasePlanDetailsSecondBargaining")
    public AddPurchasePlanDetailsSecondBargaininRspBO addPurchasePlanDetailsSecondBargaining(@RequestBody AddPurchasePlanDetailsSecondBargaininReqBO reqBo) {

        // On success this is returned without a code or description being set, so the response
        // object's own defaults stand.
        AddPurchasePlanDetailsSecondBargaininRspBO rspBo = new AddPurchasePlanDetailsSecondBargaininRspBO();

        // A null request throws BusinessException here, before any response is built.
        validateParam(reqBo);

        Date createTime = new Date();

        SecondBargainingPO secondBargainingPO = new SecondBargainingPO();
        // Copies same-named, type-compatible properties; the setters below run afterwards, so they
        // override any id or creator values copied from the request.
        BeanUtils.copyProperties(reqBo,secondBargainingPO);
        secondBargainingPO.setSecondBargainingId(sequence.nextId());
        // userId must be non-null here, because validateParam checks only the request itself.
        secondBargainingPO.setCreateUserId(reqBo.getUserId().toString());
        secondBargainingPO.setCreateUserName(reqBo.getUserName());
        secondBargainingPO.setCreateTime(createTime);
        // Only the insert is guarded; exceptions from the steps above propagate to the caller.
        try {
            secondBargainingMapper.insert(secondBargainingPO);
        }catch (Exception e){
            logger.error("二次议价异常",e);
            // Database failures are reported with the parameters-error code.
            rspBo.setRespCode(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR);
            rspBo.setRespDesc("二次议价新增异常");
        }
        return rspBo;
    }

    private void validateParam(AddPurchasePlanDetailsSecondBargaininReqBO reqBo){
        if (reqBo == null) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR,"二次议价业务服务入参不能为空") ;
        }
    }
}
