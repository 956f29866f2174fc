/*
 * Writes a supplier's revised quotation lines into the mid-table rows of one redisNo, and reports
 * failure through a response code rather than an exception. It first checks that the quotation ID,
 * the redisNo and the item list are all present. It then builds one update per item: unit price
 * and total amount are converted to long and encoded, with the quotation ID as key, into the "Sec"
 * columns, while the plain price and amount columns are set to 0. The loop stops at the first item
 * whose update touches no row.
 */
package com.zenronix.enquiry.service.busi.impl.performlist;

import com.ohaotian.plugin.common.util.MoneyUtils;
import com.zenronix.enquiry.api.performlist.bo.UpdateQuotationBillItemReqBO;
import com.zenronix.enquiry.api.performlist.bo.UpdateQuotationBillItemRspBO;
import com.zenronix.enquiry.api.performlist.service.UpdateQuotationBillItemService;
import com.zenronix.enquiry.api.quote.bo.QuotationItemBO;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrQuotationItemMidMapper;
import com.zenronix.enquiry.po.DIqrQuotationItemMidPO;
import com.zenronix.enquiry.util.QuoteUtil;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 报价单明细修改：供应商录入的单价、总价（按报价单ID加密）与品牌、生产厂家写入该 redisNo 的报价明细中间表
 */
@RestController
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.performlist.service.UpdateQuotationBillItemService")
public class UpdateQuotationBillItemServiceImpl implements UpdateQuotationBillItemService {
    private static final Logger log = LoggerFactory.getLogger(UpdateQuotationBillItemServiceImpl.class);

    @Autowired
    private DIqrQuotationItemMidMapper dIqrQuotationItemMidMapper;

    @Override
    @PostMapping("upQuotationBillItem")
    public UpdateQuotationBillItemRspBO upQuotationBillItem(@RequestBody UpdateQuotationBillItemReqBO reqBO) {
        log.info("报价单明细修改入参：" + reqBO);
        UpdateQuotationBillItemRspBO rspBO = new UpdateQuotationBillItemRspBO();
        // A null quotation ID, a blank redisNo, or a null or empty item list ends the call before
        // any write.
        if (reqBO.getQuotationId() == null || StringUtils.isBlank(reqBO.getRedisNo()) || CollectionUtils.isEmpty(reqBO.getQuotationItemList())) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("报价单ID、RedisNo与报价明细不可为空");
            return rspBO;
        }
        // This one key string feeds both encode calls for every item, so all rows of one quotation
        // share one key; for example, quotation ID 1024 gives the key "1024".
        String key = reqBO.getQuotationId().toString();
        for (QuotationItemBO itemBO : reqBO.getQuotationItemList()) {
            DIqrQuotationItemMidPO midPO = new DIqrQuotationItemMidPO();
            midPO.setQuotationItemId(itemBO.getQuotationItemId());
            midPO.setRedisNo(reqBO.getRedisNo());
            // The plain price and amount are stored as 0; the figures are kept only in the encoded
            // columns set on the next lines.
            midPO.setQuotePrice(0L);
            midPO.setQuotePriceSec(QuoteUtil.encode(MoneyUtils.BigDecimal2Long(itemBO.getQuotePrice()), key));
            midPO.setQuoteAmount(0L);
            midPO.setQuoteAmountSec(QuoteUtil.encode(MoneyUtils.BigDecimal2Long(itemBO.getQuoteAmount()), key));
            midPO.setBrand(itemBO.getBrand());
            midPO.setManufacturer(itemBO.getManufacturer());
            // A count below 1 means no mid row matched this item ID under the redisNo. Items
            // earlier in the list have already been updated when this error returns, and later
            // items are not tried.
            if (dIqrQuotationItemMidMapper.updateByQuotationItemId(midPO) < 1) {
                rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                rspBO.setRespDesc("报价明细[" + itemBO.getQuotationItemId() + "]不在此RedisNo下");
                return rspBO;
            }
        }
        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
