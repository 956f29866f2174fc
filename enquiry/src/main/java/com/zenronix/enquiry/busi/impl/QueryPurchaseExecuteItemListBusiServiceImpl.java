/*
 * Builds paged views of the items of one purchase execute bill, with their packs,
 * second-bargaining files and project labels. Each query reads item rows through
 * ExecuteItemMapper, turns each row into a PurchaseExecuteItemBO with display names and formatted
 * times, and groups the items into PurchaseExecutePackBo objects. It then runs one batch lookup
 * for files keyed by secondBargainingId and one for projects keyed by the ids parsed from
 * projectIdJson, and writes the results back onto the item objects already built.
 * queryPurchaseExecuteItemList works on saved items, groups them by packId against the packs
 * stored for the bill, and masks or clears budget fields according to isProfessionalOrgExt. The
 * temp queries group by the packCode carried on each item, and
 * queryPurchaseExecuteProjectItemTempList splits temp items by their projectIdJson text, calling
 * queryProjectItemTempPage once per group, which in turn reuses buildExecuteItemBO, getFileList
 * and setProjectStr.
 */
package com.zenronix.enquiry.busi.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Page;
import com.zenronix.enquiry.api.bo.EnquiryBasFileInfoBO;
import com.zenronix.enquiry.api.bo.MallMaterialsInfoBO;
import com.zenronix.enquiry.api.bo.PurchaseExecuteItemBO;
import com.zenronix.enquiry.api.bo.PurchaseExecutePackBo;
import com.zenronix.enquiry.api.bo.PurchaseExecuteProjectItemRspBO;
import com.zenronix.enquiry.api.bo.QueryPurchaseExecuteItemListReqBO;
import com.zenronix.enquiry.api.bo.QueryPurchaseExecuteItemListRspBO;
import com.zenronix.enquiry.busi.api.QueryPurchaseExecuteItemListBusiService;
import com.zenronix.enquiry.busi.utils.BigDecimalUtils;
import com.zenronix.enquiry.constant.EnquiryCommonUtil;
import com.zenronix.enquiry.constant.EnquiryConstant;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.dao.BasFileInfoMapper;
import com.zenronix.enquiry.dao.ExecuteBillMapper;
import com.zenronix.enquiry.dao.ExecuteItemMapper;
import com.zenronix.enquiry.dao.ExecutePackMapper;
import com.zenronix.enquiry.dao.ProjectInfoMapper;
import com.zenronix.enquiry.dao.po.BasFileInfoPO;
import com.zenronix.enquiry.dao.po.ExecuteBillPO;
import com.zenronix.enquiry.dao.po.ExecuteItemPO;
import com.zenronix.enquiry.dao.po.ExecutePackPO;
import com.zenronix.enquiry.dao.po.ProjectInfoPO;
import com.zenronix.enquiry.exceptions.BusinessException;
import com.zenronix.order.extend.constant.PebExtConstant;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * Holds no state apart from the injected mappers; every list and map is local to one call, so a
 * single Spring bean can serve concurrent requests without sharing results.
 */
@Service
public class QueryPurchaseExecuteItemListBusiServiceImpl implements QueryPurchaseExecuteItemListBusiService {

    /**
     * Source of item rows for every query here: getListPage for saved items, and getTempListPage
     * or getTempList for temporary items.
     */
    @Autowired
    private ExecuteItemMapper executeItemMapper;

    /**
     * Read only by getPublishFlag, to load the bill row that holds publishBudgetFlag.
     */
    @Autowired
    private ExecuteBillMapper executeBillMapper;

    /**
     * Loads the stored packs of a bill for queryPurchaseExecuteItemList; the temp queries build
     * their packs from the item rows instead.
     */
    @Autowired
    private ExecutePackMapper executePackMapper;

    /**
     * Resolves project ids to code and name through selectListPageByCondition with an id list,
     * once per call that has any project ids.
     */
    @Autowired
    private ProjectInfoMapper projectInfoMapper;

    /**
     * Queried with bill type "1001" and the items' second-bargaining ids; the returned rows are
     * matched back to items by relateId.
     */
    @Autowired
    private BasFileInfoMapper basFileInfoMapper;

