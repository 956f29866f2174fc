/*
 * Builds deal notices from deal-confirmation items and runs the supplier-side product matching for
 * each notice. saveDealNotice groups the confirm items by supplier and writes one notice header
 * with its items per group. It then records phase logs and flags the execute bill.
 * getDealNoticeRedisNo snapshots a notice's match rows into temporary rows tagged with a fresh
 * UUID. dealDealMatchPutShelf and queryNoticeQuoteItemList edit or read codes through that tag,
 * and dealMatchPutShelf validates the tagged rows against the commodity or agreement service,
 * replaces the notice's match rows and writes matched codes back to quote items. dealMatchConfirm
 * then requires every match to have succeeded before it advances item statuses, and the class
 * keeps no state beyond its injected mappers and services.
 */
package com.zenronix.enquiry.busi.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.agreement.ability.AgrQryAgreementSkuByPageAbilityService;
import com.zenronix.agreement.ability.bo.AgrQryAgreementSkuByPageAbilityReqBO;
import com.zenronix.agreement.ability.bo.AgrQryAgreementSkuByPageAbilityRspBO;
import com.zenronix.agreement.common.bo.AgrAgreementSkuBO;
import com.zenronix.commodity.ability.api.UccSkuExtensionMatchAbilityService;
import com.zenronix.commodity.bo.ability.UccSkuExtensionMatchAbilityReqBO;
import com.zenronix.commodity.bo.ability.UccSkuExtensionMatchAbilityRspBO;
import com.zenronix.commodity.bo.ability.UccSkuIdAndExtIdBO;
import com.zenronix.commodity.bo.ability.UccSkuQryBySkuIdsAbilityReqBO;
import com.zenronix.commodity.bo.ability.UccSkuQryBySkuIdsAbilityRspBO;
import com.zenronix.commodity.bo.ability.UccSkuQryBySkuIdsBO;
import com.zenronix.enquiry.api.bo.BaseAllOperLogReqBO;
import com.zenronix.enquiry.api.bo.BaseAllOperLogRspBO;
import com.zenronix.enquiry.api.bo.BasePhaseItemBO;
import com.zenronix.enquiry.api.bo.BasePhaseReqBO;
import com.zenronix.enquiry.api.bo.CodeEnquiryReqBO;
import com.zenronix.enquiry.api.bo.CodeEnquiryRspBO;
import com.zenronix.enquiry.api.bo.EnquiryDealConfirmItemPageRspBO;
import com.zenronix.enquiry.api.bo.EnquiryDealNoticeBO;
import com.zenronix.enquiry.api.bo.EnquiryDealNoticeDeatilRspBO;
import com.zenronix.enquiry.api.bo.EnquiryDealNoticeMatchBO;
import com.zenronix.enquiry.api.bo.EnquiryDealNoticeMatchPageRspBO;
import com.zenronix.enquiry.api.bo.EnquiryDealNoticeMatchRspBO;
import com.zenronix.enquiry.api.bo.EnquiryDealNoticePageRspBO;
import com.zenronix.enquiry.api.bo.EnquiryDealNoticeQueryReqBO;
import com.zenronix.enquiry.api.bo.EnquiryDealNoticeReqBO;
import com.zenronix.enquiry.api.bo.EnquiryDealNoticeRspBO;
import com.zenronix.enquiry.api.bo.EnquiryExecuteItemRspBO;
import com.zenronix.enquiry.api.bo.EnquiryExecuteQuotePlanItemBO;
import com.zenronix.enquiry.api.bo.EnquiryLogReqBO;
import com.zenronix.enquiry.api.bo.EnquiryQuateTotalBO;
import com.zenronix.enquiry.api.bo.EnquirySupplierConfirmItemBo;
import com.zenronix.enquiry.api.bo.EnquirySupplierDealConfirmReqBO;
import com.zenronix.enquiry.api.bo.GetDealNoticeRedisNoReqBO;
import com.zenronix.enquiry.api.bo.GetDealNoticeRedisNoRspBO;
import com.zenronix.enquiry.api.bo.UpdateExecuteItemStatusReqBO;
import com.zenronix.enquiry.busi.api.BaseAllOperLogBusiService;
import com.zenronix.enquiry.busi.api.EnquiryDealConfirmDetailBusiService;
import com.zenronix.enquiry.busi.api.EnquiryDealNoticeBusiService;
import com.zenronix.enquiry.busi.api.EnquiryExecuteItemBusiService;
import com.zenronix.enquiry.busi.api.bo.DealConfirmItemBusiBO;
import com.zenronix.enquiry.busi.api.bo.DealConfirmItemBusiReqBO;
import com.zenronix.enquiry.busi.api.bo.DealNoticeBusiBO;
import com.zenronix.enquiry.busi.api.bo.DealNoticeBusiReqBO;
import com.zenronix.enquiry.busi.api.bo.DealNoticeMatchBusiBO;
import com.zenronix.enquiry.busi.api.bo.DealQuateTotalBusiBO;
import com.zenronix.enquiry.busi.api.sequence.SeqCodeCreateBusiService;
import com.zenronix.enquiry.busi.utils.BigDecimalUtils;
import com.zenronix.enquiry.constant.EnquiryCommonUtil;
import com.zenronix.enquiry.constant.EnquiryConstant;
import com.zenronix.enquiry.constant.EnquiryEnumConstant;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.dao.DealConfirmItemMapper;
import com.zenronix.enquiry.dao.DealNoticeItemMapper;
import com.zenronix.enquiry.dao.DealNoticeMapper;
import com.zenronix.enquiry.dao.DealNoticeMatchMapper;
import com.zenronix.enquiry.dao.ExecuteBillMapper;
import com.zenronix.enquiry.dao.SupQuoteItemMapper;
import com.zenronix.enquiry.dao.po.DealConfirmItemPO;
import com.zenronix.enquiry.dao.po.DealNoticeItemPO;
import com.zenronix.enquiry.dao.po.DealNoticeMatchPO;
import com.zenronix.enquiry.dao.po.DealNoticePO;
import com.zenronix.enquiry.dao.po.ExecuteBillPO;
import com.zenronix.enquiry.dao.po.SupQuoteItemPO;
import com.zenronix.enquiry.exceptions.BusinessException;
import com.zenronix.uac.util.GenerateIdUtil;
import com.zenronix.uccext.service.UccSkuQryBySkuIdsAbilityService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 成交通知相关的业务处理
 */
@Service
public class EnquiryDealNoticeBusiServiceImpl implements EnquiryDealNoticeBusiService {

    private static final Logger log = LoggerFactory.getLogger(EnquiryDealNoticeBusiServiceImpl.class);
    /**
     * Reads confirm items by id list, by notice or by confirm id, and updates their execute status
     * when matches are confirmed.
     */
    @Autowired
    DealConfirmItemMapper dealConfirmItemMapper;

    /**
     * Notice header table; holds the deal billing status that dealDealMatchPutShelf checks before
     * accepting code edits.
     */
    @Autowired
    DealNoticeMapper dealNoticeMapper;

    /**
     * Notice item rows, one per confirm item, linked to their header through dealNoticeId.
     */
    @Autowired
    DealNoticeItemMapper dealNoticeItemMapper;

    /**
     * Source of every new id here: notice headers, notice items, match rows and temporary match
     * rows.
     */
    @Autowired
    private GenerateIdUtil idUtil;

    /**
     * Serves both the notice's match rows (selectBy, selectListBy, insert, deleteBy) and the
     * temporary rows tagged with a redisNo (selectMidListBy, insertMidBatch,
     * updateDealMidItemByBatch).
     */
    @Autowired
    DealNoticeMatchMapper dealNoticeMatchMapper;

    @Autowired
    ExecuteBillMapper executeBillMapper;

    /**
     * Quote items supply the initial product codes for a never-matched notice and receive the
     * codes of successful matches.
     */
    @Autowired
    SupQuoteItemMapper supQuoteItemMapper;

    /**
     * Called by dealMatchConfirm only for matched rows whose product status is still waiting for
     * submission or approval.
     */
    @Autowired
    private UccSkuExtensionMatchAbilityService uccSkuExtensionMatchAbilityService;

    /**
     * Looks up agreement SKUs when a match row carries only an agreement code.
     */
    @Autowired
    private AgrQryAgreementSkuByPageAbilityService agrQryAgreementSkuByPageAbilityService;

    /**
     * Looks up SKUs by internal id or external id when a match row carries a product or outside
     * product code.
     */
    @Autowired
    private UccSkuQryBySkuIdsAbilityService uccSkuQryBySkuIdsAbilityService;

    /**
     * Persists the phase and operation logs assembled by saveMatchLog and saveNoticeItemLog.
     */
    @Autowired
    private BaseAllOperLogBusiService baseAllOperLogBusiService;
    /**
     * Used by saveMatchSuccessLog to move fully matched execute items to status "2013".
     */
    @Autowired
    private EnquiryExecuteItemBusiService executeItemBusiService;

    /**
     * Issues the notice code; a non-success reply aborts saveDealNotice with an exception.
     */
    @Autowired
    private SeqCodeCreateBusiService seqCodeCreateBusiService;

    /**
     * Converts raw confirm-item rows into the quote-plan item view returned by
     * queryNoticeQuoteItemList.
     */
    @Autowired
    private EnquiryDealConfirmDetailBusiService enquiryDealConfirmDetailBusiService;

