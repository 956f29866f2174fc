/*
 * Stops a purchase execution bill and marks the plan items behind it as failed. The bill is loaded
 * by executeId and checked against three allowed statuses, its items' plan detail ids are
 * collected, and then the bill's end and update fields are written with status "2010". The
 * plan-item update service is called last, with those ids and the stop explanation as the failure
 * reason. A non-success reply from that service is turned into a BusinessException.
 */
package com.zenronix.enquiry.busi.impl;

import com.zenronix.enquiry.api.bo.UpdatePurchaseExecuteStopReqBO;
import com.zenronix.enquiry.api.bo.UpdatePurchaseExecuteStopRspBO;
import com.zenronix.enquiry.busi.api.PurchaseExecuteStopUpdateBusiService;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.dao.ExecuteBillMapper;
import com.zenronix.enquiry.dao.ExecuteItemMapper;
import com.zenronix.enquiry.dao.po.ExecuteBillPO;
import com.zenronix.enquiry.dao.po.ExecuteItemPO;
import com.zenronix.enquiry.exceptions.BusinessException;
import com.zenronix.order.extend.ability.plan.PebExtPlanItemUpdateAbilityService;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemUpdateReqBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemUpdateRspBO;
import com.zenronix.order.extend.constant.PebExtConstant;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class PurchaseExecuteStopUpdateBusiServiceImpl implements PurchaseExecuteStopUpdateBusiService {
    @Autowired
    private ExecuteBillMapper              executeBillMapper;

    @Autowired
    private ExecuteItemMapper              executeItemMapper;

    @Autowired
    private PebExtPlanItemUpdateAbilityService pebExtPlanItemUpdateAbilityService;
    @Override
    public UpdatePurchaseExecuteStopRspBO  updatePurchaseExecuteStop(UpdatePurchaseExecuteStopReqBO reqBO){
        UpdatePurchaseExecuteStopRspBO rspBO = new UpdatePurchaseExecuteStopRspBO();
        ExecuteBillPO record = new ExecuteBillPO();
        Date nowTime = new Date();
        // A missing bill returns an error response before anything is queried or written.
        ExecuteBillPO executeBillPO = executeBillMapper.selectByPrimaryKey(reqBO.getExecuteId());
        if (executeBillPO == null) {
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc("执行单不存在!");
            return rspBO;
        }
        // Only executeStatus "2003", "2004" or "2012" may be stopped; since each literal is the
        // receiver of equals, a null status just fails all three checks and gets the error
        // response.
        if (!("2003".equals(executeBillPO.getExecuteStatus()))&&!("2004".equals(executeBillPO.getExecuteStatus()))&&!("2012".equals(executeBillPO.getExecuteStatus()))) {
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc("执行单状态不在报价中或不在报价完成中,不可终止采购!");
            return rspBO;
        }else{
            ExecuteItemPO qryItemPO = new ExecuteItemPO();
            qryItemPO.setExecuteId(reqBO.getExecuteId());
            // Every item of the bill contributes its planDetailId, duplicates and nulls included;
            // with no items the list stays empty and is still sent to the plan-item service below.
            List<ExecuteItemPO> executeItemPOList = executeItemMapper.selectBy(qryItemPO);
            List<Long> planItemIdList = new ArrayList<>();
            if(!CollectionUtils.isEmpty(executeItemPOList)){
                for (ExecuteItemPO executeItemPO:executeItemPOList){
                    planItemIdList.add(executeItemPO.getPlanDetailId());
                }
            }

            // updateEndByIds takes a list of ids, so the single executeId is wrapped in a
            // one-element list.
            List<Long> executeIdList = new ArrayList<>();
            executeIdList.add(reqBO.getExecuteId());
            record.setExecuteIdList(executeIdList);
            record.setEndExplain(reqBO.getEndExplain());
            record.setEndTime(nowTime);
            // reqBO.getUserId() must be non-null, or toString throws a NullPointerException before
            // the update runs.
            record.setEndUserId(reqBO.getUserId().toString());
            record.setEndUserName(reqBO.getName());
            record.setUpdateTime(nowTime);
            record.setUpdateUserId(reqBO.getUserId().toString());
            record.setUpdateUserName(reqBO.getUserName());
            // Status "2010" is written in the same update as the end explanation, end time and end
            // user.
            record.setExecuteStatus("2010");
            executeBillMapper.updateEndByIds(record);
            PebExtPlanItemUpdateReqBO updatePlanItemReqBO =new PebExtPlanItemUpdateReqBO();
            updatePlanItemReqBO.setPlanItemIdList(planItemIdList);
            // The plan items get execute status "7" and the EXECUTE_FAIL update type, together
            // with the failure reason set on the next line.
            updatePlanItemReqBO.setExecuteStatus("7");
            updatePlanItemReqBO.setUpdateType(PebExtConstant.PlanExecuteUpdateType.EXECUTE_FAIL);
            updatePlanItemReqBO.setExecuteFailReason(reqBO.getEndExplain());//计划明细执行失败原因为执行单终止原因
            PebExtPlanItemUpdateRspBO planItemUpdateRspBO = pebExtPlanItemUpdateAbilityService.dealPebExtPlanItemUpdate(updatePlanItemReqBO);
            // updateEndByIds has already been issued by this point, so a failed plan-item update
            // surfaces as a BusinessException carrying the remote respDesc rather than as an error
            // response.
            if(!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(planItemUpdateRspBO.getRespCode())){
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR,"计划明细执行失败更新失败："+planItemUpdateRspBO.getRespDesc());
            }
        }
        // Only the status-allowed branch reaches here; the earlier error paths return on their
        // own.
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
