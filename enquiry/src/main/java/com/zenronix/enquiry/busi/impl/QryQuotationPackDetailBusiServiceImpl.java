/*
 * Builds the detail view of one pack in a supplier's quotation. It loads the pack, then the quoted
 * items that belong to both the quote and that pack. Each item is given display names, a formatted
 * effective time, budget masking and "code-name" descriptions, and several fields are copied under
 * alternate names. Each item's project id JSON is parsed, all referenced projects are fetched in
 * one query, and joined project labels are written back. A success code is returned even when the
 * pack does not exist.
 */
package com.zenronix.enquiry.busi.impl;

import cn.hutool.core.bean.BeanUtil;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.enquiry.api.bo.EnquiryExecuteItemBO;
import com.zenronix.enquiry.api.bo.ExecutePackBO;
import com.zenronix.enquiry.api.bo.QryQuotationPackDetailReqBO;
import com.zenronix.enquiry.api.bo.QryQuotationPackDetailRspBO;
import com.zenronix.enquiry.busi.api.QryQuotationPackDetailBusiService;
import com.zenronix.enquiry.busi.api.bo.QryQuotationBO;
import com.zenronix.enquiry.constant.EnquiryCommonUtil;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.dao.ExecutePackMapper;
import com.zenronix.enquiry.dao.ProjectInfoMapper;
import com.zenronix.enquiry.dao.SupQuoteItemMapper;
import com.zenronix.enquiry.dao.po.ExecutePackPO;
import com.zenronix.enquiry.dao.po.ProjectInfoPO;
import com.zenronix.order.extend.constant.PebExtConstant;

import java.text.SimpleDateFormat;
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
public class QryQuotationPackDetailBusiServiceImpl implements QryQuotationPackDetailBusiService {

    @Autowired
    private ExecutePackMapper executePackMapper;
    @Autowired
    private SupQuoteItemMapper supQuoteItemMapper;
    @Autowired
    private ProjectInfoMapper projectInfoMapper;
    @Autowired
    private QueryPurchaseExecuteItemListBusiServiceImpl queryPurchaseExecuteItemListBusiService;


