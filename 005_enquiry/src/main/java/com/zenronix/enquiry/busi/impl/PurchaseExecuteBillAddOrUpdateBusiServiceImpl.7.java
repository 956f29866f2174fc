package com.zenronix.enquiry.busi.impl;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.enquiry.api.EnquiryQrySupplierSaleAbilityService;
import com.zenronix.enquiry.api.bo.AddOrUpdateProjectPurchaseExecuteBillReqBO;
import com.zenronix.enquiry.api.bo.AddOrUpdateProjectPurchaseExecuteBillRspBO;
import com.zenronix.enquiry.api.bo.EnquiryQrySupplierSaleReqBO;
import com.zenronix.enquiry.api.bo.EnquiryQrySupplierSaleRspBO;
import com.zenronix.enquiry.api.bo.EnquiryQuerySupplierBO;
import com.zenronix.enquiry.api.bo.EnquirySupplierSaleBO;
import com.zenronix.enquiry.api.bo.EnquriyOrgSupTagBO;
import com.zenronix.enquiry.api.bo.ExecuteSupJoinBo;
import com.zenronix.enquiry.api.bo.PurchaseExecuteItemBO;
import com.zenronix.enquiry.api.bo.PurchaseExecuteProjectSupJoinBo;
import com.zenronix.enquiry.busi.api.PurchaseExecuteBillAddOrUpdateBusiService;
import com.zenronix.enquiry.busi.impl.plan.BlackSupinfoCommonService;
import com.zenronix.enquiry.common.EnquiryReqBO;
import com.zenronix.enquiry.constant.EnquiryConstant;
import com.zenronix.enquiry.constant.EnquiryGenerateIdUtil;
import com.zenronix.enquiry.dao.ExecuteItemMapper;
import com.zenronix.enquiry.dao.po.ExecuteItemPO;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Creates or updates a project purchase execute bill from the items of a temp execution. It looks
 * up supplier sale info first and, when updateTYpe is 2, checks supplier blacklists before saving.
 */
@Service
public class PurchaseExecuteBillAddOrUpdateBusiServiceImpl implements PurchaseExecuteBillAddOrUpdateBusiService {
	
