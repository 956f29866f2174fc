/*
 * Records a reply to a clarification. replyClarify inserts a new answer-type clarification with
 * fresh sequence ids, stores its attachments as file rows plus bill-file links, and marks the
 * original clarification as replied with a pointer to the answer. When the request carries plan
 * detail entries and the org flag is not "2", each entry becomes a clarification item. Each item
 * gets before and after history snapshots that share one version from getVersionId, plus
 * attachments saved by saveAnnex. The after snapshots are then handed to the execute-item service
 * to update the plan, and a non-success reply from it aborts with a BusinessException.
 */
package com.zenronix.enquiry.busi.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.enquiry.api.bo.EnquiryBasFileInfoBO;
import com.zenronix.enquiry.api.bo.EnquiryClarifyItemHisBO;
import com.zenronix.enquiry.api.bo.EnquiryExecuteItemRspBO;
import com.zenronix.enquiry.api.bo.EnquiryLaunchClarifyPlanDetailIdBO;
import com.zenronix.enquiry.api.bo.EnquiryReplyClarifyReqBO;
import com.zenronix.enquiry.api.bo.EnquiryReplyClarifyRspBO;
import com.zenronix.enquiry.api.bo.UpdateClarifyItemReqBO;
import com.zenronix.enquiry.busi.api.EnquiryExecuteItemBusiService;
import com.zenronix.enquiry.busi.api.EnquiryReplyClarifyBusiService;
import com.zenronix.enquiry.constant.EnquiryConstant;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.dao.BasFileInfoMapper;
import com.zenronix.enquiry.dao.BillFileInfoMapper;
import com.zenronix.enquiry.dao.ClarifyInfoMapper;
import com.zenronix.enquiry.dao.ClarifyItemHisMapper;
import com.zenronix.enquiry.dao.ClarifyItemMapper;
import com.zenronix.enquiry.dao.po.BasFileInfoPO;
import com.zenronix.enquiry.dao.po.BillFileInfoPO;
import com.zenronix.enquiry.dao.po.ClarifyInfoPO;
import com.zenronix.enquiry.dao.po.ClarifyItemHisPO;
import com.zenronix.enquiry.dao.po.ClarifyItemPO;
import com.zenronix.enquiry.exceptions.BusinessException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 描述：回复澄清
 */
@Service
public class EnquiryReplyClarifyBusiServiceImpl implements EnquiryReplyClarifyBusiService {

    @Autowired
    private ClarifyInfoMapper clarifyInfoMapper;

    @Autowired
    private BillFileInfoMapper billFileInfoMapper;

    @Autowired
    private BasFileInfoMapper basFileInfoMapper;
    @Autowired
    private ClarifyItemMapper clarifyItemMapper;
    @Autowired
    private ClarifyItemHisMapper clarifyItemHisMapper;
    /**
     * This service applies the after snapshots to the plan and its items. Its response code
     * decides whether the reply succeeds.
     */
    @Autowired
    private EnquiryExecuteItemBusiService enquiryExecuteItemBusiService;

