/*
 * Removes plan details from the Redis list stored under a plan code, the same list
 * SaveDetailInCacheServiceImpl appends to. With no details in the request the whole key is
 * deleted. Otherwise the cached list is read, entries whose planItemId matches a requested ID are
 * dropped, and the rest is written back, or the key is deleted when nothing is left.
 */
package com.zenronix.enquiry.service.busi.impl.demandlist;

import com.zenronix.enquiry.api.demandlist.bo.DelPlanItemReqBO;
import com.zenronix.enquiry.api.demandlist.bo.DelPlanItemRspBO;
import com.zenronix.enquiry.api.demandlist.bo.PlanDetailBO;
import com.zenronix.enquiry.api.demandlist.service.DelReqDetailInCacheService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.util.RedisUtils;

import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 需求单明细缓存删除：传入明细时按计划明细ID从缓存列表中删除这些明细，未传明细时删除该需求单的全部缓存
 */
@RestController
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.demandlist.service.DelReqDetailInCacheService")
public class DelReqDetailInCacheServiceImpl implements DelReqDetailInCacheService {
    private static final Logger log = LoggerFactory.getLogger(DelReqDetailInCacheServiceImpl.class);

    @Autowired
    RedisUtils redisUtils;

    @Override
    @PostMapping("delReqDetailInCache")
    @SuppressWarnings("unchecked")
    public DelPlanItemRspBO delReqDetailInCache(@RequestBody DelPlanItemReqBO reqBO) {
        log.info("入参数据信息：delReqDetailInCache=" + reqBO);
        DelPlanItemRspBO rspBO = new DelPlanItemRspBO();
        if (null == reqBO.getPlanCode()) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("需求编码不能为空");
            return rspBO;
        }
        // A null or empty detail list means delete everything cached for the plan, not delete
        // nothing.
        if (CollectionUtils.isEmpty(reqBO.getPlanDetailBOList())) {
            redisUtils.delete(reqBO.getPlanCode());
        } else {
            List<PlanDetailBO> cacheList = (List<PlanDetailBO>) redisUtils.getList(reqBO.getPlanCode());
            // A missing or empty cache leaves nothing to remove, and the call still reports
            // success.
            if (CollectionUtils.isNotEmpty(cacheList)) {
                // Requested details without an ID are filtered out and match nothing, and cached
                // entries with a null ID are never removed. Example: requested IDs 11, null, 12
                // against cached 11, 12, 13 leave only 13.
                Set<Long> delItemIds = reqBO.getPlanDetailBOList().stream()
                        .map(PlanDetailBO::getPlanItemId).filter(Objects::nonNull).collect(Collectors.toSet());
                cacheList.removeIf(planDetailBO -> delItemIds.contains(planDetailBO.getPlanItemId()));
                // An emptied list deletes the key instead of storing an empty list.
                if (cacheList.isEmpty()) {
                    redisUtils.delete(reqBO.getPlanCode());
                } else {
                    redisUtils.setList(reqBO.getPlanCode(), cacheList);
                }
            }
        }
        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
