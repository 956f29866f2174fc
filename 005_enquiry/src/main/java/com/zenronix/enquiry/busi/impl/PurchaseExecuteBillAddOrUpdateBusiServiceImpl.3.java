package com.zenronix.enquiry.busi.impl;
import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.enquiry.api.EnquiryQrySupplierSaleAbilityService;
import com.zenronix.enquiry.api.bo.AddOrUpdateProjectPurchaseExecuteBillReqBO;
import com.zenronix.enquiry.api.bo.EnquiryQrySupplierSaleReqBO;
import com.zenronix.enquiry.api.bo.EnquiryQrySupplierSaleRspBO;
import com.zenronix.enquiry.api.bo.EnquiryQuerySupplierBO;
import com.zenronix.enquiry.api.bo.EnquirySupplierSaleBO;
import com.zenronix.enquiry.api.bo.EnquriyOrgSupTagBO;
import com.zenronix.enquiry.api.bo.ExecuteSupJoinBo;
import com.zenronix.enquiry.api.bo.PurchaseExecuteProjectSupJoinBo;
import com.zenronix.enquiry.api.bo.PurchaseExecuteSubmitBillReqBO;
import com.zenronix.enquiry.api.bo.PurchaseExecuteSubmitBillRspBO;
import com.zenronix.enquiry.busi.api.PurchaseExecuteBillAddOrUpdateBusiService;
import com.zenronix.enquiry.dao.ExecuteBillMapper;
import com.zenronix.enquiry.dao.ExecuteItemMapper;
import com.zenronix.enquiry.dao.ExecuteSupJoinMapper;
import com.zenronix.enquiry.dao.po.ExecuteBillPO;
import com.zenronix.enquiry.dao.po.ExecuteItemPO;
import com.zenronix.enquiry.dao.po.ExecuteSupJoinPO;
import com.zenronix.enquiry.exceptions.BusinessException;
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
import org.springframework.util.CollectionUtils;

@Service
public class PurchaseExecuteBillAddOrUpdateBusiServiceImpl implements PurchaseExecuteBillAddOrUpdateBusiService {
    private static final Logger log = LoggerFactory.getLogger(PurchaseExecuteBillAddOrUpdateBusiServiceImpl.class);
    @Autowired
    private ExecuteBillMapper executeBillMapper;

    @Autowired
    private ExecuteItemMapper executeItemMapper;
    @Autowired
    private ExecuteSupJoinMapper executeSupJoinMapper;

    @Autowired
    private EnquiryQrySupplierSaleAbilityService enquiryQrySupplierSaleAbilityService;