  private static final Logger log = LoggerFactory.getLogger(PurchaseExecuteBillAddOrUpdateBusiServiceImpl.class);
  @Autowired
  private ExecuteItemMapper executeItemMapper;
  @Autowired
  private EnquiryQrySupplierSaleAbilityService enquiryQrySupplierSaleAbilityService;
  @Autowired
  private EnquiryGenerateIdUtil sequence;
  @Autowired
  private BlackSupinfoCommonService blackSupinfoCommonService;
	@Override
	public AddOrUpdateProjectPurchaseExecuteBillRspBO addOrUpdateProjectPurchaseExecuteBill(
			AddOrUpdateProjectPurchaseExecuteBillReqBO reqBO) {
		AddOrUpdateProjectPurchaseExecuteBillRspBO rspBO = new AddOrUpdateProjectPurchaseExecuteBillRspBO();

		checkProjectExecuteBill(reqBO);
		List<Long> planItemIdList = new ArrayList<>();
		ExecuteItemPO qryPlanItemPo = new ExecuteItemPO();
		qryPlanItemPo.setExecuteTempId(reqBO.getExecuteTempId());
		qryPlanItemPo.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
		List<ExecuteItemPO> executeItemPOList = executeItemMapper.getTempList(qryPlanItemPo);
		for (ExecuteItemPO executeItemPO : executeItemPOList) {
			planItemIdList.add(executeItemPO.getPlanDetailId());
		}

		List<Long> addPlanItemIds = new ArrayList<>();
		List<Long> deletePlanItemIds = new ArrayList<>();
		List<Long> deleteExecuteItemIds = new ArrayList<>();
		// The three lists are passed empty to be filled; only the update path uses them.
		checkUpdateOrAddPlanItem(planItemIdList, reqBO.getExecuteId(), addPlanItemIds, deletePlanItemIds, deleteExecuteItemIds);
		Long executeId = reqBO.getExecuteId();
		Map<String, Set<EnquiryQuerySupplierBO>> projectWlbhWxflMap = new HashMap<>();
		Map<String, Set<String>> enquirySupplierSaleListMap = new HashMap<>();
		Set<String> enquirySupplierSaleList = new HashSet<>();
		//全网寻源
		Set<EnquiryQuerySupplierBO> allMallMaterialsInfoBOSet = new HashSet<>();
		//采购需求ID
		Set<Long> projectIdSet = new HashSet<>();

		for (ExecuteItemPO executeItemPO : executeItemPOList) {
			EnquiryQuerySupplierBO mallMaterialsInfoBO = new EnquiryQuerySupplierBO();
			mallMaterialsInfoBO.setWlbh(executeItemPO.getWlbh());
			mallMaterialsInfoBO.setWxfl(executeItemPO.getWxfl());
			allMallMaterialsInfoBOSet.add(mallMaterialsInfoBO);
			// Groups are keyed by the raw JSON string, so the same projects written differently
			// form separate groups and separate supplier queries. Items with an empty
			// projectIdJson only join the all-network set.
			if (!StringUtils.isEmpty(executeItemPO.getProjectIdJson()) && projectWlbhWxflMap.get(executeItemPO.getProjectIdJson()) != null) {
				Set<EnquiryQuerySupplierBO> mallMaterialsInfoBOSet = projectWlbhWxflMap.get(executeItemPO.getProjectIdJson());
				mallMaterialsInfoBOSet.add(mallMaterialsInfoBO);
				projectWlbhWxflMap.put(executeItemPO.getProjectIdJson(), mallMaterialsInfoBOSet);
			} else if (!StringUtils.isEmpty(executeItemPO.getProjectIdJson())) {
				Set<EnquiryQuerySupplierBO> mallMaterialsInfoBOSet = new HashSet<>();
				mallMaterialsInfoBOSet.add(mallMaterialsInfoBO);
				projectWlbhWxflMap.put(executeItemPO.getProjectIdJson(), mallMaterialsInfoBOSet);
			}
			if (!StringUtils.isEmpty(executeItemPO.getProjectIdJson())) {
				// A malformed projectIdJson throws here and aborts the call before any supplier
				// query or save.
				List<Long> projectIdList = JSON.parseArray(executeItemPO.getProjectIdJson(), Long.class);
				projectIdSet.addAll(projectIdList);
			}
		}
		//非全网寻源，第一步
		if(!"1".equals(reqBO.getConfirmDealType())){
			for (String projectIdJson : projectWlbhWxflMap.keySet()) {
				List<EnquiryQuerySupplierBO> enquiryQuerySupplierList = new ArrayList<>();
				Set<String> supplierIdSet=new HashSet<>();
				EnquiryQrySupplierSaleReqBO qrySupplierSaleReqBO = new EnquiryQrySupplierSaleReqBO();
				qrySupplierSaleReqBO.setOrgId(reqBO.getOrgId());
				enquiryQuerySupplierList.addAll(projectWlbhWxflMap.get(projectIdJson));
				qrySupplierSaleReqBO.setEnquiryQuerySupplierList(enquiryQuerySupplierList);
				qrySupplierSaleReqBO.setConfirmDealType(reqBO.getConfirmDealType());
				List<Long> projectIdList = JSON.parseArray(projectIdJson, Long.class);
				qrySupplierSaleReqBO.setProjectIdList(projectIdList);
				EnquiryQrySupplierSaleRspBO enquiryQrySupplierSaleRspBO = new EnquiryQrySupplierSaleRspBO();
				//供应商信息查询
				try {
					enquiryQrySupplierSaleRspBO = enquiryQrySupplierSaleAbilityService.qrySupplierSaleByProjectIdList(qrySupplierSaleReqBO);
          log.info("查询供应商信息"+JSON.toJSONString(enquiryQrySupplierSaleRspBO));
          for (EnquirySupplierSaleBO enquirySupplierSaleBO : enquiryQrySupplierSaleRspBO.getEnquirySupplierSaleList()) {
            supplierIdSet.add(enquirySupplierSaleBO.getSupplierId());
          }
          enquirySupplierSaleListMap.put(projectIdJson,supplierIdSet);
				}catch (Exception e){
				  log.error("邀请供应商信息查询失败："+e);
        }
			}
		}
		// With confirmDealType "1", one query covers all items and projects. An executeType other
		// than "1" or "2" runs no query and leaves the supplier set empty.
		if ("1".equals(reqBO.getConfirmDealType()) && "1".equals(reqBO.getExecuteType())) {
			List<EnquiryQuerySupplierBO> enquiryQuerySupplierList = new ArrayList<>();
			EnquiryQrySupplierSaleReqBO qrySupplierSaleReqBO = new EnquiryQrySupplierSaleReqBO();
			qrySupplierSaleReqBO.setOrgId(reqBO.getOrgId());
			enquiryQuerySupplierList.addAll(allMallMaterialsInfoBOSet);
			qrySupplierSaleReqBO.setEnquiryQuerySupplierList(enquiryQuerySupplierList);
			qrySupplierSaleReqBO.setConfirmDealType(reqBO.getConfirmDealType());
			List<Long> projectIdList = new ArrayList<>();
			projectIdList.addAll(projectIdSet);
			qrySupplierSaleReqBO.setProjectIdList(projectIdList);
			//供应商信息查询
			try {
				EnquiryQrySupplierSaleRspBO enquiryQrySupplierSaleRspBO = enquiryQrySupplierSaleAbilityService.qrySupplierSaleByProjectIdList(qrySupplierSaleReqBO);
        log.info("查询供应商信息"+JSON.toJSONString(enquiryQrySupplierSaleRspBO));
        for (EnquirySupplierSaleBO enquirySupplierSaleBO : enquiryQrySupplierSaleRspBO.getEnquirySupplierSaleList()) {
          enquirySupplierSaleList.add(enquirySupplierSaleBO.getSupplierId());
        }
			} catch (Exception e) {
				log.error("邀请供应商信息查询失败：" + e);
			}
		}
		//全网寻源，不指定供应商，供应商传入查询标识
		if ("1".equals(reqBO.getConfirmDealType()) && "2".equals(reqBO.getExecuteType())) {
			List<EnquiryQuerySupplierBO> enquiryQuerySupplierList = new ArrayList<>();
			EnquiryQrySupplierSaleReqBO qrySupplierSaleReqBO = new EnquiryQrySupplierSaleReqBO();
			qrySupplierSaleReqBO.setOrgId(reqBO.getOrgId());
			enquiryQuerySupplierList.addAll(allMallMaterialsInfoBOSet);
			qrySupplierSaleReqBO.setEnquiryQuerySupplierList(enquiryQuerySupplierList);
			qrySupplierSaleReqBO.setConfirmDealType(reqBO.getConfirmDealType());
			List<Long> projectIdList = new ArrayList<>();
			projectIdList.addAll(projectIdSet);
			qrySupplierSaleReqBO.setProjectIdList(projectIdList);
			qrySupplierSaleReqBO.setExecuteTempId(reqBO.getExecuteTempId());
			qrySupplierSaleReqBO.setExecuteType(reqBO.getExecuteType());
			qrySupplierSaleReqBO.setConfirmDealType(reqBO.getConfirmDealType());
			//供应商信息查询
			try {
				EnquiryQrySupplierSaleRspBO enquiryQrySupplierSaleRspBO = enquiryQrySupplierSaleAbilityService.qrySupplierSaleByProjectIdList(qrySupplierSaleReqBO);
        log.info("查询供应商信息"+JSON.toJSONString(enquiryQrySupplierSaleRspBO));
        for (EnquirySupplierSaleBO enquirySupplierSaleBO : enquiryQrySupplierSaleRspBO.getEnquirySupplierSaleList()) {
          enquirySupplierSaleList.add(enquirySupplierSaleBO.getSupplierId());
        }
			} catch (Exception e) {
			  log.error("邀请供应商信息查询失败："+e);
      }
		}

		List<PurchaseExecuteProjectSupJoinBo> projectSupJoinBoList = reqBO.getProjectSupJoinBoList();
		int checkSupResult = 0;
		List<EnquriyOrgSupTagBO> allBlackList = new ArrayList<>();
		// Null or any value other than 2 skips the blacklist check, so checkSupResult stays 0 and
		// the bill is saved.
		if (new Integer("2").equals(reqBO.getUpdateTYpe())) {
			//校验供应商黑名单
			checkSupResult = checkSupBlack(reqBO, reqBO.getConfirmDealType(), executeItemPOList, projectSupJoinBoList, allBlackList);
		}
		// Any nonzero result skips saving entirely. The response still carries code "0000", so the
		// caller tells a failed check apart only by checkSupResult and the blacklist.
		if (checkSupResult == 0) {
			//修改
			if (executeId != null) {
				updateProjectPurchaseExecuteBill(executeItemPOList, reqBO,
						enquirySupplierSaleList,
						enquirySupplierSaleListMap, addPlanItemIds, deletePlanItemIds, deleteExecuteItemIds);
			} else {
				//新增
				// 生成一个新的执行编号
				executeId = sequence.nextId();
				addProjectPurchaseExecuteBill(executeItemPOList, reqBO, executeId,
						enquirySupplierSaleList,
						enquirySupplierSaleListMap);
			}
		}

		rspBO.setCheckSupResult(checkSupResult);
		rspBO.setBlackList(allBlackList);
		rspBO.setRespCode("0000");
		rspBO.setRespDesc("成功");
		return rspBO;
	}

