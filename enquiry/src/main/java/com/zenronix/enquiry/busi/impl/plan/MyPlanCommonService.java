/*
 * Looks up data for demand-plan enquiry code through injected ability services and one mapper:
 * enabled agreements, agreement SKUs, agreement and contract property labels, commodity search
 * results, catalog entries and org details. Most lookups skip the remote call on empty input and
 * turn a non-success response into an empty list or map. checkBtnUserable decides, for one button
 * code, whether a plan item may show it. It combines the item's contract flag, a relation type
 * taken from the match count or active fit records, and the business type. For XTFN matched items
 * it also checks the agreement's visibility scope against the org tree. getAllOptBtnList runs five
 * codes through it, and the class keeps no state besides its injected services.
 */
package com.zenronix.enquiry.busi.impl.plan;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.agreement.ability.AgrQryAgreementByPageAbilityService;
import com.zenronix.agreement.ability.AgrQryAgreementSkuByPageAbilityService;
import com.zenronix.agreement.ability.AgrQryAgreementSubjectDetailsAbilityService;
import com.zenronix.agreement.ability.AgrQryRelBusiPropLabelsAbilityService;
import com.zenronix.agreement.ability.bo.AgrQryAgreementByPageAbilityReqBO;
import com.zenronix.agreement.ability.bo.AgrQryAgreementByPageAbilityRspBO;
import com.zenronix.agreement.ability.bo.AgrQryAgreementSkuByPageAbilityReqBO;
import com.zenronix.agreement.ability.bo.AgrQryAgreementSkuByPageAbilityRspBO;
import com.zenronix.agreement.ability.bo.AgrQryAgreementSubjectDetailsAbilityReqBO;
import com.zenronix.agreement.ability.bo.AgrQryAgreementSubjectDetailsAbilityRspBO;
import com.zenronix.agreement.ability.bo.AgrQryRelBusiPropLabelsAbilityReqBO;
import com.zenronix.agreement.ability.bo.AgrQryRelBusiPropLabelsAbilityRspBO;
import com.zenronix.agreement.ability.bo.AgrRelBusiPropLabelInfoBO;
import com.zenronix.agreement.common.bo.AgrAgreementBO;
import com.zenronix.agreement.common.bo.AgrAgreementScopeBO;
import com.zenronix.agreement.common.bo.AgrAgreementSkuBO;
import com.zenronix.agreement.constant.AgrCommConstant;
import com.zenronix.agreement.constant.AgrEnum;
import com.zenronix.commodity.bo.ability.SearchBarEsRspBO;
import com.zenronix.commodity.bo.ability.SearchBarEsRspInfo;
import com.zenronix.commodity.bo.busi.UccEMdmCatalogBO;
import com.zenronix.contract.api.proplabel.bo.ContractQryRelBusiPropLabelsAbilityReqBO;
import com.zenronix.contract.api.proplabel.bo.ContractQryRelBusiPropLabelsAbilityRspBO;
import com.zenronix.contract.api.proplabel.bo.ContractRelBusiPropLabelInfoBO;
import com.zenronix.contract.api.proplabel.service.ContractQryRelBusiPropLabelsAbilityService;
import com.zenronix.enquiry.common.EnquiryReqBO;
import com.zenronix.enquiry.constant.EnquiryConstant;
import com.zenronix.enquiry.constant.EnquiryEnumConstant;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.dao.FitMapper;
import com.zenronix.enquiry.dao.po.FitPO;
import com.zenronix.order.extend.bo.plan.PebExtPlanItemSecondBargainingBO;
import com.zenronix.order.third.intf.bo.ucc.list.SkuLabelInfoBO;
import com.zenronix.order.uoc.constant.UocConstant;
import com.zenronix.uccext.bo.CnncCatalogListQueryAbilityReqBO;
import com.zenronix.uccext.bo.CnncCatalogListQueryAbilityRspBO;
import com.zenronix.uccext.bo.UccExtSearchBarEsReqBO;
import com.zenronix.uccext.service.CnncCatalogListQueryAbilityService;
import com.zenronix.uccext.service.UccExtSearchBarEsAbilityService;
import com.zenronix.umcext.ability.org.UmcZhEnterpriseOrgQueryAbilityService;
import com.zenronix.umcext.ability.org.bo.UmcZhEnterpriseOrgAbilityBO;
import com.zenronix.umcext.ability.org.bo.UmcZhEnterpriseOrgDetailAbilityRspBO;
import com.zenronix.umcext.ability.org.bo.UmcZhEnterpriseOrgQueryAbilityReqBO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 需求采购公共服务几口
 */

