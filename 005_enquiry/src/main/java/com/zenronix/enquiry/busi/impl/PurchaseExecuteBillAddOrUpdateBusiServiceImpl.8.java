package com.zenronix.enquiry.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.enquiry.api.bo.AddOrUpdateProjectPurchaseExecuteBillReqBO;
import com.zenronix.enquiry.api.bo.ProjectFileInfoBo;
import com.zenronix.enquiry.api.bo.PurchaseExecutePackBo;
import com.zenronix.enquiry.api.bo.PurchaseExecuteProjectPackBo;
import com.zenronix.enquiry.api.bo.PurchaseExecuteProjectSupJoinBo;
import com.zenronix.enquiry.busi.api.PurchaseExecuteBillAddOrUpdateBusiService;
import com.zenronix.enquiry.constant.EnquiryConstant;
import com.zenronix.enquiry.dao.ExecuteItemMapper;
import com.zenronix.enquiry.dao.po.ExecuteItemPO;
import com.zenronix.enquiry.exceptions.BusinessException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Validation of a project purchase execute bill before it is saved, covering required
 * fields, quote and shelf settings, supplier and project links, and package rules.
 */
@Service
public class PurchaseExecuteBillAddOrUpdateBusiServiceImpl implements PurchaseExecuteBillAddOrUpdateBusiService {

    @Autowired
    private ExecuteItemMapper executeItemMapper;


