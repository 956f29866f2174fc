/*
 * Defines phase handling: saving phase and phase-execute data, querying execute info and a paged
 * list of execute items, and deleting execute items.
 */
package com.zenronix.enquiry.busi.api;

import com.zenronix.enquiry.api.bo.BasePhaseItemDelReqBO;
import com.zenronix.enquiry.api.bo.BasePhaseItemPageRspBO;
import com.zenronix.enquiry.api.bo.BasePhaseQueryReqBO;
import com.zenronix.enquiry.api.bo.BasePhaseReqBO;
import com.zenronix.enquiry.api.bo.BasePhaseRspBO;

/**
 * 阶段保存、提交处理。
 */
public interface BasePhaseBusiService {
    BasePhaseRspBO savePhaseInfo(BasePhaseReqBO reqBO);
    /**
     * Takes the same request type as savePhaseInfo but is a separate operation for execute data.
     */
    BasePhaseRspBO savePhaseExecuteInfo(BasePhaseReqBO reqBO);
    BasePhaseRspBO queryPhaseExecuteInfo(BasePhaseQueryReqBO reqBO);
    BasePhaseItemPageRspBO queryExecuteItemInfo(BasePhaseQueryReqBO reqBO);
    BasePhaseRspBO deleteExecuteItemInfo(BasePhaseItemDelReqBO reqBO);
}