@Component
public class MyPlanCommonService {

    /**
     * Used only to log failed lookups at error level; no method here throws on a failed response.
     */
    private static final Logger log = LoggerFactory.getLogger(MyPlanCommonService.class);

    /**
     * Agreement query service, used only by qryAgrAgreementList to fetch agreements by id.
     */
    @Autowired
    private AgrQryAgreementByPageAbilityService agrQryAgreementByPageAbilityService;

    /**
     * Contract label service, used by both getContractRelLabelList overloads through the list
     * version.
     */
    @Autowired
    private ContractQryRelBusiPropLabelsAbilityService contractQryRelBusiPropLabelsAbilityService;

    /**
     * Agreement label service, used by both getAgrRelLabelList overloads through the list version.
     */
    @Autowired
    private AgrQryRelBusiPropLabelsAbilityService agrQryRelBusiPropLabelsAbilityService;

    /**
     * Queried in checkBtnUserable for active fit records of a plan item when the item carries no
     * positive match count.
     */
    @Autowired
    private FitMapper fitMapper;

    /**
     * Agreement SKU query service, used only by qryAgrAgreementDetailList.
     */
    @Autowired
    private AgrQryAgreementSkuByPageAbilityService agrQryAgreementSkuByPageAbilityService;

    /**
     * Commodity search service, used only by qrySkuInfoList.
     */
    @Autowired
    private UccExtSearchBarEsAbilityService uccExtSearchBarEsAbilityService;

    /**
     * Catalog service, used only by getCatalogInfoMap.
     */
    @Autowired
    private CnncCatalogListQueryAbilityService cnncCatalogListQueryAbilityService;

    /**
     * Returns an agreement with its scope entries; checkBtnUserable uses it to decide the XTFN
     * matched-item buttons.
     */
    @Autowired
    private AgrQryAgreementSubjectDetailsAbilityService agrQryAgreementSubjectDetailsAbilityService;

    /**
     * Org detail service, called only through getOrgInfo to obtain an org's tree path.
     */
    @Autowired
    private UmcZhEnterpriseOrgQueryAbilityService umcZhEnterpriseOrgQueryAbilityService;

    /**
     * A null or empty id set returns a new empty list without any remote call; on success the
     * response's rows list itself is returned, not a copy.
     */
    public List<AgrAgreementBO> qryAgrAgreementList(Set<Long> agreeIdSet) {
        List<AgrAgreementBO> agrAgreementList = new ArrayList<>();
        if (CollUtil.isEmpty(agreeIdSet)) {
            return agrAgreementList;
        }
        AgrQryAgreementByPageAbilityReqBO agrReqBO = new AgrQryAgreementByPageAbilityReqBO();
        // The request takes a list, so the set is copied and its iteration order becomes the
        // request order.
        agrReqBO.setAgreementIds(new ArrayList<>(agreeIdSet));
        agrReqBO.setAgreementStatus(AgrCommConstant.AgreementStatus.ENABLE);
        // Paging is off so all requested agreements come back at once; only enabled agreements are
        // returned. A null response or a code other than "0000" yields an empty list.
        agrReqBO.setPageQueryFlag(false);
        AgrQryAgreementByPageAbilityRspBO agreementRspBO = agrQryAgreementByPageAbilityService.qryAgreementInfoByPage(agrReqBO);
        if (agreementRspBO != null && EnquiryRspConstant.RESP_CODE_SUCCESS.equals(agreementRspBO.getRespCode())) {
            agrAgreementList = agreementRspBO.getRows();
        }
        return agrAgreementList;
    }

