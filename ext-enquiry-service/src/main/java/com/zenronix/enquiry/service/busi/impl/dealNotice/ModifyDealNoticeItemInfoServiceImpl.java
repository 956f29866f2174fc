/*
 * Applies a supplier's edited quotation fields to the deal-notice item list cached in Redis under
 * a key built from the request's redisNo. It checks the two required values, then loads the notice
 * and its inquiry material record to get the business type. Next it reads the cached items, merges
 * each request item into the cached entry with the same quotation and item ids, and writes the
 * merged list back under the same key. The database is only read, and the call fails unless the
 * cache already holds the list.
 */
package com.zenronix.enquiry.service.busi.impl.dealNotice;

import com.zenronix.enquiry.api.dealNotice.bo.DealNoticeItemInfoBO;
import com.zenronix.enquiry.api.dealNotice.bo.ModifyDealNoticeItemInfoReqBO;
import com.zenronix.enquiry.api.dealNotice.bo.ModifyDealNoticeItemInfoRspBO;
import com.zenronix.enquiry.api.dealNotice.service.ModifyDealNoticeItemInfoService;
import com.zenronix.enquiry.api.performlist.bo.QuotationItemInfo;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrDealNoticeMapper;
import com.zenronix.enquiry.dao.DIqrInquiryMateMapper;
import com.zenronix.enquiry.po.DIqrDealNoticePO;
import com.zenronix.enquiry.po.DIqrInquiryMatePO;
import com.zenronix.enquiry.util.RedisUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/*
 * 修改成交通知书采购清单的报价信息
 */
@RestController
@RequestMapping(path = "ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.dealNotice.service.ModifyDealNoticeItemInfoService")
public class ModifyDealNoticeItemInfoServiceImpl implements ModifyDealNoticeItemInfoService {
    private static final Logger log = LoggerFactory.getLogger(ModifyDealNoticeItemInfoServiceImpl.class);
    @Autowired
    private DIqrDealNoticeMapper dIqrDealNoticeMapper;
    @Autowired
    private DIqrInquiryMateMapper dIqrInquiryMateMapper;
    @Autowired
    private RedisUtils redisUtils;

    @PostMapping(path = "modifyDealNoticeItemInfo")
    public ModifyDealNoticeItemInfoRspBO modifyDealNoticeItemInfo(@RequestBody ModifyDealNoticeItemInfoReqBO reqBO) {
        // 定义出参
        ModifyDealNoticeItemInfoRspBO rspBO = new ModifyDealNoticeItemInfoRspBO();
        // Both checks return before any lookup, so a request missing either value touches neither
        // the database nor the cache.
        if (null == reqBO.getDealNoticeId()) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("成交通知书ID不能为空");
            return rspBO;
        }
        if (StringUtils.isEmpty(reqBO.getRedisNo())) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("成交通知书ID不能为空");
            return rspBO;
        }
        try {
            //根据成交通知书id获取清单信息
            DIqrDealNoticePO dIqrDealNoticePO = dIqrDealNoticeMapper.selectByPrimaryKey(reqBO.getDealNoticeId());
            // The notice's inquiry id finds the material record whose busiType decides, further
            // down, whether quotes are checked against the budget price. A notice id with no row
            // makes this line throw, and the catch reports that as a failure.
            DIqrInquiryMatePO inquiryMatePO = dIqrInquiryMateMapper.selectByInquiryId(dIqrDealNoticePO.getInquiryId());
            //从redis读取缓存的明细
            Object obj = redisUtils.getList("DIC_DEAL_NOTICE_QUOTATION_ITEM_" + reqBO.getRedisNo());
            log.info("listDicByTypeCode::obj="+obj);
            List<DealNoticeItemInfoBO> quoteRedis=new ArrayList<>();
            // A null result is handled like an empty list, and both lead to the error below.
            if (null != obj) {
                quoteRedis = (List<DealNoticeItemInfoBO>) obj;
            }
            if (CollectionUtils.isEmpty(quoteRedis)) {
                rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                rspBO.setRespDesc("明细数据未刷入缓存！");
                return rspBO;
            }
            List<QuotationItemInfo> quotationItemList = reqBO.getQuotationItemList();
            List<DealNoticeItemInfoBO> toRedis=new ArrayList<>();
            for (DealNoticeItemInfoBO e:quoteRedis) {
                boolean matched=false;
                for (QuotationItemInfo item:quotationItemList) {
                    // Ids are compared as strings: the cached ids are strings and the request's
                    // ids are converted, so a request quotationId of 1001 matches a cached "1001".
                    // If the request lists the same pair twice, one merged copy is added for each
                    // match.
                    if(e.getQuotationId().equals(item.getQuotationId().toString())
                            && e.getQuotationItemId().equals(item.getQuotationItemId().toString())){
                        DealNoticeItemInfoBO d=new DealNoticeItemInfoBO();
                        // With busiType "1", a quote below the cached budget price rejects the
                        // whole call; for example, a budget of 10.00 and a quote of 9.50 give
                        // compareTo -1. The cache is written only after the loop, so a rejection
                        // leaves the cached list as it was.
                        if("1".equals(inquiryMatePO.getBusiType()) && item.getQuotePrice().compareTo(e.getBudgetPrice()) < 0){
                            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                            rspBO.setRespDesc("报价单价不能低于单价！");
                            return rspBO;
                        }
                        // The merged entry starts as a copy of the cached one, so fields not set
                        // below keep their cached values, and a null purchaseNum keeps the cached
                        // quantity.
                        BeanUtils.copyProperties(e,d);
                        d.setQuotePrice(item.getQuotePrice());
                        d.setQuoteAmount(item.getQuoteAmount());
                        if(item.getPurchaseNum() !=null){
                            d.setPurcharseNum(item.getPurchaseNum());
                        }
                        d.setBrand(item.getBrand());
                        d.setManufacturer(item.getManufacturer());
                        d.setGoodsCode(item.getGoodsCode());
                        d.setExtraGoodsCode(item.getExtraGoodsCode());
                        toRedis.add(d);
                        matched=true;
                    }

                }
                // Cached entries with no match in the request are kept unchanged, and request
                // items with no cached match are dropped.
                if(!matched){
                    toRedis.add(e);
                }
            }
            // The key is cleared and then rewritten with the merged list, which keeps the cached
            // order.
            redisUtils.delete("DIC_DEAL_NOTICE_QUOTATION_ITEM_" + reqBO.getRedisNo());
            redisUtils.setList("DIC_DEAL_NOTICE_QUOTATION_ITEM_" + reqBO.getRedisNo(),toRedis);
        } catch (Exception e) {
            e.printStackTrace();
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("失败！"+e.getMessage());
            return rspBO;
        }
        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功！");
        return rspBO;
    }

}
