/*
 * Returns one page of margin-payment records matching the request's filter fields, with
 * execute-type and pay-status codes turned into display names. The request is copied onto a
 * DIqrRegistMarginPO that serves as the query condition. That condition and a Page built from the
 * request's page number and size go to the mapper together. Page number and totals are read from
 * that page only after the query has run.
 */
package com.zenronix.enquiry.busi.impl;

import cn.hutool.core.bean.BeanUtil;

import com.ohaotian.plugin.db.Page;
import com.zenronix.enquiry.api.bo.MarginPayBO;
import com.zenronix.enquiry.api.bo.QryMarginPayListPageReqBO;
import com.zenronix.enquiry.api.bo.QryMarginPayListPageRspBO;
import com.zenronix.enquiry.busi.api.QryMarginPayListPageBusiService;
import com.zenronix.enquiry.constant.EnquiryEnumConstant;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.dao.DIqrRegistMarginMapper;
import com.zenronix.enquiry.dao.po.DIqrRegistMarginPO;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class QryMarginPayListPageBusiServiceImpl implements QryMarginPayListPageBusiService {

    @Autowired
    private DIqrRegistMarginMapper dIqrRegistMarginMapper;

    @Override
    public QryMarginPayListPageRspBO qryMarginPayListPage(QryMarginPayListPageReqBO reqBO) {
        QryMarginPayListPageRspBO rspBO = new QryMarginPayListPageRspBO();
        Page<MarginPayBO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        DIqrRegistMarginPO record = new DIqrRegistMarginPO();
        // BeanUtil.copyProperties copies each property whose name matches on both objects, so a
        // request field with no same-named PO field plays no part in the condition.
        BeanUtil.copyProperties(reqBO,record);
        //分页查询保证金列表
        List<MarginPayBO> marginPayBOS = dIqrRegistMarginMapper.selectListPageByCondition(record, page);
        //判断集合是否为空
        if (CollectionUtils.isEmpty(marginPayBOS)) {
            // An empty or null result skips the name loop but still reports success with the page
            // totals; rows carry the list exactly as the mapper returned it.
            rspBO.setRows(marginPayBOS);
            rspBO.setPageNo(page.getPageNo());
            rspBO.setRecordsTotal(page.getTotalCount());
            rspBO.setTotal(page.getTotalPages());
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
            rspBO.setRespDesc("成功");
            return rspBO;
        }
        //设置名称转换
        for (MarginPayBO marginPayBO : marginPayBOS) {
            //执行方式名称
            if (!StringUtils.isEmpty(marginPayBO.getExecuteType())) {
                // Runs only for a non-empty code, so a blank code leaves the name unset instead of
                // looking up an empty key.
                marginPayBO.setExecuteTypeName(EnquiryEnumConstant.ExecuteTypeEnum.getDesc(marginPayBO.getExecuteType()));
            }
            //缴纳状态名称
            if (!StringUtils.isEmpty(marginPayBO.getPayStatus())) {
                marginPayBO.setPayStatusName(EnquiryEnumConstant.PayStatusEnum.getDesc(marginPayBO.getPayStatus()));
            }
        }
        // The rows are changed in place, so this list holds the same objects the mapper returned,
        // now with names filled in.
        rspBO.setRows(marginPayBOS);
        rspBO.setPageNo(page.getPageNo());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

}