    /**
     * Checks the bill in a fixed order and throws BusinessException at the first rule that fails.
     * Code "8888" marks an empty supplier list or no stored items, and "7777" marks every other
     * rule. Returning normally means every rule passed.
     */
    public void checkProjectExecuteBill(AddOrUpdateProjectPurchaseExecuteBillReqBO reqBO) {
        if (reqBO == null) {
            throw new BusinessException("7777", "执行单新增/更新入参不可为空");
        }
        if (StringUtils.isEmpty(reqBO.getExecuteName())) {
            throw new BusinessException("7777", "执行单新增/更新入参执行单名称[executeName]不可为空");
        }
        if (reqBO.getExecuteTempId() == null) {
            throw new BusinessException("7777", "执行单新增/更新入参执行单临时id[executeTempId]不可为空");
        }
        if (StringUtils.isEmpty(reqBO.getExecuteCode())) {
            throw new BusinessException("7777", "执行单新增/更新入参执行单编码[executeCode]不可为空");
        }
        //报价生效天数
        if (reqBO.getQuoteTimeDaysAppr() == null || reqBO.getQuoteTimeDaysAppr() <= 0) {
            throw new BusinessException("7777", "执行单新增/更新入参审批完成后天数[quoteTimeDaysAppr]不可为空或小于0");
        }
        if (reqBO.getQuoteTimeDays() == null || reqBO.getQuoteTimeDays() <= 0) {
            throw new BusinessException("7777", "执行单新增/更新入参开始后天数[quoteTimeDays]不可为空或小于0");
        }
        if (StringUtils.isEmpty(reqBO.getQuoteTimeAppr())) {
            throw new BusinessException("7777", "执行单新增/更新入参审批完成后时间[QuoteTimeAppr]不可为空");
        }
        if (StringUtils.isEmpty(reqBO.getQuoteTime())) {
            throw new BusinessException("7777", "执行单新增/更新入参开始后时间[quoteTime]不可为空");
        }
        if (reqBO.getPutShelfDays() == null || reqBO.getPutShelfDays() <= 0) {
            throw new BusinessException("7777", "执行单新增/更新入参上架周期[putShelfDays]不可为空或小于0");
        }
        if (reqBO.getAccountCurrency() == null) {
            throw new BusinessException("7777", "执行单新增/更新入参结算币种[accountCurrency]不可为空");
        }
        if (StringUtils.isEmpty(reqBO.getConfirmDealType())) {
            throw new BusinessException("7777", "执行单新增/更新入参确认成交方式[confirmDealType]不可为空");
        }
        if (reqBO.getExecuteType() == null) {
            throw new BusinessException("7777", "执行单新增/更新入参执行方式[executeType]不可为空");
        }
        if (reqBO.getLeastQuoteNumber() == null || reqBO.getLeastQuoteNumber() <= 0) {
            throw new BusinessException("7777", "执行单新增/更新入参需要最低报价家数[leastQuoteNumber]不可为空或小于0");
        }
        // 项目供应商信息校验

        if (CollectionUtils.isEmpty(reqBO.getProjectSupJoinBoList())) {
            throw new BusinessException("8888", "执行单项目供应商信息不可以为空");
        }
        //询比价
        if ("1".equals(reqBO.getExecuteType())) {
            if (reqBO.getNeedFirstQuoteFlag() == null) {
                throw new BusinessException("7777", "执行单新增/更新入参需要首轮报价标识[needFirstQuoteFlag]不可为空");
            }
            if (reqBO.getPublishBudgetFlag() == null) {
                throw new BusinessException("7777", "执行单新增/更新入参需要预算信息是否公布[publishBudgetFlag]不可为空");
            }
        }
        //竞价
        if ("2".equals(reqBO.getExecuteType())) {
            if (reqBO.getBondFlag() == null) {
                throw new BusinessException("7777", "竞价执行单新增/更新入参是否需要保证金[bondFlag]不可为空");
            }
            // bondProportion is required only when bondFlag is 1.
            if (reqBO.getBondFlag() == (byte) 1 && reqBO.getBondProportion() == null) {
                throw new BusinessException("7777", "竞价执行单新增/更新入参需要保证金缴纳比例[bondProportion]不可为空");
            }
            if (reqBO.getTimeDelayFlag() == null) {
                throw new BusinessException("7777", "竞价执行单新增/更新入参延时标识[timeDelayFlag]不可为空");
            }

        }

        //包件信息
        List<PurchaseExecutePackBo> purchaseExecutePackBoList = new ArrayList<>();
        // 查询计划明细
        ExecuteItemPO qryPlanItemPo = new ExecuteItemPO();
        qryPlanItemPo.setExecuteTempId(reqBO.getExecuteTempId());
        qryPlanItemPo.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
        // Only items of this temp id that are not deleted take part. An empty result stops
        // validation.
        List<ExecuteItemPO> executeItemPOList = executeItemMapper.getTempList(qryPlanItemPo);

        Set<Long> projectIdList = new HashSet<>();
        if (CollectionUtils.isEmpty(executeItemPOList)) {
            throw new BusinessException("8888", "执行单明细不可以为空");
        } else {  //项目明细是否和对应供应商的项目信息一致
            Set<String> projectIdJsonSet = new HashSet<>();
            for (ExecuteItemPO executeItemPO : executeItemPOList) {
                if (!StringUtils.isEmpty(executeItemPO.getProjectIdJson())) {
                    // The raw JSON text is the set key, so later matches compare text, not parsed
                    // ids. A supplier list serialised as "[2,1]" does not match an item stored as
                    // "[1,2]", and any difference in formatting also fails.
                    projectIdJsonSet.add(executeItemPO.getProjectIdJson());
                    List<Long> projectIds = JSON.parseArray(executeItemPO.getProjectIdJson(), Long.class);
                    projectIdList.addAll(projectIds);
                }
            }
            //整单报价时判断数量
            if (!"1".equals(reqBO.getConfirmDealType())) {
                // When confirmDealType is not "1", each distinct project grouping on the items
                // needs exactly one supplier entry. Items holding "[1,2]" and "[3]" give two
                // groupings, so exactly two supplier entries are required. The check is skipped
                // when no item carries project ids.
                if (projectIdJsonSet.size() > 0 && projectIdJsonSet.size() != reqBO.getProjectSupJoinBoList().size()) {
                    throw new BusinessException("7777", "执行单邀请供应商项目信息和明细项目信息不一致");
                }
            }


            //邀请供应商的项目信息校验
            for (PurchaseExecuteProjectSupJoinBo purchaseExecuteProjectSupJoinBo : reqBO.getProjectSupJoinBoList()) {
                if (!"1".equals(reqBO.getConfirmDealType()) && CollectionUtils.isEmpty(purchaseExecuteProjectSupJoinBo.getProjectIdList())) {
                    throw new BusinessException("7777", "整单报价供应商项目信息不可为空");
                }
                if (!"1".equals(reqBO.getConfirmDealType()) && StringUtils.isEmpty(purchaseExecuteProjectSupJoinBo.getProjectExecuteCode())) {
                    throw new BusinessException("7777", "整单报价供应商执行单编号不可为空");
                }
                if (!"1".equals(reqBO.getConfirmDealType()) && StringUtils.isEmpty(purchaseExecuteProjectSupJoinBo.getProjectExecuteName())) {
                    throw new BusinessException("7777", "整单报价供应商执行单名称不可为空");
                }
                //项目信息和供应商是否邀请一致
                if (!"1".equals(reqBO.getConfirmDealType()) && projectIdJsonSet.size() > 0) {
                    // The supplier's id list is serialised with the same library so its text can
                    // be looked up among the item groupings.
                    if (!projectIdJsonSet.contains(JSON.toJSONString(purchaseExecuteProjectSupJoinBo.getProjectIdList()))) {
                        throw new BusinessException("7777", "执行单供应商项目信息和明细项目信息信息不一致");
                    }
                }
            }


//附件信息校验
            if (!CollectionUtils.isEmpty(reqBO.getProjectFileInfoBoList())) {
                // When confirmDealType is "1", at most one attachment entry is allowed.
                if ("1".equals(reqBO.getConfirmDealType()) && reqBO.getProjectFileInfoBoList().size() > 1) {
                    throw new BusinessException("7777", "执行单附件信息有误");
                }

                for (ProjectFileInfoBo projectFileInfoBo : reqBO.getProjectFileInfoBoList()) {
                    if (!"1".equals(reqBO.getConfirmDealType()) && CollectionUtils.isEmpty(projectFileInfoBo.getProjectIdList())) {
                        throw new BusinessException("7777", "整单报价附件项目信息不可为空");
                    }
                    if (!"1".equals(reqBO.getConfirmDealType()) && StringUtils.isEmpty(projectFileInfoBo.getProjectExecuteCode())) {
                        throw new BusinessException("7777", "整单报价附件执行单编号不可为空");
                    }
                    if (!"1".equals(reqBO.getConfirmDealType()) && StringUtils.isEmpty(projectFileInfoBo.getProjectExecuteName())) {
                        throw new BusinessException("7777", "整单报价附件执行单名称不可为空");
                    }
                    //项目信息和附件是否一致
                    if (!"1".equals(reqBO.getConfirmDealType()) && projectIdJsonSet.size() > 0) {
                        if (!projectIdJsonSet.contains(JSON.toJSONString(projectFileInfoBo.getProjectIdList()))) {
                            throw new BusinessException("7777", "执行单附件项目信息和明细包件信息不一致");
                        }
                    }

                }
            }

            //竞价
            if ("2".equals(reqBO.getExecuteType())) {
                if (CollectionUtils.isEmpty(reqBO.getProjectPackBoList())) {
                    throw new BusinessException("7777", "执行单竞价需要添加包件信息");
                }
                //整单报价时判断数量
                if (!"1".equals(reqBO.getConfirmDealType()) && projectIdJsonSet.size() > 0) {
                    // Under bidding with confirmDealType other than "1", the number of project
                    // packs must equal the number of distinct item groupings.
                    if (projectIdJsonSet.size() != reqBO.getProjectPackBoList().size()) {
                        throw new BusinessException("7777", "执行单包件项目信息和明细包件信息不一致");
                    }
                }
                for (PurchaseExecuteProjectPackBo purchaseExecutePackBo : reqBO.getProjectPackBoList()) {
                    if (!"1".equals(reqBO.getConfirmDealType()) && CollectionUtils.isEmpty(purchaseExecutePackBo.getProjectIdList())) {
                        throw new BusinessException("7777", "整单报价包件项目信息不可为空");
                    }
                    if (!"1".equals(reqBO.getConfirmDealType()) && StringUtils.isEmpty(purchaseExecutePackBo.getProjectExecuteCode())) {
                        throw new BusinessException("7777", "整单报价包件执行单编号不可为空");
                    }
                    if (!"1".equals(reqBO.getConfirmDealType()) && StringUtils.isEmpty(purchaseExecutePackBo.getProjectExecuteName())) {
                        throw new BusinessException("7777", "整单报价包件执行单名称不可为空");
                    }

                    if (CollectionUtils.isEmpty(purchaseExecutePackBo.getPackBoList())) {
                        throw new BusinessException("7777", "执行单竞价需要添加包件信息");

                    }
                    //整单报价只可以有一个包件
                    if (!"1".equals(reqBO.getConfirmDealType()) && purchaseExecutePackBo.getPackBoList().size() > 1) {
                        throw new BusinessException("7777", "执行单竞价整单只可以添加一个包件信息");
                    }
                    //项目信息和包件是否一致
                    if (!"1".equals(reqBO.getConfirmDealType()) && projectIdJsonSet.size() > 0) {
                        if (!projectIdJsonSet.contains(JSON.toJSONString(purchaseExecutePackBo.getProjectIdList()))) {
                            throw new BusinessException("7777", "执行单包件项目信息和明细包件信息不一致");
                        }
                    }
                    // Packages from all project packs are gathered here for the cross-check below.
                    // This list is only filled on the bidding path, so that check runs only when
                    // executeType is "2".
                    purchaseExecutePackBoList.addAll(purchaseExecutePackBo.getPackBoList());
                }

            }


        }


//包件和明细的包件要一致

        if (!CollectionUtils.isEmpty(purchaseExecutePackBoList)) {
            Set<String> executeItemPackCodeSet = new HashSet<>();
            // 判断明细的包件编码是否一致

            List<String> executeItemPack = new ArrayList<>();
            List<String> notExecuteItemPack = new ArrayList<>();
            List<String> executePackCode = new ArrayList<>();
            for (PurchaseExecutePackBo purchaseExecutePackBo : purchaseExecutePackBoList) {
                // Every package needs a code, since matching against items is done by code.
                if (StringUtils.isEmpty(purchaseExecutePackBo.getPackCode())) {
                    throw new BusinessException("7777", "竞价执行单新增/更新入参包件-包件编号[packCode]不可为空");
                }
                executePackCode.add(purchaseExecutePackBo.getPackCode());
            }
            // Items with no pack code are collected by jhmxbh. Items whose pack code is not among
            // the package codes are collected separately.
            for (ExecuteItemPO executeItemPO : executeItemPOList) {
                if (StringUtils.isEmpty(executeItemPO.getPackCode())) {
                    executeItemPack.add(executeItemPO.getJhmxbh());
                } else {
                    if (!executePackCode.contains(executeItemPO.getPackCode())) {
                        notExecuteItemPack.add(executeItemPO.getJhmxbh());
                    }
                }
                // Null or empty codes also enter this set. When confirmDealType is "1", any such
                // item already fails the check below, so the size compared there counts only real
                // codes.
                executeItemPackCodeSet.add(executeItemPO.getPackCode());
            }

            //明细是否都有包件
            if ("1".equals(reqBO.getConfirmDealType()) && !CollectionUtils.isEmpty(executeItemPack)) {
                throw new BusinessException("7777", "竞价执行单新增/更新明细" + executeItemPack + "没有在包件中");
            }
            //明细的包件是否与包件信息一致
            if ("1".equals(reqBO.getConfirmDealType()) && (!CollectionUtils.isEmpty(notExecuteItemPack) || executeItemPackCodeSet.size() != purchaseExecutePackBoList.size())) {
                throw new BusinessException("7777", "竞价执行单新增/更新明细的包件" + executeItemPackCodeSet + "与包件信息" + executePackCode + "不符");

            }

        }


    }
}
