/*
 * Serves a remote lookup of one notice's details. It checks the request's type, business type and
 * notice id, then uses the type to pick a purchase notice or a confirmation notice, loading only a
 * record flagged valid for that business type. It copies the record into the response, unescapes
 * its HTML content and formats its publish time. It then adds the document status of the linked
 * inquiry, found by inquiry id and purchase method. Exceptions during the lookup come back as an
 * error code rather than being thrown.
 */
package com.zenronix.enquiry.service.busi.impl.performlist;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.ohaotian.plugin.common.util.DateUtils;
import com.zenronix.enquiry.api.performlist.bo.QryNoticeDetailReqBO;
import com.zenronix.enquiry.api.performlist.bo.QryNoticeDetailRspBO;
import com.zenronix.enquiry.api.performlist.service.QryNoticeDetailService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrConfirmNoticeMapper;
import com.zenronix.enquiry.dao.DIqrInquiryMateMapper;
import com.zenronix.enquiry.dao.DIqrPurchaseNoticeMapper;
import com.zenronix.enquiry.po.DIqrConfirmNoticePO;
import com.zenronix.enquiry.po.DIqrInquiryMatePO;
import com.zenronix.enquiry.po.DIqrPurchaseNoticePO;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.util.HtmlUtils;

/**
 * 公告详情查询服务
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "ENQUIRY_GROUP", serviceInterface = QryNoticeDetailService.class)
public class QryNoticeDetailServiceImpl implements QryNoticeDetailService {

    private final static Logger log = LoggerFactory.getLogger(QryNoticeDetailServiceImpl.class);

    @Autowired
    private DIqrPurchaseNoticeMapper dIqrPurchaseNoticeMapper;
    @Autowired
    private DIqrInquiryMateMapper dIqrInquiryMateMapper;
    @Autowired
    private DIqrConfirmNoticeMapper dIqrConfirmNoticeMapper;

    @Override
    public QryNoticeDetailRspBO qryNoticeDetail(QryNoticeDetailReqBO qryNoticeDetailReqBO){
        QryNoticeDetailRspBO qryNoticeDetailRspBO = new QryNoticeDetailRspBO();
        // The checks run in this order and stop at the first missing field, so the caller sees
        // only one message, and the response carries only a code and a description.
        if(null == qryNoticeDetailReqBO.getType()){
            qryNoticeDetailRspBO.setRespCode(Constants.RESP_CODE_ERROR);
            qryNoticeDetailRspBO.setRespDesc("查询类型不能为空!");
            return qryNoticeDetailRspBO;
        }
        // isBlank also rejects an empty or whitespace-only business type, not just null.
        if(StringUtils.isBlank(qryNoticeDetailReqBO.getBusiType())){
            qryNoticeDetailRspBO.setRespCode(Constants.RESP_CODE_ERROR);
            qryNoticeDetailRspBO.setRespDesc("业务类型不能为空!");
            return qryNoticeDetailRspBO;
        }
        if(null == qryNoticeDetailReqBO.getNoticeId()){
            qryNoticeDetailRspBO.setRespCode(Constants.RESP_CODE_ERROR);
            qryNoticeDetailRspBO.setRespDesc("公告ID不能为空!");
            return qryNoticeDetailRspBO;
        }
        try {
            // These are two separate ifs with no else. A type matching neither constant, or a
            // notice id with no valid record, still reaches the success code with no notice fields
            // filled.
            if(Constants.NOTICE_TYPE_1.equals(qryNoticeDetailReqBO.getType())){
                DIqrPurchaseNoticePO dIqrPurchaseNoticePO = dIqrPurchaseNoticeMapper.selectValid(qryNoticeDetailReqBO.getNoticeId(),Constants.IS_VALID_Y,qryNoticeDetailReqBO.getBusiType());
                if(null != dIqrPurchaseNoticePO){
                    // copyProperties fills the same-named properties first. The two sets that
                    // follow must come after it so they overwrite content with its unescaped form
                    // and give the publish time as a formatted string.
                    BeanUtils.copyProperties(dIqrPurchaseNoticePO, qryNoticeDetailRspBO);
                    qryNoticeDetailRspBO.setNoticeContent(HtmlUtils.htmlUnescape(dIqrPurchaseNoticePO.getNoticeContent()));
                    qryNoticeDetailRspBO.setPublishTime(DateUtils.dateToStrLong(dIqrPurchaseNoticePO.getPublishTime()));
                    // 按采购方式查询询价单，取其单据状态
                    DIqrInquiryMatePO dIqrInquiryMatePO = this.getInquiryInfo(dIqrPurchaseNoticePO.getInquiryId(),dIqrPurchaseNoticePO.getPurchaseMethod(),qryNoticeDetailReqBO.getBusiType());
                    // A missing inquiry leaves docStatus unset while the rest of the notice is
                    // still returned.
                    if(null != dIqrInquiryMatePO){
                        qryNoticeDetailRspBO.setDocStatus(dIqrInquiryMatePO.getDocStatus());
                    }
                }

            }
            if(Constants.NOTICE_TYPE_2.equals(qryNoticeDetailReqBO.getType())){
                // Same steps as the purchase-notice branch, applied to the confirmation-notice
                // table.
                DIqrConfirmNoticePO dIqrConfirmNoticePO = dIqrConfirmNoticeMapper.selectValid(qryNoticeDetailReqBO.getNoticeId(),Constants.IS_VALID_Y,qryNoticeDetailReqBO.getBusiType());
                if(null != dIqrConfirmNoticePO){
                    BeanUtils.copyProperties(dIqrConfirmNoticePO, qryNoticeDetailRspBO);
                    qryNoticeDetailRspBO.setNoticeContent(HtmlUtils.htmlUnescape(dIqrConfirmNoticePO.getNoticeContent()));
                    qryNoticeDetailRspBO.setPublishTime(DateUtils.dateToStrLong(dIqrConfirmNoticePO.getPublishTime()));
                    // 按采购方式查询询价单，取其单据状态
                    DIqrInquiryMatePO dIqrInquiryMatePO = this.getInquiryInfo(dIqrConfirmNoticePO.getInquiryId(),dIqrConfirmNoticePO.getPurchaseMethod(),qryNoticeDetailReqBO.getBusiType());
                    if(null != dIqrInquiryMatePO){
                        qryNoticeDetailRspBO.setDocStatus(dIqrInquiryMatePO.getDocStatus());
                    }
                }
            }
            qryNoticeDetailRspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
            qryNoticeDetailRspBO.setRespDesc("成功");
        }catch(Exception e){
            // The exception is logged at info level and swallowed, so the caller gets only the
            // generic failure text.
            log.info("查询公告详情失败!",e);
            qryNoticeDetailRspBO.setRespCode(Constants.RESP_CODE_ERROR);
            qryNoticeDetailRspBO.setRespDesc("失败");
        }
        return qryNoticeDetailRspBO;
    }

    /**
     * Also filters on the valid flag and the request's business type, so an inquiry under another
     * business type yields null.
     */
    private DIqrInquiryMatePO getInquiryInfo(Long inquiryId,Integer purchaseMethod,String busiType){
        return dIqrInquiryMateMapper.queryByIdAndPurchaseMethod(inquiryId,purchaseMethod, Constants.IS_VALID_Y,busiType);
    }
}
