/*
 * Starts a new bargaining quote round for an execution bill, and withdraws a single submitted
 * supplier quote. nextRound checks the bill and the quote window, counting working days with the
 * dates from getHoliday. For each eligible joined supplier, addQuotationBill clones the current
 * quote and copyQuoteItem copies its items; getMemInfoList then gathers member contacts, sendMsg
 * notifies them, and the bill's round, window and status are written. The new round is derived
 * from the bill's round as loaded, before that final update, so the cloned quotes and the bill end
 * up on the same round. dealRevokeQuoteInfo reverses one submission across the bill count, the
 * quote header and its items, and getAllHoliday fills the holiday table that getHoliday reads.
 */
package com.zenronix.enquiry.busi.impl;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.lang.TypeReference;
import cn.hutool.http.HttpRequest;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.enquiry.api.bo.MemInfoBO;
import com.zenronix.enquiry.api.bo.PurchaseQuoteInfoDealRevokeReqBO;
import com.zenronix.enquiry.api.bo.PurchaseQuoteInfoDealRevokeRspBO;
import com.zenronix.enquiry.api.bo.SetNextRoundQuoteReqBO;
import com.zenronix.enquiry.api.bo.SetNextRoundQuoteRspBO;
import com.zenronix.enquiry.busi.api.SetNextRoundQuoteBusiService;
import com.zenronix.enquiry.busi.utils.sendmess.SendMessReqBO;
import com.zenronix.enquiry.busi.utils.sendmess.SendMessRspBO;
import com.zenronix.enquiry.busi.utils.sendmess.SendMessUtils;
import com.zenronix.enquiry.constant.EnquiryConstant;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.dao.BasHoliDayMapper;
import com.zenronix.enquiry.dao.ExecuteBillMapper;
import com.zenronix.enquiry.dao.ExecuteItemMapper;
import com.zenronix.enquiry.dao.ExecuteSupJoinMapper;
import com.zenronix.enquiry.dao.SSystemParaMapper;
import com.zenronix.enquiry.dao.SupQuoteItemMapper;
import com.zenronix.enquiry.dao.SupQuoteMapper;
import com.zenronix.enquiry.dao.po.BasHoliDayPO;
import com.zenronix.enquiry.dao.po.ExecuteBillPO;
import com.zenronix.enquiry.dao.po.ExecuteItemPO;
import com.zenronix.enquiry.dao.po.ExecuteSupJoinPO;
import com.zenronix.enquiry.dao.po.SupQuoteItemPO;
import com.zenronix.enquiry.dao.po.SupQuotePO;
import com.zenronix.uac.exception.BusinessException;
import com.zenronix.umc.ability.UmcMemDetailQueryAbilityService;
import com.zenronix.umc.ability.bo.UmcMemDetailQueryAbilityReqBO;
import com.zenronix.umc.ability.bo.UmcMemDetailQueryAbilityRspBO;
import com.zenronix.umc.ability.bo.UmcQrySupMemAbilityPageReqBO;
import com.zenronix.umc.ability.user.UmcQrySupMemByPageAbilityService;
import com.zenronix.umc.base.bo.UmcRspPageBO;
import com.zenronix.umc.common.UmcSupMemberInfoBO;
import com.zenronix.umcext.ability.supplier.UmcQrySupplierInfoDetailAbilityService;
import com.zenronix.umcext.ability.supplier.bo.UmcQrySupplierInfoDetailAbilityReqBO;
import com.zenronix.umcext.ability.supplier.bo.UmcQrySupplierInfoDetailAbilityRspBO;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 再次报价
 */
@Service
public class SetNextRoundQuoteBusiServiceImpl implements SetNextRoundQuoteBusiService {

    private static final Logger log = LoggerFactory.getLogger(SetNextRoundQuoteBusiServiceImpl.class);


    @Autowired
    private SupQuoteItemMapper supQuoteItemMapper;

    @Autowired
    private SupQuoteMapper supQuoteMapper;


    @Autowired
    private ExecuteBillMapper executeBillMapper;

    @Autowired
    private ExecuteItemMapper executeItemMapper;

    @Autowired
    private ExecuteSupJoinMapper executeSupJoinMapper;

    @Autowired
    private SSystemParaMapper sSystemParaMapper;

