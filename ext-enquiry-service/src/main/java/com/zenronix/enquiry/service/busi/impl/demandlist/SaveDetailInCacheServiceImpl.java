/*
 * Appends plan details to a Redis list keyed by plan code. The method reads the current list, or
 * starts an empty one, then gives each incoming detail without an ID a new one from the sequence
 * service and a default operation flag. It appends every detail and writes the whole list back
 * under the same key. Details that already carry an ID are appended unchanged, so sending the same
 * detail twice stores it twice.
 */
package com.zenronix.enquiry.service.busi.impl.demandlist;

import com.zenronix.enquiry.api.demandlist.bo.PlanDetailBO;
import com.zenronix.enquiry.api.demandlist.bo.PlanItemReqBO;
import com.zenronix.enquiry.api.demandlist.bo.PlanItemRsqBO;
import com.zenronix.enquiry.api.demandlist.service.SaveDetailInCacheService;
import com.zenronix.enquiry.api.sequence.bo.SeqEnquiryReqBO;
import com.zenronix.enquiry.api.sequence.service.SeqIdCreateService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.util.RedisUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 需求单明细缓存保存：以需求单编码为键，把采购计划明细追加到缓存的明细列表中
 */
@RestController
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.demandlist.service.SaveDetailInCacheService")
public class SaveDetailInCacheServiceImpl implements SaveDetailInCacheService {
    private static final Logger log = LoggerFactory.getLogger(SaveDetailInCacheServiceImpl.class);

    @Autowired
    RedisUtils redisUtils;

    /**
     * Source of the planItemId values that DelReqDetailInCacheServiceImpl later matches on when
     * removing single details.
     */
    @Autowired
    SeqIdCreateService seqIdCreateService;

    @Override
    @PostMapping("saveReqDetailInCache")
    @SuppressWarnings("unchecked")
    public PlanItemRsqBO saveReqDetailInCache(@RequestBody PlanItemReqBO requireCart) {
        log.info("入参数据信息：saveReqDetailInCache=" + requireCart);
        PlanItemRsqBO rspBO = new PlanItemRsqBO();
        if (null == requireCart.getPlanCode()) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("需求编码不能为空");
            return rspBO;
        }
        // Unlike the delete service, an empty list here is an error rather than an action on the
        // whole plan.
        if (CollectionUtils.isEmpty(requireCart.getPlanDetailBOList())) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("需求单明细不能为空");
            return rspBO;
        }
        List<PlanDetailBO> cacheList = (List<PlanDetailBO>) redisUtils.getList(requireCart.getPlanCode());
        // No cached list yet: start a new one, so the first save creates the key.
        if (cacheList == null) {
            cacheList = new ArrayList<>();
        }
        for (PlanDetailBO planDetailBO : requireCart.getPlanDetailBOList()) {
            //新加入缓存的明细生成计划明细ID，用于后续按明细删除
            if (planDetailBO.getPlanItemId() == null) {
                // One sequence call is made for each detail lacking an ID. An ID supplied by the
                // caller is kept.
                SeqEnquiryReqBO seqEnquiryReqBO = new SeqEnquiryReqBO();
                seqEnquiryReqBO.setSystemId(Constants.SYSTEM_ID_ZH);
                seqEnquiryReqBO.setSeqType(Constants.SEQ_TYPE_PLAN_ITEM_ID);
                planDetailBO.setPlanItemId(seqIdCreateService.getSeqId(seqEnquiryReqBO).getDocId());
            }
            // A flag already set by the caller is kept; only missing flags default to new.
            if (planDetailBO.getOperFlag() == null) {
                planDetailBO.setOperFlag(Constants.OPER_FLAG_NEW);
            }
            cacheList.add(planDetailBO);
        }
        // Earlier entries and new ones are written together, replacing the stored list as a whole.
        redisUtils.setList(requireCart.getPlanCode(), cacheList);
        log.info("需求单明细已保存到缓存：planCode=" + requireCart.getPlanCode() + ", size=" + cacheList.size());
        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