    /**
     * Returns one page of the saved items of reqBO.getExecuteId(), plus every pack of the bill
     * with this page's items attached. Items are built first; files and projects are then looked
     * up in batch and written onto those same objects, so both lookups must stay after the item
     * loop.
     */
    @Override
    public QueryPurchaseExecuteItemListRspBO queryPurchaseExecuteItemList(QueryPurchaseExecuteItemListReqBO reqBO) {
        QueryPurchaseExecuteItemListRspBO rspBO = new QueryPurchaseExecuteItemListRspBO();

        List<PurchaseExecuteItemBO> purchaseExecuteItemBOList = new ArrayList<>();
        List<PurchaseExecutePackBo> executePackBoList = new ArrayList<>();
        Long executeId = reqBO.getExecuteId();
        // The query record filters by bill id and the normal delete flag only; unlike the temp
        // queries, no other request fields are copied into it.
        ExecuteItemPO record = new ExecuteItemPO();
        record.setExecuteId(reqBO.getExecuteId());
        record.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
        // The Page carries pageNo and pageSize into the mapper; the response later reads pageNo,
        // totalCount and totalPages from this same object.
        Page<ExecuteItemPO> page = new Page<ExecuteItemPO>(reqBO.getPageNo(), reqBO.getPageSize());

        List<ExecuteItemPO> executeItemPOList = executeItemMapper.getListPage(page, record);

        // An empty page returns at once with an empty row list and the page counts; the pack, file
        // and project lookups do not run in that case.
        if (CollectionUtils.isEmpty(executeItemPOList)) {
            rspBO.setPageNo(page.getPageNo());
            rspBO.setRecordsTotal(page.getTotalCount());
            rspBO.setTotal(page.getTotalPages());
            rspBO.setRows(purchaseExecuteItemBOList);
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
            rspBO.setRespDesc("成功");
            return rspBO;
        }
        // Becomes 1 only when isProfessionalOrgExt equals "2"; calling equals on the literal keeps
        // a null value from throwing and treats it as not "2".
        int noBudgetFlag = 0;
        if ("2".equals(reqBO.getIsProfessionalOrgExt())) {
            noBudgetFlag = 1;
        }

        // 获取预算金额是否对外展示
        Byte publishBudgetFlag = getPublishFlag(executeId, reqBO.getIsProfessionalOrgExt());
        // Maps packId to its pack view and is filled before the item loop, so each item can find
        // its pack by id.
        Map<Long, PurchaseExecutePackBo> executePackMap = new HashMap<>();
        // Every pack of the bill is loaded, not only those used on this page, so a pack with no
        // items on the page still appears in the response with an empty item list.
        List<ExecutePackPO> executePackPOList = executePackMapper.selectByExecuteId(reqBO.getExecuteId(), null);

        if (!CollectionUtils.isEmpty(executeItemPOList)) {
            for (ExecutePackPO executePackPO : executePackPOList) {
                PurchaseExecutePackBo purchaseExecutePackBo = new PurchaseExecutePackBo();
                BeanUtils.copyProperties(executePackPO, purchaseExecutePackBo);
                // Each pack starts with its own mutable list that the item loop appends to.
                List<PurchaseExecuteItemBO> itemBOList = new ArrayList<>();
                purchaseExecutePackBo.setItemBOList(itemBOList);
                // If two packs share an id, the later one replaces the earlier one in the map.
                executePackMap.put(executePackPO.getPackId(), purchaseExecutePackBo);
            }
        }
        List<Long> projectIdList = new ArrayList<>();
        Set<Long> projectIdSet = new HashSet<>();
        List<Long> relateIdList = new ArrayList<>();
        // One item view is built per row, in the mapper's order, and the rows keep that order in
        // the response.
        for (ExecuteItemPO executeItemPO : executeItemPOList) {
            PurchaseExecuteItemBO purchaseExecuteBillBo = new PurchaseExecuteItemBO();
            // Spring's BeanUtils copies only properties whose names and types match, so fields
            // that differ, such as planDetailId, demandOrgId or the Long secondBargainingId, are
            // set by hand below.
            BeanUtils.copyProperties(executeItemPO, purchaseExecuteBillBo);
            purchaseExecuteBillBo.setPlanItemId(executeItemPO.getPlanDetailId());
            // Items whose packId is null or not among the bill's packs join no pack and get no
            // pack code or name. itemCount is the list size after each add, so it counts only this
            // page's items: with pageSize 10 and a pack holding 15 items in all, page 1 shows at
            // most 10.
            if (executeItemPO.getPackId() != null && executePackMap.get(executeItemPO.getPackId()) != null) {
                PurchaseExecutePackBo purchaseExecutePackBo = executePackMap.get(executeItemPO.getPackId());
                List<PurchaseExecuteItemBO> itemBOList = purchaseExecutePackBo.getItemBOList();
                itemBOList.add(purchaseExecuteBillBo);
                purchaseExecutePackBo.setItemCount(itemBOList.size());
                purchaseExecutePackBo.setItemBOList(itemBOList);
                executePackMap.put(executeItemPO.getPackId(), purchaseExecutePackBo);

                purchaseExecuteBillBo.setPackCode(purchaseExecutePackBo.getPackCode());
                purchaseExecuteBillBo.setPackName(purchaseExecutePackBo.getPackName());
            }
            if (executeItemPO.getDsfjczm() != null) {
                // YesOrNot.getDesc turns the stored code into display text; a null code leaves the
                // name unset.
                purchaseExecuteBillBo.setDsfjczmName(PebExtConstant.YesOrNot.getDesc(executeItemPO.getDsfjczm()));
            }
            // 是否平台服务条目
            if (executeItemPO.getPtfw() != null) {
                purchaseExecuteBillBo.setPtfwName(PebExtConstant.YesOrNot.getDesc(executeItemPO.getPtfw()));
            }
            // Called even when bzfs is null, so EnquiryCommonUtil.getBzfsName decides the name
            // shown for a missing value.
            purchaseExecuteBillBo.setBzfsName(EnquiryCommonUtil.getBzfsName(executeItemPO.getBzfs()));

            if (executeItemPO.getQuotedEffTime() != null) {
                // A new SimpleDateFormat per item keeps threads from sharing one, as that class is
                // not thread-safe; the same yyyy-MM-dd HH:mm:ss text goes into both time fields.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String quotedEffectiveTime = format.format(executeItemPO.getQuotedEffTime());
                purchaseExecuteBillBo.setQuotedEffectiveTime(quotedEffectiveTime);
                purchaseExecuteBillBo.setQuotedEffTimeStr(quotedEffectiveTime);
            }
            // getPublishFlag never returns null, which this unboxing comparison needs. A flag of 0
            // puts "*" into three budget fields; any other value keeps budgetPrice and budgetMoney
            // as copied and fills ysje from budgetMoney as text through BigDecimalUtils.
            if (publishBudgetFlag == 0) {
                purchaseExecuteBillBo.setBudgetPrice("*");
                purchaseExecuteBillBo.setBudgetMoney("*");
                purchaseExecuteBillBo.setYsje("*");
            } else {
                purchaseExecuteBillBo.setYsje(BigDecimalUtils.bigDecimalToStr(executeItemPO.getBudgetMoney()));
            }

            // PO and view name these fields differently (demandOrg versus demanderOrg), so the
            // bean copy misses them and they are set by hand.
            purchaseExecuteBillBo.setDemanderOrgId(executeItemPO.getDemandOrgId());
            purchaseExecuteBillBo.setDemanderOrgName(executeItemPO.getDemandOrgName());

            purchaseExecuteBillBo.setDistributeAddressId(executeItemPO.getDistributeAddressId());
            purchaseExecuteBillBo.setDistributeAddress(executeItemPO.getDistributeAddress());

            purchaseExecuteBillBo.setWlbhName(executeItemPO.getWlbhStr());
            purchaseExecuteBillBo.setWxflName(executeItemPO.getWxflStr());

            // jhly and jhlyName both receive the raw planSource value; no lookup turns it into a
            // name here.
            purchaseExecuteBillBo.setJhly(executeItemPO.getPlanSource());
            purchaseExecuteBillBo.setJhlyName(executeItemPO.getPlanSource());

            // 添加物料分类描述、物料编号描述、采购计划描述、项目描述
            if (!StringUtils.isEmpty(purchaseExecuteBillBo.getWxfl()) && !StringUtils.isEmpty(purchaseExecuteBillBo.getWxflStr())) {
                purchaseExecuteBillBo.setWxflDescribe(purchaseExecuteBillBo.getWxfl() + "-" + purchaseExecuteBillBo.getWxflStr());
            }
            if (!StringUtils.isEmpty(purchaseExecuteBillBo.getWlbh()) && !StringUtils.isEmpty(purchaseExecuteBillBo.getWlbhStr())) {
                purchaseExecuteBillBo.setWlbhDescribe(purchaseExecuteBillBo.getWlbh() + "-" + purchaseExecuteBillBo.getWlbhStr());
            }
            // The check tests jhmc first, but the label puts zxlsjhbh first: zxlsjhbh "J9" with
            // jhmc "Pump" gives "J9-Pump".
            if (!StringUtils.isEmpty(purchaseExecuteBillBo.getJhmc()) && !StringUtils.isEmpty(purchaseExecuteBillBo.getZxlsjhbh())){
                purchaseExecuteBillBo.setPlanDescribe(purchaseExecuteBillBo.getZxlsjhbh() + "-" + purchaseExecuteBillBo.getJhmc());
            }
            if (!StringUtils.isEmpty(purchaseExecuteBillBo.getProjectCode()) && !StringUtils.isEmpty(purchaseExecuteBillBo.getProjectName())){
                purchaseExecuteBillBo.setProject(purchaseExecuteBillBo.getProjectCode() + "-" + purchaseExecuteBillBo.getProjectName());
            }

            purchaseExecuteBillBo.setBeiz(executeItemPO.getBz());
            purchaseExecuteBillBo.setPlanItemId(executeItemPO.getPlanDetailId());
            // The view keeps the id as a String; the file matching below parses it back with
            // Long.valueOf, which round-trips because it was written by Long.toString.
            if (executeItemPO.getSecondBargainingId() != null){
                purchaseExecuteBillBo.setSecondBargainingId(executeItemPO.getSecondBargainingId().toString());
            }
            // projectIdJson must hold a JSON array of numbers: "[3,7]" gives the list [3, 7];
            // fastjson throws on text that is not such an array.
            if (!StringUtils.isEmpty(executeItemPO.getProjectIdJson())){
                purchaseExecuteBillBo.setProjectIdList(JSONObject.parseArray(executeItemPO.getProjectIdJson(), Long.class));
            }
            // Ids from every item go into one set, so a project shared by many items is looked up
            // once.
            if (!CollectionUtils.isEmpty(purchaseExecuteBillBo.getProjectIdList())){
                projectIdSet.addAll(purchaseExecuteBillBo.getProjectIdList());
            }
            // Added even when null, so the list holds one entry per item and is passed to the file
            // query as it stands.
            relateIdList.add(executeItemPO.getSecondBargainingId());
            // Runs after the publish-flag branch, so when isProfessionalOrgExt is "2" these four
            // budget fields end up null whatever that branch wrote.
            if (noBudgetFlag == 1) {
                purchaseExecuteBillBo.setYsje(null);
                purchaseExecuteBillBo.setBudgetMoney(null);
                purchaseExecuteBillBo.setBudgetPrice(null);
                purchaseExecuteBillBo.setLscgdj(null);
            }
            purchaseExecuteItemBOList.add(purchaseExecuteBillBo);

        }

        // 拿取已提交的二轮议价文件信息
        BasFileInfoPO basFileInfoPO = new BasFileInfoPO();
        // Files of bill type "1001" whose relateId is one of the items' second-bargaining ids are
        // fetched in one query and grouped by relateId; an item then gets the list for its own id,
        // or null when no file matched.
        basFileInfoPO.setBillType("1001");
        basFileInfoPO.setRelateIdList(relateIdList);
        List<BasFileInfoPO> basFileInfoPOList = basFileInfoMapper.selectFileInfoList(basFileInfoPO);
        if (!CollectionUtils.isEmpty(basFileInfoPOList)){
            Map<Long, List<EnquiryBasFileInfoBO>> basFileInfoBOListMap = new HashMap<>();
            for (BasFileInfoPO basFileInfoPo : basFileInfoPOList) {
                // The PO becomes a BO through a fastjson write and read, so a field carries over
                // only when its JSON name matches on both sides.
                EnquiryBasFileInfoBO enquiryBasFileInfoBO = JSONObject.parseObject(JSONObject.toJSONString(basFileInfoPo),EnquiryBasFileInfoBO.class);
                // Grouping keeps file order within each id: two files with relateId 5 and one with
                // 8 give 5 mapped to [f1, f2] and 8 mapped to [f3].
                if (basFileInfoBOListMap.get(basFileInfoPo.getRelateId()) != null){
                    List<EnquiryBasFileInfoBO> basFileInfoBOList = basFileInfoBOListMap.get(basFileInfoPo.getRelateId());
                    basFileInfoBOList.add(enquiryBasFileInfoBO);
                    basFileInfoBOListMap.put(basFileInfoPo.getRelateId(),basFileInfoBOList);
                }else {
                    List<EnquiryBasFileInfoBO> basFileInfoBOList = new ArrayList<>();
                    basFileInfoBOList.add(enquiryBasFileInfoBO);
                    basFileInfoBOListMap.put(basFileInfoPo.getRelateId(),basFileInfoBOList);
                }
            }
            for (PurchaseExecuteItemBO purchaseExecuteBillBo : purchaseExecuteItemBOList) {
                // Only items with a second-bargaining id are matched; the other items are left
                // untouched.
                if (!StringUtils.isEmpty(purchaseExecuteBillBo.getSecondBargainingId())){
                    purchaseExecuteBillBo.setFileInfoBOList(basFileInfoBOListMap.get(Long.valueOf(purchaseExecuteBillBo.getSecondBargainingId())));
                }
            }

        }


        // Skipped when no item carries project ids, which avoids an empty project query.
        if (!CollectionUtils.isEmpty(projectIdSet)){
            Map<Long,ProjectInfoPO> projectInfoPOMap = new HashMap<>();
            // The set is copied into a list because the query record takes a List of ids.
            projectIdList.addAll(projectIdSet);
            ProjectInfoPO qryProjectInfoPO = new ProjectInfoPO();
            qryProjectInfoPO.setProjectIdList(projectIdList);
            List<ProjectInfoPO> projectInfoPOList = projectInfoMapper.selectListPageByCondition(qryProjectInfoPO);
            // If the result held two rows with the same project id, the last one would win.
            for (ProjectInfoPO projectInfoPO : projectInfoPOList) {
                projectInfoPOMap.put(projectInfoPO.getProjectId(),projectInfoPO);
            }
            for (PurchaseExecuteItemBO purchaseExecuteBillBo : purchaseExecuteItemBOList) {
                // For each item, every found project adds "code-name;" to projectStr and
                // "code-name" to projectNameList, in the order of the item's ids; ids with no
                // project row are skipped. Ids [3, 7] with P3 Alpha and P7 Beta give
                // "P3-Alpha;P7-Beta;" and [P3-Alpha, P7-Beta].
                String projectStr = "";
                List<String> projectNameList = new ArrayList<>();
                // Items without project ids keep both fields unset rather than empty; an item
                // whose ids all go unresolved gets an empty string and an empty list.
                if (!CollectionUtils.isEmpty(purchaseExecuteBillBo.getProjectIdList())){
                    for (Long projectId : purchaseExecuteBillBo.getProjectIdList()) {
                        if (projectInfoPOMap.get(projectId) != null){
                            ProjectInfoPO projectInfoPO = projectInfoPOMap.get(projectId);
                            projectStr = projectStr + projectInfoPO.getProjectCode() + "-" + projectInfoPO.getProjectName() + ";";
                            projectNameList.add(projectInfoPO.getProjectCode() + "-" + projectInfoPO.getProjectName());
                        }
                    }
                    purchaseExecuteBillBo.setProjectNameList(projectNameList);
                    purchaseExecuteBillBo.setProjectStr(projectStr);
                }
            }
        }

        // HashMap values have no fixed order, so pack order in the response may differ from the
        // order the mapper returned.
        if (executePackMap.size() > 0) {
            for (PurchaseExecutePackBo executePackBo : executePackMap.values()) {
                executePackBoList.add(executePackBo);
            }
        }
        // Counts come from the Page filled by the mapper call, so they describe all saved items of
        // the bill, not only this page.
        rspBO.setExecutePackBoList(executePackBoList);
        rspBO.setPageNo(page.getPageNo());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRows(purchaseExecuteItemBOList);
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Returns 1 whenever isProfessionalOrgExt is anything but "2", without using the bill's flag.
     * For "2" it returns the bill's publishBudgetFlag, or 0 when that is null, so the result is
     * never null: "2" with a null flag gives 0, "2" with flag 1 gives 1, and "3" gives 1.
     */
    public Byte getPublishFlag(Long executeId, String isProfessionalOrgExt){
        // The bill row is loaded on every call, though its flag is read only in the "2" case.
        ExecuteBillPO executeBillPO = executeBillMapper.selectByPrimaryKey(executeId);
        Byte publishBudgetFlag = 1;
        if ("2".equals(isProfessionalOrgExt)) {
            publishBudgetFlag = 0;
            if (executeBillPO.getPublishBudgetFlag() != null) {
                publishBudgetFlag = executeBillPO.getPublishBudgetFlag();
            }
        }
        return publishBudgetFlag;
    }


    /**
     * 分页查询执行单临时条目及分包信息
     *
     * @param reqBO
     * @return
     */
    @Override
    public QueryPurchaseExecuteItemListRspBO queryPurchaseExecuteItemTempList(QueryPurchaseExecuteItemListReqBO reqBO) {
        // Same shape as queryPurchaseExecuteItemList, but over temporary items: packs come from
        // each item's packCode and packName, and budget fields are never masked or cleared.
        QueryPurchaseExecuteItemListRspBO rspBO = new QueryPurchaseExecuteItemListRspBO();
        List<PurchaseExecuteItemBO> purchaseExecuteItemBOList = new ArrayList<>();
        ExecuteItemPO record = new ExecuteItemPO();
        // Every request property with a matching name and type is copied into the record handed to
        // getTempListPage, so request fields shared with the item type travel with the query.
        BeanUtils.copyProperties(reqBO, record);

        // Set after the copy so a same-named request value cannot replace the normal delete flag.
        record.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
        Page<ExecuteItemPO> page = new Page<ExecuteItemPO>(reqBO.getPageNo(), reqBO.getPageSize());

        List<ExecuteItemPO> executeItemPOList = executeItemMapper.getTempListPage(page, record);

        List<PurchaseExecutePackBo> executePackBoList = new ArrayList<>();
        Map<String, PurchaseExecutePackBo> executePackMap = new HashMap<>();

        // Unlike the saved-item query, this early return also sets an empty pack list.
        if (CollectionUtils.isEmpty(executeItemPOList)) {
            rspBO.setExecutePackBoList(executePackBoList);
            rspBO.setPageNo(page.getPageNo());
            rspBO.setRecordsTotal(page.getTotalCount());
            rspBO.setTotal(page.getTotalPages());
            rspBO.setRows(purchaseExecuteItemBOList);
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
            rspBO.setRespDesc("成功");
            return rspBO;
        }
        List<Long> projectIdList = new ArrayList<>();
        Set<Long> projectIdSet = new HashSet<>();
        List<Long> relateIdList = new ArrayList<>();

        // Rows are processed in the mapper's order, which the response rows keep.
        for (ExecuteItemPO executeItemPO : executeItemPOList) {
            PurchaseExecuteItemBO purchaseExecuteBillBo = new PurchaseExecuteItemBO();
            BeanUtils.copyProperties(executeItemPO, purchaseExecuteBillBo);
            purchaseExecuteBillBo.setPlanItemId(executeItemPO.getPlanDetailId());

            // Packs are keyed by packCode: the first item with a code creates the pack with its
            // packName and itemCount 1, and later items append and set itemCount to the list size.
            // Items 1 and 3 with code "B" and item 2 with "C" give B with 2 items and C with 1; an
            // empty packCode joins no pack.
            if (!StringUtils.isEmpty(executeItemPO.getPackCode()) && executePackMap.get(executeItemPO.getPackCode()) != null) {
                PurchaseExecutePackBo purchaseExecutePackBo = executePackMap.get(executeItemPO.getPackCode());
                List<PurchaseExecuteItemBO> itemBOList = purchaseExecutePackBo.getItemBOList();
                itemBOList.add(purchaseExecuteBillBo);
                purchaseExecutePackBo.setItemCount(itemBOList.size());
                purchaseExecutePackBo.setItemBOList(itemBOList);
                executePackMap.put(executeItemPO.getPackCode(), purchaseExecutePackBo);
            } else if (!StringUtils.isEmpty(executeItemPO.getPackCode()) && executePackMap.get(executeItemPO.getPackCode()) == null) {
                PurchaseExecutePackBo purchaseExecutePackBo = new PurchaseExecutePackBo();
                purchaseExecutePackBo.setPackCode(executeItemPO.getPackCode());
                purchaseExecutePackBo.setPackName(executeItemPO.getPackName());

                List<PurchaseExecuteItemBO> itemBOList = new ArrayList<>();

                itemBOList.add(purchaseExecuteBillBo);
                purchaseExecutePackBo.setItemBOList(itemBOList);
                purchaseExecutePackBo.setItemCount(1);
                executePackMap.put(executeItemPO.getPackCode(), purchaseExecutePackBo);
            }

            if (executeItemPO.getDsfjczm() != null) {
                purchaseExecuteBillBo.setDsfjczmName(PebExtConstant.YesOrNot.getDesc(executeItemPO.getDsfjczm()));
            }
            // 是否平台服务条目
            if (executeItemPO.getPtfw() != null) {
                purchaseExecuteBillBo.setPtfwName(PebExtConstant.YesOrNot.getDesc(executeItemPO.getPtfw()));
            }
            purchaseExecuteBillBo.setBzfsName(EnquiryCommonUtil.getBzfsName(executeItemPO.getBzfs()));

            if (executeItemPO.getQuotedEffTime() != null) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String quotedEffectiveTime = format.format(executeItemPO.getQuotedEffTime());
                purchaseExecuteBillBo.setQuotedEffectiveTime(quotedEffectiveTime);
                purchaseExecuteBillBo.setQuotedEffTimeStr(quotedEffectiveTime);
            }
            purchaseExecuteBillBo.setBeiz(executeItemPO.getBz());
            // ysje is filled from budgetMoney for every item; the temp queries have no
            // publish-flag or org-type check.
            purchaseExecuteBillBo.setYsje(BigDecimalUtils.bigDecimalToStr(executeItemPO.getBudgetMoney()));
            purchaseExecuteBillBo.setDemanderOrgId(executeItemPO.getDemandOrgId());
            purchaseExecuteBillBo.setDemanderOrgName(executeItemPO.getDemandOrgName());

            purchaseExecuteBillBo.setDistributeAddressId(executeItemPO.getDistributeAddressId());
            purchaseExecuteBillBo.setDistributeAddress(executeItemPO.getDistributeAddress());

            purchaseExecuteBillBo.setWlbhName(executeItemPO.getWlbhStr());
            purchaseExecuteBillBo.setWxflName(executeItemPO.getWxflStr());

            purchaseExecuteBillBo.setJhly(executeItemPO.getPlanSource());
            purchaseExecuteBillBo.setJhlyName(executeItemPO.getPlanSource());

            purchaseExecuteBillBo.setBeiz(executeItemPO.getBz());

            // Parsed as a JSON array of longs, as in the saved-item query; the ids feed the shared
            // project lookup below.
            if (!StringUtils.isEmpty(executeItemPO.getProjectIdJson())){
                purchaseExecuteBillBo.setProjectIdList(JSONObject.parseArray(executeItemPO.getProjectIdJson(), Long.class));
            }
            if (!CollectionUtils.isEmpty(purchaseExecuteBillBo.getProjectIdList())){
                projectIdSet.addAll(purchaseExecuteBillBo.getProjectIdList());
            }
            if (executeItemPO.getSecondBargainingId() != null){
                purchaseExecuteBillBo.setSecondBargainingId(executeItemPO.getSecondBargainingId().toString());
            }
            purchaseExecuteItemBOList.add(purchaseExecuteBillBo);
            // Added even when null, so the file query receives one entry per item.
            relateIdList.add(executeItemPO.getSecondBargainingId());
        }

        // 拿取已提交的二轮议价文件信息
        BasFileInfoPO basFileInfoPO = new BasFileInfoPO();
        // Same file lookup as in the saved-item query: one query, grouped by relateId, then
        // matched to items by their parsed second-bargaining id.
        basFileInfoPO.setBillType("1001");
        basFileInfoPO.setRelateIdList(relateIdList);
        List<BasFileInfoPO> basFileInfoPOList = basFileInfoMapper.selectFileInfoList(basFileInfoPO);
        if (!CollectionUtils.isEmpty(basFileInfoPOList)){
            Map<Long, List<EnquiryBasFileInfoBO>> basFileInfoBOListMap = new HashMap<>();
            for (BasFileInfoPO basFileInfoPo : basFileInfoPOList) {
                EnquiryBasFileInfoBO enquiryBasFileInfoBO = JSONObject.parseObject(JSONObject.toJSONString(basFileInfoPo),EnquiryBasFileInfoBO.class);
                if (basFileInfoBOListMap.get(basFileInfoPo.getRelateId()) != null){
                    List<EnquiryBasFileInfoBO> basFileInfoBOList = basFileInfoBOListMap.get(basFileInfoPo.getRelateId());
                    basFileInfoBOList.add(enquiryBasFileInfoBO);
                    basFileInfoBOListMap.put(basFileInfoPo.getRelateId(),basFileInfoBOList);
                }else {
                    List<EnquiryBasFileInfoBO> basFileInfoBOList = new ArrayList<>();
                    basFileInfoBOList.add(enquiryBasFileInfoBO);
                    basFileInfoBOListMap.put(basFileInfoPo.getRelateId(),basFileInfoBOList);
                }
            }
            for (PurchaseExecuteItemBO purchaseExecuteBillBo : purchaseExecuteItemBOList) {
                if (!StringUtils.isEmpty(purchaseExecuteBillBo.getSecondBargainingId())){
                    purchaseExecuteBillBo.setFileInfoBOList(basFileInfoBOListMap.get(Long.valueOf(purchaseExecuteBillBo.getSecondBargainingId())));
                }
            }

        }
        // Same project labelling as in the saved-item query, filling projectNameList and
        // projectStr on items that carry ids.
        if (!CollectionUtils.isEmpty(projectIdSet)){
            Map<Long,ProjectInfoPO> projectInfoPOMap = new HashMap<>();
            projectIdList.addAll(projectIdSet);
            ProjectInfoPO qryProjectInfoPO = new ProjectInfoPO();
            qryProjectInfoPO.setProjectIdList(projectIdList);
            List<ProjectInfoPO> projectInfoPOList = projectInfoMapper.selectListPageByCondition(qryProjectInfoPO);
            for (ProjectInfoPO projectInfoPO : projectInfoPOList) {
                projectInfoPOMap.put(projectInfoPO.getProjectId(),projectInfoPO);
            }
            for (PurchaseExecuteItemBO purchaseExecuteBillBo : purchaseExecuteItemBOList) {
                String projectStr = "";
                List<String> projectNameList = new ArrayList<>();
                if (!CollectionUtils.isEmpty(purchaseExecuteBillBo.getProjectIdList())){
                    for (Long projectId : purchaseExecuteBillBo.getProjectIdList()) {
                        if (projectInfoPOMap.get(projectId) != null){
                            ProjectInfoPO projectInfoPO = projectInfoPOMap.get(projectId);
                            projectStr = projectStr + projectInfoPO.getProjectCode() + "-" + projectInfoPO.getProjectName() + ";";
                            projectNameList.add(projectInfoPO.getProjectCode() + "-" + projectInfoPO.getProjectName());
                        }
                    }
                    purchaseExecuteBillBo.setProjectNameList(projectNameList);
                    purchaseExecuteBillBo.setProjectStr(projectStr);
                }
            }
        }

        // Only packs that received at least one item on this page exist, since each pack is
        // created by its first item.
        if (executePackMap.size() > 0) {
            for (PurchaseExecutePackBo executePackBo : executePackMap.values()) {
                executePackBoList.add(executePackBo);
            }
        }
        rspBO.setExecutePackBoList(executePackBoList);
        rspBO.setPageNo(page.getPageNo());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRows(purchaseExecuteItemBOList);
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 按项目分组查询临时条目信息
     * @param reqBO
     * @return
     */
    @Override
    public QueryPurchaseExecuteItemListRspBO queryPurchaseExecuteProjectItemTempList(QueryPurchaseExecuteItemListReqBO reqBO) {
        // Loads all temporary items matching the request without paging, builds packs from them by
        // packCode, then returns one paged sub-result per distinct projectIdJson, plus the largest
        // recordsTotal among those sub-results.
        QueryPurchaseExecuteItemListRspBO rspBO = new QueryPurchaseExecuteItemListRspBO();
        ExecuteItemPO record = new ExecuteItemPO();
        // Stays 0 when there are no items or when no item has a projectIdJson.
        int projectItemMostCount = 0;
        BeanUtils.copyProperties(reqBO, record);
        record.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
        // 成交确认类型为1时不按项目过滤
        if("1".equals(reqBO.getConfirmDealType().toString())) {
            record.setProjectIdJson(null);
        }else if(!CollectionUtils.isEmpty(reqBO.getProjectIdList())) {
            record.setProjectIdJson(JSON.toJSONString(reqBO.getProjectIdList()));
        }
        // getTempList takes no Page, so every matching row is loaded in one call.
        List<ExecuteItemPO> executeItemPOList = executeItemMapper.getTempList(record);
        List<PurchaseExecutePackBo> executePackBoList = new ArrayList<>();
        Map<String, PurchaseExecutePackBo> executePackMap = new HashMap<>();

        List<PurchaseExecuteItemBO> purchaseExecuteItemBOList = new ArrayList<>();
        // The empty response carries no page counts, only empty lists and a count of 0.
        if (CollectionUtils.isEmpty(executeItemPOList)) {
            rspBO.setExecutePackBoList(executePackBoList);
            rspBO.setRows(purchaseExecuteItemBOList);
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
            rspBO.setRespDesc("成功");
            rspBO.setProjectItemMostCount(projectItemMostCount);
            return rspBO;
        }
        // 按项目分组收集物料信息
        Set<String> projectIdJsonSet = new HashSet<>();
        Map<String,Set<MallMaterialsInfoBO>> projectWlbhWxflMap = new HashMap<>();
        Set<MallMaterialsInfoBO> allMallMaterialsInfoBOSet = new HashSet<>();
        for (ExecuteItemPO executeItemPO : executeItemPOList) {
            // buildExecuteItemBO gives the same view as the temp-list loop but without project ids
            // or secondBargainingId; here the view is used only in the pack lists.
            PurchaseExecuteItemBO purchaseExecuteBillBo = buildExecuteItemBO(executeItemPO);
            //收集物料编号与物料分类
            MallMaterialsInfoBO mallMaterialsInfoBO = new MallMaterialsInfoBO();
            mallMaterialsInfoBO.setWlbh(executeItemPO.getWlbh());
            mallMaterialsInfoBO.setWxfl(executeItemPO.getWxfl());
            allMallMaterialsInfoBOSet.add(mallMaterialsInfoBO);
            // Groups are keyed by the exact JSON text, so "[3,7]" and "[7,3]" form two groups;
            // items with an empty projectIdJson belong to no group.
            if (!StringUtils.isEmpty(executeItemPO.getProjectIdJson()) && projectWlbhWxflMap.get(purchaseExecuteBillBo.getProjectIdJson()) != null){
                Set<MallMaterialsInfoBO> mallMaterialsInfoBOSet = projectWlbhWxflMap.get(purchaseExecuteBillBo.getProjectIdJson());
                mallMaterialsInfoBOSet.add(mallMaterialsInfoBO);
                projectWlbhWxflMap.put(purchaseExecuteBillBo.getProjectIdJson(),mallMaterialsInfoBOSet);
                projectIdJsonSet.add(executeItemPO.getProjectIdJson());
            }else if (!StringUtils.isEmpty(executeItemPO.getProjectIdJson())) {
                Set<MallMaterialsInfoBO> mallMaterialsInfoBOSet = new HashSet<>();
                mallMaterialsInfoBOSet.add(mallMaterialsInfoBO);
                projectWlbhWxflMap.put(purchaseExecuteBillBo.getProjectIdJson(),mallMaterialsInfoBOSet);
                projectIdJsonSet.add(executeItemPO.getProjectIdJson());
            }
            // Same packCode grouping as the temp-list query, but over all matching items rather
            // than one page, so itemCount is the full count per pack.
            if (!StringUtils.isEmpty(executeItemPO.getPackCode()) && executePackMap.get(executeItemPO.getPackCode()) != null) {
                PurchaseExecutePackBo purchaseExecutePackBo = executePackMap.get(executeItemPO.getPackCode());
                List<PurchaseExecuteItemBO> itemBOList = purchaseExecutePackBo.getItemBOList();
                itemBOList.add(purchaseExecuteBillBo);
                purchaseExecutePackBo.setItemCount(itemBOList.size());
                purchaseExecutePackBo.setItemBOList(itemBOList);
                executePackMap.put(executeItemPO.getPackCode(), purchaseExecutePackBo);
            } else if (!StringUtils.isEmpty(executeItemPO.getPackCode()) && executePackMap.get(executeItemPO.getPackCode()) == null) {
                PurchaseExecutePackBo purchaseExecutePackBo = new PurchaseExecutePackBo();
                purchaseExecutePackBo.setPackCode(executeItemPO.getPackCode());
                purchaseExecutePackBo.setPackName(executeItemPO.getPackName());
                List<PurchaseExecuteItemBO> itemBOList = new ArrayList<>();
                itemBOList.add(purchaseExecuteBillBo);
                purchaseExecutePackBo.setItemBOList(itemBOList);
                purchaseExecutePackBo.setItemCount(1);
                executePackMap.put(executeItemPO.getPackCode(), purchaseExecutePackBo);
            }
        }
        // HashMap values have no fixed order, so pack order can vary between calls.
        if (executePackMap.size() > 0) {
            for (PurchaseExecutePackBo executePackBo : executePackMap.values()) {
                executePackBoList.add(executePackBo);
            }
        }
        List<PurchaseExecuteProjectItemRspBO> purchaseExecuteProjectItemBOList = new ArrayList<>();
        // Each group calls queryProjectItemTempPage with the request's own pageNo and pageSize, so
        // every group returns that same page of its items. reqBO is changed in place, and after
        // the loop its projectIdJson holds the last group's value. Group order follows HashSet
        // iteration and is not fixed.
        for (String projectIdJson : projectIdJsonSet) {
            reqBO.setProjectIdJson(projectIdJson);
            PurchaseExecuteProjectItemRspBO projectItemRspBO = queryProjectItemTempPage(reqBO);
            // Keeps the largest total seen: groups with totals 4, 9 and 2 give 9.
            if (projectItemRspBO.getRecordsTotal() > projectItemMostCount){
                projectItemMostCount = projectItemRspBO.getRecordsTotal();
            }
            purchaseExecuteProjectItemBOList.add(projectItemRspBO);
        }
        rspBO.setProjectItemMostCount(projectItemMostCount);
        rspBO.setPurchaseExecuteProjectItemBOList(purchaseExecuteProjectItemBOList);
        rspBO.setExecutePackBoList(executePackBoList);
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 按项目id查项目条目信息
     * @param reqBO
     * @return
     */
    @Override
    public PurchaseExecuteProjectItemRspBO queryProjectItemTempPage(QueryPurchaseExecuteItemListReqBO reqBO) {
        // projectIdJson is required; a null or empty value ends the call with BusinessException
        // and the parameter error code before any query runs.
        String projectIdJson = reqBO.getProjectIdJson();
        if (StrUtil.isEmpty(projectIdJson)) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "projectIdJson不能为空");
        }
        // The success code is set before the query, so the empty case below also returns success.
        PurchaseExecuteProjectItemRspBO projectItemRspBO = new PurchaseExecuteProjectItemRspBO();
        projectItemRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        projectItemRspBO.setRespDesc("成功");
        Set<MallMaterialsInfoBO> allMallMaterialsInfoBOSet = new HashSet<>();
        Set<Long> projectIdSet = new HashSet<>();
        ExecuteItemPO pagRecord = new ExecuteItemPO();
        // The whole request, projectIdJson included, is copied into the paged query record, then
        // the delete flag is forced to normal.
        BeanUtils.copyProperties(reqBO, pagRecord);
        pagRecord.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
        Page<ExecuteItemPO> page = new Page<ExecuteItemPO>(reqBO.getPageNo(), reqBO.getPageSize());
        List<ExecuteItemPO> executeItemPOByPagList = executeItemMapper.getTempListPage(page, pagRecord);
        List<PurchaseExecuteItemBO> purchaseProjectIdExecuteItemBOList = new ArrayList<>();
        // An empty page returns null rows and null packs and no page counts, unlike the other
        // queries, which return empty lists.
        if (CollUtil.isEmpty(executeItemPOByPagList)) {
            projectItemRspBO.setExecutePackBoList(null);
            projectItemRspBO.setRows(null);
            return projectItemRspBO;
        }
        List<Long> relateIdList = new ArrayList<>();
        for (ExecuteItemPO executeItemPO : executeItemPOByPagList) {
            PurchaseExecuteItemBO purchaseExecuteBillBo = buildExecuteItemBO(executeItemPO);
            //收集物料编号与物料分类
            MallMaterialsInfoBO mallMaterialsInfoBO = new MallMaterialsInfoBO();
            // Each item's wlbh and wxfl pair is collected for projectWlbhWxfl in the response;
            // that list follows the set's iteration order.
            mallMaterialsInfoBO.setWlbh(executeItemPO.getWlbh());
            mallMaterialsInfoBO.setWxfl(executeItemPO.getWxfl());
            allMallMaterialsInfoBOSet.add(mallMaterialsInfoBO);
            // Parsed as in the other queries, because buildExecuteItemBO leaves projectIdList
            // unset.
            if (!StringUtils.isEmpty(executeItemPO.getProjectIdJson())){
                purchaseExecuteBillBo.setProjectIdList(JSONObject.parseArray(executeItemPO.getProjectIdJson(), Long.class));
            }
            if (!CollectionUtils.isEmpty(purchaseExecuteBillBo.getProjectIdList())){
                projectIdSet.addAll(purchaseExecuteBillBo.getProjectIdList());
            }
            if (executeItemPO.getSecondBargainingId() != null){
                purchaseExecuteBillBo.setSecondBargainingId(executeItemPO.getSecondBargainingId().toString());
            }
            purchaseProjectIdExecuteItemBOList.add(purchaseExecuteBillBo);
            relateIdList.add(executeItemPO.getSecondBargainingId());
        }
        // Both helpers fill the item objects already in the list, so they must run after the loop
        // has built every item.
        getFileList(purchaseProjectIdExecuteItemBOList,relateIdList);
        setProjectStr(projectIdSet, projectItemRspBO, purchaseProjectIdExecuteItemBOList);

        // The response carries no pack list on this path; only rows, counts, project labels and
        // the material pairs are set.
        projectItemRspBO.setProjectWlbhWxfl(CollUtil.newArrayList(allMallMaterialsInfoBOSet));
        projectItemRspBO.setPageNo(page.getPageNo());
        projectItemRspBO.setRecordsTotal(page.getTotalCount());
        projectItemRspBO.setTotal(page.getTotalPages());
        projectItemRspBO.setRows(purchaseProjectIdExecuteItemBOList);
        // itemCount equals recordsTotal, the total across all pages for this projectIdJson, not
        // the size of this page.
        projectItemRspBO.setItemCount(page.getTotalCount());
        return projectItemRspBO;
    }

