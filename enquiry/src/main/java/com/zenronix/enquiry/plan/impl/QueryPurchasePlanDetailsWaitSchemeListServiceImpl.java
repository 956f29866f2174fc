/*
 * Exposes the pending-scheme purchase plan detail query as a POST endpoint under a path built from
 * the service interface name. It rejects a null request and passes the request unchanged to the
 * business service, returning that service's response as is.
 */
package com.zenronix.enquiry.plan.impl;

import com.zenronix.enquiry.api.bo.QueryPurchasePlanDetailsWaitSchemeListReqBO;
import com.zenronix.enquiry.api.bo.QueryPurchasePlanDetailsWaitSchemeListRspBO;
import com.zenronix.enquiry.busi.api.plan.QueryPurchasePlanDetailsListBusiService;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.exceptions.BusinessException;
import com.zenronix.enquiry.plan.QueryPurchasePlanDetailsWaitSchemeListService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 询价单-招采方案待选(我的采购需求单)实现层
 */
@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.plan.QueryPurchasePlanDetailsWaitSchemeListService")
public class QueryPurchasePlanDetailsWaitSchemeListServiceImpl implements QueryPurchasePlanDetailsWaitSchemeListService {

    /**
     * Field-injected by Spring. This class keeps no state of its own beyond this delegate.
     */
    @Autowired
    private QueryPurchasePlanDetailsListBusiService queryPurchasePlanDetailsListBusiService;

    /**
     * 询价单-招采方案待选(我的采购需求单)
     */
    @PostMapping("queryPurchasePlanDetailsWaitSchemeList")
    @Override
    public QueryPurchasePlanDetailsWaitSchemeListRspBO queryPurchasePlanDetailsWaitSchemeList(@RequestBody QueryPurchasePlanDetailsWaitSchemeListReqBO reqBO) {
        // A null request fails here as a BusinessException carrying the parameters-error code,
        // instead of reaching the business service.
        if (reqBO == null) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "招采方案待选查询入参不能为空");
        }
        return queryPurchasePlanDetailsListBusiService.queryPurchasePlanDetailsWaitSchemeList(reqBO);
    }
}
