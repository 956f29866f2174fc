/*
 * Works out which suppliers may sell to an organisation, either for given enquiry projects or for
 * submitted category and material codes, and returns their display details. Project lookups go
 * through qrySupplierIdByProject, which merges agreement vendors and contract purchasers per
 * project. Code lookups go through getSaleSupplier, which fills caller-owned maps keyed by
 * category or material code from contract, agreement and agreement-SKU queries. qrySupplierSale
 * picks one of these paths and turns the collected ids into sale entries through
 * getUmcSupplierInfoList. qrySupplierSaleByProjectIdList calls it once per project and may merge
 * the lists per execute item and per pack, while qrySupplierSaleByProjectJson groups results by
 * project-id JSON strings.
 */
package com.zenronix.enquiry.ability.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.bo.RspPage;
import com.zenronix.agreement.ability.AgrQryAgreementByPageAbilityService;
import com.zenronix.agreement.ability.AgrQryAgreementSkuByPageAbilityService;
import com.zenronix.agreement.ability.bo.AgrQryAgreementByPageAbilityReqBO;
import com.zenronix.agreement.ability.bo.AgrQryAgreementByPageAbilityRspBO;
import com.zenronix.agreement.ability.bo.AgrQryAgreementSkuByPageAbilityReqBO;
import com.zenronix.agreement.ability.bo.AgrQryAgreementSkuByPageAbilityRspBO;
import com.zenronix.agreement.busi.bo.CatalogCodeAndMaterialCodeBO;
import com.zenronix.agreement.common.bo.AgrAgreementBO;
import com.zenronix.agreement.common.bo.AgrAgreementSkuBO;
import com.zenronix.agreement.constant.AgrEnum;
import com.zenronix.contract.api.order.bo.QryContractOrderInfoReqBO;
import com.zenronix.contract.api.order.bo.QryContractOrderInfoRspBO;
import com.zenronix.contract.api.order.service.QryContractOrderInfoService;
import com.zenronix.contract.api.supplier.bo.ContractSupplierSaleBO;
import com.zenronix.contract.api.supplier.bo.QuerySupplierByCategoryIdReqBO;
import com.zenronix.contract.api.supplier.bo.QuerySupplierByCategoryIdRspBO;
import com.zenronix.contract.api.supplier.service.QuerySupplierByCategoryIdService;
import com.zenronix.contract.constant.ContractFixedCommodityEnum;
import com.zenronix.enquiry.api.EnquiryQrySupplierSaleAbilityService;
import com.zenronix.enquiry.api.bo.EnquiryQrySupplierSaleReqBO;
import com.zenronix.enquiry.api.bo.EnquiryQrySupplierSaleRspBO;
import com.zenronix.enquiry.api.bo.EnquiryQuerySupplierBO;
import com.zenronix.enquiry.api.bo.EnquirySupplierSaleBO;
import com.zenronix.enquiry.constant.EnquiryCommonUtil;
import com.zenronix.enquiry.constant.EnquiryConstant;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.dao.ExecuteItemMapper;
import com.zenronix.enquiry.dao.po.ExecuteItemPO;
import com.zenronix.enquiry.exceptions.BusinessException;
import com.zenronix.uccext.bo.UccBatchQryMdmCatalogAbilityReqBO;
import com.zenronix.uccext.bo.UccBatchQryMdmCatalogAbilityRspBO;
import com.zenronix.uccext.bo.UccBatchQryMdmCatalogInfoBO;
import com.zenronix.uccext.service.CnncCatalogListQueryAbilityService;
import com.zenronix.uccext.service.UccBatchQryMdmCatalogAbilityService;
import com.zenronix.umc.perf.common.UmcSupplierInfoBO;
import com.zenronix.umcext.ability.org.UmcZhEnterpriseOrgQueryAbilityService;
import com.zenronix.umcext.ability.org.bo.UmcZhEnterpriseOrgAbilityBO;
import com.zenronix.umcext.ability.org.bo.UmcZhEnterpriseOrgDetailAbilityRspBO;
import com.zenronix.umcext.ability.org.bo.UmcZhEnterpriseOrgQueryAbilityReqBO;
import com.zenronix.umcext.ability.supplier.UmcQrySupplierInfoListAbilityService;
import com.zenronix.umcext.ability.supplier.bo.UmcQrySupplierInfoListAbilityReqBO;
import com.zenronix.umcext.ability.supplier.bo.UmcQrySupplierInfoListAbilityRspBO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 查询供应商
 */
@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.EnquiryQrySupplierSaleAbilityService")
public class EnquiryQrySupplierSaleAbilityServiceImpl implements EnquiryQrySupplierSaleAbilityService {

    private static final Logger log = LoggerFactory.getLogger(EnquiryQrySupplierSaleAbilityServiceImpl.class);

    /**
     * Contract service queried by third-level catalog id in getSaleSupplier; its rows decide
     * whether a category is answered from the contract row, from agreements under that contract,
     * or from agreement SKUs.
     */
    @Autowired
    private QuerySupplierByCategoryIdService querySupplierByCategoryIdService;

    /**
     * Agreement service used two ways: by project id in qrySupplierIdByProject, and by contract id
     * with scope in getSaleSupplier.
     */
    @Autowired
    private AgrQryAgreementByPageAbilityService agrQryAgreementByPageAbilityService;

    /**
     * Agreement SKU service, queried in getSaleSupplier only when some contract row is of the QD
     * kind.
     */
    @Autowired
    private AgrQryAgreementSkuByPageAbilityService agrQryAgreementSkuByPageAbilityService;

    /**
     * Supplier master-data service; getUmcSupplierInfoList sends it all collected ids in one
     * request to fetch name, code and contact.
     */
    @Autowired
    private UmcQrySupplierInfoListAbilityService umcQrySupplierInfoListAbilityService;


    /**
     * Contract order service that qrySupplierIdByProject queries by project id, taking each
     * contract's purchaser id as a supplier of that project.
     */
    @Autowired
    private QryContractOrderInfoService qryContractOrderInfoService;

    /**
     * Organisation service behind getOrgInfo, whose company id, org tree path and org id scope the
     * agreement queries.
     */
    @Autowired
    private UmcZhEnterpriseOrgQueryAbilityService umcZhEnterpriseOrgQueryAbilityService;

    /**
     * Mapper for execute items; only getTempList is used here, to load the temporary items of an
     * execute sheet.
     */
    @Autowired
    private ExecuteItemMapper executeItemMapper;

    @Autowired
    private CnncCatalogListQueryAbilityService cnncCatalogListQueryAbilityService;

    /**
     * Catalog service that maps submitted third-level codes to catalog ids and their second-level
     * codes.
     */
    @Autowired
    private UccBatchQryMdmCatalogAbilityService uccBatchQryMdmCatalogAbilityService;