    /**
     * Does nothing when allProjectIdSet is empty, leaving the response's projectIdList and
     * projectStr unset. Otherwise one query resolves all ids; each item with ids gets projectStr
     * built from its own ids in order, and the response gets the id list plus a projectStr over
     * all ids. Unlike the inline version in the other queries, no projectNameList is set.
     */
    private void setProjectStr(Set<Long> allProjectIdSet, PurchaseExecuteProjectItemRspBO purchaseExecuteProjectItemRspBO, List<PurchaseExecuteItemBO> purchaseProjectIdExecuteItemBOList) {
        if (!CollectionUtils.isEmpty(allProjectIdSet)){
            List<Long> allProjectIdList = CollUtil.newArrayList(allProjectIdSet);
            Map<Long,ProjectInfoPO> projectInfoPOMap = new HashMap<>();
            ProjectInfoPO qryProjectInfoPO = new ProjectInfoPO();
            qryProjectInfoPO.setProjectIdList(allProjectIdList);
            List<ProjectInfoPO> projectInfoPOList = projectInfoMapper.selectListPageByCondition(qryProjectInfoPO);
            for (ProjectInfoPO projectInfoPO : projectInfoPOList) {
                projectInfoPOMap.put(projectInfoPO.getProjectId(),projectInfoPO);
            }
            for (PurchaseExecuteItemBO purchaseExecuteBillBo : purchaseProjectIdExecuteItemBOList) {
                String projectStr = "";
                if (!CollectionUtils.isEmpty(purchaseExecuteBillBo.getProjectIdList())){
                    for (Long projectId : purchaseExecuteBillBo.getProjectIdList()) {
                        if (projectInfoPOMap.get(projectId) != null){
                            ProjectInfoPO projectInfoPO = projectInfoPOMap.get(projectId);
                            // Each found project adds "code-name;": ids [3, 7] with P3 Alpha and
                            // P7 Beta give "P3-Alpha;P7-Beta;", and an id with no row is skipped.
                            projectStr = projectStr + projectInfoPO.getProjectCode() + "-" + projectInfoPO.getProjectName() + ";";
                        }
                    }
                    purchaseExecuteBillBo.setProjectStr(projectStr);
                }
            }
            String allProjectStr = "";
            // Follows the set's iteration order, so the combined string's order is not fixed; ids
            // found on no project row are left out of the string but stay in projectIdList.
            for (Long projectId : allProjectIdSet) {
                if (projectInfoPOMap.get(projectId) != null){
                    ProjectInfoPO projectInfoPO = projectInfoPOMap.get(projectId);
                    allProjectStr = allProjectStr + projectInfoPO.getProjectCode() + "-" + projectInfoPO.getProjectName() + ";";
                }
            }
            purchaseExecuteProjectItemRspBO.setProjectIdList(allProjectIdList);
            purchaseExecuteProjectItemRspBO.setProjectStr(allProjectStr);
        }
    }