    /**
     * Holiday table access, read by getHoliday and written by getAllHoliday.
     */
    @Autowired
    BasHoliDayMapper basHoliDayMapper;
    /**
     * The three member-service clients are used only by getMemInfoList: supplier detail for the
     * org code, then the org's members, then each member's contact details.
     */
    @Autowired
    UmcMemDetailQueryAbilityService umcMemDetailQueryAbilityService;
    @Autowired
    UmcQrySupplierInfoDetailAbilityService umcQrySupplierInfoDetailAbilityService;
    @Autowired
    UmcQrySupMemByPageAbilityService umcQrySupMemByPageAbilityService;

    /**
     * On each failed check (missing bill, wrong type, no items, short window, missing first-round
     * quotes) this returns an error response with nothing written. Quote bills are inserted,
     * notices sent and the bill updated only after every check passes. If no supplier has joined,
     * it still answers success but changes nothing.
     */
    @Override
    public SetNextRoundQuoteRspBO nextRound(SetNextRoundQuoteReqBO reqBO) {
        SetNextRoundQuoteRspBO rspBO = new SetNextRoundQuoteRspBO();

        //保价START
        Long start = System.currentTimeMillis();
        //判断执行单是否存在
        ExecuteBillPO executeBillPO = executeBillMapper.selectByPrimaryKey(reqBO.getExecuteId());
        // A null means the execution id matches no bill, and nothing else is read.
        if (executeBillPO == null) {
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc("执行单不存在!");
            return rspBO;
        }
        //执行单类型是否为议价(1)
        if (!"1".equals(executeBillPO.getExecuteType())) {
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc("执行单不是议价!不能重新发起报价");
            return rspBO;
        }
        //执行单明细
        ExecuteItemPO record = new ExecuteItemPO();
        record.setExecuteId(reqBO.getExecuteId());
        // Only the item count is used below, to size the minimum quote window.
        List<ExecuteItemPO> executeItemPOList = executeItemMapper.getList(record);

        if (CollectionUtils.isEmpty(executeItemPOList)) {
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc("执行单明细不存在!");
            return rspBO;
        }

        Date quoteStartTime = reqBO.getQuoteStartTime();
        Date quoteEndTime = reqBO.getQuoteEndTime();
        Calendar quoteEndTimeCalendar = Calendar.getInstance();
        // This calendar holds the adjusted end: it moves back one day for each non-working day,
        // while quoteEndTime itself stays fixed as the loop bound.
        quoteEndTimeCalendar.setTime(quoteEndTime);
        //从报价开始日到报价结束日若遇法定假日及周六周日，报价结束日减一天
        List<String> holiday = getHoliday(quoteStartTime, quoteEndTime);//法定假日 yyyyMMdd
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        Calendar calendar = Calendar.getInstance();

        //报价天数最小为3天，明细数超过300时不得小于 roundup(明细数/300,0)*3 天
        Integer lastDateCount = (executeItemPOList.size() % 300) > 0 ? (executeItemPOList.size() / 300 + 1) * 3 : (executeItemPOList.size() / 300) * 3;
        // Walks every calendar day from start to end inclusive, keeping the start's time of day;
        // comparing against the unadjusted end means every day in the window is inspected. For
        // example, a start on a Monday at 00:00 and an end on the next Monday at 00:00, with no
        // listed holiday, has Saturday and Sunday pull the end back to Saturday 00:00, so the
        // difference below is 5 days.
        while (quoteStartTime.getTime() <= quoteEndTime.getTime()) {
            String quoteStartTimeStr = format.format(quoteStartTime);
            //遇到假日或周末，报价结束日减一天，用于计算工作日天数
            calendar.setTime(quoteStartTime);
            // Matching is by yyyyMMdd text, so the holiday strings and this formatter must share
            // the same pattern.
            if (holiday.contains(quoteStartTimeStr) || calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                quoteEndTimeCalendar.add(Calendar.DATE, -1);
            }
            // The calendar is reset from quoteStartTime at the top of each pass, so stepping it
            // here and reading it back advances exactly one day.
            calendar.add(Calendar.DATE, 1);
            quoteStartTime = calendar.getTime();
            log.info("quoteStartTime:" + format.format(quoteStartTime));
        }
        long quoteTimelong = quoteEndTimeCalendar.getTime().getTime() - reqBO.getQuoteStartTime().getTime();
        // Integer division drops partial days, so any remainder under 24 hours counts as nothing.
        long quoteTimelongday = quoteTimelong / (1000 * 60 * 60 * 24);//进行时间校验 开始日期和结束日期是否大于设定天数
        //报价的周期有问题  并且超过300报价天数应该在对于报价天数之上   ，如果没过300报价周期需要大于等于3天
        if (quoteTimelongday < 3 || (executeItemPOList.size() > 300 && quoteTimelongday < Integer.valueOf(lastDateCount))) {
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc("报价时间不可以少于" + lastDateCount + "工作日！");
            return rspBO;
        }

        //首轮已报价的供应商集合
        List<Long> quoteSupplierIds = new ArrayList<>();
        //参与的供应商信息
        ExecuteSupJoinPO executeSupJoinPO = new ExecuteSupJoinPO();
        executeSupJoinPO.setExecuteId(reqBO.getExecuteId());
        // Joined suppliers drive the loop below; an empty result skips every insert, notice and
        // bill update.
        List<ExecuteSupJoinPO> supJoinPOS = executeSupJoinMapper.selectListByCondition(executeSupJoinPO);

        //查询供应商首轮是否已报价
        SupQuotePO quoteQueryPO = new SupQuotePO();
        quoteQueryPO.setExecuteId(reqBO.getExecuteId());
        quoteQueryPO.setQuoteStatus(EnquiryConstant.QuoteStatus.YES);
        quoteQueryPO.setQuoteRound(1);

        // Holds the round-1 quotes already submitted; their supplier ids decide below who gets a
        // new round.
        List<SupQuotePO> supQuotePOList = supQuoteMapper.selectByCondition(quoteQueryPO);

        // Applies only when the first-quote flag is exactly "1"; a null flag passes even with no
        // first-round quotes.
        if (CollectionUtils.isEmpty(supQuotePOList) && executeBillPO.getNeedFirstQuoteFlag() != null && "1".equals(executeBillPO.getNeedFirstQuoteFlag().toString())) {
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc("执行单为首轮未报价时再次报价不允许报价，未有首次报价的报价数据，不可发起再次报价。");
            return rspBO;
        }

        //封装供应商id集合
        if (!CollectionUtils.isEmpty(supQuotePOList)) {
            for (SupQuotePO supQuotePO : supQuotePOList) {
                quoteSupplierIds.add(supQuotePO.getSupplierId());
            }
        }
        //保价END
        Long end = System.currentTimeMillis();
        if (!CollectionUtils.isEmpty(supJoinPOS)) {
            //发送短信的供应商id集合
            List<Long> supplierIds = new ArrayList<>();
            for (ExecuteSupJoinPO supJoinPO : supJoinPOS) {
                //首轮报价标识不为1时，跳过首轮未报价的供应商
                if (executeBillPO.getNeedFirstQuoteFlag() != null && !"1".equals(executeBillPO.getNeedFirstQuoteFlag().toString()) && !quoteSupplierIds.contains(supJoinPO.getSupplierId())) {
                    continue;
                }
                //添加报价单
                addQuotationBill(supJoinPO.getSupplierId(), executeBillPO);
                //添加供应商id
                supplierIds.add(supJoinPO.getSupplierId());
            }
            System.out.println("保价：" + (end - start));

            Long end2 = System.currentTimeMillis();
            //获取需要通知的供应商会员信息
            Map<Long, MemInfoBO> userMemMap = getMemInfoList(supplierIds);
            if (!CollectionUtils.isEmpty(userMemMap)) {
                // The sender id passed is the constant 1, and the execution id serves as the
                // notice's order id.
                sendMsg(userMemMap, executeBillPO.getExecuteId(), 1L, "重新报价", executeBillPO.getExecuteCode() + "已重新发起报价，请重新报价!", EnquiryConstant.MESSAGE_SEND_MESSAGE);
            }
            System.out.println("发送短信：" + (end2 - end));

            //修改轮次和执行单状态
            ExecuteBillPO updatePO = new ExecuteBillPO();
            // Same arithmetic as in addQuotationBill: a null round becomes 1, otherwise the stored
            // round plus 1, so the bill and the cloned quotes agree.
            int executeRound = 1;
            if (executeBillPO.getExecuteRound() != null) {
                executeRound = executeRound + executeBillPO.getExecuteRound();
            }
            updatePO.setExecuteRound(executeRound);
            updatePO.setExecuteId(reqBO.getExecuteId());
            updatePO.setQuoteEndTime(reqBO.getQuoteEndTime());
            updatePO.setQuoteStartTime(reqBO.getQuoteStartTime());
            //开始时间未到为2012，否则为报价中2003
            if (reqBO.getQuoteStartTime().after(new Date())) {
                updatePO.setExecuteStatus("2012");
            } else {
                updatePO.setExecuteStatus("2003");
            }
            // Selective update, so only the round, window and status set here are written.
            executeBillMapper.updateByPrimaryKeySelective(updatePO);
        }
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }


