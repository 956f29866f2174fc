/*
 * Updates an approval configuration's approval switch and replaces its exception entries with the
 * list in the request. modifyApproval checks that the configuration exists, writes the new values,
 * then calls modifyException, which deletes the approval ID's exception rows and batch-inserts the
 * request's entries.
 */
package com.zenronix.enquiry.busi.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.enquiry.api.bo.EnquiryPurchaseApprovalExceptionOperateBO;
import com.zenronix.enquiry.api.bo.EnquiryPurchaseApprovalExceptionUpdateReqBO;
import com.zenronix.enquiry.api.bo.EnquiryPurchaseApprovalExceptionUpdateRspBO;
import com.zenronix.enquiry.busi.api.EnquiryApprovalConfigureModifyBusiService;
import com.zenronix.enquiry.constant.EnquiryConstant;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.dao.PurchaseApprovalConfigureMapper;
import com.zenronix.enquiry.dao.PurchaseApprovalExceptionMapper;
import com.zenronix.enquiry.dao.po.PurchaseApprovalConfigurePO;
import com.zenronix.enquiry.dao.po.PurchaseApprovalExceptionPO;
import com.zenronix.enquiry.exceptions.BusinessException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 审核配置信息修改
 */
@Service
public class EnquiryApprovalConfigureModifyBusiServiceImpl implements EnquiryApprovalConfigureModifyBusiService {
    @Autowired
    private PurchaseApprovalConfigureMapper purchaseApprovalConfigureMapper;
    @Autowired
    private PurchaseApprovalExceptionMapper purchaseApprovalExceptionMapper;
    /**
     * Throws BusinessException with a parameter-error code when no configuration row matches
     * approvalId; otherwise returns success once both the configuration and its exception rows are
     * written.
     */
    @Override
    public EnquiryPurchaseApprovalExceptionUpdateRspBO modifyApproval(EnquiryPurchaseApprovalExceptionUpdateReqBO reqBO) {
        EnquiryPurchaseApprovalExceptionUpdateRspBO rspBO=new EnquiryPurchaseApprovalExceptionUpdateRspBO();
        // The row read below serves only the existence check; the update is built from this fresh
        // PO holding just the request values.
        PurchaseApprovalConfigurePO record = new PurchaseApprovalConfigurePO();
        PurchaseApprovalConfigurePO configurePO = purchaseApprovalConfigureMapper.selectByPrimaryKey(reqBO.getApprovalId());
        if (configurePO == null){
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR,reqBO.getApprovalId()+"审核配置ID不存在！");
        }
        record.setApprovalId(reqBO.getApprovalId());
        record.setIsApproval(reqBO.getIsApproval());
        // The requester's ID, name and the current time go into the create-user and create-time
        // fields on every modification.
        record.setCreateUserId(reqBO.getUserId());
        record.setCreateUserName(reqBO.getName());
        record.setCreateTime(new Date());
        purchaseApprovalConfigureMapper.updateByPrimaryKeySelective(record);
        //异常修改
        modifyException(reqBO);
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Replaces rather than merges: rows for the approval ID are removed first, so a null or empty
     * exceptionBOList leaves no exception rows and skips the insert.
     */
    private void modifyException(EnquiryPurchaseApprovalExceptionUpdateReqBO reqBO) {
        //删除异常信息，重新插入
        purchaseApprovalExceptionMapper.delByApprovalId(reqBO.getApprovalId());
        List<PurchaseApprovalExceptionPO> approvalExceptionPOS=new ArrayList<>();
        if (!CollectionUtils.isEmpty(reqBO.getExceptionBOList())){
            for (EnquiryPurchaseApprovalExceptionOperateBO bo : reqBO.getExceptionBOList()) {
                PurchaseApprovalExceptionPO po=new PurchaseApprovalExceptionPO();
                // deleteFlag and approvalId are set after the copy, so same-named values in the
                // entry are overwritten.
                BeanUtils.copyProperties(bo,po);
                po.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
                po.setApprovalId(reqBO.getApprovalId());
                // An entry that already has an exceptionId is reinserted with it; entries without
                // one get a new ID from Sequence.
                if (null==bo.getExceptionId()){
                    po.setExceptionId(Sequence.getInstance().nextId());
                }
                approvalExceptionPOS.add(po);
            }
            purchaseApprovalExceptionMapper.insertBatch(approvalExceptionPOS);
        }
    }
}