    /**
     * Fetches agreement SKU rows by agreement SKU id; a null or empty id list returns an empty
     * list with no remote call.
     */
    public List<AgrAgreementSkuBO> qryAgrAgreementDetailList(List<Long> agreeDetailList) {
        List<AgrAgreementSkuBO> agrAgreementList = new ArrayList<>();
        if (CollUtil.isEmpty(agreeDetailList)) {
            return agrAgreementList;
        }
        AgrQryAgreementSkuByPageAbilityReqBO qryAgreementSkuReqBO = new AgrQryAgreementSkuByPageAbilityReqBO();
        // Paging is off and page size -1 is passed with it so every requested agreement SKU is
        // returned in one call.
        qryAgreementSkuReqBO.setPageQueryFlag(false);
        qryAgreementSkuReqBO.setAgreementSkuIds(agreeDetailList);
        qryAgreementSkuReqBO.setPageNo(1);
        qryAgreementSkuReqBO.setPageSize(-1);
        AgrQryAgreementSkuByPageAbilityRspBO agrSkuRspBO = agrQryAgreementSkuByPageAbilityService.qryAgreementSkuByPage(qryAgreementSkuReqBO);
        if (agrSkuRspBO != null && EnquiryRspConstant.RESP_CODE_SUCCESS.equals(agrSkuRspBO.getRespCode())) {
            agrAgreementList = agrSkuRspBO.getRows();
        }
        return agrAgreementList;
    }

    /**
     * 根据合同号查询数据
     */
    public List<ContractRelBusiPropLabelInfoBO> getContractRelLabelList(List<Long> contractIdList) {
        // The contract response reports status through getCode and getMessage, so success is
        // tested against the literal "0000". A failure logs the ids plus the message when a
        // response exists and returns the empty list.
        List<ContractRelBusiPropLabelInfoBO> labelList = new ArrayList<>();
        if (CollUtil.isNotEmpty(contractIdList)) {
            ContractQryRelBusiPropLabelsAbilityReqBO infoReqBO = new ContractQryRelBusiPropLabelsAbilityReqBO();
            infoReqBO.setContractIds(contractIdList);
            ContractQryRelBusiPropLabelsAbilityRspBO contractRspBO = contractQryRelBusiPropLabelsAbilityService.qryRelBusiPropLabels(infoReqBO);
            if (contractRspBO != null && "0000".equals(contractRspBO.getCode())) {
                labelList = contractRspBO.getContractLabels();
            } else {
                // The message starts with the list's text form, for example "[5, 7]", followed by
                // the fixed text and then the response message.
                String errorMsg = contractIdList + "合同查询出错";
                if (contractRspBO != null) {
                    errorMsg += contractRspBO.getMessage();
                }
                log.error(errorMsg);
            }
        }
        return labelList;
    }

    /**
     * 获取业务属性的一级标签
     */
    public SkuLabelInfoBO getLabelInfo(String labelListStr) {
        // Returns a new empty SkuLabelInfoBO, never null, when the string is not a valid JSON
        // array or no entry matches; the level is compared as Integer 1 through equals.
        Integer level1 = 1;
        SkuLabelInfoBO labelInfoBO = new SkuLabelInfoBO();
        if (JSON.isValidArray(labelListStr)) {
            List<SkuLabelInfoBO> labelInfoBOList = JSON.parseArray(labelListStr, SkuLabelInfoBO.class);
            if (CollUtil.isNotEmpty(labelInfoBOList)) {
                for (SkuLabelInfoBO busiPropLabelBO : labelInfoBOList) {
                    // The first label of YWSX type at level 1 wins because of the break, so any
                    // later label of that kind is ignored.
                    if (AgrEnum.AgrPropLabelType.YWSX.getType().equals(busiPropLabelBO.getLabelProp()) && level1.equals(busiPropLabelBO.getLabelLevel())) {
                        labelInfoBO = busiPropLabelBO;
                        break;
                    }
                }
            }
        }
        return labelInfoBO;
    }

    /**
     * 根据协议号查询数据
     */
    public List<AgrRelBusiPropLabelInfoBO> getAgrRelLabelList(List<Long> agreeIdList) {
        // Same pattern as the contract version, except this response reports status through
        // getRespCode and getRespDesc, compared with the success constant.
        List<AgrRelBusiPropLabelInfoBO> labelList = new ArrayList<>();
        if (CollUtil.isNotEmpty(agreeIdList)) {
            AgrQryRelBusiPropLabelsAbilityReqBO infoReqBO = new AgrQryRelBusiPropLabelsAbilityReqBO();
            infoReqBO.setAgreementIds(agreeIdList);
            AgrQryRelBusiPropLabelsAbilityRspBO agreeRspBO = agrQryRelBusiPropLabelsAbilityService.qryRelBusiPropLabels(infoReqBO);
            if (agreeRspBO != null && EnquiryRspConstant.RESP_CODE_SUCCESS.equals(agreeRspBO.getRespCode())) {
                labelList = agreeRspBO.getAgrLabels();
            } else {
                String errorMsg = agreeIdList + "协议查询出错";
                if (agreeRspBO != null) {
                    errorMsg += agreeRspBO.getRespDesc();
                }
                log.error(errorMsg);
            }
        }
        return labelList;
    }

