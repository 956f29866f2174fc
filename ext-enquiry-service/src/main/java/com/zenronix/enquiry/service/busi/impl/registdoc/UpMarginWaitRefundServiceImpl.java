/*
 * Changes a registration's deposit payment status to the pay flag given in the request. The three
 * ids are validated first, then the request is copied onto a registration document record stamped
 * with the operator and the current time. Flag 3 updates the document by supplier and inquiry and
 * then marks the matching margin record as 3. Any other flag updates the document through a
 * selective primary-key update. Failures are reported through the response code rather than
 * thrown.
 */
package com.zenronix.enquiry.service.busi.impl.registdoc;

import com.zenronix.enquiry.api.registdoc.bo.UpMarginWaitRefundReqBO;
import com.zenronix.enquiry.api.registdoc.bo.UpMarginWaitRefundRspBO;
import com.zenronix.enquiry.api.registdoc.service.UpMarginWaitRefundService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrRegistDocMapper;
import com.zenronix.enquiry.dao.DIqrRegistMarginMapper;
import com.zenronix.enquiry.po.DIqrRegistDocPO;
import com.zenronix.enquiry.po.DIqrRegistMarginPO;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.registdoc.service.UpMarginWaitRefundService")
public class UpMarginWaitRefundServiceImpl implements UpMarginWaitRefundService {

    private static final Logger log = LoggerFactory.getLogger(UpMarginWaitRefundServiceImpl.class);

    @Autowired
    private DIqrRegistDocMapper dIqrRegistDocMapper;
    @Autowired
    private DIqrRegistMarginMapper dIqrRegistMarginMapper;

    /**
     * This class has no transaction annotation of its own, so the two writes in the flag 3 branch
     * are not grouped by it.
     */
    @Override
    @PostMapping("upMarginWaitRefund")
    public UpMarginWaitRefundRspBO upMarginWaitRefund(@RequestBody UpMarginWaitRefundReqBO reqBO){
        UpMarginWaitRefundRspBO rspBO = new UpMarginWaitRefundRspBO();

        // The validation result only carries a code on failure. Comparing against the error
        // constant therefore lets a response with no code set through as valid.
        UpMarginWaitRefundRspBO checkRspBO = initParam(reqBO);
        if(Constants.RESP_CODE_ERROR.equals(checkRspBO.getRespCode())){
            return checkRspBO;
        }

        DIqrRegistDocPO dIqrRegistDocPO = new DIqrRegistDocPO();
        // The operator fields come from operId and operName in the request, which the refund
        // caller in the same package does not set.
        BeanUtils.copyProperties(reqBO,dIqrRegistDocPO);
        dIqrRegistDocPO.setModifyUserId(reqBO.getOperId());
        dIqrRegistDocPO.setModifyUserName(reqBO.getOperName());
        dIqrRegistDocPO.setModifyTime(new Date());
        //是否交纳保证金 3：待退还
        dIqrRegistDocPO.setPayStatus(reqBO.getPayFlag());

        if("3".equals(reqBO.getPayFlag())){
            //3：待退还
            int i = dIqrRegistDocMapper.updatePayStatusBySupIdInquiryId(dIqrRegistDocPO);
            // For the document update, zero matched rows is a failure, whereas the margin update
            // below accepts zero and fails only on a negative count.
            if(i<1){
                rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                rspBO.setRespDesc("保证金变更待退还失败！");
                return rspBO;
            }

            DIqrRegistMarginPO marginPO = new DIqrRegistMarginPO();
            marginPO.setRegistId(reqBO.getRegistId());
            marginPO.setPayStatus("3");
            marginPO.setPayStatusQry("Y");
            i = dIqrRegistMarginMapper.updateByPrimaryRegistId(marginPO);
            if(i<0){
                rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                rspBO.setRespDesc("保证金包信息变更待退还失败！");
                return rspBO;
            }
        }else{
            //不是待退还
            int i = dIqrRegistDocMapper.updateByPrimaryKeySelective(dIqrRegistDocPO);
            if(i<1){
                rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                rspBO.setRespDesc("保证金缴纳信息变更失败！");
                return rspBO;
            }
        }

        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 验证入参非空
     */
    private UpMarginWaitRefundRspBO initParam(UpMarginWaitRefundReqBO reqBO){
        UpMarginWaitRefundRspBO rspBO = new UpMarginWaitRefundRspBO();
        // The checks run in order, so only the first missing id is reported. When all three are
        // present, the returned response has no code or description set.
        if(null==reqBO.getRegistId()){
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("报名单ID不可为空！");
            return rspBO;
        }else if(null==reqBO.getInquiryId()){
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("执行单ID不可为空！");
            return rspBO;
        }else if(null==reqBO.getSupplierId()){
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("客商ID不可为空！");
            return rspBO;
        }
        return rspBO;
    }
}
