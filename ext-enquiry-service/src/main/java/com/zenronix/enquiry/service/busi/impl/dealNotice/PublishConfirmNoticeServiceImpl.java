/*
 * Publishes the deal-result notice for one inquiry and then notifies suppliers. The request is
 * validated, the valid inquiry is loaded, and a notice built from it is inserted once a duplicate
 * check passes. After the insert, the winning quotations and supplier registrations must exist, or
 * the transaction is marked rollback-only. Registrations with pay status "2" get a remote margin
 * update and give their phone numbers; the inquiry and its bid sections are set to status 2009.
 * The SMS goes out on a separate thread through an HTTP POST to the configured URL.
 */
package com.zenronix.enquiry.service.busi.impl.dealNotice;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.enquiry.api.dealNotice.bo.PublishConfirmNoticeReqBO;
import com.zenronix.enquiry.api.dealNotice.bo.PublishConfirmNoticeRspBO;
import com.zenronix.enquiry.api.dealNotice.service.PublishConfirmNoticeService;
import com.zenronix.enquiry.api.registdoc.bo.UpMarginPayStatusReqBO;
import com.zenronix.enquiry.api.registdoc.service.UpMarginPayStatusService;
import com.zenronix.enquiry.api.sequence.bo.SeqEnquiryReqBO;
import com.zenronix.enquiry.api.sequence.service.SeqIdCreateService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrConfirmNoticeMapper;
import com.zenronix.enquiry.dao.DIqrInquiryBidsectionMapper;
import com.zenronix.enquiry.dao.DIqrInquiryMateMapper;
import com.zenronix.enquiry.dao.DIqrQuotationMapper;
import com.zenronix.enquiry.dao.DIqrRegistDocMapper;
import com.zenronix.enquiry.exception.EnqBusinessException;
import com.zenronix.enquiry.po.DIqrConfirmNoticePO;
import com.zenronix.enquiry.po.DIqrInquiryBidsectionPO;
import com.zenronix.enquiry.po.DIqrInquiryMatePO;
import com.zenronix.enquiry.po.DIqrQuotationPO;
import com.zenronix.enquiry.po.DIqrRegistDocPO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.http.HttpEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.message.BasicHeader;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;
import org.springframework.web.util.HtmlUtils;