    /**
     * 根据协议号查询数据
     */
    public List<AgrRelBusiPropLabelInfoBO> getAgrRelLabelList(String agreeId) {
        // A blank id returns an empty list; any other value goes through Long.valueOf, so it must
        // be a decimal long or a NumberFormatException is thrown.
        if (StrUtil.isBlank(agreeId)) {
            return new ArrayList<>();
        }
        return getAgrRelLabelList(CollUtil.newArrayList(Long.valueOf(agreeId)));
    }

    /**
     * 根据合同号查询数据
     */
    public List<ContractRelBusiPropLabelInfoBO> getContractRelLabelList(String contractId) {
        // Same rule as the agreement overload: blank gives an empty list, and other text must
        // parse as a long before the single-id list is queried.
        if (StrUtil.isBlank(contractId)) {
            return new ArrayList<>();
        }
        return getContractRelLabelList(CollUtil.newArrayList(Long.valueOf(contractId)));
    }

    /**
     * A null or empty id list returns an empty list without searching; otherwise all matching SKUs
     * come back in one page.
     */
    public List<SearchBarEsRspInfo> qrySkuInfoList(EnquiryReqBO reqBO, List<Long> skuIdList) {
        List<SearchBarEsRspInfo> skuList = new ArrayList<>();
        if (CollUtil.isEmpty(skuIdList)) {
            return skuList;
        }
        UccExtSearchBarEsReqBO searchCommodityReqBo = new UccExtSearchBarEsReqBO();
        // Request properties are copied first so the paging, SKU and query fields set below
        // override anything copied from the caller.
        BeanUtil.copyProperties(reqBO, searchCommodityReqBo);
        searchCommodityReqBo.setPageNo(1);
        // Page size equals the id count, so one page holds every requested SKU; for example, 12
        // ids request page 1 of size 12.
        searchCommodityReqBo.setPageSize(skuIdList.size());
        searchCommodityReqBo.setSkuList(skuIdList);
        // An empty query string leaves the SKU id list and status list as the search filters.
        searchCommodityReqBo.setQueryStr("");
        // Statuses 1 through 7 are all passed as the status filter, so a SKU in any of these
        // states is returned.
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
        if (searchCommodityManageAbilityRspBo != null && CollUtil.isNotEmpty(searchCommodityManageAbilityRspBo.getResult())) {
            skuList = searchCommodityManageAbilityRspBo.getResult();
        } else {
            // An empty result is logged as missing goods and returns an empty list; it does not
            // throw.
            log.error(skuIdList + "商品信息查询失败：商品不存在");
        }
        return skuList;
    }

    /**
     * Only these five button codes are tested; the result holds each allowed code once, in HashSet
     * order rather than in the order listed, and is empty when none apply.
     */
    public List<Integer> getAllOptBtnList(PebExtPlanItemSecondBargainingBO planItemBO) {
        List<Integer> showBtnList = new ArrayList<>();
        Set<Integer> showBtnSet = new HashSet<>();
        // BACK, BIDDING_ALL and BIDDING_SELF can be enabled by checkBtnUserable but are not in
        // this list, so they never appear in this method's result.
        List<Integer> optBtnList = CollUtil.newArrayList(
                EnquiryEnumConstant.OptBtnTypeEnum.ADD_SHOP_CART.getCode(),
                EnquiryEnumConstant.OptBtnTypeEnum.ENTRUST_SOURCE.getCode(),
                EnquiryEnumConstant.OptBtnTypeEnum.CONTACT_UNIT.getCode(),
                EnquiryEnumConstant.OptBtnTypeEnum.CONTACT_ORG.getCode(),
                EnquiryEnumConstant.OptBtnTypeEnum.CONTACT_ORG_ADD_TEST_UNIT.getCode()
        );
        // Each code triggers a full checkBtnUserable evaluation, including the fit query and, for
        // XTFN matched items, the org and agreement lookups, so one item can cost up to five
        // rounds of those calls.
        for (Integer code : optBtnList) {
            if (checkBtnUserable(planItemBO, code)) {
                showBtnSet.add(code);
            }
        }
        if (CollUtil.isNotEmpty(showBtnSet)) {
            showBtnList = new ArrayList<>(showBtnSet);
        }
        return showBtnList;
    }