    /**
     * 添加报价单
     *
     * @param supplierId
     * @param executeBillPO
     */
    private void addQuotationBill(Long supplierId, ExecuteBillPO executeBillPO) {
        //查询供应商当前报价单
        List<SupQuotePO> supQuotePOList = supQuoteMapper.selectCurrentQuotationBySupplierId(executeBillPO.getExecuteId(), supplierId);

        // Suppliers without a current quote get nothing; otherwise only the first row returned is
        // cloned. The new quote keeps the contacts, supplier and quote count of the old one, links
        // back through upperQuoteId, and starts unsubmitted as the current history entry.
        if (!CollectionUtils.isEmpty(supQuotePOList)) {
            SupQuotePO supQuotePO = supQuotePOList.get(0);
            //新增报价单
            Long quoteId = Sequence.getInstance().nextId();
            SupQuotePO newSupQuotePO = new SupQuotePO();
            newSupQuotePO.setQuoteId(quoteId);
            newSupQuotePO.setSupplierContactsMobile(supQuotePO.getSupplierContactsMobile());
            newSupQuotePO.setSupplierContactsName(supQuotePO.getSupplierContactsName());
            newSupQuotePO.setUpperQuoteId(supQuotePO.getQuoteId());
            newSupQuotePO.setSupplierId(supQuotePO.getSupplierId());
            newSupQuotePO.setSupplierName(supQuotePO.getSupplierName());
            newSupQuotePO.setExecuteId(supQuotePO.getExecuteId());
            //添加再次报价时候新的轮次
            int quoteRound = executeBillPO.getExecuteRound() == null ? 1 : executeBillPO.getExecuteRound() + 1;
            newSupQuotePO.setQuoteRound(quoteRound);
            newSupQuotePO.setQuoteStatus(EnquiryConstant.QuoteStatus.NO);
            newSupQuotePO.setHisStatus(EnquiryConstant.QuoteHisStatus.NOW);
            newSupQuotePO.setQuoteCount(supQuotePO.getQuoteCount());
            newSupQuotePO.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
            newSupQuotePO.setCreateTime(new Date());
            supQuoteMapper.insert(newSupQuotePO);

            //供应商报价明细批量复制
            SupQuoteItemPO supQuoteItemPO = new SupQuoteItemPO();
            // Items are read by the old quote id, so rows inserted under the new id never appear
            // in later pages and the page count stays stable.
            supQuoteItemPO.setQuoteId(supQuotePO.getQuoteId());
            supQuoteItemPO.setExecuteId(executeBillPO.getExecuteId());
            // Pages hold 1000 rows, and the code relies on the first query setting the page's
            // total count. For example, 2500 items give 3 pages: page 1 is copied just below and
            // pages 2 and 3 in the loop.
            Page<SupQuoteItemPO> page = new Page<>(1, 1000);
            List<SupQuoteItemPO> supQuoteItemPOS = supQuoteItemMapper.selectListPageByCondition(supQuoteItemPO, page);
            //复制第一页
            if (page.getTotalPages() >= 1) {
                copyQuoteItem(supQuoteItemPOS, quoteId, quoteRound);
            }
            //如果大于一页
            if (page.getTotalPages() > 1) {
                for (int i = 2; i <= page.getTotalPages(); i++) {
                    // The same page object and filter are reused; only the page number changes.
                    page.setPageNo(i);
                    supQuoteItemPOS = supQuoteItemMapper.selectListPageByCondition(supQuoteItemPO, page);
                    copyQuoteItem(supQuoteItemPOS, quoteId, quoteRound);
                }
            }
        }
    }


