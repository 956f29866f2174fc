package com.zenronix.enquiry.busi.impl.plan;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.enquiry.api.bo.MemInfoBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDetailsUpdateFitReqBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDetailsUpdateReqBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDetailsUpdateRspBO;
import com.zenronix.enquiry.api.bo.PurchaseSecondBargainingPlanItemBO;
import com.zenronix.enquiry.busi.api.plan.PurchasePlanDetailsSecondBargainingBusiService;
import com.zenronix.enquiry.constant.EnquiryConstant;
import com.zenronix.enquiry.dao.ExecuteBillMapper;
import com.zenronix.enquiry.dao.ExecuteItemMapper;
import com.zenronix.enquiry.dao.SupQuoteItemMapper;
import com.zenronix.enquiry.dao.SupQuoteMapper;
import com.zenronix.enquiry.dao.SupQuotePackMapper;
import com.zenronix.enquiry.dao.po.ExecuteBillPO;
import com.zenronix.enquiry.dao.po.ExecuteItemPO;
import com.zenronix.enquiry.dao.po.SupQuoteItemPO;
import com.zenronix.enquiry.dao.po.SupQuotePO;
import com.zenronix.enquiry.dao.po.SupQuotePackPO;
import com.zenronix.enquiry.exceptions.BusinessException;
import com.zenronix.order.extend.ability.plan.PebExtPlanItemUpdateAbilityService;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemHisUpdateReqBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemHisUpdateRspBO;
import com.zenronix.order.extend.constant.PebExtConstant;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class PurchasePlanDetailsSecondBargainingBusiServiceImpl implements PurchasePlanDetailsSecondBargainingBusiService {

	@Autowired
	private PebExtPlanItemUpdateAbilityService pebExtPlanItemUpdateAbilityService;

	@Autowired
	private ExecuteItemMapper executeItemMapper;
	@Autowired
	private ExecuteBillMapper executeBillMapper;

	@Autowired
	private SupQuoteMapper supQuoteMapper;

	@Autowired
	private SupQuoteItemMapper supQuoteItemMapper;

	@Autowired
	private SupQuotePackMapper supQuotePackMapper;

	@Override
	public PurchasePlanDetailsUpdateRspBO updatePurchasePlan(PurchasePlanDetailsUpdateReqBO reqBO) {
		PurchasePlanDetailsUpdateRspBO rspBO = new PurchasePlanDetailsUpdateRspBO();
		//入参校验
		validateArgsUpdate(reqBO);
		ExecuteBillPO executeBillPO = executeBillMapper.selectByPrimaryKey(reqBO.getExecuteId());
		if(executeBillPO==null){
			throw new BusinessException("0001", "澄清变更失败，执行单[" + reqBO.getExecuteId() + "]不存在!!");
		}
		ExecuteItemPO record = new ExecuteItemPO();
		record.setExecuteId(reqBO.getExecuteId());
		record.setPlanDetailIdList(reqBO.getPlanItemIdList());
		//获取该执行单计划明细
		List<ExecuteItemPO> executeItemPOList = executeItemMapper.getList(record);
		// The update must fail unless each requested plan item has exactly one execute item in
		// this bill.
		if(executeItemPOList==null|| executeItemPOList.size()!=reqBO.getPlanItemIdList().size()){
			throw new BusinessException("0001", "澄清变更失败，执行单[" + reqBO.getExecuteId() + "]明细不存在当前计划明细"+reqBO.getPlanItemIdList());
		}
		Map<Long,Long> executeIPlantemMap = new HashMap<>();
		Map<Long,ExecuteItemPO> executeItemMap = new HashMap<>();
		for(ExecuteItemPO executeItemPO:executeItemPOList){
			executeIPlantemMap.put(executeItemPO.getPlanDetailId(),executeItemPO.getExecuteItemId());
		}
		//批量修改执行单明细
		List<ExecuteItemPO> updateExecuteItemList = new ArrayList();
		List<SupQuoteItemPO> updateSupQuoteItemList = new ArrayList<>();
		List<Long> executeItemIdList = new ArrayList<>();
		Set<Long> quoteIdSet = new HashSet<>();
		Set<Long> quotePackIdSet = new HashSet<>();
		for (PurchaseSecondBargainingPlanItemBO planItemPO : reqBO.getUpdateSecondBargainingList()) {
			// The JSON round trip copies fields with matching names from the request item onto a
			// new execute item. WriteMapNullValue keeps null fields in the JSON text. Fields whose
			// names differ are set by hand below.
			String updateExecuteItemPOStr = JSONObject.toJSONString(planItemPO, SerializerFeature.WriteMapNullValue);
			ExecuteItemPO updateExecuteItemPO = JSON.parseObject(updateExecuteItemPOStr, ExecuteItemPO.class);
			updateExecuteItemPO.setPlanDetailId(planItemPO.getPlanItemId());
			// Every planItemId has already been checked against planItemIdList. The size check
			// above requires each listed plan item to have an execute item under this bill.
			updateExecuteItemPO.setExecuteItemId(executeIPlantemMap.get(planItemPO.getPlanItemId()));
			updateExecuteItemPO.setBz(planItemPO.getBeiz());
			updateExecuteItemList.add(updateExecuteItemPO);
			executeItemMap.put(executeIPlantemMap.get(planItemPO.getPlanItemId()),updateExecuteItemPO);
			executeItemIdList.add(executeIPlantemMap.get(planItemPO.getPlanItemId()));
		}
		executeItemMapper.updateItemBatch(updateExecuteItemList);
		SupQuoteItemPO supQuoteItemPO=new SupQuoteItemPO();
		supQuoteItemPO.setExecuteItemIdList(executeItemIdList);
		supQuoteItemPO.setExecuteId(reqBO.getExecuteId());
		//批量修改报价明细数量、总价
		List<SupQuoteItemPO> supQuoteItemPOList=supQuoteItemMapper.selectListBy(supQuoteItemPO);
		SupQuotePackPO supQuotePack = new SupQuotePackPO();
		supQuotePack.setExecuteId(reqBO.getExecuteId());
		List<SupQuotePackPO> supQuotePackPOList = supQuotePackMapper.selectListByCondition(supQuotePack);
		SupQuotePO supQuotePO=new SupQuotePO();
		supQuotePO.setExecuteId(reqBO.getExecuteId());
		List<SupQuotePO> supQuotePOList = supQuoteMapper.selectByCondition(supQuotePO);
		Set<Long> supperIdSet = new HashSet<>();
		//修改供应商报价总价,取出供应商列表，发送短信通知
		for(SupQuoteItemPO supQuoteItem:supQuoteItemPOList){
			// The lookup uses executeItemId because quote items are fetched by the execute item
			// ids collected above.
			ExecuteItemPO executeItemPO = executeItemMap.get(supQuoteItem.getExecuteItemId());
			SupQuoteItemPO updateSupQuoteItemPO = new SupQuoteItemPO();
			updateSupQuoteItemPO.setQuoteItemId(supQuoteItem.getQuoteItemId());
			updateSupQuoteItemPO.setQuoteNumbers(executeItemPO.getSl());
			updateSupQuoteItemPO.setSl(executeItemPO.getSl());
			// This stays 0 when there is no positive price. The pack and quote adjustments below
			// also require a positive price, so they only ever use a computed amount.
			BigDecimal quoteMoney = new BigDecimal(0);
			if(supQuoteItem.getQuotePrice()!=null&&supQuoteItem.getQuotePrice().compareTo(BigDecimal.ZERO)>0){
				// The new line amount is unit price times the new quantity, rounded half-up to 2
				// decimals. For example, 12.345 × 3 = 37.035 becomes 37.04. The amount is stored
				// only when the price is positive, so unpriced lines keep their stored money.
				quoteMoney = supQuoteItem.getQuotePrice().multiply(executeItemPO.getSl()).setScale(2, BigDecimal.ROUND_HALF_UP);
				updateSupQuoteItemPO.setQuoteMoney(quoteMoney);
			}
			updateSupQuoteItemPO.setExecuteId(reqBO.getExecuteId());
			updateSupQuoteItemList.add(updateSupQuoteItemPO);
			//更新报价包总价
			if(!CollectionUtils.isEmpty(supQuotePackPOList)&&supQuoteItem.getQuotePrice()!=null&&supQuoteItem.getQuoteMoney()!=null&&
					supQuoteItem.getQuotePrice().compareTo(BigDecimal.ZERO)>0&&supQuoteItem.getPackId()!=null){
				for(SupQuotePackPO supQuotePackPO:supQuotePackPOList){
					if(supQuotePackPO.getQuotePackId().longValue()==supQuoteItem.getQuotePackId().longValue()&&supQuotePackPO.getQuotePackMoney()!=null){
						// The pack total is moved by the item's change in money rather than
						// recomputed. For example, a pack at 1000 with an item whose old money is
						// 200 and new money is 300 becomes 1000 - 200 + 300 = 1100. Only packs
						// whose stored total is not null are touched.
						BigDecimal quotePackMoney = supQuotePackPO.getQuotePackMoney().subtract(supQuoteItem.getQuoteMoney()).add(quoteMoney);
						quotePackIdSet.add(supQuoteItem.getQuotePackId());
						supQuotePackPO.setQuotePackMoney(quotePackMoney);
					}
				}
			}
			//更新供应商报价总价
			if(!CollectionUtils.isEmpty(supQuotePOList)&&supQuoteItem.getQuotePrice()!=null&&supQuoteItem.getQuoteMoney()!=null&&
					supQuoteItem.getQuotePrice().compareTo(BigDecimal.ZERO)>0){
				for(SupQuotePO supQuotePo:supQuotePOList){
					if(supQuotePo.getQuoteId().longValue()==supQuoteItem.getQuoteId().longValue()&&supQuotePo.getQuoteMoney()!=null){
						// The supplier's quote total is adjusted the same way, as old total minus
						// old item money plus new item money. Only suppliers whose total actually
						// changed are recorded for notification.
						BigDecimal quoteAllMoney = supQuotePo.getQuoteMoney().subtract(supQuoteItem.getQuoteMoney()).add(quoteMoney);
						quoteIdSet.add(supQuoteItem.getQuoteId());
						supQuotePo.setQuoteMoney(quoteAllMoney);
						supperIdSet.add(supQuotePo.getSupplierId());
					}
				}
			}

		}
		// Notices go only to suppliers whose quote total changed. Execute type "1" tells them they
		// may withdraw and re-quote, type "2" only that they may re-quote, and any other type
		// sends nothing.
		if(!CollectionUtils.isEmpty(supperIdSet)){
			Long end2 = System.currentTimeMillis();
			List<Long> supplierIds=new ArrayList<>();
			supplierIds.addAll(supperIdSet);
			Map<Long, MemInfoBO> userMemMap = getMemInfoList(supplierIds);
			if (!CollectionUtils.isEmpty(userMemMap)&&"1".equals(executeBillPO.getExecuteType())) {
				sendMsg(userMemMap, reqBO.getExecuteId(), 1L, "澄清明细变更",
						executeBillPO.getExecuteCode()+"已发起澄清明细变更，在报价时间内可撤回重新报价!", EnquiryConstant.MESSAGE_SEND_MESSAGE);
			}
			if (!CollectionUtils.isEmpty(userMemMap)&&"2".equals(executeBillPO.getExecuteType())) {
				sendMsg(userMemMap, reqBO.getExecuteId(), 1L, "澄清明细变更",
						executeBillPO.getExecuteCode()+"已发起澄清明细变更，在报价时间内可重新报价!", EnquiryConstant.MESSAGE_SEND_MESSAGE);
			}
			Long end = System.currentTimeMillis();
			System.out.println("发送短信："+(end-end2));
		}
		if(!CollectionUtils.isEmpty(updateSupQuoteItemList)){
			supQuoteItemMapper.updateItemByBatch(updateSupQuoteItemList,reqBO.getExecuteId());
		}
		// The whole quote list is written back, including unchanged rows, but only when at least
		// one total moved.
		if(!CollectionUtils.isEmpty(quoteIdSet)){
			supQuoteMapper.updateByBatch(supQuotePOList,reqBO.getExecuteId());
		}
		// The pack list follows the same rule: the whole list is written only when a pack total
		// moved.
		if(!CollectionUtils.isEmpty(quotePackIdSet)){
			supQuotePackMapper.updateByBatch(supQuotePackPOList,reqBO.getExecuteId());
		}
		// The plan-item history request is built from the request fields by name. Any response
		// code other than "0000" becomes an exception after the local updates have already been
		// issued.
		String jsonStr = JSONObject.toJSONString(reqBO, SerializerFeature.WriteMapNullValue);
		PebExtPlanItemHisUpdateReqBO dealPlanItemHisBO = JSON.parseObject(jsonStr, PebExtPlanItemHisUpdateReqBO.class);
		PebExtPlanItemHisUpdateRspBO pebExtPlanItemHisUpdateRspBO = pebExtPlanItemUpdateAbilityService.dealPlanItemHis(dealPlanItemHisBO);
		if(!"0000".equals(pebExtPlanItemHisUpdateRspBO.getRespCode())){
			throw new BusinessException("8888","计划明细更新失败："+pebExtPlanItemHisUpdateRspBO.getRespDesc());
		}
		rspBO.setRespCode("0000");
		rspBO.setRespDesc("成功");
		return rspBO;
	}

	/**
	 * Checks for an update request. updateType must be one of the known version sources. An
	 * execute id and material name, spec, quantity, unit and unit id are demanded only for the
	 * clarify type.
	 */
	private void validateArgsUpdate(PurchasePlanDetailsUpdateReqBO reqBO) {
		if (null == reqBO) {
			throw new BusinessException("0001", "入参不能为空");
		}
		if (reqBO.getUpdateType() == null) {
			throw new BusinessException("0001", "更新类型(updateType)不能为空");
		}
		if(!PebExtConstant.PlanVersionSource.VERSION_SOURCE_LIST.contains(reqBO.getUpdateType())){
			throw new BusinessException("0001", "更新类型(updateType)不能为空");
		}
		if (CollectionUtils.isEmpty(reqBO.getPlanItemIdList())) {
			throw new BusinessException("0001", "计划明细ids(planItemIdList)不能为空");
		}
		if (StringUtils.isEmpty(reqBO.getOperateUserId())) {
			throw new BusinessException("0001", "操作人id(operateUserId)不能为空");
		}
		if (StringUtils.isEmpty(reqBO.getOperateUserName())) {
			throw new BusinessException("0001", "操作人名称(operateUserName)不能为空");
		}
		if(PebExtConstant.PlanVersionSource.CLARIFY_VERSION_SOURCE.equals(reqBO.getUpdateType())&&reqBO.getExecuteId()==null){
			throw new BusinessException("0001", "变更类型为澄清变更，执行单id不可以为空");
		}
		// Every update entry must name a planItemId that appears in planItemIdList.
		for (PurchaseSecondBargainingPlanItemBO planItemBO : reqBO.getUpdateSecondBargainingList()) {
			if (planItemBO.getPlanItemId() == null || !reqBO.getPlanItemIdList().contains(planItemBO.getPlanItemId())) {
				throw new BusinessException("0001", "计划明细.planItemId(planItemId)不能为空/与计划明细ids不符合");
			}
			if (PebExtConstant.PlanVersionSource.CLARIFY_VERSION_SOURCE.equals(reqBO.getUpdateType())&&StringUtils.isEmpty(planItemBO.getWlmc())) {
				throw new BusinessException("0001", "变更类型为澄清变更，采购物料名称(WLMC)不能为空");
			}
			if (PebExtConstant.PlanVersionSource.CLARIFY_VERSION_SOURCE.equals(reqBO.getUpdateType())&&StringUtils.isEmpty(planItemBO.getGgxh())) {
				throw new BusinessException("0001", "变更类型为澄清变更，规格型号(ggxh)不能为空");
			}
			if (PebExtConstant.PlanVersionSource.CLARIFY_VERSION_SOURCE.equals(reqBO.getUpdateType())&&planItemBO.getSl()==null) {
				throw new BusinessException("0001", "变更类型为澄清变更，数量(SL)不能为空");
			}
			if (PebExtConstant.PlanVersionSource.CLARIFY_VERSION_SOURCE.equals(reqBO.getUpdateType())&&StringUtils.isEmpty(planItemBO.getDw())) {
				throw new BusinessException("0001", "变更类型为澄清变更，计量单位(DW)不能为空");
			}
			if (PebExtConstant.PlanVersionSource.CLARIFY_VERSION_SOURCE.equals(reqBO.getUpdateType())&&StringUtils.isEmpty(planItemBO.getDwId())) {
				throw new BusinessException("0001", "变更类型为澄清变更，计量单位ID(DWId)不能为空");
			}
		}
	}

	/**
	 * 匹配服务字段判断
	 * @param reqBO
	 */
	public void validateFitParam(PurchasePlanDetailsUpdateFitReqBO reqBO) {
		// planItemId is required and fitType must be non-empty.
		if (reqBO == null) {
			throw new BusinessException("7777", "匹配服务入参不能为空");
		}
		if (reqBO.getPlanItemId() == null) {
			throw new BusinessException("7777", "匹配服务入参计划明细信息Id不能为空");
		}
		if (reqBO.getFitType() == null) {
			throw new BusinessException("7777", "匹配服务入参匹配类型不可以为空不能为空");
		}
		if (StringUtils.isEmpty(reqBO.getFitType())) {
			throw new BusinessException("7777", "匹配服务入参匹配来源不能为空");
		}
	}

	/**
	 * This requires only a non-empty planItemIdList.
	 */
	private void validateFitReturnParam(PurchasePlanDetailsUpdateFitReqBO reqBO) {
		if (reqBO == null) {
			throw new BusinessException("7777", "匹配服务入参不能为空");
		}
		if (CollectionUtils.isEmpty(reqBO.getPlanItemIdList())) {
			throw new BusinessException("7777", "匹配服务入参计划明细信息Ids不能为空");
		}
	}

}
