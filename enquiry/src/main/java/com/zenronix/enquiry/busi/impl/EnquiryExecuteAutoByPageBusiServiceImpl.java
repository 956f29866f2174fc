/*
 * Returns one page of automatic assignment headers filtered by purchase unit, creator name and
 * executor name, with each header's stored purchase-unit JSON expanded into a list.
 */
package com.zenronix.enquiry.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Page;
import com.zenronix.enquiry.api.bo.EnquiryExecuteAutoBO;
import com.zenronix.enquiry.api.bo.EnquiryExecuteAutoByPageReqBO;
import com.zenronix.enquiry.api.bo.EnquiryExecuteAutoByPageRspBO;
import com.zenronix.enquiry.busi.api.EnquiryExecuteAutoByPageBusiService;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.dao.ExecuteAutoMapper;
import com.zenronix.enquiry.dao.po.ExecuteAutoPO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class EnquiryExecuteAutoByPageBusiServiceImpl implements EnquiryExecuteAutoByPageBusiService {
    @Autowired
    private ExecuteAutoMapper executeAutoMapper;

    @Override
    public EnquiryExecuteAutoByPageRspBO qryExecuteAutoByPage(EnquiryExecuteAutoByPageReqBO byPageReqBO) {
        EnquiryExecuteAutoByPageRspBO rspBO = new EnquiryExecuteAutoByPageRspBO();
        // The page object goes to the mapper together with the filter, and its totals are read
        // only after that call.
        Page<ExecuteAutoPO> page = new Page<>(byPageReqBO.getPageNo(),byPageReqBO.getPageSize());
        ExecuteAutoPO executeAutoPO = new ExecuteAutoPO();
        executeAutoPO.setPurchaseUnit(byPageReqBO.getPurchaseUnit());
        executeAutoPO.setCreateUserName(byPageReqBO.getCreateUserName());
        executeAutoPO.setExecuteUserName(byPageReqBO.getExecuteUserName());
        List<EnquiryExecuteAutoBO> autoBOS = executeAutoMapper.qryListByPage(executeAutoPO,page);
        for(EnquiryExecuteAutoBO autoBO : autoBOS){
            // purchaseUnit holds the JSON array text written on add; parsing it gives callers
            // structured units instead of the raw string.
            autoBO.setPurchaseUnitList(JSONObject.parseArray(autoBO.getPurchaseUnit()));
        }
        rspBO.setRows(autoBOS);
        // total carries the page count and recordsTotal carries the row count, both read from the
        // page after the query.
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

}
