/*
 * Records a clarification request together with its attachments and before-and-after snapshots of
 * plan items, then asks the execute-item service to apply the new values. addLaunchClarify first
 * inserts the clarify header and then links its attachments to the header's generated id. For each
 * plan detail it creates one clarify item and two history rows, before and after, that share one
 * version number from getVersionId. Each history row's attachments are stored through saveAnnex.
 * The collected after snapshots are passed to updateClarifyPlanItem, and a non-success response
 * becomes a BusinessException.
 */
package com.zenronix.enquiry.busi.impl;

import cn.hutool.core.bean.BeanUtil;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.enquiry.api.bo.EnquiryBasFileInfoBO;
import com.zenronix.enquiry.api.bo.EnquiryClarifyItemHisBO;
import com.zenronix.enquiry.api.bo.EnquiryExecuteItemRspBO;
import com.zenronix.enquiry.api.bo.EnquiryLaunchClarifyPlanDetailIdBO;
import com.zenronix.enquiry.api.bo.EnquiryLaunchClarifyReqBO;
import com.zenronix.enquiry.api.bo.EnquiryLaunchClarifyRspBO;
import com.zenronix.enquiry.api.bo.UpdateClarifyItemReqBO;
import com.zenronix.enquiry.busi.api.EnquiryExecuteItemBusiService;
import com.zenronix.enquiry.busi.api.EnquiryLaunchClarifyBusiService;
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

@Service
public class EnquiryLaunchClarifyBusiServiceImpl implements EnquiryLaunchClarifyBusiService {


    @Autowired
    private ClarifyInfoMapper clarifyInfoMapper;

    @Autowired
    private ClarifyItemMapper clarifyItemMapper;

    @Autowired
    private BillFileInfoMapper billFileInfoMapper;

    @Autowired
    private BasFileInfoMapper basFileInfoMapper;

    @Autowired
    private ClarifyItemHisMapper clarifyItemHisMapper;

    @Autowired
    private EnquiryExecuteItemBusiService enquiryExecuteItemBusiService;
    