    @Override
    public PurchaseExecuteSubmitBillRspBO submitPurchaseExecuteBill(PurchaseExecuteSubmitBillReqBO reqBO) {
        // 0.参数校验
        if (reqBO == null) {
            // A null request or an empty id list throws, while a problem with a single bill is
            // returned as code 8888 in the response.
            throw new BusinessException("8888", "入参不可以为空");
        }
        if (CollectionUtils.isEmpty(reqBO.getExecuteIdList())) {
            throw new BusinessException("8888", "入参执行单id不可以为空");
        }
        // 1.循环执行单，并判断供应商是否在黑名单中
        PurchaseExecuteSubmitBillRspBO rspBO = new PurchaseExecuteSubmitBillRspBO();
        // Shared by every bill in the loop and only reassigned when a bill has supplier rows, so a
        // bill with none reuses the previous bill's result.
        int checkSupResult = 0;
        // Passed to the check for every bill and returned in the response, so it covers the whole
        // request rather than one bill.
        List<EnquriyOrgSupTagBO> allBlackList = new ArrayList<>();
        for (Long executeId : reqBO.getExecuteIdList()) {
            // 1.1根据执行单id查询执行单详情
            ExecuteBillPO executeBillPO = executeBillMapper.selectByPrimaryKey(executeId);
            // An early return leaves bills earlier in the list already updated, and later bills
            // are never processed.
            if (executeBillPO == null) {
                log.error("执行单不存在!");
                rspBO.setRespCode("8888");
                rspBO.setRespDesc("执行单不存在!");
                return rspBO;
            }
            // 1.2判断执行单是否在草稿中/已驳回
            if (!("2001".equals(executeBillPO.getExecuteStatus()) || "2011".equals(executeBillPO.getExecuteStatus()))) {
                log.error("执行单状态不在草稿中/已驳回,不可提交!");
                rspBO.setRespCode("8888");
                rspBO.setRespDesc("执行单状态不在草稿中/已驳回,不可提交!");
                return rspBO;
            }
            // 1.3通过执行单ID查询执行单内所有物料
            ExecuteItemPO qryExecuteItem = new ExecuteItemPO();
            qryExecuteItem.setExecuteId(executeId);
            List<ExecuteItemPO> executeItemPOList = executeItemMapper.getList(qryExecuteItem);
            log.info("计划明细查询");
            // A bill with no items stops the whole request.
            if (CollectionUtils.isEmpty(executeItemPOList)) {
                log.error("执行单明细不存在,不可提交!");
                rspBO.setRespCode("8888");
                rspBO.setRespDesc("执行单明细不存在,不可提交!");
                return rspBO;
            }
            // 1.4获取项目内所有计划物料信息
            // 计划id
            Set<Long> projectIdSet = new HashSet<>();
            // 根据计划id分类
            Map<String, Set<EnquiryQuerySupplierBO>> projectWlbhWxflMap = new HashMap<>();
            // 根据计划id分类
            Map<String, Set<String>> enquirySupplierSaleListMap = new HashMap<>();
            // 确认成交方式为1时的所有供应商id
            Set<String> enquirySupplierSaleList = new HashSet<>();
            // Items with an empty projectIdJson still count here, so they are queried when the
            // deal type is 1 but belong to no group otherwise.
            Set<EnquiryQuerySupplierBO> allMallMaterialsInfoBOSet = new HashSet<>();
            for (ExecuteItemPO executeItemPO : executeItemPOList) {
                EnquiryQuerySupplierBO mallMaterialsInfoBO = new EnquiryQuerySupplierBO();
                mallMaterialsInfoBO.setWlbh(executeItemPO.getWlbh());
                mallMaterialsInfoBO.setWxfl(executeItemPO.getWxfl());

                allMallMaterialsInfoBOSet.add(mallMaterialsInfoBO);

                // 如果已存在key 在原有基础添加值
                if (!StringUtils.isEmpty(executeItemPO.getProjectIdJson()) && projectWlbhWxflMap.get(executeItemPO.getProjectIdJson()) != null) {
                    Set<EnquiryQuerySupplierBO> mallMaterialsInfoBOSet = projectWlbhWxflMap.get(executeItemPO.getProjectIdJson());
                    mallMaterialsInfoBOSet.add(mallMaterialsInfoBO);
                    projectWlbhWxflMap.put(executeItemPO.getProjectIdJson(), mallMaterialsInfoBOSet);
                } else if (!StringUtils.isEmpty(executeItemPO.getProjectIdJson())) {
                    Set<EnquiryQuerySupplierBO> mallMaterialsInfoBOSet = new HashSet<>();
                    mallMaterialsInfoBOSet.add(mallMaterialsInfoBO);
                    projectWlbhWxflMap.put(executeItemPO.getProjectIdJson(), mallMaterialsInfoBOSet);
                }

                // Collects the ids from every item into one set, which is used only for the single
                // query when the deal type is 1.
                if (!StringUtils.isEmpty(executeItemPO.getProjectIdJson())){
                    List<Long> projectIdList = JSON.parseArray(executeItemPO.getProjectIdJson(), Long.class);
                    projectIdSet.addAll(projectIdList);
                }
            }
            // 1.5确认成交方式不为1时 根据计划分组查询
            if (!"1".equals(executeBillPO.getConfirmDealType())) {
                // Makes one supplier query per distinct projectIdJson. Each group gets its own
                // supplier id set, so the same supplier may appear under several keys.
                for (String projectIdJson : projectWlbhWxflMap.keySet()) {
                    List<EnquiryQuerySupplierBO> enquiryQuerySupplierList = new ArrayList<>();
                    Set<String> supplierIdSet = new HashSet<>();
                    EnquiryQrySupplierSaleReqBO qrySupplierSaleReqBO = new EnquiryQrySupplierSaleReqBO();
                    qrySupplierSaleReqBO.setOrgId(reqBO.getOrgId());
                    enquiryQuerySupplierList.addAll(projectWlbhWxflMap.get(projectIdJson));
                    List<Long> projectIdList = JSON.parseArray(projectIdJson, Long.class);
                    qrySupplierSaleReqBO.setProjectIdList(projectIdList);
                    qrySupplierSaleReqBO.setEnquiryQuerySupplierList(enquiryQuerySupplierList);
                    qrySupplierSaleReqBO.setConfirmDealType(executeBillPO.getConfirmDealType());
                    EnquiryQrySupplierSaleRspBO enquiryQrySupplierSaleRspBO = enquiryQrySupplierSaleAbilityService.qrySupplierSaleByProjectIdList(qrySupplierSaleReqBO);
                    for (EnquirySupplierSaleBO enquirySupplierSaleBO : enquiryQrySupplierSaleRspBO.getEnquirySupplierSaleList()) {
                        supplierIdSet.add(enquirySupplierSaleBO.getSupplierId());
                    }
                    enquirySupplierSaleListMap.put(projectIdJson, supplierIdSet);
                }
            }

            // 1.6确认成交方式为1时 根据全部计划查询
            if ("1".equals(executeBillPO.getConfirmDealType())) {
                // Only one of enquirySupplierSaleList and enquirySupplierSaleListMap is filled for
                // a bill. The other is passed on empty.
                List<EnquiryQuerySupplierBO> enquiryQuerySupplierList = new ArrayList<>();
                EnquiryQrySupplierSaleReqBO qrySupplierSaleReqBO = new EnquiryQrySupplierSaleReqBO();
                qrySupplierSaleReqBO.setOrgId(reqBO.getOrgId());
                enquiryQuerySupplierList.addAll(allMallMaterialsInfoBOSet);
                qrySupplierSaleReqBO.setEnquiryQuerySupplierList(enquiryQuerySupplierList);
                qrySupplierSaleReqBO.setConfirmDealType(executeBillPO.getConfirmDealType());
                List<Long> projectIdList = new ArrayList<>();
                projectIdList.addAll(projectIdSet);
                qrySupplierSaleReqBO.setProjectIdList(projectIdList);
                EnquiryQrySupplierSaleRspBO enquiryQrySupplierSaleRspBO = enquiryQrySupplierSaleAbilityService.qrySupplierSaleByProjectIdList(qrySupplierSaleReqBO);
                for (EnquirySupplierSaleBO enquirySupplierSaleBO : enquiryQrySupplierSaleRspBO.getEnquirySupplierSaleList()) {
                    enquirySupplierSaleList.add(enquirySupplierSaleBO.getSupplierId());
                }
            }
            // 1.7 验证供应商黑名单
            // 根据执行单，查询出所有的供应商
            ExecuteSupJoinPO qrySup = new ExecuteSupJoinPO();
            qrySup.setExecuteId(executeId);
            List<ExecuteSupJoinPO> executeSupJoinPOList = executeSupJoinMapper.selectListByCondition(qrySup);
            if (CollUtil.isNotEmpty(executeSupJoinPOList)) {
                List<PurchaseExecuteProjectSupJoinBo> projectSupJoinBoList = new ArrayList<>();
                PurchaseExecuteProjectSupJoinBo purchaseExecuteProjectSupJoinBo = new PurchaseExecuteProjectSupJoinBo();
                purchaseExecuteProjectSupJoinBo.setExecuteCode(executeBillPO.getExecuteCode());
                // The execute code fills both executeCode and projectExecuteCode.
                purchaseExecuteProjectSupJoinBo.setProjectExecuteCode(executeBillPO.getExecuteCode());
                purchaseExecuteProjectSupJoinBo.setProjectExecuteName(executeBillPO.getExecuteName());
                // A JSON round trip converts the rows to ExecuteSupJoinBo, carrying over fields
                // whose names match.
                List<ExecuteSupJoinBo> supJoinBoList = JSON.parseArray(JSON.toJSONString(executeSupJoinPOList), ExecuteSupJoinBo.class);
                purchaseExecuteProjectSupJoinBo.setSupJoinBoList(supJoinBoList);
                // Project ids are read from the first supplier row only. Every row is sent to the
                // check under those ids.
                ExecuteSupJoinPO supJoinPO = CollUtil.getFirst(executeSupJoinPOList);
                if (supJoinPO != null) {
                    List<Long> projectIdList = JSON.parseArray(supJoinPO.getProjectIdJson(), Long.class);
                    purchaseExecuteProjectSupJoinBo.setProjectIdList(projectIdList);
                }
                projectSupJoinBoList.add(purchaseExecuteProjectSupJoinBo);
                // A bill with no supplier rows skips the blacklist check.
                checkSupResult = checkSupBlack(reqBO, executeBillPO.getConfirmDealType(), executeItemPOList, projectSupJoinBoList, allBlackList);
            }


            // 2.校验通过时更新执行单
            if (checkSupResult == 0) {
                AddOrUpdateProjectPurchaseExecuteBillReqBO addReqBO = getAddProjectPurchaseExecuteBillBO(reqBO, executeId);
                // The last three arguments are always null on this path.
                updateProjectPurchaseExecuteBill(executeItemPOList,addReqBO, enquirySupplierSaleList, enquirySupplierSaleListMap,
                        null,null,null);
            }
        }

        // Only the last computed check result is reported. The response code is 0000 even when
        // that result is non-zero, so callers must read checkSupResult to see whether bills were
        // blocked.
        rspBO.setCheckSupResult(checkSupResult);
        rspBO.setBlackList(allBlackList);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");

        return rspBO;
    }
}