	/**
	 * 校验供应商黑名单
	 * @param reqBO
	 * @param confirmDealType
	 * @param executeItemPOList
	 * @param projectSupJoinBoList
	 * @param allBlackList
	 * @return 0无黑名单，1一级校验失败，2二级校验失败
	 */
	private int checkSupBlack(EnquiryReqBO reqBO, String confirmDealType, List<ExecuteItemPO> executeItemPOList,
							   List<PurchaseExecuteProjectSupJoinBo> projectSupJoinBoList, List<EnquriyOrgSupTagBO> allBlackList) {
		// Keys in the maps below are demandOrgId + "_" + supplierId.
		int checkSupResult = 0;
		Map<String,List<EnquriyOrgSupTagBO>> allOrgBlackMap = new HashMap<>();
		for(PurchaseExecuteProjectSupJoinBo projectSupJoinBo:projectSupJoinBoList){
			List<ExecuteSupJoinBo> supJoinBoList = projectSupJoinBo.getSupJoinBoList();
			List<Long> supplierIdList = new ArrayList<>();
			for(ExecuteSupJoinBo executeSupJoinBo:supJoinBoList){
				supplierIdList.add(executeSupJoinBo.getSupplierId());
			}
			//用于存放每个采购需求的采购执行条目list，供应商和采购执行的关系使用
			Set<Long> demandOrgIdSet = new HashSet<>();
			List<PurchaseExecuteItemBO> executeItemBOList = new ArrayList<>();
			if (CollUtil.isNotEmpty(executeItemPOList)) {
				for (ExecuteItemPO executeItemTempPO : executeItemPOList) {
					if (StrUtil.isNotBlank(executeItemTempPO.getProjectIdJson()) &&
							executeItemTempPO.getProjectIdJson().equals(JSON.toJSONString(projectSupJoinBo.getProjectIdList()))) {
						PurchaseExecuteItemBO executeItemBO = JSON.parseObject(JSON.toJSONString(executeItemTempPO), PurchaseExecuteItemBO.class);
						executeItemBOList.add(executeItemBO);
					}
					// Demand orgs come from every item, not only this group's, so each group
					// queries the blacklist for all orgs in the bill. Non-numeric ids are skipped.
					String demandOrgId = executeItemTempPO.getDemandOrgId();
					if(NumberUtil.isLong(demandOrgId)){
						demandOrgIdSet.add(Long.parseLong(demandOrgId));
					}

				}
			}
			//根据采购运营中心和供应商查询机构供应商标签关系集合，查询出供应商是否是机构的黑名单
			for(Long demandOrgId:demandOrgIdSet) {
				Map<Long, List<EnquriyOrgSupTagBO>> orgSupTagMap = blackSupinfoCommonService.getBlackSupMap(demandOrgId, null, supplierIdList);
				for (Map.Entry<Long, List<EnquriyOrgSupTagBO>> entry : orgSupTagMap.entrySet()) {
					Long supId = entry.getKey();
					List<EnquriyOrgSupTagBO> blackList = entry.getValue();
					if (CollUtil.isNotEmpty(blackList)) {
						String key = demandOrgId + "_" + supId;
						allOrgBlackMap.put(key, blackList);
					}
				}
			}
			// Attaches the matched items to the request's own BO; the second loop reads them back
			// from there.
			projectSupJoinBo.setExecuteItemBOList(executeItemBOList);
		}
		//定义集合来存放供应商黑名单需要弹出的数据start
		//存放：key：采购运营中心+自定义分隔符+供应商id     value：该执行的名称集合
		Map<String,Set<String>> blackExecuteNameMap = new HashMap<>();
		//以下几个map是为了给二级校验的标签对应的黑名单品牌/采购执行名称赋值，不是用于塞入弹框的description的
		//供应商和【供应商所服务的采购运营中心集合】对应关系
		Map<String,Set<String>> supOrgIdMap = new HashMap<>();
		//采购品牌黑名单
		//存放：key：采购运营中心+自定义分隔符+供应商id     value：采购运营中心名称集合（采购品牌limitTags）
		Map<String,Set<String>> blackOrgNameMap = new HashMap<>();
		//所有执行名称
		Set<String> allExecuteNameSet = new HashSet<>();
		//定义集合来存放供应商黑名单需要弹出的数据end
		//循环每个采购执行，获取每个采购执行的供应商和品牌，查询是否是黑名单，同时存入集合
		for(PurchaseExecuteProjectSupJoinBo projectSupJoinBo:projectSupJoinBoList){
			List<ExecuteSupJoinBo> supJoinBoList = projectSupJoinBo.getSupJoinBoList();
			List<PurchaseExecuteItemBO> executeItemBOList = projectSupJoinBo.getExecuteItemBOList();
			//采购执行名称
			String executeName = projectSupJoinBo.getProjectExecuteName();
			//收集所有执行名称
			allExecuteNameSet.add(executeName);
			//每个执行关联的所有供应商
			for(ExecuteSupJoinBo executeSupJoinBo:supJoinBoList){
				Long supId = executeSupJoinBo.getSupplierId();
				for(PurchaseExecuteItemBO purchaseExecuteItemBO:executeItemBOList){
					//采购运营中心id
					String demandOrgId = purchaseExecuteItemBO.getDemandOrgId();
					//采购运营中心名称
					String demandOrgName = purchaseExecuteItemBO.getDemandOrgName();
					//塞入供应商和【供应商所服务的采购运营中心集合】对应关系
					addValToMap(supOrgIdMap, String.valueOf(supId), demandOrgId);
					// A blank demandOrgId is not added to supOrgIdMap but still forms a key such
					// as "null_5" here.
					String key = demandOrgId + "_" + supId;
					//查看该供应商在当前的采购机构是否是品牌黑名单
					List<EnquriyOrgSupTagBO> blackList = allOrgBlackMap.get(key);
					if(CollUtil.isNotEmpty(blackList)){
						//获取到具体的采购执行名称塞入值
						addValToMap(blackExecuteNameMap,key,executeName);
						//塞入采购运营名称
						addValToMap(blackOrgNameMap,key,demandOrgName);
					}
				}
			}
		}

		// Any value other than "0", including null, takes the professional branch below.
		if("0".equals(reqBO.getIsProfessionalOrgExt())){
			//0-通用，两级校验均走

			if("2".equals(confirmDealType) || "3".equals(confirmDealType)){
				//一级校验 电子寻源、非全网寻源，不指定供应商  判断供应商品牌黑名单 ，品牌黑名单是谁都不能推送（过滤出来）！
				for (Map.Entry<String, Set<String>> entry : blackExecuteNameMap.entrySet()) {
					String key = entry.getKey();
					List<EnquriyOrgSupTagBO> blackList = allOrgBlackMap.get(key);
					if(CollUtil.isNotEmpty(blackList)){
						for(EnquriyOrgSupTagBO orgSupTagBO:blackList){
							// Every tag gets the same shared set holding all execute names in the
							// request, not only the blacklisted ones.
							orgSupTagBO.setBlackExecuteNameList(allExecuteNameSet);
							allBlackList.add(orgSupTagBO);
						}
						checkSupResult = 1;
					}
				}
			}else if("1".equals(confirmDealType)){
				//二级校验
				for (Map.Entry<String, Set<String>> entry : supOrgIdMap.entrySet()) {
					//供应商id
					String supId = entry.getKey();
					//当前供应商所有的采购机构
					Set<String> orgIdSet =  entry.getValue();
					//采购品牌校验成功，可以正常为供应商赋予标签，采购品牌校验失败，该供应商需要放入黑名单列表返回前端（返回给：校验提示框的采购品牌黑名单）
					Set<String> noPriceKeySet = new HashSet<>();
					//该供应商所有服务机构key集合
					Set<String> allOrgKeySet = new HashSet<>();
					for(String demandOrgId:orgIdSet){
						String key = demandOrgId + "_" + supId;
						//塞入当前供应商所有机构key集合
						allOrgKeySet.add(key);
						Set<String> blackOrgNameSet = blackOrgNameMap.get(key);
						if(CollUtil.isNotEmpty(blackOrgNameSet)){
							//存入采购品牌的黑名单
							noPriceKeySet.add(key);
						}
					}
					//校验结果
					int noPriceSize = noPriceKeySet.size();
					// Sets in supOrgIdMap are never empty, because addValToMap only creates an
					// entry with a value, so equality means every org the supplier serves
					// blacklists it. Example: supplier 5 serves orgs 10 and 20; blacklisted at
					// both gives 1, blacklisted only at 10 gives 2 and returns the tags of "10_5".
					if(noPriceSize == allOrgKeySet.size()){
						//该供应商全部机构都是黑名单
						//两级校验都失败，采购品牌失败
						//获取该供应商在全部机构中的所有采购执行
						for (String key : allOrgKeySet) {
							List<EnquriyOrgSupTagBO> blackList = allOrgBlackMap.get(key);
							if(CollUtil.isNotEmpty(blackList)){
								for(EnquriyOrgSupTagBO orgSupTagBO:blackList){
									orgSupTagBO.setBlackExecuteNameList(allExecuteNameSet);
									allBlackList.add(orgSupTagBO);
								}
							}
						}
						checkSupResult = 1;
					}else if(noPriceSize > 0){
						//有部分采购机构品牌黑名单
						//得到部分采购机构品牌黑名单的所有采购执行名称
						checkSupResult = 2 ;
						for (String key : noPriceKeySet) {
							List<EnquriyOrgSupTagBO> blackList = allOrgBlackMap.get(key);
							if(CollUtil.isNotEmpty(blackList)){
								for(EnquriyOrgSupTagBO orgSupTagBO:blackList){
									//获取当前供应商品牌黑名单对应的所有采购运营中心名称集合
									Set<String> blackOrgNameSet = blackOrgNameMap.get(key);
									orgSupTagBO.setBlackOrgNameList(blackOrgNameSet);
									allBlackList.add(orgSupTagBO);
								}
							}
						}
					}
				}
			}
		}else{
			//专业服务或者服务机构扩展

			//并不校验供应商品牌黑名单
			for (Map.Entry<String, Set<String>> entry : blackExecuteNameMap.entrySet()) {
				String key = entry.getKey();
				List<EnquriyOrgSupTagBO> blackList = allOrgBlackMap.get(key);
				if(CollUtil.isNotEmpty(blackList)){
					for(EnquriyOrgSupTagBO orgSupTagBO:blackList){
						orgSupTagBO.setBlackExecuteNameList(allExecuteNameSet);
						allBlackList.add(orgSupTagBO);
					}
					checkSupResult = 1;
				}
			}
		}
		return checkSupResult;
	}
	/**
	 * Blank values are dropped, so a key is only ever present with a non-empty set.
	 */
	private void addValToMap(Map<String,Set<String>> dataMap,String key,String val){
		if(StrUtil.isNotBlank(val)){
			if(dataMap.containsKey(key)){
				dataMap.get(key).add(val);
			}else{
				Set<String> dataSet = new HashSet<>();
				dataSet.add(val);
				dataMap.put(key,dataSet);
			}
		}
	}

}
