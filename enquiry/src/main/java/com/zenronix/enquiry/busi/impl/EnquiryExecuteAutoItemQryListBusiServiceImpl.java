/*
 * Lists the executors of one automatic assignment rule, each with the catalog rows assigned to
 * them. qryAutoItemList builds a filter from autoId and catalogCode and fetches executor rows with
 * qryListBy. buildItem then runs one selectByCondition per executor, reusing that same filter
 * object to gather each executor's catalog rows.
 */
package com.zenronix.enquiry.busi.impl;

import com.zenronix.enquiry.api.bo.EnquiryExecuteAutoItemBO;
import com.zenronix.enquiry.api.bo.EnquiryExecuteAutoItemCatalogBO;
import com.zenronix.enquiry.api.bo.EnquiryExecuteAutoItemQryListReqBO;
import com.zenronix.enquiry.api.bo.EnquiryExecuteAutoItemQryListRspBO;
import com.zenronix.enquiry.busi.api.EnquiryExecuteAutoItemQryListBusiService;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.dao.ExecuteAutoItemMapper;
import com.zenronix.enquiry.dao.po.ExecuteAutoItemPO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class EnquiryExecuteAutoItemQryListBusiServiceImpl implements EnquiryExecuteAutoItemQryListBusiService {
   @Autowired
   private ExecuteAutoItemMapper executeAutoItemMapper;

    @Override
    public EnquiryExecuteAutoItemQryListRspBO qryAutoItemList(EnquiryExecuteAutoItemQryListReqBO qryListReqBO) {
        EnquiryExecuteAutoItemQryListRspBO rspBO = new EnquiryExecuteAutoItemQryListRspBO();
        ExecuteAutoItemPO autoItemPO = new ExecuteAutoItemPO();
        autoItemPO.setAutoId(qryListReqBO.getAutoId());
        autoItemPO.setCatalogCode(qryListReqBO.getCatalogCode());
        List<ExecuteAutoItemPO> autoItemPOS = executeAutoItemMapper.qryListBy(autoItemPO);
        buildItem(autoItemPOS, autoItemPO, rspBO);
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * record is the caller's filter and is changed here: executeUserId is overwritten on each
     * pass, so every lookup filters by autoId, catalogCode and the current executor only. When
     * qryListBy returns nothing, the response still gets an empty list rather than being left
     * unset.
     */
    private void buildItem(List<ExecuteAutoItemPO> autoItemPOS, ExecuteAutoItemPO record, EnquiryExecuteAutoItemQryListRspBO rspBO){
        List<EnquiryExecuteAutoItemBO> autoItemBOS = new ArrayList<>();
        if(!CollectionUtils.isEmpty(autoItemPOS)){
          // qryListBy returns one row per executor, so one entry is built per executor.
          for(ExecuteAutoItemPO itemPO : autoItemPOS){
              EnquiryExecuteAutoItemBO itemBO= new EnquiryExecuteAutoItemBO();
              itemBO.setExecuteUserId(itemPO.getExecuteUserId());
              itemBO.setExecuteUserName(itemPO.getExecuteUserName());
              List<EnquiryExecuteAutoItemCatalogBO> catalogBOS = new ArrayList<>();
              record.setExecuteUserId(itemPO.getExecuteUserId());
              List<ExecuteAutoItemPO> itemPOList = executeAutoItemMapper.selectByCondition(record);
              if(!CollectionUtils.isEmpty(itemPOList)){
                  for(ExecuteAutoItemPO po : itemPOList){
                      EnquiryExecuteAutoItemCatalogBO catalogBO = new  EnquiryExecuteAutoItemCatalogBO();
                      // Spring's BeanUtils copies only properties whose names and types match
                      // between the item row and the catalog entry.
                      BeanUtils.copyProperties(po, catalogBO);
                      catalogBOS.add(catalogBO);
                  }
              }
              // An executor whose lookup returns no rows still appears in the result, with an
              // empty catalog list.
              itemBO.setCatalogBOList(catalogBOS);
              autoItemBOS.add(itemBO);
          }

        }
        rspBO.setAutoItemBOList(autoItemBOS);
    }

}
