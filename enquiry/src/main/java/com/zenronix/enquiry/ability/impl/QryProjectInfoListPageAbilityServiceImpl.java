/*
 * Two POST endpoints look up project master data through
 * ProjectInfoMapper.selectListPageByCondition, each building a ProjectInfoPO filter. The first
 * builds one filter from the requested ids, codes, name and demanding organisation, then returns
 * the matching rows copied into ProjectInfoBO. The second first asks the agreement service for the
 * agreements under an org path and gathers their project ids. It then runs two lookups, one for
 * distribution-goods projects matching the request and one for the projects linked to those
 * agreements, and merges the results. Both endpoints report the success code with an empty list
 * when nothing matches; only the second can return the error code, when the agreement call fails.
 */
package com.zenronix.enquiry.ability.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.agreement.ability.AgrQryAgreementByPageAbilityService;
import com.zenronix.agreement.ability.bo.AgrQryAgreementByPageAbilityReqBO;
import com.zenronix.agreement.ability.bo.AgrQryAgreementByPageAbilityRspBO;
import com.zenronix.agreement.common.bo.AgrAgreementBO;
import com.zenronix.enquiry.api.QryProjectInfoListPageAbilityService;
import com.zenronix.enquiry.api.bo.ProjectInfoBO;
import com.zenronix.enquiry.api.bo.QryProjectInfoListPageReqBO;
import com.zenronix.enquiry.api.bo.QryProjectInfoListPageRspBO;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.dao.ProjectInfoMapper;
import com.zenronix.enquiry.dao.po.ProjectInfoPO;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 查询项目主数据集合
 *
 */
@RestController
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.QryProjectInfoListPageAbilityService")


public class QryProjectInfoListPageAbilityServiceImpl implements QryProjectInfoListPageAbilityService {

    /**
     * Mapper shared by both endpoints; each one passes a ProjectInfoPO filter to
     * selectListPageByCondition.
     */
    @Autowired
    private ProjectInfoMapper projectInfoMapper;
    /**
     * Remote agreement service, called only by the scope endpoint.
     */
    @Autowired
    private AgrQryAgreementByPageAbilityService agrQryAgreementByPageAbilityService;

    /**
     * Organisation id read from the cnsc_org_id property and added to the demander filter when
     * isProfessionalOrgExt is "0".
     */
    @Value("${cnsc_org_id}")
    private Long cnscOrgId;