    /**
     * 保存成交通知
     *
     * @param reqBO
     * @return
     */
    @Override
    public EnquiryDealNoticeRspBO saveDealNotice(EnquiryDealNoticeReqBO reqBO) {
        // The response stays at the error code until every supplier group is saved, so each early
        // return reports failure with its own description.
        EnquiryDealNoticeRspBO rspBO = new EnquiryDealNoticeRspBO();
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
        String errorMsg = "保存成交确认通知失败";

        //查询成交明细信息
        List<Long> confirmItemIdList = reqBO.getConfirmItemIdList();
        // An empty id list returns an error response without touching the database or throwing.
        if (CollUtil.isEmpty(confirmItemIdList)) {
            rspBO.setRespDesc(errorMsg + ",成交确认明细不能为空！");
            return rspBO;
        }

        DealConfirmItemPO itemPO = new DealConfirmItemPO();
        itemPO.setItemIdList(confirmItemIdList);
        // The rows come back as DealNoticeBusiBO, which the stream below handles through
        // DealNoticePO getters, so their fields can be copied straight into notice items and
        // headers.
        List<DealNoticeBusiBO> confirmItemPOList = dealConfirmItemMapper.selectItemBy(itemPO);
        if (CollUtil.isEmpty(confirmItemPOList)) {
            rspBO.setRespDesc(errorMsg + ",成交确认明细不存在！");
            return rspBO;
        }

        // Past this point failures throw BusinessException instead of returning, and this generic
        // description remains only if a caller inspects the response.
        rspBO.setRespDesc(errorMsg);

        Long executeId = reqBO.getExecuteId();
        // The execute bill supplies the notice name and receives the notice flag at the end of
        // each group.
        ExecuteBillPO executeBillPO = executeBillMapper.selectByPrimaryKey(executeId);
        if(executeBillPO == null){
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR,"执行单查询失败");
        }

