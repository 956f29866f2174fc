/*
 * Handles a supplier's quotation submission for an execution bill. It loads the bill, checks its
 * status and quote window, and rejects the supplier if any demand org on the staged lines has
 * blacklist tags for it. It then runs the enquiry branch (type "1") or the bidding branch (type
 * "2"). Each branch sums the staged mid-table lines into a total amount and a longest delivery
 * time, checks prices against earlier quotes, writes the lines into quote items, marks the quote
 * as submitted and replaces its attachments. Some failures set an error code on the shared
 * response, which submitQuotation turns into a BusinessException, and others throw directly. After
 * a submission passes, the bill's count of submitting suppliers is refreshed, and bidding bills
 * get a fresh next-round quote copied from this one.
 */
package com.zenronix.enquiry.busi.impl;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.db.Page;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.enquiry.api.bo.CurrentQuotationPackBO;
import com.zenronix.enquiry.api.bo.EnquriyOrgSupTagBO;
import com.zenronix.enquiry.api.bo.SubmitQuotationBillReqBO;
import com.zenronix.enquiry.api.bo.SubmitQuotationBillRspBO;
import com.zenronix.enquiry.busi.api.SubmitQuotationBillBusiService;
import com.zenronix.enquiry.busi.impl.plan.BlackSupinfoCommonService;
import com.zenronix.enquiry.constant.EnquiryCommonUtil;
import com.zenronix.enquiry.constant.EnquiryConstant;
import com.zenronix.enquiry.constant.EnquiryEnumConstant;
import com.zenronix.enquiry.constant.EnquiryGenerateIdUtil;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.dao.BasFileInfoMapper;
import com.zenronix.enquiry.dao.ExecuteBillMapper;
import com.zenronix.enquiry.dao.ExecuteItemMapper;
import com.zenronix.enquiry.dao.ExecutePackMapper;
import com.zenronix.enquiry.dao.SupQuoteItemMapper;
import com.zenronix.enquiry.dao.SupQuoteItemMidMapper;
import com.zenronix.enquiry.dao.SupQuoteMapper;
import com.zenronix.enquiry.dao.SupQuotePackMapper;
import com.zenronix.enquiry.dao.po.BasFileInfoPO;
import com.zenronix.enquiry.dao.po.ExecuteBillPO;
import com.zenronix.enquiry.dao.po.ExecuteItemPO;
import com.zenronix.enquiry.dao.po.ExecutePackPO;
import com.zenronix.enquiry.dao.po.SupQuoteItemMidPO;
import com.zenronix.enquiry.dao.po.SupQuoteItemPO;
import com.zenronix.enquiry.dao.po.SupQuotePO;
import com.zenronix.enquiry.dao.po.SupQuotePackPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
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

/**
 * @Description: 提交报价ServiceImpl
 */
@Service
public class SubmitQuotationBillBusiServiceImpl implements SubmitQuotationBillBusiService {

    private static final Logger log = LoggerFactory.getLogger(SubmitQuotationBillBusiServiceImpl.class);
    /**
     * Holds the staged quote lines. They are queried by execute id, quote id and redis number, and
     * read before anything is written into the quote item table.
     */
    @Autowired
    private SupQuoteItemMidMapper supQuoteItemMidMapper;

    @Autowired
    private SupQuoteItemMapper supQuoteItemMapper;

    @Autowired
    private SupQuoteMapper supQuoteMapper;

    @Autowired
    private ExecuteBillMapper executeBillMapper;

    @Autowired
    private ExecuteItemMapper executeItemMapper;

    @Autowired
    private BasFileInfoMapper basFileInfoMapper;

    /**
     * Stores per-pack totals for a quote. The bidding branch updates these rows, and
     * addQuotationBill copies them into the next round.
     */
    @Autowired
    private SupQuotePackMapper supQuotePackMapper;

    @Autowired
    private ExecutePackMapper executePackMapper;


    /**
     * Supplies the ids of the attachment rows. The next-round quote, pack and item rows get their
     * ids from Sequence.getInstance() instead.
     */
    @Autowired
    private EnquiryGenerateIdUtil sequence;


    /**
     * Returns blacklist tags in a map whose keys are built as demandOrgId + "_" + supplierId, the
     * form checkSupBlack uses to look them up.
     */
    @Autowired
    private BlackSupinfoCommonService blackSupinfoCommonService;
    /**
     * Runs the whole submission. Checks that only set an error code return the response as is,
     * before any write. Branch errors that come back through rspBO are raised as BusinessException
     * once the branch returns.
     */
    @Override
    public SubmitQuotationBillRspBO submitQuotation(SubmitQuotationBillReqBO reqBO) {
        // The response starts as success and is passed by reference to the helpers. They may
        // overwrite the code and description, and the check after the branch reads them back.
        SubmitQuotationBillRspBO rspBO = new SubmitQuotationBillRspBO();
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");

        //查询执行单
        ExecuteBillPO executeBillPO = executeBillMapper.selectByPrimaryKey(reqBO.getExecuteId());
        // A missing bill returns an error response rather than throwing, so nothing has been
        // written at this point.
        if (executeBillPO == null) {
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc("执行单不存在!");
            return rspBO;
        }

        //判断执行单是否在报价中且在报价时间内
        Date now = new Date();
        // The bill passes only with status "2003" and with the current time inside the quote
        // window. Because before() and after() are strict, a submission at exactly the end or
        // start instant is allowed. For example, with an end of 10:00:00.000 and a current time
        // equal to it, before() is false and the check passes.
        if (!"2003".equals(executeBillPO.getExecuteStatus()) || executeBillPO.getQuoteEndTime().before(now) || executeBillPO.getQuoteStartTime().after(now)) {
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc("执行单状态不在报价中或不在报价时间内!");
            return rspBO;
        }


        // checkSupBlack returns null when the supplier may submit. On failure it returns the same
        // rspBO, with the error and the blacklist tags set, so this return hands back the
        // filled-in response.
        SubmitQuotationBillRspBO rspBO1=checkSupBlack(reqBO, rspBO, executeBillPO);
        if(rspBO1!=null){
            return rspBO1;
        }
        // The row the branch returns was read before its own update, so it still holds the
        // pre-submission round and count. addQuotationBill builds the next round from it.
        SupQuotePO currentQuotePo = null;
        // Any execute type other than "1" or "2" is rejected before either branch runs, so no
        // quote data is touched.
        if ("1".equals(executeBillPO.getExecuteType())) {
            currentQuotePo = updateQuotationBill(reqBO, executeBillPO, rspBO);
        } else if ("2".equals(executeBillPO.getExecuteType())) {
            currentQuotePo = updateQuotationBiddingBill(reqBO, executeBillPO, rspBO);
        } else {
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc("单据类型不支持!");
            return rspBO;
        }

            // Turns errors reported through rspBO into a BusinessException. These include an
            // already-submitted quote, unquoted items under whole-bill confirmation, and a missing
            // first round. Each of these returns early from the branch, before the branch writes
            // anything.
            if (rspBO.getRespCode().equals(EnquiryRspConstant.RESP_CODE_ERROR)) {
                log.error("提交报价失败:" + rspBO.getRespDesc());
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR,rspBO.getRespDesc());
            }
        // Runs after the branch has set this quote's status, so the returned list of suppliers
        // includes the current supplier. Its size is stored as the bill's submit count; for
        // example, three suppliers with a submitted quote give a count of 3.
        List<Long> supplierIds = supQuoteMapper.selectQuoteCount(reqBO.getExecuteId(), EnquiryConstant.QuoteStatus.YES);
        // The update PO carries only the id and the count, so the selective update leaves the
        // bill's other columns untouched.
        ExecuteBillPO updateExecutePO = new ExecuteBillPO();
        updateExecutePO.setExecuteId(reqBO.getExecuteId());
        updateExecutePO.setSubmitQuoteNumber(supplierIds.size());
        executeBillMapper.updateByPrimaryKeySelective(updateExecutePO);

