/*
 * Assembles the read views of an enquiry deal confirmation: a user's confirmed items, the preview
 * of a temporary confirmation, the lowest-price preview, and approved results with their export.
 * Each view is split into per-supplier quote pages and failed-item pages. Preview and result
 * methods pass plan/supplier rows to getPlanConfirmInfoList, which calls back into the public page
 * methods, and those end in getPlanSupConfirmInfo. getLowestQuoteBO applies blacklists, minimum
 * quote counts and lowest-quote rules, and it runs again on every supplier page. The request
 * object is mutated inside the plan loop, and getFailItemList writes remarks into the lowest-quote
 * result before callers read them.
 */
package com.zenronix.enquiry.busi.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Page;
import com.zenronix.commodity.bo.ability.SearchCommodityManageAbilityReqBo;
import com.zenronix.commodity.bo.ability.SearchCommodityManageAbilityRspBo;
import com.zenronix.commodity.bo.ability.SearchCommodityManageBo;
import com.zenronix.enquiry.api.bo.EnquiryBasFileInfoBO;
import com.zenronix.enquiry.api.bo.EnquiryConfirmBO;
import com.zenronix.enquiry.api.bo.EnquiryConfirmPlanItemBO;
import com.zenronix.enquiry.api.bo.EnquiryConfirmSupplierBO;
import com.zenronix.enquiry.api.bo.EnquiryDealConfirmItemPageRspBO;
import com.zenronix.enquiry.api.bo.EnquiryDealConfirmItemTransResultRspBO;
import com.zenronix.enquiry.api.bo.EnquiryDealConfirmLowestQuoteBO;
import com.zenronix.enquiry.api.bo.EnquiryDealConfirmPreviewRspBO;
import com.zenronix.enquiry.api.bo.EnquiryDealConfirmReqBO;
import com.zenronix.enquiry.api.bo.EnquiryDealConfirmResultRspBO;
import com.zenronix.enquiry.api.bo.EnquiryDealConfirmReviewReqBO;
import com.zenronix.enquiry.api.bo.EnquiryExecuteQuotePlanItemBO;
import com.zenronix.enquiry.api.bo.EnquirySupplierQuoteItemBO;
import com.zenronix.enquiry.api.bo.EnquirySupplierQuoteItemPageRspBO;
import com.zenronix.enquiry.api.bo.EnquriyOrgSupTagBO;
import com.zenronix.enquiry.api.bo.QryLastLowestQuoteReqBO;
import com.zenronix.enquiry.api.bo.QuotationItemBO;
import com.zenronix.enquiry.api.bo.SupQuoteBO;
import com.zenronix.enquiry.api.bo.SupQuoteItemBO;
import com.zenronix.enquiry.busi.api.EnquiryDealConfirmDetailBusiService;
import com.zenronix.enquiry.busi.api.EnquiryDealQuoteBusiService;
import com.zenronix.enquiry.busi.api.bo.DealConfirmBusiReqBO;
import com.zenronix.enquiry.busi.api.bo.DealConfirmItemBusiBO;
import com.zenronix.enquiry.busi.api.bo.DealConfirmItemBusiReqBO;
import com.zenronix.enquiry.busi.api.bo.DealConfirmReviewBusiReqBO;
import com.zenronix.enquiry.busi.api.bo.DealPlanSupplierBusiBO;
import com.zenronix.enquiry.busi.api.bo.QuotationItemPageReqBO;
import com.zenronix.enquiry.busi.api.bo.SupplierQuoteItemBusiBO;
import com.zenronix.enquiry.busi.impl.plan.BlackSupinfoCommonService;
import com.zenronix.enquiry.busi.utils.BigDecimalUtils;
import com.zenronix.enquiry.common.EnquiryReqBO;
import com.zenronix.enquiry.constant.EnquiryCommonUtil;
import com.zenronix.enquiry.constant.EnquiryEnumConstant;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.dao.BasFileInfoMapper;
import com.zenronix.enquiry.dao.ConfParaPOMapper;
import com.zenronix.enquiry.dao.DealConfirmItemMapper;
import com.zenronix.enquiry.dao.DealConfirmMapper;
import com.zenronix.enquiry.dao.DealConfirmReviewItemMapper;
import com.zenronix.enquiry.dao.DealConfirmReviewMapper;
import com.zenronix.enquiry.dao.DealConfirmTempItemMapper;
import com.zenronix.enquiry.dao.DealConfirmTempMapper;
import com.zenronix.enquiry.dao.ExecuteBillMapper;
import com.zenronix.enquiry.dao.ExecuteItemMapper;
import com.zenronix.enquiry.dao.SupQuoteItemMapper;
import com.zenronix.enquiry.dao.SupQuoteMapper;
import com.zenronix.enquiry.dao.po.BasFileInfoPO;
import com.zenronix.enquiry.dao.po.ConfParaPO;
import com.zenronix.enquiry.dao.po.DealConfirmItemPO;
import com.zenronix.enquiry.dao.po.DealConfirmPO;
import com.zenronix.enquiry.dao.po.DealConfirmReviewItemPO;
import com.zenronix.enquiry.dao.po.DealConfirmReviewPO;
import com.zenronix.enquiry.dao.po.DealConfirmTempItemPO;
import com.zenronix.enquiry.dao.po.DealConfirmTempPO;
import com.zenronix.enquiry.dao.po.ExecuteBillPO;
import com.zenronix.enquiry.dao.po.ExecuteItemPO;
import com.zenronix.enquiry.dao.po.SupQuoteItemPO;
import com.zenronix.enquiry.exceptions.BusinessException;
import com.zenronix.uccext.service.ExtSearchCommodityManageAbilityService;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * Spring bean implementing the service interface; its only fields are injected collaborators, so
 * every piece of per-request state travels through method parameters.
 */
@Service
public class EnquiryDealConfirmDetailBusiServiceImpl implements EnquiryDealConfirmDetailBusiService {

    private static final Logger log = LoggerFactory.getLogger(EnquiryDealConfirmDetailBusiServiceImpl.class);
    @Autowired
    DealConfirmTempMapper dealConfirmTempMapper;
    @Autowired
    DealConfirmTempItemMapper dealConfirmTempItemMapper;
    @Autowired
    DealConfirmMapper dealConfirmMapper;
    @Autowired
    DealConfirmItemMapper dealConfirmItemMapper;
    @Autowired
    ExecuteItemMapper executeItemMapper;
    @Autowired
    SupQuoteItemMapper supQuoteItemMapper;
    @Autowired
    SupQuoteMapper supQuoteMapper;
    @Autowired
    DealConfirmReviewMapper dealConfirmReviewMapper;
    @Autowired
    DealConfirmReviewItemMapper dealConfirmReviewItemMapper;
    @Autowired
    BasFileInfoMapper basFileInfoMapper;
    /**
     * Commodity search used by getSkuPutSelfStatus to read the shelf status of SKUs whose ids come
     * from product codes.
     */
    @Autowired
    private ExtSearchCommodityManageAbilityService extSearchCommodityManageAbilityService;
    @Autowired
    private ExecuteBillMapper executeBillMapper;
    @Autowired
    private ConfParaPOMapper confParaPOMapper;
    /**
     * Supplies the whole-bill lowest quote (confirm types "2" and "3") and the per-item lowest
     * quote list (type "1").
     */
    @Autowired
    private EnquiryDealQuoteBusiService enquiryDealQuoteBusiService;
    /**
     * Injected as the concrete class; only getPublishFlag is used, to decide whether budget
     * figures are masked with "*".
     */
    @Autowired
    private QueryPurchaseExecuteItemListBusiServiceImpl queryPurchaseExecuteItemListBusiService;
    /**
     * Returns the blacklist map and fills the quotation list handed to it; only getLowestQuoteBO
     * uses it.
     */
    @Autowired
    private BlackSupinfoCommonService blackSupinfoCommonService;
    /**
     * 根据物料明细查询成交明细
     * @param reqBO
     * @return
     */
    @Override
    public EnquiryDealConfirmItemPageRspBO queryDealConfirmItemList(EnquiryDealConfirmReqBO reqBO) {
        // The page is handed to the paged mapper query and its totals are copied into the response
        // afterwards.
        Page<DealConfirmItemBusiBO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        DealConfirmItemPO itemQueryPO = new DealConfirmItemPO();
        //1.查询用户的执行明细
        Long userId = reqBO.getUserId();
        ExecuteItemPO executeItemPO = new ExecuteItemPO();
        // Restricts execute items to those of the requesting user, narrowed further by the
        // execute, plan item and plan ids from the request.
        List<Long> userList = CollUtil.newArrayList(userId);
        executeItemPO.setExecuteUserIdList(userList);
        executeItemPO.setExecuteId(reqBO.getExecuteId());
        executeItemPO.setPlanDetailId(reqBO.getPlanItemId());
        executeItemPO.setPlanId(reqBO.getPlanId());
        List<ExecuteItemPO> itemPOList = executeItemMapper.selectBy(executeItemPO);
        //判断是否非空
        EnquiryDealConfirmItemPageRspBO busiRspBO = new EnquiryDealConfirmItemPageRspBO();
        List<DealConfirmItemBusiBO> quoteItemBusiBOList = null;
        // Without execute items the confirm-item query is skipped and the list stays null, so the
        // empty branch below returns success with no rows.
        if(CollUtil.isNotEmpty(itemPOList)){
            List<Long> executeItemIdList = itemPOList.stream().map(ExecuteItemPO::getExecuteItemId).collect(Collectors.toList());
            //2.根据执行明细查询成交产品
            itemQueryPO.setExecuteItemIdList(executeItemIdList);
            // Paged query of confirm items for those execute item ids; page number and size come
            // from the request.
            quoteItemBusiBOList = dealConfirmItemMapper.selectConfirmExecuteItemBy(itemQueryPO,page);
        }
        if(CollectionUtils.isEmpty(quoteItemBusiBOList)){
            busiRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
            busiRspBO.setRespDesc("查询结果为空！");
            return busiRspBO;
        }
        //3 转换结果集
        DealConfirmItemBusiReqBO itemBusiReqBO = new DealConfirmItemBusiReqBO();
        // Copying the request gives the conversion step the caller's fields, which it reads for
        // the budget-masking flag and the commodity search.
        BeanUtil.copyProperties(reqBO,itemBusiReqBO);
        itemBusiReqBO.setQuoteItemBusiBOList(quoteItemBusiBOList);
        // The conversion adds attachments, repeat flags, shelf status and budget masking; only its
        // row list is used here.
        List<EnquiryExecuteQuotePlanItemBO> rows = getConfirmItemTransResultList(itemBusiReqBO).getQuotePlanItemBOS();

        //4 设置结果信息
        busiRspBO.setRows(rows);
        // total is the page count and recordsTotal the row count, both read from the page after
        // the mapper call.
        busiRspBO.setTotal(page.getTotalPages());
        busiRspBO.setRecordsTotal(page.getTotalCount());
        busiRspBO.setPageNo(page.getPageNo());
        busiRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        busiRspBO.setRespDesc("确认明细查询成功！");
        return busiRspBO;
    }