    /**
     * Attaches second-bargaining files to the given items in place. relateIdList is used as the
     * query filter exactly as passed, nulls included; files are grouped by relateId and each item
     * with a secondBargainingId receives its group, or null when none matched.
     */
    private void getFileList(List<PurchaseExecuteItemBO> purchaseProjectIdExecuteItemBOList,List<Long> relateIdList) {
        // 拿取已提交的二轮议价文件信息
        BasFileInfoPO basFileInfoPO = new BasFileInfoPO();
        basFileInfoPO.setBillType("1001");
        basFileInfoPO.setRelateIdList(relateIdList);
        List<BasFileInfoPO> basFileInfoPOList = basFileInfoMapper.selectFileInfoList(basFileInfoPO);
        if (!CollectionUtils.isEmpty(basFileInfoPOList)){
            Map<Long, List<EnquiryBasFileInfoBO>> basFileInfoBOListMap = new HashMap<>();
            for (BasFileInfoPO basFileInfoPo : basFileInfoPOList) {
                // The fastjson write and read carries over only fields whose JSON names match
                // between the PO and the BO.
                EnquiryBasFileInfoBO enquiryBasFileInfoBO = JSONObject.parseObject(JSONObject.toJSONString(basFileInfoPo),EnquiryBasFileInfoBO.class);
                if (basFileInfoBOListMap.get(basFileInfoPo.getRelateId()) != null){
                    List<EnquiryBasFileInfoBO> basFileInfoBOList = basFileInfoBOListMap.get(basFileInfoPo.getRelateId());
                    basFileInfoBOList.add(enquiryBasFileInfoBO);
                    basFileInfoBOListMap.put(basFileInfoPo.getRelateId(),basFileInfoBOList);
                }else {
                    List<EnquiryBasFileInfoBO> basFileInfoBOList = new ArrayList<>();
                    basFileInfoBOList.add(enquiryBasFileInfoBO);
                    basFileInfoBOListMap.put(basFileInfoPo.getRelateId(),basFileInfoBOList);
                }
            }
            for (PurchaseExecuteItemBO purchaseExecuteBillBo : purchaseProjectIdExecuteItemBOList) {
                if (!StringUtils.isEmpty(purchaseExecuteBillBo.getSecondBargainingId())){
                    purchaseExecuteBillBo.setFileInfoBOList(basFileInfoBOListMap.get(Long.valueOf(purchaseExecuteBillBo.getSecondBargainingId())));
                }
            }
        }
    }

