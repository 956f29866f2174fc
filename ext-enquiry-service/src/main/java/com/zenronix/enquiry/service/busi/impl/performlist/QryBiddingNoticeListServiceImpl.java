/*
 * Answers a bidding-notice dashboard request by running five notice queries against one shared
 * parameter map and packing counts and goods rows into one response. The map holds the business
 * type, which defaults to "2" when absent. It also holds start and end bounds that first cover
 * yesterday and are then overwritten with today's, so the yesterday count must be queried before
 * today's. Today's, not-yet-started and ended notices are each expanded into one goods row per
 * inquiry detail line. Each row joins the inquiry's valid mate record, the line's main picture and
 * a starting price scaled down by 10000, and only ended rows also carry a deal status and dates.
 */
package com.zenronix.enquiry.service.busi.impl.performlist;

import com.ohaotian.plugin.common.util.DateUtils;
import com.zenronix.enquiry.api.performlist.bo.BiddingGoodsBO;
import com.zenronix.enquiry.api.performlist.bo.QryBiddingNoticeListReqBO;
import com.zenronix.enquiry.api.performlist.bo.QryBiddingNoticeListRspBO;
import com.zenronix.enquiry.api.performlist.service.QryBiddingNoticeListService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrInquiryDetailMapper;
import com.zenronix.enquiry.dao.DIqrInquiryDetailPicMapper;
import com.zenronix.enquiry.dao.DIqrInquiryMateMapper;
import com.zenronix.enquiry.dao.DIqrPurchaseNoticeMapper;
import com.zenronix.enquiry.po.DIqrInquiryDetailPO;
import com.zenronix.enquiry.po.DIqrInquiryDetailPicPO;
import com.zenronix.enquiry.po.DIqrInquiryMatePO;
import com.zenronix.enquiry.po.DIqrPurchaseNoticePO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/*
竞价通知列表查询接口
 * */
@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.performlist.service.QryBiddingNoticeListService")
public class QryBiddingNoticeListServiceImpl implements QryBiddingNoticeListService {

    private static final Logger log = LoggerFactory.getLogger(QryBiddingNoticeListServiceImpl.class);
    /**
     * Mapper for purchase notices; its four select methods all receive the same map built in the
     * request method.
     */
    @Autowired
    DIqrPurchaseNoticeMapper dIqrPurchaseNoticeMapper;
    /**
     * Supplies the per-inquiry record read through selectValidByInquiryId; a null result makes
     * that notice contribute no goods rows.
     */
    @Autowired
    DIqrInquiryMateMapper dIqrInquiryMateMapper;
    /**
     * Returns the inquiry detail lines; each line becomes one BiddingGoodsBO in a response list.
     */
    @Autowired
    DIqrInquiryDetailMapper dIqrInquiryDetailMapper;
    /**
     * Looks up the main picture of a detail line; when none is found the row's picture URL stays
     * unset.
     */
    @Autowired
    DIqrInquiryDetailPicMapper dIqrInquiryDetailPicMapper;