    /**
     * 判断按钮是否能用的逻辑
     */
    public Boolean checkBtnUserable(PebExtPlanItemSecondBargainingBO planItemBO, Integer optBtnType) {
        // planItemBO must be non-null. The answer concerns only the given button code: it starts
        // false and becomes true only in a branch that names that code.
        boolean useableFlag = false;
        // 合同ID
        planItemBO.getContractId();
        // 协议ID
        String checkAgreeId = planItemBO.getAgreeId();
        // The yjjcqzml value matters only when the contract flag is 0, where "0" allows the back
        // button.
        String yjlm = planItemBO.getYjjcqzml();
        // The isMultiple value is treated as the count of matched SKUs when the relation type is
        // chosen below.
        Integer matchSkuCount = planItemBO.getIsMultiple();
        // 有匹配商品或存在有效的匹配记录时，关联类型为匹配
        byte relateType = 1;
        // The fit query runs only when the count is null or not positive. For example, isMultiple
        // 3 makes relateType 2 with no database call. With isMultiple 0, relateType becomes 2 only
        // if a non-deleted fit row with status "1" exists for this plan item id.
        if (matchSkuCount != null && matchSkuCount > 0) {
            relateType = 2;
        } else {
            FitPO fitPO = new FitPO();
            fitPO.setPlanDetailId(planItemBO.getPlanItemId());
            fitPO.setFitStatus("1");
            fitPO.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
            List<FitPO> fitPOList = fitMapper.selectList(fitPO);
            if (CollUtil.isNotEmpty(fitPOList)) {
                relateType = 2;
            }
        }
        // 业务类型
        String ywlx = planItemBO.getYwlx();
        // A null contract flag fails the equals test against 0, so such items take the
        // relation-type path below.
        Integer contractFlag = planItemBO.getContractFlag();
        // Items with contract flag 0 skip the relation-type and business-type checks:
        // entrust-source is always allowed, and back is allowed only when the yjjcqzml value is
        // "0".
        if (Integer.valueOf("0").equals(contractFlag)) {
            if (EnquiryEnumConstant.OptBtnTypeEnum.ENTRUST_SOURCE.getCode().equals(optBtnType)) {
                useableFlag = true;
            }
            if ("0".equals(yjlm)) {
                if (EnquiryEnumConstant.OptBtnTypeEnum.BACK.getCode().equals(optBtnType)) {
                    useableFlag = true;
                }
            }
        } else {
            //根据自己设定的关联类型判断
            if (EnquiryConstant.WxRelateType.MATCH_ITEM.equals(relateType)) {
                // 匹配式询价 按钮判断
                if (UocConstant.UocYwlxEnum.XTFN.getCode().equals(ywlx)) {
                    // orgId stays null unless the item carries an executing or demanding org id;
                    // the flags below record which XTFN button the scope check allows.
                    String orgId = null;
                    // 判断操作加入购物车按钮
                    int addShopFlag = 0;
                    // 判断操作联系采购单位按钮
                    int testUnitFlag = 0;
                    // The executing org takes precedence over the demanding org; with neither set,
                    // or with no agreement id, both flags stay 0 and no XTFN matched button is
                    // enabled.
                    if (StrUtil.isNotBlank(planItemBO.getExecuteOrgId())) {
                        orgId = planItemBO.getExecuteOrgId();
                    } else if (StrUtil.isNotBlank(planItemBO.getDemandOrgId())) {
                        orgId = planItemBO.getDemandOrgId();
                    }
                    if (orgId != null && StrUtil.isNotBlank(checkAgreeId)) {
                        // 获取机构的机构树
                        UmcZhEnterpriseOrgAbilityBO orgAbilityBO = getOrgInfo(Long.valueOf(orgId));
                        String orgTreePath = orgAbilityBO.getOrgTreePath();
                        List<String> orgIdList = new ArrayList<>();
                        // For example, a tree path of "1-20-300" yields the ancestor id strings
                        // "1", "20" and "300", each trimmed.
                        if (StrUtil.isNotBlank(orgTreePath)) {
                            // The tree path is split on "-" into ancestor ids; a blank path leaves
                            // the list empty, so no mode-0 scope can then match.
                            orgIdList = StrUtil.splitTrim(orgTreePath, "-");
                        }
                        // 查询协议的可见范围
                        AgrQryAgreementSubjectDetailsAbilityReqBO agrQryAgreementSubjectDetailsAbilityReqBO = new AgrQryAgreementSubjectDetailsAbilityReqBO();
                        // The agreement id string must parse as a long; a response without a
                        // success code or without an agreement leaves both flags at 0.
                        agrQryAgreementSubjectDetailsAbilityReqBO.setAgreementId(Long.valueOf(checkAgreeId));
                        AgrQryAgreementSubjectDetailsAbilityRspBO agreementDetailsAbilityRspBO = agrQryAgreementSubjectDetailsAbilityService.qryAgreementSubjectDetails(agrQryAgreementSubjectDetailsAbilityReqBO);
                        // 根据协议范围和机构ID判断按钮
                        if (agreementDetailsAbilityRspBO != null && EnquiryRspConstant.RESP_CODE_SUCCESS.equals(agreementDetailsAbilityRspBO.getRespCode())) {
                            AgrAgreementBO agreementBO = agreementDetailsAbilityRspBO.getAgrAgreementBO();
                            if (agreementBO != null) {
                                List<AgrAgreementScopeBO> agrAgreementScopeList = agreementBO.getAgrAgreementScopeBOs();
                                // Scope entries whose visible value is 1 go to visableSet; every
                                // other value, including null, goes to scopeSet.
                                Integer visable = 1;
                                Set<String> visableSet = new HashSet<>();
                                Set<String> scopeSet = new HashSet<>();
                                for (AgrAgreementScopeBO agrAgreementScopeBO : agrAgreementScopeList) {
                                    // String.valueOf turns the scope code into text so it can be
                                    // compared with the tree-path id strings; a null code becomes
                                    // the text "null".
                                    Integer scopeMode = agrAgreementScopeBO.getScopeMode();
                                    String scopeCode = String.valueOf(agrAgreementScopeBO.getScopeCode());
                                    // 范围为上级机构时，当前机构也归入该范围
                                    if (scopeMode == 0 && orgIdList.contains(scopeCode)) {
                                        if (visable.equals(agrAgreementScopeBO.getVisible())) {
                                            visableSet.add(orgId);
                                        } else {
                                            scopeSet.add(orgId);
                                        }
                                    }
                                    // Each entry's own code is recorded as well. With tree path
                                    // 1-20-300, org 300 and one entry of mode 0, code 20, visible
                                    // 0, scopeSet becomes {300, 20} and add-to-cart is enabled.
                                    // The same entry with visible 1 puts both codes in visableSet
                                    // and enables only the contact-org-add-test-unit button.
                                    if (visable.equals(agrAgreementScopeBO.getVisible())) {
                                        visableSet.add(scopeCode);
                                    } else {
                                        scopeSet.add(scopeCode);
                                    }
                                }
                                // Scope code "0" outside the visible set, or the org itself
                                // outside it, enables add-to-cart; only when neither holds does
                                // membership in the visible set enable the contact-org button, so
                                // the two flags are never both 1.
                                if (scopeSet.contains("0") || scopeSet.contains(orgId)) {
                                    addShopFlag = 1;
                                } else {
                                    if (visableSet.contains(orgId)) {
                                        testUnitFlag = 1;
                                    }
                                }
                            }
                        }
                    }
                    // The flags are turned into the answer for the requested code: addShopFlag
                    // allows only ADD_SHOP_CART and testUnitFlag allows only
                    // CONTACT_ORG_ADD_TEST_UNIT.
                    if (addShopFlag == 1) {
                        if (EnquiryEnumConstant.OptBtnTypeEnum.ADD_SHOP_CART.getCode().equals(optBtnType)) {
                            useableFlag = true;
                        }
                    }
                    if (testUnitFlag == 1) {
                        if (EnquiryEnumConstant.OptBtnTypeEnum.CONTACT_ORG_ADD_TEST_UNIT.getCode().equals(optBtnType)) {
                            useableFlag = true;
                        }
                    }
                } else if (EnquiryEnumConstant.OptBtnTypeEnum.ADD_SHOP_CART.getCode().equals(optBtnType)) {
                    useableFlag = true;
                }
            } else if (UocConstant.UocYwlxEnum.YJJC.getCode().equals(ywlx)) {
                if (EnquiryEnumConstant.OptBtnTypeEnum.BIDDING_ALL.getCode().equals(optBtnType)) {
                    useableFlag = true;
                }
            } else if (UocConstant.UocYwlxEnum.XTFN.getCode().equals(ywlx)) {
                if (EnquiryEnumConstant.OptBtnTypeEnum.BIDDING_ALL.getCode().equals(optBtnType)) {
                    useableFlag = true;
                }
            } else if (UocConstant.UocYwlxEnum.EJJC.getCode().equals(ywlx)) {
                if (EnquiryEnumConstant.OptBtnTypeEnum.BIDDING_SELF.getCode().equals(optBtnType)) {
                    useableFlag = true;
                }
            } else if (UocConstant.UocYwlxEnum.ZCYW.getCode().equals(ywlx)) {
                if (EnquiryEnumConstant.OptBtnTypeEnum.BIDDING_SELF.getCode().equals(optBtnType)) {
                    useableFlag = true;
                }
            }
        }
        return useableFlag;
    }