    @Override
    public EnquiryReplyClarifyRspBO replyClarify(EnquiryReplyClarifyReqBO replyClarifyReqBO) {
        EnquiryReplyClarifyRspBO rspBO = new EnquiryReplyClarifyRspBO();
        ClarifyInfoPO clarifyInfoPO = new ClarifyInfoPO();
        // One timestamp serves as both the answer's create time and the original's clarify time,
        // so the two match exactly.
        Date date = new Date();
        // The answer gets its own new id. The request's clarify id names the clarification being
        // answered and is stored as the reply link.
        clarifyInfoPO.setClarifyId(Sequence.getInstance().nextId());
        clarifyInfoPO.setReplyClarifyId(replyClarifyReqBO.getClarifyId());
        clarifyInfoPO.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
        clarifyInfoPO.setClarifyName(replyClarifyReqBO.getClarifyName());
        clarifyInfoPO.setClarifyContent(replyClarifyReqBO.getClarifyContent());
        clarifyInfoPO.setCreateTime(date);
        clarifyInfoPO.setClarifyType(EnquiryConstant.clarifyType.ANSWER);
        clarifyInfoPO.setCreateUserId(String.valueOf(replyClarifyReqBO.getUserId()));
        clarifyInfoPO.setCreateUserName(replyClarifyReqBO.getName());
        clarifyInfoPO.setCreateOrgId(String.valueOf(replyClarifyReqBO.getOrgId()));
        clarifyInfoPO.setCreateOrgName(replyClarifyReqBO.getOrgName());
        clarifyInfoPO.setCreateType(replyClarifyReqBO.getCreateType());


        // Any exception from these inserts and the update is replaced by a BusinessException with
        // a fixed message. The original exception is not attached as its cause.
        try {
            clarifyInfoMapper.insert(clarifyInfoPO);
            //创建附件
            if (!CollectionUtils.isEmpty(replyClarifyReqBO.getFileInfoBOList())){
                List<BasFileInfoPO> list = new ArrayList<>();
                List<BillFileInfoPO> billFileInfoPOS = new ArrayList<>();

                for (EnquiryBasFileInfoBO bo : replyClarifyReqBO.getFileInfoBOList()) {
                    BasFileInfoPO basFileInfoPO = new BasFileInfoPO();
                    BeanUtils.copyProperties(bo, basFileInfoPO);
                    // Each attachment gets a new file id. A link row then ties that id to the new
                    // answer's id, and the query service later follows that link through its bill
                    // id lookup.
                    basFileInfoPO.setFileinfoId(Sequence.getInstance().nextId());
                    basFileInfoPO.setCreateId(replyClarifyReqBO.getMemIdIn());
                    basFileInfoPO.setCreateName(replyClarifyReqBO.getName());
                    basFileInfoPO.setCreateTime(new Date());
                    list.add(basFileInfoPO);

                    BillFileInfoPO billFileInfoPO = new BillFileInfoPO();
                    billFileInfoPO.setBillFileinfoId(Sequence.getInstance().nextId());
                    billFileInfoPO.setBillId(clarifyInfoPO.getClarifyId());
                    billFileInfoPO.setFileinfoId(basFileInfoPO.getFileinfoId());
                    billFileInfoPO.setCreateTime(new Date());
                    basFileInfoPO.setCreateName(replyClarifyReqBO.getName());
                    basFileInfoPO.setCreateId(replyClarifyReqBO.getMemIdIn());
                    billFileInfoPO.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
                    billFileInfoPOS.add(billFileInfoPO);
                }
                // Both batches are written after the loop, file rows first and then the links that
                // reference them.
                basFileInfoMapper.insertBatch(list);
                billFileInfoMapper.insertBatch(billFileInfoPOS);
            }
            // This is a selective update of the original clarification. Only the reply id, the
            // REPLIED status and the clarify time are set; other columns keep their stored values.
            ClarifyInfoPO record = new ClarifyInfoPO();
            record.setReplyClarifyId(clarifyInfoPO.getClarifyId());
            record.setClarifyStatus(EnquiryConstant.clarifyStatus.REPLIED);
            record.setClarifyId(replyClarifyReqBO.getClarifyId());
            record.setClarifyTime(date);
            clarifyInfoMapper.updateByPrimaryKeySelective(record);
        } catch (Exception e) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR,"回复澄清异常！");
        }
        // This block sits outside the try. It runs only after the answer and the status update are
        // written, and its exceptions reach the caller as thrown.
        if (!CollectionUtils.isEmpty(replyClarifyReqBO.getPlanDetailIdBOList())&&!"2".equals(replyClarifyReqBO.getIsProfessionalOrgExt())) {
            //如果是专业机构，则不得更新计划子项等信息
            List<ClarifyItemPO> itemPOList = new ArrayList<>();
            List<EnquiryClarifyItemHisBO> afterItemList = new ArrayList<>();
            for (EnquiryLaunchClarifyPlanDetailIdBO planDetailIdBO : replyClarifyReqBO.getPlanDetailIdBOList()) {
                ClarifyItemPO itemPO = new ClarifyItemPO();
                itemPO.setClarifyItemId(Sequence.getInstance().nextId());
                itemPO.setClarifyId(clarifyInfoPO.getClarifyId());
                // The plan detail id is taken from the before snapshot, so every entry must carry
                // a non-null before and after snapshot.
                itemPO.setPlanDetailId(planDetailIdBO.getBeforeExecuteItemBO().getPlanItemId());
                itemPOList.add(itemPO);

                EnquiryClarifyItemHisBO beforeExecuteItemBO = planDetailIdBO.getBeforeExecuteItemBO();
                ClarifyItemHisPO hisPO = new ClarifyItemHisPO();
                BeanUtils.copyProperties(beforeExecuteItemBO, hisPO);
                hisPO.setPlanItemHistId(Sequence.getInstance().nextId());
                // The version is computed before the before row is inserted, and the after row
                // reuses it, so both snapshots of one entry share a version. For example, if the
                // first existing history row for this plan item has version "3", both rows get
                // "4".
                String versionId = getVersionId(itemPO.getPlanDetailId());
                hisPO.setVersion(versionId);
                hisPO.setClarifyItemId(itemPO.getClarifyItemId());
                hisPO.setCreateTime(new Date());
                // Each history row gets its attachments right after insertion, keyed by that row's
                // own history id.
                clarifyItemHisMapper.insert(hisPO);
                //附件创建
                saveAnnex(beforeExecuteItemBO.getFileInfoBOList(),hisPO.getPlanItemHistId());

                EnquiryClarifyItemHisBO afterExecuteItemBO = planDetailIdBO.getAfterExecuteItemBO();
                ClarifyItemHisPO after = new ClarifyItemHisPO();
                BeanUtils.copyProperties(afterExecuteItemBO,after);
                after.setPlanItemHistId(Sequence.getInstance().nextId());
                after.setClarifyItemId(itemPO.getClarifyItemId());
                after.setCreateTime(new Date());
                after.setVersion(versionId);
                clarifyItemHisMapper.insert(after);
                //附件创建
                saveAnnex(afterExecuteItemBO.getFileInfoBOList(),after.getPlanItemHistId());
                // Only the after snapshots are collected, because they are what the plan update
                // receives.
                afterItemList.add(afterExecuteItemBO);
            }
            // The clarification items are inserted in one batch after all history rows, reusing
            // the ids already stamped on those rows.
            clarifyItemMapper.insertBatch(itemPOList);
            UpdateClarifyItemReqBO updateClarifyItemReqBO = new UpdateClarifyItemReqBO();
            BeanUtil.copyProperties(replyClarifyReqBO,updateClarifyItemReqBO);
            updateClarifyItemReqBO.setAfterItemList(afterItemList);
            //更新计划及计划子项
            EnquiryExecuteItemRspBO executeItemRspBO = enquiryExecuteItemBusiService.updateClarifyPlanItem(updateClarifyItemReqBO);
            // A failed plan update becomes a BusinessException that carries the execute-item
            // service's own description.
            if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(executeItemRspBO.getRespCode())){
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR,executeItemRspBO.getRespDesc());
            }
        }
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 获取版本号
     * @return
     */
    private String getVersionId(Long planDetailId) {
        ClarifyItemHisPO clarifyItemHisPO = new ClarifyItemHisPO();
        clarifyItemHisPO.setPlanItemId(planDetailId);
        List<ClarifyItemHisPO> qryList = clarifyItemHisMapper.getQryList(clarifyItemHisPO);
        // History rows are looked up by plan item id alone, across all clarifications. With no
        // rows the first version is "1".
        if (CollectionUtils.isEmpty(qryList)){
            return "1";
        }else {
            // Only the first returned row counts, so "3" becomes "4". A non-numeric version makes
            // parseInt throw NumberFormatException.
            String version = qryList.get(0).getVersion();
            int i = Integer.parseInt(version) + 1;

            return String.valueOf(i);
        }
    }

    /**
     * 附件创建
     * @param fileInfoBOList
     * @param planItemHistId
     */
    private void saveAnnex(List<EnquiryBasFileInfoBO> fileInfoBOList, Long planItemHistId) {
        List<BasFileInfoPO> basFileInfoPOS = new ArrayList<>();
        // A null or empty list inserts nothing, so insertBatch is never called with an empty list.
        if (CollUtil.isNotEmpty(fileInfoBOList)){
            for (EnquiryBasFileInfoBO fileInfoBO : fileInfoBOList) {
                BasFileInfoPO basFileInfoPO = new BasFileInfoPO();
                BeanUtils.copyProperties(fileInfoBO,basFileInfoPO);
                basFileInfoPO.setFileinfoId(Sequence.getInstance().nextId());
                // Snapshot attachments are tied to their history row through relate id, unlike the
                // answer's own attachments, which go through bill-file link rows.
                basFileInfoPO.setRelateId(planItemHistId);
                basFileInfoPO.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
                basFileInfoPOS.add(basFileInfoPO);
            }
            basFileInfoMapper.insertBatch(basFileInfoPOS);
        }
    }
}