    /**
     * Builds fresh item rows for one page and writes them with a single batch insert, so each
     * insert carries at most one page of rows. Only the fields set here carry over, and each copy
     * starts unsubmitted on the new round under the new quote id.
     */
    private void copyQuoteItem(List<SupQuoteItemPO> supQuoteItemPOS, Long quoteId, Integer executeRound) {
        List<SupQuoteItemPO> newSupQuoteItemPOS = new ArrayList<>();
        for (SupQuoteItemPO itemPO : supQuoteItemPOS) {
            SupQuoteItemPO newItemPO = new SupQuoteItemPO();
            newItemPO.setQuoteId(quoteId);
            newItemPO.setExecuteId(itemPO.getExecuteId());
            newItemPO.setQuotePackId(itemPO.getQuotePackId());
            newItemPO.setPlanDetailId(itemPO.getPlanDetailId());
            newItemPO.setPlanId(itemPO.getPlanId());
            newItemPO.setPackId(itemPO.getPackId());
            newItemPO.setSl(itemPO.getSl());
            newItemPO.setQuoteNumbers(itemPO.getQuoteNumbers());
            newItemPO.setQuotePackId(itemPO.getQuotePackId());
            newItemPO.setExecuteItemId(itemPO.getExecuteItemId());
            newItemPO.setExecuteItemId(itemPO.getExecuteItemId());
            newItemPO.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
            newItemPO.setQuoteStatus(EnquiryConstant.QuoteStatus.NO);
            newItemPO.setQuoteRound(executeRound );
            newSupQuoteItemPOS.add(newItemPO);
        }
        supQuoteItemMapper.insertBatch(newSupQuoteItemPOS);
    }