    /**
     * Builds the response in a fixed order of steps. The yesterday, today and in-progress counts
     * are always set, with 0 for a null or empty query result. The not-started and ended goods
     * lists are set only when their query returns something. The request object itself is changed
     * when busiType is blank.
     */
    @Override
    @PostMapping("qryBiddingNoticeList")
    public QryBiddingNoticeListRspBO qryBiddingNoticeList(@RequestBody QryBiddingNoticeListReqBO qryBiddingNoticeListReqBO) {
        log.info("入参数据信息：qryBiddingNoticeListReqBO=" + qryBiddingNoticeListReqBO.toString());
        QryBiddingNoticeListRspBO qryBiddingNoticeListRspBO = new QryBiddingNoticeListRspBO();

        //金额转换
        BigDecimal amount = new BigDecimal(10000);
        // A null or empty busiType is replaced with "2" on the request, so the logged output and
        // every later query use that value.
        if (StringUtils.isEmpty(qryBiddingNoticeListReqBO.getBusiType())) {
            qryBiddingNoticeListReqBO.setBusiType("2");
        }
        //获取当前时间
        Date nowDate = new Date();
        //获取昨天时间
        Date yesterdayDate = DateUtils.getDate(nowDate, -1);
        // One map is shared by all five queries and startTime and endTime are overwritten in
        // place, so the in-progress, not-started and ended queries also receive today's bounds
        // along with busiType.
        Map<String, Object> map = new HashMap<>(10);
        map.put("busiType", qryBiddingNoticeListReqBO.getBusiType());
        //拼装昨天开始时间和结束时间
        String ydStartTime = DateUtils.dateToStrYYYYMMdd(yesterdayDate) + "000000";
        // Appending 000000 and 235959 to the formatted day string gives bounds from the first to
        // the last second of yesterday.
        String ydEndTime = DateUtils.dateToStrYYYYMMdd(yesterdayDate) + "235959";
        map.put("startTime", ydStartTime);
        map.put("endTime", ydEndTime);
        //1、昨日发布的通知，昨日发布通知数 yesdNoticeNum 为记录的条数
        List<DIqrPurchaseNoticePO> yesterBiddingNoticeList = dIqrPurchaseNoticeMapper.selectBiddingNoticeByTime(map);
        // Only the row count is kept for yesterday; those notices are not expanded into goods
        // rows.
        if (!CollectionUtils.isEmpty(yesterBiddingNoticeList)) {
            qryBiddingNoticeListRspBO.setYesdNoticeNum(yesterBiddingNoticeList.size());
        } else {
            qryBiddingNoticeListRspBO.setYesdNoticeNum(0);
        }
        //2、今日发布的通知，今日发布通知数 nowNoticeNum 为记录的条数
        //拼装今天开始时间和结束时间
        String startTime = DateUtils.dateToStrYYYYMMdd(nowDate) + "000000";
        String endTime = DateUtils.dateToStrYYYYMMdd(nowDate) + "235959";
        // Overwriting the bounds here is why the yesterday query above must run first.
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        List<DIqrPurchaseNoticePO> nowBiddingNoticeList = dIqrPurchaseNoticeMapper.selectBiddingNoticeByTime(map);
        if (!CollectionUtils.isEmpty(nowBiddingNoticeList)) {
            qryBiddingNoticeListRspBO.setNowNoticeNum(nowBiddingNoticeList.size());
            // Created only when today has notices, so nowBiddingList is left unset rather than
            // empty when the query returns nothing.
            List<BiddingGoodsBO> nowBiddingList = new ArrayList<>();
            for (DIqrPurchaseNoticePO nowNotice : nowBiddingNoticeList) {
                // Each notice costs two queries here plus one picture query per detail line, so
                // database calls grow with notices times detail lines.
                DIqrInquiryMatePO dIqrInquiryMatePO = dIqrInquiryMateMapper.selectValidByInquiryId(nowNotice.getInquiryId());
                //根据询价单ID获取询价明细
                List<DIqrInquiryDetailPO> detailList = dIqrInquiryDetailMapper.selectByInquiryId(nowNotice.getInquiryId());
                // nowNoticeNum and the size of nowBiddingList need not match: a skipped notice is
                // still counted, and a notice with several detail lines adds several rows.
                if (dIqrInquiryMatePO != null && !CollectionUtils.isEmpty(detailList)) {
                    for (DIqrInquiryDetailPO dIqrInquiryDetailPO : detailList) {
                        BiddingGoodsBO biddingGoodsBO = new BiddingGoodsBO();
                        //商品名称
                        biddingGoodsBO.setGoodsName(dIqrInquiryDetailPO.getGoodsName());
                        //询价明细ID
                        biddingGoodsBO.setInquiryItemId(dIqrInquiryDetailPO.getInquiryItemId());
                        DIqrInquiryDetailPicPO dIqrInquiryDetailPicPO = dIqrInquiryDetailPicMapper.selectDetailMainPicByInquiryItemId(dIqrInquiryDetailPO.getInquiryItemId());
                        if (dIqrInquiryDetailPicPO != null) {
                            //商品图片地址
                            biddingGoodsBO.setMainPicUrl(dIqrInquiryDetailPicPO.getPicUrl());
                        }
                        //询价单ID
                        biddingGoodsBO.setInquiryId(dIqrInquiryDetailPO.getInquiryId());
                        //通知ID
                        biddingGoodsBO.setNoticeId(nowNotice.getNoticeId());
                        //截止报价时间
                        biddingGoodsBO.setLimitQuoteDate(DateUtils.dateToStrLong(dIqrInquiryMatePO.getLimitQuoteDate()));
                        //报价结束时间
                        biddingGoodsBO.setQuoteEndDate(DateUtils.dateToStrLong(dIqrInquiryMatePO.getQuoteEndDate()));
                        //采购组织id
                        if (!StringUtils.isEmpty(dIqrInquiryMatePO.getPurchaseIdJson())) {
                            // purchaseIdJson is parsed directly as a long, so it must hold a plain
                            // decimal number; any other text throws NumberFormatException out of
                            // the request.
                            biddingGoodsBO.setPurchaseId(Long.parseLong(dIqrInquiryMatePO.getPurchaseIdJson()));
                        }
                        biddingGoodsBO.setPurchaseName(dIqrInquiryMatePO.getPurchaseName());
                        //起拍价
                        BigDecimal startPriceTemp = null;
                        // Appending "" turns the quote method into a string, so no null check is
                        // needed; a null method becomes "null" and falls to the else branch. Only
                        // quote method 1 with total-price flag Y uses the budget amount; every
                        // other combination uses the budget price.
                        if ("1".equals(dIqrInquiryMatePO.getQuoteMethod() + "") && "Y".equals(dIqrInquiryMatePO.getTotalPriceFlag())) {
                            // Division by 10000 always terminates, so the unscaled divide cannot
                            // throw; the result is rounded half-up to two places, e.g. 1234567 /
                            // 10000 = 123.4567 -> 123.46.
                            startPriceTemp = new BigDecimal(dIqrInquiryDetailPO.getBudgetAmount()).
                                    divide(amount).setScale(2, RoundingMode.HALF_UP);
                        } else {
                            startPriceTemp = new BigDecimal(dIqrInquiryDetailPO.getBudgetPrice()).
                                    divide(amount).setScale(2, RoundingMode.HALF_UP);
                        }


                        biddingGoodsBO.setStartingPrice(startPriceTemp);
                        //将商详信息封装
                        nowBiddingList.add(biddingGoodsBO);
                    }
                }
            }
            qryBiddingNoticeListRspBO.setNowBiddingList(nowBiddingList);
        } else {
            qryBiddingNoticeListRspBO.setNowNoticeNum(0);
        }
        //3、正在进行的通知，hasNoticeNum 为记录条数
        List<DIqrPurchaseNoticePO> nowNoticeList = dIqrPurchaseNoticeMapper.selectNowBiddingNotice(map);
        if (!CollectionUtils.isEmpty(nowNoticeList)) {
            qryBiddingNoticeListRspBO.setHasNoticeNum(nowNoticeList.size());
        } else {
            qryBiddingNoticeListRspBO.setHasNoticeNum(0);
        }
        //4、尚未开始的通知列表
        List<DIqrPurchaseNoticePO> preNoticeList = dIqrPurchaseNoticeMapper.selectPreBiddingNotice(map);
        if (!CollectionUtils.isEmpty(preNoticeList)) {
            List<BiddingGoodsBO> noBeginBiddingList = new ArrayList<>();
            for (DIqrPurchaseNoticePO preNotice : preNoticeList) {
                DIqrInquiryMatePO dIqrInquiryMatePO = dIqrInquiryMateMapper.selectValidByInquiryId(preNotice.getInquiryId());
                //根据询价单ID获取询价明细
                List<DIqrInquiryDetailPO> detailList = dIqrInquiryDetailMapper.selectByInquiryId(preNotice.getInquiryId());
                if (dIqrInquiryMatePO != null && !CollectionUtils.isEmpty(detailList)) {
                    for (DIqrInquiryDetailPO dIqrInquiryDetailPO : detailList) {
                        BiddingGoodsBO biddingGoodsBO = new BiddingGoodsBO();

                        //商品名称
                        biddingGoodsBO.setGoodsName(dIqrInquiryDetailPO.getGoodsName());
                        //询价明细ID
                        biddingGoodsBO.setInquiryItemId(dIqrInquiryDetailPO.getInquiryItemId());
                        DIqrInquiryDetailPicPO dIqrInquiryDetailPicPO = dIqrInquiryDetailPicMapper.selectDetailMainPicByInquiryItemId(dIqrInquiryDetailPO.getInquiryItemId());
                        if (dIqrInquiryDetailPicPO != null) {
                            //商品图片地址
                            biddingGoodsBO.setMainPicUrl(dIqrInquiryDetailPicPO.getPicUrl());
                        }
                        //询价单ID
                        biddingGoodsBO.setInquiryId(dIqrInquiryDetailPO.getInquiryId());
                        //通知ID
                        biddingGoodsBO.setNoticeId(preNotice.getNoticeId());
                        //截止报价时间
                        biddingGoodsBO.setLimitQuoteDate(DateUtils.dateToStrLong(dIqrInquiryMatePO.getLimitQuoteDate()));
                        //报价结束时间
                        biddingGoodsBO.setQuoteEndDate(DateUtils.dateToStrLong(dIqrInquiryMatePO.getQuoteEndDate()));
                        //采购组织id
                        if (!StringUtils.isEmpty(dIqrInquiryMatePO.getPurchaseIdJson())) {
                            biddingGoodsBO.setPurchaseId(Long.parseLong(dIqrInquiryMatePO.getPurchaseIdJson()));
                        }
                        biddingGoodsBO.setPurchaseName(dIqrInquiryMatePO.getPurchaseName());
                        //起拍价
                        BigDecimal startPriceTemp = null;
                        // Same price rule as for today's rows: quote method 1 with flag Y takes
                        // the budget amount, otherwise the budget price, divided by 10000 and
                        // rounded to two places.
                        if ("1".equals(dIqrInquiryMatePO.getQuoteMethod() + "") && "Y".equals(dIqrInquiryMatePO.getTotalPriceFlag())) {
                            startPriceTemp = new BigDecimal(dIqrInquiryDetailPO.getBudgetAmount()).
                                    divide(amount).setScale(2, RoundingMode.HALF_UP);
                        } else {
                            startPriceTemp = new BigDecimal(dIqrInquiryDetailPO.getBudgetPrice()).
                                    divide(amount).setScale(2, RoundingMode.HALF_UP);
                        }
                        biddingGoodsBO.setStartingPrice(startPriceTemp);

                        //将商详信息封装
                        noBeginBiddingList.add(biddingGoodsBO);
                    }
                }
            }
            qryBiddingNoticeListRspBO.setNoBeginBiddingList(noBeginBiddingList);
        }

        //5、已结束的通知列表
        List<DIqrPurchaseNoticePO> overNoticeList = dIqrPurchaseNoticeMapper.selectOverBiddingNotice(map);
        if (!CollectionUtils.isEmpty(overNoticeList)) {
            List<BiddingGoodsBO> overBiddingList = new ArrayList<>();
            for (DIqrPurchaseNoticePO overNotice : overNoticeList) {
                DIqrInquiryMatePO dIqrInquiryMatePO = dIqrInquiryMateMapper.selectValidByInquiryId(overNotice.getInquiryId());
                //根据询价单ID获取询价明细
                List<DIqrInquiryDetailPO> detailList = dIqrInquiryDetailMapper.selectByInquiryId(overNotice.getInquiryId());
                if (dIqrInquiryMatePO != null && !CollectionUtils.isEmpty(detailList)) {
                    for (DIqrInquiryDetailPO dIqrInquiryDetailPO : detailList) {
                        BiddingGoodsBO biddingGoodsBO = new BiddingGoodsBO();
                        //商品名称
                        biddingGoodsBO.setGoodsName(dIqrInquiryDetailPO.getGoodsName());
                        //询价明细ID
                        biddingGoodsBO.setInquiryItemId(dIqrInquiryDetailPO.getInquiryItemId());
                        DIqrInquiryDetailPicPO dIqrInquiryDetailPicPO = dIqrInquiryDetailPicMapper.selectDetailMainPicByInquiryItemId(dIqrInquiryDetailPO.getInquiryItemId());
                        if (dIqrInquiryDetailPicPO != null) {
                            //商品图片地址
                            biddingGoodsBO.setMainPicUrl(dIqrInquiryDetailPicPO.getPicUrl());
                        }
                        //询价单ID
                        biddingGoodsBO.setInquiryId(dIqrInquiryDetailPO.getInquiryId());
                        //通知ID
                        biddingGoodsBO.setNoticeId(overNotice.getNoticeId());
                        //截止报价时间
                        biddingGoodsBO.setLimitQuoteDate(DateUtils.dateToStrLong(dIqrInquiryMatePO.getLimitQuoteDate()));
                        //报价结束时间
                        biddingGoodsBO.setQuoteEndDate(DateUtils.dateToStrLong(dIqrInquiryMatePO.getQuoteEndDate()));
                        //采购组织id
                        if (!StringUtils.isEmpty(dIqrInquiryMatePO.getPurchaseIdJson())) {
                            biddingGoodsBO.setPurchaseId(Long.parseLong(dIqrInquiryMatePO.getPurchaseIdJson()));
                        }
                        biddingGoodsBO.setPurchaseName(dIqrInquiryMatePO.getPurchaseName());
                        //起拍价
                        BigDecimal startPriceTemp = null;
                        if ("1".equals(dIqrInquiryMatePO.getQuoteMethod() + "") && "Y".equals(dIqrInquiryMatePO.getTotalPriceFlag())) {
                            startPriceTemp = new BigDecimal(dIqrInquiryDetailPO.getBudgetAmount()).
                                    divide(amount).setScale(2, RoundingMode.HALF_UP);
                        } else {
                            startPriceTemp = new BigDecimal(dIqrInquiryDetailPO.getBudgetPrice()).
                                    divide(amount).setScale(2, RoundingMode.HALF_UP);
                        }
                        biddingGoodsBO.setStartingPrice(startPriceTemp);
                        //dealStatusName
                        if (Constants.INQUIRY_DETAIL_DOC_STATUS_22004.equals(dIqrInquiryDetailPO.getDocStatus())) {
                            biddingGoodsBO.setDealStatusName("成交");
                            //dealDate
                            biddingGoodsBO.setDealDate(DateUtils.dateToStr(dIqrInquiryDetailPO.getModifyTime()));
                        } else {
                            biddingGoodsBO.setDealStatusName("已结束");
                        }
                        //endDate
                        biddingGoodsBO.setEndDate(DateUtils.dateToStr(dIqrInquiryMatePO.getQuoteEndDate()));

                        //将商详信息封装
                        overBiddingList.add(biddingGoodsBO);
                    }
                }
            }
            qryBiddingNoticeListRspBO.setOverBiddingList(overBiddingList);
        }
        // Success is reported whenever this point is reached, even if every list is empty;
        // exceptions from parsing or the mappers propagate out instead of producing an error code.
        qryBiddingNoticeListRspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        qryBiddingNoticeListRspBO.setRespDesc("成功");
        log.info("出参数据信息：qryBiddingNoticeListRspBO=" + qryBiddingNoticeListRspBO.toString());
        return qryBiddingNoticeListRspBO;
    }
}
