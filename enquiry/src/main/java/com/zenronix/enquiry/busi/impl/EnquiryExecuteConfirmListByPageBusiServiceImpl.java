/*
 * Returns one page of execute confirmations. A Page built from the request's page number and size
 * is passed to the mapper along with a filter object, and the row list comes back from the mapper
 * directly. The total page count, the current page number and the total row count are then read
 * back from that Page object. So the mapper must fill it in during the same call.
 */
package com.zenronix.enquiry.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.enquiry.api.bo.EnquiryExecuteConfirmListBO;
import com.zenronix.enquiry.api.bo.EnquiryExecuteConfirmListByPageReqBO;
import com.zenronix.enquiry.api.bo.EnquiryExecuteConfirmListByPageRspBO;
import com.zenronix.enquiry.busi.api.EnquiryExecuteConfirmListByPageBusiService;
import com.zenronix.enquiry.constant.EnquiryConstant;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.dao.ExecuteConfirmMapper;
import com.zenronix.enquiry.dao.po.ExecuteConfirmPO;

import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class EnquiryExecuteConfirmListByPageBusiServiceImpl implements EnquiryExecuteConfirmListByPageBusiService {

    @Autowired
    private ExecuteConfirmMapper executeConfirmMapper;

    @Override
    public EnquiryExecuteConfirmListByPageRspBO qryExecuteConfirmByPage(EnquiryExecuteConfirmListByPageReqBO pageReqBO) {
        EnquiryExecuteConfirmListByPageRspBO rspBO = new EnquiryExecuteConfirmListByPageRspBO();

        // The mapper call fills in the page's totals, so they are only valid after the query.
        Page<ExecuteConfirmPO> page = new Page<>(pageReqBO.getPageNo(), pageReqBO.getPageSize());
        ExecuteConfirmPO executeConfirmPO = new ExecuteConfirmPO();
        executeConfirmPO.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
        // Runs after the delete flag is set, so any same-named readable property on the request
        // replaces NORMAL, null included.
        BeanUtils.copyProperties(pageReqBO, executeConfirmPO);

        List<EnquiryExecuteConfirmListBO> confirmListBOS = executeConfirmMapper.qryListByPage(executeConfirmPO, page);
        rspBO.setRows(confirmListBOS);
        // total holds the number of pages, while recordsTotal holds the number of matching rows.
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());
        rspBO.setRecordsTotal(page.getTotalCount());

        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