    @Override
    public EnquiryLaunchClarifyRspBO addLaunchClarify(EnquiryLaunchClarifyReqBO enquiryLaunchClarifyReqBO) {

        EnquiryLaunchClarifyRspBO rspBO = new EnquiryLaunchClarifyRspBO();

        ClarifyInfoPO clarifyInfoPO = new ClarifyInfoPO();

        // Copies every property with a matching name from the request onto the header, so the
        // explicit setters below take precedence over anything the request carried.
        BeanUtils.copyProperties(enquiryLaunchClarifyReqBO, clarifyInfoPO);

        //插入澄清信息
        clarifyInfoPO.setClarifyId(Sequence.getInstance().nextId());
        // A new clarification always starts as not deleted, waiting for a reply and of the clarify
        // type, whatever the request contains.
        clarifyInfoPO.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
        clarifyInfoPO.setClarifyStatus(EnquiryConstant.clarifyStatus.WAITREPLY);
        clarifyInfoPO.setClarifyType(EnquiryConstant.clarifyType.CLARIFY);
        clarifyInfoPO.setCreateTime(new Date());
        clarifyInfoPO.setCreateUserId(String.valueOf(enquiryLaunchClarifyReqBO.getUserId()));
        clarifyInfoPO.setCreateUserName(enquiryLaunchClarifyReqBO.getName());
        clarifyInfoPO.setCreateOrgId(String.valueOf(enquiryLaunchClarifyReqBO.getOrgId()));
        clarifyInfoPO.setCreateOrgName(enquiryLaunchClarifyReqBO.getOrgName());

        clarifyInfoMapper.insert(clarifyInfoPO);

        //保存附件信息
        //如果有附件，存入附件表中
        if (!CollectionUtils.isEmpty(enquiryLaunchClarifyReqBO.getFileInfoBOList())) {
            // Two parallel lists are built: a stored file row for each attachment, and a link row
            // that ties that file's id to the clarify id used as the bill id.
            List<BasFileInfoPO> list = new ArrayList<>();
            List<BillFileInfoPO> billFileInfoPOS = new ArrayList<>();
            for(EnquiryBasFileInfoBO bo : enquiryLaunchClarifyReqBO.getFileInfoBOList()){
                BasFileInfoPO basFileInfoPO = new BasFileInfoPO();
                BeanUtils.copyProperties(bo, basFileInfoPO);
                basFileInfoPO.setFileinfoId(Sequence.getInstance().nextId());
                basFileInfoPO.setCreateId(enquiryLaunchClarifyReqBO.getMemIdIn());
                basFileInfoPO.setCreateName(enquiryLaunchClarifyReqBO.getName());
                basFileInfoPO.setCreateTime(new Date());
                list.add(basFileInfoPO);

                BillFileInfoPO billFileInfoPO = new BillFileInfoPO();
                billFileInfoPO.setBillFileinfoId(Sequence.getInstance().nextId());
                billFileInfoPO.setBillId(clarifyInfoPO.getClarifyId());
                billFileInfoPO.setFileinfoId(basFileInfoPO.getFileinfoId());
                billFileInfoPO.setCreateTime(new Date());
                billFileInfoPO.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
                basFileInfoPO.setCreateName(enquiryLaunchClarifyReqBO.getName());
                basFileInfoPO.setCreateId(enquiryLaunchClarifyReqBO.getMemIdIn());
                billFileInfoPOS.add(billFileInfoPO);
            }
            // File rows are written before the link rows that reference them, and both batches run
            // only when the request has at least one attachment.
            basFileInfoMapper.insertBatch(list);
            billFileInfoMapper.insertBatch(billFileInfoPOS);
        }

        //保存 澄清-方案明细 关联信息
        if (!CollectionUtils.isEmpty(enquiryLaunchClarifyReqBO.getPlanDetailIdBOList())) {
            List<ClarifyItemPO> itemPOList = new ArrayList<>();
            List<EnquiryClarifyItemHisBO> afterItemList = new ArrayList<>();
            for (EnquiryLaunchClarifyPlanDetailIdBO planDetailIdBO : enquiryLaunchClarifyReqBO.getPlanDetailIdBOList()) {
                ClarifyItemPO itemPO = new ClarifyItemPO();
                itemPO.setClarifyItemId(Sequence.getInstance().nextId());
                itemPO.setClarifyId(clarifyInfoPO.getClarifyId());
                // The plan detail id comes from the before snapshot's plan item id, so an entry
                // without a before snapshot fails here with a NullPointerException.
                itemPO.setPlanDetailId(planDetailIdBO.getBeforeExecuteItemBO().getPlanItemId());
                itemPOList.add(itemPO);

                //将澄清前的明细保存到档案表中
                ClarifyItemHisPO hisPO = new ClarifyItemHisPO();
                EnquiryClarifyItemHisBO beforeExecuteItemBO = planDetailIdBO.getBeforeExecuteItemBO();
                // fastjson serialises the snapshot and parses it back as a history row, so fields
                // carry over by matching JSON names rather than by bean copy.
                hisPO = JSONObject.parseObject(JSONObject.toJSONString(beforeExecuteItemBO), ClarifyItemHisPO.class);
                hisPO.setPlanItemHistId(Sequence.getInstance().nextId());
                //最新版本
                String versionId  = getVersionId(itemPO.getPlanDetailId());
                hisPO.setVersion(versionId);
                hisPO.setClarifyItemId(itemPO.getClarifyItemId());
                hisPO.setCreateTime(new Date());
                clarifyItemHisMapper.insert(hisPO);
                //保存清单档案附件信息
                if (!CollectionUtils.isEmpty(beforeExecuteItemBO.getFileInfoBOList())) {
                    // Attachments of the before snapshot are tied to this history row through its
                    // generated id.
                    saveAnnex(beforeExecuteItemBO.getFileInfoBOList(),hisPO.getPlanItemHistId());
                }

                //澄清后的明细写入到档案表中
                EnquiryClarifyItemHisBO afterExecuteItemBO = planDetailIdBO.getAfterExecuteItemBO();
                ClarifyItemHisPO after = new ClarifyItemHisPO();
                after = JSONObject.parseObject(JSONObject.toJSONString(afterExecuteItemBO), ClarifyItemHisPO.class);
                // The after row gets its own history id but the same clarify item id, which keeps
                // the before and after snapshots grouped under one item.
                after.setPlanItemHistId(Sequence.getInstance().nextId());
                after.setClarifyItemId(itemPO.getClarifyItemId());
                after.setCreateTime(new Date());
                after.setVersion(versionId);
                clarifyItemHisMapper.insert(after);

                if (!CollectionUtils.isEmpty(afterExecuteItemBO.getFileInfoBOList())) {
                    saveAnnex(afterExecuteItemBO.getFileInfoBOList(),after.getPlanItemHistId());
                }
                // The raw after snapshots, not the history rows, are gathered for the plan item
                // update below.
                afterItemList.add(afterExecuteItemBO);
            }

            // Clarify items are inserted in one batch after the loop, while history rows were
            // inserted one by one inside it.
            clarifyItemMapper.insertBatch(itemPOList);

            // 修改方案明细信息
            UpdateClarifyItemReqBO updateClarifyItemReqBO = new UpdateClarifyItemReqBO();
            // Hutool copies the request's matching properties, such as the caller's user details,
            // onto the update request before the after list is attached.
            BeanUtil.copyProperties(enquiryLaunchClarifyReqBO, updateClarifyItemReqBO);
            updateClarifyItemReqBO.setAfterItemList(afterItemList);
            EnquiryExecuteItemRspBO executeItemRspBO = enquiryExecuteItemBusiService.updateClarifyPlanItem(updateClarifyItemReqBO);
            // Any response code other than success is turned into a BusinessException that carries
            // the service's own description.
            if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(executeItemRspBO.getRespCode())) {
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, executeItemRspBO.getRespDesc());
            }
        }
        // Success is also returned when neither attachments nor plan details were sent, in which
        // case only the header row was written.
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Looks up history rows by plan item id and takes the version of the first returned row as the
     * base. With no rows it returns "1", and if the first row holds "3" it returns "4". A version
     * that isn't an integer string throws NumberFormatException.
     */
    private String getVersionId(Long planDetailId) {
        ClarifyItemHisPO clarifyItemHisPO = new ClarifyItemHisPO();
        clarifyItemHisPO.setPlanItemId(planDetailId);
        List<ClarifyItemHisPO> qryList = clarifyItemHisMapper.getQryList(clarifyItemHisPO);

        if (CollectionUtils.isEmpty(qryList)) {
             return "1";
        }
        String i = qryList.get(0).getVersion();

        int i1 = Integer.parseInt(i);
        return String.valueOf(++i1);
    }

    /**
     * Stores snapshot attachments as file rows whose relate id points at the history row. Unlike
     * header attachments, no bill link rows are written and no creator or create time is set.
     * Callers invoke it only with a non-empty list.
     */
    private void saveAnnex(List<EnquiryBasFileInfoBO> fileInfoBOList,Long planItemHistId) {

        List<BasFileInfoPO> basFileInfoPOS = new ArrayList<>();

        for (EnquiryBasFileInfoBO fileInfoBO : fileInfoBOList) {
            BasFileInfoPO basFileInfoPO = new BasFileInfoPO();
            BeanUtils.copyProperties(fileInfoBO, basFileInfoPO);
            basFileInfoPO.setFileinfoId(Sequence.getInstance().nextId());
            basFileInfoPO.setRelateId(planItemHistId);
            basFileInfoPO.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
            basFileInfoPOS.add(basFileInfoPO);
        }
        basFileInfoMapper.insertBatch(basFileInfoPOS);
    }

}