    @PostMapping("qryProjectInfoListPage")
    public QryProjectInfoListPageRspBO qryProjectInfoListPage(@RequestBody QryProjectInfoListPageReqBO reqBO) {
        QryProjectInfoListPageRspBO rspBO = new QryProjectInfoListPageRspBO();
        List<ProjectInfoBO> projectInfoBOS = new ArrayList<>();
        ProjectInfoPO projectInfoPO = new ProjectInfoPO();

        // The sets merge the single id or code with the list forms, so a value given both ways is
        // sent once; for example, projectId 5 plus projectIdList [5, 7] gives {5, 7}.
        Set<Long> projectIdSet = new HashSet<>();
        Set<String> projectCodeSet = new HashSet<>();

        if (reqBO.getProjectId() != null) {
            projectIdSet.add(reqBO.getProjectId());
        }
        if (reqBO.getProjectIdList() != null) {
            projectIdSet.addAll(reqBO.getProjectIdList());
        }
        // A blank single code is skipped, but codes from the list are added exactly as given.
        if (StrUtil.isNotBlank(reqBO.getProjectCode())) {
            projectCodeSet.add(reqBO.getProjectCode());
        }

        if (reqBO.getProjectCodeList() != null) {
            projectCodeSet.addAll(reqBO.getProjectCodeList());
        }

        // The list filters are set only when the sets are non-empty; otherwise those PO fields
        // stay unset.
        if (CollUtil.isNotEmpty(projectIdSet)) {
            projectInfoPO.setProjectIdList(CollUtil.newArrayList(projectIdSet));
        }
        if (CollUtil.isNotEmpty(projectCodeSet)) {
            projectInfoPO.setProjectCodeList(CollUtil.newArrayList(projectCodeSet));
        }

        projectInfoPO.setProjectName(reqBO.getProjectName());

        //isProfessionalOrgExt为"0"时，需求单位同时包含cnsc_org_id
        if ("0".equals(reqBO.getIsProfessionalOrgExt())) {
            // With "0" the demander filter becomes a list of the company id, if any, plus
            // cnscOrgId; companyId 100 gives ["100", cnscOrgId], and with no company the list
            // holds only cnscOrgId.
            List<String> orgIds = new ArrayList<>();
            if (reqBO.getCompanyId() != null) {
                orgIds.add(reqBO.getCompanyId().toString());
            }
            orgIds.add(cnscOrgId.toString());
            projectInfoPO.setDemanderOrgIds(orgIds);
        } else {
            // Any other value, including null, uses the single demander id, which is null when no
            // companyId is given.
            projectInfoPO.setDemanderOrgId(reqBO.getCompanyId() == null ? null : reqBO.getCompanyId().toString());
        }
        List<ProjectInfoPO> poList = projectInfoMapper.selectListPageByCondition(projectInfoPO);
        if (!CollectionUtils.isEmpty(poList)) {
            // The JSON round trip copies fields into ProjectInfoBO by matching property names;
            // with no rows the list stays empty rather than null.
            projectInfoBOS = JSON.parseArray(JSON.toJSONString(poList), ProjectInfoBO.class);
        }
        rspBO.setProjectInfoList(projectInfoBOS);
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    @PostMapping("qryProjectInfoListPageWithScope")
    public QryProjectInfoListPageRspBO qryProjectInfoListPageWithScope(@RequestBody QryProjectInfoListPageReqBO reqBO) {
        QryProjectInfoListPageRspBO rspBO = new QryProjectInfoListPageRspBO();
        // A HashSet collects the results of both lookups, so duplicates are dropped only as far as
        // ProjectInfoBO's equals and hashCode allow, and row order is not kept.
        Set<ProjectInfoBO> projectInfoBOS = new HashSet<>();
        //1、查询协议信息
        AgrQryAgreementByPageAbilityReqBO agrQryAgreementByPageAbilityReqBO = new AgrQryAgreementByPageAbilityReqBO();
        // Paging is turned off and orgPath is the only filter sent to the agreement query.
        agrQryAgreementByPageAbilityReqBO.setPageQueryFlag(false);
        agrQryAgreementByPageAbilityReqBO.setOrgPath(reqBO.getOrgPath());

        AgrQryAgreementByPageAbilityRspBO agrQryAgreementByPageAbilityRspBO = agrQryAgreementByPageAbilityService.qryAgreementInfoWithScopeByPage(agrQryAgreementByPageAbilityReqBO);
        // A non-success agreement response ends the call with the error code and the agreement
        // service's description appended.
        if (!agrQryAgreementByPageAbilityRspBO.getRespCode().equals(EnquiryRspConstant.RESP_CODE_SUCCESS)) {
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc("协议应用范围查询失败:" + agrQryAgreementByPageAbilityRspBO.getRespDesc());
            return rspBO;
        }
        List<Long> projectIdList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(agrQryAgreementByPageAbilityRspBO.getRows())) {
            for (AgrAgreementBO agrAgreementBO : agrQryAgreementByPageAbilityRspBO.getRows()) {
                ProjectInfoBO projectInfoBO = new ProjectInfoBO();
                // Agreements with a null or empty ecpProjectId are skipped; a non-numeric one
                // makes Long.valueOf throw NumberFormatException.
                if (agrAgreementBO.getEcpProjectId() != null && !agrAgreementBO.getEcpProjectId().equals("")) {
                    projectIdList.add(Long.valueOf(agrAgreementBO.getEcpProjectId()));
                }

            }
        }
        //先用项目id和项目名称查询物资配送项目
        ProjectInfoPO projectInfoPO = new ProjectInfoPO();
        projectInfoPO.setProjectId(reqBO.getProjectId());
        projectInfoPO.setProjectName(reqBO.getProjectName());
        // First lookup: projects of distribution goods type "1", narrowed by the requested id and
        // name when they are given; only id, name and code are copied.
        projectInfoPO.setDistributionGoodsType("1");
        List<ProjectInfoPO> poList = projectInfoMapper.selectListPageByCondition(projectInfoPO);
        if (!CollectionUtils.isEmpty(poList)) {
            for (ProjectInfoPO projectInfoPO1 : poList) {
                ProjectInfoBO projectInfoBO = new ProjectInfoBO();
                projectInfoBO.setProjectId(projectInfoPO1.getProjectId());
                projectInfoBO.setProjectName(projectInfoPO1.getProjectName());
                projectInfoBO.setProjectCode(projectInfoPO1.getProjectCode());
                projectInfoBOS.add(projectInfoBO);
            }
        }

        if (!CollectionUtils.isEmpty(projectIdList)) {
            // The second lookup reuses the same PO, so the requested projectId and projectName
            // still apply; the agreement ids are added and the type filter is cleared so agreement
            // projects of any type match. It is skipped when no agreement carries a project id.
            projectInfoPO.setProjectIdList(projectIdList);
            projectInfoPO.setDistributionGoodsType(null);
            List<ProjectInfoPO> agreeList = projectInfoMapper.selectListPageByCondition(projectInfoPO);
            if (!CollectionUtils.isEmpty(agreeList)) {
                for (ProjectInfoPO projectInfoPO1 : agreeList) {
                    ProjectInfoBO projectInfoBO = new ProjectInfoBO();
                    projectInfoBO.setProjectId(projectInfoPO1.getProjectId());
                    projectInfoBO.setProjectName(projectInfoPO1.getProjectName());
                    projectInfoBO.setProjectCode(projectInfoPO1.getProjectCode());
                    projectInfoBOS.add(projectInfoBO);
                }
            }
        }

        rspBO.setProjectInfoList(new ArrayList<>(projectInfoBOS));
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
