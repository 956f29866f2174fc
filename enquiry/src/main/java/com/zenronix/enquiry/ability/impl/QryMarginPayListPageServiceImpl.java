/*
 * Returns one page of margin payment records: the request is copied into a query condition, the
 * mapper reads a page ordered by REGIST_PKG_ID descending, and each row is then enriched with
 * readable execute-type and pay-status names and with the supplier's receiving account from a
 * single margin lookup. An empty page is returned at once without that lookup.
 */
package com.zenronix.enquiry.ability.impl;

import cn.hutool.core.bean.BeanUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.enquiry.api.QryMarginPayListPageService;
import com.zenronix.enquiry.api.bo.MarginPayBO;
import com.zenronix.enquiry.api.bo.QryMarginPayListPageReqBO;
import com.zenronix.enquiry.api.bo.QryMarginPayListPageRspBO;
import com.zenronix.enquiry.api.bo.QryMarginPayReqBO;
import com.zenronix.enquiry.api.bo.QryMarginPayRspBO;
import com.zenronix.enquiry.busi.api.QryMarginPayBusiService;
import com.zenronix.enquiry.constant.EnquiryEnumConstant;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.dao.DIqrRegistMarginMapper;
import com.zenronix.enquiry.dao.po.DIqrRegistMarginPO;
import com.zenronix.enquiry.exceptions.BusinessException;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 保证金列表查询接口
 */
@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.QryMarginPayListPageService")
public class QryMarginPayListPageServiceImpl implements QryMarginPayListPageService {
    private static final Logger log = LoggerFactory.getLogger(QryMarginPayListPageServiceImpl.class);
    @Autowired
    private DIqrRegistMarginMapper dIqrRegistMarginMapper;
    @Autowired
    private QryMarginPayBusiService qryMarginPayBusiService;

    @PostMapping("qryMarginPayListPage")
    @Override
    public QryMarginPayListPageRspBO qryMarginPayListPage(@RequestBody QryMarginPayListPageReqBO reqBO) {
        QryMarginPayListPageRspBO rspBO = new QryMarginPayListPageRspBO();
//        1.分页数据
        Page<MarginPayBO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        DIqrRegistMarginPO record = new DIqrRegistMarginPO();
        // Properties with matching names are copied from the request into the PO, which serves as
        // the filter for the query.
        BeanUtil.copyProperties(reqBO, record);
        // Set after the copy so the ordering cannot be overwritten by a copied value.
        record.setOrderBy("REGIST_PKG_ID DESC");
        // The page object is passed in and its totals are read afterwards for the response, so the
        // mapper call must come before those reads.
        List<MarginPayBO> marginPayBOS = dIqrRegistMarginMapper.selectListPageByCondition(record, page);
//        2.结果集为空直接返回
        if (CollectionUtils.isEmpty(marginPayBOS)) {
            // Empty or null result: paging fields are returned with a success code and the margin
            // lookup is skipped.
            rspBO.setRows(marginPayBOS);
            rspBO.setPageNo(page.getPageNo());
            rspBO.setRecordsTotal(page.getTotalCount());
            rspBO.setTotal(page.getTotalPages());
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
            rspBO.setRespDesc("成功");
            return rspBO;
        }
//        3.查询当前供应商是否维护保证金信息
        QryMarginPayReqBO qryMarginPayBO = new QryMarginPayReqBO();
        qryMarginPayBO.setSupplierId(reqBO.getSupplierId());
        qryMarginPayBO.setSupId(reqBO.getSupId());
        // One lookup per request, by supplierId and supId, whose receiving account is copied onto
        // every row; it runs outside the try block, so its failures are not wrapped.
        QryMarginPayRspBO qryMarginPayRspBO = qryMarginPayBusiService.qryMarginPay(qryMarginPayBO);
        try {
//        4.为保证金对象的响应字段赋值
            log.info("保证金信息查询marginPayBOS=" + JSON.toJSONString(marginPayBOS));
            log.info("保证金信息查询qryMarginPayRspBO=" + JSON.toJSONString(qryMarginPayRspBO));
            for (MarginPayBO marginPayBO : marginPayBOS) {
//                转换寻源代码类型
                if (!StringUtils.isEmpty(marginPayBO.getExecuteType())) {
                    // Blank codes are skipped and keep a null name.
                    marginPayBO.setExecuteTypeName(EnquiryEnumConstant.ExecuteTypeEnum.getDesc(marginPayBO.getExecuteType()));
                }
//                转换缴纳状态类型
                if (!StringUtils.isEmpty(marginPayBO.getPayStatus())) {
                    marginPayBO.setPayStatusName(EnquiryEnumConstant.PayStatusEnum.getDesc(marginPayBO.getPayStatus()));
                }
//                维护收款信息
                if (qryMarginPayRspBO != null){
                    marginPayBO.setReceAccountName(qryMarginPayRspBO.getReceAccountName());
                    marginPayBO.setReceBankAccount(qryMarginPayRspBO.getReceBankAccount());
                    marginPayBO.setReceBankName(qryMarginPayRspBO.getReceBankName());
                }

            }
        }catch (Exception e){
            // Any failure while logging or translating is rethrown as a parameters-error
            // BusinessException with the cause kept.
            throw  new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "字段转译失败", e);
        }

//        5.返回分页信息、保证金信息
        rspBO.setRows(marginPayBOS);
        rspBO.setPageNo(page.getPageNo());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
