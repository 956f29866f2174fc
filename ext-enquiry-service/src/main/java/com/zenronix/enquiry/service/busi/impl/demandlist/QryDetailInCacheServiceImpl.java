/*
 * Serves demand-order detail from Redis. qryReqDetailForCache validates that both planId and
 * planCode are present, then reads the list stored under the planCode key and returns it as
 * PlanDetailBO entries. An absent or empty cached list yields an error response; no other source
 * is queried.
 */
package com.zenronix.enquiry.service.busi.impl.demandlist;

import com.zenronix.enquiry.api.demandlist.bo.PlanDetailBO;
import com.zenronix.enquiry.api.demandlist.bo.QryDetailCacheReqBO;
import com.zenronix.enquiry.api.demandlist.bo.QryDetailCacheRspBO;
import com.zenronix.enquiry.api.demandlist.service.QryDetailForCacheService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.util.RedisUtils;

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
 * 需求单详情查询接口缓存层
 */
@RestController
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.demandlist.service.QryDetailForCacheService")
public class QryDetailInCacheServiceImpl implements QryDetailForCacheService {
    private static final Logger log = LoggerFactory.getLogger(QryDetailInCacheServiceImpl.class);

    @Autowired
    RedisUtils redisUtils;

    @Override
    @PostMapping("qryReqDetailForCache")
    public QryDetailCacheRspBO qryReqDetailForCache(@RequestBody QryDetailCacheReqBO qryDetailCacheReqBO) {
        // The request is logged through toString before any validation runs.
        log.info("入参数据信息：qryReqDetailForCache=" + qryDetailCacheReqBO.toString());
        QryDetailCacheRspBO qryDetailCacheRspBO = new QryDetailCacheRspBO();
        // On failed validation, the validation response itself is returned, so it carries no
        // detail list.
        QryDetailCacheRspBO initRspBO = initParam(qryDetailCacheReqBO);
        if (!Constants.RESP_CODE_SUCCESS.equals(initRspBO.getRespCode())) {
            return initRspBO;
        }

        // Only planCode forms the cache key; planId is checked in initParam but not used here. The
        // cast is unchecked, so the cached elements must already be PlanDetailBO for callers
        // reading the list to avoid a ClassCastException.
        List<PlanDetailBO> list = (List<PlanDetailBO>) redisUtils.getList(qryDetailCacheReqBO.getPlanCode());
        // A null result and an empty list both fall into the error branch.
        if (CollectionUtils.isNotEmpty(list)) {
            log.info("查询数据成功");
            qryDetailCacheRspBO.setPlanDetailBOList(list);
            qryDetailCacheRspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
            qryDetailCacheRspBO.setRespDesc("成功");
        } else {
            qryDetailCacheRspBO.setRespCode(Constants.RESP_CODE_ERROR);
            qryDetailCacheRspBO.setRespDesc("没有查询到数据");
        }
        log.info("qryReqDetailForCache：qryDetailCacheRspBO=" + qryDetailCacheRspBO.toString());
        return qryDetailCacheRspBO;
    }

    /**
     * Both checks run. If planId and planCode are both null, the description ends as the planCode
     * message.
     */
    private QryDetailCacheRspBO initParam(QryDetailCacheReqBO qryDetailCacheReqBO) {
        QryDetailCacheRspBO qryDetailCacheRspBO = new QryDetailCacheRspBO();
        qryDetailCacheRspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        if (null == qryDetailCacheReqBO.getPlanId()) {
            qryDetailCacheRspBO.setRespCode(Constants.RESP_CODE_ERROR);
            qryDetailCacheRspBO.setRespDesc("需求单ID不能为空");
        }

        if (null == qryDetailCacheReqBO.getPlanCode()) {
            qryDetailCacheRspBO.setRespCode(Constants.RESP_CODE_ERROR);
            qryDetailCacheRspBO.setRespDesc("需求编码不能为空");
        }
        return qryDetailCacheRspBO;
    }
}