/**
 * Exposed as an HSF provider under this version and group, so remote callers reach
 * publishConfirmNotice through the PublishConfirmNoticeService interface.
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "ENQUIRY_GROUP", serviceInterface = PublishConfirmNoticeService.class)
public class PublishConfirmNoticeServiceImpl implements PublishConfirmNoticeService {
    private static final Logger log = LoggerFactory.getLogger(PublishConfirmNoticeServiceImpl.class);
    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "ENQUIRY_GROUP")
    UpMarginPayStatusService upMarginPayStatusService;

    @Autowired
    DIqrRegistDocMapper dIqrRegistDocMapper;
    @Autowired
    DIqrConfirmNoticeMapper dIqrConfirmNoticeMapper;
    @Autowired
    DIqrInquiryMateMapper dIqrInquiryMateMapper;
    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "ENQUIRY_GROUP")
    SeqIdCreateService seqIdCreateService;
    @Autowired
    private DIqrQuotationMapper dIqrQuotationMapper;
    @Autowired
    private DIqrInquiryBidsectionMapper dIqrInquiryBidsectionMapper;

    /**
     * Read from the msg.center.url property; when it is blank, sendMsg skips the HTTP call
     * entirely.
     */
    @Value("${msg.center.url}")
    private String msgUrl;
    /**
     * API:发布成交结果公告
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public PublishConfirmNoticeRspBO publishConfirmNotice(PublishConfirmNoticeReqBO reqBO) {
        log.info("PublishConfirmNoticeService入参" + reqBO);
        PublishConfirmNoticeRspBO respBo = new PublishConfirmNoticeRspBO();

        // These three checks return an error response before any database access; title and
        // content fail when null, empty or whitespace only.
        if (null == reqBO.getInquiryId()) {
            respBo.setRespCode(Constants.RESP_CODE_ERROR);
            respBo.setRespDesc("竞价单ID不能为空!");
            return respBo;
        }
        if (StringUtils.isBlank(reqBO.getNoticeTitle())) {
            respBo.setRespCode(Constants.RESP_CODE_ERROR);
            respBo.setRespDesc("标题不能为空!");
            return respBo;
        }
        if (StringUtils.isBlank(reqBO.getNoticeContent())) {
            respBo.setRespCode(Constants.RESP_CODE_ERROR);
            respBo.setRespDesc("内容不能为空!");
            return respBo;
        }
        try {
            // A null result means the inquiry has no valid record, so nothing is inserted.
            DIqrInquiryMatePO dIqrInquiryMatePO = dIqrInquiryMateMapper.selectValidByInquiryId(reqBO.getInquiryId());
            if (null == dIqrInquiryMatePO) {
                log.error("未获取到有效的执行单信息");
                respBo.setRespCode(Constants.RESP_CODE_ERROR);
                respBo.setRespDesc("未获取到有效的执行单信息");
                return respBo;
            }

            // Guards against duplicates: a second call for the same inquiry returns an error
            // instead of inserting a second notice.
            DIqrConfirmNoticePO dIqrConfirmNoticePO = dIqrConfirmNoticeMapper.selectByInquiryId(dIqrInquiryMatePO.getInquiryId());
            if (null != dIqrConfirmNoticePO) {
                respBo.setRespCode(Constants.RESP_CODE_ERROR);
                respBo.setRespDesc("执行单已发布，无需再发布");
                return respBo;
            }
            DIqrConfirmNoticePO record = new DIqrConfirmNoticePO();
            // Copies every readable property whose name matches a writable one on the notice; the
            // setters that follow then overwrite title, content, time, creator and purchase
            // method.
            BeanUtils.copyProperties(dIqrInquiryMatePO, record);
            record.setNoticeTitle(reqBO.getNoticeTitle());
            // The content is stored HTML-escaped with hex entities, so "<b>" is saved as
            // "&#x3c;b&#x3e;".
            record.setNoticeContent(HtmlUtils.htmlEscapeHex(reqBO.getNoticeContent()));
            record.setPublishTime(new Date());
            record.setCreateUserId(reqBO.getOperId());
            record.setCreateUserName(reqBO.getOperName());
            record.setPurchaseMethod(reqBO.getPurchaseMethod());
            // The notice id comes from the remote sequence service, using the docId of its
            // response, with a fixed system id and sequence type.
            SeqEnquiryReqBO seqEnquiryReqBO = new SeqEnquiryReqBO();
            seqEnquiryReqBO.setSystemId("RISUN01");
            seqEnquiryReqBO.setSeqType("99");
            record.setNoticeId(seqIdCreateService.getSeqId(seqEnquiryReqBO).getDocId());
            // If the insert reports zero rows, every follow-up step is skipped and the response
            // still reports success.
            int insertCount = dIqrConfirmNoticeMapper.insertSelective(record);
            if (insertCount > 0) {
                // The filter asks for quotations of this inquiry with his status "1", valid
                // status, doc status 40014 or 40015, and the configured review result.
                DIqrQuotationPO tempPO = new DIqrQuotationPO();
                List<Integer> rspStatusList = new ArrayList<>();
                rspStatusList.add(Integer.valueOf("40014"));
                rspStatusList.add(Integer.valueOf("40015"));
                tempPO.setInquiryId(reqBO.getInquiryId());
                tempPO.setHisStatus("1");
                tempPO.setValidStatus(Constants.IS_VALID_Y);
                tempPO.setDocStatusList(rspStatusList);
                tempPO.setReviewResult(Constants.REVIEW_RESULT_1);
                List<DIqrQuotationPO> iqrQuotationPOs = dIqrQuotationMapper.selectQuotationByPrimary(tempPO);
                // !isNotEmpty is true for a null or empty list; setRollbackOnly undoes the notice
                // insert while the method returns an error response normally instead of throwing.
                if (!CollectionUtils.isNotEmpty(iqrQuotationPOs)) {
                    log.error("此执行单未找到成交的报价信息");
                    TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
                    respBo.setRespCode(Constants.RESP_CODE_ERROR);
                    respBo.setRespDesc("此执行单未找到成交的报价信息！");
                    return respBo;
                }
                List<DIqrRegistDocPO> dIqrRegistDocList = dIqrRegistDocMapper.selectRegistDocByInquiryId(reqBO.getInquiryId());
                // Same pattern as above: no registrations means rollback plus an error response.
                if (!CollectionUtils.isNotEmpty(dIqrRegistDocList)) {
                    log.error("此执行单未获取到供应商报名信息");
                    TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
                    respBo.setRespCode(Constants.RESP_CODE_ERROR);
                    respBo.setRespDesc("此执行单未获取到供应商报名信息！");
                    return respBo;
                }
                // Sized for the worst case; only registrations that pass the pay-status check add
                // a number.
                List<String> phoneNumberList = new ArrayList<>(dIqrRegistDocList.size());
                String phoneNumbers = null;
                for (DIqrRegistDocPO dIqrRegistDocPO : dIqrRegistDocList) {
                    // Comparing with the literal first keeps a null pay status from throwing; it
                    // simply does not match.
                    if ("2".equals(dIqrRegistDocPO.getPayStatus())) {
                        UpMarginPayStatusReqBO upMarginPayStatusReqBO = new UpMarginPayStatusReqBO();
                        upMarginPayStatusReqBO.setRegistId(dIqrRegistDocPO.getRegistId());
                        upMarginPayStatusReqBO.setSupplierId(dIqrRegistDocPO.getSupplierId());
                        upMarginPayStatusReqBO.setPayFlag("3");
                        // One remote call per matching registration, each setting pay flag "3" for
                        // that registration and supplier.
                        upMarginPayStatusService.upMarginPayStatus(upMarginPayStatusReqBO);
                        phoneNumberList.add(dIqrRegistDocPO.getPhoneNumber());
                    }
                }

                // Numbers are joined with commas, so ["p1","p2"] becomes "p1,p2"; with no matches
                // phoneNumbers stays null and no SMS is sent.
                if (CollectionUtils.isNotEmpty(phoneNumberList)) {
                    phoneNumbers = StringUtils.join(phoneNumberList, ",");
                }

                //更新执行单、拆分单成交结果公告状态
                DIqrInquiryMatePO dIqrInquiryMateUpdate = new DIqrInquiryMatePO();
                // Only the id and status are set, so the selective update leaves the other inquiry
                // columns unchanged.
                dIqrInquiryMateUpdate.setDocStatus(Integer.valueOf("2009"));
                dIqrInquiryMateUpdate.setInquiryId(dIqrInquiryMatePO.getInquiryId());
                dIqrInquiryMateMapper.updateByPrimaryKeySelective(dIqrInquiryMateUpdate);

                DIqrInquiryBidsectionPO dIqrInquiryBidsectionPO = new DIqrInquiryBidsectionPO();
                dIqrInquiryBidsectionPO.setInquiryId(dIqrInquiryMatePO.getInquiryId());
                dIqrInquiryBidsectionPO.setDocStatus(Integer.valueOf("2009"));
                // Bid sections are updated by inquiry id, so every section of the inquiry gets the
                // same status 2009.
                dIqrInquiryBidsectionMapper.updateBidsectionStatusByInquiryId(dIqrInquiryBidsectionPO);

                //发短信
                if (StringUtils.isNotBlank(phoneNumbers)) {
                    // The lambda needs an effectively final variable, and phoneNumbers is assigned
                    // twice, so it is copied here.
                    String finalPhoneNumbers = phoneNumbers;
                    // The request thread does not wait for the SMS call; any failure there is only
                    // logged inside sendMsg and never reaches the response.
                    new Thread(() -> sendMsg(finalPhoneNumbers, dIqrInquiryMatePO.getInquiryName(),msgUrl)).start();
                }
            }
            // Reached both after a full publish and when the insert count was zero.
            respBo.setRespCode(Constants.RESP_CODE_SUCCESS);
            respBo.setRespDesc("成功");

            log.info("PublishConfirmNoticeService出参" + respBo);
            return respBo;
        } catch (Exception e) {
            log.error("发布成交结果公告异常", e);
            throw new EnqBusinessException(Constants.RESP_CODE_ERROR, "发布成交结果公告异常!");
        }
    }

    /**
     * 发送短信
     */
    private void sendMsg(String phoneNumbers, String inquiryName,String msgUrl) {
        
        log.info("短信地址:" + msgUrl  + "号码列表:" + phoneNumbers);
        // A blank URL makes the whole method a no-op apart from the log line above.
        if (StringUtils.isNotBlank(msgUrl)){
            CloseableHttpClient httpClient = HttpClientBuilder.create().build();
            CloseableHttpResponse response = null;
            try {
                // templateParam is a JSON object carried as a string inside the outer JSON, so its
                // quotes appear as \" and the name is escaped twice. For example, a"b becomes
                // a\"b, then a\\\"b, and decodes back to a"b after both parsing levels.
                String templateParam = "{\\\"bidName\\\":\\\"" + StringEscapeUtils.escapeJson(StringEscapeUtils.escapeJson(inquiryName)) + "\\\"}";
                // The phone list is inserted unescaped as one comma-separated string, next to the
                // fixed template code and the nested templateParam.
                String params = "{\"templateCode\":\"SMS_207496343\",\"phoneNumbers\":\"" + phoneNumbers + "\",\"templateParam\":\"" + templateParam + "\"}";
                HttpPost httpPost =
                        new HttpPost(msgUrl);
                // The body is encoded as UTF-8 and labelled text/plain both on the entity and on
                // the request header.
                StringEntity stringEntity = new StringEntity(params,"UTF-8");
                stringEntity.setContentType("text/plain");
                stringEntity.setContentEncoding(new BasicHeader(org.apache.http.protocol.HTTP.CONTENT_TYPE, "text/plain"));
                httpPost.setEntity(stringEntity);
                httpPost.setHeader("Content-Type", "text/plain");
                // The response body is read in full and only logged; its content does not affect
                // any state or return value.
                response = httpClient.execute(httpPost);
                HttpEntity responseEntity = response.getEntity();		//响应内容
                String xmlContent = EntityUtils.toString(responseEntity);
                log.info("-------返回原值:"+xmlContent);
            } catch (Exception e) {
                log.error("短信发送异常:",e);
            }finally{
                // Client and response are closed in one try, so a failure while closing is logged
                // and does not propagate from the background thread.
                try { if (httpClient != null) {httpClient.close(); }if (response != null) {response.close();}} catch (Exception e) { log.error("httpClien释放资源异常:",e); }
            }
        }
    }
}
