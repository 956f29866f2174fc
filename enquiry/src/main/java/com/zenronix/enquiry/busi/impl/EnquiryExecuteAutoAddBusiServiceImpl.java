/*
 * Creates an automatic assignment rule: a header row holding a JSON list of purchasing units, plus
 * item rows that pair each executor with catalog entries. addExecuteAuto first rejects the request
 * if any requested purchaseId already appears in a stored header. It then inserts the header under
 * a fresh sequence id and passes that id to createAutoItem, which throws if a requested catalog id
 * is already stored and otherwise batch-inserts the items. getUnitMap parses both requested and
 * stored unit JSON into a purchaseId-to-name map for the clash check.
 */
package com.zenronix.enquiry.busi.impl;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.enquiry.api.bo.EnquiryExecuteAutoAddReqBO;
import com.zenronix.enquiry.api.bo.EnquiryExecuteAutoAddRspBO;
import com.zenronix.enquiry.api.bo.EnquiryExecuteAutoItemBO;
import com.zenronix.enquiry.api.bo.EnquiryExecuteAutoItemCatalogBO;
import com.zenronix.enquiry.busi.api.EnquiryExecuteAutoAddBusiService;
import com.zenronix.enquiry.constant.EnquiryConstant;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.dao.ExecuteAutoItemMapper;
import com.zenronix.enquiry.dao.ExecuteAutoMapper;
import com.zenronix.enquiry.dao.po.ExecuteAutoItemPO;
import com.zenronix.enquiry.dao.po.ExecuteAutoPO;
import com.zenronix.enquiry.exceptions.BusinessException;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class EnquiryExecuteAutoAddBusiServiceImpl implements EnquiryExecuteAutoAddBusiService {

    @Autowired
    private ExecuteAutoMapper executeAutoMapper;
    @Autowired
    private ExecuteAutoItemMapper executeAutoItemMapper;

    /**
     * Returns an error response on the first requested unit found in any stored record, before
     * anything is written; the message shows the stored name for that id. Example: requesting ids
     * {10, 12} while a stored record holds 12 stops at that record with the error.
     */
    @Override
    public EnquiryExecuteAutoAddRspBO addExecuteAuto(EnquiryExecuteAutoAddReqBO executeAutoAddReqBO) {
        EnquiryExecuteAutoAddRspBO rspBO = new EnquiryExecuteAutoAddRspBO();
        //查询所有自动指派记录
        List<ExecuteAutoPO> executeAutoPOS = executeAutoMapper.selectByPurchaseUnit(null);
        //前台传过来的采购单位
        String unitListStr = JSONObject.toJSONString(executeAutoAddReqBO.getPurchaseUnitList());
        // The request list is serialized and then parsed back, so requested and stored units go
        // through the same getUnitMap parsing; an empty list gives an empty key set, and the clash
        // loop then finds nothing.
        Map<String,String> allMapIn = getUnitMap(unitListStr);
        //采购单位id set
        Set<String> unitIdSet = allMapIn.keySet();
        for(ExecuteAutoPO executeAutoPO : executeAutoPOS){
            //已存在的采购单位
            String unitStr = executeAutoPO.getPurchaseUnit();
            Map<String,String>  allMapRecord = getUnitMap(unitStr);
            for(String unitId : unitIdSet){
                if(allMapRecord.containsKey(unitId)){
                    rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
                    rspBO.setRespDesc("采购单位【"+allMapRecord.get(unitId)+"】"+"已存在！");
                    return rspBO;
                }
            }
        }
        ExecuteAutoPO executeAutoPO = new ExecuteAutoPO();
        // The same id keys the header and is handed to createAutoItem, which links every item row
        // to this header.
        long autoId = Sequence.getInstance().nextId();
        executeAutoPO.setAutoId(autoId);
        executeAutoPO.setCreateTime(new Date());
        executeAutoPO.setCreateUserId(executeAutoAddReqBO.getUserId());
        executeAutoPO.setCreateUserName(executeAutoAddReqBO.getName());
        executeAutoPO.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
        // Stored as the JSON array text that getUnitMap parses when later requests are checked.
        executeAutoPO.setPurchaseUnit(JSONObject.toJSONString(executeAutoAddReqBO.getPurchaseUnitList()));
        executeAutoMapper.insertSelective(executeAutoPO);
        // This call can throw BusinessException when a catalog is already taken, so the success
        // code below is set only when it returns normally.
        createAutoItem(executeAutoAddReqBO.getExecuteAutoItemBOList(), autoId, executeAutoAddReqBO, rspBO);

                rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Blank input yields an empty map. Each array element adds purchaseId to purchaseName, and a
     * repeated id keeps the last name; for example, one element with purchaseId 10 and
     * purchaseName A gives {10=A}.
     */
    private Map<String,String> getUnitMap(String unitListStr){

        Map<String,String> unitMap = new HashMap<>();
        if(StrUtil.isNotBlank(unitListStr)) {
            JSONArray arr = JSONArray.parseArray(unitListStr);
            int len = arr.size();
            for (int i = 0; i < len; i++) {
                JSONObject json = arr.getJSONObject(i);
                unitMap.put(json.getString("purchaseId"), json.getString("purchaseName"));
            }
        }
        return unitMap;
    }

    /**
     * Catalog ids from all executors are gathered before one clash query, so a clash anywhere
     * aborts the whole item set before any item is inserted. Each item's catalog list is iterated
     * directly and must be non-null.
     */
    private void createAutoItem(List<EnquiryExecuteAutoItemBO> executeAutoItemBOList,Long autoId, EnquiryExecuteAutoAddReqBO reqBO, EnquiryExecuteAutoAddRspBO rspBO){
       List<ExecuteAutoItemPO> executeAutoItemBOS = new ArrayList<>();
       ExecuteAutoItemPO po = new ExecuteAutoItemPO();
       List<String> catalogIdList = new ArrayList<>();
       for(EnquiryExecuteAutoItemBO itemBO : executeAutoItemBOList){
          for(EnquiryExecuteAutoItemCatalogBO catalogBO : itemBO.getCatalogBOList()){
              catalogIdList.add(catalogBO.getCatalogId());
          }
       }
       po.setCatalogIdList(catalogIdList);
       // The query filter carries only the collected catalog ids, so any stored rule using one of them clashes.
       List<ExecuteAutoItemPO> executeAutoItemPOS = executeAutoItemMapper.selectByCondition(po);
       if(!CollectionUtils.isEmpty(executeAutoItemPOS)){
           throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR,"小类已存在！");
       }
        // One row is built per executor-catalog pair, each with its own sequence id; two executors
        // with 3 and 2 catalogs give 5 rows in a single insertBatch.
        for(EnquiryExecuteAutoItemBO itemBO : executeAutoItemBOList){
            for(EnquiryExecuteAutoItemCatalogBO catalogBO : itemBO.getCatalogBOList()){
                ExecuteAutoItemPO autoItemPO = new ExecuteAutoItemPO();
                autoItemPO.setAutoId(autoId);
                autoItemPO.setExecuteUserId(itemBO.getExecuteUserId());
                autoItemPO.setExecuteUserName(itemBO.getExecuteUserName());
                autoItemPO.setItemAutoId(Sequence.getInstance().nextId());
                autoItemPO.setCatalogCode(catalogBO.getCatalogCode());
                autoItemPO.setCatalogId(catalogBO.getCatalogId());
                autoItemPO.setCatalogName(catalogBO.getCatalogName());
                executeAutoItemBOS.add(autoItemPO);
            }
        }
        executeAutoItemMapper.insertBatch(executeAutoItemBOS);
    }
}
