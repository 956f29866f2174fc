/*
 * Reads the package list cached under an inquiry code and also returns every package's details as
 * one flat list. A missing or empty cache is reported as an error.
 */
package com.zenronix.enquiry.service.busi.impl.performlist;

import com.zenronix.enquiry.api.performlist.bo.InquiryDetailBO;
import com.zenronix.enquiry.api.performlist.bo.PackageBO;
import com.zenronix.enquiry.api.performlist.bo.QryIqrDetailCacheReqBO;
import com.zenronix.enquiry.api.performlist.bo.QryIqrDetailCacheRspBO;
import com.zenronix.enquiry.api.performlist.service.QryIqrDetailForCacheService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.util.RedisUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 询价明细缓存查询：取按询价单编码缓存的包列表，及各包的明细
 */
@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.performlist.service.QryIqrDetailForCacheService")
public class QryIqrDetailForCacheServiceImpl implements QryIqrDetailForCacheService {
    private static final Logger log = LoggerFactory.getLogger(QryIqrDetailForCacheServiceImpl.class);

    /**
     * The cache holds PackageBO lists keyed by inquiry code.
     */
    @Autowired
    RedisUtils redisUtils;

    @Override
    @PostMapping("qryIqrDetailForCache")
    @SuppressWarnings("unchecked")
    public QryIqrDetailCacheRspBO qryIqrDetailForCache(@RequestBody QryIqrDetailCacheReqBO reqBO) {
        log.info("入参数据信息：qryIqrDetailForCache=" + reqBO);
        QryIqrDetailCacheRspBO rspBO = new QryIqrDetailCacheRspBO();
        if (null == reqBO.getInquiryCode()) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("询价编号不能为空");
            return rspBO;
        }
        // The unchecked cast assumes whatever wrote this key stored PackageBO elements.
        List<PackageBO> list = (List<PackageBO>) redisUtils.getList(reqBO.getInquiryCode());
        // Unlike the plan-detail delete, an absent or empty cache here yields the error code, not
        // success.
        if (CollectionUtils.isNotEmpty(list)) {
            List<InquiryDetailBO> detailList = new ArrayList<>();
            for (PackageBO packageBO : list) {
                // Packages without details stay in the package list but add nothing to the flat
                // list.
                if (packageBO.getDetailList() != null) {
                    // Details keep package order, and the flat list holds the same objects as the
                    // packages do.
                    detailList.addAll(packageBO.getDetailList());
                }
            }
            rspBO.setPackageList(list);
            rspBO.setDetailList(detailList);
            rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
            rspBO.setRespDesc("成功");
        } else {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("没有查询到数据");
        }
        return rspBO;
    }
}