        //竞价执行单报价后生成下一轮最新行信息
        if ("2".equals(executeBillPO.getExecuteType())) {
            // Only bidding bills get a next-round quote. It is built from the pre-update row, with
            // the contact fields the bidding branch copied onto it.
            addQuotationBill(executeBillPO,currentQuotePo);
        }

        return rspBO;
    }

    /**
     * Loads every staged line for this quote and looks up each line's execute item to get its
     * demand org. It then asks the blacklist service for tags per org and this quote's supplier.
     * Returns the error-filled rspBO if any line's org has tags, and null otherwise.
     */
    private SubmitQuotationBillRspBO checkSupBlack(SubmitQuotationBillReqBO reqBO, SubmitQuotationBillRspBO rspBO, ExecuteBillPO executeBillPO){
        //提交时校验供应商黑名单
        SupQuoteItemMidPO supQuoteItemMidPO = new SupQuoteItemMidPO();
        supQuoteItemMidPO.setExecuteId(reqBO.getExecuteId());
        supQuoteItemMidPO.setQuoteId(reqBO.getQuoteId());
        supQuoteItemMidPO.setRedisNo(reqBO.getRedisNo());
        Page<SupQuoteItemMidPO> page = new Page<>(1, -1);
        List<SupQuoteItemMidPO> supQuoteItemMidPOList = supQuoteItemMidMapper.selectListPageByQuote(supQuoteItemMidPO, page);

        // Collects the item ids so the execute items can be fetched in one list query instead of
        // one query per line.
        List<Long> executeItemIdList = new ArrayList<>();
        for(SupQuoteItemMidPO supQuoteItemMidPO1 :supQuoteItemMidPOList){
            Long executeItemId=supQuoteItemMidPO1.getExecuteItemId();
            executeItemIdList.add(executeItemId);
        }
        Map<Long, ExecuteItemPO> executeItemPOMap = new HashMap<>();
        // With no staged lines the item query is skipped, the org set stays empty and the loops
        // below find no tags.
        if(CollUtil.isNotEmpty(executeItemIdList)){
            ExecuteItemPO record = new ExecuteItemPO();
            record.setExecuteItemIdList(executeItemIdList);
            List<ExecuteItemPO> ExecuteItemPOList = executeItemMapper.getList(record);
            if(CollUtil.isNotEmpty(ExecuteItemPOList)){
                for(ExecuteItemPO executeItemPO:ExecuteItemPOList){
                    executeItemPOMap.put(executeItemPO.getExecuteItemId(), executeItemPO);
                }
            }
        }

        Set<String> orgIdSet = new HashSet<>();
        // Copies each line's demand org onto the staged PO so the key loop further down can read
        // it. Lines whose execute item was not found get no org from this loop.
        for(SupQuoteItemMidPO supQuoteItemMidPO1 : supQuoteItemMidPOList){
            Long executeItemId=supQuoteItemMidPO1.getExecuteItemId();
            ExecuteItemPO executeItemPO = executeItemPOMap.get(executeItemId);
            if(executeItemPO!=null){
                String demandOrgId=executeItemPO.getDemandOrgId();
                supQuoteItemMidPO1.setDemandOrgId(executeItemPO.getDemandOrgId());
                orgIdSet.add(demandOrgId);
            }
        }

        // The supplier id comes from the stored quote row, not from the request. An unknown quote
        // id stops the check with an error response.
        SupQuotePO supQuotePO=supQuoteMapper.selectByPrimaryKey(reqBO.getQuoteId());
        if (supQuotePO == null) {
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc("报价单不存在!");
            return rspBO;
        }

        Long supplierId=supQuotePO.getSupplierId();
        // The map is keyed by the org and the supplier joined with an underscore, for example
        // "A01_88" for org A01 and supplier 88.
        Map<String, List<EnquriyOrgSupTagBO>> allOrgBlackMap = blackSupinfoCommonService.getOrgBlackSupMap(orgIdSet,supplierId);
        List<EnquriyOrgSupTagBO> allBlackTagList= new ArrayList<>();
        executeBillPO.getConfirmDealType();

        // Tags are gathered once per line, not once per org. Two lines of the same blacklisted org
        // that has one tag therefore put two entries in the list.
        for(SupQuoteItemMidPO supQuoteItemMidPO1 : supQuoteItemMidPOList){
            String demandOrgId = supQuoteItemMidPO1.getDemandOrgId();
            String key = demandOrgId + "_" + supplierId;
            List<EnquriyOrgSupTagBO> blackList = allOrgBlackMap.get(key);
            if(CollUtil.isNotEmpty(blackList)){
                allBlackTagList.addAll(blackList);
            }

        }
        // The gathered tags go back on the response along with the error, so the caller can see
        // which tags blocked the submission.
        if(CollUtil.isNotEmpty(allBlackTagList)){
            rspBO.setBlackTagList(allBlackTagList);
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc("供应商不可提交报价!");
            return rspBO;
        }
        return null;
    }

    /**
     * The enquiry branch. It validates the submission, sums the staged lines page by page into
     * quote items and checks them against the supplier's latest earlier quote. It then marks this
     * quote submitted and latest, and replaces its attachments. Soft failures return the row read
     * at the start, with rspBO set to an error.
     */
    private SupQuotePO updateQuotationBill(SubmitQuotationBillReqBO reqBO, ExecuteBillPO executeBillPO, SubmitQuotationBillRspBO rspBO) {
        //查询提交的报价单是否已报价(防止重复提交)
        SupQuotePO currentQuotePo = supQuoteMapper.selectByPrimaryKey(reqBO.getQuoteId());
        // Guards against a double submit. A quote already in status YES is refused before any
        // write.
        if (currentQuotePo.getQuoteStatus().equals(EnquiryConstant.QuoteStatus.YES)) {
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc("本轮已经完成报价!");
            return currentQuotePo;
        }
        // This filter PO is reused for the count below and for every page query, so all of them
        // see the same set of staged lines.
        SupQuoteItemMidPO supQuoteItemMidPO = new SupQuoteItemMidPO();
        supQuoteItemMidPO.setExecuteId(reqBO.getExecuteId());
        supQuoteItemMidPO.setQuoteId(reqBO.getQuoteId());
        supQuoteItemMidPO.setRedisNo(reqBO.getRedisNo());
        //判断整单确认是否应该存在全部报价才允许提交报价
        if (executeBillPO.getConfirmDealType().equals("3")) {
            Integer quoteItemCount = supQuoteItemMidMapper.selectListCount(supQuoteItemMidPO);
            ExecuteItemPO itemQueryPO = new ExecuteItemPO();
            itemQueryPO.setExecuteId(executeBillPO.getExecuteId());
            Integer billItemCount = executeItemMapper.selectListCount(itemQueryPO);
            if (!quoteItemCount.equals(billItemCount)) {
                rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
                rspBO.setRespDesc("整单确认整单成交所有明细必须报价!");
                return currentQuotePo;
            }
        }
        //查询最近一次报价单
        SupQuotePO checkQuotePO = new SupQuotePO();
        checkQuotePO.setSupplierId(reqBO.getSupId());
        checkQuotePO.setQuoteStatus(EnquiryConstant.QuoteStatus.YES);
        checkQuotePO.setHisStatus(EnquiryConstant.QuoteHisStatus.LATEST);
        checkQuotePO.setExecuteId(executeBillPO.getExecuteId());
        List<SupQuotePO> supQuotePOS = supQuoteMapper.selectByCondition(checkQuotePO);
        //首轮未报价时不允许后续轮次报价
        if (executeBillPO.getNeedFirstQuoteFlag().equals(EnquiryConstant.NeedFirstQuoteFlag.NO)) {
            if (CollectionUtils.isEmpty(supQuotePOS) && !currentQuotePo.getQuoteRound().equals(1)) {
                rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
                rspBO.setRespDesc("首轮报价没有报价，不允许继续报价!");
                return currentQuotePo;
            }
        }

        //查询上一次报价明细
        List<SupQuoteItemPO> supQuoteItemPOList = new ArrayList<>();
        // Takes the first matching earlier quote and loads its items. These are the per-line price
        // baselines for priceCheckQuoteItem.
        if (!CollectionUtils.isEmpty(supQuotePOS)) {
            SupQuoteItemPO queryPO = new SupQuoteItemPO();
            queryPO.setQuoteId(supQuotePOS.get(0).getQuoteId());
            supQuoteItemPOList = supQuoteItemMapper.selectListBy(queryPO);
        }

        //统计报价总金额和承诺天数
        BigDecimal quoteMoney = new BigDecimal("0");
        int maxDays = 0;
        // Pages hold 1000 lines. The first call returns page 1 and fills in the page count that
        // decides which block below runs; for example, 2500 lines give 3 pages.
        Page<SupQuoteItemMidPO> page = new Page<>(1, 1000);
        List<SupQuoteItemMidPO> supQuoteItemMidPOList = supQuoteItemMidMapper.selectListPageByQuote(supQuoteItemMidPO, page);
        // With one page (or none) the lines already fetched are used. With no lines the total
        // stays 0 and the longest delivery time stays 0.
        if (page.getTotalPages() <= 1) {
            List<String> priceCheckQuoteItemStrList = new ArrayList<>();
            for (SupQuoteItemMidPO supQuoteItemMidPO1 : supQuoteItemMidPOList) {

                quoteMoney = quoteMoney.add(supQuoteItemMidPO1.getQuoteMoney());
                if (supQuoteItemMidPO1.getPromiseDeliveryDays() != null) {
                    // The quote's delivery time is the longest promised time of any line. Lines
                    // without a value are ignored, so all-null lines give 0.
                    maxDays = Math.max(maxDays, supQuoteItemMidPO1.getPromiseDeliveryDays());
                }

            }

            //校验需求中报价表不为空
            if ("1".equals(executeBillPO.getConfirmDealType()) && !CollectionUtils.isEmpty(supQuoteItemPOList) && !CollectionUtils.isEmpty(supQuoteItemMidPOList)) {
                priceCheckQuoteItemStrList = priceCheckQuoteItem(executeBillPO, supQuoteItemMidPOList, supQuoteItemPOList, rspBO);
            }

            if (!CollectionUtils.isEmpty(priceCheckQuoteItemStrList)) {
                // Every line failure is reported in a single exception, with the messages joined
                // in list form.
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR,"报价提交报价校验错误："+priceCheckQuoteItemStrList);
            }
            //更新报价明细
            if (!CollectionUtils.isEmpty(supQuoteItemMidPOList)) {
                // Writes the staged line values into this quote's item rows in one batch.
                supQuoteItemMapper.updateSupQuoteItemByBatch(supQuoteItemMidPOList, reqBO.getQuoteId());
            }

        }

        // Re-reads from page 1, so the first page is fetched twice in total. Each page is added to
        // the totals, checked and written before the next page is read.
        if (page.getTotalPages() > 1) {
            for (int i = 1; i <= page.getTotalPages(); i++) {
                page.setPageNo(i);
                List<String> priceCheckQuoteItemStrList = new ArrayList<>();
                supQuoteItemMidPOList = supQuoteItemMidMapper.selectListPageByQuote(supQuoteItemMidPO, page);
                for (SupQuoteItemMidPO supQuoteItemMidPO1 : supQuoteItemMidPOList) {

                    quoteMoney = quoteMoney.add(supQuoteItemMidPO1.getQuoteMoney());
                    if (supQuoteItemMidPO1.getPromiseDeliveryDays() != null) {
                        maxDays = Math.max(maxDays, supQuoteItemMidPO1.getPromiseDeliveryDays());
                    }

                }
                //校验需求中报价表不为空
                if ("1".equals(executeBillPO.getConfirmDealType()) && !CollectionUtils.isEmpty(supQuoteItemPOList) && !CollectionUtils.isEmpty(supQuoteItemMidPOList)) {
                    priceCheckQuoteItemStrList = priceCheckQuoteItem(executeBillPO, supQuoteItemMidPOList, supQuoteItemPOList, rspBO);
                }
                if (!CollectionUtils.isEmpty(priceCheckQuoteItemStrList)) {
                    throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR,"报价提交报价校验错误："+priceCheckQuoteItemStrList);
                }
                supQuoteItemMapper.updateSupQuoteItemByBatch(supQuoteItemMidPOList, reqBO.getQuoteId());
            }
        }

        // For deal types other than "1", the new total must be strictly lower than the earlier
        // latest total. For example, an earlier 1000 with a new 1000 is rejected, and 999.99
        // passes.
        if (!"1".equals(executeBillPO.getConfirmDealType())) {
            //总报价金额必须低于上次报价金额
            if (!CollectionUtils.isEmpty(supQuotePOS) && quoteMoney.compareTo(supQuotePOS.get(0).getQuoteMoney()) >= 0) {
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR,"报价提交报价校验错误：" +"报价金额："+ quoteMoney + "不可高于上次报价金额："+supQuotePOS.get(0).getQuoteMoney());
            }
        }


        //更新报价单状态为报价
        SupQuotePO supQuotePO = new SupQuotePO();
        supQuotePO.setQuoteId(reqBO.getQuoteId());
        supQuotePO.setQuoteStatus(EnquiryConstant.QuoteStatus.YES);
        supQuotePO.setHisStatus(EnquiryConstant.QuoteHisStatus.LATEST);
        supQuotePO.setQuoteMoney(quoteMoney);
        supQuotePO.setPromiseDeliveryDays(maxDays);
        supQuotePO.setQuoteTime(new Date());
        supQuotePO.setUpdateUserId(reqBO.getMemIdIn().toString());
        supQuotePO.setUpdateUserName(reqBO.getName());
        supQuotePO.setSupplierContactsName(reqBO.getSupplierContactsName());
        supQuotePO.setSupplierContactsMobile(reqBO.getSupplierContactsMobile());
        supQuotePO.setRemarks(reqBO.getRemarks());
        supQuotePO.setQuoteIp(reqBO.getQuoteIp());
        supQuotePO.setCreateUserId(reqBO.getMemIdIn().toString());
        supQuotePO.setCreateUserName(reqBO.getName());
        // The submit count starts at 1 when the stored count is null, and otherwise goes up by
        // one.
        supQuotePO.setQuoteCount(currentQuotePo.getQuoteCount() == null ? 1 : currentQuotePo.getQuoteCount() + 1);
        // Moves the supplier's quotes on this execution to HIS before this quote's own update.
        // Because the update runs second, this quote ends as LATEST even if the sweep matched it.
        supQuoteMapper.updateQuoteHisStatus(EnquiryConstant.QuoteHisStatus.HIS, currentQuotePo.getSupplierId(), reqBO.getExecuteId(),null);
        supQuoteMapper.updateByPrimaryKeySelective(supQuotePO);

        //附件处理
        basFileInfoMapper.deleteByRelateId(supQuotePO.getQuoteId(), "1004");
        if (!CollectionUtils.isEmpty(reqBO.getFileInfoBoList())) {
            // fastjson serializes the request BOs and parses the JSON back as POs, so fields carry
            // over by matching property names.
            List<BasFileInfoPO> basFileInfoPOS = JSON.parseArray(JSON.toJSONString(reqBO.getFileInfoBoList()), BasFileInfoPO.class);
            for (BasFileInfoPO basFileInfoPO : basFileInfoPOS) {
                basFileInfoPO.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
                basFileInfoPO.setRelateId(supQuotePO.getQuoteId());
                // Each attachment gets a fresh id and this quote as its related id, whatever id
                // the request held.
                basFileInfoPO.setFileinfoId(sequence.nextId());
                basFileInfoPO.setCreateTime(new Date());
                basFileInfoPO.setCreateId(reqBO.getUserId());
                basFileInfoPO.setCreateName(reqBO.getName());
                basFileInfoPO.setBillType("1004");
            }
            basFileInfoMapper.insertBatch(basFileInfoPOS);
        }
        return currentQuotePo;
    }

    /**
     * 竞价执行单提交报价
     *
     * @param reqBO
     * @param executeBillPO
     * @param rspBO
     * @return
     */

    private SupQuotePO updateQuotationBiddingBill(SubmitQuotationBillReqBO reqBO, ExecuteBillPO executeBillPO, SubmitQuotationBillRspBO rspBO) {
        //查询提交的报价单是否已报价(防止重复提交)
        SupQuotePO currentQuotePo = supQuoteMapper.selectByPrimaryKey(reqBO.getQuoteId());
        // The bidding branch uses the same double-submit guard. Its soft failures also come back
        // through rspBO.
        if (currentQuotePo.getQuoteStatus().equals(EnquiryConstant.QuoteStatus.YES)) {
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc("本轮已经完成报价!");
            return currentQuotePo;
        }
        SupQuoteItemMidPO supQuoteItemMidPO = new SupQuoteItemMidPO();
        supQuoteItemMidPO.setExecuteId(reqBO.getExecuteId());
        supQuoteItemMidPO.setQuoteId(reqBO.getQuoteId());
        supQuoteItemMidPO.setRedisNo(reqBO.getRedisNo());
        //判断整单确认是否应该存在全部报价才允许提交报价
        if (executeBillPO.getConfirmDealType().equals("3")) {
            Integer quoteItemCount = supQuoteItemMidMapper.selectListCount(supQuoteItemMidPO);
            ExecuteItemPO itemQueryPO = new ExecuteItemPO();
            itemQueryPO.setExecuteId(executeBillPO.getExecuteId());
            Integer billItemCount = executeItemMapper.selectListCount(itemQueryPO);
            if (!quoteItemCount.equals(billItemCount)) {
                rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
                rspBO.setRespDesc("整单确认整单成交所有明细必须报价!");
                return currentQuotePo;
            }
        }

        //统计报价总金额和承诺天数(使用分批次处理)
        Map<Long, SupQuotePackPO> supQuotePackPOMap = new HashMap<>();
        BigDecimal quoteMoney = new BigDecimal("0");
        int maxDays = 0;
        Page<SupQuoteItemMidPO> page = new Page<>(1, 1000);
        List<SupQuoteItemMidPO> supQuoteItemMidPOList = supQuoteItemMidMapper.selectListPageByQuote(supQuoteItemMidPO, page);
        // Gets one pack id per staged line, so ids repeat for packs with several lines. It is used
        // only as the filter for the pack row query.
        List<Long> packIdList = new ArrayList<>();
        // The new round is one above the highest submitted round among all suppliers on this
        // execution. For example, submitted rounds 1 and 2 give 3. The value stays null when
        // nothing has been submitted yet.
        Integer quoteRound = null;
        if ("2".equals(executeBillPO.getExecuteType())) {
            SupQuotePO qryQuoteQueryPO = new SupQuotePO();
            qryQuoteQueryPO.setExecuteId(currentQuotePo.getExecuteId());
            // Sorting by round, highest first, makes the first row the highest submitted round.
            qryQuoteQueryPO.setOrderBy("quote_round DESC");
            qryQuoteQueryPO.setQuoteStatus(EnquiryConstant.QuoteStatus.YES);
            List<SupQuotePO> supQuotePOList = supQuoteMapper.selectByCondition(qryQuoteQueryPO);
            if (!CollectionUtils.isEmpty(supQuotePOList)) {
                quoteRound = supQuotePOList.get(0).getQuoteRound() + 1;
            }
        }
        // Unlike the enquiry branch, this block needs exactly one page. With zero pages neither
        // block runs and no items are written.
        if (page.getTotalPages() == 1) {
            for (SupQuoteItemMidPO supQuoteItemMidPO1 : supQuoteItemMidPOList) {
                quoteMoney = quoteMoney.add(supQuoteItemMidPO1.getQuoteMoney());
                if (supQuoteItemMidPO1.getPromiseDeliveryDays() != null) {
                    maxDays = Math.max(maxDays, supQuoteItemMidPO1.getPromiseDeliveryDays());
                }
                getPackMoneyMap(supQuotePackPOMap, supQuoteItemMidPO1);
                packIdList.add(supQuoteItemMidPO1.getPackId());
                // Stamps the new round on every staged line before the batch update writes the
                // lines into quote items.
                supQuoteItemMidPO1.setQuoteRound(quoteRound);
            }
            supQuoteItemMapper.updateSupQuoteItemByBatch(supQuoteItemMidPOList, reqBO.getQuoteId());
        }
        // Re-reads from page 1 and adds each page to the totals and the pack sums. Each page is
        // written before the next is read.
        if (page.getTotalPages() > 1) {
            for (int i = 1; i <= page.getTotalPages(); i++) {
                page.setPageNo(i);
                supQuoteItemMidPOList = supQuoteItemMidMapper.selectListPageByQuote(supQuoteItemMidPO, page);
                for (SupQuoteItemMidPO supQuoteItemMidPO1 : supQuoteItemMidPOList) {
                    quoteMoney = quoteMoney.add(supQuoteItemMidPO1.getQuoteMoney());
                    if (supQuoteItemMidPO1.getPromiseDeliveryDays() != null) {
                        maxDays = Math.max(maxDays, supQuoteItemMidPO1.getPromiseDeliveryDays());
                    }
                    getPackMoneyMap(supQuotePackPOMap, supQuoteItemMidPO1);
                    packIdList.add(supQuoteItemMidPO1.getPackId());
                    supQuoteItemMidPO1.setQuoteRound(quoteRound);
                }
                supQuoteItemMapper.updateSupQuoteItemByBatch(supQuoteItemMidPOList, reqBO.getQuoteId());
            }
        }
        //查询执行单包件表
        List<ExecutePackPO> executePackPOS = executePackMapper.selectByExecuteId(reqBO.getExecuteId(), null);
        // Pack lookup by pack id, used for pack codes in messages and for budget amounts.
        Map<Long, ExecutePackPO> packMap = new HashMap<>();
        if (CollUtil.isNotEmpty(executePackPOS)) {
            for (ExecutePackPO executePackPO : executePackPOS) {
                packMap.put(executePackPO.getPackId(), executePackPO);
            }
        }
        // For deal types other than "1", the whole-quote total is compared to one baseline. Method
        // TYPE_1 uses the lowest current quote on the execution, ordered by amount. Method TYPE_2
        // uses this supplier's own most recent current quote.
        if (!"1".equals(executeBillPO.getConfirmDealType())) {
            //1.当前轮次最低全包报价 2.上一轮本供应商 最低全包报价
            if (EnquiryConstant.BiddingDecreaseMethod.OFFER_INCREASE_TYPE_1.equals(executeBillPO.getBiddingDecreaseMethod())) {

                BigDecimal loestQuotePrice = new BigDecimal("0");
                SupQuotePO supQuotePO = new SupQuotePO();
                supQuotePO.setExecuteId(reqBO.getExecuteId());
                supQuotePO.setOrderBy("quote_money");
                List<SupQuotePO> currentQuoteList = supQuoteMapper.selectCurrentQuoteByCondition(supQuotePO);
                // With no current quotes there is no baseline, so the first bid skips the check.
                if (!CollectionUtils.isEmpty(currentQuoteList)) {
                    loestQuotePrice = currentQuoteList.get(0).getQuoteMoney();
                    // priceCheck returns no message when the total passes. Any message becomes the
                    // exception text.
                    String errorStr = priceCheck(executeBillPO, quoteMoney, loestQuotePrice, rspBO);
                    if (!StringUtils.isEmpty(errorStr)) {
                        throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR,errorStr);
                    }
                }
            }
            if (EnquiryConstant.BiddingDecreaseMethod.OFFER_INCREASE_TYPE_2.equals(executeBillPO.getBiddingDecreaseMethod())) {
                BigDecimal lastQuotePrice = new BigDecimal("0");
                SupQuotePO supQuotePO = new SupQuotePO();
                supQuotePO.setExecuteId(reqBO.getExecuteId());
                supQuotePO.setSupplierId(reqBO.getSupId());
                // Ordering by quote time, newest first, makes the first row this supplier's latest
                // current quote.
                supQuotePO.setOrderBy("quote_time desc");
                List<SupQuotePO> currentQuoteList = supQuoteMapper.selectCurrentQuoteByCondition(supQuotePO);

                if (!CollectionUtils.isEmpty(currentQuoteList)) {
                    lastQuotePrice = currentQuoteList.get(0).getQuoteMoney();
                    String errorStr = priceCheck(executeBillPO, quoteMoney, lastQuotePrice, rspBO);
                    if (!StringUtils.isEmpty(errorStr)) {
                        throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR,errorStr);
                    }
                }
            }
        } else {
            //以包件为单位对比最低报价
            if (EnquiryConstant.BiddingDecreaseMethod.OFFER_INCREASE_TYPE_1.equals(executeBillPO.getBiddingDecreaseMethod())) {
                // For deal type "1", each pack is checked on its own against that pack's lowest
                // current quote across suppliers.
                List<CurrentQuotationPackBO> currentQuotationPackBOS = supQuotePackMapper.selectCurrentBiddingQuotation(executeBillPO.getExecuteId(), null, null, 1);
                if (!CollectionUtils.isEmpty(currentQuotationPackBOS)) {
                    for (CurrentQuotationPackBO currentQuotationPackBO : currentQuotationPackBOS) {
                        if (!"1".equals(executeBillPO.getConfirmDealType()) && supQuotePackPOMap.get(currentQuotationPackBO.getPackId()) == null) {
                            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR,("包件" + currentQuotationPackBO.getPackCode() + "未报价!"));
                        }
                        //未报价的包件跳过，只校验已报价包件的金额
                        if (supQuotePackPOMap.get(currentQuotationPackBO.getPackId()) == null) {
                            continue;
                        }
                        // The baseline is the pack's lowest quote, and the value tested is the sum
                        // of this submission's lines in that pack.
                        String errorStr = priceCheck(executeBillPO, supQuotePackPOMap.get(currentQuotationPackBO.getPackId()).getQuotePackMoney(), currentQuotationPackBO.getLowestQuote(), rspBO);
                        if (!StringUtils.isEmpty(errorStr)) {
                            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR,errorStr);
                        }
                    }
                }
            } else if (EnquiryConstant.BiddingDecreaseMethod.OFFER_INCREASE_TYPE_2.equals(executeBillPO.getBiddingDecreaseMethod())) {
                // Passes the supplier id, so each pack's baseline comes from this supplier's own
                // figures rather than the field's lowest.
                List<CurrentQuotationPackBO> currentQuotationPackBOS = supQuotePackMapper.selectCurrentBiddingQuotation(executeBillPO.getExecuteId(), null, reqBO.getSupId(), 1);
                if (!CollectionUtils.isEmpty(currentQuotationPackBOS)) {
                    for (CurrentQuotationPackBO quotePackPO : currentQuotationPackBOS) {
                        Long packId = quotePackPO.getPackId();
                        if (!"1".equals(executeBillPO.getConfirmDealType()) && supQuotePackPOMap.get(packId) == null) {
                            ExecutePackPO executePackPO = packMap.get(packId);
                            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR,("包件" + executePackPO.getPackCode() + "未报价!"));
                        }
                        //未报价的包件跳过，只校验已报价包件的金额
                        if (supQuotePackPOMap.get(packId) == null) {
                            continue;
                        }
                        String errorStr = priceCheck(executeBillPO, supQuotePackPOMap.get(packId).getQuotePackMoney(), quotePackPO.getLowestQuote(), rspBO);
                        if (!StringUtils.isEmpty(errorStr)) {
                            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR,errorStr);
                        }
                    }
                }
            }
        }


        // Caps each pack's total at its budget, the starting price. All packs over budget are
        // collected and reported in one exception. For example, a budget of 500 and a total of 520
        // fail.
        if (!CollectionUtils.isEmpty(supQuotePackPOMap) && !CollectionUtils.isEmpty(packMap)) {
            log.info("报价包件信息为：" + JSON.toJSONString(supQuotePackPOMap));
            log.info("包件信息为：" + JSON.toJSONString(packMap));
            //包件报价金额不可大于分包起始价格
            List<String> checkPackCode = new ArrayList<>();
            for (SupQuotePackPO supQuotePackPO : supQuotePackPOMap.values()) {
                ExecutePackPO executePackPO = packMap.get(supQuotePackPO.getPackId());
                BigDecimal quotePackMoney = supQuotePackPO.getQuotePackMoney();
                BigDecimal packBudgetMoney = executePackPO.getPackBudgetMoney();
                // A pack with no total or no budget is not capped.
                if (quotePackMoney != null && packBudgetMoney != null) {
                    log.info("报价价格信息对比：" + quotePackMoney.compareTo(packBudgetMoney));
                    if (quotePackMoney.compareTo(packBudgetMoney) > 0) {
                        checkPackCode.add("包件" + executePackPO.getPackCode() + "的报价金额:" + quotePackMoney + "不可大于分包起始价格:" + packBudgetMoney);
                    }
                }
            }
            if (!CollectionUtils.isEmpty(checkPackCode)) {
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR,("包件报价价格校验失败：" + checkPackCode));
            }
        }

        // Updates the existing quote-pack rows of this quote for the quoted packs. Packs that have
        // no row yet are not inserted here.
        if (!CollectionUtils.isEmpty(supQuotePackPOMap)) {
            SupQuotePackPO queryPO = new SupQuotePackPO();
            queryPO.setExecuteId(reqBO.getExecuteId());
            queryPO.setQuoteId(reqBO.getQuoteId());
            queryPO.setPackIdList(packIdList);
            List<SupQuotePackPO> supQuotePackPOList = supQuotePackMapper.selectListByCondition(queryPO);
            if (CollUtil.isNotEmpty(supQuotePackPOList)) {
                for (SupQuotePackPO record : supQuotePackPOList) {
                    Long packId = record.getPackId();
                    SupQuotePackPO packPO = supQuotePackPOMap.get(packId);
                    // Copies the row's primary key onto the accumulated PO, so the selective
                    // update writes this submission's pack total onto that row.
                    packPO.setQuotePackId(record.getQuotePackId());
                    supQuotePackMapper.updateByPrimaryKeySelective(packPO);
                }
            }

        }

        // Unlike the enquiry branch, this update sets the round. It changes neither the submit
        // count nor the other quotes' history status.
        SupQuotePO supQuotePO = new SupQuotePO();
        supQuotePO.setQuoteId(reqBO.getQuoteId());
        supQuotePO.setQuoteStatus(EnquiryConstant.QuoteStatus.YES);
        supQuotePO.setHisStatus(EnquiryConstant.QuoteHisStatus.LATEST);
        supQuotePO.setQuoteMoney(quoteMoney);
        supQuotePO.setPromiseDeliveryDays(maxDays);
        supQuotePO.setQuoteTime(new Date());
        supQuotePO.setUpdateUserId(EnquiryCommonUtil.valNull(reqBO.getMemIdIn()));
        supQuotePO.setUpdateUserName(reqBO.getName());
        supQuotePO.setSupplierContactsName(reqBO.getSupplierContactsName());
        supQuotePO.setSupplierContactsMobile(reqBO.getSupplierContactsMobile());
        supQuotePO.setRemarks(reqBO.getRemarks());
        supQuotePO.setQuoteIp(reqBO.getQuoteIp());
        supQuotePO.setQuoteRound(quoteRound);
        supQuoteMapper.updateByPrimaryKeySelective(supQuotePO);
        //附件处理
        basFileInfoMapper.deleteByRelateId(supQuotePO.getQuoteId(), "1004");
        if (!CollectionUtils.isEmpty(reqBO.getFileInfoBoList())) {
            List<BasFileInfoPO> basFileInfoPOS = JSON.parseArray(JSON.toJSONString(reqBO.getFileInfoBoList()), BasFileInfoPO.class);
            for (BasFileInfoPO basFileInfoPO : basFileInfoPOS) {
                basFileInfoPO.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
                basFileInfoPO.setRelateId(supQuotePO.getQuoteId());
                basFileInfoPO.setFileinfoId(sequence.nextId());
                basFileInfoPO.setCreateTime(new Date());
                basFileInfoPO.setCreateId(reqBO.getUserId());
                basFileInfoPO.setCreateName(reqBO.getName());
                basFileInfoPO.setBillType("1004");
            }
            basFileInfoMapper.insertBatch(basFileInfoPOS);
        }
        //报价截止前5分钟内提交则顺延报价截止时间5分钟
        Calendar nowTime = Calendar.getInstance();
        nowTime.add(Calendar.MINUTE, 5);
        if (nowTime.getTime().after(executeBillPO.getQuoteEndTime())) {
            Date quoteEndDate = new Date(executeBillPO.getQuoteEndTime().getTime() + 300000);
            ExecuteBillPO updateExecutePO = new ExecuteBillPO();
            updateExecutePO.setExecuteId(reqBO.getExecuteId());
            updateExecutePO.setQuoteEndTime(quoteEndDate);
            // The extension count goes up by one and starts at 1 when null. The total extension is
            // the new count times 5 minutes; for example, a stored count of 2 gives 3 and 15.
            updateExecutePO.setDelayCnt(executeBillPO.getDelayCnt() == null ? 1 : executeBillPO.getDelayCnt() + 1);
            updateExecutePO.setDelayLengthTime(executeBillPO.getDelayCnt() == null ? 5 : (executeBillPO.getDelayCnt() + 1) * 5);
            executeBillMapper.updateByPrimaryKeySelective(updateExecutePO);
        }
        // Copies the contacts onto the returned row so addQuotationBill carries them into the next
        // round's quote.
        currentQuotePo.setSupplierContactsName(supQuotePO.getSupplierContactsName());
        currentQuotePo.setSupplierContactsMobile(supQuotePO.getSupplierContactsMobile());
        return currentQuotePo;
    }

    /**
     * 按包件汇总报价金额
     *
     * @param supQuotePackPOMap
     * @param supQuoteItemMidP
     */
    private void getPackMoneyMap(Map<Long, SupQuotePackPO> supQuotePackPOMap, SupQuoteItemMidPO supQuoteItemMidP) {
        // The first line of a pack starts its total at that line's amount, and later lines add to
        // it. For example, lines of 100 and 50 in pack 7 give 150.
        Long packId = supQuoteItemMidP.getPackId();
        if (supQuotePackPOMap.containsKey(packId)) {
            SupQuotePackPO quotePackPO = supQuotePackPOMap.get(packId);
            // The stored PO is changed in place, so the map entry holds the running total without
            // being put back.
            quotePackPO.setQuotePackMoney(quotePackPO.getQuotePackMoney().add(supQuoteItemMidP.getQuoteMoney()));
        } else {
            SupQuotePackPO quotePackPO = new SupQuotePackPO();
            quotePackPO.setExecuteId(supQuoteItemMidP.getExecuteId());
            quotePackPO.setPackId(packId);
            quotePackPO.setQuoteId(supQuoteItemMidP.getQuoteId());
            quotePackPO.setQuotePackMoney(supQuoteItemMidP.getQuoteMoney());
            supQuotePackPOMap.put(packId, quotePackPO);
        }
    }


    /**
     * 生成下一轮报价单并复制报价明细和报价包件信息
     *
     * @param executeBillPO
     * @param currentQuotePo
     */
    private void addQuotationBill( ExecuteBillPO executeBillPO,SupQuotePO currentQuotePo){
        // Creates the supplier's next-round quote with a new id. It links to the submitted quote
        // through the upper quote id and starts unquoted with history status NOW.
        SupQuotePO newSupQuotePO = new SupQuotePO();
        Long quoteId = Sequence.getInstance().nextId();
        newSupQuotePO.setQuoteId(quoteId);
        newSupQuotePO.setUpperQuoteId(currentQuotePo.getQuoteId());
        newSupQuotePO.setSupplierId(currentQuotePo.getSupplierId());
        newSupQuotePO.setSupplierName(currentQuotePo.getSupplierName());
        newSupQuotePO.setExecuteId(currentQuotePo.getExecuteId());
        // Starts at the submitted row's round plus one. For bidding bills this is replaced below
        // by the highest submitted round plus one.
        newSupQuotePO.setQuoteRound(currentQuotePo.getQuoteRound() + 1);
        newSupQuotePO.setQuoteStatus(EnquiryConstant.QuoteStatus.NO);
        newSupQuotePO.setHisStatus(EnquiryConstant.QuoteHisStatus.NOW);
        newSupQuotePO.setCreateTime(new Date());
        newSupQuotePO.setUpperQuoteId(currentQuotePo.getQuoteId());
        // Counts up from the count on the row as read before submission. The bidding branch does
        // not change that count.
        newSupQuotePO.setQuoteCount(currentQuotePo.getQuoteCount() == null ? 1 : currentQuotePo.getQuoteCount() + 1);
        newSupQuotePO.setSupplierContactsName(currentQuotePo.getSupplierContactsName());
        newSupQuotePO.setSupplierContactsMobile(currentQuotePo.getSupplierContactsMobile());


        if ("2".equals(executeBillPO.getExecuteType())) {
            SupQuotePO qryQuoteQueryPO = new SupQuotePO();
            qryQuoteQueryPO.setExecuteId(currentQuotePo.getExecuteId());
            qryQuoteQueryPO.setOrderBy("quote_round DESC");
            qryQuoteQueryPO.setQuoteStatus(EnquiryConstant.QuoteStatus.YES);
            // The query runs after this quote was marked submitted, so its round is counted. For
            // example, if the highest submitted round is 3, the new quote gets round 4.
            List<SupQuotePO> supQuotePOList = supQuoteMapper.selectByCondition(qryQuoteQueryPO);
            if (!CollectionUtils.isEmpty(supQuotePOList)) {
                newSupQuotePO.setQuoteRound(supQuotePOList.get(0).getQuoteRound() + 1);
            }
        }
        supQuoteMapper.insert(newSupQuotePO);

        // Copies the submitted quote's pack rows into the new round with new ids and the same
        // totals. The map links each pack id to its new quote-pack id so the copied items can
        // point to it.
        Map<Long, Long> quotePackIdMap = new HashMap<>();
        if (executeBillPO.getExecuteType().equals("2")) {
            SupQuotePackPO supQuotePackPO = new SupQuotePackPO();
            supQuotePackPO.setQuoteId(currentQuotePo.getQuoteId());
            supQuotePackPO.setExecuteId(currentQuotePo.getExecuteId());
            List<SupQuotePackPO> supQuotePackPOS = supQuotePackMapper.selectListByCondition(supQuotePackPO);
            for (SupQuotePackPO packPO : supQuotePackPOS) {
                SupQuotePackPO quotePackPO = new SupQuotePackPO();
                quotePackPO.setExecuteId(executeBillPO.getExecuteId());
                quotePackPO.setPackId(packPO.getPackId());
                quotePackPO.setQuotePackId(Sequence.getInstance().nextId());
                quotePackPO.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
                quotePackPO.setQuoteRound(newSupQuotePO.getQuoteRound());
                quotePackPO.setQuoteId(newSupQuotePO.getQuoteId());
                quotePackPO.setQuotePackMoney(packPO.getQuotePackMoney());
                supQuotePackMapper.insert(quotePackPO);
                quotePackIdMap.put(quotePackPO.getPackId(), quotePackPO.getQuotePackId());
            }
        }

        // Copies the submitted quote's items in pages of 1000. Each page is inserted as a batch
        // under the new quote id.
        SupQuoteItemPO supQuoteItemPO = new SupQuoteItemPO();
        supQuoteItemPO.setQuoteId(currentQuotePo.getQuoteId());
        supQuoteItemPO.setExecuteId(currentQuotePo.getExecuteId());
        Page<SupQuoteItemPO> page = new Page<>(1, 1000);
        List<SupQuoteItemPO> supQuoteItemPOS = supQuoteItemMapper.selectListPageByCondition(supQuoteItemPO, page);
        // Runs on exactly one page. With zero pages no items are copied.
        if (page.getTotalPages() == 1) {
            //复制报价明细
            copyQuoteItem(supQuoteItemPOS, quoteId, quotePackIdMap);
        }
        if (page.getTotalPages() > 1) {
            for (int i = 1; i <= page.getTotalPages(); i++) {
                page.setPageNo(i);
                supQuoteItemPOS = supQuoteItemMapper.selectListPageByCondition(supQuoteItemPO, page);
                copyQuoteItem(supQuoteItemPOS, quoteId, quotePackIdMap);
            }
        }

    }

    /**
     * Builds unquoted item rows for the new quote. They keep the plan, pack, execute item and
     * quantity (sl is written to both quantity fields) and carry no prices.
     */
    private void copyQuoteItem(List<SupQuoteItemPO> supQuoteItemPOS, Long quoteId, Map<Long, Long> quotePackIdMap) {
        List<SupQuoteItemPO> newSupQuoteItemPOS = new ArrayList<>();
        for (SupQuoteItemPO itemPO : supQuoteItemPOS) {
            SupQuoteItemPO newItemPO = new SupQuoteItemPO();
            newItemPO.setExecuteId(itemPO.getExecuteId());
            newItemPO.setPlanDetailId(itemPO.getPlanDetailId());
            newItemPO.setQuoteId(quoteId);
            newItemPO.setPlanId(itemPO.getPlanId());
            newItemPO.setQuoteNumbers(itemPO.getSl());
            newItemPO.setSl(itemPO.getSl());
            newItemPO.setPackId(itemPO.getPackId());
            // Points each item at its pack's new quote-pack row. Items whose pack was not copied
            // get 0.
            if (quotePackIdMap.get(itemPO.getPackId()) != null) {
                newItemPO.setQuotePackId(quotePackIdMap.get(itemPO.getPackId()));
            } else {
                newItemPO.setQuotePackId(0L);
            }
            newItemPO.setExecuteItemId(itemPO.getExecuteItemId());
            newItemPO.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
            newItemPO.setQuoteStatus(EnquiryConstant.QuoteStatus.NO);
            newSupQuoteItemPOS.add(newItemPO);
        }
        supQuoteItemMapper.insertBatch(newSupQuoteItemPOS);

    }

    /**
     * 校验对比金额
     * @param executeBillPO
     * @param supQuoteItemMidPOList
     * @param supQuoteItemPOList
     * @param rspBO
     */
    private List<String> priceCheckQuoteItem(ExecuteBillPO executeBillPO, List<SupQuoteItemMidPO> supQuoteItemMidPOList, List<SupQuoteItemPO> supQuoteItemPOList, SubmitQuotationBillRspBO rspBO) {
        // Checks each staged line against the same item's price in the earlier quote, matched by
        // quote item id. Every failing line adds one message, and the caller throws when the list
        // is not empty.
        List<String> priceCheckQuoteStrList = new ArrayList<>();
        //计算比较价格（按明细行的上次报价做基准计算）
        String biddingDecrease = executeBillPO.getBiddingDecrease();
        // With no decrease amount set on the bill, no line is checked.
        if (StringUtils.isEmpty(biddingDecrease)) {
            return priceCheckQuoteStrList;
        }
        BigDecimal decreaseDecimal = new BigDecimal(biddingDecrease);
        for (SupQuoteItemMidPO supQuoteItemMidPO : supQuoteItemMidPOList) {
            BigDecimal lowPrice = new BigDecimal(0);
            BigDecimal quotePrice = supQuoteItemMidPO.getQuotePrice();
            for (SupQuoteItemPO supQuoteItemPO : supQuoteItemPOList) {
                // Lines with no match in the earlier quote keep a baseline of 0 and are skipped by
                // the check below.
                if (supQuoteItemPO.getQuoteItemId().longValue() == supQuoteItemMidPO.getQuoteItemId().longValue()) {
                    lowPrice = supQuoteItemPO.getQuotePrice();
                    break;
                }
            }
            //上次报价与当前报价都大于0时才校验
            if (lowPrice.compareTo(BigDecimal.ZERO) > 0 && quotePrice != null && quotePrice.compareTo(BigDecimal.ZERO) > 0) {
                // With no decrease type, the new price may equal the earlier price but not exceed
                // it.
                if (executeBillPO.getBiddingDecreaseType() == null) {
                    if (lowPrice.compareTo(quotePrice) < 0) {
                        log.error("当前报价:" + quotePrice + ",不能高于上次行报价:" + lowPrice);
                        priceCheckQuoteStrList.add("当前报价:" + quotePrice + ",不能高于上次行报价:" + lowPrice);
                    }
                }
                //按比例降价
                if (EnquiryConstant.BiddingDecreaseType.COMPARED_QUOTE_TYPE_1.equals(executeBillPO.getBiddingDecreaseType())) {
                    BigDecimal decreaseRate = decreaseDecimal.divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP);
                    lowPrice = lowPrice.subtract((lowPrice.multiply(decreaseRate).setScale(2, BigDecimal.ROUND_HALF_UP)));
                    if (lowPrice.compareTo(quotePrice) < 0) {
                        log.error("当前报价:" + quotePrice + ",不能高于" + EnquiryEnumConstant.BiddingDecreaseMethodEnum.getDesc(executeBillPO.getBiddingDecreaseMethod()) + ":" + lowPrice);
                        priceCheckQuoteStrList.add("当前报价:" + quotePrice + ",不能高于" + EnquiryEnumConstant.BiddingDecreaseMethodEnum.getDesc(executeBillPO.getBiddingDecreaseMethod()) + ":" + lowPrice);
                    }
                }
                //按金额降价
                if (EnquiryConstant.BiddingDecreaseType.COMPARED_QUOTE_TYPE_2.equals(executeBillPO.getBiddingDecreaseType())) {
                    if (lowPrice.compareTo(decreaseDecimal) > 0) {
                        lowPrice = lowPrice.subtract(decreaseDecimal);
                        if (lowPrice.compareTo(quotePrice) < 0) {
                            log.error("当前报价:" + quotePrice + ",不能高于" + EnquiryEnumConstant.BiddingDecreaseMethodEnum.getDesc(executeBillPO.getBiddingDecreaseMethod()) + ":" + lowPrice);
                            priceCheckQuoteStrList.add("当前报价:" + quotePrice + ",不能高于" + EnquiryEnumConstant.BiddingDecreaseMethodEnum.getDesc(executeBillPO.getBiddingDecreaseMethod()) + ":" + lowPrice);

                        }
                    } else {
                        log.error("当前报价:" + quotePrice + ",不能高于" + EnquiryEnumConstant.BiddingDecreaseMethodEnum.getDesc(executeBillPO.getBiddingDecreaseMethod()) + ":" + lowPrice);
                        priceCheckQuoteStrList.add("当前报价:" + quotePrice + ",不能高于" + EnquiryEnumConstant.BiddingDecreaseMethodEnum.getDesc(executeBillPO.getBiddingDecreaseMethod()) + ":" + lowPrice);

                    }
                }
            }
        }
        return priceCheckQuoteStrList;
    }

    /**
     * Checks one amount against a baseline using the bill's decrease rule. On failure it sets the
     * error on rspBO and returns the message. It returns no message when it passes or when no
     * decrease amount or known decrease type is set.
     */
    private String priceCheck(ExecuteBillPO executeBillPO, BigDecimal quotePrice, BigDecimal standPrice, SubmitQuotationBillRspBO rspBO) {
        String biddingDecrease = executeBillPO.getBiddingDecrease();
        String errorString = "";
        if (biddingDecrease == null) {
            return errorString;
        }
        BigDecimal decreaseDecimal = new BigDecimal(biddingDecrease);

        //基准价按比例降价
        if (EnquiryConstant.BiddingDecreaseType.COMPARED_QUOTE_TYPE_1.equals(executeBillPO.getBiddingDecreaseType())) {
            // The decrease percentage is turned into a rate rounded to two places. For example, 3
            // gives 0.03, and a baseline of 1000 gives a ceiling of 1000 - 30.00 = 970.00, so 980
            // fails and 970 passes.
            decreaseDecimal = decreaseDecimal.divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP);
            BigDecimal lowPrice = standPrice.subtract((standPrice.multiply(decreaseDecimal).setScale(2, BigDecimal.ROUND_HALF_UP)));
            log.error("当前报价:" + quotePrice + ",不能高于:" + standPrice + "*" + decreaseDecimal + "=" + lowPrice);
            if (lowPrice.compareTo(quotePrice) < 0) {
                log.error("当前报价:" + quotePrice + ",不能高于" + EnquiryEnumConstant.BiddingDecreaseMethodEnum.getDesc(executeBillPO.getBiddingDecreaseMethod()) + ":" + lowPrice);
                rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
                rspBO.setRespDesc("当前报价:" + quotePrice + ",不能高于" + EnquiryEnumConstant.BiddingDecreaseMethodEnum.getDesc(executeBillPO.getBiddingDecreaseMethod()) + ":" + lowPrice);
                errorString = ("当前报价:" + quotePrice + ",不能高于" + EnquiryEnumConstant.BiddingDecreaseMethodEnum.getDesc(executeBillPO.getBiddingDecreaseMethod()) + ":" + lowPrice);
                return errorString;
            }
        }
        //基准价减去降价金额
        if (EnquiryConstant.BiddingDecreaseType.COMPARED_QUOTE_TYPE_2.equals(executeBillPO.getBiddingDecreaseType())) {
            // For a fixed decrease, the baseline must be above the amount. With a baseline of 1000
            // and a decrease of 50 the ceiling is 950. A baseline at or below the amount always
            // fails, and the message then shows the baseline.
            if (standPrice.compareTo(decreaseDecimal) > 0) {
                BigDecimal lowPrice = standPrice.subtract(decreaseDecimal);
                if (lowPrice.compareTo(quotePrice) < 0) {
                    log.error("当前报价:" + quotePrice + ",不能高于" + EnquiryEnumConstant.BiddingDecreaseMethodEnum.getDesc(executeBillPO.getBiddingDecreaseMethod()) + ":" + lowPrice);
                    rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
                    rspBO.setRespDesc("当前报价:" + quotePrice + ",不能高于" + EnquiryEnumConstant.BiddingDecreaseMethodEnum.getDesc(executeBillPO.getBiddingDecreaseMethod()) + ":" + lowPrice);
                    errorString = ("当前报价:" + quotePrice + ",不能高于" + EnquiryEnumConstant.BiddingDecreaseMethodEnum.getDesc(executeBillPO.getBiddingDecreaseMethod()) + ":" + lowPrice);
                    return errorString;
                }
            } else {
                log.error("当前报价:" + quotePrice + ",不能高于" + EnquiryEnumConstant.BiddingDecreaseMethodEnum.getDesc(executeBillPO.getBiddingDecreaseMethod()) + ":" + standPrice);
                rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
                rspBO.setRespDesc("当前报价:" + quotePrice + ",不能高于" + EnquiryEnumConstant.BiddingDecreaseMethodEnum.getDesc(executeBillPO.getBiddingDecreaseMethod()) + ":" + standPrice);
                errorString = ("当前报价:" + quotePrice + ",不能高于" + EnquiryEnumConstant.BiddingDecreaseMethodEnum.getDesc(executeBillPO.getBiddingDecreaseMethod()) + ":" + standPrice);

                return errorString;

            }
        }
        return errorString;
    }
}