        //分开成交通知
        Map<Long, List<DealNoticeBusiBO>> confirmItemMap = confirmItemPOList.stream().sorted(Comparator.comparing(DealNoticePO::getQuotedEffectiveTime,Comparator.nullsLast(Date::compareTo))).collect(Collectors.groupingBy(DealNoticePO::getSupplierId));
        for (Map.Entry<Long, List<DealNoticeBusiBO>> entry : confirmItemMap.entrySet()) {

            List<DealNoticeBusiBO> groupList = entry.getValue();
            // One notice id per supplier group, shared by the header and all its items.
            Long noticeId = idUtil.nextId();

            //拼装明细信息
            BigDecimal sum = BigDecimal.ZERO;
            List<Long> executeItemIdList = new ArrayList<>();
            for (DealNoticeBusiBO dealConfirmItemPO : groupList) {
                DealNoticeItemPO dealNoticeItemPO = new DealNoticeItemPO();
                // Copies every like-named field from the confirm row; the id, parent notice id and
                // delete flag set next overwrite whatever was copied.
                BeanUtil.copyProperties(dealConfirmItemPO,dealNoticeItemPO);
                dealNoticeItemPO.setDealNoticeItemId(idUtil.nextId());
                dealNoticeItemPO.setDealNoticeId(noticeId);
                dealNoticeItemPO.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
                sum = sum.add(BigDecimalUtils.ifNullSet0(dealNoticeItemPO.getDealMoney()));
                // Items are inserted one by one before the header exists and before the notice
                // code is requested.
                dealNoticeItemMapper.insert(dealNoticeItemPO);
                // Execute item ids feed both phase logs for this group; two confirm items on the
                // same execute item add it twice.
                executeItemIdList.add(dealConfirmItemPO.getExecuteItemId());
            }

            //拼装主表信息
            DealNoticePO dealNoticePO = new DealNoticePO();
            // The header starts as a copy of the group's first row, which the earlier sort makes
            // the one with the earliest effective time.
            BeanUtil.copyProperties(CollUtil.getFirst(groupList),dealNoticePO);
            // Reverses the quoteTime ordering and takes its head, so the header's quoteTime comes
            // from the row at the top of that descending order rather than from the first row
            // copied above.
            List<DealNoticeBusiBO> timePOList = groupList.stream().unordered().sorted(Comparator.comparing(DealNoticePO::getQuoteTime,Comparator.nullsLast(Date::compareTo)).reversed()).collect(Collectors.toList());
            DealNoticePO maxTimePO = CollUtil.getFirst(timePOList);
            dealNoticePO.setQuoteTime(maxTimePO.getQuoteTime());

            //成交通知编码
            CodeEnquiryReqBO codeEnquiryReqBO = new CodeEnquiryReqBO();
            // Fixed parameter code and system id sent to the sequence service; both are passed
            // exactly as written.
            codeEnquiryReqBO.setParaCode("4001");
            codeEnquiryReqBO.setSystemId("ENQURIY");
            CodeEnquiryRspBO codeEnquiryRspBO = seqCodeCreateBusiService.createSeqCode(codeEnquiryReqBO);
            // Only a success reply leads to the header insert and logging; any other code throws
            // with the service's own description.
            if(EnquiryRspConstant.RESP_CODE_SUCCESS.equals(codeEnquiryRspBO.getRespCode())){
                String codeStr = codeEnquiryRspBO.getDocCode();
                dealNoticePO.setDealNoticeCode(codeStr);
                // Notice name is the execute bill's name followed by a fixed suffix.
                dealNoticePO.setDealNoticeName(executeBillPO.getExecuteName() + "成交通知");
                dealNoticePO.setDealNoticeId(noticeId);
                dealNoticePO.setDealMoney(sum);
                dealNoticePO.setCreateTime(new Date());
                dealNoticePO.setDealConfirmReviewId(reqBO.getDealConfirmReviewId());
                // Status "1" is the only state in which dealDealMatchPutShelf accepts code edits
                // for this notice.
                dealNoticePO.setDealBillStatus("1");
                dealNoticePO.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);

                dealNoticeMapper.insert(dealNoticePO);

                // saveMatchLog reads the notice id from the request and throws without it, so the
                // id must be stored here first; on the next group it is overwritten with that
                // group's id.
                reqBO.setDealNoticeId(noticeId);

                //保存匹配流程信息
                String workCode = EnquiryEnumConstant.BasPhaseStatusEnum.WORKING.getCode();
                // Mode 0 gives the execute phase an entry with next step WAITING_CONFIRM and gives
                // the demander phase next step WAITING_MATCH.
                saveMatchLog(reqBO, executeId, executeItemIdList, workCode,0);

                // Writes a second demander-phase record at step Ten for the same execute items.
                saveNoticeItemLog(reqBO,dealNoticePO,executeItemIdList,workCode);

                //标识执行单为成交通知阶段
                ExecuteBillPO record = new ExecuteBillPO();
                record.setExecuteId(executeId);
                record.setNoticeFlag((byte)1);
                executeBillMapper.updateByPrimaryKeySelective(record);
            } else {
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "创建编号失败：" + codeEnquiryRspBO.getRespDesc());
            }

        }

        // Success is reported only after every supplier group has produced its header, items and
        // logs.
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("保存成交确认通知成功");
        return rspBO;
    }

    /**
     * 成交通知查询
     *
     * @param reqBO
     * @return
     */
    @Override
    public EnquiryDealNoticePageRspBO queryNoticeList(EnquiryDealNoticeQueryReqBO reqBO) {
        DealNoticeBusiReqBO dealNoticeBusiReqBO = new DealNoticeBusiReqBO();
        // Copies paging and filter fields first; the branches below then add the scope that
        // decides which notices are visible.
        BeanUtil.copyProperties(reqBO, dealNoticeBusiReqBO);

        EnquiryDealNoticePageRspBO busiRspBO = new EnquiryDealNoticePageRspBO();
        // 若为采购单位管理员或联合采购单位管理员，表示可查询PC端菜单【商城询价寻源管理】下的单据，只需要将机构id存入
        if(new Integer(1).equals(reqBO.getQryMemuFlag()) && "0".equals(reqBO.getIsProfessionalOrgExt())){
            dealNoticeBusiReqBO.setQryAllFlag(1);
        }else if("2".equals(reqBO.getIsProfessionalOrgExt())){
            dealNoticeBusiReqBO.setQueryType(3);
            dealNoticeBusiReqBO.setSupplierId(reqBO.getSupId());
        } else{
            // Without any user type the caller can see nothing, so a success response with no rows
            // is returned before querying.
            List<String> userTypeList = EnquiryCommonUtil.getUserType(reqBO,reqBO.getPermission());
            if(CollUtil.isEmpty(userTypeList)){
                busiRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
                busiRspBO.setRespDesc("查询结果为空！");
                return busiRspBO;
            }
            dealNoticeBusiReqBO.setExecuteUserId(String.valueOf(reqBO.getUserId()));
            dealNoticeBusiReqBO.setExecuteOrgIdList(CollUtil.newArrayList(reqBO.getOrgId()));
            dealNoticeBusiReqBO.setExecuteDepartId(String.valueOf(reqBO.getCompanyId()));
            dealNoticeBusiReqBO.setUserTypeList(userTypeList);
        }
        // The mapper fills this Page during the query, and its totals are read back after the rows
        // are built.
        Page<DealNoticePO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        // Raw SQL ordering: newest first, then by notice code descending for notices created at
        // the same time.
        dealNoticeBusiReqBO.setOrderBy("create_time DESC,deal_notice_code desc");
        List<DealNoticePO> noticePOList = dealNoticeMapper.selectByCondtion(dealNoticeBusiReqBO, page);

        if (CollectionUtils.isEmpty(noticePOList)) {
            busiRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
            busiRspBO.setRespDesc("查询结果为空！");
            return busiRspBO;
        }

        List<EnquiryDealNoticeBO> rows = new ArrayList<>();
        // Sequence numbers restart at 1 on every page, since num begins at 1 for each call.
        int num = 1;
        for (DealNoticePO dealNoticePO : noticePOList) {
            EnquiryDealNoticeBO noticeBO = new EnquiryDealNoticeBO();
            BeanUtil.copyProperties(dealNoticePO, noticeBO);
            noticeBO.setExecuteTypeStr(EnquiryEnumConstant.ExecuteTypeEnum.getDesc(noticeBO.getExecuteType()));
            noticeBO.setDealBillStatusStr(EnquiryEnumConstant.DealNoticeStatusEnum.getDesc(noticeBO.getDealBillStatus()));
            noticeBO.setSeqNumber(num);
            rows.add(noticeBO);
            num++;
        }

        // With both "2" and "3" in the status list, the second check runs later and tabId ends up
        // 3.
        if (reqBO.getStatusList() != null && reqBO.getStatusList().contains("2")) {
            busiRspBO.setTabId(2);
        }
        if (reqBO.getStatusList() != null && reqBO.getStatusList().contains("3")) {
            busiRspBO.setTabId(3);
        }
        busiRspBO.setRows(rows);
        // total holds the page count and recordsTotal the row count.
        busiRspBO.setTotal(page.getTotalPages());
        busiRspBO.setRecordsTotal(page.getTotalCount());
        busiRspBO.setPageNo(page.getPageNo());
        busiRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        busiRspBO.setRespDesc("通知分页查询成功！");
        return busiRspBO;
    }


    /**
     * 成交通知详情查询
     *
     * @param reqBO
     * @return
     */
    @Override
    public EnquiryDealNoticeDeatilRspBO queryNoticeDetail(EnquiryDealNoticeQueryReqBO reqBO) {
        Long noticeId = reqBO.getDealNoticeId();

        DealNoticeBusiReqBO dealNoticeBusiReqBO = new DealNoticeBusiReqBO();
        dealNoticeBusiReqBO.setDealNoticeId(noticeId);
        // Single-argument overload that returns one header instead of a paged list.
        DealNoticePO noticePO = dealNoticeMapper.selectByCondtion(dealNoticeBusiReqBO);

        EnquiryDealNoticeDeatilRspBO busiRspBO = new EnquiryDealNoticeDeatilRspBO();
        if (noticePO == null) {
            busiRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
            busiRspBO.setRespDesc("查询结果为空！");
            return busiRspBO;
        }

        // Status text is derived from the stored code after the copy, so the copied code and its
        // description match.
        BeanUtil.copyProperties(noticePO, busiRspBO);
        busiRspBO.setDealBillStatusStr(EnquiryEnumConstant.DealNoticeStatusEnum.getDesc(noticePO.getDealBillStatus()));


        // Totals are queried with the same notice-id request used for the header.
        DealQuateTotalBusiBO totalBusiBO = dealNoticeMapper.selectTotalBy(dealNoticeBusiReqBO);
        EnquiryQuateTotalBO totalBO = new EnquiryQuateTotalBO();
        // Header fields are copied first and totals second, so where names overlap the totals
        // query supplies the value.
        BeanUtil.copyProperties(noticePO,totalBO);
        BeanUtil.copyProperties(totalBusiBO,totalBO);

        totalBO.setDealTypeStr(EnquiryEnumConstant.ConfirmDealTypeEnum.getDesc(totalBO.getDealType()));
        // The totals list always holds exactly this one entry.
        List<EnquiryQuateTotalBO> totalList = CollUtil.newArrayList(totalBO);
        busiRspBO.setQuoteTotalList(totalList);

        busiRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        busiRspBO.setRespDesc("通知详情查询成功！");
        return busiRspBO;
    }

    /**
     * 成交通知查询报价明细列表
     *
     * @param reqBO
     * @return
     */
    @Override
    public EnquiryDealConfirmItemPageRspBO queryNoticeQuoteItemList(EnquiryDealNoticeQueryReqBO reqBO) {
        Page<DealConfirmItemBusiBO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        DealConfirmItemPO itemQueryPO = new DealConfirmItemPO();
        itemQueryPO.setDealNoticeId(reqBO.getDealNoticeId());
        // Pages over the confirm items behind the notice; the same Page object provides the totals
        // reported below.
        List<DealConfirmItemBusiBO> quoteItemBusiBOList = dealConfirmItemMapper.selectNoticeExecuteItemBy(itemQueryPO,page);

        EnquiryDealConfirmItemPageRspBO busiRspBO = new EnquiryDealConfirmItemPageRspBO();
        if (CollectionUtils.isEmpty(quoteItemBusiBOList)) {
            busiRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
            busiRspBO.setRespDesc("查询结果为空！");
            return busiRspBO;
        }

        DealConfirmItemBusiReqBO itemBusiReqBO = new DealConfirmItemBusiReqBO();
        BeanUtil.copyProperties(reqBO,itemBusiReqBO);
        itemBusiReqBO.setQuoteItemBusiBOList(quoteItemBusiBOList);
        // Conversion into quote-plan rows is delegated so this list matches the confirm-detail
        // view of the same items.
        List<EnquiryExecuteQuotePlanItemBO> rows = enquiryDealConfirmDetailBusiService.getConfirmItemTransResultList(itemBusiReqBO).getQuotePlanItemBOS();

        //绑定匹配后的商品信息
        if(!StringUtils.isEmpty(reqBO.getRedisNo())){
            DealNoticeMatchPO matchPO = new DealNoticeMatchPO();
            matchPO.setDealNoticeId(reqBO.getDealNoticeId());
            matchPO.setRedisNo(reqBO.getRedisNo());
            List<DealNoticeMatchPO> dealNoticeMatchPOList = dealNoticeMatchMapper.selectMidListBy(matchPO);
            if(!CollectionUtils.isEmpty(dealNoticeMatchPOList)){
                for(EnquiryExecuteQuotePlanItemBO item : rows){
                    for(DealNoticeMatchPO dealNoticeMatchPO : dealNoticeMatchPOList){
                        if(dealNoticeMatchPO.getDealConfirmItemId().longValue() == item.getDealConfirmItemId().longValue()){
                            item.setProductCode(dealNoticeMatchPO.getProductCode());
                            item.setOutsideProductCode(dealNoticeMatchPO.getOutsideProductCode());
                            item.setAgreementItemCode(dealNoticeMatchPO.getAgreementItemCode());
                            item.setUpcCode(dealNoticeMatchPO.getUpcCode());
                            break;
                        }
                    }
                }
            }

        }

        // Totals come from the confirm-item page, not from the temporary rows.
        busiRspBO.setRows(rows);
        busiRspBO.setTotal(page.getTotalPages());
        busiRspBO.setRecordsTotal(page.getTotalCount());
        busiRspBO.setPageNo(page.getPageNo());
        busiRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        busiRspBO.setRespDesc("通知报价明细查询成功！");
        return busiRspBO;
    }

    /**
     * 成交通知明细商品匹配
     *
     * @param reqBO
     * @return
     */
    @Override
    public EnquiryDealNoticeMatchRspBO dealMatchPutShelf(EnquirySupplierDealConfirmReqBO reqBO) {

        Long dealNoticeId = reqBO.getDealNoticeId();
        if(dealNoticeId == null){
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR,"成交通知id不能为空");
        }

        //先查询成交确认明细
        List<EnquirySupplierConfirmItemBo> confirmItemBoList = reqBO.getConfirmItemList();
        if(CollUtil.isEmpty(confirmItemBoList)){
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR,"成交明细不能为空");
        }
        // Only the confirm item ids are taken from the request; the codes to validate come from
        // the temporary rows loaded below.
        List<Long> confirmItemIdList = confirmItemBoList.stream().map(EnquirySupplierConfirmItemBo::getDealConfirmItemId).collect(Collectors.toList());
        DealConfirmItemPO confirmItemQueryPO = new DealConfirmItemPO();
        confirmItemQueryPO.setItemIdList(confirmItemIdList);
        List<DealConfirmItemPO> confirmItemPOList = dealConfirmItemMapper.selectListBy(confirmItemQueryPO);
        if(CollUtil.isEmpty(confirmItemPOList)){
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR,"成交明细都不存在");
        }
        //成交确认明细都是同一个账单下的，因此各个值可以用第一条进行计算
        DealConfirmItemPO dealConfirmItemPO = CollUtil.getFirst(confirmItemPOList);
        ExecuteBillPO executeBillPO = executeBillMapper.selectByPrimaryKey(dealConfirmItemPO.getExecuteId());
        // toMap throws IllegalStateException if the query returns the same confirm item id twice.
        Map<Long,DealConfirmItemPO> confrimMap = confirmItemPOList.stream().collect(Collectors.toMap(DealConfirmItemPO::getDealConfirmItemId,i->i));

        //查询匹配结果
        List<DealNoticeMatchPO> matchPOList = new ArrayList<>();
        //校验的商品类型
        int checkSkuType = 1;
        int checkAgreeType = 2;
        // 从临时表查询出成交明细
        DealNoticeMatchPO qryMatchPO = new DealNoticeMatchPO();
        qryMatchPO.setDealNoticeId(reqBO.getDealNoticeId());
        qryMatchPO.setRedisNo(reqBO.getRedisNo());
        // Every temporary row under this notice and redisNo must belong to a confirm item in the
        // request; for example, temp rows for items 11 and 12 with only 11 requested throws for
        // 12.
        List<DealNoticeMatchPO> dealNoticeMatchPOList = dealNoticeMatchMapper.selectMidListBy(qryMatchPO);
        for(DealNoticeMatchPO dealNoticeMatchPO : dealNoticeMatchPOList){
            Long confirmItemId = dealNoticeMatchPO.getDealConfirmItemId();
            DealConfirmItemPO confirmItemPO = confrimMap.get(confirmItemId);
            if(confirmItemPO == null){
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR,"成交明细【" + confirmItemId + "】不存在");
            }
            String productCode = dealNoticeMatchPO.getProductCode();
            String outProductCode = dealNoticeMatchPO.getOutsideProductCode();
            String agreementItemCode = dealNoticeMatchPO.getAgreementItemCode();

            // Stamps notice, execute bill and execute item onto the temporary row so it can be
            // inserted as a match row later.
            dealNoticeMatchPO.setDealNoticeId(dealNoticeId);
            dealNoticeMatchPO.setExecuteId(confirmItemPO.getExecuteId());
            dealNoticeMatchPO.setExecuteCode(executeBillPO.getExecuteCode());
            //执行单明细id
            Long executeItemId = confirmItemPO.getExecuteItemId();
            dealNoticeMatchPO.setExecuteItemId(executeItemId);

            //按照商品代码查询
            if(StrUtil.isNotBlank(productCode)){
                dealNoticeMatchPO.setQueryType(checkSkuType);
            } else if(StrUtil.isNotBlank(outProductCode)){
                dealNoticeMatchPO.setQueryType(checkSkuType);
            } else if(StrUtil.isNotBlank(agreementItemCode)){
                //按照协议编码查询
                dealNoticeMatchPO.setQueryType(checkAgreeType);
            }else {
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR,"物项【" + executeItemId + "】请输入商品编码、外部商品编码、协议编码！");
            }
            matchPOList.add(dealNoticeMatchPO);
        }

        // Every row was given a query type above, so each lands in exactly one group.
        Map<Integer,List<DealNoticeMatchPO>> matchMap = matchPOList.stream().collect(Collectors.groupingBy(DealNoticeMatchPO::getQueryType));
        Byte success = EnquiryConstant.DealMatchResult.SUCCESS.byteValue();
        Byte fail = EnquiryConstant.DealMatchResult.FAIL.byteValue();

        //校验商品
        String errorMsg = "未匹配到商品/物项";
        for(Map.Entry<Integer,List<DealNoticeMatchPO>> entry : matchMap.entrySet()){
            //商品类型
            int queryType = entry.getKey();
            List<DealNoticeMatchPO> matchTypeList = entry.getValue();
            // Validators set matchResult on every row they receive, so each row has a result
            // before the insert below reads it.
            if (queryType == checkSkuType) {
                //查询商品
                getSkuMatchResultList(reqBO, executeBillPO, errorMsg, success, fail, matchTypeList);

            } else if (queryType == checkAgreeType) {
                //查询协议
                getAgreeMatchResultList(reqBO, errorMsg, success, fail, matchTypeList);
            }
        }

        //匹配成功保存关系
        //先删除掉已经存在的明细
        DealNoticeMatchPO matchDelPO = new DealNoticeMatchPO();
        // Match rows are replaced wholesale: all existing rows of the notice are deleted before
        // the validated set is inserted.
        matchDelPO.setDealNoticeId(dealNoticeId);
        dealNoticeMatchMapper.deleteBy(matchDelPO);

        //保存明细
        Map<Long,DealNoticeMatchPO> confirmMap = new HashMap<>();

        for(DealNoticeMatchPO matchPO : matchPOList){
            // Each insert gets a fresh match id; only rows whose result is SUCCESS are remembered
            // for the quote-item write-back.
            matchPO.setDealMatchId(idUtil.nextId());
            if(EnquiryConstant.DealMatchResult.SUCCESS.byteValue() == matchPO.getMatchResult().byteValue()){
                confirmMap.put(matchPO.getDealConfirmItemId(),matchPO);
            }
            // Every row is stored as unconfirmed; dealMatchConfirm later marks them confirmed.
            matchPO.setMatchStatus(EnquiryConstant.ConfirmMatchResultFlag.FAIL.byteValue());
            dealNoticeMatchMapper.insert(matchPO);
        }
        //重新关联询报价计划明细里，实现关联商品
        if (CollUtil.isNotEmpty(confirmMap)) {
            DealConfirmItemPO confirmQueryPO = new DealConfirmItemPO();
            confirmQueryPO.setItemIdList(new ArrayList<>(confirmMap.keySet()));
            List<DealConfirmItemPO> confirmItemList = dealConfirmItemMapper.selectListBy(confirmQueryPO);
            Map<Long, DealNoticeMatchPO> supQuoteItemMap = new HashMap<>();
            for (DealConfirmItemPO dealConfirm : confirmItemList) {
                Long confirmItemId = dealConfirm.getDealConfirmItemId();
                DealNoticeMatchPO matchPO = confirmMap.get(confirmItemId);
                // Keyed by quote item id; if two confirm items point at the same quote item, the
                // later one's codes win.
                supQuoteItemMap.put(dealConfirm.getQuoteItemId(), matchPO);

            }
            SupQuoteItemPO itemQueryPO = new SupQuoteItemPO();
            itemQueryPO.setQuoteItemIdList(new ArrayList<>(supQuoteItemMap.keySet()));
            List<SupQuoteItemPO> supQuoteItemPOList = supQuoteItemMapper.selectListBy(itemQueryPO);
            for (SupQuoteItemPO supQuoteItemPO : supQuoteItemPOList) {
                Long quoteItemId = supQuoteItemPO.getQuoteItemId();
                DealNoticeMatchPO newItem = supQuoteItemMap.get(quoteItemId);
                // The quote item takes all four codes from its matched row, including the sku id
                // the validator stored as productCode.
                supQuoteItemPO.setProductCode(newItem.getProductCode());
                supQuoteItemPO.setOutsideProductCode(newItem.getOutsideProductCode());
                supQuoteItemPO.setAgreementItemCode(newItem.getAgreementItemCode());
                supQuoteItemPO.setUpcCode(newItem.getUpcCode());
                supQuoteItemMapper.updateByPrimaryKeySelective(supQuoteItemPO);
            }
        }

        // The reply carries the first view of the new match rows, paged with the request's page
        // number and size.
        EnquiryDealNoticeQueryReqBO noticeQueryReqBO = new EnquiryDealNoticeQueryReqBO();
        noticeQueryReqBO.setDealNoticeId(dealNoticeId);
        noticeQueryReqBO.setPageNo(reqBO.getPageNo());
        noticeQueryReqBO.setPageSize(reqBO.getPageSize());
        EnquiryDealNoticeMatchPageRspBO matchPageRspBO = queryMatchList(noticeQueryReqBO);

        //返回数据
        EnquiryDealNoticeMatchRspBO matchRspBO = new EnquiryDealNoticeMatchRspBO();
        matchRspBO.setMatchPageRspBO(matchPageRspBO);
        matchRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        matchRspBO.setRespDesc("匹配商品完成！");
        return matchRspBO;
    }

    private void getSkuMatchResultList(EnquirySupplierDealConfirmReqBO reqBO, ExecuteBillPO executeBillPO, String errorMsg, Byte success, Byte fail, List<DealNoticeMatchPO> matchTypeList) {

        // The supplier id is compared with each SKU's vendor below, so it is required before any
        // remote call.
        if(reqBO.getSupId() == null){
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR,"供应商户id【supId】不能为空");
        }
        //查询商品
        List<UccSkuIdAndExtIdBO> skuList = new ArrayList<>();
        // One lookup entry per row; a productCode that is not numeric makes Long.parseLong throw
        // NumberFormatException instead of a BusinessException.
        for(DealNoticeMatchPO dealNoticeMatchPO : matchTypeList){
            UccSkuIdAndExtIdBO uccSkuIdAndExtIdBO = new UccSkuIdAndExtIdBO();
            if(StrUtil.isNotBlank(dealNoticeMatchPO.getProductCode())){
                uccSkuIdAndExtIdBO.setSkuId(Long.parseLong(dealNoticeMatchPO.getProductCode()));
            }
            if(StrUtil.isNotBlank(dealNoticeMatchPO.getOutsideProductCode())){
                uccSkuIdAndExtIdBO.setExtSkuId(dealNoticeMatchPO.getOutsideProductCode());
            }
            skuList.add(uccSkuIdAndExtIdBO);
        }
        UccSkuQryBySkuIdsAbilityReqBO uccSkuQryBySkuIdsAbilityReqBO = new UccSkuQryBySkuIdsAbilityReqBO();
        BeanUtil.copyProperties(reqBO,uccSkuQryBySkuIdsAbilityReqBO);
        uccSkuQryBySkuIdsAbilityReqBO.setSourceCode(executeBillPO.getExecuteCode());
        uccSkuQryBySkuIdsAbilityReqBO.setSkuIdAndExtIdList(skuList);
        // Page size equals the number of lookups, so one page can cover every requested SKU.
        uccSkuQryBySkuIdsAbilityReqBO.setPageSize(skuList.size());
        UccSkuQryBySkuIdsAbilityRspBO skuQryBySkuIdsAbilityRspBO = uccSkuQryBySkuIdsAbilityService.qryBySkuIdAndExtIds(uccSkuQryBySkuIdsAbilityReqBO);
        List<UccSkuQryBySkuIdsBO> skuQryBySkuIdsBOList = skuQryBySkuIdsAbilityRspBO.getRows();

        // An empty result fails the whole call, while a partial result only marks the missing rows
        // as failed below.
        if(CollUtil.isEmpty(skuQryBySkuIdsBOList)){
            String rspError = "查询商品失败，" + skuQryBySkuIdsAbilityRspBO.getRespDesc();
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR,rspError);
        }

        //转换定位查询键值对
        Map<String,UccSkuQryBySkuIdsBO> skuMap = new HashMap<>();
        for(UccSkuQryBySkuIdsBO uccSkuQryBySkuIdsBO : skuQryBySkuIdsBOList){
            skuMap.put(String.valueOf(uccSkuQryBySkuIdsBO.getSkuId()),uccSkuQryBySkuIdsBO);
            skuMap.put(String.valueOf(uccSkuQryBySkuIdsBO.getExtSkuId()),uccSkuQryBySkuIdsBO);
        }

        //校验
        for(DealNoticeMatchPO dealNoticeMatchPO : matchTypeList){
            // Uses the same priority as the query-type choice, so a row with both codes is looked
            // up by product code only.
            String matchCode = getMatchCode(dealNoticeMatchPO.getProductCode(),dealNoticeMatchPO.getOutsideProductCode());

            if(!skuMap.containsKey(matchCode)){
                dealNoticeMatchPO.setMatchResult(fail);
                dealNoticeMatchPO.setRemarks(errorMsg);
            }else {
                UccSkuQryBySkuIdsBO skuQryBySkuIdsBO = skuMap.get(matchCode);
                log.info("本单位信息" + reqBO.getSupId() + ";商品供应商信息为：" + skuQryBySkuIdsBO.getVendorId());
                // A blank SKU status means the service returned a reason instead of a usable SKU,
                // which becomes the row's remark.
                if(StrUtil.isBlank(skuQryBySkuIdsBO.getSkuStatus())){
                    dealNoticeMatchPO.setMatchResult(fail);
                    dealNoticeMatchPO.setRemarks(skuQryBySkuIdsBO.getFailReason());
                    continue;
                }
                // The SKU must belong to the calling supplier; otherwise the row fails with the
                // code in the remark.
                if(!reqBO.getSupId().equals(skuQryBySkuIdsBO.getVendorId())){
                    dealNoticeMatchPO.setMatchResult(fail);
                    dealNoticeMatchPO.setRemarks("编码【" + matchCode + "】对应的商品不属于本供应商！");
                    continue;
                }
                //审核状态自动变成已完成，
                //此处判断状态还需校验
                String skuStatus = skuQryBySkuIdsBO.getSkuStatus();
                // Only statuses "15", "4", "1", "2" and "3" count as a match; any other status
                // fails the row.
                boolean matchOkStatue = "15".equals(skuStatus) || "4".equals(skuStatus)
                        || "1".equals(skuStatus) || "2".equals(skuStatus) || "3".equals(skuStatus);
                if(matchOkStatue){
                    //设置商品信息
                    //商品状态
                    String productStatus = EnquiryCommonUtil.getProductStatus(skuStatus);
                    dealNoticeMatchPO.setProductStatus(Byte.valueOf(productStatus));
                    dealNoticeMatchPO.setSkuName(skuQryBySkuIdsBO.getSkuName());

                    if(skuQryBySkuIdsBO.getSkuPrice() != null){
                        // Price is scaled down by 10000 to two decimals with half-up rounding:
                        // 1234550 becomes 123.46 and 1234500 becomes 123.45.
                        BigDecimal multiple = new BigDecimal(10000);
                        dealNoticeMatchPO.setSalePrice(new BigDecimal(skuQryBySkuIdsBO.getSkuPrice().longValue()).divide(multiple,2,BigDecimal.ROUND_HALF_UP));
                    }

                    // Stores the internal SKU id even when the match was found by outside code, so
                    // later steps and the quote write-back see the internal id.
                    dealNoticeMatchPO.setProductCode(String.valueOf(skuQryBySkuIdsBO.getSkuId()));

                    dealNoticeMatchPO.setSupplierShopId(skuQryBySkuIdsBO.getSupplierShopId());

                    dealNoticeMatchPO.setMatchResult(success);
                }else {
                    dealNoticeMatchPO.setMatchResult(fail);
                    dealNoticeMatchPO.setRemarks("编码【" + matchCode + "】对应的商品不为待提交、待审批、待上架或已上架！");
                }
            }
        }
    }

    private void getAgreeMatchResultList(EnquirySupplierDealConfirmReqBO reqBO, String errorMsg, Byte success, Byte fail, List<DealNoticeMatchPO> matchTypeList) {

        if(reqBO.getSupId() == null){
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR,"供应商户id【supId】不能为空");
        }
        List<Long> agreementIds = new ArrayList<>();
        for(DealNoticeMatchPO dealNoticeMatchPO : matchTypeList){
            String agreeId = dealNoticeMatchPO.getAgreementItemCode();
            // Any non-numeric agreement code aborts the whole call before the remote query.
            if(NumberUtil.isLong(agreeId)){
                agreementIds.add(Long.parseLong(agreeId));
            }else {
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR,"协议编码【" + agreeId + "】不存在！");
            }
        }
        AgrQryAgreementSkuByPageAbilityReqBO agrQryAgreementSkuByPageAbilityReqBO = new AgrQryAgreementSkuByPageAbilityReqBO();
        BeanUtil.copyProperties(reqBO, agrQryAgreementSkuByPageAbilityReqBO);
        agrQryAgreementSkuByPageAbilityReqBO.setPageQueryFlag(false);
        // All agreement codes go into one unpaged query.
        agrQryAgreementSkuByPageAbilityReqBO.setAgreementSkuIds(agreementIds);
        //查询审核通过的协议
        agrQryAgreementSkuByPageAbilityReqBO.setAgreementStatus(CollUtil.newArrayList(Byte.parseByte("4")));

        AgrQryAgreementSkuByPageAbilityRspBO agrQryAgreementSkuByPageAbilityRspBO = agrQryAgreementSkuByPageAbilityService.qryAgreementSkuByPage(agrQryAgreementSkuByPageAbilityReqBO);
        List<AgrAgreementSkuBO> agrAgreementSkuBOList = agrQryAgreementSkuByPageAbilityRspBO.getRows();

        // As with SKUs, an empty result fails the whole call and partial results only fail the
        // missing rows.
        if(CollUtil.isEmpty(agrAgreementSkuBOList)){
            String rspError = "查询协议商品失败，" + agrQryAgreementSkuByPageAbilityRspBO.getRespDesc();
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR,rspError);
        }
        Map<String,AgrAgreementSkuBO> agreeMap = new HashMap<>();
        for(AgrAgreementSkuBO agrAgreementSkuBO : agrAgreementSkuBOList){
            // Keys are the service's agreement SKU ids as strings and lookups use the raw code, so
            // "007" is queried as 7 but not found under key "7" and the row is marked failed.
            agreeMap.put(String.valueOf(agrAgreementSkuBO.getAgreementSkuId()),agrAgreementSkuBO);
        }

        for(DealNoticeMatchPO dealNoticeMatchPO : matchTypeList){
            String agreeId = dealNoticeMatchPO.getAgreementItemCode();
            if(!agreeMap.containsKey(agreeId)){
                dealNoticeMatchPO.setMatchResult(fail);
                dealNoticeMatchPO.setRemarks(errorMsg);
            }else {
                AgrAgreementSkuBO agrAgreementSkuBO = agreeMap.get(agreeId);
                log.info("本单位信息" + reqBO.getSupId() + ";商品供应商信息为：" + agrAgreementSkuBO.getVendorId());
                // The agreement SKU must belong to the calling supplier, otherwise the row fails.
                if(!reqBO.getSupId().equals(agrAgreementSkuBO.getVendorId())){
                    dealNoticeMatchPO.setMatchResult(fail);
                    dealNoticeMatchPO.setRemarks("协议编码【" + agreeId + "】对应的商品不属于本供应商！");
                    continue;
                }
                dealNoticeMatchPO.setSkuName(agrAgreementSkuBO.getItemName());
                if(agrAgreementSkuBO.getSalePrice() != null){
                    BigDecimal multiple = new BigDecimal(10000);
                    // Same conversion as SKU prices: divided by 10000 and rounded half-up to two
                    // decimals.
                    dealNoticeMatchPO.setSalePrice(new BigDecimal(agrAgreementSkuBO.getSalePrice().longValue()).divide(multiple,2,BigDecimal.ROUND_HALF_UP));
                }
                // Keeps the agreement SKU id so the match row points at the exact agreement item.
                dealNoticeMatchPO.setAgreementSkuId(agrAgreementSkuBO.getAgreementSkuId());
                dealNoticeMatchPO.setMatchResult(success);
            }
        }
    }

    /**
     * Picks the lookup key with the same priority as the query-type choice: product code, then
     * outside code, else an empty string.
     */
    private String getMatchCode(String skuId,String extSkuId){
        String skuCode = "";
        if(StrUtil.isNotBlank(skuId)){
            skuCode = skuId;
        } else if(StrUtil.isNotBlank(extSkuId)){
            skuCode = extSkuId;
        }
        return skuCode;
    }

    /**
     * 成交通知明细商品确认
     *
     * @param reqBO
     * @return
     */
    @Override
    public EnquiryDealNoticeRspBO dealMatchConfirm(EnquirySupplierDealConfirmReqBO reqBO) {
        Long dealNoticeId = reqBO.getDealNoticeId();
        if(dealNoticeId == null){
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR,"成交通知id不能为空");
        }
        // Both the id and the header are required; the header supplies the execute bill, notice
        // code and confirm id used below.
        DealNoticePO noticePO = dealNoticeMapper.selectByPrimaryKey(dealNoticeId);
        if(noticePO == null){
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR,"成交通知不存在");
        }
        ExecuteBillPO executeBillPO = executeBillMapper.selectByPrimaryKey(noticePO.getExecuteId());

        //确认商品时，要先判断是否还有未匹配的商品
        DealNoticeMatchPO matchPO = new DealNoticeMatchPO();
        matchPO.setDealNoticeId(reqBO.getDealNoticeId());
        // Passes page number -1 with the request's page size and checks every row returned.
        Page<DealNoticeMatchBusiBO> page = new Page<>(-1, reqBO.getPageSize());
        List<DealNoticeMatchBusiBO> matchPOList = dealNoticeMatchMapper.selectBy(matchPO,page);

        int failCount = 0;
        List<DealNoticeMatchBusiBO> noAuditMatchList = new ArrayList<>();
        // Rows with null productStatus or null matchResult are neither queued nor counted as
        // failures.
        for(DealNoticeMatchBusiBO noticeMatchPO : matchPOList){
            if(noticeMatchPO.getProductStatus() != null){
                int productStatus =  noticeMatchPO.getProductStatus();
                if(EnquiryConstant.MatchProductStatus.WAITING_APPROVAL.intValue() == productStatus
                        || EnquiryConstant.MatchProductStatus.WAITING_SUBMIT.intValue() == productStatus){
                    noAuditMatchList.add(noticeMatchPO);
                }
            }
            if(noticeMatchPO.getMatchResult() != null){
                int matchResult = noticeMatchPO.getMatchResult();
                if(EnquiryConstant.DealMatchResult.SUCCESS.intValue() != matchResult){
                    failCount++;
                }
            }
            // Each row is marked confirmed and updated before the failure check, so these updates
            // are issued even when the method then throws.
            noticeMatchPO.setMatchStatus(EnquiryConstant.ConfirmMatchResultFlag.SUCCESS.byteValue());
            //保存已经确认标识
            dealNoticeMatchMapper.updateByPrimaryKeySelective(noticeMatchPO);
        }
        // A single non-success row stops confirmation before any remote call or status change.
        if(failCount > 0){
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR,"有匹配失败的上架信息，匹配未完成");
        }
        if(CollUtil.isNotEmpty(noAuditMatchList)){
            List<String> skuIdList = new ArrayList<>();
            List<String> extSkuIdList = new ArrayList<>();
            // Empty strings keep the two lists in step, so position i in both joined strings
            // refers to the same row: rows (1001, none) and (none, X7) give "1001," and ",X7".
            for(DealNoticeMatchBusiBO noticeMatchPO : noAuditMatchList){
                if(noticeMatchPO.getProductCode() == null){
                    skuIdList.add("");
                }else {
                    skuIdList.add(noticeMatchPO.getProductCode());
                }
                if(noticeMatchPO.getOutsideProductCode() == null){
                    extSkuIdList.add("");
                }else {
                    extSkuIdList.add(noticeMatchPO.getOutsideProductCode());
                }
            }
            String sourceCode = executeBillPO.getExecuteCode();
            String skuIds = CollUtil.join(skuIdList,",");
            String extSkuIds = CollUtil.join(extSkuIdList,",");
            String demandUnitName = executeBillPO.getExecuteOrgName();
            Integer quoteNumber = executeBillPO.getSubmitQuoteNumber();
            String source = "1";
            if(quoteNumber != null && quoteNumber>1){
                source = "2";
            }

            UccSkuExtensionMatchAbilityReqBO uccSkuExtensionMatchAbilityReqBO = new UccSkuExtensionMatchAbilityReqBO();
            BeanUtil.copyProperties(reqBO,uccSkuExtensionMatchAbilityReqBO);
            uccSkuExtensionMatchAbilityReqBO.setSkuIds(skuIds);
            uccSkuExtensionMatchAbilityReqBO.setExtSkuIds(extSkuIds);
            uccSkuExtensionMatchAbilityReqBO.setSourceCode(sourceCode);
            uccSkuExtensionMatchAbilityReqBO.setDemandUnitName(demandUnitName);
            uccSkuExtensionMatchAbilityReqBO.setDealNoticeId(noticePO.getDealNoticeId());
            uccSkuExtensionMatchAbilityReqBO.setDealNoticeCode(noticePO.getDealNoticeCode());
            // The extension match service receives the joined codes together with the bill code,
            // demander org name and notice id and code.
            UccSkuExtensionMatchAbilityRspBO uccSkuExtensionMatchAbilityRspBO = uccSkuExtensionMatchAbilityService.uccSkuMatch(uccSkuExtensionMatchAbilityReqBO);
            // A non-success reply aborts confirmation with the service's description.
            if(!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(uccSkuExtensionMatchAbilityRspBO.getRespCode())){
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR,uccSkuExtensionMatchAbilityRspBO.getRespDesc());
            }
        }
        //成功后的后续流程
        DealNoticeItemPO dealNoticeItemPO = new DealNoticeItemPO();
        dealNoticeItemPO.setDealNoticeId(noticePO.getDealNoticeId());
        // Walks from the notice's items to their confirm items so that all of them, not only the
        // pending ones, move to status "2013".
        List<DealNoticeItemPO> dealNoticeItemList = dealNoticeItemMapper.selectBy(dealNoticeItemPO);
        List<Long> confirmItemIdList = dealNoticeItemList.stream().map(DealNoticeItemPO::getDealConfirmItemId).collect(Collectors.toList());
        DealConfirmItemPO dealConfirmItemPO = new DealConfirmItemPO();
        dealConfirmItemPO.setItemIdList(confirmItemIdList);
        List<DealConfirmItemPO> confirmItemList = dealConfirmItemMapper.selectListBy(dealConfirmItemPO);
        List<Long> executeItemIdList = new ArrayList<>();
        for(DealConfirmItemPO confirmItem : confirmItemList){
            confirmItem.setExecuteStatus("2013");
            dealConfirmItemMapper.updateByPrimaryKeySelective(confirmItem);
            executeItemIdList.add(confirmItem.getExecuteItemId());
        }

        EnquiryDealNoticeReqBO dealNoticeReqBO = new EnquiryDealNoticeReqBO();
        // saveMatchLog needs dealNoticeId on this request and throws without it, so it must come
        // across in this copy from the confirm request; the confirm id comes from the header.
        BeanUtil.copyProperties(reqBO,dealNoticeReqBO);
        dealNoticeReqBO.setDealConfirmId(noticePO.getDealConfirmId());
        //保存确认成功日志
        saveMatchSuccessLog(dealNoticeReqBO,executeItemIdList,executeBillPO.getExecuteId());
        EnquiryDealNoticeRspBO dealNoticeRspBO = new EnquiryDealNoticeRspBO();
        dealNoticeRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        dealNoticeRspBO.setRespDesc("匹配结果确认成功！");
        return dealNoticeRspBO;
    }

    /**
     * 成交通知明细查询
     *
     * @param reqBO
     * @return
     */
    @Override
    public EnquiryDealNoticeMatchPageRspBO queryMatchList(EnquiryDealNoticeQueryReqBO reqBO) {
        Long dealNoticeId = reqBO.getDealNoticeId();

        // The notice id is mandatory because the query must never return match rows across
        // notices.
        if(dealNoticeId == null){
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR,"成交通知id不能为空");
        }

        DealNoticeMatchPO matchPO = new DealNoticeMatchPO();
        matchPO.setDealNoticeId(reqBO.getDealNoticeId());
        Page<DealNoticeMatchBusiBO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        // The mapper fills the Page, whose totals are returned with the rows.
        List<DealNoticeMatchBusiBO> matchPOList = dealNoticeMatchMapper.selectBy(matchPO,page);

        EnquiryDealNoticeMatchPageRspBO busiRspBO = new EnquiryDealNoticeMatchPageRspBO();
        if (CollUtil.isEmpty(matchPOList)) {
            busiRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
            busiRspBO.setRespDesc("查询结果为空！");
            return busiRspBO;
        }

        List<EnquiryDealNoticeMatchBO> rows = new ArrayList<>();
        for (DealNoticeMatchBusiBO noticeMatchPO : matchPOList) {
            EnquiryDealNoticeMatchBO matchBO = new EnquiryDealNoticeMatchBO();
            BeanUtil.copyProperties(noticeMatchPO, matchBO);

            // wxfl and wlbh are each joined with their Str value by "_" only when the code part is
            // present.
            if(matchBO.getWxfl() != null){
                matchBO.setWxflName(matchBO.getWxfl() + "_" +matchBO.getWxflStr());
            }
            if(matchBO.getWlbh() != null){
                matchBO.setWlbhName(matchBO.getWlbh() + "_" +matchBO.getWlbhStr());
            }
            // Result and status codes go through valNull before the enum lookup, so missing values
            // still reach getDesc.
            matchBO.setMatchResultStr(EnquiryEnumConstant.DealMatchResultEnum.getDesc(EnquiryCommonUtil.valNull(matchBO.getMatchResult())));
            matchBO.setProductStatusStr(EnquiryEnumConstant.MatchProductStatusEnum.getDesc(EnquiryCommonUtil.valNull(matchBO.getProductStatus())));
            rows.add(matchBO);
        }

        busiRspBO.setRows(rows);
        busiRspBO.setTotal(page.getTotalPages());
        busiRspBO.setRecordsTotal(page.getTotalCount());
        busiRspBO.setPageNo(page.getPageNo());
        busiRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        busiRspBO.setRespDesc("匹配分页查询成功！");
        return busiRspBO;
    }


    /**
     * 成交通知匹配取消
     *
     * @param reqBO
     * @return
     */
    @Override
    public EnquiryDealNoticeRspBO dealMatchCancel(EnquirySupplierDealConfirmReqBO reqBO) {
        Long dealNoticeId = reqBO.getDealNoticeId();

        if(dealNoticeId == null){
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR,"成交通知id不能为空");
        }

        //先删除掉已经存在的明细
        DealNoticeMatchPO matchDelPO = new DealNoticeMatchPO();
        matchDelPO.setDealNoticeId(dealNoticeId);
        // Removes the notice's match rows through the same deleteBy call that dealMatchPutShelf
        // uses before reinserting.
        dealNoticeMatchMapper.deleteBy(matchDelPO);

        EnquiryDealNoticeRspBO dealNoticeRspBO = new EnquiryDealNoticeRspBO();
        dealNoticeRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        dealNoticeRspBO.setRespDesc("取消匹配成功！");
        return dealNoticeRspBO;
    }

    /**
     * 查询上架周期过期，且仍有未上架匹配信息的通知
     *
     * @param reqBO
     * @return
     */
    @Override
    public EnquiryDealNoticeRspBO queryNoPutShelfByTime(EnquiryDealNoticeQueryReqBO reqBO) {
        //查询上架周期时间已到，仍然有未上架的商品
        List<DealNoticePO> noticePOList = dealNoticeMapper.getOverPutShelfList();
        // Notices come from a mapper query whose selection rules are not in this class.
        log.info("超过上架周期:" + JSON.toJSONString(noticePOList));
        List<Long> noMatchList = new ArrayList<>();
        if(CollUtil.isNotEmpty(noticePOList)){
            // Notice ids are deduplicated so each notice is checked once and appears at most once
            // in the result.
            Set<Long> noticeIdSet = noticePOList.stream().map(DealNoticePO::getDealNoticeId).collect(Collectors.toSet());
            DealNoticeMatchPO dealNoticeMatchPO = new DealNoticeMatchPO();
            dealNoticeMatchPO.setDealNoticeIdList(CollUtil.newArrayList(noticeIdSet));
            List<DealNoticeMatchPO> matchList = dealNoticeMatchMapper.selectListBy(dealNoticeMatchPO);
            // Manual grouping of match rows by notice id, equivalent to groupingBy on
            // dealNoticeId.
            Map<Long,List<DealNoticeMatchPO>> matchMap = new HashMap<>();
            if(CollUtil.isNotEmpty(matchList)){
                for(DealNoticeMatchPO matchPO : matchList){
                    Long noticeId = matchPO.getDealNoticeId();
                    List<DealNoticeMatchPO> noticeMatchList;
                    if(matchMap.containsKey(noticeId)){
                        noticeMatchList = matchMap.get(noticeId);
                    }else {
                        noticeMatchList = new ArrayList<>();
                    }
                    noticeMatchList.add(matchPO);
                    matchMap.put(noticeId,noticeMatchList);
                }
            }
            // A notice is reported if any of its rows is not SUCCESS or it has no rows at all:
            // rows [SUCCESS, FAIL] are reported, no rows are reported, all SUCCESS is not.
            for(Long noticeId : noticeIdSet){
                if(matchMap.containsKey(noticeId)){
                    List<DealNoticeMatchPO> noticeMatchList = matchMap.get(noticeId);
                    int failCount = 0;
                    //判断上架失败的明细条目
                    for(DealNoticeMatchPO matchPO : noticeMatchList){
                        int matchResult = matchPO.getMatchResult();
                        if(EnquiryConstant.DealMatchResult.SUCCESS.intValue() != matchResult){
                            failCount++;
                        }
                    }
                    if(failCount > 0){
                        //有未上架商品的通知编号
                        noMatchList.add(noticeId);
                    }
                }else {
                    //有未上架商品的通知编号
                    noMatchList.add(noticeId);
                }
            }
        }
        EnquiryDealNoticeRspBO rspBO = new EnquiryDealNoticeRspBO();
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("查询匹配失败数据完成！");
        // The id list is returned even when empty, with a success code in every case.
        rspBO.setNoticeIdList(noMatchList);
        return rspBO;
    }

    /**
     * 保存匹配确认成功后的流程信息
     * @param reqBO
     * @param executeItemIdList
     * @param executeId
     */
    private void saveMatchSuccessLog(EnquiryDealNoticeReqBO reqBO, List<Long> executeItemIdList, Long executeId){
        Long confirmId = reqBO.getDealConfirmId();

        DealConfirmItemPO confirmItemQueryPO = new DealConfirmItemPO();
        confirmItemQueryPO.setDealConfirmId(confirmId);
        confirmItemQueryPO.setExecuteItemIdList(executeItemIdList);
        // Rows are filtered by confirm id and execute item, not by notice, so confirm items from
        // other notices under the same confirm are included.
        List<DealConfirmItemPO> confirmItemPOList = dealConfirmItemMapper.selectListBy(confirmItemQueryPO);
        // Grouped by execute item, so each item gets one working or finished verdict from all its
        // confirm rows.
        Map<Long,List<DealConfirmItemPO>> confrimMap = confirmItemPOList.stream().collect(Collectors.groupingBy(DealConfirmItemPO::getExecuteItemId));
        //完成或进行中成交明细
        List<Long> workIngList = new ArrayList<>();
        List<Long> finishList = new ArrayList<>();
        for(Map.Entry<Long,List<DealConfirmItemPO>> entry : confrimMap.entrySet()){
            Long executeItem = entry.getKey();
            List<DealConfirmItemPO> itemList = entry.getValue();
            // dealMatchConfirm has just set this notice's rows to "2013", so a "2014" count can
            // only come from other rows under the same confirm id and execute item.
            String waitMatch = "2014";
            Map<String, Long> nameMap = itemList.stream().collect(Collectors.groupingBy(DealConfirmItemPO::getExecuteStatus, Collectors.counting()));
            Long wailtCount = 0L;
            if(nameMap.containsKey(waitMatch)){
                wailtCount = nameMap.get(waitMatch);
            }
            // Execute item 5 with statuses [2013, 2014] stays in progress, while item 6 with
            // [2013, 2013] is finished.
            if(wailtCount > 0){
                //待匹配大于0那就是进行中
                workIngList.add(executeItem);
            }else {
                //否则就是完成
                finishList.add(executeItem);
            }
        }
        // In-progress items are logged in mode 1, which keeps them at next step WAITING_CONFIRM
        // without an operation log.
        if(CollUtil.isNotEmpty(workIngList)){
            //进行中记录1
            saveMatchLog(reqBO, executeId, workIngList, EnquiryEnumConstant.BasPhaseStatusEnum.WORKING.getCode(),1);
        }
        // Finished items are logged in mode 2, which adds the TYPE2101 operation log, and their
        // execute items are then set to "2013".
        if(CollUtil.isNotEmpty(finishList)){
            //完成记录2
            saveMatchLog(reqBO, executeId, finishList, EnquiryEnumConstant.BasPhaseStatusEnum.FINISH.getCode(),2);
            UpdateExecuteItemStatusReqBO executeItemStatusReqBO = UpdateExecuteItemStatusReqBO.builder().executeItemIdList(finishList)
                    .executeStatus("2013")
                    .planExecuteUpdateType(null)
                    .planExecuteStatus(null).build();
            EnquiryExecuteItemRspBO itemRspBO = executeItemBusiService.updateExecuteItemStatus(executeItemStatusReqBO);
            // A failed status update aborts with the item service's description.
            if(!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(itemRspBO.getRespCode())){
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR,itemRspBO.getRespDesc());
            }
        }


    }


    /**
     * 保存匹配相关的流程信息
     * @param reqBO
     * @param executeId
     * @param executeItemIdList
     * @param demanderStatus
     * @param matchResult 0-保存通知时，1-匹配进行中，2-匹配完成
     */
    private void saveMatchLog(EnquiryDealNoticeReqBO reqBO,Long executeId,List<Long> executeItemIdList,String demanderStatus,int matchResult){

        // The notice id is read from the request, so callers must set it before calling, as
        // saveDealNotice does.
        Long noticeId = reqBO.getDealNoticeId();
        if(noticeId == null){
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR,"成交通知书id不能为空");
        }
        DealNoticePO dealNoticePO = dealNoticeMapper.selectByPrimaryKey(noticeId);

        //========================= 执行单流程 =========================
        String executeStatus = EnquiryEnumConstant.BasPhaseStatusEnum.WORKING.getCode();
        BasePhaseReqBO executePhaseReqBO = new BasePhaseReqBO();
        BeanUtil.copyProperties(reqBO,executePhaseReqBO);
        // Execute-bill phase: business type "1", step SIX, related to the execute id.
        executePhaseReqBO.setBusiType("1");//执行单流程
        executePhaseReqBO.setStepNum(EnquiryConstant.BasPhaseExecute.SIX);
        executePhaseReqBO.setRelateId(executeId.toString());
        executePhaseReqBO.setStatus(executeStatus);

        // Only notice creation (mode 0) adds a phase item to the execute-bill record, pointing to
        // WAITING_CONFIRM.
        if(matchResult == 0){

            List<BasePhaseItemBO> basePhaseItemBOList = new ArrayList<>();
            BasePhaseItemBO basePhaseItemBO = new BasePhaseItemBO();
            basePhaseItemBO.setDealBusId(dealNoticePO.getDealNoticeId());
            basePhaseItemBO.setDealBusCode(dealNoticePO.getDealNoticeCode());
            BeanUtil.copyProperties(reqBO, basePhaseItemBO);
            // Supplier fields are set after the bean copy, so the header's supplier wins over any
            // same-named request fields.
            basePhaseItemBO.setSupplierId(dealNoticePO.getSupplierId());
            basePhaseItemBO.setSupplierName(dealNoticePO.getSupplierName());
            String nextStep = EnquiryEnumConstant.NextStepStatusEnum.WAITING_CONFIRM.getCode();
            basePhaseItemBO.setNextStep(nextStep);
            basePhaseItemBOList.add(basePhaseItemBO);

            executePhaseReqBO.setPhaseItemList(basePhaseItemBOList);
        }

        //======================== 采购商流程 ==========================
        BasePhaseReqBO demanderPhaseReqBO = new BasePhaseReqBO();
        BeanUtil.copyProperties(reqBO, demanderPhaseReqBO);
        // Demander phase: business type "2", step NINE, for the given execute items with the
        // caller's status.
        demanderPhaseReqBO.setBusiType("2");//采购商流程
        demanderPhaseReqBO.setStepNum(EnquiryConstant.BasPhaseCompete.NINE);
        demanderPhaseReqBO.setExecuteItemIdList(executeItemIdList);

        demanderPhaseReqBO.setStatus(demanderStatus);

        List<BasePhaseItemBO> basePhaseItemBOList = new ArrayList<>();
        BasePhaseItemBO basePhaseItemBO = new BasePhaseItemBO();
        basePhaseItemBO.setDealBusId(dealNoticePO.getDealNoticeId());
        basePhaseItemBO.setDealBusCode(dealNoticePO.getDealNoticeCode());
        BeanUtil.copyProperties(reqBO, basePhaseItemBO);
        basePhaseItemBO.setSupplierId(dealNoticePO.getSupplierId());
        basePhaseItemBO.setSupplierName(dealNoticePO.getSupplierName());
        // Mode 0 points the demander to WAITING_MATCH; modes 1 and 2 point to WAITING_CONFIRM.
        String nextStep = EnquiryEnumConstant.NextStepStatusEnum.WAITING_MATCH.getCode();
        if(matchResult==1||matchResult==2){
            nextStep = EnquiryEnumConstant.NextStepStatusEnum.WAITING_CONFIRM.getCode();
        }

        basePhaseItemBO.setNextStep(nextStep);
        basePhaseItemBOList.add(basePhaseItemBO);
        demanderPhaseReqBO.setPhaseItemList(basePhaseItemBOList);

        //=============================log====================
        BaseAllOperLogReqBO allOperLogReqBO  = null;
        // Only mode 2 adds an operation log entry; otherwise a null entry is passed on.
        if(matchResult==2){
            allOperLogReqBO = new BaseAllOperLogReqBO();
            BeanUtil.copyProperties(reqBO, allOperLogReqBO);
            allOperLogReqBO.setOperateBusiEnum(EnquiryEnumConstant.AllOperateBusiEnum.TYPE2101);
            allOperLogReqBO.setExecuteItemIdList(executeItemIdList);
        }

        // All three parts go to the log service in one request, and a non-success reply aborts the
        // caller's flow.
        EnquiryLogReqBO enquiryLogReqBO = EnquiryLogReqBO.builder().executePhaseReqBO(executePhaseReqBO).demanderPhaseReqBO(demanderPhaseReqBO).allOperLogReqBO(allOperLogReqBO).build();
        BaseAllOperLogRspBO logRspBO = baseAllOperLogBusiService.saveAllOperateLog(enquiryLogReqBO);
        if(!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(logRspBO.getRespCode())){
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR,logRspBO.getRespDesc());
        }
    }

    /**
     * 保存成交通知后的流程
     * @param reqBO
     * @param dealNoticePO
     * @param executeItemIdList
     * @param demanderStatus
     */
    private void saveNoticeItemLog(EnquiryDealNoticeReqBO reqBO,DealNoticePO dealNoticePO,List<Long> executeItemIdList,String demanderStatus){
        //======================== 采购商流程 ==========================
        BasePhaseReqBO demanderPhaseReqBO = new BasePhaseReqBO();
        // Demander-phase record at step Ten for a newly created notice, with next step
        // WAITING_CONFIRM.
        BeanUtil.copyProperties(reqBO, demanderPhaseReqBO);
        demanderPhaseReqBO.setBusiType("2");//采购商流程
        demanderPhaseReqBO.setStepNum(EnquiryConstant.BasPhaseCompete.Ten);
        demanderPhaseReqBO.setExecuteItemIdList(executeItemIdList);

        demanderPhaseReqBO.setStatus(demanderStatus);

        List<BasePhaseItemBO> basePhaseItemBOList = new ArrayList<>();
        BasePhaseItemBO basePhaseItemBO = new BasePhaseItemBO();
        basePhaseItemBO.setDealBusId(dealNoticePO.getDealNoticeId());
        basePhaseItemBO.setDealBusCode(dealNoticePO.getDealNoticeCode());
        BeanUtil.copyProperties(reqBO, basePhaseItemBO);
        basePhaseItemBO.setSupplierId(dealNoticePO.getSupplierId());
        basePhaseItemBO.setSupplierName(dealNoticePO.getSupplierName());
        String nextStep = EnquiryEnumConstant.NextStepStatusEnum.WAITING_CONFIRM.getCode();

        basePhaseItemBO.setNextStep(nextStep);
        basePhaseItemBOList.add(basePhaseItemBO);
        demanderPhaseReqBO.setPhaseItemList(basePhaseItemBOList);

        // Only the demander part is filled; the execute-bill phase and operation log are passed as
        // null.
        EnquiryLogReqBO enquiryLogReqBO = EnquiryLogReqBO.builder().executePhaseReqBO(null).demanderPhaseReqBO(demanderPhaseReqBO).allOperLogReqBO(null).build();
        BaseAllOperLogRspBO logRspBO = baseAllOperLogBusiService.saveAllOperateLog(enquiryLogReqBO);
        if(!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(logRspBO.getRespCode())){
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR,logRspBO.getRespDesc());
        }
    }

    /**
     * 获取成交通知商品匹配的redisNo
     * @param reqBO
     * @return
     */
    @Override
    public GetDealNoticeRedisNoRspBO getDealNoticeRedisNo(GetDealNoticeRedisNoReqBO reqBO){
        GetDealNoticeRedisNoRspBO rspBO = new GetDealNoticeRedisNoRspBO();
        // A missing notice returns an error response instead of throwing.
        DealNoticePO dealNoticePO = dealNoticeMapper.selectByPrimaryKey(reqBO.getDealNoticeId());
        if(dealNoticePO == null){
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc("成交通知不存在!");
            return rspBO;
        }

        //根据通知主键删除中间表的数据
        DealNoticeMatchPO dealNoticeMatchPO = new DealNoticeMatchPO();
        dealNoticeMatchPO.setDealNoticeId(reqBO.getDealNoticeId());
        // Clears rows for this notice through deleteByCondition before the new snapshot is
        // written.
        dealNoticeMatchMapper.deleteByCondition(dealNoticeMatchPO);

        //生成redis唯一标识
        String redisNo = UUID.randomUUID().toString();

        // 成交通知明细匹配商品临时表新增
        List<DealNoticeMatchPO> addDealNoticeMatchPOList = new ArrayList<>();
        //根据成交通知id获取成交通知匹配商品表中的数据
        DealNoticeMatchPO matchPO = new DealNoticeMatchPO();
        matchPO.setDealNoticeId(reqBO.getDealNoticeId());
        // Existing match rows are reused as the snapshot, each with a new temporary id and the new
        // tag.
        List<DealNoticeMatchPO> dealNoticeMatchPOList = dealNoticeMatchMapper.selectListBy(matchPO);
        for(DealNoticeMatchPO addMatchPO : dealNoticeMatchPOList){
            addMatchPO.setDealMatchMidId(idUtil.nextId());
            addMatchPO.setRedisNo(redisNo);
            addDealNoticeMatchPOList.add(addMatchPO);
        }

        //如果成交通知没有进行过匹配商品，则需要到询价明细中获取含有成交明细id的商品
        if(CollectionUtils.isEmpty(addDealNoticeMatchPOList)){
            //根据成交通知查询成交通知明细
            DealNoticeItemPO dealNoticeItemPO = new DealNoticeItemPO();
            dealNoticeItemPO.setDealNoticeId(reqBO.getDealNoticeId());
            List<DealNoticeItemPO> dealNoticeItemPOList = dealNoticeItemMapper.selectBy(dealNoticeItemPO);

            //根据报价Id获取报价明细表中的数据
            SupQuoteItemPO qrySupQuoteItemPO = new SupQuoteItemPO();
            qrySupQuoteItemPO.setQuoteId(dealNoticePO.getQuoteId());
            List<SupQuoteItemPO> supQuoteItemPOList = supQuoteItemMapper.selectListBy(qrySupQuoteItemPO);

            for(DealNoticeItemPO dealNoticeItem :dealNoticeItemPOList){
                // 1. 成交通知商品
                DealNoticeMatchPO addMatchPO = new DealNoticeMatchPO();
                BeanUtil.copyProperties(dealNoticeItem, addMatchPO);

                // 2. 成交通知商品中的商品编码从报价明细中取过来
                for(SupQuoteItemPO supQuoteItemPO : supQuoteItemPOList){
                    // Codes come from the quote item with the same quoteItemId; with no such quote
                    // item the row keeps whatever the notice item copy gave it.
                    if(supQuoteItemPO.getQuoteItemId().longValue() == dealNoticeItem.getQuoteItemId().longValue()){
                        addMatchPO.setProductCode(supQuoteItemPO.getProductCode());
                        addMatchPO.setOutsideProductCode(supQuoteItemPO.getOutsideProductCode());
                        addMatchPO.setAgreementItemCode(supQuoteItemPO.getAgreementItemCode());
                        addMatchPO.setUpcCode(supQuoteItemPO.getUpcCode());
                        break;
                    }
                }
                addMatchPO.setDealMatchMidId(idUtil.nextId());
                addMatchPO.setRedisNo(redisNo);
                addDealNoticeMatchPOList.add(addMatchPO);
            }
        }

        // Every snapshot row is written in one batch call.
        dealNoticeMatchMapper.insertMidBatch(addDealNoticeMatchPOList);

        rspBO.setRedisNo(redisNo);
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 成交通知明细商品匹配(临时)
     * @param reqBO
     * @return
     */
    @Override
    public EnquiryDealNoticeMatchRspBO dealDealMatchPutShelf(EnquirySupplierDealConfirmReqBO reqBO){
        EnquiryDealNoticeMatchRspBO rspBO = new EnquiryDealNoticeMatchRspBO();

        DealNoticePO dealNoticePO = dealNoticeMapper.selectByPrimaryKey(reqBO.getDealNoticeId());

        // Edits are accepted only while the notice still has the status "1" it was created with.
        if(dealNoticePO == null || !"1".equals(dealNoticePO.getDealBillStatus())){
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc("待确认成交通知不存在!");
            return rspBO;
        }

        // 从临时表查询出成交明细
        DealNoticeMatchPO matchPO = new DealNoticeMatchPO();
        matchPO.setDealNoticeId(reqBO.getDealNoticeId());
        matchPO.setRedisNo(reqBO.getRedisNo());
        // Temporary rows must already exist for this notice and tag, so getDealNoticeRedisNo has
        // to run first.
        List<DealNoticeMatchPO> dealNoticeMatchPOList = dealNoticeMatchMapper.selectMidListBy(matchPO);
        if(CollectionUtils.isEmpty(dealNoticeMatchPOList)){
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc("成交通知明细临时明细信息不存在!");
            return rspBO;
        }

        //  更新中间表数据的编码信息
        List<DealNoticeMatchPO> list = new ArrayList<>();
        // Each request item overwrites all four codes, nulls included, on the first temporary row
        // with its confirm item id; request items with no such row are ignored.
        for(EnquirySupplierConfirmItemBo item : reqBO.getConfirmItemList()){
            for(DealNoticeMatchPO dealNoticeMatchPO : dealNoticeMatchPOList){
                if(dealNoticeMatchPO.getDealConfirmItemId().longValue() == item.getDealConfirmItemId().longValue()){
                    dealNoticeMatchPO.setProductCode(item.getProductCode());
                    dealNoticeMatchPO.setOutsideProductCode(item.getOutsideProductCode());
                    dealNoticeMatchPO.setAgreementItemCode(item.getAgreementItemCode());
                    dealNoticeMatchPO.setUpcCode(item.getUpcCode());
                    list.add(dealNoticeMatchPO);
                    break;
                }
            }
        }
        if(CollUtil.isNotEmpty(list)){
            // The batch update is scoped by the tag, so other snapshots of the same notice keep
            // their codes.
            dealNoticeMatchMapper.updateDealMidItemByBatch(list,reqBO.getRedisNo());
        }

        // Success is reported even when no request item matched a temporary row.
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成交通知明细更新成功");
        return rspBO;
    }
}