    /**
     * Shared by the two project-grouped temp queries; applies the same conversions as the
     * temp-list loop, with ysje always taken from budgetMoney, but sets neither projectIdList nor
     * secondBargainingId, which the callers fill when they need them.
     */
    private PurchaseExecuteItemBO buildExecuteItemBO(ExecuteItemPO executeItemPO) {
        PurchaseExecuteItemBO purchaseExecuteBillBo = new PurchaseExecuteItemBO();
        BeanUtils.copyProperties(executeItemPO, purchaseExecuteBillBo);
        purchaseExecuteBillBo.setPlanItemId(executeItemPO.getPlanDetailId());
        if (executeItemPO.getDsfjczm() != null) {
            purchaseExecuteBillBo.setDsfjczmName(PebExtConstant.YesOrNot.getDesc(executeItemPO.getDsfjczm()));
        }
        if (executeItemPO.getPtfw() != null) {
            purchaseExecuteBillBo.setPtfwName(PebExtConstant.YesOrNot.getDesc(executeItemPO.getPtfw()));
        }
        purchaseExecuteBillBo.setBzfsName(EnquiryCommonUtil.getBzfsName(executeItemPO.getBzfs()));
        if (executeItemPO.getQuotedEffTime() != null) {
            // A fresh SimpleDateFormat per call keeps threads from sharing one; the same formatted
            // text goes into both time fields.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String quotedEffectiveTime = format.format(executeItemPO.getQuotedEffTime());
            purchaseExecuteBillBo.setQuotedEffectiveTime(quotedEffectiveTime);
            purchaseExecuteBillBo.setQuotedEffTimeStr(quotedEffectiveTime);
        }
        purchaseExecuteBillBo.setYsje(BigDecimalUtils.bigDecimalToStr(executeItemPO.getBudgetMoney()));
        purchaseExecuteBillBo.setDemanderOrgId(executeItemPO.getDemandOrgId());
        purchaseExecuteBillBo.setDemanderOrgName(executeItemPO.getDemandOrgName());
        purchaseExecuteBillBo.setDistributeAddressId(executeItemPO.getDistributeAddressId());
        purchaseExecuteBillBo.setDistributeAddress(executeItemPO.getDistributeAddress());
        purchaseExecuteBillBo.setWlbhName(executeItemPO.getWlbhStr());
        purchaseExecuteBillBo.setWxflName(executeItemPO.getWxflStr());
        purchaseExecuteBillBo.setJhly(executeItemPO.getPlanSource());
        purchaseExecuteBillBo.setJhlyName(executeItemPO.getPlanSource());
        purchaseExecuteBillBo.setBeiz(executeItemPO.getBz());
        return purchaseExecuteBillBo;
    }
}
