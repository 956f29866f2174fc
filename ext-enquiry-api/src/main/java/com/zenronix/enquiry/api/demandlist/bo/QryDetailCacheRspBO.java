/*
 * Response returning the cached detail rows for one plan.
 */
package com.zenronix.enquiry.api.demandlist.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;

import java.util.List;

/**
 * 需求清单缓存查询应答BO
 */
@Data
public class QryDetailCacheRspBO extends RspBaseBO {
    /**
     * Same row type that the cache-save request sends.
     */
    private List<PlanDetailBO> planDetailBOList;
}