    /**
     * 根据dealConfId 查询执行单信息,查询已选中的是否有物料没有成交数据 -> 分明细还是分计划
     * @param reqBO dealConfId  执行单id
     * @return
     */
    @Override
    public EnquiryDealConfirmPreviewRspBO previewConfirm(EnquiryDealConfirmReqBO reqBO) {
        //1.根据执行Id 查询确认成交信息
        Long dealConfirmId = reqBO.getDealConfirmId();
        // The temp record must exist. Its executeId is used for all later lookups, overriding any
        // executeId in the request.
        DealConfirmTempPO confirmTempPO = dealConfirmTempMapper.selectByPrimaryKey(dealConfirmId);
        if (confirmTempPO == null){
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR,"确认成交临时表中不存在！");
        }
        //2.根据确认临时表id查询计划物资和供应商信息
        DealConfirmBusiReqBO tempPlanQueryPO = new DealConfirmBusiReqBO();
        BeanUtil.copyProperties(reqBO,tempPlanQueryPO);
        // Plan/supplier rows of the temporary confirmation; rows with a null supplierId are
        // skipped later in getPlanConfirmInfoList.
        List<DealPlanSupplierBusiBO> planSupList = dealConfirmTempItemMapper.selectPlanSupBy(tempPlanQueryPO);
        //3.根据计划和供应商信息查询出成交商及相关成交商的确认明细
        EnquiryDealConfirmReviewReqBO confirmReviewReqBO = new EnquiryDealConfirmReviewReqBO();
        BeanUtil.copyProperties(reqBO,confirmReviewReqBO);
        confirmReviewReqBO.setExecuteId(confirmTempPO.getExecuteId());
        //queryType=1  获取预览确认信息 2审批通过详情信息  3 最低价确认信息
        List<EnquiryConfirmPlanItemBO> planItemBOList = getPlanConfirmInfoList(confirmReviewReqBO,planSupList,1);
        //4. 封装返回单位
        EnquiryDealConfirmPreviewRspBO busiRspBO = new EnquiryDealConfirmPreviewRspBO();
        busiRspBO.setConfirmPlanItemBOList(planItemBOList);
        //5. 封装确认成交 BO
        DealConfirmPO dealConfirmPO = new DealConfirmPO();
        // The temp PO is copied into a DealConfirmPO so getConfirmBO serves both temporary and
        // formal confirmations; attachments are looked up by the temp record's id.
        BeanUtil.copyProperties(confirmTempPO,dealConfirmPO);
        EnquiryConfirmBO enquiryConfirmBO = getConfirmBO(dealConfirmPO);
        busiRspBO.setConfirmBO(enquiryConfirmBO);
        busiRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        busiRspBO.setRespDesc("成交预览成功！");
        return busiRspBO;
    }

    /**
     * 确认成交供应商确认分页
     * @param reqBO
     * @return
     */
    @Override
    public EnquirySupplierQuoteItemPageRspBO querySupplierConfirmPage(EnquiryDealConfirmReqBO reqBO) {
        DealConfirmBusiReqBO tempItemQueryPO = new DealConfirmBusiReqBO();
        BeanUtil.copyProperties(reqBO,tempItemQueryPO);
        // Temp confirm items matching the copied request fields; when called from
        // getPlanConfirmInfoList these include the plan, supplier and deal confirm ids written
        // there.
        List<DealConfirmTempItemPO> tempItemPOList = dealConfirmTempItemMapper.selectBy(tempItemQueryPO);
        EnquirySupplierQuoteItemPageRspBO busiRspBO = new EnquirySupplierQuoteItemPageRspBO();
        if(CollUtil.isEmpty(tempItemPOList)){
            busiRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
            busiRspBO.setRespDesc("查询结果为空！");
            return busiRspBO;
        }
        //查询报价明细及价格
        List<Long> quoteItemIdList = tempItemPOList.stream().map(DealConfirmTempItemPO::getQuoteItemId).collect(Collectors.toList());
        // Only the quote item ids of the temp rows are kept; paging is applied later to the quote
        // items, not to the temp rows.
        QuotationItemPageReqBO quotationItemPageReqBO = new QuotationItemPageReqBO();
        quotationItemPageReqBO.setPageNo(reqBO.getPageNo());
        quotationItemPageReqBO.setPageSize(reqBO.getPageSize());
        quotationItemPageReqBO.setQuoteItemIdList(quoteItemIdList);
        // The demander org filters below are set by hand because the names differ (demanderOrg on
        // the request, demandOrg here), so no property copy carries them.
        quotationItemPageReqBO.setExecuteId(reqBO.getExecuteId());
        //设置需求单位检索参数
        quotationItemPageReqBO.setDemandOrgId(reqBO.getDemanderOrgId());
        quotationItemPageReqBO.setDemandOrgName(reqBO.getDemanderOrgName());
        return getPlanSupConfirmInfo(quotationItemPageReqBO);
    }

    /**
     * 查询物料需求单位，根据物料需求单位查询物料详细信息（物料编号，物料名称，计划明细号）,查询未匹配供应商商品
     * @param reqBO   执行单编号
     * @param queryType  1 预览信息  2 确认成功信息
     * @return
     */
    @Override
    public EnquirySupplierQuoteItemPageRspBO queryFailConfirmPage(EnquiryDealConfirmReqBO reqBO,int queryType) {
        // The copy brings paging and filter fields; planCode is copied into zxlsjhbh by hand
        // because the names differ.
        ExecuteItemPO noQueryPO = new ExecuteItemPO();
        BeanUtil.copyProperties(reqBO,noQueryPO);
        noQueryPO.setZxlsjhbh(reqBO.getPlanCode());
        Page<ExecuteItemPO> page = new Page<>(reqBO.getPageNo(),reqBO.getPageSize());
        List<ExecuteItemPO> noConfirmList = null;
        // queryType selects where failed ids come from (see getFailItemList). The lowest-quote
        // result, which only type 3 reads, is passed as null; getPlanConfirmInfoList sends type 3
        // to queryLowestFailConfirmPage instead.
        List<Long> failItemList = getFailItemList(queryType,reqBO.getExecuteId(),reqBO.getDealConfirmId(),null);
        if(CollUtil.isNotEmpty(failItemList)){
            noQueryPO.setExecuteItemIdList(failItemList);
            // The paged query runs only when there are failed ids; otherwise the response carries
            // the unused page's totals and no rows.
            noConfirmList = executeItemMapper.selectDealFailList(noQueryPO,page);
        }
        EnquirySupplierQuoteItemPageRspBO busiRspBO = new EnquirySupplierQuoteItemPageRspBO();
        List<EnquirySupplierQuoteItemBO> rows = new ArrayList<>();
        if (CollUtil.isNotEmpty(noConfirmList)){
            for (ExecuteItemPO executeItemPO:noConfirmList) {
                EnquirySupplierQuoteItemBO newBO = new EnquirySupplierQuoteItemBO();
                newBO.setWlbh(executeItemPO.getWlbh());
                newBO.setWlbhStr(executeItemPO.getWlbhStr());
                newBO.setWlmc(executeItemPO.getWlmc());
                newBO.setJhmxbh(executeItemPO.getJhmxbh());
                //确认失败原因作为备注
                newBO.setBz(executeItemPO.getConfirmFailReason());
                newBO.setYqdhrq(executeItemPO.getYqdhrq());
                rows.add(newBO);
            }
            // rows is set only when something was found, so an empty result leaves rows unset,
            // unlike queryLowestFailConfirmPage, which always sets a list.
            busiRspBO.setRows(rows);
        }
        busiRspBO.setTotal(page.getTotalPages());
        busiRspBO.setRecordsTotal(page.getTotalCount());
        busiRspBO.setPageNo(page.getPageNo());
        busiRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        busiRspBO.setRespDesc("议价失败分页查询成功！");
        return busiRspBO;
    }


    /**
     * 组装确认成交信息及其附件
     * @param confirmTempPO
     * @return
     */
    @Override
    public EnquiryConfirmBO getConfirmBO(DealConfirmPO confirmTempPO) {
        // Copies the remark (remarks → remark) and the ids, then attaches the files whose relateId
        // is the deal confirm id.
        EnquiryConfirmBO enquiryConfirmBO = new EnquiryConfirmBO();
        enquiryConfirmBO.setRemark(confirmTempPO.getRemarks());
        enquiryConfirmBO.setDealConfirmId(confirmTempPO.getDealConfirmId());
        enquiryConfirmBO.setExecuteId(confirmTempPO.getExecuteId());
        //查询附件
        BasFileInfoPO basFileInfoPO = new BasFileInfoPO();
        basFileInfoPO.setRelateId(confirmTempPO.getDealConfirmId());
        // Files are matched by relateId alone, with no bill type set, unlike the "1001" filter
        // used for bargaining attachments.
        List<BasFileInfoPO> fileList = basFileInfoMapper.selectFileInfoList(basFileInfoPO);
        //1. 转换附件列表
        List<EnquiryBasFileInfoBO> fileBOList = new ArrayList<>();
        for (BasFileInfoPO fileInfoPO:fileList){
            EnquiryBasFileInfoBO fileInfoBO = new EnquiryBasFileInfoBO();
            BeanUtil.copyProperties(fileInfoPO,fileInfoBO);
            fileBOList.add(fileInfoBO);
        }
        enquiryConfirmBO.setFileInfoList(fileBOList);
        return enquiryConfirmBO;
    }

    /**
     * 查看确认结果 deal_confirm_review
     * @param reqBO dealConfirmReviewId
     * @return
     */
    @Override
    public EnquiryDealConfirmResultRspBO queryConfirmResultList(EnquiryDealConfirmReviewReqBO reqBO) {
        //1.组装查询条件
        DealConfirmReviewBusiReqBO reviewQueryPO = new DealConfirmReviewBusiReqBO();
        // The review query starts from the request's fields; the branches below override
        // executeId, planId and dealConfirmId with values from stored records.
        BeanUtil.copyProperties(reqBO,reviewQueryPO);

        Long confirmReviewId = reqBO.getDealConfirmReviewId();
        EnquiryDealConfirmResultRspBO busiRspBO = new EnquiryDealConfirmResultRspBO();

        // With a review id, the ids come from the review record; without one, the most recent
        // confirmation of the request's execute bill is used.
        if(confirmReviewId != null){
            DealConfirmReviewPO dealConfirmReviewPO = dealConfirmReviewMapper.selectByPrimaryKey(confirmReviewId);
            if(dealConfirmReviewPO == null){
                busiRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
                busiRspBO.setRespDesc("确认成交审批信息不存在！");
                return busiRspBO;
            }
            reviewQueryPO.setExecuteId(dealConfirmReviewPO.getExecuteId());
            String dealType = dealConfirmReviewPO.getDealType();
            // Only deal types "1" and "2" narrow the query to the review's plan; other types keep
            // whatever planId was copied from the request.
            if("1".equals(dealType)||"2".equals(dealType)){
                reviewQueryPO.setPlanId(dealConfirmReviewPO.getPlanId());
            }
            reviewQueryPO.setDealConfirmId(dealConfirmReviewPO.getDealConfirmId());
            // The request itself is updated as well, because getPlanConfirmInfoList and the final
            // lookup read dealConfirmId from it.
            reqBO.setDealConfirmId(dealConfirmReviewPO.getDealConfirmId());
        }else{
            DealConfirmPO lastQueryPO = new DealConfirmPO();
            lastQueryPO.setExecuteId(reqBO.getExecuteId());
            //查询最后一次成交信息
            DealConfirmPO dealConfirmPO = dealConfirmMapper.selectLastConfirm(lastQueryPO);
            if (dealConfirmPO == null){
                busiRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
                busiRspBO.setRespDesc("确认成交信息不存在！");
                return busiRspBO;
            }
            reviewQueryPO.setDealConfirmId(dealConfirmPO.getDealConfirmId());
            reqBO.setDealConfirmId(dealConfirmPO.getDealConfirmId());
        }
        // Plan/supplier rows from the review items; an empty list ends with a success response and
        // no data. The queryType 2 call below compares suppliers with the whole-bill lowest quote
        // and takes failed items from confirm items with status "15".
        List<DealPlanSupplierBusiBO> planSupList = dealConfirmReviewItemMapper.selectPlanSupBy(reviewQueryPO);
        if(CollUtil.isEmpty(planSupList)){
            busiRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
            busiRspBO.setRespDesc("查询结果为空！");
            return busiRspBO;
        }
        //queryType=1  获取预览确认信息 2审批通过详情信息  3 最低价确认信息
        List<EnquiryConfirmPlanItemBO> planItemBOList = getPlanConfirmInfoList(reqBO,planSupList,2);
        if(CollUtil.isEmpty(planItemBOList)){
            busiRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
            busiRspBO.setRespDesc("查询结果为空！");
            return busiRspBO;
        }
        busiRspBO.setConfirmPlanItemBOList(planItemBOList);
        //增加成交信息
        Long ConfirmId = reqBO.getDealConfirmId();
        // getPlanConfirmInfoList writes each supplier row's dealConfirmId into reqBO, so the id
        // read just above is the one from the last supplier row it visited, not necessarily the
        // one set earlier.
        DealConfirmPO dealConfirmPO = dealConfirmMapper.selectByPrimaryKey(ConfirmId);
        if (dealConfirmPO == null){
            busiRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            busiRspBO.setRespDesc("确认成交信息不存在！");
            return busiRspBO;
        }
        EnquiryConfirmBO enquiryConfirmBO = getConfirmBO(dealConfirmPO);
        busiRspBO.setConfirmBO(enquiryConfirmBO);
        busiRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        busiRspBO.setRespDesc("查看确认结果成功！");
        return busiRspBO;
    }

    /**
     * 审批成功明细查询
     * @param reqBO
     * @return
     */
    @Override
    public EnquirySupplierQuoteItemPageRspBO querySupplierConfirmResultPage(EnquiryDealConfirmReviewReqBO reqBO) {
        // Review items matching the copied request, including the plan and supplier ids written by
        // getPlanConfirmInfoList.
        DealConfirmReviewBusiReqBO tempItemQueryPO = new DealConfirmReviewBusiReqBO();
        BeanUtil.copyProperties(reqBO,tempItemQueryPO);
        // Items are fetched without paging; only their quote item ids are used, and paging happens
        // on the quote items.
        List<DealConfirmReviewItemPO> tempItemPOList = dealConfirmReviewItemMapper.selectSupItemBy(tempItemQueryPO);
        EnquirySupplierQuoteItemPageRspBO busiRspBO = new EnquirySupplierQuoteItemPageRspBO();
        if(CollUtil.isEmpty(tempItemPOList)){
            busiRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
            busiRspBO.setRespDesc("查询结果为空！");
            return busiRspBO;
        }
        //查询报价明细及价格
        List<Long> quoteItemIdList = tempItemPOList.stream().map(DealConfirmReviewItemPO::getQuoteItemId).collect(Collectors.toList());
        // Unlike the temporary variant, the plan id is passed on and no demander org filter is
        // set.
        QuotationItemPageReqBO quotationItemPageReqBO = new QuotationItemPageReqBO();
        quotationItemPageReqBO.setPageNo(reqBO.getPageNo());
        quotationItemPageReqBO.setPageSize(reqBO.getPageSize());
        quotationItemPageReqBO.setQuoteItemIdList(quoteItemIdList);
        quotationItemPageReqBO.setExecuteId(reqBO.getExecuteId());
        quotationItemPageReqBO.setPlanId(reqBO.getPlanId());
        return getPlanSupConfirmInfo(quotationItemPageReqBO);
    }

    /**
     * 成交预览最低报价
     * @param reqBO
     * @return
     */
    @Override
    public EnquiryDealConfirmPreviewRspBO previewLowestConfirm(EnquiryDealConfirmReqBO reqBO) {
        //1.根据执行Id查询最低价信息
        Long executeId = reqBO.getExecuteId();
        // Runs the full lowest-quote analysis for the bill; it throws when the execute bill does
        // not exist.
        EnquiryDealConfirmLowestQuoteBO lowestQuoteBO = getLowestQuoteBO(executeId);
        List<Long> quoteItemIdList = lowestQuoteBO.getLowestQuoteItemIdList();
        List<DealPlanSupplierBusiBO> planSupList = new ArrayList<>();

        // When there are no lowest quote item ids, planSupList stays empty and
        // getPlanConfirmInfoList falls into its branch that lists only plans with failed items.
        if(CollUtil.isNotEmpty(quoteItemIdList)){
            //2.根据最低价明细查询计划和供应商信息
            DealConfirmBusiReqBO tempPlanQueryPO = new DealConfirmBusiReqBO();
            BeanUtil.copyProperties(reqBO,tempPlanQueryPO);
            tempPlanQueryPO.setQuoteItemIdList(quoteItemIdList);
            // Plan/supplier rows for the lowest quote items, taken from the temp item mapper's
            // lowest-price query.
            planSupList = dealConfirmTempItemMapper.selectLowestPlanSupBy(tempPlanQueryPO);
        }

        //3.根据计划和供应商信息查询出成交商及相关成交商的确认明细
        EnquiryDealConfirmReviewReqBO confirmReviewReqBO = new EnquiryDealConfirmReviewReqBO();
        BeanUtil.copyProperties(reqBO,confirmReviewReqBO);
        confirmReviewReqBO.setExecuteId(executeId);
        // The analysis result travels on the request so that getPlanConfirmInfoList's no-plan
        // branch can pass it to getFailItemList.
        confirmReviewReqBO.setLowestQuoteBO(lowestQuoteBO);
        //queryType=1  获取预览确认信息 2审批通过详情信息  3 最低价确认信息
        List<EnquiryConfirmPlanItemBO> planItemBOList = getPlanConfirmInfoList(confirmReviewReqBO,planSupList,3);

        //4. 封装返回信息
        EnquiryDealConfirmPreviewRspBO busiRspBO = new EnquiryDealConfirmPreviewRspBO();
        // No confirmation record exists yet, so the confirm BO is built from the execute id and
        // the analysis remark and has no attachments.
        EnquiryConfirmBO confirmBO = new EnquiryConfirmBO();
        confirmBO.setExecuteId(executeId);
        confirmBO.setRemark(lowestQuoteBO.getRemark());
        busiRspBO.setConfirmBO(confirmBO);
        busiRspBO.setConfirmPlanItemBOList(planItemBOList);
        busiRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        busiRspBO.setRespDesc("最低价预览成功！");
        return busiRspBO;
    }

    /**
     * 最低报价供应商确认分页
     * @param reqBO
     * @return
     */
    @Override
    public EnquirySupplierQuoteItemPageRspBO queryLowestSupplierConfirmPage(EnquiryDealConfirmReqBO reqBO) {
        //直接查询报价明细返回
        QuotationItemPageReqBO itemPageReqBO = new QuotationItemPageReqBO();
        // Setting lowestConfirmFlag makes getPlanSupConfirmInfo replace the quote item ids with
        // the lowest-quote ids of the whole execute bill.
        BeanUtil.copyProperties(reqBO,itemPageReqBO);
        itemPageReqBO.setLowestConfirmFlag(1);
        return getPlanSupConfirmInfo(itemPageReqBO);
    }

    /**
     * 最低报价供应商确认失败分页
     * @param reqBO
     * @return
     */
    @Override
    public EnquirySupplierQuoteItemPageRspBO queryLowestFailConfirmPage(EnquiryDealConfirmReqBO reqBO) {
        Long executeId = reqBO.getExecuteId();
        // Computed here so that its remark map can receive the no-quote entries that
        // getFailItemList adds before the map is read below.
        EnquiryDealConfirmLowestQuoteBO lowestQuoteBO = getLowestQuoteBO(executeId);
        List<Long> failItemList = getFailItemList(3,executeId,null,lowestQuoteBO);
        ExecuteItemPO noQueryPO = new ExecuteItemPO();
        BeanUtil.copyProperties(reqBO,noQueryPO);
        noQueryPO.setZxlsjhbh(reqBO.getPlanCode());
        Page<ExecuteItemPO> page = new Page<>(reqBO.getPageNo(),reqBO.getPageSize());
        List<ExecuteItemPO> noConfirmList = null;
        if(CollUtil.isNotEmpty(failItemList)){
            noQueryPO.setExecuteItemIdList(failItemList);
            // Failed items are paged with selectNoQuoteList here, while queryFailConfirmPage uses
            // selectDealFailList.
            noConfirmList = executeItemMapper.selectNoQuoteList(noQueryPO,page);
        }
        EnquirySupplierQuoteItemPageRspBO busiRspBO = new EnquirySupplierQuoteItemPageRspBO();
        List<EnquirySupplierQuoteItemBO> rows = new ArrayList<>();
        Map<Long, String> itemRemarkMap = lowestQuoteBO.getItemRemarkMap();
        if (CollUtil.isNotEmpty(noConfirmList)){
            for (ExecuteItemPO executeItemPO:noConfirmList) {
                Long executeItemId = executeItemPO.getExecuteItemId();
                EnquirySupplierQuoteItemBO newBO = new EnquirySupplierQuoteItemBO();
                newBO.setWlbh(executeItemPO.getWlbh());
                newBO.setWlbhStr(executeItemPO.getWlbhStr());
                newBO.setWlmc(executeItemPO.getWlmc());
                newBO.setJhmxbh(executeItemPO.getJhmxbh());
                // The remark comes from the analysis: the shortfall text, joined blacklist
                // messages or the no-quote text. Items without an entry get a null bz.
                String bz = itemRemarkMap.get(executeItemId);
                newBO.setBz(bz);
                newBO.setYqdhrq(executeItemPO.getYqdhrq());
                rows.add(newBO);
            }
        }
        // rows is always set here; it is empty when nothing failed or no failed item matched the
        // filters.
        busiRspBO.setRows(rows);
        busiRspBO.setTotal(page.getTotalPages());
        busiRspBO.setRecordsTotal(page.getTotalCount());
        busiRspBO.setPageNo(page.getPageNo());
        busiRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        busiRspBO.setRespDesc("议价失败分页查询成功！");
        return busiRspBO;
    }

    /**
     * 导出确认结果列表 -- 查询确认结果列表后转数据
     * @param reqBO
     * @return
     */
    @Override
    public EnquiryDealConfirmItemPageRspBO exportConfirmResultList(EnquiryDealConfirmReviewReqBO reqBO) {
        //1. 校验入参
        Long confirmReviewId = reqBO.getDealConfirmReviewId();
        // Unlike queryConfirmResultList, a missing id or record throws BusinessException instead
        // of returning an error code.
        if(confirmReviewId == null){
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR,"确认审批id【confirmReviewId】不能为空！");
        }
        //2. 根据确认审批id查询审批数据
        DealConfirmReviewPO confirmReviewPO = dealConfirmReviewMapper.selectByPrimaryKey(confirmReviewId);
        if(confirmReviewPO == null){
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR,"确认审批信息不存在！");
        }
        //2.1 查询确认数据
        Long dealConfirmId = confirmReviewPO.getDealConfirmId();
        DealConfirmPO confirmPO = dealConfirmMapper.selectByPrimaryKey(dealConfirmId);
        if(confirmPO == null){
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR,"确认成交信息不存在！");
        }
        //3. 查询确认结果明细
        Page<DealConfirmItemBusiBO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        DealConfirmItemPO itemQueryPO = new DealConfirmItemPO();
        itemQueryPO.setDealConfirmId(dealConfirmId);
        // The query PO carries only the deal confirm id, so the request's plan and supplier fields
        // do not narrow the export.
        List<DealConfirmItemBusiBO> quoteItemBusiBOList = dealConfirmItemMapper.selectConfirmResultItemBy(itemQueryPO,page);

        EnquiryDealConfirmItemPageRspBO busiRspBO = new EnquiryDealConfirmItemPageRspBO();
        if(CollectionUtils.isEmpty(quoteItemBusiBOList)){
            busiRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
            busiRspBO.setRespDesc("查询结果为空！");
            return busiRspBO;
        }
        //4 转换结果集
        DealConfirmItemBusiReqBO itemBusiReqBO = new DealConfirmItemBusiReqBO();
        BeanUtil.copyProperties(reqBO,itemBusiReqBO);
        itemBusiReqBO.setQuoteItemBusiBOList(quoteItemBusiBOList);
        List<EnquiryExecuteQuotePlanItemBO> rows = getConfirmItemTransResultList(itemBusiReqBO).getQuotePlanItemBOS();

        //5 设置结果信息
        busiRspBO.setRows(rows);
        busiRspBO.setTotal(page.getTotalPages());
        busiRspBO.setRecordsTotal(page.getTotalCount());
        busiRspBO.setPageNo(page.getPageNo());
        busiRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        busiRspBO.setRespDesc("确认结果查询成功！");
        return busiRspBO;
    }

    /**
     * 成交明细结果数据转换
     * @param reqBO
     */
    @Override
    public EnquiryDealConfirmItemTransResultRspBO getConfirmItemTransResultList(DealConfirmItemBusiReqBO reqBO){
        // Converts each confirm item, then enriches all rows in a second pass. SKU ids and
        // bargaining ids are collected first so that SKU status and attachments are each fetched
        // in one call.
        List<EnquiryExecuteQuotePlanItemBO> rows = new ArrayList<>();
        List<Long> skuIdList = new ArrayList<>();
        //1.转换为报价计划明细列表
        List<DealConfirmItemBusiBO> quoteItemBusiBOList = reqBO.getQuoteItemBusiBOList();
        // quoteItemBusiBOList must not be null; both callers in this class check for emptiness
        // before calling.
        for (DealConfirmItemBusiBO quoteItemBusiBo:quoteItemBusiBOList){
            EnquiryExecuteQuotePlanItemBO quotePlanItemBo = new EnquiryExecuteQuotePlanItemBO();
            BeanUtil.copyProperties(quoteItemBusiBo,quotePlanItemBo);
            if (StrUtil.isNotBlank(quotePlanItemBo.getProductCode())) {
                // productCode is read as a numeric SKU id; a non-numeric code makes Long.parseLong
                // throw NumberFormatException.
                skuIdList.add(Long.parseLong(quotePlanItemBo.getProductCode()));
            }
            if (StrUtil.isNotBlank(quotePlanItemBo.getQuoteIsDeviate())) {
                quotePlanItemBo.setQuoteIsDeviateStr(EnquiryEnumConstant.QuoteIsDeviateEnum.getDesc(quotePlanItemBo.getQuoteIsDeviate()));
            }
            //备注使用确认明细的备注
            quotePlanItemBo.setConfirmRemark(quoteItemBusiBo.getRemarks());
            rows.add(quotePlanItemBo);
        }
        //2.1 判断是否需要发布预算 否默认给*号
        Byte publishBudgetFlag = 1;
        // publishBudgetFlag defaults to 1 (budgets shown), so only an explicit 0 from
        // getPublishFlag masks them below.
        if (CollUtil.isNotEmpty(quoteItemBusiBOList)){
            // The flag is read once, for the executeId of the first row, and applied to every row.
            Long executeId = quoteItemBusiBOList.get(0).getExecuteId();
            // getPublishFlag receives isProfessionalOrgExt as well as the execute id.
            publishBudgetFlag = queryPurchaseExecuteItemListBusiService.getPublishFlag(executeId, reqBO.getIsProfessionalOrgExt());
        }
        //3. 查询sku信息，获取上下架状态
        Map<String, String> skuMap = getSkuPutSelfStatus(reqBO, skuIdList);
        //4. 查询附件信息
        int num = 1;
        List<Long> relateIdList = new ArrayList<>();
        // Collects bargaining ids so that attachments for all rows come from one query.
        for (EnquiryExecuteQuotePlanItemBO quotePlanItemBo:rows){
            if (quotePlanItemBo.getSecondBargainingId() != null){
                relateIdList.add(Long.valueOf(quotePlanItemBo.getSecondBargainingId()));
            }
        }
        Map<Long, List<EnquiryBasFileInfoBO>> basFileInfoBOListMap = new HashMap<>();
        BasFileInfoPO basFileInfoPO = new BasFileInfoPO();
        // Attachments of second bargaining records: bill type "1001" with relate ids taken from
        // secondBargainingId.
        basFileInfoPO.setBillType("1001");
        basFileInfoPO.setRelateIdList(relateIdList);
        List<BasFileInfoPO> basFileInfoPOList = basFileInfoMapper.selectFileInfoList(basFileInfoPO);
        if (!CollectionUtils.isEmpty(basFileInfoPOList)) {
            for (BasFileInfoPO basFileInfoPo : basFileInfoPOList) {
                // The PO becomes a BO through a JSON round trip rather than a bean copy, so field
                // mapping follows fastjson's naming.
                EnquiryBasFileInfoBO enquiryBasFileInfoBO = JSONObject.parseObject(JSONObject.toJSONString(basFileInfoPo), EnquiryBasFileInfoBO.class);
                // Groups attachments by relateId and creates the list on first sight; the put in
                // this branch stores the same list again.
                if (basFileInfoBOListMap.get(basFileInfoPo.getRelateId()) != null) {
                    List<EnquiryBasFileInfoBO> basFileInfoBOList = basFileInfoBOListMap.get(basFileInfoPo.getRelateId());
                    basFileInfoBOList.add(enquiryBasFileInfoBO);
                    basFileInfoBOListMap.put(basFileInfoPo.getRelateId(), basFileInfoBOList);
                } else {
                    List<EnquiryBasFileInfoBO> basFileInfoBOList = new ArrayList<>();
                    basFileInfoBOList.add(enquiryBasFileInfoBO);
                    basFileInfoBOListMap.put(basFileInfoPo.getRelateId(), basFileInfoBOList);
                }
            }
        }

        //5. 拼接订单编号 以及判断重复 商品+标准商品+协议商品编号
        Set<String> codeSet = new HashSet<>();
        // Holds the code keys seen so far, so only the second and later rows with the same key are
        // flagged as repeats.
        for (EnquiryExecuteQuotePlanItemBO quotePlanItemBo:rows) {
            int repeatFlag = 0;
            //判断重复
            if(StrUtil.isNotBlank(quotePlanItemBo.getProductCode())
                    ||StrUtil.isNotBlank(quotePlanItemBo.getOutsideProductCode())
                    ||StrUtil.isNotBlank(quotePlanItemBo.getAgreementItemCode())){

                // Rows with all three codes blank get no key and keep repeatFlag 0. Null parts
                // still go into the key: productCode 101 with the other two null gives
                // "101_null_null", and a later row with the same values gets repeatFlag 1 while
                // the first keeps 0.
                String key = quotePlanItemBo.getProductCode()+"_"+quotePlanItemBo.getOutsideProductCode()
                        +"_"+quotePlanItemBo.getAgreementItemCode();
                if(codeSet.contains(key)){
                    repeatFlag = 1;
                }else{
                    codeSet.add(key);
                }
            }
            quotePlanItemBo.setRepeatFlag(repeatFlag);

            //非标商品转换
            EnquiryCommonUtil.transItemName(quotePlanItemBo);
            //增加附件名称
            if(!StringUtils.isEmpty(quotePlanItemBo.getSecondBargainingId())){
                // Long.valueOf requires secondBargainingId to be numeric; items without
                // attachments get a null list here.
                quotePlanItemBo.setFileInfoBOList(basFileInfoBOListMap.get(Long.valueOf(quotePlanItemBo.getSecondBargainingId())));
            }
            List<String> nameList = new ArrayList<>();
            if(CollUtil.isNotEmpty(quotePlanItemBo.getFileInfoBOList())){
                for(EnquiryBasFileInfoBO basFileInfoBO : quotePlanItemBo.getFileInfoBOList()){
                    nameList.add(basFileInfoBO.getFileName());
                }
                // File names are joined with commas, for example "a.pdf,b.doc"; attNameStr stays
                // unset when there are no files.
                quotePlanItemBo.setAttNameStr(CollUtil.join(nameList,","));
            }

            //增加订单编号
            quotePlanItemBo.setOrderNoStr(CollUtil.join(quotePlanItemBo.getOrderNoList(),","));
            //增加序号
            quotePlanItemBo.setSeqNumber(num);
            //增加上下架状态
            quotePlanItemBo.setPutSelfStatus(skuMap.get(quotePlanItemBo.getProductCode()));

            //2.2 判断预算参数设置预算金额
            if(publishBudgetFlag == 0) {
                // Masking runs before the isProfessionalOrgExt check, so for "2" these fields end
                // up null rather than "*".
                quotePlanItemBo.setBudgetPrice("*");
                quotePlanItemBo.setBudgetMoney("*");
                quotePlanItemBo.setYsje("*");
            }
            //2.3 代运营查询询价结果预估成交金额设置为空
            if ("2".equals(reqBO.getIsProfessionalOrgExt())) {
                quotePlanItemBo.setYsje(null);
                quotePlanItemBo.setBudgetMoney(null);
                quotePlanItemBo.setBudgetPrice(null);
                quotePlanItemBo.setLscgdj(null);
            }
            // Sequence numbers count from 1 in row order and include repeated rows.
            num++;
        }

        EnquiryDealConfirmItemTransResultRspBO resultRspBO = new EnquiryDealConfirmItemTransResultRspBO();
        resultRspBO.setQuotePlanItemBOS(rows);
        return resultRspBO;
    }



    /**
     *获取最低报价明细ID
     * @param executeId 执行单Id
     * @return
     */
    public EnquiryDealConfirmLowestQuoteBO getLowestQuoteBO(Long executeId){
        //0. 创建需要返回的BO，附加校验及重新赋值
        EnquiryDealConfirmLowestQuoteBO lowestQuoteBO = new EnquiryDealConfirmLowestQuoteBO();
        // remark is set only for confirm types "2" and "3"; previewLowestConfirm uses it as the
        // confirm BO remark.
        String remark = null;
        //1.根据执行单Id查询执行单信息
        ExecuteBillPO executeBillPO = executeBillMapper.selectByPrimaryKey(executeId);
        if (executeBillPO == null){
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR,"执行单不存在！");
        }
        //2.查询黑名单供应商黑名单信息
        List<QuotationItemBO> quotationItemBOList = new ArrayList<>();
        // Fills quotationItemBOList with the bill's quotation rows; the returned map is looked up
        // by demandOrgId + "_" + supplierId.
        Map<String, List<EnquriyOrgSupTagBO>> allOrgBlackMap = blackSupinfoCommonService.getQuoteBlackSupList(executeId,quotationItemBOList);

        //3.判断敲定方式
        String confirmDealType = executeBillPO.getConfirmDealType();
        // Minimum number of distinct non-blacklisted suppliers that each execute item needs.
        Integer leastQuoteNumber = executeBillPO.getLeastQuoteNumber();
        //执行明细的失败原因
        Map<Long,String> itemReamrkMap = new HashMap<>();
        //返回不参与的报价ID
        Set<Long> filterQuoteIdList = new HashSet<>();
        // filterQuoteIdList collects whole quotes of blacklisted suppliers, used for the
        // whole-bill lowest quote. filterQuoteItemIdList collects single quote items, used for
        // per-item lowest quotes and price ranges.
        List<Long> filterQuoteItemIdList = new ArrayList<>();
        //最终返回的报价明细
        List<Long> quoteItemIdList = new ArrayList<>();
        //全数不足的标志
        int allFailFlag = 0;
        //报价家数不足的执行明细
        Set<Long> lessItemIdSet = new HashSet<>();
        //最低报价明细
        List<SupQuoteItemBO> supQuoteItemList = new ArrayList<>();
        //3.1 循环报价明细判断黑名单及报价家数
        if (CollUtil.isNotEmpty(quotationItemBOList)) {
            // Quotation rows are grouped by execute item so that each item is checked on its own.
            Map<Long, List<QuotationItemBO>> quotationItemMap = quotationItemBOList.stream().collect(Collectors.groupingBy(QuotationItemBO::getExecuteItemId));
            for(Map.Entry<Long, List<QuotationItemBO>> entry:quotationItemMap.entrySet()){
                Long executeItemId = entry.getKey();
                String errorMsg = null;
                //判断供应商是否在黑名单，以及去除黑名单后报价家数是否小于最小报价家数
                List<QuotationItemBO> quotationItemList = entry.getValue();
                //报价的供应商
                Set<Long> quoteSupIdSet = new HashSet<>();
                // A Set is used so that a supplier with several rows for the item counts once.
                for(QuotationItemBO quotationItemBO:quotationItemList){
                    Long supId = quotationItemBO.getSupplierId();
                    quoteSupIdSet.add(supId);
                }
                // Count of distinct quoting suppliers before blacklisted ones are taken off.
                int quoteSupCount = quoteSupIdSet.size();
                Set<String> blackMsgSet = new HashSet<>();
                Set<Long> blackSupIdSet = new HashSet<>();
                for(QuotationItemBO quotationItemBO:quotationItemList){
                    Long supId = quotationItemBO.getSupplierId();
                    String orgId = quotationItemBO.getDemandOrgId();
                    // Blacklists are per demand org, so the same supplier can be blocked for one
                    // org and not for another.
                    String key = orgId+"_"+supId;
                    List<EnquriyOrgSupTagBO> blackList = allOrgBlackMap.get(key);
                    if(CollUtil.isNotEmpty(blackList)){
                        // A blacklist hit removes the whole quote from the whole-bill search and
                        // the single quote item from the per-item search.
                        filterQuoteIdList.add(quotationItemBO.getQuoteId());
                        blackSupIdSet.add(supId);
                        for(EnquriyOrgSupTagBO enquriyOrgSupTagBO : blackList){
                            // Message pattern is supplier, org and tag name; a Set collapses
                            // repeated messages into one.
                            String error = StrUtil.format("{}为{}的{}",enquriyOrgSupTagBO.getSupplierName(),
                                    enquriyOrgSupTagBO.getOrgName(),enquriyOrgSupTagBO.getBqmc());
                            blackMsgSet.add(error);
                        }
                        filterQuoteItemIdList.add(quotationItemBO.getQuoteItemId());
                    }
                }
                // A blacklisted supplier is taken off once, however many of its rows are blacklisted.
                quoteSupCount -= blackSupIdSet.size();

                // Example: A, B and C quote and B is blacklisted, so the count is 2. With
                // leastQuoteNumber 3 the item gets the shortfall text and joins lessItemIdSet.
                // With 2 it gets the joined blacklist messages. With no hits and enough suppliers
                // it gets no remark.
                if (quoteSupCount < leastQuoteNumber){
                    errorMsg = "小于最小报价家数";
                    lessItemIdSet.add(executeItemId);
                }else if(CollUtil.isNotEmpty(blackMsgSet)){
                    errorMsg = CollUtil.join(blackMsgSet,";");
                }
                if (StrUtil.isNotBlank(errorMsg)){
                    itemReamrkMap.put(executeItemId,errorMsg);
                }
            }
        }
        //3.2 敲定方式为2或3时，存在报价家数不足的明细则全部失败
        if("3".equals(confirmDealType) || "2".equals(confirmDealType)){
            // For types "2" and "3" one short item fails the whole bill. Every short item also has
            // a remark entry, so remark ends as the distinct remarks joined with ";". Blacklist
            // messages alone set the remark without failing the bill.
            if (CollUtil.isNotEmpty(lessItemIdSet)){
                remark = "小于最小报价家数";
                allFailFlag = 1;
            }
            if (CollUtil.isNotEmpty(itemReamrkMap)){
                Set<String> msgSet = CollUtil.newHashSet(itemReamrkMap.values());
                String msg = CollUtil.join(msgSet,";");
                remark = msg;
            }
        }else if("1".equals(confirmDealType)){ //3.3 敲定方式为1时，所有明细均报价家数不足才全部失败
            // For type "1" the bill fails only when every execute item is short: 5 short items out
            // of 5 fail it, 4 out of 5 do not.
            if (CollUtil.isNotEmpty(lessItemIdSet)){
                ExecuteItemPO itemQryPO = new ExecuteItemPO();
                itemQryPO.setExecuteId(executeId);
                // Total number of execute items of the bill, compared with the number of short
                // items.
                int count = executeItemMapper.getItemCount(itemQryPO);
                if (lessItemIdSet.size() == count){
                    allFailFlag = 1;
                }
            }
        }
        //4.获取最低报价
        if(allFailFlag == 0){//若全数不足，则不查询最低报价，直接去获取无议价明细
            QryLastLowestQuoteReqBO quoteReqBO = new QryLastLowestQuoteReqBO();
            quoteReqBO.setExecuteId(executeId);
            quoteReqBO.setExecuteType(executeBillPO.getExecuteType());
            //4.1 敲定方式为2或3时查询整单最低报价
            if("3".equals(confirmDealType) || "2".equals(confirmDealType)){
                // Blacklisted suppliers' quotes are passed as filters only when there are any.
                if(CollUtil.isNotEmpty(filterQuoteIdList)) {
                    quoteReqBO.setFilterQuoteIdList(CollUtil.newArrayList(filterQuoteIdList));
                }
                // Types "2" and "3" award the whole bill to one quote, so all of its quote items
                // become the lowest items; a missing quote throws.
                SupQuoteBO supQuoteBO = enquiryDealQuoteBusiService.getWholeLowestQuote(quoteReqBO).getSupQuoteBO();
                if(supQuoteBO == null){
                    throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR,"最低报价不存在！");
                }
                //查询明细报价信息
                SupQuoteItemPO itemQueryPO = new SupQuoteItemPO();
                itemQueryPO.setQuoteId(supQuoteBO.getQuoteId());
                // Every item of the winning quote is kept as a BO for the result and as an id for
                // lowestQuoteItemIdList.
                List<SupQuoteItemPO> quoteItemPOList = supQuoteItemMapper.selectListBy(itemQueryPO);
                //记录最低报价明细及其ID
                if(CollUtil.isNotEmpty(quoteItemPOList)){
                    for (SupQuoteItemPO quoteItemPO : quoteItemPOList){
                        SupQuoteItemBO quoteItemBO = new SupQuoteItemBO();
                        BeanUtil.copyProperties(quoteItemPO, quoteItemBO);
                        supQuoteItemList.add(quoteItemBO);
                        quoteItemIdList.add(quoteItemPO.getQuoteItemId());
                    }
                }
            }else if("1".equals(confirmDealType)){
                //4.2 敲定方式为1时查询分明细最低报价列表
                quoteReqBO.setExecuteId(executeId);
                // Type "1" asks for the lowest quote item of each execute item, leaving out
                // blacklisted quote items.
                quoteReqBO.setFilterQuoteItemIdList(filterQuoteItemIdList);
                supQuoteItemList = enquiryDealQuoteBusiService.getSubItemLowestQuoteList(quoteReqBO).getSupQuoteItemList();
                if(CollUtil.isNotEmpty(supQuoteItemList)){
                    for(SupQuoteItemBO quoteItemPO : supQuoteItemList){
                        quoteItemIdList.add(quoteItemPO.getQuoteItemId());
                    }
                }
            }

        }
        //5.封装结果返回
        lowestQuoteBO.setFilterQuoteIdList(filterQuoteIdList);
        // For any other confirm type, or when the bill fails as a whole, the lowest lists stay
        // empty; callers treat empty ids as nothing to show.
        lowestQuoteBO.setFilterQuoteItemIdList(filterQuoteItemIdList);
        lowestQuoteBO.setItemRemarkMap(itemReamrkMap);
        lowestQuoteBO.setAllFailFlag(allFailFlag);
        lowestQuoteBO.setLowestQuoteItemList(supQuoteItemList);
        lowestQuoteBO.setLowestQuoteItemIdList(quoteItemIdList);
        lowestQuoteBO.setRemark(remark);
        // Stored as a list for getFailItemList, which appends it to the failed items when the bill
        // does not fail as a whole.
        lowestQuoteBO.setLessItemIdList(CollUtil.newArrayList(lessItemIdSet));
        return lowestQuoteBO;
    }



    /**
     * 根据计划、供应商、物资信息查询计划确认结果信息
     * @param reqBO
     * @param planSupList
     * @param queryType 1 成交预览 2 审批结果预览 3 最低价预览
     * @return
     */
    private List<EnquiryConfirmPlanItemBO> getPlanConfirmInfoList(EnquiryDealConfirmReviewReqBO reqBO, List<DealPlanSupplierBusiBO> planSupList, int queryType) {
        // Builds one entry per plan. When plan/supplier rows exist, each supplier gets a quote
        // page chosen by queryType and each plan gets a failed-items page. When no rows exist,
        // plans are derived from the failed items instead.
        Long executeId = reqBO.getExecuteId();
        Long dealConfirmId = reqBO.getDealConfirmId();
        List<EnquiryConfirmPlanItemBO> planItemBOList = new ArrayList<>();
        //1.根据计划分组
        Map<Long, List<DealPlanSupplierBusiBO>> planMap = new HashMap<>();
        if (CollUtil.isNotEmpty(planSupList)){
            // Rows without a planId are dropped before grouping; if none remain, the else branch
            // handles the all-failed case.
            planMap = planSupList.stream().filter(s -> s.getPlanId() != null)
                    .collect(Collectors.groupingBy(DealPlanSupplierBusiBO::getPlanId));
        }
        //1.1 分计划
        if(CollUtil.isNotEmpty(planMap.keySet())){
            // The bill's confirmDealType decides whether the whole-bill lowest quote is fetched.
            ExecuteBillPO executeBillPO = executeBillMapper.selectByPrimaryKey(executeId);
            SupQuoteBO lowestQuoteBO = null;
            // The whole-bill lowest quote is only used to flag non-lowest suppliers when queryType
            // is 2; for type "1" bills it stays null and no flag is set.
            if(executeBillPO.getConfirmDealType().equals("3")||executeBillPO.getConfirmDealType().equals("2")){
                QryLastLowestQuoteReqBO quoteReqBO = new QryLastLowestQuoteReqBO();
                quoteReqBO.setExecuteId(executeId);
                quoteReqBO.setExecuteType(executeBillPO.getExecuteType());
                lowestQuoteBO = enquiryDealQuoteBusiService.getWholeLowestQuote(quoteReqBO).getSupQuoteBO();
            }
            for(Map.Entry<Long,List<DealPlanSupplierBusiBO>> entry : planMap.entrySet()){
                Long planId = entry.getKey();
                List<DealPlanSupplierBusiBO> supplierList=entry.getValue();
                //2.循环供应商，汇总计划总金额
                BigDecimal totalMoney = BigDecimal.ZERO;
                List<EnquiryConfirmSupplierBO> supplierQuoteItemBOList = new ArrayList<>();
                // reqBO carries state between calls: the plan, supplier and deal confirm ids are
                // written into it for each row, and the page methods copy or read them, so these
                // setters must run before each call.
                reqBO.setPlanId(planId);
                for(DealPlanSupplierBusiBO planSupplierBO : supplierList){
                    //排除未成交信息
                    if(planSupplierBO.getSupplierId() == null){
                        continue;
                    }
                    int noLowestFlag = 0;
                    Long dealConfrimId = planSupplierBO.getDealConfirmId();
                    Long supplierId = planSupplierBO.getSupplierId();
                    reqBO.setSupplierId(supplierId);
                    reqBO.setDealConfirmId(dealConfrimId);
                    EnquirySupplierQuoteItemPageRspBO supplierQuoteItemPageRspBO = null;
                    //queryType=1  获取预览确认信息 2审批通过详情信息  3 最低价确认信息
                    if(queryType ==1){
                        EnquiryDealConfirmReqBO enquiryDealConfirmReqBO = new EnquiryDealConfirmReqBO();
                        BeanUtil.copyProperties(reqBO,enquiryDealConfirmReqBO);
                        // Type 1 pages temp confirm items with the demander org filters.
                        supplierQuoteItemPageRspBO = querySupplierConfirmPage(enquiryDealConfirmReqBO);
                    }else if(queryType == 2){
                        // Example: the whole-bill lowest quote came from supplier 7, so supplier
                        // 9's row gets noLowestFlag 1 and supplier 7's row gets 0.
                        if(lowestQuoteBO != null && !supplierId.equals(lowestQuoteBO.getSupplierId())){
                            noLowestFlag = 1;
                        }
                        // Type 2 pages the review items for this plan and supplier.
                        supplierQuoteItemPageRspBO = querySupplierConfirmResultPage(reqBO);
                    }else if(queryType == 3){
                        EnquiryDealConfirmReqBO enquiryDealConfirmReqBO = new EnquiryDealConfirmReqBO();
                        BeanUtil.copyProperties(reqBO,enquiryDealConfirmReqBO);
                        // Type 3 pages the lowest quote items instead of stored confirm items.
                        supplierQuoteItemPageRspBO = queryLowestSupplierConfirmPage(enquiryDealConfirmReqBO);
                    }
                    //3. 根据计划和供应商分组
                    EnquiryConfirmSupplierBO confirmSupplierBO = new EnquiryConfirmSupplierBO();
                    BeanUtil.copyProperties(planSupplierBO,confirmSupplierBO);
                    confirmSupplierBO.setNoLowestFlag(noLowestFlag);
                    confirmSupplierBO.setSupplierQuoteItemPageRspBO(supplierQuoteItemPageRspBO);
                    // confirmNum is the total quote item count of that supplier's page, not the
                    // number of rows returned on it.
                    confirmSupplierBO.setConfirmNum(supplierQuoteItemPageRspBO.getRecordsTotal());
                    // Null confirm money counts as zero: 100.50, null and 20 sum to 120.50.
                    totalMoney = totalMoney.add(BigDecimalUtils.ifNullSet0(planSupplierBO.getConfirmMoney()));
                    supplierQuoteItemBOList.add(confirmSupplierBO);
                }
                //4 封装返回信息
                DealPlanSupplierBusiBO planPO = CollUtil.getFirst(supplierList);
                // Plan header fields come from the group's first row, which may be a row skipped
                // above for having no supplier.
                EnquiryConfirmPlanItemBO confirmPlanItemBO = new EnquiryConfirmPlanItemBO();
                confirmPlanItemBO.setPlanId(planPO.getPlanId());
                confirmPlanItemBO.setJhmc(planPO.getPlanName());
                confirmPlanItemBO.setZxlsjhbh(planPO.getPlanCode());
                confirmPlanItemBO.setXqdw(planPO.getDemanderOrgName());
                confirmPlanItemBO.setTotalMoney(totalMoney);
                confirmPlanItemBO.setExecuteId(executeId);
                confirmPlanItemBO.setDealConfirmId(planPO.getDealConfirmId());
                confirmPlanItemBO.setDealConfirmReviewId(planPO.getDealConfirmReviewId());
                confirmPlanItemBO.setDealConfirmReviewCode(planPO.getDealConfirmReviewCode());
                confirmPlanItemBO.setDealConfirmStatus(planPO.getDealConfirmStatus());
                confirmPlanItemBO.setDealConfirmStatusStr(EnquiryEnumConstant.DealConfirmStatusEnum.getDesc(planPO.getDealConfirmStatus()));
                confirmPlanItemBO.setConfirmPlanItemBOList(supplierQuoteItemBOList);
                //5.根据计划信息查询失败明细
                EnquiryDealConfirmReqBO failQueryPO = new EnquiryDealConfirmReqBO();
                BeanUtil.copyProperties(reqBO,failQueryPO);
                // The failed-items page uses the deal confirm id of the plan's first row together
                // with the current plan id.
                failQueryPO.setDealConfirmId(planPO.getDealConfirmId());
                failQueryPO.setPlanId(planId);
                EnquirySupplierQuoteItemPageRspBO failPage ;
                // Type 3 needs the lowest-quote remarks, so it uses its own failed-items page;
                // types 1 and 2 pass their type to getFailItemList.
                if(queryType == 3){
                    failPage = queryLowestFailConfirmPage(failQueryPO);
                }else{
                    failPage = queryFailConfirmPage(failQueryPO,queryType);
                }
                confirmPlanItemBO.setFailQuoteItemPageRspBO(failPage);
                planItemBOList.add(confirmPlanItemBO);
            }
        }
        else{
            //2.0 添加全不成交的计划信息
            EnquiryDealConfirmLowestQuoteBO lowestQuoteBO = reqBO.getLowestQuoteBO();
            // For queryType 3, reqBO carries the lowest-quote result set by previewLowestConfirm;
            // for other types it may be null, and getFailItemList reads it only for type 3.
            List<Long> failItemList = getFailItemList(queryType,executeId,dealConfirmId,lowestQuoteBO);
            //3.查询未成交明细所属的计划
            ExecuteItemPO executeItemPO = new ExecuteItemPO();
            BeanUtil.copyProperties(reqBO,executeItemPO);
            executeItemPO.setZxlsjhbh(reqBO.getPlanCode());
            List<ExecuteItemPO> noConfirmList = null;
            if(CollUtil.isNotEmpty(failItemList)){
                executeItemPO.setExecuteItemIdList(failItemList);
                // Returns the plans that own failed items; each becomes a plan entry with no
                // suppliers and no total money.
                noConfirmList = executeItemMapper.selectNoQuotePlanList(executeItemPO);
            }
            if (CollUtil.isNotEmpty(noConfirmList)){
                for (ExecuteItemPO planItem : noConfirmList){
                    Long planId = planItem.getPlanId();
                    EnquiryConfirmPlanItemBO confirmPlanItemBO = new EnquiryConfirmPlanItemBO();
                    confirmPlanItemBO.setPlanId(planId);
                    confirmPlanItemBO.setJhmc(planItem.getJhmc());
                    confirmPlanItemBO.setZxlsjhbh(planItem.getZxlsjhbh());
                    confirmPlanItemBO.setXqdw(planItem.getDemanderOrgName());
                    confirmPlanItemBO.setExecuteId(executeId);
                    EnquiryDealConfirmReqBO failQueryPO = new EnquiryDealConfirmReqBO();
                    BeanUtil.copyProperties(reqBO,failQueryPO);
                    // The deal confirm id stays as copied from the request; only the plan id is
                    // set per plan.
                    failQueryPO.setPlanId(planId);
                    EnquirySupplierQuoteItemPageRspBO failPage ;
                    if(queryType == 3){
                        failPage = queryLowestFailConfirmPage(failQueryPO);
                    }else{
                        failPage = queryFailConfirmPage(failQueryPO,queryType);
                    }
                    confirmPlanItemBO.setFailQuoteItemPageRspBO(failPage);
                    planItemBOList.add(confirmPlanItemBO);
                }
            }
        }
        // Order follows HashMap iteration when rows exist and the mapper's order otherwise.
        return planItemBOList;
    }

    /**
     * 查询供应商对应的确认明细和计划code
     * @param reqBO 报价明细分页查询条件，lowestConfirmFlag为1时取最低报价明细
     * @return
     */
    private EnquirySupplierQuoteItemPageRspBO getPlanSupConfirmInfo(QuotationItemPageReqBO reqBO) {
        // Pages a supplier's quote items and marks each with the abnormal-price flag, whether it
        // is the lowest for its execute item, the temp deviation text and, on lowest-price pages
        // of type "1" bills, the analysis remark.
        Long executeId = reqBO.getExecuteId();
        ExecuteBillPO executeBillPO = executeBillMapper.selectByPrimaryKey(executeId);
        if(executeBillPO == null){
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR,"执行单信息不存在！");
        }
        String confirmDealType = executeBillPO.getConfirmDealType();
        //1.查询执行单相关信息
        EnquiryDealConfirmLowestQuoteBO lowestQuoteBO =  getLowestQuoteBO(executeId);
        // The analysis is recomputed on every call, so each supplier page repeats the full
        // blacklist and lowest-quote work for the bill.
        List<SupQuoteItemBO> lowestQuoteItemList = lowestQuoteBO.getLowestQuoteItemList();
        List<Long> filterQuoteItemIdList = lowestQuoteBO.getFilterQuoteItemIdList();
        //2.查出对应供应商的报价列表 如果是最低报价查询的则取出执行单中敲定的报价明细
        List<Long> quoteItemIdList = reqBO.getQuoteItemIdList();
        // new Integer(1).equals accepts a null flag and treats it as not set.
        boolean lowestFlag = new Integer(1).equals(reqBO.getLowestConfirmFlag());
        if(lowestFlag){
            quoteItemIdList = lowestQuoteBO.getLowestQuoteItemIdList();
        }
        //3.分页查询报价明细
        Page<SupplierQuoteItemBusiBO> page = new Page<>(reqBO.getPageNo(),reqBO.getPageSize());
        List<EnquirySupplierQuoteItemBO> rows = new ArrayList<>();
        Map<Long, String> itemRemarkMap = lowestQuoteBO.getItemRemarkMap();
        // An empty id list skips the query and returns no rows along with the unused page's
        // totals.
        if(CollUtil.isNotEmpty(quoteItemIdList)){
            reqBO.setQuoteItemIdList(quoteItemIdList);
            // Paged fetch of quote item details for the ids, with the other filters the caller set
            // on reqBO.
            List<SupplierQuoteItemBusiBO> supplierQuoteList = supQuoteItemMapper.selectSupQuoteItemBy(reqBO,page);
            //3.1 计算是否异常
            BigDecimal exceptVal = getExceptPrice();
            //3.2中选价上下浮动范围 按照执行明细维度
            Set<Long> itemIdSet = supplierQuoteList.stream().map(SupplierQuoteItemBusiBO::getExecuteItemId).collect(Collectors.toSet());
            // Execute items are taken from the current page only, so price ranges and temp items
            // are fetched just for the rows being shown.
            List<Long> executeItemList = CollUtil.newArrayList(itemIdSet);
            Map<Long, SupQuoteItemPO> priceRangMap = new HashMap<>();
            //3.3 执行类型为1时查询最新轮的价格范围
            if("1".equals(executeBillPO.getExecuteType())){
                // Price ranges exist only for execute type "1"; for other types every row keeps
                // exceptFlag 0.
                SupQuoteItemPO supQuoteItemPO = new SupQuoteItemPO();
                supQuoteItemPO.setExecuteId(executeId);
                supQuoteItemPO.setExecuteItemIdList(executeItemList);
                supQuoteItemPO.setFilterQuoteItemIdList(filterQuoteItemIdList);
                // The exceptPrice value, which getExceptPrice rejects when missing or below 1, is
                // divided by 100 at two decimals with HALF_UP: 15 gives 0.15.
                supQuoteItemPO.setExceptRatio(exceptVal.divide(new BigDecimal(100),2,RoundingMode.HALF_UP));
                // One range row per execute item, keyed below by executeItemId.
                List<SupQuoteItemPO> priceRangeList = supQuoteItemMapper.selectLastRoundPriceRange(supQuoteItemPO);
                for(SupQuoteItemPO supQuoteItemPO1 : priceRangeList){
                    priceRangMap.put(supQuoteItemPO1.getExecuteItemId(),supQuoteItemPO1);
                }
            }

            //执行单确认成交临时明细
            Map<Long, DealConfirmTempItemPO> dealConfirmItemMap = new HashMap<>();
            DealConfirmBusiReqBO dealConfirmBusiReqBO = new DealConfirmBusiReqBO();
            dealConfirmBusiReqBO.setExecuteId(executeId);
            dealConfirmBusiReqBO.setExecuteItemIdList(executeItemList);
            // Temporary confirm items for the same execute items, used only for their deviation
            // description.
            List<DealConfirmTempItemPO> dealConfirmItemList = dealConfirmTempItemMapper.selectListBy(dealConfirmBusiReqBO);
            if(!CollectionUtils.isEmpty(dealConfirmItemList)){
                // Keyed by execute item id; if several temp items share an id, the last one listed
                // wins.
                dealConfirmItemList.forEach(item->{
                    DealConfirmTempItemPO po =dealConfirmItemMap.put(item.getExecuteItemId(),item);
                });
            }
            //执行明细对应的最低报价明细
            Map<Long,Long> lowestItemMap = new HashMap();
            // Maps each execute item to its lowest quote item id from the analysis.
            if(CollUtil.isNotEmpty(lowestQuoteItemList)){
                for(SupQuoteItemBO supQuoteItemBO : lowestQuoteItemList){
                    lowestItemMap.put(supQuoteItemBO.getExecuteItemId(),supQuoteItemBO.getQuoteItemId());
                }
            }
            //3.4组装返回供应商返回数据
            for(SupplierQuoteItemBusiBO quoteItemBO : supplierQuoteList){
                int itemNoLowestFlag = 0;
                EnquirySupplierQuoteItemBO newBO =new EnquirySupplierQuoteItemBO();
                BeanUtil.copyProperties(quoteItemBO,newBO);
                //计算报价异常标志
                Long executeItemId = quoteItemBO.getExecuteItemId();
                int exceptFlag = 0;
                if(priceRangMap.containsKey(executeItemId)){
                    SupQuoteItemPO rangPO = priceRangMap.get(executeItemId);
                    log.info("异常判断【itemId:"+executeItemId+",start:"+rangPO.getExceptPriceStart()+",end:"+rangPO.getExceptPriceEnd()
                            +",quote_money:"+quoteItemBO.getQuoteMoney()+"】");
                    // The row's quote money is checked by EnquiryCommonUtil.getExceptFlag against
                    // its execute item's range start and end.
                    exceptFlag = EnquiryCommonUtil.getExceptFlag(rangPO.getExceptPriceStart(),rangPO.getExceptPriceEnd(),quoteItemBO.getQuoteMoney());
                }
                //标识是否最低价
                if(lowestItemMap.containsKey(executeItemId)){
                    // A row is marked not-lowest only when its execute item has a lowest quote and
                    // this row is a different quote item; items without a lowest quote stay 0.
                    Long lowestQuoteItemId = lowestItemMap.get(executeItemId);
                    if(!quoteItemBO.getQuoteItemId().equals(lowestQuoteItemId)){
                        itemNoLowestFlag = 1;
                    }
                }
                // The deviation text is copied only when a temp confirm item exists for the
                // execute item.
                DealConfirmTempItemPO confirmItemPO = dealConfirmItemMap.get(quoteItemBO.getExecuteItemId());
                if (null != confirmItemPO) {
                    newBO.setQuoteDeviateDescribe(confirmItemPO.getQuoteDeviateDescribe());
                }
                // Rows without a sortFlag default to 1.
                if (null == newBO.getSortFlag()){
                    newBO.setSortFlag(1);
                }
                newBO.setItemNoLowestFlag(itemNoLowestFlag);
                newBO.setExceptRatio(exceptVal);
                newBO.setExceptFlag(exceptFlag);
                //设置备注参数
                if(lowestFlag && "1".equals(confirmDealType)){
                    // Remarks are filled only on lowest-price pages of type "1" bills, where items
                    // can fail one by one.
                    String bz = itemRemarkMap.get(executeItemId);
                    newBO.setBz(bz);
                }
                rows.add(newBO);
            }
        }
        EnquirySupplierQuoteItemPageRspBO busiRspBO = new EnquirySupplierQuoteItemPageRspBO();
        busiRspBO.setRows(rows);
        busiRspBO.setTotal(page.getTotalPages());
        busiRspBO.setRecordsTotal(page.getTotalCount());
        busiRspBO.setPageNo(page.getPageNo());
        busiRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        busiRspBO.setRespDesc("供应商分页查询成功！");
        return busiRspBO;
    }

    /**
     * 幂等添加map
     * @param dataMap
     * @param key
     * @param val
     */
    private void addValToMap(Map<String, Set<String>> dataMap,String key,String val){
        // Adds val to the set under key and creates the set on first use; blank values are
        // ignored, and repeated values collapse because the container is a Set.
        if (StrUtil.isNotBlank(val)) {
            if(dataMap.containsKey(key)){
                dataMap.get(key).add(val);
            }else{
                Set<String> dataSet = new HashSet<>();
                dataSet.add(val);
                dataMap.put(key,dataSet);
            }
        }
    }

    /**
     * 获取失败项目ID，供草稿信息和正式数据使用
     * @param queryType 1 获取预览信息 2 获取前端查询结果信息 3 获取最低价失败信息
     * @param executeId 执行单id
     * @return
     */
    private List<Long> getFailItemList(int queryType, Long executeId, Long dealConfirmId,EnquiryDealConfirmLowestQuoteBO lowestQuoteBO) {
        // Collects failed execute item ids for the given queryType; sources are appended without
        // de-duplication, so ids can repeat, and any other queryType returns an empty list.
        List<Long> failItemList = new ArrayList<>();
        if(queryType == 1){
            DealConfirmBusiReqBO confirmItemPO = new DealConfirmBusiReqBO();
            confirmItemPO.setDealConfirmId(dealConfirmId);
            // Temp items of this confirmation whose quoteId is 0 count as failed, and every
            // execute item without any quote is added to them.
            confirmItemPO.setQuoteId(0L);
            List<DealConfirmTempItemPO> confirmItemList= dealConfirmTempItemMapper.selectBy(confirmItemPO);
            if(CollUtil.isNotEmpty(confirmItemList)){
                failItemList = confirmItemList.stream().map(DealConfirmTempItemPO::getExecuteItemId).collect(Collectors.toList());
            }
            //追加无报价的执行明细
            CollUtil.addAll(failItemList,getNoQuoteItemList(executeId));
        }else if(queryType == 2){
            //查询确认状态为15的明细
            DealConfirmItemPO confirmItemPO = new DealConfirmItemPO();
            confirmItemPO.setExecuteId(executeId);
            // Formal confirm items with status "15" across the whole execute bill; dealConfirmId
            // is not used for this type.
            confirmItemPO.setDealConfirmStatus("15");
            List<DealConfirmItemPO> confirmItemList= dealConfirmItemMapper.selectListBy(confirmItemPO);
            if(CollUtil.isNotEmpty(confirmItemList)){
                failItemList = confirmItemList.stream().map(DealConfirmItemPO::getExecuteItemId).collect(Collectors.toList());
            }
        }else if(queryType == 3){
            //查询无报价的执行明细和未成交的明细
            failItemList = getNoQuoteItemList(executeId);
            // Writes the no-quote text into the lowest-quote result's own remark map, replacing
            // any earlier remark for those items, so callers that read the map afterwards show it.
            Map<Long, String> itemRemarkMap = lowestQuoteBO.getItemRemarkMap();
            if(CollUtil.isNotEmpty(failItemList)){
                for (Long executeItemId : failItemList){
                    itemRemarkMap.put(executeItemId,"无供应商报价");
                }
            }
            // When the bill fails as a whole, every execute item is appended on top of the
            // no-quote ones already listed; otherwise only the short items are appended.
            if(new Integer(1).equals(lowestQuoteBO.getAllFailFlag())){
                ExecuteItemPO executeItemQryPO = new ExecuteItemPO();
                executeItemQryPO.setExecuteId(executeId);
                List<ExecuteItemPO> executeItemPOList = executeItemMapper.selectBy(executeItemQryPO);
                for(ExecuteItemPO executeItemPO1 : executeItemPOList){
                    failItemList.add(executeItemPO1.getExecuteItemId());
                }
            }else{
                //补充报价家数不足的明细
                List<Long> lessItemIdList = lowestQuoteBO.getLessItemIdList();
                failItemList.addAll(lessItemIdList);
            }
        }
        return failItemList;
    }

    /**
     * 获取无供应商报价项目
     * @param executeId
     * @return
     */
    private List<Long> getNoQuoteItemList(Long executeId){
        List<Long> failItemList = new ArrayList<>();
        ExecuteItemPO noQueryPO = new ExecuteItemPO();
        noQueryPO.setExecuteId(executeId);
        // A fresh Page with default settings is passed, and every returned row's id is kept.
        List<ExecuteItemPO> noConfirmList = executeItemMapper.selectNoQuoteList(noQueryPO,new Page<>());
        if (CollUtil.isNotEmpty(noConfirmList)){
            for (ExecuteItemPO executeItemPO:noConfirmList) {
                failItemList.add(executeItemPO.getExecuteItemId());
            }
        }
        return failItemList;
    }

    /**
     * 获取异常价格点
     * @return
     */
    private BigDecimal getExceptPrice() {
        ConfParaPO confQueryPO = new ConfParaPO();
        confQueryPO.setConfCode("exceptPrice");
        // Reads the exceptPrice configuration; a missing record, a null value or a value below 1
        // throws BusinessException.
        ConfParaPO confParaPO = confParaPOMapper.selectBy(confQueryPO);
        if(confParaPO == null){
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR,"异常价格配置不能为空");
        }else if(confParaPO.getConfVal() == null || confParaPO.getConfVal() < 1){
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR,"异常价格配置要大于0");
        }
        return new BigDecimal(confParaPO.getConfVal().doubleValue());
    }

    /**
     * 查询sku信息，获取上下架状态并返回
     * @param skuIdList
     * @return
     */
    private Map<String,String> getSkuPutSelfStatus(EnquiryReqBO reqBO,List<Long> skuIdList){
        Map<String,String> skuMap = new HashMap<>();
        // An empty id list returns an empty map, so every row's putSelfStatus becomes null.
        if (CollUtil.isNotEmpty(skuIdList)) {
            //3. 查询商品是否退市
            SearchCommodityManageAbilityReqBo searchEsManageReqBo = new SearchCommodityManageAbilityReqBo();
            // The request's fields are copied into the search request before the SKU list and
            // paging are set.
            BeanUtil.copyProperties(reqBO, searchEsManageReqBo);
            searchEsManageReqBo.setSkuList(skuIdList);
            // pageNo -1 with pageSize equal to the number of ids; the loop below reads every
            // returned result.
            searchEsManageReqBo.setPageNo(-1);
            searchEsManageReqBo.setPageSize(skuIdList.size());
            // Each returned SKU becomes one entry keyed by String.valueOf(skuId), which
            // getConfirmItemTransResultList matches against productCode.
            SearchCommodityManageAbilityRspBo searchCommodityManageRspBo = extSearchCommodityManageAbilityService.searchCommodity(searchEsManageReqBo);
            List<SearchCommodityManageBo> skuQryBySkuIdsBOList = searchCommodityManageRspBo.getResult();
            for (SearchCommodityManageBo searchCommodityManageBo:skuQryBySkuIdsBOList){
                String skuIdStr = String.valueOf(searchCommodityManageBo.getSkuId());
                String skuStatus = EnquiryCommonUtil.valNull(searchCommodityManageBo.getSkuStatus());
                // A non-blank product status is translated to its description; a blank one maps to
                // "未上架".
                String productStatus = EnquiryCommonUtil.getProductStatus(skuStatus);
                if (StrUtil.isNotBlank(productStatus)){
                    skuMap.put(skuIdStr,EnquiryEnumConstant.MatchProductStatusEnum.getDesc(productStatus));
                }else {
                    skuMap.put(skuIdStr,"未上架");
                }
            }
        }
        return skuMap;
    }

}