    /**
     * 发送短信
     *
     * @param userMemMap
     * @param orderId
     * @param userId
     * @param title
     * @param content
     * @param sendType
     */
    private void sendMsg(Map<Long, MemInfoBO> userMemMap, Long orderId, Long userId, String title, String content, Integer sendType) {

        // Sends one notice per map entry; the key is the member user id, so a member listed under
        // several suppliers is notified once.
        userMemMap.forEach((k, v) -> {
            log.info("userMemMap::key:value = " + k + ":" + v);
            SendMessReqBO sendMessReqBO = new SendMessReqBO();
            sendMessReqBO.setOrderId(orderId);
            sendMessReqBO.setTitle(title);
            sendMessReqBO.setSubject(title);
            sendMessReqBO.setText(content);
            sendMessReqBO.setUserId(userId);
            sendMessReqBO.setReceiveId(v.getUserId());
            sendMessReqBO.setMobile(v.getRegMobile());
            sendMessReqBO.setEmail(v.getRegEmail());
            sendMessReqBO.setSendType(sendType);
            // The response is only logged, and a failure response is not acted on before the next
            // member is processed.
            SendMessRspBO sendMessRspBO = SendMessUtils.dealSendRemind(sendMessReqBO);
            log.info("调用通知中心结果::=" + sendMessRspBO);
        });

    }

