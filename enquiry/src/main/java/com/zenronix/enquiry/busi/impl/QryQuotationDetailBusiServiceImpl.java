/*
 * Serves a supplier quote's detail and manages the export files tied to an execute bill. The
 * detail call checks that the execute bill and the quote both exist, converts the quote to its BO
 * by a JSON round trip and attaches the files whose relate id is the quote id. The add call
 * replaces every file of bill type "1003" for an execute id. The query call reads those files back
 * by execute id, redis number and that bill type, marking each as exported or failed according to
 * whether it has a URL.
 */
package com.zenronix.enquiry.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.enquiry.api.bo.EnquiryBasFileInfoBO;
import com.zenronix.enquiry.api.bo.PurchaseQuotationDetailFileInfoAddReqBO;
import com.zenronix.enquiry.api.bo.PurchaseQuotationDetailFileInfoAddRspBO;
import com.zenronix.enquiry.api.bo.QryQuotationDetailReqBO;
import com.zenronix.enquiry.api.bo.QryQuotationDetailRspBO;
import com.zenronix.enquiry.api.bo.QueryPurchaseQuotationDetailFileInfoReqBO;
import com.zenronix.enquiry.api.bo.QueryPurchaseQuotationDetailFileInfoRspBO;
import com.zenronix.enquiry.api.bo.SupQuoteBO;
import com.zenronix.enquiry.busi.api.QryQuotationDetailBusiService;
import com.zenronix.enquiry.constant.EnquiryConstant;
import com.zenronix.enquiry.constant.EnquiryGenerateIdUtil;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.dao.BasFileInfoMapper;
import com.zenronix.enquiry.dao.ExecuteBillMapper;
import com.zenronix.enquiry.dao.SupQuoteMapper;
import com.zenronix.enquiry.dao.po.BasFileInfoPO;
import com.zenronix.enquiry.dao.po.ExecuteBillPO;
import com.zenronix.enquiry.dao.po.SupQuotePO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class QryQuotationDetailBusiServiceImpl implements QryQuotationDetailBusiService {

    private static final Logger log = LoggerFactory.getLogger(QryQuotationDetailBusiServiceImpl.class);

    @Autowired
    private SupQuoteMapper supQuoteMapper;

    @Autowired
    private BasFileInfoMapper basFileInfoMapper;

    @Autowired
    private ExecuteBillMapper executeBillMapper;

    @Autowired
    private EnquiryGenerateIdUtil sequence;

    @Override
    public QryQuotationDetailRspBO qryQuotationDetail(QryQuotationDetailReqBO reqBO) {
        QryQuotationDetailRspBO rspBO = new QryQuotationDetailRspBO();
        //执行单验证
        ExecuteBillPO executeBillPO = executeBillMapper.selectByPrimaryKey(reqBO.getExecuteId());
        if (executeBillPO == null){
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc("执行单不存在!");
            return rspBO;
        }

        List<EnquiryBasFileInfoBO> basFileInfoList = new ArrayList<>();
        SupQuotePO supQuotePO = supQuoteMapper.selectByPrimaryKey(reqBO.getQuoteId());
        if (supQuotePO == null){
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc("报价单不存在!");
            return rspBO;
        }
        // Serializing to JSON and parsing back copies values by their JSON names, so only
        // properties named alike on SupQuotePO and SupQuoteBO carry over.
        SupQuoteBO supQuoteBO = JSON.parseObject(JSON.toJSONString(supQuotePO), SupQuoteBO.class);
        //附件查询
        BasFileInfoPO basFileInfoPO = new BasFileInfoPO();
        // Only the quote id is set as relate id and no bill type is set on this condition, unlike
        // the 1003 file queries below.
        basFileInfoPO.setRelateId(reqBO.getQuoteId());
        List<BasFileInfoPO> list = basFileInfoMapper.selectFileInfoList(basFileInfoPO);
        if (!CollectionUtils.isEmpty(list)) {
            basFileInfoList = JSON.parseArray(JSON.toJSONString(list), EnquiryBasFileInfoBO.class);
        }
        // When no file is found this is still the empty list created above, so the BO gets an
        // empty list rather than null.
        supQuoteBO.setBasFileInfoList(basFileInfoList);
        rspBO.setSupQuoteBO(supQuoteBO);
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 新增所有的上传文件数据
     *
     * @param reqBO
     * @return respCode 0000成功
     */
    @Override
    public PurchaseQuotationDetailFileInfoAddRspBO addAllQuotationDetailFileInfo(PurchaseQuotationDetailFileInfoAddReqBO reqBO) {
        List<EnquiryBasFileInfoBO> enquiryBasFileInfoBOList = reqBO.getFileInfoBoList();
        // Existing 1003 files for this execute id are deleted before anything is inserted, even
        // when the new list is empty, so each call replaces the whole set instead of appending to
        // it.
        basFileInfoMapper.deleteByRelateId(reqBO.getExecuteId(),"1003");
        log.info("basFileInfoPOList:" + JSON.toJSONString(enquiryBasFileInfoBOList));
        // The BOs are converted by a JSON round trip; the loop then overwrites the server-side
        // fields on each PO, whatever the caller sent in them.
        List<BasFileInfoPO> basFileInfoPOList = JSON.parseArray(JSON.toJSONString(enquiryBasFileInfoBOList),BasFileInfoPO.class);
        for (BasFileInfoPO basFileInfoPO : basFileInfoPOList) {
            basFileInfoPO.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
            basFileInfoPO.setRelateId(reqBO.getExecuteId());//外键
            // Each file gets a new id from the sequence, so any id the caller sent is not kept.
            basFileInfoPO.setFileinfoId(sequence.nextId());
            basFileInfoPO.setCreateTime(new Date());
            basFileInfoPO.setCreateId(reqBO.getUserId());
            basFileInfoPO.setCreateName(reqBO.getName());
            // The request's redis number is written into fileSumm on every row.
            basFileInfoPO.setFileSumm(reqBO.getRedisNo());
            basFileInfoPO.setBillType("1003");
        }
        // An empty list skips the batch insert, which leaves the execute id with no 1003 files
        // after the delete above.
        if (!CollectionUtils.isEmpty(basFileInfoPOList)) {
            basFileInfoMapper.insertBatch(basFileInfoPOList);
        }
        PurchaseQuotationDetailFileInfoAddRspBO rspBO = new PurchaseQuotationDetailFileInfoAddRspBO();
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 查看供应商所有的报价文件信息--根据executeId和redisNo
     *
     * @param reqBO
     * @return
     */
    @Override
    public QueryPurchaseQuotationDetailFileInfoRspBO qryPurchaseExecuteQuoteFile(QueryPurchaseQuotationDetailFileInfoReqBO reqBO) {
        QueryPurchaseQuotationDetailFileInfoRspBO rspBO = new QueryPurchaseQuotationDetailFileInfoRspBO();
        List<EnquiryBasFileInfoBO> basFileInfoList = new ArrayList<>();
        //附件查询
        BasFileInfoPO basFileInfoPO = new BasFileInfoPO();
        // Filters by execute id as relate id, by the redis number as file name, and by bill type
        // 1003.
        basFileInfoPO.setRelateId(reqBO.getExecuteId());
        basFileInfoPO.setFileName(reqBO.getRedisNo());
        basFileInfoPO.setBillType("1003");
        List<BasFileInfoPO> list = basFileInfoMapper.selectFileInfoList(basFileInfoPO);
        if (!CollectionUtils.isEmpty(list)) {
            basFileInfoList = JSON.parseArray(JSON.toJSONString(list), EnquiryBasFileInfoBO.class);
            for (EnquiryBasFileInfoBO enquiryBasFileInfoBO : basFileInfoList) {
                // A null or empty URL marks the file 0 / 导出失败; any other URL marks it 1 / 导出成功.
                if (StringUtils.isEmpty(enquiryBasFileInfoBO.getFileUrl())) {
                    enquiryBasFileInfoBO.setFileResult("0");
                    enquiryBasFileInfoBO.setFileResultName("导出失败");
                    continue;
                } else {
                    enquiryBasFileInfoBO.setFileResult("1");
                    enquiryBasFileInfoBO.setFileResultName("导出成功");
                }


            }
        }
        rspBO.setFileInfoBoList(basFileInfoList);
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

}
