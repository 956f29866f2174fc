/*
 * Lists the packs of an execute bill together with each pack's current lowest quote. When a quote
 * id is given, the pack ids named in that quote's items are collected first and passed with the
 * execute id to the pack query. The current lowest quotes for the whole execute bill are then
 * loaded into a map keyed by pack id. Each pack record is copied into a response object, and it
 * receives the lowest quote only when the map holds its pack id.
 */
package com.zenronix.enquiry.busi.impl;

import cn.hutool.core.bean.BeanUtil;

import com.zenronix.enquiry.api.bo.CurrentQuotationPackBO;
import com.zenronix.enquiry.api.bo.ExecutePackBO;
import com.zenronix.enquiry.api.bo.QryQuotationPackListReqBO;
import com.zenronix.enquiry.api.bo.QryQuotationPackListRspBO;
import com.zenronix.enquiry.busi.api.QryQuotationPackListBusiService;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.dao.ExecutePackMapper;
import com.zenronix.enquiry.dao.SupQuoteItemMapper;
import com.zenronix.enquiry.dao.SupQuotePackMapper;
import com.zenronix.enquiry.dao.po.ExecutePackPO;
import com.zenronix.enquiry.dao.po.SupQuoteItemPO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 获取执行单的分包信息（返回各分包当前的最低报价）
 */
@Service
public class QryQuotationPackListBusiServiceImpl implements QryQuotationPackListBusiService {
    @Autowired
    private ExecutePackMapper executePackMapper;
    @Autowired
    private SupQuoteItemMapper supQuoteItemMapper;
    @Autowired
    private SupQuotePackMapper supQuotePackMapper;

    @Override
    public QryQuotationPackListRspBO qryQuotationPackList(QryQuotationPackListReqBO reqBO) {
        QryQuotationPackListRspBO rspBO = new QryQuotationPackListRspBO();
        // The set removes repeated pack ids from the quote items. For example, items with pack ids
        // 5, 5 and 7 give a list holding 5 and 7, in no fixed order.
        Set<Long> packIdSet = new HashSet<>();
        List<Long> packIdList = new ArrayList<>();
        /*
          根据报价单id获取其报价明细涉及的分包
         */
        if (reqBO.getQuoteId() != null) {
            SupQuoteItemPO supQuoteItemPO = new SupQuoteItemPO();
            supQuoteItemPO.setQuoteId(reqBO.getQuoteId());
            List<SupQuoteItemPO> supQuoteItemPOList = supQuoteItemMapper.selectListBy(supQuoteItemPO);
            if (!CollectionUtils.isEmpty(supQuoteItemPOList)) {
                for (SupQuoteItemPO supQuoteItem : supQuoteItemPOList) {
                    packIdSet.add(supQuoteItem.getPackId());
                }
                packIdList.addAll(packIdSet);
            }
        }
        List<ExecutePackBO> executePackBOList = new ArrayList<>();
        List<ExecutePackPO> executePackPOS = executePackMapper.selectByExecuteId(reqBO.getExecuteId(), packIdList);
        if (!CollectionUtils.isEmpty(executePackPOS)) {
            /* 获取当前分包中最小报价 */
            List<CurrentQuotationPackBO> lowestQuotationPackBOS = supQuotePackMapper.selectCurrentBiddingQuotation(reqBO.getExecuteId(), null, null, 1);
            Map<Long, CurrentQuotationPackBO> lowestMap = new HashMap<>();
            if (!CollectionUtils.isEmpty(lowestQuotationPackBOS)) {
                for (CurrentQuotationPackBO lowestQuotationPackBO : lowestQuotationPackBOS) {
                    Long packId = lowestQuotationPackBO.getPackId();
                    // If two rows share a pack id, the later row replaces the earlier one in the
                    // map.
                    lowestMap.put(packId, lowestQuotationPackBO);
                }
            }
            for (ExecutePackPO executePackPO : executePackPOS) {
                Long packId = executePackPO.getPackId();
                ExecutePackBO executePackBO = new ExecutePackBO();
                // Copies properties with matching names from the record into the response object.
                BeanUtil.copyProperties(executePackPO, executePackBO);
                // A pack with no current quote keeps whatever lowestQuotedMoney the copy left it.
                if (lowestMap.containsKey(packId)) {
                    CurrentQuotationPackBO quotationPackBO = lowestMap.get(packId);
                    executePackBO.setLowestQuotedMoney(quotationPackBO.getLowestQuote());
                }
                executePackBOList.add(executePackBO);
            }
        }
        // When no packs are found, the response carries an empty list and is still reported as
        // success.
        rspBO.setRows(executePackBOList);
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

}