    /**
     * Collects suppliers for a list of projects by calling qrySupplierSale once per project and
     * merging the answers. When an execute temp id comes with confirm deal type "1" and execute
     * type "2", the project ids are read from the temporary execute items instead of the request;
     * if those items are split into packs, the final list is the union of unpacked items'
     * suppliers plus, per pack, the suppliers common to all its items. Otherwise the final list is
     * the union over all projects, deduplicated by supplier id.
     */
    @PostMapping("qrySupplierSaleByProjectIdList")
    @Override
    public EnquiryQrySupplierSaleRspBO qrySupplierSaleByProjectIdList(@RequestBody EnquiryQrySupplierSaleReqBO reqBO) {
        // Either input is enough, because the temp-id path can fill the project ids itself; only a
        // request with neither is rejected.
        if (CollectionUtils.isEmpty(reqBO.getProjectIdList()) && reqBO.getExecuteTempId() == null) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "项目Ids/执行单临时id不可为空");
        }
        // Supplier ids already placed in the combined list; used to keep only the first entry per
        // supplier id when several projects share a supplier.
        List<String> enquirySupplierSaleIds = new ArrayList<>();
        // 每个项目下的供应商
        Map<Long, List<EnquirySupplierSaleBO>> enquiryProjectSupplierSaleLis = new HashMap<>();

        EnquiryQrySupplierSaleRspBO rspBO = new EnquiryQrySupplierSaleRspBO();

        // One working copy is reused for every project, with only its project id and deal type
        // changed per iteration, so each qrySupplierSale call sees the caller's other fields
        // unchanged.
        EnquiryQrySupplierSaleReqBO enquiryQrySupplierSaleReqBO = new EnquiryQrySupplierSaleReqBO();

        List<EnquirySupplierSaleBO> enquirySupplierSaleBOS = new ArrayList<>();
        // Execute items that carry a project id JSON; only these get a supplier list later, so
        // pack items without project ids drop out of the pack intersection.
        List<ExecuteItemPO> projectExecuteItemPOList = new ArrayList<>();
        // Pack code to the temp ids of the execute items in that pack, in load order.
        Map<String, List<Long>> packExecuteItemIdListMap = new HashMap<>();
        // Distinct non-empty pack codes; the pack merge below runs only when this set is
        // non-empty.
        Set<String> packCodeSet = new HashSet<>();

        // 确认成交方式为1：单独成交，执行方式为2时按执行单临时数据收集项目
        if (reqBO.getExecuteTempId() != null && "1".equals(reqBO.getConfirmDealType()) && "2".equals(reqBO.getExecuteType())) {
            // Union of project ids from all temp items; it replaces the request's project id list
            // once the loop ends.
            Set<Long> projectIdSet = new HashSet<>();
            ExecuteItemPO qryPlanItemPo = new ExecuteItemPO();
            qryPlanItemPo.setExecuteTempId(reqBO.getExecuteTempId());
            qryPlanItemPo.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
            // Loads the sheet's temporary items whose delete flag is normal.
            List<ExecuteItemPO> executeItemPOList = executeItemMapper.getTempList(qryPlanItemPo);
            // No items means nothing to query, so an empty success is returned before any supplier
            // service is called.
            if (CollectionUtils.isEmpty(executeItemPOList)) {
                rspBO.setEnquiryProjectSupplierSaleList(enquiryProjectSupplierSaleLis);
                rspBO.setEnquirySupplierSaleList(enquirySupplierSaleBOS);
                rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
                rspBO.setRespDesc("成功");
                return rspBO;
            }
            for (ExecuteItemPO executeItemPO : executeItemPOList) {
                if (!StringUtils.isEmpty(executeItemPO.getProjectIdJson())) {
                    // An item can name several projects, e.g. "[11,12]" adds both 11 and 12 to the
                    // set.
                    List<Long> projectIds = JSON.parseArray(executeItemPO.getProjectIdJson(), Long.class);
                    projectIdSet.addAll(projectIds);
                    projectExecuteItemPOList.add(executeItemPO);
                }
                if (!StringUtils.isEmpty(executeItemPO.getPackCode())) {
                    packCodeSet.add(executeItemPO.getPackCode());
                }
                // 包 -> 询单项
                if (!StringUtils.isEmpty(executeItemPO.getPackCode()) && packExecuteItemIdListMap.get(executeItemPO.getPackCode()) != null) {
                    List<Long> executeItemIdList = packExecuteItemIdListMap.get(executeItemPO.getPackCode());
                    executeItemIdList.add(executeItemPO.getExecuteItemTempId());
                    packExecuteItemIdListMap.put(executeItemPO.getPackCode(), executeItemIdList);
                }
                // The block above extends an existing list and this one starts a new list; in this
                // order the second test finds the key missing only when the first block did not
                // run, so each item id lands once. Swapping the two blocks would add a newly seen
                // item twice.
                if (!StringUtils.isEmpty(executeItemPO.getPackCode()) && packExecuteItemIdListMap.get(executeItemPO.getPackCode()) == null) {
                    List<Long> executeItemIdList = new ArrayList<>();
                    executeItemIdList.add(executeItemPO.getExecuteItemTempId());
                    packExecuteItemIdListMap.put(executeItemPO.getPackCode(), executeItemIdList);
                }
            }
            // The request now carries the collected ids, replacing any it was sent with; coming
            // from a HashSet, projects are processed in no fixed order.
            reqBO.setProjectIdList(new ArrayList<>(projectIdSet));
        }
        // Copied after the replacement above, so the working request also carries the collected
        // ids.
        BeanUtil.copyProperties(reqBO, enquiryQrySupplierSaleReqBO);
        for (Long projectId : CollUtil.emptyIfNull(reqBO.getProjectIdList())) {
            enquiryQrySupplierSaleReqBO.setProjectId(projectId);
            // Set to "1" so qrySupplierSale's non-blank check passes; with a project id present it
            // takes the project branch, where the deal type does not change the result.
            enquiryQrySupplierSaleReqBO.setConfirmDealType("1");
            // Each project costs a full qrySupplierSale call, including an organisation lookup and
            // separate agreement and contract queries.
            EnquiryQrySupplierSaleRspBO enquiryQrySupplierSaleRspBO = qrySupplierSale(enquiryQrySupplierSaleReqBO);
            for (EnquirySupplierSaleBO enquirySupplierSaleBO : enquiryQrySupplierSaleRspBO.getEnquirySupplierSaleList()) {
                //供应商去重
                if (enquirySupplierSaleIds.size() > 0 && (enquirySupplierSaleIds.contains(enquirySupplierSaleBO.getSupplierId()))) {
                    continue;
                }
                enquirySupplierSaleBOS.add(enquirySupplierSaleBO);
                enquirySupplierSaleIds.add(enquirySupplierSaleBO.getSupplierId());
            }
            // The per-project map keeps each project's full list, including suppliers that also
            // appear under other projects.
            enquiryProjectSupplierSaleLis.put(projectId, enquiryQrySupplierSaleRspBO.getEnquirySupplierSaleList());

        }
        // 确认成交方式为1：单独成交，且存在分包时，按包汇总供应商
        if (reqBO.getExecuteTempId() != null && "1".equals(reqBO.getConfirmDealType()) && "2".equals(reqBO.getExecuteType()) && enquiryProjectSupplierSaleLis.size() > 0 && packCodeSet.size() > 0) {
            // 询单项下的供应商
            Map<Long, List<EnquirySupplierSaleBO>> enquiryItemSupplierSaleLisMap = new HashMap<>();
            // Each execute item's supplier list is the union of the lists of the projects in its
            // JSON; projects with no result add nothing.
            for (ExecuteItemPO executeItemPO : projectExecuteItemPOList) {
                // Entries from different projects collapse here only as far as
                // EnquirySupplierSaleBO's equals and hashCode allow, since each project's lookup
                // builds its own instances.
                Set<EnquirySupplierSaleBO> supplierSaleBOSet = new HashSet<>();
                List<Long> projectIds = JSON.parseArray(executeItemPO.getProjectIdJson(), Long.class);
                for (Long projectId : projectIds) {
                    if (enquiryProjectSupplierSaleLis.get(projectId) != null) {
                        supplierSaleBOSet.addAll(enquiryProjectSupplierSaleLis.get(projectId));
                    }

                }
                enquiryItemSupplierSaleLisMap.put(executeItemPO.getExecuteItemTempId(), new ArrayList<>(supplierSaleBOSet));
            }
            // Final pack-mode result: union of the unpacked items' lists plus each pack's
            // intersection.
            Set<EnquirySupplierSaleBO> supplierSaleBOSet = new HashSet<>();
            for (ExecuteItemPO executeItemPO : projectExecuteItemPOList) {
                //未分包的询单项取并集
                if (StringUtils.isEmpty(executeItemPO.getPackCode()) && enquiryItemSupplierSaleLisMap.get(executeItemPO.getExecuteItemTempId()) != null) {
                    supplierSaleBOSet.addAll(enquiryItemSupplierSaleLisMap.get(executeItemPO.getExecuteItemTempId()));
                }
            }
            // Example: a pack with items A {s1, s2} and B {s2, s3} adds {s2}; with one unpacked
            // item C {s4}, the result is {s2, s4}.
            for (String packCode : packExecuteItemIdListMap.keySet()) {
                List<EnquirySupplierSaleBO> supplierSalePackBOList = null;
                // 包内各询单项的供应商取交集
                for (Long executeItemTempId : packExecuteItemIdListMap.get(packCode)) {
                    List<EnquirySupplierSaleBO> itemSupplierSaleList = enquiryItemSupplierSaleLisMap.get(executeItemTempId);
                    // An item without a supplier list, such as one with no project JSON, is
                    // skipped rather than treated as empty, so it does not clear the pack's
                    // intersection.
                    if (itemSupplierSaleList == null) {
                        continue;
                    }
                    // The first item that has a list seeds the intersection; later items keep only
                    // suppliers they also contain, compared with equals.
                    if (supplierSalePackBOList == null) {
                        supplierSalePackBOList = itemSupplierSaleList;
                    } else {
                        supplierSalePackBOList = supplierSalePackBOList.stream().filter(itemSupplierSaleList::contains).collect(Collectors.toList());
                    }
                }
                // A pack whose items all lacked a list contributes nothing.
                if (supplierSalePackBOList != null) {
                    supplierSaleBOSet.addAll(supplierSalePackBOList);
                }
            }



            // Pack mode returns the merged list in place of the deduplicated project union built
            // above; the per-project map is returned unchanged.
            rspBO.setEnquiryProjectSupplierSaleList(enquiryProjectSupplierSaleLis);
            rspBO.setEnquirySupplierSaleList(new ArrayList<>(supplierSaleBOSet));
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
            rspBO.setRespDesc("成功");
            return rspBO;
        }
        // Without packs, or outside the temp-id mode, the answer is the union across projects
        // deduplicated by supplier id.
        rspBO.setEnquiryProjectSupplierSaleList(enquiryProjectSupplierSaleLis);
        rspBO.setEnquirySupplierSaleList(enquirySupplierSaleBOS);
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Finds suppliers for one request in one of three modes, tried in order: a project id, then a
     * single category and material pair (wxfl and wlbh), then a list of query items. The supplier
     * ids found are looked up in the supplier service and returned as sale entries, together with
     * the category and material maps getSaleSupplier filled. A request matching none of the modes
     * returns success with empty lists.
     */
    @PostMapping("qrySupplierSale")
    @Override
    public EnquiryQrySupplierSaleRspBO qrySupplierSale(@RequestBody EnquiryQrySupplierSaleReqBO reqBO) {

        EnquiryQrySupplierSaleRspBO rspBO = new EnquiryQrySupplierSaleRspBO();

        // 根据合同、协议查询出的可卖供应商查询供应商信息
        Map<String, Set<String>> thirdCatalogProjectMap = new HashMap<>(); //品类与可用项目映射：收集开启策略寻源的原单数据
        Map<String, Set<String>> materialIdProjectMap = new HashMap<>(); // 商品与可用项目映射：收集开启策略寻源的原单数据
        // 三级品类id：与供应商映射 收集每个三级品类下的供应商（包括合同执行的供应商和协议执行的供应商）
        Map<String, Set<String>> thirdCatalogSupplierMap = new HashMap<>();
        // 物料code：与供应商映射
        Map<String, Set<String>> materialIdSupplierMap = new HashMap<>();

        // 收集品类与合同映射关系，三级品类和合同进行关联
        Map<String, Set<String>> itemContractIdMap = new HashMap<>();
        // 收集品类与协议映射关系，三级品类和协议关联
        Map<String, Set<String>> itemAgreeIdMap = new HashMap<>();
        List<EnquirySupplierSaleBO> enquirySupplierSaleBOS = new ArrayList<>();
        Set<String> supplierIds = new HashSet<>();
        // The response holds the very list and map instances that are filled below, so everything
        // added later reaches the caller without further setters.
        rspBO.setEnquirySupplierSaleList(enquirySupplierSaleBOS);
        rspBO.setMaterialIdProjectMap(materialIdProjectMap);
        rspBO.setThirdCatalogProjectMap(thirdCatalogProjectMap);
        rspBO.setMaterialIdSupplierMap(materialIdSupplierMap);
        rspBO.setThirdCatalogSupplierMap(thirdCatalogSupplierMap);
        rspBO.setItemContractIdMap(itemContractIdMap);
        rspBO.setItemAgreeIdMap(itemAgreeIdMap);
        // The organisation id scopes the agreement queries, and the deal type picks union or
        // intersection in list mode, so both are checked before any lookup.
        Long orgId = reqBO.getOrgId();
        if (orgId == null) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "机构ID不能为空!！");
        }
        if (StringUtils.isBlank(reqBO.getConfirmDealType())) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "确认成交方式不能为空!！");
        }
        Long ecpProjectId = reqBO.getProjectId();

        // Project mode: only agreement and contract data linked to that project count, and the
        // category and material maps stay empty.
        if (ecpProjectId != null) {
            Map<Long, Set<String>> projectSupMap = qrySupplierIdByProject(CollUtil.newHashSet(ecpProjectId), orgId);
            // 查询可卖供应商信息
            supplierIds = projectSupMap.get(ecpProjectId);
        } else if (!StringUtils.isBlank(reqBO.getWxfl()) && !StringUtils.isBlank(reqBO.getWlbh())) {
            // The single pair is wrapped as a one-item list so getSaleSupplier handles it like
            // list mode.
            List<EnquiryQuerySupplierBO> subList = new ArrayList<>();
            EnquiryQuerySupplierBO enquiryQuerySupplierBO = new EnquiryQuerySupplierBO();
            enquiryQuerySupplierBO.setWxfl(reqBO.getWxfl());
            enquiryQuerySupplierBO.setWlbh(reqBO.getWlbh());
            subList.add(enquiryQuerySupplierBO);
            getSaleSupplier(orgId, subList, thirdCatalogProjectMap, materialIdProjectMap,
                    thirdCatalogSupplierMap, materialIdSupplierMap, itemContractIdMap, itemAgreeIdMap);
            // Here the sets are intersected whatever the deal type: while the running set is empty
            // a set is added whole, otherwise only shared ids are kept. Example: category set {a,
            // b} then material set {b, c} give {b}.
            if (!CollectionUtils.isEmpty(thirdCatalogSupplierMap)) {
                for (Set<String> supplierList : thirdCatalogSupplierMap.values()) {
                    if (supplierIds.size() == 0) {
                        supplierIds.addAll(supplierList);
                    } else {
                        supplierIds.retainAll(supplierList);
                    }
                }
            }

            if (!CollectionUtils.isEmpty(materialIdSupplierMap)) {
                for (Set<String> supplierList : materialIdSupplierMap.values()) {
                    if (supplierIds.size() == 0) {
                        supplierIds.addAll(supplierList);
                    } else {
                        supplierIds.retainAll(supplierList);
                    }
                }
            }
        } else if (!CollectionUtils.isEmpty(reqBO.getEnquiryQuerySupplierList())) {
            // List mode hands the items to getSaleSupplier in slices of at most 1000, passing the
            // same maps each time so results accumulate across slices.
            int qrySupSize = reqBO.getEnquiryQuerySupplierList().size();
            int i = 0;
            // j is the exclusive end of the current slice. For 2500 items the slices are [0,1000),
            // [1000,2000) and [2000,2500).
            int j = Math.min(qrySupSize, 1000);
            // 每批1000条查询
            while(i < reqBO.getEnquiryQuerySupplierList().size()) {
                // subList is a view of the request's list, so the padded codes getSaleSupplier
                // writes onto the items land on the request's own objects.
                List<EnquiryQuerySupplierBO> subList = reqBO.getEnquiryQuerySupplierList().subList(i, j);
                getSaleSupplier(orgId, subList, thirdCatalogProjectMap, materialIdProjectMap,
                        thirdCatalogSupplierMap, materialIdSupplierMap, itemContractIdMap, itemAgreeIdMap);
                // Start and end advance together by 1000; min keeps the end inside the list on the
                // last slice.
                i += 1000;
                j = Math.min(j + 1000, qrySupSize);
            }

            // 确认成交方式为2或3时各品类供应商取交集，否则取并集
            if (!reqBO.getConfirmDealType().equals("3") && !reqBO.getConfirmDealType().equals("2")) {
                // Union mode keeps a supplier found for any category or material, e.g. {a, b} and
                // {b, c} give {a, b, c}.
                if (!CollectionUtils.isEmpty(thirdCatalogSupplierMap)) {
                    for (Set<String> supplierList : thirdCatalogSupplierMap.values()) {
                        supplierIds.addAll(supplierList);
                    }
                }
                if (!CollectionUtils.isEmpty(materialIdSupplierMap)) {
                    for (Set<String> supplierList : materialIdSupplierMap.values()) {
                        supplierIds.addAll(supplierList);
                    }
                }
            } else {
                // null until the first set seeds the intersection; an intersection that became empty stays empty
                supplierIds = null;
                // Example: sets {a, b}, {b, c} and {c} narrow to {b} and then to {}, so no
                // supplier is returned; if both maps are empty the set stays null and the check
                // below treats it as empty.
                if (!CollectionUtils.isEmpty(thirdCatalogSupplierMap)) {
                    for (Set<String> supplierList : thirdCatalogSupplierMap.values()) {
                        if (supplierIds == null) {
                            supplierIds = new HashSet<>(supplierList);
                        } else {
                            supplierIds.retainAll(supplierList);
                        }
                    }
                }

                if (!CollectionUtils.isEmpty(materialIdSupplierMap)) {
                    for (Set<String> supplierList : materialIdSupplierMap.values()) {
                        if (supplierIds == null) {
                            supplierIds = new HashSet<>(supplierList);
                        } else {
                            supplierIds.retainAll(supplierList);
                        }
                    }

                }
            }

        }

        // Empty or null means no supplier-service call, and the response keeps its empty list.
        if (!CollectionUtils.isEmpty(supplierIds)) {
            // Entries follow the order the supplier service returns, and only ids it knows produce
            // an entry.
            List<UmcSupplierInfoBO> umcSupplierInfoBOList = getUmcSupplierInfoList(supplierIds);

            for (UmcSupplierInfoBO umcSupplierInfoBO : umcSupplierInfoBOList) {
                EnquirySupplierSaleBO enquirySupplierSaleBO = new EnquirySupplierSaleBO();
                enquirySupplierSaleBO.setLinkMan(umcSupplierInfoBO.getLinkMan());
                // The id is stored as a string, the form qrySupplierSaleByProjectIdList compares
                // when removing duplicate suppliers.
                enquirySupplierSaleBO.setSupplierId(umcSupplierInfoBO.getSupplierId().toString());
                enquirySupplierSaleBO.setSupplierCode(umcSupplierInfoBO.getSupplierCode());
                enquirySupplierSaleBO.setSupplierName(umcSupplierInfoBO.getSupplierName());
                enquirySupplierSaleBOS.add(enquirySupplierSaleBO);
            }

        }

        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Fetches the organisation's details for scoping queries. A non-success reply or a missing
     * body yields an empty object, so callers pass along whatever its getters return instead of
     * stopping here.
     */
    private UmcZhEnterpriseOrgAbilityBO getOrgInfo(Long orgId) {
        UmcZhEnterpriseOrgAbilityBO umcZhEnterpriseOrgAbilityBO = null;
        UmcZhEnterpriseOrgQueryAbilityReqBO umcZhEnterpriseOrgQueryAbilityReqBO = new UmcZhEnterpriseOrgQueryAbilityReqBO();
        umcZhEnterpriseOrgQueryAbilityReqBO.setOrgIdWeb(orgId);
        UmcZhEnterpriseOrgDetailAbilityRspBO umcZhEnterpriseOrgDetailAbilityRspBO = umcZhEnterpriseOrgQueryAbilityService.queryEnterpriseOrgByDetail(umcZhEnterpriseOrgQueryAbilityReqBO);
        if (umcZhEnterpriseOrgDetailAbilityRspBO.getRespCode().equals(EnquiryRspConstant.RESP_CODE_SUCCESS)) {
            umcZhEnterpriseOrgAbilityBO = umcZhEnterpriseOrgDetailAbilityRspBO.getUmcEnterpriseOrgAbilityBO();
        }

        if (umcZhEnterpriseOrgAbilityBO == null) {
            umcZhEnterpriseOrgAbilityBO = new UmcZhEnterpriseOrgAbilityBO();
        }
        return umcZhEnterpriseOrgAbilityBO;
    }

    /**
     * Answers several project groups at once: each group is a JSON array of project ids and gets
     * the union of its projects' suppliers. The project lookup and the supplier-detail lookup each
     * run once for all groups, and the result map is keyed by the JSON strings as received.
     */
    @PostMapping("qrySupplierSaleByProjectJson")
    @Override
    public EnquiryQrySupplierSaleRspBO qrySupplierSaleByProjectJson(@RequestBody EnquiryQrySupplierSaleReqBO reqBO) {
        EnquiryQrySupplierSaleRspBO rspBO = new EnquiryQrySupplierSaleRspBO();
        // A single project id is wrapped as a one-element JSON array, e.g. 42 becomes "[42]", so
        // it is handled like any group.
        List<String> projectIdJsonList = new ArrayList<>();
        if (reqBO.getProjectId() != null) {
            projectIdJsonList.add(JSON.toJSONString(CollUtil.newArrayList(reqBO.getProjectId())));
        }
        // A non-empty group list replaces the list outright, so a single project id sent alongside
        // it is ignored.
        if (CollUtil.isNotEmpty(reqBO.getProjectIdJsonList())) {
            projectIdJsonList = reqBO.getProjectIdJsonList();
        }
        Set<String> allSupplierIds = new HashSet<>();

        Map<String, Set<String>> supMap = new HashMap<>();
        Set<Long> allProjectIdSet = new HashSet<>();
        // First pass gathers every project id across groups, dropping nulls, so
        // qrySupplierIdByProject is called only once.
        for (String projectIdJson : projectIdJsonList) {
            Set<Long> projectIdSet = EnquiryCommonUtil.transArrStrToSet(projectIdJson);
            for (Long projectId : projectIdSet) {
                if (projectId != null) {
                    allProjectIdSet.add(projectId);
                }
            }
        }

        Map<Long, Set<String>> projectSupMap = qrySupplierIdByProject(allProjectIdSet, reqBO.getOrgId());
        // Second pass parses each group again and unions its projects' suppliers; a group whose
        // projects have none maps to an empty set.
        for (String projectIdJson : projectIdJsonList) {
            Set<Long> projectIdSet = EnquiryCommonUtil.transArrStrToSet(projectIdJson);

            Set<String> supplierIds = new HashSet<>();
            for (Long projectId : projectIdSet) {
                if (projectId != null) {
                    Set<String> supIds = projectSupMap.get(projectId);
                    if (CollUtil.isNotEmpty(supIds)) {
                        supplierIds.addAll(supIds);
                        allSupplierIds.addAll(supIds);
                    }
                }
            }
            // Groups with the same JSON string share one key, the later one overwriting the
            // earlier with the same content.
            supMap.put(projectIdJson, supplierIds);
        }

        // Supplier id to its sale entry; the same entry object is placed in every group list that
        // includes that supplier.
        Map<String, EnquirySupplierSaleBO> saleMap = new HashMap<>();
        if (!CollectionUtils.isEmpty(allSupplierIds)) {
            List<UmcSupplierInfoBO> umcSupplierInfoBOList = getUmcSupplierInfoList(allSupplierIds);
            for (UmcSupplierInfoBO umcSupplierInfoBO : umcSupplierInfoBOList) {
                EnquirySupplierSaleBO enquirySupplierSaleBO = new EnquirySupplierSaleBO();
                enquirySupplierSaleBO.setLinkMan(umcSupplierInfoBO.getLinkMan());
                String supId = String.valueOf(umcSupplierInfoBO.getSupplierId());
                enquirySupplierSaleBO.setSupplierId(umcSupplierInfoBO.getSupplierId().toString());
                enquirySupplierSaleBO.setSupplierCode(umcSupplierInfoBO.getSupplierCode());
                enquirySupplierSaleBO.setSupplierName(umcSupplierInfoBO.getSupplierName());
                saleMap.put(supId, enquirySupplierSaleBO);
            }
        }

        Map<String, List<EnquirySupplierSaleBO>> projectIdSupplierSaleList = new HashMap<>();

        for (Map.Entry<String, Set<String>> entry : supMap.entrySet()) {
            String projectIdJson = entry.getKey();
            Set<String> supIdSet = entry.getValue();
            List<EnquirySupplierSaleBO> enquirySupplierSaleBOList = new ArrayList<>();
            // Ids the supplier service did not return are left out of the group's list.
            for (String supId : supIdSet) {
                if (saleMap.containsKey(supId)) {
                    EnquirySupplierSaleBO enquirySupplierSaleBO = saleMap.get(supId);
                    enquirySupplierSaleBOList.add(enquirySupplierSaleBO);
                }
            }
            projectIdSupplierSaleList.put(projectIdJson, enquirySupplierSaleBOList);

        }

        rspBO.setProjectJsonSupplierMap(projectIdSupplierSaleList);
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Turns string supplier ids into longs and fetches their details in one request. An empty set
     * returns an empty list without a call, and a null or non-success reply also yields an empty
     * list.
     */
    private List<UmcSupplierInfoBO> getUmcSupplierInfoList(Set<String> supplierIds) {
        List<UmcSupplierInfoBO> umcSupplierInfoBOList = new ArrayList<>();
        if (CollUtil.isEmpty(supplierIds)) {
            // 可卖供应商为空时，直接返回
            return umcSupplierInfoBOList;
        }

        UmcQrySupplierInfoListAbilityReqBO umcQrySupplierInfoListAbilityReqBO = new UmcQrySupplierInfoListAbilityReqBO();
        List<Long> supIds = new ArrayList<>();
        // Long.valueOf throws NumberFormatException on a non-numeric id, which aborts the whole
        // lookup.
        supplierIds.forEach(s -> {
            supIds.add(Long.valueOf(s));
        });
        // 构建查询供应商入参
        umcQrySupplierInfoListAbilityReqBO.setSupplierIds(supIds);
        // Same page number and page size pair as the agreement query in qrySupplierIdByProject.
        umcQrySupplierInfoListAbilityReqBO.setPageNo(1);
        umcQrySupplierInfoListAbilityReqBO.setPageSize(-1);
        UmcQrySupplierInfoListAbilityRspBO umcQrySupplierInfoListAbilityRspBO = umcQrySupplierInfoListAbilityService.qrySupplierInfoList(umcQrySupplierInfoListAbilityReqBO);
        if (umcQrySupplierInfoListAbilityRspBO != null && umcQrySupplierInfoListAbilityRspBO.getRespCode().equals(EnquiryRspConstant.RESP_CODE_SUCCESS)) {
            umcSupplierInfoBOList = umcQrySupplierInfoListAbilityRspBO.getRows();
        }
        return umcSupplierInfoBOList;
    }

    // 查询每个项目下的供应商
    private Map<Long, Set<String>> qrySupplierIdByProject(Set<Long> ecpProjectIdSet, Long orgId) {
        // Builds project id to supplier ids from two sources: vendors of agreements and purchaser
        // ids of contracts. The organisation is read first because the agreement query is limited
        // to its company and org tree path; the contract query has no organisation filter.
        // Projects with no supplier get no key, so callers must handle a null lookup.
        UmcZhEnterpriseOrgAbilityBO orgInfo = getOrgInfo(orgId);
        Map<Long, Set<String>> projectSupSet = new HashMap<>();
        if (CollUtil.isNotEmpty(ecpProjectIdSet)) {
            List<String> projectIdList = new ArrayList<>();
            // Null ids are dropped and the rest sent as strings, the form both services take.
            for (Long ecpProjectId : ecpProjectIdSet) {
                if (ecpProjectId != null) {
                    projectIdList.add(ecpProjectId.toString());
                }
            }

            // With no usable id neither service is called and the map comes back empty.
            if (CollUtil.isNotEmpty(projectIdList)) {
                // 查询原单Id对应的协议信息
                AgrQryAgreementByPageAbilityReqBO agrQryAgreementByPageAbilityReqBO = new AgrQryAgreementByPageAbilityReqBO();
                agrQryAgreementByPageAbilityReqBO.setEcpProjectIdList(projectIdList);
                // Only agreements in status 4 within the organisation's company and tree path are
                // returned.
                agrQryAgreementByPageAbilityReqBO.setAgreementStatus(Byte.valueOf("4"));
                agrQryAgreementByPageAbilityReqBO.setCompanyId(orgInfo.getCompanyOrgId());
                agrQryAgreementByPageAbilityReqBO.setOrgPath(orgInfo.getOrgTreePath());
                agrQryAgreementByPageAbilityReqBO.setPageNo(1);
                agrQryAgreementByPageAbilityReqBO.setPageSize(-1);
                AgrQryAgreementByPageAbilityRspBO agrQryAgreementByPageAbilityRspBO = agrQryAgreementByPageAbilityService.qryAgreementInfoByPage(agrQryAgreementByPageAbilityReqBO);
                // A failed agreement reply is passed over without error, and the contract query
                // below still runs.
                if (agrQryAgreementByPageAbilityRspBO.getRespCode().equals(EnquiryRspConstant.RESP_CODE_SUCCESS) && !CollectionUtils.isEmpty(agrQryAgreementByPageAbilityRspBO.getRows())) {
                    for (AgrAgreementBO agrAgreementBO : agrQryAgreementByPageAbilityRspBO.getRows()) {
                        // Rows whose project id is not a long-shaped string, or that have no
                        // vendor, are skipped, so Long.valueOf below cannot throw.
                        if (NumberUtil.isLong(agrAgreementBO.getEcpProjectId())
                                && agrAgreementBO.getVendorId() != null) {
                            addValToMap(projectSupSet, Long.valueOf(agrAgreementBO.getEcpProjectId()), agrAgreementBO.getVendorId().toString());
                        }
                    }
                }
                // 查询原单Id对应的合同信息
                QryContractOrderInfoReqBO qryContractOrderInfoReqBO = new QryContractOrderInfoReqBO();

                // Contract rows are restricted to type 3, statuses 4 and 6 and staff-welfare flag
                // 0, with no organisation scope.
                qryContractOrderInfoReqBO.setContractType(3);
                qryContractOrderInfoReqBO.setEcpProjectIdList(projectIdList);
                List<Integer> contractStatusList = new ArrayList<>();
                contractStatusList.add(4);
                contractStatusList.add(6);
                qryContractOrderInfoReqBO.setContractStatusList(contractStatusList);
                qryContractOrderInfoReqBO.setPageSize(-1);
                qryContractOrderInfoReqBO.setPageNo(-1);
                qryContractOrderInfoReqBO.setIsStaffWelfare(0);
                RspPage<QryContractOrderInfoRspBO> rspBORspPage = qryContractOrderInfoService.selectListByCondition(qryContractOrderInfoReqBO);

                if (!CollectionUtils.isEmpty(rspBORspPage.getRows())) {
                    for (QryContractOrderInfoRspBO qryContractOrderInfoRspBO : rspBORspPage.getRows()) {
                        // For contracts the supplier taken is the purchaser id field; the same
                        // project-id check as above guards the conversion.
                        if (NumberUtil.isLong(qryContractOrderInfoRspBO.getEcpProjectId())
                                && qryContractOrderInfoRspBO.getEnterPurchaserId() != null) {
                            addValToMap(projectSupSet, Long.valueOf(qryContractOrderInfoRspBO.getEcpProjectId()), qryContractOrderInfoRspBO.getEnterPurchaserId().toString());
                        }
                    }
                }
            }

        }
        return projectSupSet;
    }

    /**
     * Adds a value to the set under a key, creating the set on first use. Blank values are
     * ignored, so a key added here always has at least one value.
     */
    private void addValToMap(Map<Long, Set<String>> dataMap, Long key, String val) {
        if (StrUtil.isNotBlank(val)) {
            if (dataMap.containsKey(key)) {
                dataMap.get(key).add(val);
            } else {
                Set<String> dataSet = new HashSet<>();
                dataSet.add(val);
                dataMap.put(key, dataSet);
            }
        }

    }


    /**
     * 根据合同、协议查询品类和商品编码下的可卖供应商
     *
     * @param orgId
     * @param supList
     * @param thirdCatalogProjectMap
     * @param materialIdProjectMap
     * @param thirdCatalogSupplierMap
     * @param materialIdSupplierMap
     * @param contractMap
     * @param agreeIdMap
     */
    public void getSaleSupplier(Long orgId, List<EnquiryQuerySupplierBO> supList, Map<String, Set<String>> thirdCatalogProjectMap,
                                Map<String, Set<String>> materialIdProjectMap, Map<String, Set<String>> thirdCatalogSupplierMap,
                                Map<String, Set<String>> materialIdSupplierMap,
                                // 收集品类与合同映射关系，三级品类和合同进行关联
                                Map<String, Set<String>> contractMap,
                                // 收集品类与协议映射关系，三级品类和协议关联
                                Map<String, Set<String>> agreeIdMap
    ) {
        // Fills the given maps in three stages: contract rows found by third-level catalog,
        // agreements under contracts whose held-back rows say distribution goods type "2", and
        // agreement SKUs when any contract row is of the QD kind. The maps are only added to, so
        // calls for several slices accumulate. The organisation read here, once per call, scopes
        // both agreement queries.
        UmcZhEnterpriseOrgAbilityBO orgInfo = getOrgInfo(orgId);

        // 补0后的品类编码 -> 原提交的品类编码
        Map<String, String> wxfl6Map = new HashMap<>();

        // Padded codes of all items, sent together in one catalog query.
        Set<String> allWxflSet = new HashSet<>();
        // Each item gets its padded code written back onto it as wxfl6, read again in the SKU
        // stage; items with a blank code are skipped and get none.
        for (EnquiryQuerySupplierBO supplierBO : supList) {

            String wxfl = supplierBO.getWxfl();
            if (StrUtil.isNotBlank(wxfl)) {
                String wxfl6 = wxfl;
                // 若品类补0后的编码与提交过来的编码不相同，则保留此对应关系，与协议、合同等关联上后再替换回来，最终与原提交过来的编码相对应
                if (wxfl.length() < 6) {

                    // Codes shorter than six characters are left-padded with zeros, e.g. "1234"
                    // becomes "001234"; codes of six or more characters are kept as they are.
                    wxfl6 = StringUtils.leftPad(wxfl, 6, "0");
                }

                if (!wxfl.equals(wxfl6)) {
                    wxfl6Map.put(wxfl6, wxfl);
                }

                allWxflSet.add(wxfl6);
                supplierBO.setWxfl6(wxfl6);
            }

        }

        //查询三级品类
        Set<String> thirdCatalogIds = new HashSet<>();
        // Third-level code to its second-level code, used in the SKU stage for items without a
        // material code.
        Map<String, String> l2FlMap = new HashMap<>();
        // Third-level catalog id, as a string, to its code; contract rows carry ids and are mapped
        // back to codes with this.
        Map<String, String> l3IdCodeMap = new HashMap<>();
        if (CollUtil.isNotEmpty(allWxflSet)) {
            //先根据三级品类查询电子目录获得二级品类
            UccBatchQryMdmCatalogAbilityReqBO uccBatchQryMdmCatalogAbilityReqBO = new UccBatchQryMdmCatalogAbilityReqBO();
            uccBatchQryMdmCatalogAbilityReqBO.setL3CatalogCodes(CollUtil.newArrayList(allWxflSet));
            // A null reply leaves all three collections empty, and the contract query below still
            // runs with an empty id list.
            UccBatchQryMdmCatalogAbilityRspBO rspBo = uccBatchQryMdmCatalogAbilityService.qryMdmCatalog(uccBatchQryMdmCatalogAbilityReqBO);
            if (rspBo != null) {
                List<UccBatchQryMdmCatalogInfoBO> catalogInfoBOS = rspBo.getRows();
                // Each catalog row feeds the id into the contract query and fills both lookups.
                for (UccBatchQryMdmCatalogInfoBO catalogInfoBO : catalogInfoBOS) {
                    String l3Id = String.valueOf(catalogInfoBO.getL3CatalogId());
                    String l3Code = catalogInfoBO.getL3CatalogCode();
                    thirdCatalogIds.add(l3Id);
                    l3IdCodeMap.put(l3Id, l3Code);
                    l2FlMap.put(l3Code, String.valueOf(catalogInfoBO.getL2CatalogCode()));
                }
            }
        }


        // Contract rows whose suppliers are taken from the contract's agreements rather than from
        // the row itself.
        List<ContractSupplierSaleBO> fixContractSaleInfo = new ArrayList<>();
        QuerySupplierByCategoryIdReqBO querySupplierByCategoryIdReqBO = new QuerySupplierByCategoryIdReqBO();
        // All third-level ids go in one request, with staff-welfare flag 0.
        querySupplierByCategoryIdReqBO.setThirdCatalogIds(CollUtil.newArrayList(thirdCatalogIds));
        querySupplierByCategoryIdReqBO.setIsStaffWelfare(0);
        querySupplierByCategoryIdReqBO.setPageNo(1);
        querySupplierByCategoryIdReqBO.setPageSize(-1);
        // 根据三级品类查询合同上的供应商
        QuerySupplierByCategoryIdRspBO querySupplierByCategoryIdRspBO = querySupplierByCategoryIdService.queryContractByCategoryId(querySupplierByCategoryIdReqBO);
        List<ContractSupplierSaleBO> contractSupplierSaleList = new ArrayList<>();
        if (querySupplierByCategoryIdRspBO != null) {
            contractSupplierSaleList = querySupplierByCategoryIdRspBO.getRows();
        }

        // Set to 1 when any contract row is of the QD kind; it switches on the agreement-SKU
        // stage, which then covers every item in the slice, not only that row's category.
        int qryAgrByCode = 0;
        if (CollUtil.isNotEmpty(contractSupplierSaleList)) {
            for (ContractSupplierSaleBO contractSupplierSaleBO : contractSupplierSaleList) {

                Byte fixedCommodity = contractSupplierSaleBO.getFixedCommodity();
                // PL and PLQD rows describe categories directly, QD rows only raise the flag
                // above, and rows of any other kind add nothing.
                if (ContractFixedCommodityEnum.PL.getCode().equals(fixedCommodity)
                        ||
                        ContractFixedCommodityEnum.PLQD.getCode().equals(fixedCommodity)
                ) {
                    // Rows with distribution goods type "2" are held back; their suppliers come
                    // from the contract's agreements below instead of from the row.
                    if ("2".equals(contractSupplierSaleBO.getDistributionGoodsType())) {
                        fixContractSaleInfo.add(contractSupplierSaleBO);
                        continue;
                    }

                    // 此处采用三级品类关联
                    String l3Code = l3IdCodeMap.get(contractSupplierSaleBO.getThirdCatalogId());
                    // Here the contract row's purchaser id is the supplier, and its contract id
                    // and project id are filed under the same code.
                    addValToMap(thirdCatalogSupplierMap, l3Code, contractSupplierSaleBO.getEnterPurchaserId());
                    addValToMap(contractMap, l3Code, String.valueOf(contractSupplierSaleBO.getContactId()));

                    addValToMap(thirdCatalogProjectMap, l3Code, contractSupplierSaleBO.getEcpProjectId());
                } else if (ContractFixedCommodityEnum.QD.getCode().equals(fixedCommodity)) {
                    qryAgrByCode = 1;
                }
            }
            // Runs only when some row was held back, and fetches the agreements of all their
            // contracts in one call.
            if (CollUtil.isNotEmpty(fixContractSaleInfo)) {
                // 查询出合同上所有的协议，取协议上的供应商

                Set<String> fixContactId = new HashSet<>();
                for (ContractSupplierSaleBO contractSupplierSaleBO : fixContractSaleInfo) {
                    fixContactId.add(String.valueOf(contractSupplierSaleBO.getContactId()));
                }

                // 查询合同对应的协议信息
                AgrQryAgreementByPageAbilityReqBO agrQryAgreementByPageAbilityReqBO = new AgrQryAgreementByPageAbilityReqBO();
                // Paging off; scoped to the organisation's tree path and company and to agreements
                // in status 4.
                agrQryAgreementByPageAbilityReqBO.setPageQueryFlag(false);
                agrQryAgreementByPageAbilityReqBO.setOrgPath(orgInfo.getOrgTreePath());
                agrQryAgreementByPageAbilityReqBO.setCompanyId(orgInfo.getCompanyOrgId());
                agrQryAgreementByPageAbilityReqBO.setContractIds(CollUtil.newArrayList(fixContactId));
                agrQryAgreementByPageAbilityReqBO.setAgreementStatus(Byte.valueOf("4"));
                AgrQryAgreementByPageAbilityRspBO agrQryAgreementByPageAbilityRspBO = agrQryAgreementByPageAbilityService.qryAgreementInfoWithScopeByPage(agrQryAgreementByPageAbilityReqBO);
                Map<String, Set<String>> fixContractAgrIdMap = new HashMap<>();
                Map<String, AgrAgreementBO> agreementBOMap = new HashMap<>();
                // A non-success reply leaves both lookups empty, so held-back rows then add
                // nothing.
                if (agrQryAgreementByPageAbilityRspBO.getRespCode().equals(EnquiryRspConstant.RESP_CODE_SUCCESS)) {
                    // Builds contract id to agreement ids and agreement id to agreement, so each
                    // held-back row can reach every agreement of its contract.
                    agrQryAgreementByPageAbilityRspBO.getRows().forEach(agrAgreementBO -> {
                        String contactId = String.valueOf(agrAgreementBO.getContractId());
                        String agreeId = String.valueOf(agrAgreementBO.getAgreementId());
                        agreementBOMap.put(agreeId, agrAgreementBO);
                        addValToMap(fixContractAgrIdMap, contactId, agreeId);
                    });
                }

                for (ContractSupplierSaleBO contractSupplierSaleBO : fixContractSaleInfo) {
                    String contactId = String.valueOf(contractSupplierSaleBO.getContactId());

                    // A held-back contract with no agreement in scope contributes nothing, not
                    // even its own purchaser.
                    Set<String> fixAgrIdSet = fixContractAgrIdMap.get(contactId);
                    if (CollUtil.isNotEmpty(fixAgrIdSet)) {
                        // The code comes from the row's own catalog id, so the agreements of one
                        // contract are filed under each category that contract has held-back rows
                        // for.
                        String l3Code = l3IdCodeMap.get(contractSupplierSaleBO.getThirdCatalogId());
                        // 遍历所有的协议
                        for (String agreeId : fixAgrIdSet) {

                            AgrAgreementBO agreementBO = agreementBOMap.get(agreeId);
                            if (agreementBO != null) {
                                if (agreementBO.getVendorId() != null) {

                                    // The agreement's vendor is the supplier; a missing vendor
                                    // still lets the agreement id and project id be recorded.
                                    addValToMap(thirdCatalogSupplierMap, l3Code, agreementBO.getVendorId().toString());
                                }

                                addValToMap(agreeIdMap, l3Code, agreeId);

                                addValToMap(thirdCatalogProjectMap, l3Code, agreementBO.getEcpProjectId());
                            }
                        }
                    }
                }
            }
        }

        // SKU stage: one request covers all items of the slice, each sent either as a catalog and
        // material pair or as a second-level catalog.
        if (qryAgrByCode == 1) {
            List<CatalogCodeAndMaterialCodeBO> materialCodeBOS = new ArrayList<>();
            // 二级到原有编码的映射
            Map<String, Set<String>> l2OldMap = new HashMap<>();
            // Items with a material code query by padded code plus material; the rest query by the
            // second-level code of their padded code.
            for (EnquiryQuerySupplierBO supplierBO : supList) {

                String wxflTo6 = supplierBO.getWxfl6();
                String wlbh = supplierBO.getWlbh();
                CatalogCodeAndMaterialCodeBO materialCodeBO = new CatalogCodeAndMaterialCodeBO();
                if (StrUtil.isNotBlank(wlbh)) {
                    materialCodeBO.setCatalogCode(wxflTo6);
                    materialCodeBO.setMaterialCode(wlbh);
                } else {
                    String l2CatalogCode = l2FlMap.get(wxflTo6);
                    if (StrUtil.isNotBlank(l2CatalogCode)) {
                        materialCodeBO.setCatalogCode(l2CatalogCode);
                        // The L2 code maps back to the code as submitted, not the padded one.
                        // Items sharing one L2 code are all kept.
                        addValToMap(l2OldMap, l2CatalogCode, supplierBO.getWxfl());
                    }
                }

                // Items with neither a material code nor a resolved second-level code end without
                // a catalog code and are not sent.
                if (StrUtil.isNotBlank(materialCodeBO.getCatalogCode())) {
                    materialCodeBOS.add(materialCodeBO);
                }
            }

            //如果为标准二级或者下面的商品编码，先查询协议
            if (CollUtil.isNotEmpty(materialCodeBOS)) {
                // Paging off; scoped by org tree path, org id and company, with item source
                // FROM_AGREEMENT.
                AgrQryAgreementSkuByPageAbilityReqBO agrQryAgreementSkuByPageAbilityReqBO = new AgrQryAgreementSkuByPageAbilityReqBO();
                agrQryAgreementSkuByPageAbilityReqBO.setPageQueryFlag(false);
                agrQryAgreementSkuByPageAbilityReqBO.setOrgPath(orgInfo.getOrgTreePath());
                agrQryAgreementSkuByPageAbilityReqBO.setOrgIdIn(orgInfo.getOrgId());
                agrQryAgreementSkuByPageAbilityReqBO.setCompanyId(orgInfo.getCompanyOrgId());
                agrQryAgreementSkuByPageAbilityReqBO.setCatalogCodeAndMaterial(materialCodeBOS);
                agrQryAgreementSkuByPageAbilityReqBO.setItemSource(AgrEnum.ItemSource.FROM_AGREEMENT.getType());
                // 必须入参
                agrQryAgreementSkuByPageAbilityReqBO.setAgreementStatus(CollUtil.newArrayList(Byte.valueOf("4")));
                AgrQryAgreementSkuByPageAbilityRspBO agrQryAgreementSkuByPageAbilityRspBO = agrQryAgreementSkuByPageAbilityService.qryAgreementSkuByScopePage(agrQryAgreementSkuByPageAbilityReqBO);
                // A non-success reply adds nothing, and rows without a vendor are skipped.
                if (agrQryAgreementSkuByPageAbilityRspBO.getRespCode().equals(EnquiryRspConstant.RESP_CODE_SUCCESS)) {
                    for (AgrAgreementSkuBO agrAgreementSkuBO : agrQryAgreementSkuByPageAbilityRspBO.getRows()) {
                        String materialId = agrAgreementSkuBO.getMaterialId();
                        if (agrAgreementSkuBO.getVendorId() != null) {
                            // Rows with a material id go to the material-keyed maps; their
                            // agreement id also goes into agreeIdMap under the material id, beside
                            // the category keys.
                            if (StrUtil.isNotBlank(materialId)) {
                                addValToMap(materialIdSupplierMap, materialId, agrAgreementSkuBO.getVendorId().toString());
                                addValToMap(agreeIdMap, materialId, String.valueOf(agrAgreementSkuBO.getAgreementId()));
                                addValToMap(materialIdProjectMap, materialId, agrAgreementSkuBO.getEcpProjectId());
                            } else {
                                // Without a material id the row matched a second-level catalog,
                                // whose code is read from this row's third-catalog-id field.
                                String l2Code = agrAgreementSkuBO.getThirdCatalogId();

                                // The vendor is spread to every submitted code under that
                                // second-level code, e.g. items "1234" and "1235" sharing one
                                // second-level code both get it; these keys are already submitted
                                // codes, so the renaming step below leaves them in place.
                                Set<String> wxflOldSet = l2OldMap.get(l2Code);
                                if (CollUtil.isNotEmpty(wxflOldSet)) {
                                    for (String wxflOld : wxflOldSet) {
                                        addValToMap(thirdCatalogSupplierMap, wxflOld, agrAgreementSkuBO.getVendorId().toString());
                                        addValToMap(agreeIdMap, wxflOld, String.valueOf(agrAgreementSkuBO.getAgreementId()));
                                        addValToMap(thirdCatalogProjectMap, wxflOld, agrAgreementSkuBO.getEcpProjectId());
                                    }
                                }
                            }


                        }
                    }
                }

            }
        }

        // 将补0后的品类编码替换回原提交的编码
        if (CollUtil.isNotEmpty(wxfl6Map)) {
            // Results under a padded key are moved to the submitted code, "001234" back to "1234",
            // so callers find them under what they sent. In the supplier, project and agreement maps
            // the moved set merges with any set already under the submitted code; in the contract
            // map it replaces it. The material-keyed maps are not touched.
            for (Map.Entry<String, String> entry : wxfl6Map.entrySet()) {
                // wxfl6 is the padded key written earlier, and wxfl is the code as it was
                // submitted.
                String wxfl6 = entry.getKey();
                String wxfl = entry.getValue();
                if (CollUtil.isNotEmpty(thirdCatalogSupplierMap) && thirdCatalogSupplierMap.containsKey(wxfl6)) {
                    thirdCatalogSupplierMap.computeIfAbsent(wxfl, k -> new HashSet<>()).addAll(thirdCatalogSupplierMap.remove(wxfl6));
                }
                if (CollUtil.isNotEmpty(thirdCatalogProjectMap) && thirdCatalogProjectMap.containsKey(wxfl6)) {
                    thirdCatalogProjectMap.computeIfAbsent(wxfl, k -> new HashSet<>()).addAll(thirdCatalogProjectMap.remove(wxfl6));
                }

                if (CollUtil.isNotEmpty(contractMap) && contractMap.containsKey(wxfl6)) {
                    contractMap.put(wxfl, contractMap.remove(wxfl6));
                }

                if (CollUtil.isNotEmpty(agreeIdMap) && agreeIdMap.containsKey(wxfl6)) {
                    agreeIdMap.computeIfAbsent(wxfl, k -> new HashSet<>()).addAll(agreeIdMap.remove(wxfl6));
                }

            }
        }
    }

    /**
     * 通过三级品类和商品编码查询可用开启策略寻源的项目的供应
     *
     * @param supList
     * @param thirdCatalogProjectMap
     * @param materialIdProjectMap
     * @param thirdCatalogSupplierMap
     * @param materialIdSupplierMap
     * @param orgId
     */
    public void getSaleSupplier(List<EnquiryQuerySupplierBO> supList, Map<String, Set<String>> thirdCatalogProjectMap,
                                Map<String, Set<String>> materialIdProjectMap, Map<String, Set<String>> thirdCatalogSupplierMap,
                                Map<String, Set<String>> materialIdSupplierMap, Long orgId) {
        // Same as the full form, but with throwaway contract and agreement maps, so callers
        // receive only the supplier and project maps; note orgId comes last here.
        getSaleSupplier(orgId, supList, thirdCatalogProjectMap, materialIdProjectMap, thirdCatalogSupplierMap,
                materialIdSupplierMap, new HashMap<>(), new HashMap<>());
    }


    /**
     * String-keyed twin of the helper above: the set is created on first use and blank values are
     * ignored, so a key added here always has at least one value.
     */
    private void addValToMap(Map<String, Set<String>> dataMap, String key, String val) {
        if (StrUtil.isNotBlank(val)) {
            if (dataMap.containsKey(key)) {
                dataMap.get(key).add(val);
            } else {
                Set<String> dataSet = new HashSet<>();
                dataSet.add(val);
                dataMap.put(key, dataSet);
            }
        }

    }
}