    /**
     * Fetches one org's detail by its web org id. An unsuccessful response or a missing body gives
     * a fresh empty object, so callers can read fields without a null check.
     */
    private UmcZhEnterpriseOrgAbilityBO getOrgInfo(Long orgId) {
        UmcZhEnterpriseOrgAbilityBO umcZhEnterpriseOrgAbilityBO = null;
        // 查询机构详情
        UmcZhEnterpriseOrgQueryAbilityReqBO umcZhEnterpriseOrgQueryAbilityReqBO = new UmcZhEnterpriseOrgQueryAbilityReqBO();
        umcZhEnterpriseOrgQueryAbilityReqBO.setOrgIdWeb(orgId);
        UmcZhEnterpriseOrgDetailAbilityRspBO umcZhEnterpriseOrgDetailAbilityRspBO = umcZhEnterpriseOrgQueryAbilityService.queryEnterpriseOrgByDetail(umcZhEnterpriseOrgQueryAbilityReqBO);
        // Any code other than "0000", or a missing body, yields an empty org object rather than
        // null.
        if (umcZhEnterpriseOrgDetailAbilityRspBO.getRespCode().equals(EnquiryRspConstant.RESP_CODE_SUCCESS)) {
            umcZhEnterpriseOrgAbilityBO = umcZhEnterpriseOrgDetailAbilityRspBO.getUmcEnterpriseOrgAbilityBO();
        }
        if (umcZhEnterpriseOrgAbilityBO == null) {
            umcZhEnterpriseOrgAbilityBO = new UmcZhEnterpriseOrgAbilityBO();
        }
        return umcZhEnterpriseOrgAbilityBO;
    }

