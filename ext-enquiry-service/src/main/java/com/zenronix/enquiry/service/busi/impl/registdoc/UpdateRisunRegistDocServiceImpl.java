/*
 * Updates a registration document's basic fields from the request. risunRegistDocUpdate requires a
 * registration ID, copies the request's matching properties onto a fresh record and updates that
 * record by primary key. When the request marks the registration invalid, its detail rows get the
 * same invalid flag. An operation log row is then written under an ID from the remote sequence
 * service. A missing ID or a missing record comes back as a response code, while any exception is
 * rethrown as EnqBusinessException.
 */
package com.zenronix.enquiry.service.busi.impl.registdoc;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.enquiry.api.registdoc.bo.UpdateRisunRegistDocReqBO;
import com.zenronix.enquiry.api.registdoc.bo.UpdateRisunRegistDocRspBO;
import com.zenronix.enquiry.api.registdoc.service.UpdateRisunRegistDocService;
import com.zenronix.enquiry.api.sequence.bo.SeqEnquiryReqBO;
import com.zenronix.enquiry.api.sequence.bo.SeqEnquiryRspBO;
import com.zenronix.enquiry.api.sequence.service.SeqIdCreateService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.CAllOperLogMapper;
import com.zenronix.enquiry.dao.DIqrRegistDetailMapper;
import com.zenronix.enquiry.dao.DIqrRegistDocMapper;
import com.zenronix.enquiry.exception.EnqBusinessException;
import com.zenronix.enquiry.po.CAllOperLogPO;
import com.zenronix.enquiry.po.DIqrRegistDocPO;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * @Description: 招采平台修改报名单基本信息 实现类
 */
@HSFProvider(serviceVersion = "1.0.0",serviceGroup = "ENQUIRY_GROUP",serviceInterface = UpdateRisunRegistDocService.class)
public class UpdateRisunRegistDocServiceImpl implements UpdateRisunRegistDocService {

    private static final Logger log = LoggerFactory.getLogger(UpdateRisunRegistDocServiceImpl.class);

    @Autowired
    DIqrRegistDocMapper dIqrRegistDocMapper;

    @Autowired
    DIqrRegistDetailMapper dIqrRegistDetailMapper;

    @Autowired
    CAllOperLogMapper cAllOperLogMapper;

    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "ENQUIRY_GROUP")
    SeqIdCreateService seqIdCreateService;

    /**
     * 修改报名单信息
     * {@link UpdateRisunRegistDocReqBO}  请求参数
     * {@link UpdateRisunRegistDocRspBO }  返回参数
     */
    @Override
    public UpdateRisunRegistDocRspBO risunRegistDocUpdate(UpdateRisunRegistDocReqBO reqBO) {
        log.info("报名单修改入参数据信息："+ "UpdateRisunRegistDocReqBO=" + reqBO.toString());

        // Returns the literal code "9999" rather than a constant, before any database access.
        if(reqBO.getRegistId() == null) {
            return gerRspInfo("9999", "报名单ID不能为空！");
        }

        try {
            //基本信息修改
            DIqrRegistDocPO dIqrRegistDocUpdate = new DIqrRegistDocPO();
            // Spring copies each property whose name and type match between request and record, so
            // only fields the two share reach the update.
            BeanUtils.copyProperties(reqBO, dIqrRegistDocUpdate);
            int ret = dIqrRegistDocMapper.updateByPrimaryKeySelective(dIqrRegistDocUpdate);
            // Zero updated rows means no registration has that ID; this is reported as an error
            // response, not an exception.
            if (ret <= 0) {
                return gerRspInfo(Constants.RESP_CODE_ERROR, "报名单不存在，修改失败！");
            }

            //报名单修改成功，并且不通过
            if (ret > 0){
                // Only the invalid status cascades; a valid status in the request leaves the
                // detail rows as they are.
                if (Constants.IS_VALID_N.equals(reqBO.getValidStatus())){
                    dIqrRegistDetailMapper.updateValidStatusByRegistId(reqBO.getRegistId(),Constants.IS_VALID_N );
                }
            }

            //报名信息修改操作日志
            insertOperLog(reqBO.getRegistId(),"供应商报名","供应商报名信息修改",reqBO.getRegistUserId(),reqBO.getRegistUserName(),"成功");

        }catch (Exception e){
            log.error("报名单修改异常", e);
            // Wraps any failure, including one from the sequence service, in EnqBusinessException.
            throw new EnqBusinessException(Constants.RESP_CODE_ERROR, "报名单修改异常!");
        }

        log.info("报名单修改完成");
        return  gerRspInfo("0000", "成功");
    }


    /**
     * 插入操作日志
     */
    private void insertOperLog(Long docId,String operLink,String behavior,Long operUserId,String operUserName,String remark) {
        SeqEnquiryReqBO seqEnquiryReqBO = new SeqEnquiryReqBO();
        // Uses the same sequence key as the margin service's log writer, system "RISUN01" and type
        // "99"; the returned docId becomes the history ID.
        seqEnquiryReqBO.setSystemId("RISUN01");
        seqEnquiryReqBO.setSeqType("99");
        SeqEnquiryRspBO seqOperLogRspBO = seqIdCreateService.getSeqId(seqEnquiryReqBO);
        CAllOperLogPO cAllOperLogPO = new CAllOperLogPO();
        cAllOperLogPO.setHisId(seqOperLogRspBO.getDocId());
        cAllOperLogPO.setDocId(docId);
        cAllOperLogPO.setOperLink(operLink);
        cAllOperLogPO.setOperBehavior(behavior);
        cAllOperLogPO.setOperId(operUserId);
        cAllOperLogPO.setOperName(operUserName);
        cAllOperLogPO.setRemark(remark);
        cAllOperLogPO.setOperTime(new Date());
        cAllOperLogMapper.insertSelective(cAllOperLogPO);
    }

    /**
     * Builds a response carrying only a code and a description, used for every outcome of
     * risunRegistDocUpdate.
     */
    private UpdateRisunRegistDocRspBO gerRspInfo(final String respCode, final String respDesc) {
        UpdateRisunRegistDocRspBO updateRisunRegistDocRspBO = new UpdateRisunRegistDocRspBO();
        updateRisunRegistDocRspBO.setRespCode(respCode);
        updateRisunRegistDocRspBO.setRespDesc(respDesc);
        return updateRisunRegistDocRspBO;
    }

}
