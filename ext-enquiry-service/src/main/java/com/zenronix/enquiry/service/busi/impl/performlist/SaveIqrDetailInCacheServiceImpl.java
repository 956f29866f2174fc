/*
 * Builds one new inquiry package from the request's detail lines and appends it to a package list
 * cached in Redis under the inquiry code. The method reads the cached list, gets a new id from the
 * sequence service, and stamps that id and operFlag "1" on the package and on every copied line.
 * It then writes the whole list back under the same key.
 */
package com.zenronix.enquiry.service.busi.impl.performlist;

import com.ohaotian.plugin.common.util.DateUtils;
import com.zenronix.enquiry.api.performlist.bo.InquiryDetailBO;
import com.zenronix.enquiry.api.performlist.bo.IqrItemCacheReqBO;
import com.zenronix.enquiry.api.performlist.bo.IqrItemCacheRspBO;
import com.zenronix.enquiry.api.performlist.bo.PackageBO;
import com.zenronix.enquiry.api.performlist.service.SaveIqrDetailInCacheService;
import com.zenronix.enquiry.api.sequence.bo.SeqEnquiryReqBO;
import com.zenronix.enquiry.api.sequence.bo.SeqEnquiryRspBO;
import com.zenronix.enquiry.api.sequence.service.SeqIdCreateService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.util.RedisUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.performlist.service.SaveIqrDetailInCacheService")
public class SaveIqrDetailInCacheServiceImpl implements SaveIqrDetailInCacheService {
    private final static Logger log = LoggerFactory.getLogger(SaveIqrDetailInCacheServiceImpl.class);

    /**
     * Holds the package lists, each keyed by inquiry code.
     */
    @Autowired
    RedisUtils redisUtils;

    /**
     * Supplies the package id for each new package.
     */
    @Autowired
    SeqIdCreateService seqIdCreateService;

    /**
     * Has no try/catch, so exceptions from Redis or the sequence service propagate to the caller.
     */
    @Override
    @PostMapping("saveIqrDetailInCache")
    @SuppressWarnings("unchecked")
    public IqrItemCacheRspBO saveIqrDetailInCache(@RequestBody IqrItemCacheReqBO reqBO) {
        IqrItemCacheRspBO rspBO = new IqrItemCacheRspBO();
        // The cast is unchecked, and the annotation above silences the warning; the elements are
        // not type-checked at this point.
        List<PackageBO> pkList = (List<PackageBO>) redisUtils.getList(reqBO.getInquiryCode());

        SeqEnquiryReqBO seqEnquiryReqBO = new SeqEnquiryReqBO();
        // A fixed system id and sequence type are sent with every call, with the inquiry code as
        // the document code.
        seqEnquiryReqBO.setSystemId("ZH01");
        seqEnquiryReqBO.setSeqType("201");
        seqEnquiryReqBO.setDocCode(reqBO.getInquiryCode());
        // One sequence call per request yields the id used below: pkgDocId for the package and
        // its detail lines.
        SeqEnquiryRspBO seqRspBO = seqIdCreateService.getSeqId(seqEnquiryReqBO);
        PackageBO packageBO = new PackageBO();
        //生成子档ID（报价包id）
        packageBO.setInquiryPkgId(String.valueOf(seqRspBO.getPkgDocId()));
        //以包为维度
        packageBO.setDetailNum(reqBO.getDetailList() == null ? 0 : reqBO.getDetailList().size());//报价单数量
        // The creation date is the server's current time at this call.
        packageBO.setPkgCreateDate(DateUtils.dateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"));
        packageBO.setOperFlag("1");
        List<InquiryDetailBO> inquiryDetailBOList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(reqBO.getDetailList())) {
            for (InquiryDetailBO bo : reqBO.getDetailList()) {
                InquiryDetailBO inquiryDetailBO1 = new InquiryDetailBO();
                // Each line is copied into a new object, so the request's own detail objects are
                // not changed by the settings below.
                BeanUtils.copyProperties(bo, inquiryDetailBO1);
                inquiryDetailBO1.setOperFlag("1");
                // Detail lines take the same package id as above, from pkgDocId.
                inquiryDetailBO1.setInquiryPkgId(packageBO.getInquiryPkgId());
                inquiryDetailBOList.add(inquiryDetailBO1);
            }
        }
        // detailList is always set, and is an empty list when the request has no lines.
        packageBO.setDetailList(inquiryDetailBOList);
        // A null or empty cached list is replaced by a new list, so the first package for a code
        // starts a list of one.
        if (CollectionUtils.isNotEmpty(pkList)) {
            pkList.add(packageBO);
        } else {
            pkList = new ArrayList<>();
            pkList.add(packageBO);
        }
        // The whole list is written back under the same key and replaces the previous value.
        redisUtils.setList(reqBO.getInquiryCode(), pkList);

        // Success is returned whenever no exception was thrown.
        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
