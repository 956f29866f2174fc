/*
 * Serves purchase-plan item queries for several list views. Each public method turns its request
 * into a plan-item or plan query, calls the plan-item service, and throws BusinessException on a
 * non-success code. It then maps the rows into PurchasePlanDetailsInfoBO with "code-name" display
 * strings and formatted dates. The fit-oriented views pass rows through buildPurPlanItemBO, which
 * joins saved fit records, related agreements and contracts, SKU search data, unit conversion and
 * supplier blacklist tags. For rows whose source is "CNERP", it also checks each candidate against
 * stock, order limits and packing scale. qryLabelInfo must run before buildPurPlanItemBO, because
 * it writes the agreement and contract ids onto the rows that buildRelateAgree reads later.
 */
package com.zenronix.enquiry.busi.impl.plan;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.zenronix.agreement.ability.AgrAgreementUnitConvertQryAbilityService;
import com.zenronix.agreement.ability.AgrQryAgreementSkuByPageAbilityService;
import com.zenronix.agreement.ability.bo.AgrAgreementUnitConvertQryAbilityReqBO;
import com.zenronix.agreement.ability.bo.AgrAgreementUnitConvertQryAbilityRspBO;
import com.zenronix.agreement.ability.bo.AgrQryAgreementSkuByPageAbilityReqBO;
import com.zenronix.agreement.ability.bo.AgrQryAgreementSkuByPageAbilityRspBO;
import com.zenronix.agreement.ability.bo.AgrRelBusiPropLabelInfoBO;
import com.zenronix.agreement.ability.bo.AgreementUnitConvertBO;
import com.zenronix.agreement.common.bo.AgrAgreementSkuBO;
import com.zenronix.agreement.constant.AgrEnum;
import com.zenronix.commodity.ability.api.UccCurrentStockQryAbilityService;
import com.zenronix.commodity.bo.ability.SearchBarEsRspBO;
import com.zenronix.commodity.bo.ability.SearchBarEsRspInfo;
import com.zenronix.commodity.bo.ability.UccCurrentStockQryReqBO;
import com.zenronix.commodity.bo.ability.UccCurrentStockQryRspBO;
import com.zenronix.commodity.bo.busi.CommdStockBO_busi;
import com.zenronix.commodity.bo.busi.SkuNumBO_busi;
import com.zenronix.commodity.enumType.SkuSourceEnum;
import com.zenronix.commodity.enumType.SkuStockEnum;
import com.zenronix.contract.api.proplabel.bo.ContractRelBusiPropLabelInfoBO;
import com.zenronix.enquiry.api.EnquiryQrySupplierSaleAbilityService;
import com.zenronix.enquiry.api.bo.EnquiryBasFileInfoBO;
import com.zenronix.enquiry.api.bo.EnquiryQrySupplierSaleReqBO;
import com.zenronix.enquiry.api.bo.EnquiryQrySupplierSaleRspBO;
import com.zenronix.enquiry.api.bo.EnquiryQuerySupplierBO;
import com.zenronix.enquiry.api.bo.EnquiryRelateAgreeBO;
import com.zenronix.enquiry.api.bo.EnquriyOrgSupTagBO;
import com.zenronix.enquiry.api.bo.PlanOrderCountItemBO;
import com.zenronix.enquiry.api.bo.PurchasePlanCountFitBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDetailsInfoBO;
import com.zenronix.enquiry.api.bo.PurchasePlanFitDetailsQueryReqBO;
import com.zenronix.enquiry.api.bo.PurchasePlanFitDetailsQueryRspBO;
import com.zenronix.enquiry.api.bo.PurchasePlanSecondBargainingBO;
import com.zenronix.enquiry.api.bo.PurchasePlanSecondBargainingListQueryReqBO;
import com.zenronix.enquiry.api.bo.PurchasePlanSecondBargainingListQueryRspBO;
import com.zenronix.enquiry.api.bo.QryPurchasePlanDetailsReqBO;
import com.zenronix.enquiry.api.bo.QryPurchasePlanDetailsRspBO;
import com.zenronix.enquiry.api.bo.QueryPlanOrderCountReqBO;
import com.zenronix.enquiry.api.bo.QueryPurchasePlanDetailsListReqBO;
import com.zenronix.enquiry.api.bo.QueryPurchasePlanDetailsListRspBO;
import com.zenronix.enquiry.api.bo.QueryPurchasePlanDetailsWaitSchemeListReqBO;
import com.zenronix.enquiry.api.bo.QueryPurchasePlanDetailsWaitSchemeListRspBO;
import com.zenronix.enquiry.busi.api.plan.QueryPurchasePlanDetailsListBusiService;
import com.zenronix.enquiry.common.EnquiryReqBO;
import com.zenronix.enquiry.constant.EnquiryCommonUtil;
import com.zenronix.enquiry.constant.EnquiryConstant;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.dao.BasFileInfoMapper;
import com.zenronix.enquiry.dao.FitMapper;
import com.zenronix.enquiry.dao.ProjectInfoMapper;
import com.zenronix.enquiry.dao.po.BasFileInfoPO;
import com.zenronix.enquiry.dao.po.FitPO;
import com.zenronix.enquiry.dao.po.ProjectInfoPO;
import com.zenronix.enquiry.exceptions.BusinessException;
import com.zenronix.order.extend.ability.plan.PebExtPlanItemDetailQueryAbilityService;
import com.zenronix.order.extend.ability.plan.PebExtPlanSmartToolsFitAbilityService;
import com.zenronix.order.extend.bo.plan.PebExtPlanCloseQueryReqBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanCloseQueryRspBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemFitBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemFitQueryReqBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemFitSameListRspBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemSecondBargainingBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemSecondBargainingListQueryReqBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemSecondBargainingListQueryRspBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanSecondBargainingBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanSecondBargainingListQueryReqBO;
import com.zenronix.order.extend.bo.plan.PebExtPlanSecondBargainingListQueryRspBO;
import com.zenronix.order.extend.bo.plan.UocCnerpPlanItemFitBO;
import com.zenronix.order.extend.constant.PebExtConstant;
import com.zenronix.order.third.intf.bo.ucc.list.SkuLabelInfoBO;
import com.zenronix.uccext.bo.CnncUccUnitConvertQryAbilityReqBO;
import com.zenronix.uccext.bo.CnncUccUnitConvertQryAbilityRspBO;
import com.zenronix.uccext.bo.UccExtSearchBarEsReqBO;
import com.zenronix.uccext.bo.UccSkuUnitConvertBO;
import com.zenronix.uccext.service.CnncUccUnitConvertQryAbilityService;
import com.zenronix.uccext.service.UccExtSearchBarEsAbilityService;
import com.zenronix.umcext.ability.address.UmcQryInvoiceAddressListAbilityService;
import com.zenronix.umcext.ability.address.bo.UmcQryInvoiceAddressListAbilityReqBO;
import com.zenronix.umcext.ability.address.bo.UmcQryInvoiceAddressListAbilityRspBO;
import com.zenronix.umcext.ability.org.UmcPurOrgAgreementOrderCheckRuleConfigAbilityService;
import com.zenronix.umcext.ability.org.bo.UmcPurOrgAgreementOrderCheckRuleConfigInfoBO;
import com.zenronix.umcext.ability.org.bo.UmcPurOrgAgreementOrderCheckRuleConfigReqBO;
import com.zenronix.umcext.ability.org.bo.UmcPurOrgAgreementOrderCheckRuleConfigRspBO;
import com.zenronix.umcext.common.UmcInvoiceAddressBO;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 采购计划-查询采购计划明细实现类
 */
@Service
public class QueryPurchasePlanDetailsListBusiServiceImpl implements QueryPurchasePlanDetailsListBusiService {

    private static final Logger logger = LoggerFactory.getLogger(QueryPurchasePlanDetailsListBusiServiceImpl.class);

    /**
     * Reads saved fit records. Both callers in this class filter on fit status "1" and the normal
     * delete flag, so only active matches are ever seen.
     */
    @Autowired
    private FitMapper fitMapper;

    /**
     * Source of every plan-item and plan query in this class. The list methods pass its paging
     * fields (pageNo, recordsTotal, total) through to their own responses unchanged.
     */
    @Autowired
    private PebExtPlanItemDetailQueryAbilityService pebExtPlanItemDetailQueryAbilityService;

    /**
     * Used only by getSkuInfo. It fetches the picture, source, unit, minimum order and multiple
     * rules for matched SKU ids.
     */
    @Autowired
    private UccExtSearchBarEsAbilityService uccExtSearchBarEsAbilityService;

    /**
     * Attachment lookup for second-bargaining records. In this class it is always queried with
     * bill type "1001".
     */
    @Autowired
    private BasFileInfoMapper basFileInfoMapper;

    /**
     * Resolves project ids to a code and a name. Used by the single-item query and the
     * invitation-list query.
     */
    @Autowired
    private ProjectInfoMapper projectInfoMapper;

    /**
     * Shared helper that supplies the operation buttons, the agreement and contract label lists,
     * and the parsing of label JSON into a label code and name.
     */
    @Autowired
    private MyPlanCommonService myPlanCommonService;

    /**
     * Used only by qryLabelInfo, to find contract and agreement ids per material category and per
     * material code.
     */
    @Autowired
    private EnquiryQrySupplierSaleAbilityService enquiryQrySupplierSaleAbilityService;

    /**
     * Tab value that getQryExecuteStatusList maps to statuses "9" and "10". For this tab the list
     * queries sort by execute_status first and the by-plan query sets qryCnerpOrderNoFlag.
     * qryPlanItemFitSkuInfo always uses this tab's status list.
     */
    private final Integer ALL_MATCH_SUCCESS_TAB_ID = 10;

    /**
     * Used only by getAgrSkuStock, to read each agreement item's buyNumber, ordered quantity, unit
     * and name.
     */
    @Autowired
    private AgrQryAgreementSkuByPageAbilityService agrQryAgreementSkuByPageAbilityService;

    /**
     * Used only by getEleSkuStock, with one call per plan item and supplier shop.
     */
    @Autowired
    private UccCurrentStockQryAbilityService uccCurrentStockQryAbilityService;

    /**
     * SKU unit-conversion source for non-CNERP rows (assembleUnitCovertNoCnerp) and for CNERP SKU
     * candidates (doSkuFitResult).
     */
    @Autowired
    private CnncUccUnitConvertQryAbilityService cnncUccUnitConvertQryAbilityService;

    /**
     * Used only by qryCheckCountFlag, to decide whether an agreement supplier's remaining
     * orderable quantity must also limit the order.
     */
    @Autowired
    private UmcPurOrgAgreementOrderCheckRuleConfigAbilityService umcPurOrgAgreementOrderCheckRuleConfigAbilityService;

    /**
     * Agreement-item unit-conversion source, read by assembleUnitCovertNoCnerp and doAgrFitResult.
     * Its results are copied into UccSkuUnitConvertBO so that the same scale logic handles both
     * sources.
     */
    @Autowired
    private AgrAgreementUnitConvertQryAbilityService agrAgreementUnitConvertQryAbilityService;

    /**
     * Cap on the orderable quantity of one candidate. It is one operand of the minimum that gives
     * skuOrderCount, and a converted plan quantity above it produces the "at most" failure. Both
     * failure messages spell this number out literally, so changing the constant means changing
     * those texts as well.
     */
    private final Integer MAX_INPUT_COUNT = 1000000;

    /**
     * Used only by getEleSkuStock, to find the company's main invoice address for regional stock
     * queries.
     */
    @Autowired
    private UmcQryInvoiceAddressListAbilityService umcQryInvoiceAddressListAbilityService;

    /**
     * Used only by getShowLikeFlag, to find similar fit results for items in status "14".
     */
    @Autowired
    private PebExtPlanSmartToolsFitAbilityService pebExtPlanSmartToolsFitAbilityService;

    /**
     * Used at the end of buildPurPlanItemBO to fetch blacklist tags for the collected supplier
     * ids.
     */
    @Autowired
    private BlackSupinfoCommonService blackSupinfoCommonService;