    /**
     * 获取物料分类信息
     */
    public Map<String, UccEMdmCatalogBO> getCatalogInfoMap(Set<String> wlflSet) {
        // Builds a map keyed by catalog code from the catalog service response; a null or empty
        // code set returns an empty map without a remote call.
        Map<String, UccEMdmCatalogBO> wlcglxMap = new HashMap<>();
        if (CollUtil.isNotEmpty(wlflSet)) {
            CnncCatalogListQueryAbilityReqBO qryReqBO = new CnncCatalogListQueryAbilityReqBO();
            // The code set is copied into a list for the request, so duplicate codes cannot be
            // sent.
            qryReqBO.setCatalogCodes(CollUtil.newArrayList(wlflSet));
            CnncCatalogListQueryAbilityRspBO rspBO = cnncCatalogListQueryAbilityService.qryCatalogList(qryReqBO);
            if (EnquiryRspConstant.RESP_CODE_SUCCESS.equals(rspBO.getRespCode())) {
                List<UccEMdmCatalogBO> catalogList = rspBO.getCatalogBOList();
                if (CollUtil.isNotEmpty(catalogList)) {
                    for (UccEMdmCatalogBO catalogBO : catalogList) {
                        // If the response holds two entries with the same catalog code, the later
                        // one overwrites the earlier in the map.
                        wlcglxMap.put(catalogBO.getCatalogCode(), catalogBO);
                    }
                }
            }
        }
        return wlcglxMap;
    }
}