    @Override
    public QryQuotationPackDetailRspBO qryQuotationPackDetail(QryQuotationPackDetailReqBO reqBO) {
        QryQuotationPackDetailRspBO rspBO = new QryQuotationPackDetailRspBO();
        ExecutePackPO executePackPO = executePackMapper.selectByPrimaryKey(reqBO.getPackId());
        // When the pack is not found, the response carries neither the item list nor the pack,
        // only the success code.
        if (executePackPO != null) {
            QryQuotationBO qryQuotationBO = new QryQuotationBO();
            qryQuotationBO.setQuoteId(reqBO.getQuoteId());
            qryQuotationBO.setPackId(reqBO.getPackId());
            // Items are selected by both the requested quote id and the pack id, not by the pack
            // alone.
            List<EnquiryExecuteItemBO> executeItemBOList = supQuoteItemMapper.selectPackItemBy(qryQuotationBO);
            if (!CollectionUtils.isEmpty(executeItemBOList)) {
                Long executeId = executePackPO.getExecuteId();
                // 是否公开预算
                Byte publishBudgetFlag = queryPurchaseExecuteItemListBusiService.getPublishFlag(executeId, reqBO.getIsProfessionalOrgExt());
                List<Long> projectIdList = new ArrayList<>();
                Set<Long> projectIdSet = new HashSet<>();
                for (EnquiryExecuteItemBO enquiryExecuteItemBO : executeItemBOList) {
                    if (enquiryExecuteItemBO.getDsfjczm() != null) {
                        enquiryExecuteItemBO.setDsfjczmName(PebExtConstant.YesOrNot.getDesc(enquiryExecuteItemBO.getDsfjczm().byteValue()));

                    }
                    if (enquiryExecuteItemBO.getPtfw() != null) {
                        enquiryExecuteItemBO.setPtfwName(PebExtConstant.YesOrNot.getDesc(enquiryExecuteItemBO.getPtfw().byteValue()));
                    }
                    enquiryExecuteItemBO.setBzfsName(EnquiryCommonUtil.getBzfsName(enquiryExecuteItemBO.getBzfs()));
                    if (enquiryExecuteItemBO.getQuotedEffTime() != null) {
                        // A new formatter is built per item because SimpleDateFormat keeps mutable
                        // state. It formats in the JVM's default time zone.
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String quotedEffectiveTime = format.format(enquiryExecuteItemBO.getQuotedEffTime());
                        enquiryExecuteItemBO.setQuotedEffectiveTime(quotedEffectiveTime);
                        enquiryExecuteItemBO.setQuotedEffTimeStr(quotedEffectiveTime);
                    }
                    // A flag of 0 replaces the budget price, budget money and ysje with "*". Any
                    // other value copies budget money into ysje.
                    if (publishBudgetFlag == 0) {
                        enquiryExecuteItemBO.setBudgetPrice("*");
                        enquiryExecuteItemBO.setBudgetMoney("*");
                        enquiryExecuteItemBO.setYsje("*");
                    } else {
                        enquiryExecuteItemBO.setYsje(enquiryExecuteItemBO.getBudgetMoney());
                    }
                    enquiryExecuteItemBO.setDemanderOrgId(enquiryExecuteItemBO.getDemandOrgId());
                    enquiryExecuteItemBO.setDemanderOrgName(enquiryExecuteItemBO.getDemandOrgName());
                    enquiryExecuteItemBO.setDistributionAddressId(enquiryExecuteItemBO.getDistributeAddressId());
                    enquiryExecuteItemBO.setDistributionAddress(enquiryExecuteItemBO.getDistributeAddress());
                    enquiryExecuteItemBO.setWlbhName(enquiryExecuteItemBO.getWlbhStr());
                    enquiryExecuteItemBO.setWxflName(enquiryExecuteItemBO.getWxflStr());
                    enquiryExecuteItemBO.setJhly(enquiryExecuteItemBO.getPlanSource());
                    // The plan source is copied verbatim into both fields, so jhlyName holds the
                    // raw value rather than a looked-up description.
                    enquiryExecuteItemBO.setJhlyName(enquiryExecuteItemBO.getPlanSource());
                    // Each description is built only when both parts are non-empty. For example,
                    // wxfl "A01" and wxflStr "Pump" give "A01-Pump".
                    if (!StringUtils.isEmpty(enquiryExecuteItemBO.getWxfl())&&!StringUtils.isEmpty(enquiryExecuteItemBO.getWxflStr())){
                        enquiryExecuteItemBO.setWxflDescribe(enquiryExecuteItemBO.getWxfl()+"-"+enquiryExecuteItemBO.getWxflStr());
                    }
                    if (!StringUtils.isEmpty(enquiryExecuteItemBO.getWlbh())&&!StringUtils.isEmpty(enquiryExecuteItemBO.getWlbhStr())){
                        enquiryExecuteItemBO.setWlbhDescribe(enquiryExecuteItemBO.getWlbh()+"-"+enquiryExecuteItemBO.getWlbhStr());
                    }
                    // The plan description puts the serial plan number first and the plan name
                    // second, unlike the check order.
                    if (!StringUtils.isEmpty(enquiryExecuteItemBO.getJhmc())&&!StringUtils.isEmpty(enquiryExecuteItemBO.getZxlsjhbh())){
                        enquiryExecuteItemBO.setPlanDescribe(enquiryExecuteItemBO.getZxlsjhbh()+"-"+enquiryExecuteItemBO.getJhmc());
                    }
                    if (!StringUtils.isEmpty(enquiryExecuteItemBO.getProjectCode())&&!StringUtils.isEmpty(enquiryExecuteItemBO.getProjectName())){
                        enquiryExecuteItemBO.setProject(enquiryExecuteItemBO.getProjectCode()+"-"+enquiryExecuteItemBO.getProjectName());
                    }
                    enquiryExecuteItemBO.setBeiz(enquiryExecuteItemBO.getBz());
                    enquiryExecuteItemBO.setPlanItemId(enquiryExecuteItemBO.getPlanDetailId());
                    if (!StringUtils.isEmpty(enquiryExecuteItemBO.getProjectIdJson())) {
                        // A JSON array such as "[3,5]" becomes the Long list [3, 5]. The ids are
                        // gathered into a set so the project lookup below queries each id once
                        // across all items.
                        enquiryExecuteItemBO.setProjectIdList(JSONObject.parseArray(enquiryExecuteItemBO.getProjectIdJson(), Long.class));
                    }
                    if (!CollectionUtils.isEmpty(enquiryExecuteItemBO.getProjectIdList())) {
                        projectIdSet.addAll(enquiryExecuteItemBO.getProjectIdList());
                    }
                }

                // The project lookup runs only when at least one item references a project id.
                if (!CollectionUtils.isEmpty(projectIdSet)) {
                    Map<Long, ProjectInfoPO> projectInfoPOMap = new HashMap<>();
                    projectIdList.addAll(projectIdSet);
                    ProjectInfoPO qryProjectInfoPO = new ProjectInfoPO();
                    qryProjectInfoPO.setProjectIdList(projectIdList);
                    List<ProjectInfoPO> projectInfoPOList = projectInfoMapper.selectListPageByCondition(qryProjectInfoPO);
                    // Projects are indexed by id. If the query returns a duplicate id, the last
                    // row wins.
                    for (ProjectInfoPO projectInfoPO : projectInfoPOList) {
                        projectInfoPOMap.put(projectInfoPO.getProjectId(), projectInfoPO);
                    }
                    for (EnquiryExecuteItemBO enquiryExecuteItemBO : executeItemBOList) {
                        String projectStr = "";
                        List<String> projectNameList = new ArrayList<>();
                        if (!CollectionUtils.isEmpty(enquiryExecuteItemBO.getProjectIdList())) {
                            for (Long projectId : enquiryExecuteItemBO.getProjectIdList()) {
                                if (projectInfoPOMap.get(projectId) != null) {
                                    ProjectInfoPO projectInfoPO = projectInfoPOMap.get(projectId);
                                    // For ids [3, 5] where only 3 is found, as code P1 and name
                                    // Alpha, this yields "P1-Alpha;" and the list ["P1-Alpha"].
                                    // Unknown ids are skipped silently. Items without project ids
                                    // keep their existing project name.
                                    projectStr = projectStr + projectInfoPO.getProjectCode() + "-" + projectInfoPO.getProjectName() + ";";
                                    projectNameList.add(projectInfoPO.getProjectCode() + "-" + projectInfoPO.getProjectName());
                                }
                            }
                            enquiryExecuteItemBO.setProjectName(projectStr);
                            enquiryExecuteItemBO.setProjectNameList(projectNameList);
                        }
                    }
                }

            }
            // The list is set as returned by the mapper, even when empty, because the enrichment
            // above is skipped in that case.
            rspBO.setExecuteItemBOList(executeItemBOList);
            ExecutePackBO executePackBO = new ExecutePackBO();
            // BeanUtil copies the same-named properties from the pack record into the business
            // object.
            BeanUtil.copyProperties(executePackPO, executePackBO);
            rspBO.setExecutePackBO(executePackBO);
        }

        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