    /**
     * 根据供应商ID集合返回供应商人员信息
     *
     * @param supplierIdList 供应商ID列表
     * @return
     */
    private Map<Long, MemInfoBO> getMemInfoList(List<Long> supplierIdList) {
        // Keyed by member user id, which removes duplicates of members shared between suppliers.
        Map<Long, MemInfoBO> memInfoBOMap = new HashMap<>();
        Map<Long, String> supplierBusinessMap = new HashMap<>();
        if (org.apache.commons.collections.CollectionUtils.isNotEmpty(supplierIdList)) {
            for (Long supId : supplierIdList) {
                UmcQrySupplierInfoDetailAbilityReqBO supplierInfoDetail = new UmcQrySupplierInfoDetailAbilityReqBO();
                supplierInfoDetail.setSupplierId(supId);
                UmcQrySupplierInfoDetailAbilityRspBO umcQrySupplierInfoDetailAbilityRspBO = umcQrySupplierInfoDetailAbilityService.qrySupplierInfoDetail(supplierInfoDetail);
                // A failed supplier lookup throws and abandons the whole lookup, whereas a failed
                // member-detail lookup below only skips that member.
                if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(umcQrySupplierInfoDetailAbilityRspBO.getRespCode())) {
                    log.error("getMemInfoList:查询会员供应商：[{}]信息失败，原因：{}", supId, umcQrySupplierInfoDetailAbilityRspBO.getRespDesc());
                    throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "查询会员服务供应商的详情查询失败");
                }

                // Suppliers without an org code are skipped silently and get no notice.
                if (umcQrySupplierInfoDetailAbilityRspBO.getOrgCode() == null) {
                    continue;
                }
                //查询机构下的会员信息
                UmcQrySupMemAbilityPageReqBO umcQrySupMem = new UmcQrySupMemAbilityPageReqBO();
                umcQrySupMem.setOrgId(umcQrySupplierInfoDetailAbilityRspBO.getOrgCode());
                // Called once per supplier, and only the rows in that single response are used.
                UmcRspPageBO<UmcSupMemberInfoBO> umcSupMemberInfoUmcBO = umcQrySupMemByPageAbilityService.qrySupplierMem(umcQrySupMem);
                if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(umcSupMemberInfoUmcBO.getRespCode())) {
                    log.error("getMemInfoList:查询供应商机构：[{}]的会员信息失败，原因：{}", umcQrySupplierInfoDetailAbilityRspBO.getOrgCode(), umcSupMemberInfoUmcBO.getRespDesc());
                    throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "查询会员服务查询供应商会员信息失败");
                }
                if (org.apache.commons.collections.CollectionUtils.isNotEmpty(umcSupMemberInfoUmcBO.getRows())) {
                    //查询会员详细信息
                    for (UmcSupMemberInfoBO supMemberInfoBO : umcSupMemberInfoUmcBO.getRows()) {
                        // Skips the detail call for a member already collected through an earlier
                        // supplier.
                        if (memInfoBOMap.containsKey(supMemberInfoBO.getUserId())) {
                            continue;
                        }
                        UmcMemDetailQueryAbilityReqBO umcMemDetailQueryAbilityReqBO = new UmcMemDetailQueryAbilityReqBO();
                        umcMemDetailQueryAbilityReqBO.setUserIdWeb(supMemberInfoBO.getUserId());
                        UmcMemDetailQueryAbilityRspBO umcMemDetailQueryAbilityRspBO = umcMemDetailQueryAbilityService.memDetailQuery(umcMemDetailQueryAbilityReqBO);
                        if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(umcMemDetailQueryAbilityRspBO.getRespCode())) {
                            log.error("getMemInfoList:查询供应商机构：[{}]的会员详情信息失败，原因：{}", umcQrySupplierInfoDetailAbilityRspBO.getOrgCode(), umcMemDetailQueryAbilityRspBO.getRespDesc());
                            continue;
                        }

                        MemInfoBO memInfoBO = new MemInfoBO();
                        memInfoBO.setUserId(supMemberInfoBO.getUserId());
                        // Without detail info the member is still kept, with null email and
                        // mobile.
                        if (umcMemDetailQueryAbilityRspBO.getUmcMemDetailInfoAbilityRspBO() != null) {
                            memInfoBO.setRegEmail(umcMemDetailQueryAbilityRspBO.getUmcMemDetailInfoAbilityRspBO().getRegEmail());
                            memInfoBO.setRegMobile(umcMemDetailQueryAbilityRspBO.getUmcMemDetailInfoAbilityRspBO().getRegMobile());
                        }

                        memInfoBOMap.put(supMemberInfoBO.getUserId(), memInfoBO);
                    }

                }
            }
        }
        log.info("供应商MAP集合:{},ID集合:{}", JSON.toJSONString(supplierBusinessMap), JSON.toJSONString(supplierIdList));
        return memInfoBOMap;
    }


    /**
     * Reads holiday dates from the holiday table month by month and returns them as yyyyMMdd
     * strings. Both dates are cut to the first of their month by formatting and re-parsing with
     * yyyyMM. A range spanning three calendar months therefore runs three queries, each bounded by
     * a month start and the next month start.
     */
    public List<String> getHoliday(Date startDate, Date endDate) {

        SimpleDateFormat format = new SimpleDateFormat("yyyyMM");
        List<String> holiday = new ArrayList<>();
        try {
            Date startDateYearMonth = format.parse(DateUtil.format(startDate, "yyyyMM"));//开始日期的年月
            Date endDateYearMonth = format.parse(DateUtil.format(endDate, "yyyyMM"));//结束日期的年月
            //逐月遍历时间段的年月
            Calendar calendar = Calendar.getInstance();
            while (startDateYearMonth.getTime() <= endDateYearMonth.getTime()) {
                calendar.setTime(startDateYearMonth);
                // The next month's first day is this query's upper bound and, at the bottom of the
                // loop, becomes the next month to query.
                calendar.add(Calendar.MONTH, 1);//月份加一个月
                //查询月份对应的法定假期
                BasHoliDayPO record = new BasHoliDayPO();
                record.setHoliDayStart(startDateYearMonth);
                record.setHoliDayEnd(calendar.getTime());
                //该月份的法定假期
                List<BasHoliDayPO> basHoliDayPOList = basHoliDayMapper.getList(record);
                for (BasHoliDayPO basHoliDayPO : basHoliDayPOList) {
                    // Uses the same pattern as the formatter in nextRound, so its contains check
                    // matches these strings.
                    String yearMonthDayStr = DateUtil.format(basHoliDayPO.getHoliDay(), "yyyyMMdd");
                    holiday.add(yearMonthDayStr);
                }
                startDateYearMonth = calendar.getTime();
            }
        } catch (ParseException e) {
            // Only parsing the cut month text can fail here; the failure is rethrown as a
            // BusinessException carrying the parse message.
            throw new BusinessException("时间校验失败", e.getMessage(), e);
        }
        log.info("holiday集合:" + JSON.toJSONString(holiday));
        return holiday;
    }


    /**
     * Fetches a day map for each month from an external HTTP endpoint with hutool, stores every
     * listed day in the holiday table with its numeric type, and returns the days as yyyyMMdd
     * strings. Months are walked as in getHoliday. Records pile up across all months and go in one
     * batch insert after the loop, so an exception in any month inserts nothing. Every listed day
     * is returned whatever its type.
     */
    public List<String> getAllHoliday(Date startDate, Date endDate) {

        SimpleDateFormat format = new SimpleDateFormat("yyyyMM");
        SimpleDateFormat formatHoliDay = new SimpleDateFormat("yyyyMMdd");
        List<String> holiday = new ArrayList<>();
        try {
            Date startDateYearMonth = format.parse(DateUtil.format(startDate, "yyyyMM"));//开始日期的年月
            Date endDateYearMonth = format.parse(DateUtil.format(endDate, "yyyyMM"));//结束日期的年月
            List<BasHoliDayPO> records = new ArrayList<>();
            //逐月遍历时间段的年月
            Calendar calendar = Calendar.getInstance();
            while (startDateYearMonth.getTime() <= endDateYearMonth.getTime()) {
                calendar.setTime(startDateYearMonth);
                calendar.add(Calendar.MONTH, 1);//月份加一个月
                // The month key in yyyyMM form is appended to the request path.
                String url = "https://zhiwei-tech.com/console/api/holiday/" + DateUtil.format(startDateYearMonth, "yyyyMM");
                String body = HttpRequest.get(url)
                        .execute().body();
                log.info("日期之间的工作日execute" + HttpRequest.get(url).execute());
                log.info("日期之间的工作日body" + body);
                // The body is parsed as a map from yyyyMM to a map of day-of-month text to an
                // integer type; only the entry for the month being walked is read.
                Map<String, Map<String, Integer>> yearMonthMap = JSON.parseObject(body, new TypeReference<HashMap<String, Map<String, Integer>>>() {
                });
                log.info("yearMonthMap集合:" + JSON.toJSONString(yearMonthMap));
                Map<String, Integer> monthHolidayMap = yearMonthMap.get(DateUtil.format(startDateYearMonth, "yyyyMM"));
                log.info("treeMap集合:" + JSON.toJSONString(monthHolidayMap));

                for (String holidayStr : monthHolidayMap.keySet()) {
                    Integer dateType = monthHolidayMap.get(holidayStr);
                    // Pads single-digit day keys, for example "5" to "05", so the concatenation
                    // gives eight digits.
                    if (holidayStr.length() < 2) {
                        holidayStr = "0" + holidayStr;
                    }
                    String yearMonthDayStr = (DateUtil.format(startDateYearMonth, "yyyyMM")) + holidayStr;
                    holiday.add(yearMonthDayStr);
                    BasHoliDayPO intBasHoliDayPO = new BasHoliDayPO();
                    intBasHoliDayPO.setDateType(dateType);
                    // The built yyyyMMdd text is parsed back into a date for the table row; a
                    // malformed key surfaces as the ParseException handled below.
                    intBasHoliDayPO.setHoliDay(formatHoliDay.parse(yearMonthDayStr));
                    records.add(intBasHoliDayPO);

                }
                // Moves to the next month's first day, which the loop condition compares with the
                // end month.
                startDateYearMonth = calendar.getTime();
            }
            basHoliDayMapper.insertBatch(records);
        } catch (ParseException e) {
            throw new BusinessException("时间校验失败", e.getMessage(), e);
        }
        log.info("holiday集合:" + JSON.toJSONString(holiday));
        return holiday;
    }



    /**
     * Withdraws one submitted quote while its bill is a bargaining bill in quoting status and the
     * current time lies within the quote window; each failed check returns an error with nothing
     * written. On success it lowers the bill's submitted count, marks the quote unsubmitted with
     * the reason and updater, and resets all its items.
     */
    @Override
    public PurchaseQuoteInfoDealRevokeRspBO dealRevokeQuoteInfo(PurchaseQuoteInfoDealRevokeReqBO reqBO) {
        ExecuteBillPO executeBillPO = executeBillMapper.selectByPrimaryKey(reqBO.getExecuteId());
        PurchaseQuoteInfoDealRevokeRspBO rspBO = new PurchaseQuoteInfoDealRevokeRspBO();
        if (executeBillPO == null) {
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc("执行单不存在!");
            return rspBO;
        }
        //判断执行单类型
        if (!"1".equals(executeBillPO.getExecuteType())) {
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc("执行单不是议价,不能撤回!!!");
            return rspBO;
        }
        //判断执行单是否在报价中(2003)并且在报价时间内
        Date now = new Date();
        // A window ending or starting exactly now still passes, because before and after are
        // strict comparisons.
        if(!"2003".equals(executeBillPO.getExecuteStatus()) || executeBillPO.getQuoteEndTime().before(now) || executeBillPO.getQuoteStartTime().after(now)){
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc("执行单状态不在报价中或不在报价时间内,不可撤回!");
            return rspBO;
        }
        //查询当前报价单
        SupQuotePO currentQuotePo = supQuoteMapper.selectByPrimaryKey(reqBO.getQuoteId());
        if (currentQuotePo == null) {
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc("报价单不存在!");
            return rspBO;
        }
        // Stops a quote from being withdrawn through a bill it does not belong to; Objects.equals
        // also handles null ids.
        if (!Objects.equals(currentQuotePo.getExecuteId(), executeBillPO.getExecuteId())) {
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc("报价单不属于该执行单,不可撤回!");
            return rspBO;
        }
        if(!currentQuotePo.getQuoteStatus().equals(EnquiryConstant.QuoteStatus.YES)){
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc("报价单未提交报价,不可撤回!");
            return rspBO;
        }

        //修改执行单已提交报价数
        ExecuteBillPO updatePO = new ExecuteBillPO();
        int submitQuoteNumber = 0;
        // Floors at zero: 3 becomes 2, while 0 or null both write 0.
        if(executeBillPO.getSubmitQuoteNumber() != null && executeBillPO.getSubmitQuoteNumber() != 0){
            submitQuoteNumber = executeBillPO.getSubmitQuoteNumber() - 1;
        }
        updatePO.setSubmitQuoteNumber(submitQuoteNumber);

        updatePO.setExecuteId(reqBO.getExecuteId());//执行单id
        // Selective update, so only the submitted count is written.
        executeBillMapper.updateByPrimaryKeySelective(updatePO);

        //修改报价单报价状态和历史状态
        SupQuotePO supQuotePO = new SupQuotePO();
        supQuotePO.setQuoteId(reqBO.getQuoteId());
        supQuotePO.setQuoteStatus(EnquiryConstant.QuoteStatus.NO);
        // The history status is set back to the current entry along with the unsubmitted status.
        supQuotePO.setHisStatus(EnquiryConstant.QuoteHisStatus.NOW);
        // A null count stays null, so the selective update leaves that column alone; otherwise 2
        // becomes 1, for example.
        supQuotePO.setQuoteCount(currentQuotePo.getQuoteCount() == null ? null : currentQuotePo.getQuoteCount() - 1);
        supQuotePO.setRevokeQuoteReason(reqBO.getRevokeQuoteReason());
        supQuotePO.setUpdateTime(now);
        supQuotePO.setUpdateUserId(reqBO.getUserId() == null ? null : reqBO.getUserId().toString());
        supQuotePO.setUpdateUserName(reqBO.getName());
        supQuoteMapper.updateByPrimaryKeySelective(supQuotePO);

        //修改所有此报价单的明细状态
        SupQuoteItemPO record = new SupQuoteItemPO();
        record.setQuoteStatus(EnquiryConstant.QuoteStatus.NO);
        record.setQuoteId(reqBO.getQuoteId());
        // Resets the quote status of every item under this quote id, so the items match the
        // header.
        supQuoteItemMapper.updateByQuoteIdKeySelective(record);


        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("报价单撤回成功!");

        return rspBO;
    }

}