    /**
     * 查询待发布方案列表
     *
     * @param reqBO
     * @return
     */
    @Override
    public QueryPurchasePlanDetailsWaitSchemeListRspBO queryPurchasePlanDetailsWaitSchemeList(QueryPurchasePlanDetailsWaitSchemeListReqBO reqBO) {
        QueryPurchasePlanDetailsWaitSchemeListRspBO rspBO = new QueryPurchasePlanDetailsWaitSchemeListRspBO();
        List<PurchasePlanDetailsInfoBO> purchasePlanItemBoList = new ArrayList<>();
        PebExtPlanItemSecondBargainingListQueryReqBO qryPebExtPlanItemBo = new PebExtPlanItemSecondBargainingListQueryReqBO();
        List<String> executeStatusList = new ArrayList<>();
        executeStatusList.add("4");//待拟定采购方案
        executeStatusList.add("7");//待重新拟定方案
        // isPage is set before copyProperties, so a same-named readable property on the request
        // replaces it, null included. The setters after the copy always win over copied request
        // values.
        qryPebExtPlanItemBo.setIsPage("1");
        BeanUtils.copyProperties(reqBO, qryPebExtPlanItemBo);
        // Rows are limited to items whose scheme user is the caller. A null user id throws
        // NullPointerException here, before any query runs.
        qryPebExtPlanItemBo.setSchemeUserId(reqBO.getUserId().toString());
        qryPebExtPlanItemBo.setExecuteStatusList(executeStatusList);
        qryPebExtPlanItemBo.setIsGetMxflStr("1");
        // The request names these fields demanderOrg* while the query names them demandOrg*.
        // copyProperties cannot carry them across, so they are set by hand, and only when
        // non-empty.
        if (!StringUtils.isEmpty(reqBO.getDemanderOrgId())) {
            qryPebExtPlanItemBo.setDemandOrgId(reqBO.getDemanderOrgId());
        }
        if (!StringUtils.isEmpty(reqBO.getDemanderOrgName())) {
            qryPebExtPlanItemBo.setDemandOrgName(reqBO.getDemanderOrgName());
        }
        // Sorted by creation time and plan id, both descending, then by item number ascending.
        // Items of one plan therefore appear together in numbering order.
        qryPebExtPlanItemBo.setOrderBy("t.CREATE_TIME DESC,t.PLAN_ID DESC,t.JHMXBH ASC");
        logger.info("查询入参：" + JSONArray.toJSONString(qryPebExtPlanItemBo));
        PebExtPlanItemSecondBargainingListQueryRspBO planItemListQueryRspBO = pebExtPlanItemDetailQueryAbilityService.qryPlanItemListSecondBargainingQuery(qryPebExtPlanItemBo);
        // A non-success upstream code aborts the call with BusinessException, and the upstream
        // description is appended to the message.
        if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(planItemListQueryRspBO.getRespCode())) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "计划明细查询失败：" + planItemListQueryRspBO.getRespDesc());
        }
        List<PebExtPlanItemSecondBargainingBO> pebExtPlanItemList = planItemListQueryRspBO.getRows();
        Map<Long, AgrRelBusiPropLabelInfoBO> agreementLabelMap = new HashMap();
        Map<Long, ContractRelBusiPropLabelInfoBO> contractLabelMap = new HashMap<>();
        // The label and build helpers take the list request type, so the fields are copied into
        // one. The two maps start empty and qryLabelInfo fills them. It also writes contractIds
        // and agreeIds onto each row, and buildRelateAgree parses those inside buildPurPlanItemBO.
        QueryPurchasePlanDetailsListReqBO planDetailReqBO = new QueryPurchasePlanDetailsListReqBO();
        BeanUtils.copyProperties(reqBO, planDetailReqBO);
        qryLabelInfo(planDetailReqBO, pebExtPlanItemList, agreementLabelMap, contractLabelMap);
        if (!CollectionUtils.isEmpty(pebExtPlanItemList)) {
            buildPurPlanItemBO(planDetailReqBO, purchasePlanItemBoList, pebExtPlanItemList, agreementLabelMap, contractLabelMap);
        }
        // Paging values come straight from the upstream response, not from the number of rows
        // built here.
        rspBO.setPageNo(planItemListQueryRspBO.getPageNo());
        rspBO.setRecordsTotal(planItemListQueryRspBO.getRecordsTotal());
        rspBO.setTotal(planItemListQueryRspBO.getTotal());
        rspBO.setRows(purchasePlanItemBoList);
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 查询待发布比价邀请单明细
     *
     * @param reqBO
     * @return
     */
    @Override
    public QryPurchasePlanDetailsRspBO qryPurchasePlanItemInfo(QryPurchasePlanDetailsReqBO reqBO) {
        QryPurchasePlanDetailsRspBO rspBO = new QryPurchasePlanDetailsRspBO();
        List<Long> planItemIdList = new ArrayList<>();
        // The single requested id is wrapped in a list because the upstream lookup works by id
        // list.
        planItemIdList.add(reqBO.getPlanItemId());
        PebExtPlanItemSecondBargainingListQueryReqBO qryPebExtPlanItemBo = new PebExtPlanItemSecondBargainingListQueryReqBO();
        qryPebExtPlanItemBo.setPlanItemIdList(planItemIdList);
        qryPebExtPlanItemBo.setIsGetMxflStr("1");
        logger.info("查询入参：" + JSONArray.toJSONString(qryPebExtPlanItemBo));
        PebExtPlanItemSecondBargainingListQueryRspBO planItemListQueryRspBO = pebExtPlanItemDetailQueryAbilityService.queryPlanItemListByIds(qryPebExtPlanItemBo);
        if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(planItemListQueryRspBO.getRespCode())) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "计划明细查询失败：" + planItemListQueryRspBO.getRespDesc());
        }
        // Only the first returned row is used. With no rows, the response carries just the success
        // code and no item fields.
        if (!CollectionUtils.isEmpty(planItemListQueryRspBO.getRows())) {
            logger.info("查询出参：" + JSONArray.toJSONString(planItemListQueryRspBO));
            // Properties with matching names are copied. The category and material names come from
            // the separate wxflStr and wlbhStr fields, because the names differ between the two
            // types.
            BeanUtils.copyProperties(planItemListQueryRspBO.getRows().get(0), rspBO);
            rspBO.setWxflName(planItemListQueryRspBO.getRows().get(0).getWxflStr());
            rspBO.setWlbhName(planItemListQueryRspBO.getRows().get(0).getWlbhStr());
            // Attachments belong to the item's second-bargaining record and are fetched by that
            // id. Without a second-bargaining id, no files are attached.
            if (rspBO.getSecondBargainingId() != null) {
                BasFileInfoPO basFileInfoPO = new BasFileInfoPO();
                basFileInfoPO.setRelateId(rspBO.getSecondBargainingId());
                basFileInfoPO.setBillType("1001");
                List<BasFileInfoPO> basFileInfoPOList = basFileInfoMapper.selectFileInfoList(basFileInfoPO);
                if (!CollectionUtils.isEmpty(basFileInfoPOList)) {
                    List<EnquiryBasFileInfoBO> enquiryBasFileInfoBOList = new ArrayList<>();
                    for (BasFileInfoPO basFileInfoPo : basFileInfoPOList) {
                        EnquiryBasFileInfoBO enquiryBasFileInfoBO = new EnquiryBasFileInfoBO();
                        BeanUtils.copyProperties(basFileInfoPo, enquiryBasFileInfoBO);
                        enquiryBasFileInfoBOList.add(enquiryBasFileInfoBO);
                    }
                    rspBO.setFileInfoBoList(enquiryBasFileInfoBOList);
                }
            }
            // Projects are fetched in one query, then joined in the order of the item's project
            // ids, and ids with no project record are skipped. Example: ids [5, 9] where only 5
            // exists, with code P1 and name Pump, give projectStr "P1-Pump;" and projectNameList
            // ["P1-Pump"].
            if (!CollectionUtils.isEmpty(planItemListQueryRspBO.getRows().get(0).getProjectIdList())) {
                Map<Long, ProjectInfoPO> projectInfoPOMap = new HashMap<>();

                ProjectInfoPO record = new ProjectInfoPO();
                record.setProjectIdList(planItemListQueryRspBO.getRows().get(0).getProjectIdList());
                List<ProjectInfoPO> projectInfoPOList = projectInfoMapper.selectListPageByCondition(record);

                for (ProjectInfoPO projectInfoPO : projectInfoPOList) {
                    projectInfoPOMap.put(projectInfoPO.getProjectId(), projectInfoPO);
                }
                String projectStr = "";
                List<String> projectNameList = new ArrayList<>();
                for (Long projectId : planItemListQueryRspBO.getRows().get(0).getProjectIdList()) {
                    if (projectInfoPOMap.get(projectId) != null) {
                        ProjectInfoPO projectInfoPO = projectInfoPOMap.get(projectId);
                        projectStr = projectStr + projectInfoPO.getProjectCode() + "-" + projectInfoPO.getProjectName() + ";";
                        projectNameList.add(projectInfoPO.getProjectCode() + "-" + projectInfoPO.getProjectName());
                    }
                }
                rspBO.setProjectStr(projectStr);
                rspBO.setProjectNameList(projectNameList);
            }
        }
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 查询可分发计划明细列表
     *
     * @param reqBO
     * @return
     */
    @Override
    public QueryPurchasePlanDetailsListRspBO queryPurchaseDistributePlanItemList(QueryPurchasePlanDetailsListReqBO reqBO) {
        QueryPurchasePlanDetailsListRspBO rspBO = new QueryPurchasePlanDetailsListRspBO();
        List<PurchasePlanDetailsInfoBO> purchasePlanItemBoList = new ArrayList<>();
        PebExtPlanItemSecondBargainingListQueryReqBO qryPebExtPlanItemBo = new PebExtPlanItemSecondBargainingListQueryReqBO();
        qryPebExtPlanItemBo.setIsPage("1");
        BeanUtils.copyProperties(reqBO, qryPebExtPlanItemBo);
        // The request's orgIdIn becomes the executing-organisation filter. It is set after the
        // copy, so it overrides any same-named copied value.
        qryPebExtPlanItemBo.setExecuteOrgId(reqBO.getOrgIdIn());
        qryPebExtPlanItemBo.setIsGetMxflStr("1");
        qryPebExtPlanItemBo.setOrderBy("t.CREATE_TIME DESC");
        logger.info("查询入参：" + JSONArray.toJSONString(qryPebExtPlanItemBo));
        PebExtPlanItemSecondBargainingListQueryRspBO planItemListQueryRspBO = pebExtPlanItemDetailQueryAbilityService.qryPlanItemListSecondBargainingQuery(qryPebExtPlanItemBo);
        if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(planItemListQueryRspBO.getRespCode())) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "计划明细查询失败：" + planItemListQueryRspBO.getRespDesc());
        }
        // Rows are mapped here without buildPurPlanItemBO, so they carry no fit, SKU,
        // unit-conversion or blacklist data.
        if (!CollectionUtils.isEmpty(planItemListQueryRspBO.getRows())) {
            for (PebExtPlanItemSecondBargainingBO planItemBO : planItemListQueryRspBO.getRows()) {
                PurchasePlanDetailsInfoBO purchasePlanDetailsInfoBO = new PurchasePlanDetailsInfoBO();
                BeanUtils.copyProperties(planItemBO, purchasePlanDetailsInfoBO);
                purchasePlanDetailsInfoBO.setWxflName(planItemBO.getWxflStr());
                purchasePlanDetailsInfoBO.setWlbhName(planItemBO.getWlbhStr());
                // Each display string is built only when both halves are non-empty. For example,
                // wxfl "A01" with the name "Steel" gives wxflDescribe "A01-Steel". The plan
                // description puts zxlsjhbh before jhmc.
                if (!StringUtils.isEmpty(purchasePlanDetailsInfoBO.getWxfl()) && !StringUtils.isEmpty(purchasePlanDetailsInfoBO.getWxflName())) {
                    purchasePlanDetailsInfoBO.setWxflDescribe(purchasePlanDetailsInfoBO.getWxfl() + "-" + purchasePlanDetailsInfoBO.getWxflName());
                }
                if (!StringUtils.isEmpty(purchasePlanDetailsInfoBO.getWlbh()) && !StringUtils.isEmpty(purchasePlanDetailsInfoBO.getWlbhName())) {
                    purchasePlanDetailsInfoBO.setWlbhDescribe(purchasePlanDetailsInfoBO.getWlbh() + "-" + purchasePlanDetailsInfoBO.getWlbhName());
                }
                if (!StringUtils.isEmpty(purchasePlanDetailsInfoBO.getJhmc()) && !StringUtils.isEmpty(purchasePlanDetailsInfoBO.getZxlsjhbh())) {
                    purchasePlanDetailsInfoBO.setPlanDescribe(purchasePlanDetailsInfoBO.getZxlsjhbh() + "-" + purchasePlanDetailsInfoBO.getJhmc());
                }
                if (!StringUtils.isEmpty(purchasePlanDetailsInfoBO.getProjectCode()) && !StringUtils.isEmpty(purchasePlanDetailsInfoBO.getProjectName())) {
                    purchasePlanDetailsInfoBO.setProject(purchasePlanDetailsInfoBO.getProjectCode() + "-" + purchasePlanDetailsInfoBO.getProjectName());
                }
                if (purchasePlanDetailsInfoBO.getYqdhrq() != null) {
                    // A fresh SimpleDateFormat is created for each row, because that class is not
                    // thread-safe and this service is a shared singleton. The pattern keeps the
                    // date only.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                    String quotedEffectiveTime = format.format(purchasePlanDetailsInfoBO.getYqdhrq());
                    purchasePlanDetailsInfoBO.setYqdhrqStr(quotedEffectiveTime);
                }
                String projectCodeAndName = EnquiryCommonUtil.getProjectCodeAndName(planItemBO);
                purchasePlanDetailsInfoBO.setProjectCodeAndName(projectCodeAndName);
                purchasePlanItemBoList.add(purchasePlanDetailsInfoBO);
            }
        }
        rspBO.setPageNo(planItemListQueryRspBO.getPageNo());
        rspBO.setRecordsTotal(planItemListQueryRspBO.getRecordsTotal());
        rspBO.setTotal(planItemListQueryRspBO.getTotal());
        rspBO.setRows(purchasePlanItemBoList);
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 查询待重新拟定方案列表、待拟定采购方案
     *
     * @param reqBO
     * @return
     */
    @Override
    public QueryPurchasePlanDetailsListRspBO qryPurchasePlanItemNeedFitList(QueryPurchasePlanDetailsListReqBO reqBO) {
        QueryPurchasePlanDetailsListRspBO rspBO = new QueryPurchasePlanDetailsListRspBO();
        List<PurchasePlanDetailsInfoBO> purchasePlanItemBoList = new ArrayList<>();
        // getQryExecuteStatusList maps tab ids to status lists. A tab it does not list gives an
        // empty list.
        List<String> executeStatusList = getQryExecuteStatusList(reqBO.getTabId());
        PebExtPlanItemSecondBargainingListQueryReqBO qryPebExtPlanItemBo = new PebExtPlanItemSecondBargainingListQueryReqBO();
        qryPebExtPlanItemBo.setIsPage("1");
        BeanUtils.copyProperties(reqBO, qryPebExtPlanItemBo);
        // Both the caller's id (as executeUserId) and the caller's name (as cgzxrbh) are sent as
        // filters.
        qryPebExtPlanItemBo.setExecuteUserId(reqBO.getUserId().toString());
        qryPebExtPlanItemBo.setExecuteStatusList(executeStatusList);
        qryPebExtPlanItemBo.setCgzxrbh(reqBO.getUserName());
        qryPebExtPlanItemBo.setIsGetMxflStr("1");
        qryPebExtPlanItemBo.setIsQryFit("1");
        // On the all-matched tab, rows are grouped by execute status before the usual time, plan
        // and item order.
        if (ALL_MATCH_SUCCESS_TAB_ID.equals(reqBO.getTabId())) {
            qryPebExtPlanItemBo.setOrderBy("execute_status,t.CREATE_TIME DESC,t.PLAN_ID DESC,t.JHMXBH ASC");
        } else {
            qryPebExtPlanItemBo.setOrderBy("t.CREATE_TIME DESC,t.PLAN_ID DESC,t.JHMXBH ASC");
        }
        if (!StringUtils.isEmpty(reqBO.getDemanderOrgId())) {
            qryPebExtPlanItemBo.setDemandOrgId(reqBO.getDemanderOrgId());
        }
        if (!StringUtils.isEmpty(reqBO.getDemanderOrgName())) {
            qryPebExtPlanItemBo.setDemandOrgName(reqBO.getDemanderOrgName());
        }
        if (!StringUtils.isEmpty(reqBO.getFixedFlag())) {
            // fixedFlag is parsed as a byte, so a non-numeric value throws NumberFormatException.
            qryPebExtPlanItemBo.setFixedFlag(Byte.valueOf(reqBO.getFixedFlag()));
        }
        logger.info("查询计划明细入参：" + JSONArray.toJSONString(qryPebExtPlanItemBo));
        // This is set after the log line, so the logged request does not show selfPurFlag.
        qryPebExtPlanItemBo.setSelfPurFlag(0);
        PebExtPlanItemSecondBargainingListQueryRspBO planItemListQueryRspBO = pebExtPlanItemDetailQueryAbilityService.qryPlanItemListSecondBargainingQuery(qryPebExtPlanItemBo);
        // Unlike most other list methods, a null response is not an error here. It falls through
        // to the empty-result return below.
        if (planItemListQueryRspBO != null && !EnquiryRspConstant.RESP_CODE_SUCCESS.equals(planItemListQueryRspBO.getRespCode())) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "计划明细查询失败：" + planItemListQueryRspBO.getRespDesc());
        }
        // 查询结果为空或没有明细时直接返回空列表
        if (planItemListQueryRspBO == null || CollUtil.isEmpty(planItemListQueryRspBO.getRows())) {
            rspBO.setRows(purchasePlanItemBoList);
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
            rspBO.setRespDesc("成功");
            return rspBO;
        }
        List<PebExtPlanItemSecondBargainingBO> pebExtPlanItemList = planItemListQueryRspBO.getRows();
        List<Long> planItemIdList = new ArrayList<>();
        for (PebExtPlanItemSecondBargainingBO planItemBO : pebExtPlanItemList) {
            planItemIdList.add(planItemBO.getPlanItemId());
        }
        Map<Long, AgrRelBusiPropLabelInfoBO> agreementLabelMap = new HashMap();
        Map<Long, ContractRelBusiPropLabelInfoBO> contractLabelMap = new HashMap<>();
        // Label data is queried only on tab 1, and only when fixedFlag is not "1". Otherwise both
        // maps stay empty and buildRelateAgree finds no related agreements or contracts for any
        // row.
        Integer waitFit = 1;
        String fixed = "1";
        if (waitFit.equals(reqBO.getTabId()) && !fixed.equals(reqBO.getFixedFlag())) {
            qryLabelInfo(reqBO, pebExtPlanItemList, agreementLabelMap, contractLabelMap);
        }
        buildPurPlanItemBO(reqBO, purchasePlanItemBoList, pebExtPlanItemList, agreementLabelMap, contractLabelMap);
        rspBO.setPageNo(planItemListQueryRspBO.getPageNo());
        rspBO.setRecordsTotal(planItemListQueryRspBO.getRecordsTotal());
        rspBO.setTotal(planItemListQueryRspBO.getTotal());
        rspBO.setRows(purchasePlanItemBoList);
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Lists one plan's items for a tab, together with how many of that plan's items fall inside
     * and outside contract scope. Both planId and contractFlag are required, and missing either
     * throws BusinessException before any query runs.
     */
    @Override
    public QueryPurchasePlanDetailsListRspBO qryPurchasePlanItemNeedFitListByPlanId(QueryPurchasePlanDetailsListReqBO reqBO) {
        // 为空的话直接报错
        if (reqBO.getPlanId() == null) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "计划明细查询失败：计划id（PlanId）不可为空");
        }
        if (StringUtils.isEmpty(reqBO.getContractFlag())) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "计划明细查询失败：合同范围（contractFlag）不可为空");
        }
        PebExtPlanItemSecondBargainingListQueryReqBO qryPebExtPlanItemBo = new PebExtPlanItemSecondBargainingListQueryReqBO();

        BeanUtils.copyProperties(reqBO, qryPebExtPlanItemBo);

        QueryPurchasePlanDetailsListRspBO rspBO = new QueryPurchasePlanDetailsListRspBO();
        List<PurchasePlanDetailsInfoBO> purchasePlanItemBoList = new ArrayList<>();
        // tabId为空或为0时查询全部状态
        if (!"0".equals(reqBO.getContractFlag()) && reqBO.getTabId() != null && reqBO.getTabId() != 0) {
            List<String> executeStatusList = getQryExecuteStatusList(reqBO.getTabId());
            qryPebExtPlanItemBo.setExecuteStatusList(executeStatusList);
        }
        qryPebExtPlanItemBo.setIsPage("1");
        qryPebExtPlanItemBo.setIsGetMxflStr("1");
        qryPebExtPlanItemBo.setIsQryFit("1");
        logger.info("查询入参：" + JSONArray.toJSONString(qryPebExtPlanItemBo));
        // The all-matched tab orders by execute status and asks the upstream service for CNERP
        // order numbers.
        if (ALL_MATCH_SUCCESS_TAB_ID.equals(reqBO.getTabId())) {
            qryPebExtPlanItemBo.setOrderBy("execute_status");

            qryPebExtPlanItemBo.setQryCnerpOrderNoFlag(1);
        }
        qryPebExtPlanItemBo.setSelfPurFlag(0);
        PebExtPlanItemSecondBargainingListQueryRspBO planItemListQueryRspBO = pebExtPlanItemDetailQueryAbilityService.qryPlanItemListSecondBargainingQuery(qryPebExtPlanItemBo);
        // The next two queries use page size 1 and serve only to read recordsTotal. The same
        // request object is reused with contractFlag "1" and then "0". Both filter by planId
        // alone, so the counts cover the whole plan whatever the tab or status.
        Integer inContractCount = 0;
        Integer outContractCount = 0;
        PebExtPlanItemSecondBargainingListQueryReqBO qryContractPlanItemBo = new PebExtPlanItemSecondBargainingListQueryReqBO();
        // 公共查询条件
        qryContractPlanItemBo.setPlanId(reqBO.getPlanId());
        qryContractPlanItemBo.setIsPage("1");
        qryContractPlanItemBo.setPageNo(1);
        qryContractPlanItemBo.setPageSize(1);
        qryContractPlanItemBo.setContractFlag("1");
        PebExtPlanItemSecondBargainingListQueryRspBO inContractPlanItemListRspBO = pebExtPlanItemDetailQueryAbilityService.qryPlanItemListSecondBargainingQuery(qryContractPlanItemBo);
        qryContractPlanItemBo.setContractFlag("0");
        PebExtPlanItemSecondBargainingListQueryRspBO outContractPlanItemListRspBO = pebExtPlanItemDetailQueryAbilityService.qryPlanItemListSecondBargainingQuery(qryContractPlanItemBo);
        inContractCount = inContractPlanItemListRspBO.getRecordsTotal();
        outContractCount = outContractPlanItemListRspBO.getRecordsTotal();
        rspBO.setInContractCount(inContractCount);
        rspBO.setOutContractCount(outContractCount);
        // The counts are already on the response at this point, but a failed main query still
        // throws and discards them.
        if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(planItemListQueryRspBO.getRespCode())) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "计划明细查询失败：" + planItemListQueryRspBO.getRespDesc());
        }
        List<PebExtPlanItemSecondBargainingBO> pebExtPlanItemList = planItemListQueryRspBO.getRows();
        // An empty page still returns the paging values and the in-contract and out-of-contract
        // counts.
        if (CollectionUtils.isEmpty(pebExtPlanItemList)) {
            rspBO.setPageNo(planItemListQueryRspBO.getPageNo());
            rspBO.setRecordsTotal(planItemListQueryRspBO.getRecordsTotal());
            rspBO.setTotal(planItemListQueryRspBO.getTotal());
            rspBO.setRows(purchasePlanItemBoList);
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
            rspBO.setRespDesc("成功");
            return rspBO;
        }
        Map<Long, AgrRelBusiPropLabelInfoBO> agreementLabelMap = new HashMap();
        Map<Long, ContractRelBusiPropLabelInfoBO> contractLabelMap = new HashMap<>();
        Integer waitFit = 1;
        // Only tab 1 gets agreement and contract labels. Other tabs leave both maps empty, so rows
        // get no related agreements or contracts.
        if (waitFit.equals(reqBO.getTabId())) {
            qryLabelInfo(reqBO, pebExtPlanItemList, agreementLabelMap, contractLabelMap);
        }
        buildPurPlanItemBO(reqBO, purchasePlanItemBoList, pebExtPlanItemList, agreementLabelMap, contractLabelMap);
        rspBO.setPageNo(planItemListQueryRspBO.getPageNo());
        rspBO.setRecordsTotal(planItemListQueryRspBO.getRecordsTotal());
        rspBO.setTotal(planItemListQueryRspBO.getTotal());
        rspBO.setRows(purchasePlanItemBoList);
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 查询待发布比价邀请单列表
     *
     * @param reqBO
     * @return
     */
    @Override
    public QueryPurchasePlanDetailsListRspBO queryPurchasePlanDetailsList(QueryPurchasePlanDetailsListReqBO reqBO) {
        QueryPurchasePlanDetailsListRspBO rspBO = new QueryPurchasePlanDetailsListRspBO();
        List<PurchasePlanDetailsInfoBO> purchasePlanItemBoList = new ArrayList<>();
        PebExtPlanItemSecondBargainingListQueryReqBO qryPebExtPlanItemBo = new PebExtPlanItemSecondBargainingListQueryReqBO();
        List<String> executeStatusList = new ArrayList<>();
        executeStatusList.add("4");//待拟定采购方案
        executeStatusList.add("7");//待重新拟定方案
        qryPebExtPlanItemBo.setIsPage("1");
        BeanUtils.copyProperties(reqBO, qryPebExtPlanItemBo);
        qryPebExtPlanItemBo.setSchemeUserId(reqBO.getUserId().toString());
        qryPebExtPlanItemBo.setExecuteStatusList(executeStatusList);
        qryPebExtPlanItemBo.setIsGetMxflStr("1");
        // With a non-zero executeId, the default statuses are replaced by status "5" alone.
        if (reqBO.getExecuteId() != null && reqBO.getExecuteId() != 0) {
            List<String> executeDoingStatusList = new ArrayList<>();
            executeDoingStatusList.add("5");//待审核采购方案
            qryPebExtPlanItemBo.setExecuteStatusList(executeDoingStatusList);
        }
        if (!StringUtils.isEmpty(reqBO.getDemanderOrgId())) {
            qryPebExtPlanItemBo.setDemandOrgId(reqBO.getDemanderOrgId());
        }
        if (!StringUtils.isEmpty(reqBO.getDemanderOrgName())) {
            qryPebExtPlanItemBo.setDemandOrgName(reqBO.getDemanderOrgName());
        }
        qryPebExtPlanItemBo.setOrderBy("t.CREATE_TIME DESC");
        logger.info("查询入参：" + JSONArray.toJSONString(qryPebExtPlanItemBo));
        PebExtPlanItemSecondBargainingListQueryRspBO planItemListQueryRspBO = pebExtPlanItemDetailQueryAbilityService.qryPlanItemListSecondBargainingQuery(qryPebExtPlanItemBo);
        if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(planItemListQueryRspBO.getRespCode())) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "计划明细查询失败：" + planItemListQueryRspBO.getRespDesc());
        }
        // When there are no rows, the response carries an empty list and the upstream paging
        // values.
        if (!CollectionUtils.isEmpty(planItemListQueryRspBO.getRows())) {
            List<Long> secondBargainingIdList = new ArrayList<>();
            List<Long> projectIdList = new ArrayList<>();
            Set<Long> projectIdSet = new HashSet<>();
            Map<Long, List<EnquiryBasFileInfoBO>> basFileInfoPOListMap = new HashMap<>();
            // One pass builds the rows and gathers second-bargaining ids and project ids. The set
            // removes project ids repeated across items, so the project query receives each id
            // once.
            for (PebExtPlanItemSecondBargainingBO planItemBO : planItemListQueryRspBO.getRows()) {
                PurchasePlanDetailsInfoBO purchasePlanDetailsInfoBO = new PurchasePlanDetailsInfoBO();
                BeanUtils.copyProperties(planItemBO, purchasePlanDetailsInfoBO);
                purchasePlanDetailsInfoBO.setWxflName(planItemBO.getWxflStr());
                purchasePlanDetailsInfoBO.setWlbhName(planItemBO.getWlbhStr());
                if (!StringUtils.isEmpty(purchasePlanDetailsInfoBO.getWxfl()) && !StringUtils.isEmpty(purchasePlanDetailsInfoBO.getWxflName())) {
                    purchasePlanDetailsInfoBO.setWxflDescribe(purchasePlanDetailsInfoBO.getWxfl() + "-" + purchasePlanDetailsInfoBO.getWxflName());
                }
                if (!StringUtils.isEmpty(purchasePlanDetailsInfoBO.getWlbh()) && !StringUtils.isEmpty(purchasePlanDetailsInfoBO.getWlbhName())) {
                    purchasePlanDetailsInfoBO.setWlbhDescribe(purchasePlanDetailsInfoBO.getWlbh() + "-" + purchasePlanDetailsInfoBO.getWlbhName());
                }
                if (!StringUtils.isEmpty(purchasePlanDetailsInfoBO.getJhmc()) && !StringUtils.isEmpty(purchasePlanDetailsInfoBO.getZxlsjhbh())) {
                    purchasePlanDetailsInfoBO.setPlanDescribe(purchasePlanDetailsInfoBO.getZxlsjhbh() + "-" + purchasePlanDetailsInfoBO.getJhmc());
                }
                if (!StringUtils.isEmpty(purchasePlanDetailsInfoBO.getProjectCode()) && !StringUtils.isEmpty(purchasePlanDetailsInfoBO.getProjectName())) {
                    purchasePlanDetailsInfoBO.setProject(purchasePlanDetailsInfoBO.getProjectCode() + "-" + purchasePlanDetailsInfoBO.getProjectName());
                }
                if (purchasePlanDetailsInfoBO.getYqdhrq() != null) {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                    String quotedEffectiveTime = format.format(purchasePlanDetailsInfoBO.getYqdhrq());
                    purchasePlanDetailsInfoBO.setYqdhrqStr(quotedEffectiveTime);
                }
                purchasePlanItemBoList.add(purchasePlanDetailsInfoBO);
                secondBargainingIdList.add(planItemBO.getSecondBargainingId());
                if (!CollectionUtils.isEmpty(planItemBO.getProjectIdList())) {
                    projectIdSet.addAll(planItemBO.getProjectIdList());
                }
            }
            // One project query covers the whole page. Each row's projectStr and projectName
            // become the ";"-joined "code-name" pairs of its ids, in order. Rows without project
            // ids keep their copied values.
            if (!CollectionUtils.isEmpty(projectIdSet)) {
                Map<Long, ProjectInfoPO> projectInfoPOMap = new HashMap<>();
                projectIdList.addAll(projectIdSet);
                ProjectInfoPO record = new ProjectInfoPO();
                record.setProjectIdList(projectIdList);
                List<ProjectInfoPO> projectInfoPOList = projectInfoMapper.selectListPageByCondition(record);
                for (ProjectInfoPO projectInfoPO : projectInfoPOList) {
                    projectInfoPOMap.put(projectInfoPO.getProjectId(), projectInfoPO);
                }
                for (PurchasePlanDetailsInfoBO planItemBO : purchasePlanItemBoList) {
                    String projectStr = "";
                    List<String> projectNameList = new ArrayList<>();
                    if (!CollectionUtils.isEmpty(planItemBO.getProjectIdList())) {
                        for (Long projectId : planItemBO.getProjectIdList()) {
                            if (projectInfoPOMap.get(projectId) != null) {
                                ProjectInfoPO projectInfoPO = projectInfoPOMap.get(projectId);
                                projectStr = projectStr + projectInfoPO.getProjectCode() + "-" + projectInfoPO.getProjectName() + ";";
                                projectNameList.add(projectInfoPO.getProjectCode() + "-" + projectInfoPO.getProjectName());
                            }
                        }
                        planItemBO.setProjectStr(projectStr);
                        planItemBO.setProjectName(projectStr);
                        planItemBO.setProjectNameList(projectNameList);
                    }
                }
            }
            // One attachment query covers the page. Files are grouped by relateId so that each row
            // can take its list by second-bargaining id.
            if (!CollectionUtils.isEmpty(secondBargainingIdList)) {
                BasFileInfoPO basFileInfoPO = new BasFileInfoPO();
                basFileInfoPO.setRelateIdList(secondBargainingIdList);
                basFileInfoPO.setBillType("1001");
                List<BasFileInfoPO> basFileInfoPOList = basFileInfoMapper.selectFileInfoList(basFileInfoPO);
                if (!CollectionUtils.isEmpty(basFileInfoPOList)) {

                    for (BasFileInfoPO basFileInfoPo : basFileInfoPOList) {
                        EnquiryBasFileInfoBO enquiryBasFileInfoBO = new EnquiryBasFileInfoBO();
                        BeanUtils.copyProperties(basFileInfoPo, enquiryBasFileInfoBO);
                        if (basFileInfoPOListMap.get(enquiryBasFileInfoBO.getRelateId()) != null) {
                            List<EnquiryBasFileInfoBO> enquiryBasFileInfoBOList = basFileInfoPOListMap.get(enquiryBasFileInfoBO.getRelateId());
                            enquiryBasFileInfoBOList.add(enquiryBasFileInfoBO);
                            basFileInfoPOListMap.put(enquiryBasFileInfoBO.getRelateId(), enquiryBasFileInfoBOList);
                        } else {
                            List<EnquiryBasFileInfoBO> enquiryBasFileInfoBOList = new ArrayList<>();
                            enquiryBasFileInfoBOList.add(enquiryBasFileInfoBO);
                            basFileInfoPOListMap.put(enquiryBasFileInfoBO.getRelateId(), enquiryBasFileInfoBOList);
                        }
                    }
                }
            }
            // Rows that share a second-bargaining id receive the same list instance, so a change
            // to one row's file list shows in the others.
            if (basFileInfoPOListMap.size() > 0) {
                for (PurchasePlanDetailsInfoBO purchasePlanDetailsInfoBO : purchasePlanItemBoList) {
                    if (purchasePlanDetailsInfoBO.getSecondBargainingId() != null && basFileInfoPOListMap.get(purchasePlanDetailsInfoBO.getSecondBargainingId()) != null) {
                        purchasePlanDetailsInfoBO.setFileInfoBoList(basFileInfoPOListMap.get(purchasePlanDetailsInfoBO.getSecondBargainingId()));
                    }
                }
            }
        }
        rspBO.setPageNo(planItemListQueryRspBO.getPageNo());
        rspBO.setRecordsTotal(planItemListQueryRspBO.getRecordsTotal());
        rspBO.setTotal(planItemListQueryRspBO.getTotal());
        rspBO.setRows(purchasePlanItemBoList);
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 查询待提供采购方案列表
     *
     * @param reqBO
     * @return
     */
    @Override
    public QueryPurchasePlanDetailsListRspBO queryPurchasePlanWailtSecondList(QueryPurchasePlanDetailsListReqBO reqBO) {
        QueryPurchasePlanDetailsListRspBO rspBO = new QueryPurchasePlanDetailsListRspBO();
        List<PurchasePlanDetailsInfoBO> purchasePlanItemBoList = new ArrayList<>();
        PebExtPlanItemSecondBargainingListQueryReqBO qryPebExtPlanItemBo = new PebExtPlanItemSecondBargainingListQueryReqBO();
        List<String> executeStatusList = new ArrayList<>();
        executeStatusList.add("1");//待提供采购方案
        executeStatusList.add("14");//采购邀请单已关闭
        qryPebExtPlanItemBo.setIsPage("1");
        BeanUtils.copyProperties(reqBO, qryPebExtPlanItemBo);
        // The caller's id is sent as jhtbrId and the caller's name as cgzxrbh.
        qryPebExtPlanItemBo.setJhtbrId(reqBO.getUserId().toString());
        qryPebExtPlanItemBo.setExecuteStatusList(executeStatusList);
        qryPebExtPlanItemBo.setIsGetMxflStr("1");
        qryPebExtPlanItemBo.setCgzxrbh(reqBO.getUserName());
        qryPebExtPlanItemBo.setOrderBy("t.CREATE_TIME DESC");
        // An empty contractFlag defaults to "1", and "1" also adds isProject 1. Any other value,
        // such as "0", is sent as given and without isProject.
        if(StringUtils.isEmpty(qryPebExtPlanItemBo.getContractFlag()) || "1".equals(qryPebExtPlanItemBo.getContractFlag())){
            qryPebExtPlanItemBo.setContractFlag("1");
            qryPebExtPlanItemBo.setIsProject(1);
        }
        logger.info("查询入参：" + JSONArray.toJSONString(qryPebExtPlanItemBo));
        PebExtPlanItemSecondBargainingListQueryRspBO planItemListQueryRspBO = pebExtPlanItemDetailQueryAbilityService.qryPlanItemListSecondBargainingQuery(qryPebExtPlanItemBo);
        if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(planItemListQueryRspBO.getRespCode())) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "计划明细查询失败：" + planItemListQueryRspBO.getRespDesc());
        }
        if (!CollectionUtils.isEmpty(planItemListQueryRspBO.getRows())) {
            for (PebExtPlanItemSecondBargainingBO planItemBO : planItemListQueryRspBO.getRows()) {
                PurchasePlanDetailsInfoBO purchasePlanDetailsInfoBO = new PurchasePlanDetailsInfoBO();
                BeanUtils.copyProperties(planItemBO, purchasePlanDetailsInfoBO);
                purchasePlanDetailsInfoBO.setWxflName(planItemBO.getWxflStr());
                purchasePlanDetailsInfoBO.setWlbhName(planItemBO.getWlbhStr());
                if (!StringUtils.isEmpty(purchasePlanDetailsInfoBO.getWxfl()) && !StringUtils.isEmpty(purchasePlanDetailsInfoBO.getWxflName())) {
                    purchasePlanDetailsInfoBO.setWxflDescribe(purchasePlanDetailsInfoBO.getWxfl() + "-" + purchasePlanDetailsInfoBO.getWxflName());
                }
                if (!StringUtils.isEmpty(purchasePlanDetailsInfoBO.getWlbh()) && !StringUtils.isEmpty(purchasePlanDetailsInfoBO.getWlbhName())) {
                    purchasePlanDetailsInfoBO.setWlbhDescribe(purchasePlanDetailsInfoBO.getWlbh() + "-" + purchasePlanDetailsInfoBO.getWlbhName());
                }
                if (!StringUtils.isEmpty(purchasePlanDetailsInfoBO.getJhmc()) && !StringUtils.isEmpty(purchasePlanDetailsInfoBO.getZxlsjhbh())) {
                    purchasePlanDetailsInfoBO.setPlanDescribe(purchasePlanDetailsInfoBO.getZxlsjhbh() + "-" + purchasePlanDetailsInfoBO.getJhmc());
                }
                if (!StringUtils.isEmpty(purchasePlanDetailsInfoBO.getProjectCode()) && !StringUtils.isEmpty(purchasePlanDetailsInfoBO.getProjectName())) {
                    purchasePlanDetailsInfoBO.setProject(purchasePlanDetailsInfoBO.getProjectCode() + "-" + purchasePlanDetailsInfoBO.getProjectName());
                }
                if (purchasePlanDetailsInfoBO.getYqdhrq() != null) {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                    String quotedEffectiveTime = format.format(purchasePlanDetailsInfoBO.getYqdhrq());
                    purchasePlanDetailsInfoBO.setYqdhrqStr(quotedEffectiveTime);
                }
                purchasePlanItemBoList.add(purchasePlanDetailsInfoBO);
            }
        }
        rspBO.setPageNo(planItemListQueryRspBO.getPageNo());
        rspBO.setRecordsTotal(planItemListQueryRspBO.getRecordsTotal());
        rspBO.setTotal(planItemListQueryRspBO.getTotal());
        rspBO.setRows(purchasePlanItemBoList);
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 查询采购方案匹配详情
     * @param reqBO
     * @return
     */
    @Override
    public PurchasePlanFitDetailsQueryRspBO queryPurchasePlanFitDetails(PurchasePlanFitDetailsQueryReqBO reqBO) {
        PurchasePlanFitDetailsQueryRspBO rspBO = new PurchasePlanFitDetailsQueryRspBO();
        FitPO record = new FitPO();
        record.setPlanDetailId(reqBO.getPlanItemId());
        // Only active fit records count. With none, an error code is returned instead of an
        // exception. With several, the first one the mapper returns is copied.
        record.setFitStatus("1");
        record.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
        List<FitPO> fitPOList = fitMapper.selectList(record);
        if(CollectionUtils.isEmpty(fitPOList)){
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc("当前匹配信息不存在");
            return rspBO;
        }
        FitPO fitPO = fitPOList.get(0);
        BeanUtils.copyProperties(fitPO, rspBO);
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 查询采购方案list
     * @param reqBO
     * @return
     */
    @Override
    public PurchasePlanSecondBargainingListQueryRspBO queryPurchasePlanFixedClassList(PurchasePlanSecondBargainingListQueryReqBO reqBO) {
        PurchasePlanSecondBargainingListQueryRspBO rspBO = new PurchasePlanSecondBargainingListQueryRspBO();
        List<PurchasePlanSecondBargainingBO> purchasePlanBoList = new ArrayList<>();
        PebExtPlanSecondBargainingListQueryReqBO qryPebExtPlanBo = new PebExtPlanSecondBargainingListQueryReqBO();
        BeanUtils.copyProperties(reqBO, qryPebExtPlanBo);
        // Plans are filtered by the caller's id as jhtbrId, limited to the draft, fit, close and
        // finish statuses, and ordered newest first.
        qryPebExtPlanBo.setJhtbrId(reqBO.getUserId().toString());
        qryPebExtPlanBo.setOrderBy("CREATE_TIME DESC");
        List<Integer> statusList = new ArrayList<>();
        statusList.add(PebExtConstant.PlanStatus.DRAFT);
        statusList.add(PebExtConstant.PlanStatus.FIT);
        statusList.add(PebExtConstant.PlanStatus.CLOSE);
        statusList.add(PebExtConstant.PlanStatus.FINISH);
        qryPebExtPlanBo.setStatusList(statusList);
        logger.info("查询入参：" + JSONArray.toJSONString(qryPebExtPlanBo));
        PebExtPlanSecondBargainingListQueryRspBO planListQueryRspBO = pebExtPlanItemDetailQueryAbilityService.queryPurchasePlanFixedClassList(qryPebExtPlanBo);
        if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(planListQueryRspBO.getRespCode())) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "计划查询失败：" + planListQueryRspBO.getRespDesc());
        }
        if (!CollectionUtils.isEmpty(planListQueryRspBO.getRows())) {
            for (PebExtPlanSecondBargainingBO planBO : planListQueryRspBO.getRows()) {
                PurchasePlanSecondBargainingBO purchasePlanDetailsInfoBO = new PurchasePlanSecondBargainingBO();
                // Each plan row is copied field by field into the response type, with no
                // enrichment.
                BeanUtils.copyProperties(planBO, purchasePlanDetailsInfoBO);
                purchasePlanBoList.add(purchasePlanDetailsInfoBO);
            }
        }
        rspBO.setPageNo(planListQueryRspBO.getPageNo());
        rspBO.setRecordsTotal(planListQueryRspBO.getRecordsTotal());
        rspBO.setTotal(planListQueryRspBO.getTotal());
        rspBO.setRows(purchasePlanBoList);
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 查询关闭计划明细信息
     * @param reqBO
     * @return
     */
    @Override
    public QryPurchasePlanDetailsRspBO qryPurchasePlanCloseInfo(QryPurchasePlanDetailsReqBO reqBO) {
        QryPurchasePlanDetailsRspBO rspBO = new QryPurchasePlanDetailsRspBO();
        PebExtPlanCloseQueryReqBO qryPebExtPlanItemBo = new PebExtPlanCloseQueryReqBO();
        BeanUtils.copyProperties(reqBO, qryPebExtPlanItemBo);
        logger.info("查询入参：" + JSONArray.toJSONString(qryPebExtPlanItemBo));
        PebExtPlanCloseQueryRspBO planItemListQueryRspBO = pebExtPlanItemDetailQueryAbilityService.queryPurchasePlanCloseInfo(qryPebExtPlanItemBo);
        if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(planItemListQueryRspBO.getRespCode())) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "计划明细关闭信息查询失败：" + planItemListQueryRspBO.getRespDesc());
        }
        // The whole upstream response is copied over, then the response code and text are reset to
        // success.
        BeanUtils.copyProperties(planItemListQueryRspBO, rspBO);
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Core row builder shared by the fit-oriented list methods. It appends one detail BO per plan
     * row to purchasePlanItemBoList, in input order. It then enriches the whole list with
     * similar-fit flags, SKU pictures, unit conversion for non-CNERP rows, CNERP quantity checks
     * and supplier blacklist tags. The label maps must already be filled or deliberately empty,
     * and the rows must already carry the contractIds and agreeIds written by qryLabelInfo.
     */
    private void buildPurPlanItemBO(QueryPurchasePlanDetailsListReqBO reqBO, List<PurchasePlanDetailsInfoBO> purchasePlanItemBoList, List<PebExtPlanItemSecondBargainingBO> pebExtPlanItemList, Map<Long, AgrRelBusiPropLabelInfoBO> agreementLabelMap, Map<Long, ContractRelBusiPropLabelInfoBO> contractLabelMap) {
        List<Long> planItemIdList = new ArrayList<>();
        Set<String> wlflSet = new HashSet<>();
        for (PebExtPlanItemSecondBargainingBO planItemBO : pebExtPlanItemList) {
            planItemIdList.add(planItemBO.getPlanItemId());
            wlflSet.add(planItemBO.getWxfl());
        }
        // One fit query serves the whole page. The map is keyed by plan detail id, and when
        // several active fits share an id, the last one returned wins.
        Map<Long,FitPO> planItemFitMap = getFitPOMap(planItemIdList);
        List<Long> skuList = new ArrayList<>();
        List<String> agrSkuList = new ArrayList<>();
        List<Long> supIdList = new ArrayList<>();
        List<Long> failItemList = new ArrayList<>();
        for (PebExtPlanItemSecondBargainingBO planItemBO : pebExtPlanItemList) {
            PurchasePlanDetailsInfoBO purchasePlanDetailsInfoBO = new PurchasePlanDetailsInfoBO();
            BeanUtils.copyProperties(planItemBO, purchasePlanDetailsInfoBO);
            purchasePlanDetailsInfoBO.setWxflName(planItemBO.getWxflStr());
            purchasePlanDetailsInfoBO.setWlbhName(planItemBO.getWlbhStr());
            if (!StringUtils.isEmpty(purchasePlanDetailsInfoBO.getWxfl()) && !StringUtils.isEmpty(purchasePlanDetailsInfoBO.getWxflName())) {
                purchasePlanDetailsInfoBO.setWxflDescribe(purchasePlanDetailsInfoBO.getWxfl() + "-" + purchasePlanDetailsInfoBO.getWxflName());
            }
            if (!StringUtils.isEmpty(purchasePlanDetailsInfoBO.getWlbh()) && !StringUtils.isEmpty(purchasePlanDetailsInfoBO.getWlbhName())) {
                purchasePlanDetailsInfoBO.setWlbhDescribe(purchasePlanDetailsInfoBO.getWlbh() + "-" + purchasePlanDetailsInfoBO.getWlbhName());
            }
            if (!StringUtils.isEmpty(purchasePlanDetailsInfoBO.getJhmc()) && !StringUtils.isEmpty(purchasePlanDetailsInfoBO.getZxlsjhbh())) {
                purchasePlanDetailsInfoBO.setPlanDescribe(purchasePlanDetailsInfoBO.getZxlsjhbh() + "-" + purchasePlanDetailsInfoBO.getJhmc());
            }
            if (!StringUtils.isEmpty(purchasePlanDetailsInfoBO.getProjectCode()) && !StringUtils.isEmpty(purchasePlanDetailsInfoBO.getProjectName())) {
                purchasePlanDetailsInfoBO.setProject(purchasePlanDetailsInfoBO.getProjectCode() + "-" + purchasePlanDetailsInfoBO.getProjectName());
            }
            // quotedEffTime keeps the time to the second, unlike yqdhrq, which keeps the date
            // only.
            if (purchasePlanDetailsInfoBO.getQuotedEffTime() != null) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String quotedEffectiveTime = format.format(purchasePlanDetailsInfoBO.getQuotedEffTime());
                purchasePlanDetailsInfoBO.setQuotedEffectiveTime(quotedEffectiveTime);
            }
            if (purchasePlanDetailsInfoBO.getYqdhrq() != null) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                String quotedEffectiveTime = format.format(purchasePlanDetailsInfoBO.getYqdhrq());
                purchasePlanDetailsInfoBO.setYqdhrqStr(quotedEffectiveTime);
            }
            // This must run before the checks below, because it fills skuId, agreementSkuId,
            // supplierId and vendorId from the saved fit record.
            assembleSkuInfo(planItemFitMap, purchasePlanDetailsInfoBO);

            if (purchasePlanDetailsInfoBO.getSkuId() != null) {
                skuList.add(purchasePlanDetailsInfoBO.getSkuId());
            }
            if (StrUtil.isNotBlank(purchasePlanDetailsInfoBO.getAgreementSkuId())) {
                agrSkuList.add(purchasePlanDetailsInfoBO.getAgreementSkuId());
                // Agreement-matched rows without a supplier id take it from vendorId, parsed as a
                // long. A non-numeric vendorId throws NumberFormatException. The supplier id then
                // feeds the blacklist lookup.
                if (purchasePlanDetailsInfoBO.getSupplierId() == null && StrUtil.isNotBlank(purchasePlanDetailsInfoBO.getVendorId())){
                    purchasePlanDetailsInfoBO.setSupplierId(Long.valueOf(purchasePlanDetailsInfoBO.getVendorId()));
                }
            }
            // Supplier ids are gathered, duplicates included, for a single blacklist query after
            // the loop.
            if (purchasePlanDetailsInfoBO.getSupplierId() != null) {
                supIdList.add(purchasePlanDetailsInfoBO.getSupplierId());
            }
            List<EnquiryRelateAgreeBO> relateAgreeBOList = buildRelateAgree(agreementLabelMap, contractLabelMap, planItemBO);
            purchasePlanDetailsInfoBO.setAgreeBOList(relateAgreeBOList);
            purchasePlanDetailsInfoBO.setShowBtnList(myPlanCommonService.getAllOptBtnList(planItemBO));
            String projectCodeAndName = EnquiryCommonUtil.getProjectCodeAndName(planItemBO);
            purchasePlanDetailsInfoBO.setProjectCodeAndName(projectCodeAndName);
            // A row with a matched SKU or agreement SKU drops the failure reason copied from the
            // upstream row. CNERP rows may get a new reason just below.
            if (purchasePlanDetailsInfoBO.getSkuId() != null || StrUtil.isNotBlank(purchasePlanDetailsInfoBO.getAgreementSkuId())) {
                purchasePlanDetailsInfoBO.setFitFailReason(null);
            }
            // CNERP rows rebuild the failure reason from each failed candidate. Each block holds
            // the SKU name, the fixed notice, the plan quantity as sl followed by dw, an optional
            // unit line and one reason per line. For example, 10 and "PCS" give "10PCS". Blocks
            // are separated by a blank line. An empty fail list leaves the reason as set above.
            if ("CNERP".equals(planItemBO.getSources())) {
                List<UocCnerpPlanItemFitBO> cnerpFitFailList = planItemBO.getCnerpFitFailList();
                List<String> failList = new ArrayList<>();
                if (CollUtil.isNotEmpty(cnerpFitFailList)) {
                    String jhStr = purchasePlanDetailsInfoBO.getSl() + purchasePlanDetailsInfoBO.getDw();
                    for (UocCnerpPlanItemFitBO cnerpPlanItemFitBO : cnerpFitFailList) {
                        String br = "\n";
                        StringBuilder failInfo = new StringBuilder(
                                cnerpPlanItemFitBO.getSkuName() + br + "应集团ERP要求，采购计划必须全部下单" + br + "计划明细数量:" + jhStr + br);
                        String unitStr = cnerpPlanItemFitBO.getUnitConvertStr();
                        if (StrUtil.isNotBlank(unitStr)) {
                            failInfo.append("商品计量单位:").append(unitStr).append(br);
                        }
                        List<String> failReasonList = cnerpPlanItemFitBO.getFailReasonList();
                        failInfo.append(CollUtil.join(failReasonList, "\n"));
                        failList.add(failInfo.toString());
                    }
                    purchasePlanDetailsInfoBO.setFitFailReason(CollUtil.join(failList, "\n\n"));
                }
            }
            // Items in status "14" are collected so that getShowLikeFlag can ask for similar fit
            // results in one call.
            if ("14".equals(planItemBO.getExecuteStatus())) {
                failItemList.add(planItemBO.getPlanItemId());
            }
            purchasePlanItemBoList.add(purchasePlanDetailsInfoBO);
        }
        // 返回执行中列表加多计划智能匹配不成功标识
        getShowLikeFlag(purchasePlanItemBoList, failItemList);
        // Search data is fetched once for the page's matched SKU ids and reused by the picture
        // step and the CNERP checks. A CNERP candidate outside this list has no search data and is
        // skipped by doSkuFitResult.
        Map<Long, SearchBarEsRspInfo> skuComPicUrlMap = getSkuInfo(reqBO, skuList);
        assembleSkuPic(purchasePlanItemBoList, skuComPicUrlMap);
        // 非应集团ERP明细的单位及换算关系
        assembleUnitCovertNoCnerp(purchasePlanItemBoList, skuList, agrSkuList);
        // 返回erp单数（转计划、采购单）统计
        assembleCnerpOrderCount(reqBO, purchasePlanItemBoList, skuComPicUrlMap);
        // 查询供应商黑名单标签
        Map<Long, List<EnquriyOrgSupTagBO>> blackSupTagMap = blackSupinfoCommonService.getBlackSupMap(
                reqBO.getCompanyId(), reqBO.getOrgPath(), supIdList);
        // Blacklist tags are attached by supplier id. A supplier absent from the map gets a null
        // tag list, and rows without a supplier are left untouched.
        for (PurchasePlanDetailsInfoBO planDetailsInfoBO : purchasePlanItemBoList) {
            Long supId = planDetailsInfoBO.getSupplierId();
            if (supId != null) {
                planDetailsInfoBO.setBlackTagList(blackSupTagMap.get(supId));
            }
        }
    }

    /**
     * 设置是否存在相似匹配结果标识
     * @param purchasePlanItemBoList
     * @param failItemList
     */
    private void getShowLikeFlag(List<PurchasePlanDetailsInfoBO> purchasePlanItemBoList, List<Long> failItemList) {
        // Nothing is set when no item is in status "14". Otherwise every row on the page gets
        // showLikeFlag, which is 1 only when the similar-fit result lists that item. A non-success
        // response leaves the map empty, so every row gets 0. Example: for failed items [8] with
        // fits returned for item 8, row 8 gets 1 and all other rows get 0.
        if (CollUtil.isNotEmpty(failItemList)) {
            Map<Long, List<PebExtPlanItemFitBO>> likeFitMap = new HashMap<>();
            PebExtPlanItemFitQueryReqBO fitQueryReqBO = new PebExtPlanItemFitQueryReqBO();
            fitQueryReqBO.setPlanItemIdList(failItemList);
            PebExtPlanItemFitSameListRspBO retBo =
                    pebExtPlanSmartToolsFitAbilityService.queryPebExtPlanItemSameFitList(fitQueryReqBO);
            if (EnquiryRspConstant.RESP_CODE_SUCCESS.equals(retBo.getRespCode())) {
                List<PebExtPlanItemFitBO> pebExtPlanItemFitBOS = retBo.getLikeFitList();
                if (CollUtil.isNotEmpty(pebExtPlanItemFitBOS)) {
                    likeFitMap = pebExtPlanItemFitBOS.stream().collect(
                            Collectors.groupingBy(PebExtPlanItemFitBO::getPlanItemId));
                }
            }
            for (PurchasePlanDetailsInfoBO infoBO : purchasePlanItemBoList) {
                Long planItemId = infoBO.getPlanItemId();
                int showLikeFlag = 0;
                List<PebExtPlanItemFitBO> likeList = likeFitMap.get(planItemId);
                if (CollUtil.isNotEmpty(likeList)) {
                    showLikeFlag = 1;
                }
                infoBO.setShowLikeFlag(showLikeFlag);
            }
        }
    }

    /**
     * 返回非应集团erp单位及换算关系
     * @param purchasePlanItemBoList
     * @param skuList
     * @param agrSkuList
     */
    private void assembleUnitCovertNoCnerp(List<PurchasePlanDetailsInfoBO> purchasePlanItemBoList, List<Long> skuList, List<String> agrSkuList) {
        Map<String, UccSkuUnitConvertBO> agrUnitConvertMap = new HashMap<>();
        if (CollUtil.isNotEmpty(agrSkuList)) {
            // Agreement-detail ids arrive as strings and are parsed with Long.parseLong, so a
            // non-numeric id throws NumberFormatException before the query is sent.
            List<Long> agrDetails = new ArrayList<>();
            for (String agrDeatail : agrSkuList) {
                agrDetails.add(Long.valueOf(Long.parseLong(agrDeatail)));
            }
            AgrAgreementUnitConvertQryAbilityReqBO unitConvertReqBO = new AgrAgreementUnitConvertQryAbilityReqBO();
            unitConvertReqBO.setAgreementDetailsId(agrDetails);
            AgrAgreementUnitConvertQryAbilityRspBO unitConvertRspBO = agrAgreementUnitConvertQryAbilityService.qryUnitConvert(unitConvertReqBO);
            if (unitConvertRspBO != null && EnquiryRspConstant.RESP_CODE_SUCCESS.equals(unitConvertRspBO.getRespCode())) {
                List<AgreementUnitConvertBO> unitConvertList = unitConvertRspBO.getUnitConvertBOList();
                if (CollUtil.isNotEmpty(unitConvertList)) {
                    for (AgreementUnitConvertBO convertBO : unitConvertList) {
                        UccSkuUnitConvertBO unitConvertBO = new UccSkuUnitConvertBO();
                        BeanUtils.copyProperties(convertBO, unitConvertBO);
                        unitConvertBO.setUnitConvertStr(convertBO.getConversionScale());
                        // Keyed by the string form of the agreement SKU id, so that the row's
                        // string agreementSkuId can be looked up directly. conversionScale becomes
                        // the display string.
                        agrUnitConvertMap.put(String.valueOf(convertBO.getAgreementSkuId()), unitConvertBO);
                    }
                }
            }
        }
        Map<Long, UccSkuUnitConvertBO> skuUnitConvertMap = new HashMap<>();
        if (CollUtil.isNotEmpty(skuList)) {
            CnncUccUnitConvertQryAbilityReqBO unitConvertReqBO = new CnncUccUnitConvertQryAbilityReqBO();
            unitConvertReqBO.setSkuIds(skuList);
            CnncUccUnitConvertQryAbilityRspBO unitConvertRspBO = cnncUccUnitConvertQryAbilityService.qryUnitConvert(unitConvertReqBO);
            if (unitConvertRspBO != null && EnquiryRspConstant.RESP_CODE_SUCCESS.equals(unitConvertRspBO.getRespCode())) {
                List<UccSkuUnitConvertBO> unitConvertList = unitConvertRspBO.getUnitConvertList();
                if (CollUtil.isNotEmpty(unitConvertList)) {
                    for (UccSkuUnitConvertBO convertBO : unitConvertList) {
                        skuUnitConvertMap.put(convertBO.getSkuId(), convertBO);
                    }
                }
            }
        }

        // CNERP rows are skipped here because assembleCnerpOrderCount sets their unit fields per
        // candidate. A row's skuId takes precedence, and the agreement conversion is used only
        // when skuId is null.
        for (PurchasePlanDetailsInfoBO purchasePlanDetailsInfoBO : purchasePlanItemBoList) {
            if (!"CNERP".equals(purchasePlanDetailsInfoBO.getSources())) {
                UccSkuUnitConvertBO unitConvertBO = null;
                Long skuId = purchasePlanDetailsInfoBO.getSkuId();
                if (skuId != null) {
                    unitConvertBO = skuUnitConvertMap.get(skuId);
                } else {
                    String agrDetailId = purchasePlanDetailsInfoBO.getAgreementSkuId();
                    if (StrUtil.isNotBlank(agrDetailId)) {
                        unitConvertBO = agrUnitConvertMap.get(agrDetailId);
                    }
                }
                int wlCardinality = 1;
                int unitCardinality = 1;
                int noOneScaleFlag = 0;
                // If both unit names are the same, the two scales must be equal. If the names
                // differ or are blank, both scales must be 1. Otherwise noOneScaleFlag is 1. For
                // example, "box" and "box" with scales 1 and 1 give 0, while "box" against "pcs"
                // with 1 and 12 give 1. A conversion with null scales still writes scales 1 and 1
                // and flag 0. A row with no conversion record is left unchanged.
                if (unitConvertBO != null) {
                    String unitConvertStr = unitConvertBO.getUnitConvertStr();
                    if (unitConvertBO.getMaterialUnitOfMeasureScale() != null && unitConvertBO.getUnitOfMeasureScale() != null) {
                        wlCardinality = unitConvertBO.getMaterialUnitOfMeasureScale();
                        unitCardinality = unitConvertBO.getUnitOfMeasureScale();
                        if (StrUtil.isNotBlank(unitConvertBO.getMeasureName())
                                && unitConvertBO.getMeasureName().equals(unitConvertBO.getMaterialMeasureName())) {
                            if (unitCardinality != wlCardinality) {
                                noOneScaleFlag = 1;
                            }
                        } else {
                            if (unitCardinality > 1 || wlCardinality > 1) {
                                noOneScaleFlag = 1;
                            }
                        }
                    }
                    purchasePlanDetailsInfoBO.setUnitConvertStr(unitConvertStr);
                    purchasePlanDetailsInfoBO.setNoOneScaleFlag(noOneScaleFlag);
                    purchasePlanDetailsInfoBO.setUnitOfMeasureScale(unitCardinality);
                    purchasePlanDetailsInfoBO.setMaterialUnitOfMeasureScale(wlCardinality);
                    purchasePlanDetailsInfoBO.setMeasureName(unitConvertBO.getMeasureName());
                    purchasePlanDetailsInfoBO.setMaterialMeasureName(unitConvertBO.getMaterialMeasureName());
                }
            }
        }
    }

    /**
     * 返回应集团商品erp单、计划、采购单数量（可能转多个单）
     * @param reqBO
     */
    @Override
    public QueryPurchasePlanDetailsListRspBO qryCnerpOrderCountList(QueryPlanOrderCountReqBO reqBO) {
        QueryPurchasePlanDetailsListRspBO rspBO = new QueryPurchasePlanDetailsListRspBO();
        List<Long> allSkuIdList = new ArrayList<>();
        Long planItemIdReq = reqBO.getPlanItemId();
        List<Long> skuIdListReq = reqBO.getSkuIdList();
        List<Long> agrSkuIdListReq = reqBO.getAgreeSkuIdList();
        List<PurchasePlanDetailsInfoBO> purchasePlanItemBoList = new ArrayList<>();
        List<PlanOrderCountItemBO> orderCountItemLis = reqBO.getOrderCountItemList();
        Map<Long, PlanOrderCountItemBO> orderCountItemMap = new HashMap<>();
        List<Long> planItemIdList = new ArrayList<>();
        // Items come either as a list or as one planItemId with SKU and agreement SKU lists. Both
        // forms go into one map keyed by plan item id. The single form, added last, replaces a
        // list entry with the same id, and that id then appears twice in the query list.
        if (CollUtil.isNotEmpty(orderCountItemLis)) {
            for (PlanOrderCountItemBO orderCountItemBO : orderCountItemLis) {
                orderCountItemMap.put(orderCountItemBO.getPlanItemId(), orderCountItemBO);
                planItemIdList.add(orderCountItemBO.getPlanItemId());
            }
        }

        // The single form needs a planItemId and at least one non-empty list, otherwise it is
        // ignored.
        if (planItemIdReq != null && (CollUtil.isNotEmpty(skuIdListReq) || CollUtil.isNotEmpty(agrSkuIdListReq))){
            PlanOrderCountItemBO planOrderCountItemBO = new PlanOrderCountItemBO();
            planOrderCountItemBO.setPlanItemId(planItemIdReq);
            planOrderCountItemBO.setSkuIdList(skuIdListReq);
            planOrderCountItemBO.setAgreeSkuIdList(agrSkuIdListReq);
            orderCountItemMap.put(planItemIdReq, planOrderCountItemBO);
            planItemIdList.add(planItemIdReq);
        }

        // With neither form, no query is made and the response is success with an empty row list.
        if (CollUtil.isNotEmpty(orderCountItemMap)) {
            PebExtPlanItemSecondBargainingListQueryReqBO qryPebExtPlanItemBo = new PebExtPlanItemSecondBargainingListQueryReqBO();
            qryPebExtPlanItemBo.setPlanItemIdList(planItemIdList);
            PebExtPlanItemSecondBargainingListQueryRspBO planItemListQueryRspBO =
                    pebExtPlanItemDetailQueryAbilityService.qryPlanItemListSecondBargainingQuery(qryPebExtPlanItemBo);
            // A failed or null item query is not an error here. Rows stay empty and the steps
            // after the loop find nothing to process.
            if (planItemListQueryRspBO != null && EnquiryRspConstant.RESP_CODE_SUCCESS.equals(planItemListQueryRspBO.getRespCode())) {
                List<PebExtPlanItemSecondBargainingBO> pebExtPlanItemList = planItemListQueryRspBO.getRows();
                if (CollUtil.isNotEmpty(pebExtPlanItemList)) {
                    for (PebExtPlanItemSecondBargainingBO planItemBO : pebExtPlanItemList) {
                        PurchasePlanDetailsInfoBO purchasePlanDetailsInfoBO = new PurchasePlanDetailsInfoBO();
                        BeanUtils.copyProperties(planItemBO, purchasePlanDetailsInfoBO);
                        Long planItemId = planItemBO.getPlanItemId();
                        PlanOrderCountItemBO countItemBO = orderCountItemMap.get(planItemId);
                        if (countItemBO != null) {
                            // erp商品
                            List<Long> skuIdList = countItemBO.getSkuIdList();
                            if (CollUtil.isNotEmpty(skuIdList)) {
                                purchasePlanDetailsInfoBO.setSkuIdList(skuIdList);
                                // Only plain SKU ids go to the search. Agreement SKU ids are
                                // checked through the agreement path, which needs no search data.
                                allSkuIdList.addAll(skuIdList);
                            }
                            // ERP协议detail
                            List<Long> agrSkuIdList = countItemBO.getAgreeSkuIdList();
                            if (CollUtil.isNotEmpty(agrSkuIdList)) {
                                purchasePlanDetailsInfoBO.setAgreeSkuIdList(agrSkuIdList);
                            }
                        }
                        purchasePlanItemBoList.add(purchasePlanDetailsInfoBO);
                    }
                }
            }
            // 根据商品id查询商品图片,商品来源
            Map<Long, SearchBarEsRspInfo> skuComPicUrlMap = getSkuInfo(reqBO, allSkuIdList);
            // 返回erp单数（转计划、采购单）统计
            assembleCnerpOrderCount(reqBO, purchasePlanItemBoList, skuComPicUrlMap);

        }
        // No paging values are returned. Only rows whose source is "CNERP" carry planCountFitList
        // and order counts, and the others are plain copies of the upstream rows.
        rspBO.setRows(purchasePlanItemBoList);
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 根据计划明细做单个计划明细商品匹配
     * @param reqBO
     * @return
     */
    @Override
    public QueryPurchasePlanDetailsListRspBO qryPlanItemFitSkuInfo(QueryPurchasePlanDetailsListReqBO reqBO) {
        PebExtPlanItemSecondBargainingListQueryReqBO qryPebExtPlanItemBo = new PebExtPlanItemSecondBargainingListQueryReqBO();
        BeanUtils.copyProperties(reqBO, qryPebExtPlanItemBo);
        // The status filter is always the all-matched tab's ("9" and "10"), whatever tab the
        // request names, and CNERP order numbers are requested.
        List<String> executeStatusList = getQryExecuteStatusList(ALL_MATCH_SUCCESS_TAB_ID);
        qryPebExtPlanItemBo.setExecuteStatusList(executeStatusList);
        qryPebExtPlanItemBo.setQryCnerpOrderNoFlag(1);
        logger.info("查询入参：" + JSONArray.toJSONString(qryPebExtPlanItemBo));
        PebExtPlanItemSecondBargainingListQueryRspBO planItemListQueryRspBO = pebExtPlanItemDetailQueryAbilityService.qryPlanItemListSecondBargainingQuery(qryPebExtPlanItemBo);
        QueryPurchasePlanDetailsListRspBO rspBO = new QueryPurchasePlanDetailsListRspBO();
        if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(planItemListQueryRspBO.getRespCode())) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "计划明细查询失败：" + planItemListQueryRspBO.getRespDesc());
        }
        List<PebExtPlanItemSecondBargainingBO> pebExtPlanItemList = planItemListQueryRspBO.getRows();
        List<PurchasePlanDetailsInfoBO> purchasePlanItemBoList = new ArrayList<>();
        if (CollectionUtils.isEmpty(pebExtPlanItemList)) {
            rspBO.setPageNo(planItemListQueryRspBO.getPageNo());
            rspBO.setRecordsTotal(planItemListQueryRspBO.getRecordsTotal());
            rspBO.setTotal(planItemListQueryRspBO.getTotal());
            rspBO.setRows(purchasePlanItemBoList);
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
            rspBO.setRespDesc("成功");
            return rspBO;
        }
        // The label maps are empty, so rows get no related agreements or contracts. Everything
        // else in buildPurPlanItemBO still runs.
        buildPurPlanItemBO(reqBO, purchasePlanItemBoList, pebExtPlanItemList, new HashMap<>(), new HashMap<>());
        rspBO.setPageNo(planItemListQueryRspBO.getPageNo());
        rspBO.setRecordsTotal(planItemListQueryRspBO.getRecordsTotal());
        rspBO.setTotal(planItemListQueryRspBO.getTotal());
        rspBO.setRows(purchasePlanItemBoList);
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 应集团商品返回计划库存信息，erp单数（可能转计划或生成采购单）
     * @param enquiryReqBO
     * @param purchasePlanItemBoList
     * @param skuComPicUrlMap
     */
    private void assembleCnerpOrderCount(EnquiryReqBO enquiryReqBO, List<PurchasePlanDetailsInfoBO> purchasePlanItemBoList, Map<Long, SearchBarEsRspInfo> skuComPicUrlMap) {
        // Collects the CNERP rows and their candidates, then runs the SKU checks and the agreement
        // checks. For each row, the candidates are the main skuId first and then skuIdList, with
        // duplicates dropped in that order. The result is written back as skuIdList; for example,
        // skuId 7 with skuIdList [3, 7] becomes [7, 3]. Agreement candidates are considered only
        // when a row has no SKU candidate.
        List<PurchasePlanDetailsInfoBO> erpList = new ArrayList<>();
        Set<Long> allErpSkuIdSet = new HashSet<>();
        Set<Long> allErpAgrSkuIdSet = new HashSet<>();
        for (PurchasePlanDetailsInfoBO planDetailsInfoBO : purchasePlanItemBoList) {
            if ("CNERP".equals(planDetailsInfoBO.getSources())) {
                erpList.add(planDetailsInfoBO);
                // 应集团商品匹配的SKU
                Set<Long> erpSkuIdSet = new LinkedHashSet<>();
                // 主商品
                if (planDetailsInfoBO.getSkuId() != null) {
                    erpSkuIdSet.add(planDetailsInfoBO.getSkuId());
                }
                // 其余匹配商品
                if (CollUtil.isNotEmpty(planDetailsInfoBO.getSkuIdList())) {
                    erpSkuIdSet.addAll(planDetailsInfoBO.getSkuIdList());
                }
                if (CollUtil.isNotEmpty(erpSkuIdSet)) {
                    allErpSkuIdSet.addAll(erpSkuIdSet);
                    // newArrayList keeps the linked set's order, so the main SKU stays first and
                    // is the first to be tried for a fit.
                    planDetailsInfoBO.setSkuIdList(CollUtil.newArrayList(erpSkuIdSet));
                } else {
                    // Without SKU candidates, an existing agreeSkuIdList is used. Otherwise the
                    // single agreementSkuId is parsed into a one-element list, and a non-numeric
                    // value throws NumberFormatException.
                    if (CollUtil.isNotEmpty(planDetailsInfoBO.getAgreeSkuIdList())) {
                        allErpAgrSkuIdSet.addAll(planDetailsInfoBO.getAgreeSkuIdList());
                    } else if (StrUtil.isNotBlank(planDetailsInfoBO.getAgreementSkuId())) {
                        Long agrSkuId = Long.parseLong(planDetailsInfoBO.getAgreementSkuId());
                        planDetailsInfoBO.setAgreeSkuIdList(CollUtil.newArrayList(agrSkuId));
                        allErpAgrSkuIdSet.add(agrSkuId);
                    }
                }
            }
        }
        if (CollUtil.isNotEmpty(erpList)) {
            // The SKU pass runs before the agreement pass. When the agreement pass runs, a row
            // that also holds an agreeSkuIdList has its planCountFitList and row-level fields
            // replaced by the agreement results.
            doSkuFitResult(enquiryReqBO, skuComPicUrlMap, erpList, allErpSkuIdSet);
            doAgrFitResult(erpList, allErpAgrSkuIdSet);

        }
    }

    /**
     * 返回协议计划库存匹配结果
     * @param erpList
     * @param allErpAgrSkuIdSet
     */
    private void doAgrFitResult(List<PurchasePlanDetailsInfoBO> erpList, Set<Long> allErpAgrSkuIdSet) {
        // Runs only when some row has agreement candidates, but then checks every CNERP row with a
        // non-empty agreeSkuIdList. The identity map lets getAgrSkuStock, which the SKU path feeds
        // with SKU-to-agreement ids, take agreement ids directly.
        if (CollUtil.isNotEmpty(allErpAgrSkuIdSet)) {
            Map<Long, Long> agreeSkuIdMap = new HashMap<>();
            for (Long agreeSkuId : allErpAgrSkuIdSet) {
                agreeSkuIdMap.put(agreeSkuId, agreeSkuId);
            }
            // 查询协议商品单位换算关系
            Map<Long, UccSkuUnitConvertBO> agrUnitConvertMap = new HashMap<>();
            AgrAgreementUnitConvertQryAbilityReqBO unitConvertReqBO = new AgrAgreementUnitConvertQryAbilityReqBO();
            unitConvertReqBO.setAgreementDetailsId(CollUtil.newArrayList(allErpAgrSkuIdSet));
            AgrAgreementUnitConvertQryAbilityRspBO unitConvertRspBO = agrAgreementUnitConvertQryAbilityService.qryUnitConvert(unitConvertReqBO);
            if (unitConvertRspBO != null && EnquiryRspConstant.RESP_CODE_SUCCESS.equals(unitConvertRspBO.getRespCode())) {
                List<AgreementUnitConvertBO> unitConvertList = unitConvertRspBO.getUnitConvertBOList();
                if (CollUtil.isNotEmpty(unitConvertList)) {
                    for (AgreementUnitConvertBO convertBO : unitConvertList) {
                        UccSkuUnitConvertBO unitConvertBO = new UccSkuUnitConvertBO();
                        BeanUtils.copyProperties(convertBO, unitConvertBO);
                        unitConvertBO.setUnitConvertStr(convertBO.getConversionScale());
                        // Keyed by the Long agreement SKU id here, unlike the string key in
                        // assembleUnitCovertNoCnerp, because agrSkuIdList holds longs.
                        agrUnitConvertMap.put(convertBO.getAgreementSkuId(), unitConvertBO);
                    }
                }
            }
            Map<String, PurchasePlanDetailsInfoBO> agreeStockMap = new HashMap<>();
            if (CollUtil.isNotEmpty(agreeSkuIdMap)) {
                // 协议商品
                agreeStockMap = getAgrSkuStock(erpList, agreeSkuIdMap);
            }
            // Running total of the quantity already allotted to each agreement SKU, built across
            // rows in erpList order. A later row therefore sees stock and remaining quantity
            // reduced by earlier rows. It is updated only for a row's first fitted candidate, and
            // only when the supplier requires the count check.
            Map<Long, BigDecimal> skuCountMap = new HashMap<>();
            for (PurchasePlanDetailsInfoBO planDetailsInfoBO : erpList) {
                List<Long> agrSkuIdList = planDetailsInfoBO.getAgreeSkuIdList();
                Long planItemId = planDetailsInfoBO.getPlanItemId();
                if (CollUtil.isNotEmpty(agrSkuIdList)) {
                    // A missing plan quantity counts as zero.
                    BigDecimal sl = planDetailsInfoBO.getSl() == null ? BigDecimal.ZERO : planDetailsInfoBO.getSl();
                    List<PurchasePlanCountFitBO> planCountFitList = new ArrayList<>();
                    int fitCount = 0;
                    for (Long agrSkuId : agrSkuIdList) {
                        List<String> failReasonList = new ArrayList<>();
                        // Same "planItemId_skuId" key form that getAgrSkuStock writes, so stock is
                        // looked up per plan item and candidate.
                        String key = planItemId + "_" + agrSkuId;
                        BigDecimal skuStock = BigDecimal.ZERO;
                        BigDecimal agreeSurplusCount = BigDecimal.ZERO;
                        BigDecimal planItemConvertCount = sl;
                        UccSkuUnitConvertBO unitConvertBO = agrUnitConvertMap.get(agrSkuId);
                        String unitConvertStr = null;
                        int wlCardinality = 1;
                        int unitCardinality = 1;
                        int noOneScaleFlag = 0;
                        if (unitConvertBO != null) {
                            unitConvertStr = unitConvertBO.getUnitConvertStr();
                            // When either scale is null, the scales stay 1 and 1, the flag stays 0
                            // and the plan quantity is used unconverted.
                            if (unitConvertBO.getMaterialUnitOfMeasureScale() != null && unitConvertBO.getUnitOfMeasureScale() != null) {
                                wlCardinality = unitConvertBO.getMaterialUnitOfMeasureScale();
                                unitCardinality = unitConvertBO.getUnitOfMeasureScale();
                                if (StrUtil.isNotBlank(unitConvertBO.getMeasureName())
                                        && unitConvertBO.getMeasureName().equals(unitConvertBO.getMaterialMeasureName())) {
                                    // 单位相同时，系数不相等即不一致
                                    if (unitCardinality != wlCardinality) {
                                        noOneScaleFlag = 1;
                                    }
                                } else { // 单位不一致，只要有一个系数大于1就不一致
                                    if (unitCardinality > 1 || wlCardinality > 1) {
                                        noOneScaleFlag = 1;
                                    }
                                }
                                // 数量转换
                                if (noOneScaleFlag == 1) {
                                    // The plan quantity is converted into the SKU's unit and
                                    // rounded down to a whole number. For example, sl 20 with unit
                                    // scale 1 and material scale 10 gives 20 × 1 ÷ 10 = 2.
                                    planItemConvertCount = sl.multiply(new BigDecimal(unitCardinality))
                                            .divide(new BigDecimal(wlCardinality), 0, BigDecimal.ROUND_DOWN);
                                }
                            }
                        }
                        PurchasePlanDetailsInfoBO agrStockBO = agreeStockMap.get(key);
                        int checkCountFlag = 0;
                        String skuUnit = ""; // 协议商品单位
                        String skuName = null;
                        // Without a stock record, for example for an item the agreement query did
                        // not return, stock and remaining quantity stay 0 and the count check
                        // stays off.
                        if (agrStockBO != null) {
                            skuStock = agrStockBO.getSkuStock() == null ? BigDecimal.ZERO : agrStockBO.getSkuStock();
                            // 协议商品，默认库存为协议商品最大下单量;
                            agreeSurplusCount = skuStock;
                            checkCountFlag = qryCheckCountFlag(agrStockBO.getAgreeSupplierId());
                            skuUnit = agrStockBO.getSkuUnit();
                            skuName = agrStockBO.getSkuName();
                        }
                        BigDecimal maxInputCountBig = new BigDecimal(MAX_INPUT_COUNT);
                        BigDecimal agreeUseCount = skuCountMap.get(agrSkuId);
                        BigDecimal skuOrderCount;// 转换后可下单数量
                        // When counts are checked, earlier allotments reduce both stock and
                        // remaining quantity before the minimum is taken. Example: stock 100, 30
                        // already allotted and converted 50 give stock 70, remaining 70 and
                        // skuOrderCount 50. The running total becomes 80, but it is stored only if
                        // this candidate becomes the row's first fit.
                        if (checkCountFlag == 1) {
                            if (agreeUseCount != null) {
                                // 协议可下单数量扣减已经下单数量
                                agreeSurplusCount = agreeSurplusCount.subtract(agreeUseCount);
                                // 库存同样扣减已经下单数量
                                skuStock = skuStock.subtract(agreeUseCount);
                                agreeUseCount = agreeUseCount.add(planItemConvertCount);
                            } else {
                                agreeUseCount = planItemConvertCount;
                            }
                            List<BigDecimal> list = CollUtil.newArrayList(maxInputCountBig, skuStock, planItemConvertCount, agreeSurplusCount);
                            // Reducing with the first element as the seed yields the plain minimum
                            // of the list.
                            skuOrderCount = list.stream().reduce(list.get(0), BigDecimal::min);
                        } else {
                            List<BigDecimal> list = CollUtil.newArrayList(maxInputCountBig, skuStock, planItemConvertCount);
                            skuOrderCount = list.stream().reduce(list.get(0), BigDecimal::min);
                        }
                        String failReason = null;
                        // Tests whether the plan quantity divides evenly into packages, in double
                        // arithmetic. For example, sl 25 with scales 1 and 10 leaves 25 % 10 = 5,
                        // which is a mismatch.
                        boolean slCheckFlag = sl.doubleValue() * unitCardinality % wlCardinality != 0;
                        // 包装规格和采购计划数量不匹配
                        if (noOneScaleFlag == 1 && slCheckFlag) {
                            failReason = "包装规格和采购计划数量不匹配";
                        } else {
                            // 能匹配，先校验排除限制条件的情况
                            BigDecimal min = null;
                            // 超过最大下单数量
                            if (planItemConvertCount.compareTo(maxInputCountBig) > 0) {
                                min = maxInputCountBig;
                            }
                            // 库存不足
                            if (planItemConvertCount.compareTo(skuStock) > 0 && (min == null || skuStock.compareTo(min) < 0)) {
                                min = skuStock;
                            }
                            if (checkCountFlag == 1 && planItemConvertCount.compareTo(agreeSurplusCount) > 0 && (min == null || agreeSurplusCount.compareTo(min) < 0)) {
                                min = agreeSurplusCount;
                            }
                            // min is the smallest limit the converted count exceeds. The message
                            // is chosen by which limit equals it, checked in the order cap, stock,
                            // remaining quantity. With the count check on, converted 120, stock 80
                            // and remaining 60 give min 60 and the remaining-quantity message.
                            // With stock and remaining both 60, the stock message wins. This path
                            // yields one reason at most.
                            if (min != null) {
                                if (maxInputCountBig.compareTo(min) == 0) {
                                    failReason = "最多只可下单1000000" + skuUnit;
                                } else if (skuStock.compareTo(min) == 0) {
                                    failReason = "库存不足(剩余" + skuStock + skuUnit + ")";
                                } else if (agreeSurplusCount.compareTo(min) == 0 && checkCountFlag == 1) {
                                    failReason = "协议剩余可下单数量不足(剩余" + agreeSurplusCount + skuUnit + ")";
                                }
                            }
                        }
                        if (failReason != null) {
                            failReasonList.add(failReason);
                        }
                        // 当前第一个且失败原因为空匹配成功
                        int fitResult = 1;
                        int firstFit = 0;
                        // A candidate is fitted (1) only with no failure reason and an orderable
                        // count equal to the converted plan quantity. Every other case is 2.
                        if (!CollUtil.isEmpty(failReasonList) || planItemConvertCount.compareTo(skuOrderCount) != 0) {
                            fitResult = 2;
                        } else {
                            // fitCount counts only fitted candidates. Only the first fitted one in
                            // list order gets firstFit 1 and stores the running total; later
                            // fitted candidates are marked fitted but not first.
                            if (++fitCount == 1) {
                                if(checkCountFlag == 1){
                                    skuCountMap.put(agrSkuId, agreeUseCount);
                                }
                                firstFit = 1;
                            }
                        }
                        // An entry is recorded for every candidate, fitted or not, so the caller
                        // sees each candidate's own orderable count and reasons.
                        PurchasePlanCountFitBO purchasePlanCountFitBO = new PurchasePlanCountFitBO();
                        purchasePlanCountFitBO.setPlanItemId(planItemId);
                        purchasePlanCountFitBO.setSkuId(agrSkuId);
                        purchasePlanCountFitBO.setSkuName(skuName);
                        purchasePlanCountFitBO.setFirstFitFlag(firstFit);
                        purchasePlanCountFitBO.setFitResult(fitResult);
                        purchasePlanCountFitBO.setSkuOrderCount(skuOrderCount);
                        purchasePlanCountFitBO.setPlanItemSurplusCount(planItemConvertCount);
                        if (noOneScaleFlag == 0) { // 无需换算时不返回单位换算
                            purchasePlanCountFitBO.setUnitConvertStr(null);
                        } else {
                            purchasePlanCountFitBO.setUnitConvertStr(unitConvertStr);
                        }
                        purchasePlanCountFitBO.setFailReasonList(failReasonList);
                        planCountFitList.add(purchasePlanCountFitBO);
                        // 只有一个协议或者第一个匹配时，返回该结果在计划明细上
                        if (agrSkuIdList.size() == 1 || firstFit == 1) {
                            // Row-level fields take the only candidate even when it failed, or
                            // otherwise the first fitted one. With several candidates and none
                            // fitted, they keep their earlier values. The agreement SKU id is
                            // stored in the row's skuId.
                            planDetailsInfoBO.setSkuId(agrSkuId);
                            planDetailsInfoBO.setMaxInputCount(maxInputCountBig);
                            planDetailsInfoBO.setSkuUnit(skuUnit);
                            planDetailsInfoBO.setSkuStock(skuStock);
                            planDetailsInfoBO.setAgreeSurplusCount(agreeSurplusCount);
                            planDetailsInfoBO.setNoOneScaleFlag(noOneScaleFlag);
                            planDetailsInfoBO.setUnitConvertStr(unitConvertStr);
                            planDetailsInfoBO.setPlanItemSurplusCount(planItemConvertCount);
                            planDetailsInfoBO.setSkuOrderCount(skuOrderCount);
                        }
                    }
                    planDetailsInfoBO.setPlanCountFitList(planCountFitList);
                }
            }
        }
    }

    /**
     * 返回商品计划库存匹配结果
     * @param enquiryReqBO
     * @param skuComPicUrlMap
     * @param erpList
     * @param allErpSkuIdSet
     */
    private void doSkuFitResult(EnquiryReqBO enquiryReqBO, Map<Long, SearchBarEsRspInfo> skuComPicUrlMap, List<PurchasePlanDetailsInfoBO> erpList, Set<Long> allErpSkuIdSet) {
        // Checks every CNERP row's SKU candidates in list order. Candidates are split by the
        // search result's skuSource: agreement-sourced SKUs map to their agreement detail id and
        // use agreement stock, and all others use regional stock. A candidate with no search data
        // is in neither map; it is skipped in the loop and produces no fit entry.
        if (CollUtil.isNotEmpty(allErpSkuIdSet)) {
            Map<Long, Long> agreeSkuIdMap = new HashMap<>();
            Map<Long, SearchBarEsRspInfo> elecSkuMap = new HashMap<>();
            for (Long skuId : allErpSkuIdSet) {
                SearchBarEsRspInfo searchCommodityManageBo = skuComPicUrlMap.get(skuId);
                if (searchCommodityManageBo != null) {
                    if (SkuSourceEnum.AGREEMENT_SKU_SOURCE.getSource().equals(searchCommodityManageBo.getSkuSource())) {
                        // 协议商品
                        agreeSkuIdMap.put(searchCommodityManageBo.getSkuId(), searchCommodityManageBo.getAgreementDetailId());
                    } else { // 电商商品/工业品商品
                        elecSkuMap.put(searchCommodityManageBo.getSkuId(), searchCommodityManageBo);
                    }
                }
            }
            Map<String, PurchasePlanDetailsInfoBO> eleStockMap = new HashMap<>();
            if (CollUtil.isNotEmpty(elecSkuMap)) {
                // 工业品商品_根据供应商分组查询商品库存
                eleStockMap = getEleSkuStock(enquiryReqBO, erpList, elecSkuMap);
            }
            Map<String, PurchasePlanDetailsInfoBO> agreeStockMap = new HashMap<>();
            if (CollUtil.isNotEmpty(agreeSkuIdMap)) {
                // 协议商品
                agreeStockMap = getAgrSkuStock(erpList, agreeSkuIdMap);
            }
            // 查询商品单位信息和换算关系
            CnncUccUnitConvertQryAbilityReqBO unitConvertReqBO = new CnncUccUnitConvertQryAbilityReqBO();
            unitConvertReqBO.setSkuIds(CollUtil.newArrayList(allErpSkuIdSet));
            // One conversion query covers the candidates of all rows.
            CnncUccUnitConvertQryAbilityRspBO unitConvertRspBO = cnncUccUnitConvertQryAbilityService.qryUnitConvert(unitConvertReqBO);
            Map<Long, UccSkuUnitConvertBO> unitConvertMap = new HashMap<>();
            if (unitConvertRspBO != null && EnquiryRspConstant.RESP_CODE_SUCCESS.equals(unitConvertRspBO.getRespCode())) {
                List<UccSkuUnitConvertBO> unitConvertList = unitConvertRspBO.getUnitConvertList();
                if (CollUtil.isNotEmpty(unitConvertList)) {
                    for (UccSkuUnitConvertBO convertBO : unitConvertList) {
                        unitConvertMap.put(convertBO.getSkuId(), convertBO);
                    }
                }
            }
            // 按计划明细skuIdList顺序匹配商品库存、协议剩余量、采购数量
            Map<Long, BigDecimal> skuCountMap = new HashMap<>();
            for (PurchasePlanDetailsInfoBO planDetailsInfoBO : erpList) {
                List<Long> planSkuIdList = planDetailsInfoBO.getSkuIdList();
                Long planItemId = planDetailsInfoBO.getPlanItemId();
                if (CollUtil.isNotEmpty(planSkuIdList)) {
                    BigDecimal sl = planDetailsInfoBO.getSl() == null ? BigDecimal.ZERO : planDetailsInfoBO.getSl();
                    List<PurchasePlanCountFitBO> planCountFitList = new ArrayList<>();
                    int fitCount = 0;
                    for (Long skuId : planSkuIdList) {
                        List<String> failReasonList = new ArrayList<>();
                        // Without search data there is no name, unit, minimum order or multiple
                        // rule, so the candidate is left out of planCountFitList.
                        SearchBarEsRspInfo skuInfo = skuComPicUrlMap.get(skuId);
                        if (skuInfo == null) {
                            continue;
                        }
                        UccSkuUnitConvertBO unitConvertBO = unitConvertMap.get(skuId);
                        BigDecimal planItemConvertCount = sl;
                        String unitConvertStr = null;
                        int wlCardinality = 1;
                        int unitCardinality = 1;
                        int noOneScaleFlag = 0;
                        if (unitConvertBO != null) {
                            unitConvertStr = unitConvertBO.getUnitConvertStr();
                            if (unitConvertBO.getMaterialUnitOfMeasureScale() != null && unitConvertBO.getUnitOfMeasureScale() != null) {
                                wlCardinality = unitConvertBO.getMaterialUnitOfMeasureScale();
                                unitCardinality = unitConvertBO.getUnitOfMeasureScale();
                                if (StrUtil.isNotBlank(unitConvertBO.getMeasureName())
                                        && unitConvertBO.getMeasureName().equals(unitConvertBO.getMaterialMeasureName())) {
                                    // 单位相同时，系数不相等即不一致
                                    if (unitCardinality != wlCardinality) {
                                        noOneScaleFlag = 1;
                                    }
                                } else { // 单位不一致，只要有一个系数大于1就不一致
                                    if (unitCardinality > 1 || wlCardinality > 1) {
                                        noOneScaleFlag = 1;
                                    }
                                }
                                // 数量转换
                                if (noOneScaleFlag == 1) {
                                    planItemConvertCount = sl.multiply(new BigDecimal(unitCardinality))
                                            .divide(new BigDecimal(wlCardinality), 0, BigDecimal.ROUND_DOWN);
                                }
                            }
                        }
                        // 聚合
                        String key = planItemId + "_" + skuId;
                        BigDecimal skuStock = BigDecimal.ZERO;
                        BigDecimal agreeSurplusCount = BigDecimal.ZERO;
                        int checkCountFlag = 0;
                        // Agreement-sourced candidates read buyNumber minus ordered quantity as
                        // their stock, and other candidates read regional stock. A candidate with
                        // no stock record has stock 0.
                        if (agreeSkuIdMap.get(skuId) != null) {
                            // 协议商品
                            PurchasePlanDetailsInfoBO agrStockBO = agreeStockMap.get(key);
                            if (agrStockBO != null) {
                                skuStock = agrStockBO.getSkuStock() == null ? BigDecimal.ZERO : agrStockBO.getSkuStock();
                                // 协议商品，默认库存为协议商品最大下单量;
                                agreeSurplusCount = skuStock;
                                checkCountFlag = qryCheckCountFlag(agrStockBO.getAgreeSupplierId());
                            }
                        } else if (elecSkuMap.get(skuId) != null){
                            // 电商商品
                            PurchasePlanDetailsInfoBO eleStockBO = eleStockMap.get(key);
                            if (eleStockBO != null) {
                                skuStock = eleStockBO.getSkuStock() == null ? BigDecimal.ZERO : eleStockBO.getSkuStock();
                            }
                        }
                        BigDecimal maxInputCountBig = new BigDecimal(MAX_INPUT_COUNT);
                        BigDecimal agreeUseCount = skuCountMap.get(skuId);
                        BigDecimal skuOrderCount;// 转换后可下单数量
                        if (checkCountFlag == 1) {
                            if (agreeUseCount != null) {
                                // 协议可下单数量扣减已经下单数量
                                agreeSurplusCount = agreeSurplusCount.subtract(agreeUseCount);
                                // 库存同样扣减已经下单数量
                                skuStock = skuStock.subtract(agreeUseCount);
                                agreeUseCount = agreeUseCount.add(planItemConvertCount);
                            } else {
                                agreeUseCount = planItemConvertCount;
                            }
                            List<BigDecimal> list = CollUtil.newArrayList(maxInputCountBig, skuStock, planItemConvertCount, agreeSurplusCount);
                            skuOrderCount = list.stream().reduce(list.get(0), BigDecimal::min);
                        } else {
                            List<BigDecimal> list = CollUtil.newArrayList(maxInputCountBig, skuStock, planItemConvertCount);
                            skuOrderCount = list.stream().reduce(list.get(0), BigDecimal::min);
                        }
                        // Example: a minimum order of 5 with an orderable count of 3 gives 0. That
                        // no longer equals the converted count, so the candidate is not fitted.
                        BigDecimal startNum = skuInfo.getMoq();
                        // 可下单数量小于起订量时置为0
                        if (startNum != null && skuOrderCount.compareTo(startNum) < 0) {
                            skuOrderCount = BigDecimal.ZERO;
                        }
                        // 倍数
                        if ((new Integer("1").equals(skuInfo.getMultiple()))) {
                            BigDecimal multipleVale = skuInfo.getMultipleValue();
                            if (multipleVale.compareTo(BigDecimal.ZERO) > 0) {
                                // 可下单数量不为倍数的整数倍时置为0
                                if (skuOrderCount.doubleValue() % multipleVale.doubleValue() != 0) {
                                    skuOrderCount = BigDecimal.ZERO;
                                }
                            }
                        }
                        // The unit in the messages comes from the search result, not from the
                        // conversion record.
                        String skuUnit = skuInfo.getMeasureName();
                        boolean slCheckFlag = sl.doubleValue() * unitCardinality % wlCardinality != 0;
                        // 包装规格和采购计划数量不匹配
                        if (noOneScaleFlag == 1 && slCheckFlag) {
                            failReasonList.add("包装规格和采购计划数量不匹配");
                        } else {
                            // 起订量限制
                            if (startNum != null && planItemConvertCount.compareTo(startNum) < 0) {
                                failReasonList.add("采购计划数量不满足商品起订量要求(最少购买" + startNum + skuUnit + ")");
                            }
                            // 能匹配，先校验排除限制条件的情况
                            BigDecimal min = null;
                            // 超过最大下单数量
                            if (planItemConvertCount.compareTo(maxInputCountBig) > 0) {
                                min = maxInputCountBig;
                            }
                            // 库存不足
                            if (planItemConvertCount.compareTo(skuStock) > 0 && (min == null || skuStock.compareTo(min) < 0)) {
                                min = skuStock;
                            }
                            if (checkCountFlag == 1 && planItemConvertCount.compareTo(agreeSurplusCount) > 0 && (min == null || agreeSurplusCount.compareTo(min) < 0)) {
                                min = agreeSurplusCount;
                            }
                            // Unlike the agreement path, reasons can accumulate here: minimum
                            // order, one limit message and the multiple rule, all tested against
                            // the converted count. For example, converted 3 with a minimum of 5
                            // and a multiple of 2 yields both the minimum-order reason and the
                            // multiple reason.
                            String failReason = null;
                            if (min != null) {
                                if (maxInputCountBig.compareTo(min) == 0) {
                                    failReason = "最多只可下单1000000" + skuUnit;
                                } else if (skuStock.compareTo(min) == 0) {
                                    failReason = "库存不足(剩余" + skuStock + skuUnit + ")";
                                } else if (agreeSurplusCount.compareTo(min) == 0 && checkCountFlag == 1) {
                                    failReason = "协议剩余可下单数量不足(剩余" + agreeSurplusCount + skuUnit + ")";
                                }
                            }
                            if (failReason != null) {
                                failReasonList.add(failReason);
                            }
                            if ((new Integer("1").equals(skuInfo.getMultiple()))) {
                                BigDecimal multipleVale = skuInfo.getMultipleValue();
                                if (multipleVale.compareTo(BigDecimal.ZERO) > 0 && planItemConvertCount.doubleValue() % multipleVale.doubleValue() != 0) {
                                    failReasonList.add("只可购买" + multipleVale + skuUnit + "的整数倍");
                                }
                            }
                        }
                        // The fit rule is the same as in doAgrFitResult. The orderable count must
                        // equal the converted count with no reasons, so a count zeroed by the
                        // minimum or multiple rule fails unless the converted count is also 0.
                        int fitResult = 1;
                        int firstFit = 0;
                        // 当前第一个且失败原因为空匹配成功
                        if (!CollUtil.isEmpty(failReasonList) || planItemConvertCount.compareTo(skuOrderCount) != 0) {
                            fitResult = 2;
                        } else {
                            if (++fitCount == 1) {
                                // 协议商品，保存下单数量
                                if (checkCountFlag == 1) {
                                    skuCountMap.put(skuId, agreeUseCount);
                                }
                                firstFit = 1;
                            }
                        }
                        PurchasePlanCountFitBO purchasePlanCountFitBO = new PurchasePlanCountFitBO();
                        purchasePlanCountFitBO.setPlanItemId(planItemId);
                        purchasePlanCountFitBO.setSkuId(skuId);
                        purchasePlanCountFitBO.setSkuName(skuInfo.getSkuName());
                        purchasePlanCountFitBO.setFirstFitFlag(firstFit);
                        purchasePlanCountFitBO.setFitResult(fitResult);
                        purchasePlanCountFitBO.setSkuOrderCount(skuOrderCount);
                        purchasePlanCountFitBO.setPlanItemSurplusCount(planItemConvertCount);
                        if (noOneScaleFlag == 0) { // 无需换算时不返回单位换算
                            purchasePlanCountFitBO.setUnitConvertStr(null);
                        } else {
                            purchasePlanCountFitBO.setUnitConvertStr(unitConvertStr);
                        }
                        purchasePlanCountFitBO.setFailReasonList(failReasonList);
                        planCountFitList.add(purchasePlanCountFitBO);
                        // 只有一个商品或者第一个匹配时，返回该结果在计划明细上
                        if (planSkuIdList.size() == 1 || firstFit == 1) {
                            // Row-level fields take the candidate's search data for skuId and
                            // unit. The single-candidate case applies only if that candidate had
                            // search data, because otherwise the loop skipped it.
                            planDetailsInfoBO.setSkuId(skuInfo.getSkuId());
                            planDetailsInfoBO.setMaxInputCount(maxInputCountBig);
                            planDetailsInfoBO.setSkuUnit(skuInfo.getMeasureName());
                            planDetailsInfoBO.setSkuStock(skuStock);
                            planDetailsInfoBO.setAgreeSurplusCount(agreeSurplusCount);
                            planDetailsInfoBO.setNoOneScaleFlag(noOneScaleFlag);
                            planDetailsInfoBO.setUnitConvertStr(unitConvertStr);
                            planDetailsInfoBO.setPlanItemSurplusCount(planItemConvertCount);
                            planDetailsInfoBO.setSkuOrderCount(skuOrderCount);
                        }
                    }
                    planDetailsInfoBO.setPlanCountFitList(planCountFitList);
                }
            }
        }
    }

    /**
     * 查询供应商的协议下单校验规则，包含规则"1"时需校验协议剩余可下单数量
     * @param agrSupplierId
     * @return
     */
    private int qryCheckCountFlag(Long agrSupplierId) {
        // Returns 0 without any call when the supplier id is null, and also when the response is
        // not success or has no rows. Only the first config row's rules are consulted. It is
        // called once for each candidate that has an agreement stock record.
        int checkCountFlag = 0;
        if (agrSupplierId != null) {
            UmcPurOrgAgreementOrderCheckRuleConfigReqBO umcPurOrgAgreementOrderCheckRuleConfigReqBO = new UmcPurOrgAgreementOrderCheckRuleConfigReqBO();
            umcPurOrgAgreementOrderCheckRuleConfigReqBO.setQryOrgId(agrSupplierId);
            umcPurOrgAgreementOrderCheckRuleConfigReqBO.setPageNo(1);
            umcPurOrgAgreementOrderCheckRuleConfigReqBO.setPageSize(-1);
            UmcPurOrgAgreementOrderCheckRuleConfigRspBO umcPurOrgAgreementOrderCheckRuleConfigRspBO = umcPurOrgAgreementOrderCheckRuleConfigAbilityService.queryCheckRule(umcPurOrgAgreementOrderCheckRuleConfigReqBO);
            if (EnquiryRspConstant.RESP_CODE_SUCCESS.equals(umcPurOrgAgreementOrderCheckRuleConfigRspBO.getRespCode())) {
                List<UmcPurOrgAgreementOrderCheckRuleConfigInfoBO> checkRuleConfigInfoList = umcPurOrgAgreementOrderCheckRuleConfigRspBO.getRows();
                if (CollUtil.isNotEmpty(checkRuleConfigInfoList)) {
                    UmcPurOrgAgreementOrderCheckRuleConfigInfoBO umcPurOrgAgreementOrderCheckRuleConfigInfoBO = checkRuleConfigInfoList.get(0);
                    List<String> ruleList = umcPurOrgAgreementOrderCheckRuleConfigInfoBO.getRules();
                    if (ruleList.contains("1")) {
                        checkCountFlag = 1;
                    }
                }
            }
        }
        return checkCountFlag;
    }

    /**
     * 查询协议商品库存
     * @param erpList
     * @param agreeSkuIdMap
     * @return
     */
    private Map<String, PurchasePlanDetailsInfoBO> getAgrSkuStock(List<PurchasePlanDetailsInfoBO> erpList, Map<Long, Long> agreeSkuIdMap) {
        Map<String, PurchasePlanDetailsInfoBO> agreeStockMap = new HashMap<>();
        Map<Long, AgrAgreementSkuBO> agrItemMap = new HashMap<>();
        if(CollUtil.isNotEmpty(agreeSkuIdMap)){
            // 查询协议商品信息
            AgrQryAgreementSkuByPageAbilityReqBO agrQryAgreementSkuByPageAbilityReqBO = new AgrQryAgreementSkuByPageAbilityReqBO();
            // One unpaged query fetches every agreement item in the map's values, limited to
            // agreement status 4. Items not returned get no stock entry.
            agrQryAgreementSkuByPageAbilityReqBO.setPageQueryFlag(false);
            agrQryAgreementSkuByPageAbilityReqBO.setAgreementSkuIds(new ArrayList<>(agreeSkuIdMap.values()));
            agrQryAgreementSkuByPageAbilityReqBO.setAgreementStatus(CollUtil.newArrayList(Byte.parseByte("4")));
            AgrQryAgreementSkuByPageAbilityRspBO agrQryAgreementSkuByPageAbilityRspBO = agrQryAgreementSkuByPageAbilityService.qryAgreementSkuByPage(agrQryAgreementSkuByPageAbilityReqBO);
            List<AgrAgreementSkuBO> agrAgreementSkuBOList = agrQryAgreementSkuByPageAbilityRspBO.getRows();
            if(CollUtil.isNotEmpty(agrAgreementSkuBOList)){
                for(AgrAgreementSkuBO agrAgreementSkuBO : agrAgreementSkuBOList){
                    agrItemMap.put(agrAgreementSkuBO.getAgreementSkuId(), agrAgreementSkuBO);
                }
            }
        }
        // SKU candidates are keyed "planItemId_skuId" through the SKU-to-agreement map. Agreement
        // candidates are keyed "planItemId_agreementSkuId" and also carry a unit and name, which
        // the SKU path takes from search data instead.
        for(PurchasePlanDetailsInfoBO planItemBO : erpList){
            List<Long> skuIdList = planItemBO.getSkuIdList();
            if (CollUtil.isNotEmpty(skuIdList)) {
                for(Long skuId : skuIdList){
                    Long agreeSkuId = agreeSkuIdMap.get(skuId);
                    if (agreeSkuId != null) {
                        AgrAgreementSkuBO agreementSkuBO = agrItemMap.get(agreeSkuId);
                        if (agreementSkuBO != null) {
                            PurchasePlanDetailsInfoBO planSkuBO = new PurchasePlanDetailsInfoBO();
                            BeanUtil.copyProperties(planItemBO, planSkuBO);
                            BigDecimal buyNumber = agreementSkuBO.getBuyNumber() == null ? BigDecimal.ZERO : agreementSkuBO.getBuyNumber();
                            BigDecimal orderNumber = agreementSkuBO.getOrderedQuantity() == null ? BigDecimal.ZERO : agreementSkuBO.getOrderedQuantity();
                            // Stock is the agreement's buyNumber minus the ordered quantity, with
                            // nulls read as 0. For example, 100 and 35 give 65, and the same value
                            // seeds the remaining quantity.
                            BigDecimal stock = buyNumber.subtract(orderNumber);
                            planSkuBO.setSkuId(skuId);
                            planSkuBO.setSkuStock(stock);
                            planSkuBO.setAgreeSurplusCount(stock);
                            // The row's supplier id is recorded as agreeSupplierId so that
                            // qryCheckCountFlag can read that supplier's rule.
                            planSkuBO.setAgreeSupplierId(planItemBO.getSupplierId());
                            String key = planItemBO.getPlanItemId() + "_" + skuId;
                            agreeStockMap.put(key, planSkuBO);
                        }
                    }
                }
            }
            List<Long> agreeSkuIdList = planItemBO.getAgreeSkuIdList();
            if (CollUtil.isNotEmpty(agreeSkuIdList)) {
                for(Long agrSkuId : agreeSkuIdList){
                    AgrAgreementSkuBO agreementSkuBO = agrItemMap.get(agrSkuId);
                    if(agreementSkuBO != null){
                        PurchasePlanDetailsInfoBO planSkuBO = new PurchasePlanDetailsInfoBO();
                        BeanUtil.copyProperties(planItemBO, planSkuBO);
                        BigDecimal buyNumber = agreementSkuBO.getBuyNumber() == null ? BigDecimal.ZERO : agreementSkuBO.getBuyNumber();
                        BigDecimal orderNumber = agreementSkuBO.getOrderedQuantity() == null ? BigDecimal.ZERO : agreementSkuBO.getOrderedQuantity();
                        BigDecimal stock = buyNumber.subtract(orderNumber);
                        planSkuBO.setAgreeSkuId(agrSkuId);
                        planSkuBO.setSkuStock(stock);
                        planSkuBO.setAgreeSurplusCount(stock);
                        planSkuBO.setSkuUnit(agreementSkuBO.getMeasureName());
                        planSkuBO.setSkuName(agreementSkuBO.getItemName());
                        planSkuBO.setAgreeSupplierId(planItemBO.getSupplierId());
                        String key = planItemBO.getPlanItemId() + "_" + agrSkuId;
                        agreeStockMap.put(key, planSkuBO);
                    }
                }
            }
        }
        return agreeStockMap;
    }

    /**
     * 工业品商品_根据供应商分组查询商品库存
     * @param enquiryReqBO
     * @param erpList
     * @param elecSkuMap
     * @return
     */
    private Map<String, PurchasePlanDetailsInfoBO> getEleSkuStock(EnquiryReqBO enquiryReqBO, List<PurchasePlanDetailsInfoBO> erpList, Map<Long, SearchBarEsRspInfo> elecSkuMap) {
        // Regional stock is queried for the company's main invoice address. The first returned
        // address is used, and each blank part of it becomes "0". Without a positive company id or
        // any address, fixed default region ids are used instead.
        Map<String, PurchasePlanDetailsInfoBO> eleStockMap = new HashMap<>();
        // 以当前企业的默认开票信息地址查询地址ID
        Long companyId = enquiryReqBO.getCompanyId();
        String provinceId = null;
        String countryId = null;
        String cityId = null;
        String townId = null;
        int addrDefFlag = 1;
        if (companyId != null && companyId > 0) {
            UmcQryInvoiceAddressListAbilityReqBO invoiceReqBO = new UmcQryInvoiceAddressListAbilityReqBO();
            invoiceReqBO.setCompanyOrgIdWeb(companyId);
            invoiceReqBO.setMainFlag(1);
            invoiceReqBO.setPageNo(1);
            invoiceReqBO.setPageSize(-1);
            UmcQryInvoiceAddressListAbilityRspBO addressListRspBO = umcQryInvoiceAddressListAbilityService.qryInvoiceAddressListPage(invoiceReqBO);
            List<UmcInvoiceAddressBO> addressBOList = addressListRspBO.getRows();
            if (CollUtil.isNotEmpty(addressBOList)) {
                addrDefFlag = 0;
                UmcInvoiceAddressBO addressBO = addressBOList.get(0);
                provinceId = addressBO.getProvinceId();
                if (StrUtil.isBlank(provinceId)) {
                    provinceId = "0";
                }
                cityId = addressBO.getCityId();
                if (StrUtil.isBlank(cityId)) {
                    cityId = "0";
                }
                countryId = addressBO.getCountryId();
                if (StrUtil.isBlank(countryId)) {
                    countryId = "0";
                }
                townId = addressBO.getTownId();
                if (StrUtil.isBlank(townId)) {
                    townId = "0";
                }
            }
        }
        if (addrDefFlag == 1) {
            // 未查到开票地址时使用默认地址
            provinceId = "1";
            countryId = "72";
            cityId = "2819";
            townId = "0";
        }

        // 工业品商品_根据供应商分组查询商品库存
        for (PurchasePlanDetailsInfoBO planItemBO : erpList) {
            List<Long> skuIdList = planItemBO.getSkuIdList();
            if (CollUtil.isNotEmpty(skuIdList)) {
                List<SearchBarEsRspInfo> elecSkuList = new ArrayList<>();
                for (Long skuId : skuIdList) {
                    SearchBarEsRspInfo searchCommodityManageBo = elecSkuMap.get(skuId);
                    if (searchCommodityManageBo != null) {
                        elecSkuList.add(searchCommodityManageBo);
                    }
                }
                // For each row, candidates found in elecSkuMap are grouped by supplier shop.
                // Candidates without a shop id are dropped and later read as stock 0.
                Map<Long, List<SearchBarEsRspInfo>> supSkuMap = elecSkuList.stream()
                        .filter(s -> Objects.nonNull(s.getSupplierShopId()))
                        .collect(Collectors.groupingBy(SearchBarEsRspInfo::getSupplierShopId));
                for (Map.Entry<Long, List<SearchBarEsRspInfo>> entry : supSkuMap.entrySet()) {
                    Long supplierShopId = entry.getKey();
                    UccCurrentStockQryReqBO qryReqBO = new UccCurrentStockQryReqBO();
                    // Region ids are parsed as longs, so a non-numeric id from the address throws
                    // NumberFormatException.
                    qryReqBO.setProvince(Long.parseLong(provinceId));
                    qryReqBO.setCity(Long.parseLong(cityId));
                    qryReqBO.setCounty(Long.parseLong(countryId));
                    qryReqBO.setTown(Long.parseLong(townId));
                    qryReqBO.setSupplierShopId(supplierShopId);
                    List<SearchBarEsRspInfo> uccList = entry.getValue();
                    List<SkuNumBO_busi> skuNum = new ArrayList<>();
                    for(SearchBarEsRspInfo searchBarEsRspInfo : uccList){
                        SkuNumBO_busi skuNumBO_busi = new SkuNumBO_busi();
                        // Each SKU is asked for with quantity 1, so the stock call reports the
                        // remaining quantity rather than checking a specific amount.
                        skuNumBO_busi.setNum(1L);
                        skuNumBO_busi.setSkuId(searchBarEsRspInfo.getSkuId());
                        skuNum.add(skuNumBO_busi);
                    }
                    qryReqBO.setSkuNum(skuNum);
                    UccCurrentStockQryRspBO uccCurrentStockQryRspBO = uccCurrentStockQryAbilityService.qryStock(qryReqBO);
                    // 现货、在途、可配货状态下库存为负时按99999处理
                    List<Integer> haveStockStates = CollUtil.newArrayList(SkuStockEnum.XianHuo.getStatus(), SkuStockEnum.ZaiTu.getStatus(), SkuStockEnum.KePeiHuo.getStatus());
                    // A non-success stock response leaves that shop's SKUs without entries, so
                    // they read as stock 0.
                    if (EnquiryRspConstant.RESP_CODE_SUCCESS.equals(uccCurrentStockQryRspBO.getRespCode())) {
                        List<CommdStockBO_busi> commdStockBOList = uccCurrentStockQryRspBO.getCommdStockInfo();
                        for(CommdStockBO_busi commdStockBO : commdStockBOList){
                            if(commdStockBO.getSkuId() != null) {
                                Long skuId = Long.valueOf(commdStockBO.getSkuId());
                                BigDecimal stock = commdStockBO.getRemainNum();
                                // Example: a remainNum of -3 in the ZaiTu state becomes 99999,
                                // while -3 in any state outside the three listed becomes 0.
                                // Non-negative values are kept as returned.
                                if (stock.compareTo(BigDecimal.ZERO) < 0) {
                                    if (haveStockStates.contains(commdStockBO.getStockStateId())) {
                                        stock = new BigDecimal("99999");
                                    } else {
                                        stock = BigDecimal.ZERO;
                                    }
                                }
                                PurchasePlanDetailsInfoBO planSkuBO = new PurchasePlanDetailsInfoBO();
                                BeanUtil.copyProperties(planItemBO, planSkuBO);
                                planSkuBO.setSkuId(skuId);
                                planSkuBO.setSkuStock(stock);
                                String key = planItemBO.getPlanItemId() + "_" + skuId;
                                eleStockMap.put(key, planSkuBO);
                            }
                        }
                    }
                }
            }
        }
        return eleStockMap;
    }

    /**
     * Copies the picture, source, source assort and unit from search data onto rows by skuId. Rows
     * without a skuId or search data are left as they are. For CNERP rows, the unit set here can
     * be replaced later when doSkuFitResult picks a candidate.
     */
    private void assembleSkuPic(List<PurchasePlanDetailsInfoBO> purchasePlanItemBoList, Map<Long, SearchBarEsRspInfo> skuComPicUrlMap) {
        if (skuComPicUrlMap.size() > 0) {
            for (PurchasePlanDetailsInfoBO purchasePlanDetailsInfoBO : purchasePlanItemBoList) {
                if (purchasePlanDetailsInfoBO.getSkuId() != null) {
                    if (skuComPicUrlMap.get(purchasePlanDetailsInfoBO.getSkuId()) != null) {
                        SearchBarEsRspInfo searchCommodityManageBo = skuComPicUrlMap.get(purchasePlanDetailsInfoBO.getSkuId());
                        purchasePlanDetailsInfoBO.setComPicUrl(searchCommodityManageBo.getCommdPicUrl());
                        purchasePlanDetailsInfoBO.setSkuSource(searchCommodityManageBo.getSkuSource());
                        purchasePlanDetailsInfoBO.setSourceAssort(searchCommodityManageBo.getSourceAssort());
                        purchasePlanDetailsInfoBO.setSkuUnit(searchCommodityManageBo.getMeasureName());
                    }
                }
            }
        }
    }

    /**
     * One search request returns every id in a single page sized to the list length. Request
     * fields such as the company are copied in first, the query string is empty and SKU statuses 1
     * to 7 are accepted. An empty id list returns an empty map without calling the service.
     */
    private Map<Long, SearchBarEsRspInfo> getSkuInfo(EnquiryReqBO reqBO, List<Long> skuList) {
        Map<Long, SearchBarEsRspInfo> skuComPicUrlMap = new HashMap<>();
        if (!CollectionUtils.isEmpty(skuList)) {
            UccExtSearchBarEsReqBO searchCommodityReqBo = new UccExtSearchBarEsReqBO();
            BeanUtils.copyProperties(reqBO, searchCommodityReqBo);
            searchCommodityReqBo.setPageNo(1);
            searchCommodityReqBo.setPageSize(skuList.size());
            searchCommodityReqBo.setSkuList(skuList);
            searchCommodityReqBo.setPageSize(skuList.size());
            searchCommodityReqBo.setQueryStr("");
            List<Integer> skuStatus = new ArrayList<>();
            skuStatus.add(1);
            skuStatus.add(2);
            skuStatus.add(3);
            skuStatus.add(4);
            skuStatus.add(5);
            skuStatus.add(6);
            skuStatus.add(7);
            searchCommodityReqBo.setSkuStatus(skuStatus);
            SearchBarEsRspBO searchCommodityManageAbilityRspBo = uccExtSearchBarEsAbilityService.qryBySearchBar(searchCommodityReqBo);
            logger.info("searchCommodityManageAbilityRspBo=" + JSONArray.toJSONString(searchCommodityManageAbilityRspBo));
            for (SearchBarEsRspInfo searchCommodityManageBo : searchCommodityManageAbilityRspBo.getResult()) {
                skuComPicUrlMap.put(searchCommodityManageBo.getSkuId(), searchCommodityManageBo);
            }
        }
        return skuComPicUrlMap;
    }

    /**
     * Overwrites the row's SKU, agreement, supplier, price and type fields with those of its
     * active fit record. Rows without a fit record keep their copied values. jclxStr is the enum
     * description looked up by jclx.
     */
    private void assembleSkuInfo(Map<Long, FitPO> planItemFitMap, PurchasePlanDetailsInfoBO purchasePlanDetailsInfoBO) {
        if (planItemFitMap.size() > 0) {
            if (planItemFitMap.get(purchasePlanDetailsInfoBO.getPlanItemId()) != null) {
                FitPO fitPO = planItemFitMap.get(purchasePlanDetailsInfoBO.getPlanItemId());
                purchasePlanDetailsInfoBO.setAgreementItemCode(fitPO.getAgreementDetailCode());
                purchasePlanDetailsInfoBO.setProductCode(fitPO.getSkuCode());
                purchasePlanDetailsInfoBO.setSkuName(fitPO.getSkuName());
                purchasePlanDetailsInfoBO.setSupplierId(fitPO.getSupplierId());
                purchasePlanDetailsInfoBO.setSupplierName(fitPO.getSupplierName());
                purchasePlanDetailsInfoBO.setQuotePrice(fitPO.getQuotePrice());
                purchasePlanDetailsInfoBO.setAgreementSkuId(fitPO.getAgreementSkuId());
                purchasePlanDetailsInfoBO.setVendorId(fitPO.getVendorId());
                purchasePlanDetailsInfoBO.setSalePrice(fitPO.getSalePrice());
                purchasePlanDetailsInfoBO.setSupplierShopId(fitPO.getSupplierShopId());
                purchasePlanDetailsInfoBO.setSkuId(fitPO.getSkuId());
                purchasePlanDetailsInfoBO.setYwlx(fitPO.getYwlx());
                purchasePlanDetailsInfoBO.setYwlxStr(fitPO.getYwlxStr());
                purchasePlanDetailsInfoBO.setJclx(fitPO.getJclx());
                purchasePlanDetailsInfoBO.setJclxStr(AgrEnum.EcpCenterPurchaseType.getDescByCode(fitPO.getJclx()));
            }
        }
    }

    /**
     * Keyed by plan detail id. With no records the map is empty, and assembleSkuInfo leaves every
     * row unchanged.
     */
    private Map<Long,FitPO> getFitPOMap(List<Long> planItemIdList) {
        FitPO record = new FitPO();
        Map<Long, FitPO> planItemFitMap = new HashMap<>();
        record.setPlanDetailIdList(planItemIdList);
        record.setFitStatus("1");
        record.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
        List<FitPO> fitPOList = fitMapper.selectList(record);
        if(!CollectionUtils.isEmpty(fitPOList)){
            for(FitPO fitPO : fitPOList){
                planItemFitMap.put(fitPO.getPlanDetailId(), fitPO);
            }
        }
        return planItemFitMap;
    }

    /**
     * Tab values are distinct, so at most one of these independent checks applies. Tabs 3, 8 and
     * 9, and any other unlisted value, give an empty list. Tab 10 combines statuses "9" and "10",
     * the statuses of tabs 5 and 4.
     */
    private List<String> getQryExecuteStatusList(Integer tabId) {
        List<String> executeStatusList = new ArrayList<>();
        if (tabId == 1) {
            executeStatusList.add("1");//待提供采购方案
            executeStatusList.add("14");//采购邀请单已关闭
        }
        if (tabId ==2) {
            executeStatusList.add("2");//待采购计划完结
            executeStatusList.add("3");//计划明细已经关闭
            executeStatusList.add("4");//待拟定采购方案
            executeStatusList.add("5");//待审核采购方案
            executeStatusList.add("6");//已生成采购订单
            executeStatusList.add("7");//待重新拟定方案
            executeStatusList.add("8");//待发布比价邀请单
            executeStatusList.add("15");//方案重推智能体中
            executeStatusList.add("16");//方案已重推
        }
        if (tabId == 4) {
            executeStatusList.add("10");//待关单
        }
        if (tabId == 5) {
            executeStatusList.add("9");//方案被驳回
        }
        if (tabId == 6) {
            executeStatusList.add("11");//待重新发布采购邀请单
            executeStatusList.add("13");//已作废
        }
        if (tabId == 7) {
            executeStatusList.add("12");//待完结
        }
        if (ALL_MATCH_SUCCESS_TAB_ID.equals(tabId)) {
            executeStatusList.add("9");
            executeStatusList.add("10");
        }
        return executeStatusList;
    }

    /**
     * Looks up contract and agreement ids for each row and writes them onto the upstream row
     * objects as JSON arrays (contractIds, agreeIds). It also fills the two label maps keyed by
     * agreement id and contract id. The caller's maps are filled in place, and an empty page
     * returns early with both maps untouched.
     */
    private void qryLabelInfo(QueryPurchasePlanDetailsListReqBO reqBO, List<PebExtPlanItemSecondBargainingBO> pebExtPlanItemList, Map<Long, AgrRelBusiPropLabelInfoBO> agreementLabelMap, Map<Long, ContractRelBusiPropLabelInfoBO> contractLabelMap) {
        List<EnquiryQuerySupplierBO> querySupplierList = new ArrayList<>();
        for (PebExtPlanItemSecondBargainingBO planItemBO : pebExtPlanItemList) {
            EnquiryQuerySupplierBO enquiryQuerySupplierBO = new EnquiryQuerySupplierBO();
            enquiryQuerySupplierBO.setWlbh(planItemBO.getWlbh());
            if (StringUtils.isNotBlank(planItemBO.getWxfl())) {
                enquiryQuerySupplierBO.setWxfl(planItemBO.getWxfl());
            }
            querySupplierList.add(enquiryQuerySupplierBO);
        }
        if (CollUtil.isEmpty(querySupplierList)) {
            return;
        }
        EnquiryQrySupplierSaleReqBO enquiryQrySupplierSaleReqBO = new EnquiryQrySupplierSaleReqBO();
        enquiryQrySupplierSaleReqBO.setOrgId(reqBO.getOrgId());
        enquiryQrySupplierSaleReqBO.setCompanyId(reqBO.getCompanyId());
        enquiryQrySupplierSaleReqBO.setEnquiryQuerySupplierList(querySupplierList);
        enquiryQrySupplierSaleReqBO.setConfirmDealType("1");
        // One call covers the whole page, with confirmDealType "1". A null response leaves both
        // the rows and the maps untouched.
        EnquiryQrySupplierSaleRspBO enquiryQrySupplierSaleRspBO = enquiryQrySupplierSaleAbilityService.qrySupplierSale(enquiryQrySupplierSaleReqBO);
        Set<String> allContractIdSet = new HashSet<>();
        Set<String> allAgreeIdSet = new HashSet<>();
        if (enquiryQrySupplierSaleRspBO != null) {
            Map<String, Set<String>> agreeIdMap = enquiryQrySupplierSaleRspBO.getItemAgreeIdMap();
            Map<String, Set<String>> contractIdMap = enquiryQrySupplierSaleRspBO.getItemContractIdMap();
            // Contract ids are looked up by category code only. Agreement ids are looked up by
            // category code and by material code, then merged. For example, category "A01" with
            // agreements {"11"} and material "M9" with {"12"} give agreeIds as a JSON array
            // holding "11" and "12".
            for (PebExtPlanItemSecondBargainingBO itemBO : pebExtPlanItemList) {
                String wlfl = itemBO.getWxfl();
                Set<String> contractIds = new HashSet<>();
                Set<String> agreeIds = new HashSet<>();
                if (StrUtil.isNotBlank(wlfl)) {
                    if (contractIdMap != null && contractIdMap.containsKey(wlfl)) {
                        contractIds = contractIdMap.get(wlfl);
                    }
                    if (agreeIdMap != null && agreeIdMap.containsKey(wlfl)) {
                        CollUtil.addAll(agreeIds, agreeIdMap.get(wlfl));
                    }
                }
                String wlbh = itemBO.getWlbh();
                if (StrUtil.isNotBlank(wlbh)) {
                    if (agreeIdMap != null && agreeIdMap.containsKey(wlbh)) {
                        CollUtil.addAll(agreeIds, agreeIdMap.get(wlbh));
                    }
                }
                if (CollUtil.isNotEmpty(contractIds)) {
                    CollUtil.addAll(allContractIdSet, contractIds);
                    itemBO.setContractIds(JSON.toJSONString(contractIds));
                }
                if (CollUtil.isNotEmpty(agreeIds)) {
                    CollUtil.addAll(allAgreeIdSet, agreeIds);
                    itemBO.setAgreeIds(JSON.toJSONString(agreeIds));
                }
            }
        }
        // Ids from the whole page are collected so that labels come from one call per kind.
        // Non-numeric ids are dropped by transStrToLongList.
        if (CollUtil.isNotEmpty(allAgreeIdSet)) {
            List<Long> agreeList = transStrToLongList(allAgreeIdSet);
            List<AgrRelBusiPropLabelInfoBO> agrRelLabelList = myPlanCommonService.getAgrRelLabelList(agreeList);
            if (CollUtil.isNotEmpty(agrRelLabelList)) {
                for (AgrRelBusiPropLabelInfoBO agreementBO : agrRelLabelList) {
                    agreementLabelMap.put(agreementBO.getAgreementId(), agreementBO);
                }
            }
        }
        if (CollUtil.isNotEmpty(allContractIdSet)) {
            List<Long> contractList = transStrToLongList(allContractIdSet);
            List<ContractRelBusiPropLabelInfoBO> contactRelLabelList = myPlanCommonService.getContractRelLabelList(contractList);
            if (CollUtil.isNotEmpty(contactRelLabelList)) {
                for (ContractRelBusiPropLabelInfoBO labelInfoBO : contactRelLabelList) {
                    contractLabelMap.put(labelInfoBO.getContractId(), labelInfoBO);
                }
            }
        }
    }

    /**
     * Keeps only the strings that Hutool's NumberUtil.isLong accepts. For example, {"12", "x"}
     * gives [12]. The order follows the set's iteration order.
     */
    private List<Long> transStrToLongList(Set<String> agreeIdSet) {
        List<Long> agreeList = new ArrayList<>();
        for (String agreeId : agreeIdSet) {
            if (NumberUtil.isLong(agreeId)) {
                agreeList.add(Long.valueOf(Long.parseLong(agreeId)));
            }
        }
        return agreeList;
    }

    /**
     * Contracts come first with type 2, then agreements with type 1. An id absent from its label
     * map is skipped, and an entry whose label code equals the FJTYW code is left out. Agreements
     * take their code from plaAgreementCode.
     */
    private List<EnquiryRelateAgreeBO> buildRelateAgree(Map<Long, AgrRelBusiPropLabelInfoBO> agreementLabelMap, Map<Long, ContractRelBusiPropLabelInfoBO> contractLabelMap, PebExtPlanItemSecondBargainingBO planItemBO) {
        List<EnquiryRelateAgreeBO> relateAgreeBOList = new ArrayList<>();
        Set<Long> contractSet = EnquiryCommonUtil.transArrStrToSet(planItemBO.getContractIds());
        if (CollUtil.isNotEmpty(contractSet)) {
            for (Long contractId : contractSet) {
                if (CollUtil.isNotEmpty(contractLabelMap)) {
                    if (contractLabelMap.get(contractId) != null) {
                        ContractRelBusiPropLabelInfoBO contractBO = contractLabelMap.get(contractId);
                        // The label objects are serialised to JSON and parsed back by the shared
                        // helper into a single label code and name.
                        SkuLabelInfoBO skuLabelInfoBO = myPlanCommonService.getLabelInfo(JSON.toJSONString(contractBO.getBusiPropLabels()));
                        if (!AgrEnum.AgrBusiPropLableType.FJTYW.getCode().equals(skuLabelInfoBO.getLabelCode())) {
                            EnquiryRelateAgreeBO relateAgreeBO = new EnquiryRelateAgreeBO();
                            relateAgreeBO.setAgreeId(contractBO.getContractId());
                            relateAgreeBO.setAgreeCode(contractBO.getContractCode());
                            relateAgreeBO.setAgreeName(contractBO.getContractName());
                            relateAgreeBO.setJclx(contractBO.getEcpPurType());
                            relateAgreeBO.setJclxStr(AgrEnum.EcpCenterPurchaseType.getDescByCode(contractBO.getEcpPurType()));
                            relateAgreeBO.setYwlx(skuLabelInfoBO.getLabelCode());
                            relateAgreeBO.setYwlxStr(skuLabelInfoBO.getLabelName());
                            relateAgreeBO.setType(2); // 2：合同
                            relateAgreeBOList.add(relateAgreeBO);
                        }
                    }
                }
            }
        }
        Set<Long> agreeSet = EnquiryCommonUtil.transArrStrToSet(planItemBO.getAgreeIds());
        if (CollUtil.isNotEmpty(agreeSet)) {
            for (Long agreeId : agreeSet) {
                if (CollUtil.isNotEmpty(agreementLabelMap)) {
                    if (agreementLabelMap.get(agreeId) != null) {
                        AgrRelBusiPropLabelInfoBO agreementBO = agreementLabelMap.get(agreeId);
                        SkuLabelInfoBO skuLabelInfoBO = myPlanCommonService.getLabelInfo(JSON.toJSONString(agreementBO.getBusiPropLabels()));
                        if (!AgrEnum.AgrBusiPropLableType.FJTYW.getCode().equals(skuLabelInfoBO.getLabelCode())) {
                            EnquiryRelateAgreeBO relateAgreeBO = new EnquiryRelateAgreeBO();
                            relateAgreeBO.setAgreeId(agreementBO.getAgreementId());
                            relateAgreeBO.setAgreeCode(agreementBO.getPlaAgreementCode());
                            relateAgreeBO.setAgreeName(agreementBO.getAgreementName());
                            relateAgreeBO.setJclx(agreementBO.getEcpPurType());
                            relateAgreeBO.setJclxStr(AgrEnum.EcpCenterPurchaseType.getDescByCode(agreementBO.getEcpPurType()));
                            relateAgreeBO.setYwlx(skuLabelInfoBO.getLabelCode());
                            relateAgreeBO.setYwlxStr(skuLabelInfoBO.getLabelName());
                            relateAgreeBO.setType(1); // 1：协议
                            relateAgreeBOList.add(relateAgreeBO);
                        }
                    }
                }
            }
        }
        return relateAgreeBOList;
    }

}
