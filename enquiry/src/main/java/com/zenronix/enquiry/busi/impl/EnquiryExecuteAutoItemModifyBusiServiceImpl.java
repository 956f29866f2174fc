/*
 * Updates one auto-assignment record and its item rows inside a single transaction. The purchase
 * units on the parent are rewritten first, and then each executing user is handled in turn. A user
 * sent with no catalogs loses their rows, a catalog without an itemAutoId is inserted after a
 * clash check under the same autoId, and a catalog with one is reassigned or deleted. On a clash
 * the transaction is marked rollback-only and an error response is returned, so nothing from the
 * call is kept.
 */
package com.zenronix.enquiry.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.enquiry.api.bo.EnquiryExecuteAutoItemBO;
import com.zenronix.enquiry.api.bo.EnquiryExecuteAutoItemCatalogBO;
import com.zenronix.enquiry.api.bo.EnquiryExecuteAutoUpdateReqBO;
import com.zenronix.enquiry.api.bo.EnquiryExecuteAutoUpdateRspBO;
import com.zenronix.enquiry.busi.api.EnquiryExecuteAutoItemModifyBusiService;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.dao.ExecuteAutoItemMapper;
import com.zenronix.enquiry.dao.ExecuteAutoMapper;
import com.zenronix.enquiry.dao.po.ExecuteAutoItemPO;
import com.zenronix.enquiry.dao.po.ExecuteAutoPO;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;
import org.springframework.util.CollectionUtils;

/**
 * Holds no state beyond the two injected mappers: ExecuteAutoMapper writes the parent record and
 * ExecuteAutoItemMapper writes the per-catalog rows.
 */
@Service
public class EnquiryExecuteAutoItemModifyBusiServiceImpl implements EnquiryExecuteAutoItemModifyBusiService {
    @Autowired
    private ExecuteAutoMapper executeAutoMapper;
    @Autowired
    private ExecuteAutoItemMapper executeAutoItemMapper;

    /**
     * Replaces the purchase units when some are given, then applies catalog changes per executing
     * user.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public EnquiryExecuteAutoUpdateRspBO modifyAutoAndItem(EnquiryExecuteAutoUpdateReqBO updateReqBO) {
        // Error code and message are set on this object only in the clash branch; every other path
        // reaches the success fields at the end.
        EnquiryExecuteAutoUpdateRspBO rspBO = new EnquiryExecuteAutoUpdateRspBO();
        // A null or empty purchaseUnit list leaves the stored units unchanged. Unlike the add
        // path, no clash check is made here.
        if(!CollectionUtils.isEmpty(updateReqBO.getPurchaseUnit())){
            ExecuteAutoPO executeAutoPO = new ExecuteAutoPO();
            executeAutoPO.setAutoId(updateReqBO.getAutoId());
            // Stored as a JSON array string, the same form the add path writes and the page query
            // parses back into a list.
            executeAutoPO.setPurchaseUnit(JSONObject.toJSONString(updateReqBO.getPurchaseUnit()));
            executeAutoPO.setUpdateTime(new Date());
            executeAutoPO.setUpdateUserId(updateReqBO.getUserId());
            executeAutoPO.setUpdateUserName(updateReqBO.getName());
            executeAutoMapper.updateByPrimaryKeySelective(executeAutoPO);
        }
       // This one object is reused for the inserts of every user and catalog; the delete and the
       // replace below build their own, so no earlier catalog fields reach them.
       ExecuteAutoItemPO record = new ExecuteAutoItemPO();
       // autoId is the same for every row inserted in this call, so it is set once, outside the
       // loops.
       record.setAutoId(updateReqBO.getAutoId());
       if(!CollectionUtils.isEmpty(updateReqBO.getAutoItemBOList())){
           List<EnquiryExecuteAutoItemBO> autoItemBOList = updateReqBO.getAutoItemBOList();
           for(EnquiryExecuteAutoItemBO itemBO : autoItemBOList){
               // A user sent with no catalogs has all of their rows under this autoId deleted.
               if(CollectionUtils.isEmpty(itemBO.getCatalogBOList())){
                   ExecuteAutoItemPO deleteRecord = new ExecuteAutoItemPO();
                   deleteRecord.setAutoId(updateReqBO.getAutoId());
                   deleteRecord.setExecuteUserId(itemBO.getExecuteUserId());
                   deleteRecord.setExecuteUserName(itemBO.getExecuteUserName());
                   executeAutoItemMapper.deleteByModel(deleteRecord);
                   continue;
               }else {
                   // These executor fields are set once per user and shared by every catalog
                   // inserted for that user below.
                   record.setExecuteUserId(itemBO.getExecuteUserId());
                   record.setExecuteUserName(itemBO.getExecuteUserName());
                   for (EnquiryExecuteAutoItemCatalogBO catalogBO : itemBO.getCatalogBOList()) {
                       //需要新增
                       if (catalogBO.getItemAutoId() == null) {
                           ExecuteAutoItemPO po = new ExecuteAutoItemPO();
                           po.setAutoId(updateReqBO.getAutoId());
                           po.setCatalogId(catalogBO.getCatalogId());
                           // The filter holds only autoId and catalogId, so a catalog already used
                           // under another autoId does not block this insert.
                           List<ExecuteAutoItemPO> executeAutoItemPOS = executeAutoItemMapper.selectByCondition(po);
                           if(!CollectionUtils.isEmpty(executeAutoItemPOS)){
                               rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
                               rspBO.setRespDesc("该小类已存在");
                               // Changes made earlier in this call are rolled back when this
                               // returns.
                               TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
                               return rspBO;
                           }else {
                               // All four per-catalog fields are reassigned before each insert, so
                               // the reused record never carries the previous catalog's id, code
                               // or name.
                               record.setItemAutoId(Sequence.getInstance().nextId());
                               record.setCatalogId(catalogBO.getCatalogId());
                               record.setCatalogCode(catalogBO.getCatalogCode());
                               record.setCatalogName(catalogBO.getCatalogName());
                               executeAutoItemMapper.insertSelective(record);
                           }
                           // 更新
                       }else{
                           // isReplace and isCancel are unboxed, so both must be non-null whenever
                           // itemAutoId is set.
                           if(itemBO.getIsReplace()){
                               // The row found by itemAutoId is moved to this executing user.
                               // isReplace comes from the user entry, so it applies to every
                               // catalog of that user that has an itemAutoId.
                               ExecuteAutoItemPO replaceRecord = new ExecuteAutoItemPO();
                               replaceRecord.setItemAutoId(catalogBO.getItemAutoId());
                               replaceRecord.setExecuteUserId(itemBO.getExecuteUserId());
                               replaceRecord.setExecuteUserName(itemBO.getExecuteUserName());
                               executeAutoItemMapper.updateByPrimaryKeySelective(replaceRecord);
                           }
                           // 删除
                           if(catalogBO.getIsCancel()){
                               // Both flags are checked independently. When both are true, the row
                               // is first reassigned and then deleted, so the delete is what
                               // remains.
                               executeAutoItemMapper.deleteByPrimaryKey(catalogBO.getItemAutoId());
                           }
                       }

                   }
               }
           }
       }
        // Also reached when autoItemBOList is null or empty; then only the purchase-unit update,
        // if one was sent, has taken effect.
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
