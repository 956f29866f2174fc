/*
 * Sends SMS messages by posting JSON to a configured HTTP endpoint. sendMsg builds the request
 * body by hand from a template code, phone numbers and a template parameter object, logs the reply
 * and swallows any failure. sendMsgForAppr only prepares a different template and parameters, then
 * hands them to sendMsg. risunSendMassage instead serialises a request object with fastjson and
 * posts it through HttpSendUtils. It throws on transport failure and otherwise maps the reply's
 * code into a response object.
 */
package com.zenronix.enquiry.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.enquiry.base.EnquiryCallHttpSendMassageRspBO;
import com.zenronix.enquiry.base.EnquiryRisunSendMassageReqBO;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.exception.EnqBusinessException;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.HttpEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.message.BasicHeader;
import org.apache.http.util.EntityUtils;

/**
 * 发送短信工具类
 * <p>
 */
public class SendMsgUtil {
    private static final Log log = LogFactory.getLog(com.zenronix.enquiry.util.SendMsgUtil.class);


    /**
     * Does nothing when phoneNumbers or msgUrl is blank; otherwise it returns nothing and reports
     * problems only in the log, so callers cannot tell whether a message went out.
     */
    public static void sendMsg(String phoneNumbers, String noticeTitle, String purchaseName, String msgUrl, String msgCode, String templateParam) {
        log.info("短信地址" + msgUrl);
        if (StringUtils.isBlank(phoneNumbers) || StringUtils.isBlank(msgUrl)) {
            return;
        }
        // A new client is created for each call and closed in the finally block.
        CloseableHttpClient httpClient = HttpClientBuilder.create().build();
        CloseableHttpResponse response = null;
        try {
            if (StringUtils.isEmpty(msgCode)) {
                // An empty msgCode falls back to this fixed template code.
                msgCode = "SMS_207521302";
            }
            // templateParam is inserted below without escaping, so it must already be a JSON
            // object; when absent it is built from purchaseName and noticeTitle, e.g. purchaseName
            // A"B and noticeTitle T give {"unitName":"A\"B","bidName":"T"}.
            if (StringUtils.isEmpty(templateParam)) {
                //{"unitName":"ietvar", "bidName":"过期动车t"}
                templateParam = "{\"unitName\":\"" + StringEscapeUtils.escapeJson(purchaseName) + "\",\"bidName\":\""
                        + StringEscapeUtils.escapeJson(noticeTitle) + "\"}";
            }
            //模板号ID
            String params = "{\"templateCode\":\"" + StringEscapeUtils.escapeJson(msgCode) +
                    "\",\"phoneNumbers\":\"" + StringEscapeUtils.escapeJson(phoneNumbers) + "\",\"templateParam\":" + templateParam + "}";
            // Only the string fields are escaped; with msgCode C and phoneNumbers 1 the body is
            // {"templateCode":"C","phoneNumbers":"1","templateParam":{...}}.
            log.info("params=" + params);
            HttpPost httpPost = new HttpPost(msgUrl);
            StringEntity stringEntity = new StringEntity(params, "UTF-8");
            // The JSON body is labelled text/plain, both on the entity and in the request header.
            stringEntity.setContentType("text/plain");
            stringEntity.setContentEncoding(new BasicHeader("Content-Type", "text/plain"));//发送json数据需要设置contentType
            httpPost.setEntity(stringEntity);
            httpPost.setHeader("Content-Type", "text/plain");
            response = httpClient.execute(httpPost);
            HttpEntity responseEntity = response.getEntity();
            // The reply body is read only for logging and does not change the outcome.
            String xmlContent = EntityUtils.toString(responseEntity);
            log.info("-------返回原值:" + xmlContent);
        } catch (Exception e) {
            // Any failure, such as a malformed URL or a network error, ends here and is not
            // rethrown.
            log.error("短信发送异常:", e);
        } finally {
            try {
                if (httpClient != null) {
                    httpClient.close();
                }
                if (response != null) {
                    response.close();
                }
            } catch (Exception e) {
                log.error("httpClien释放资源异常:", e);
            }
        }
    }

    public static void sendMsgForAppr(String phoneNumber, String supplierName, String orgName, String bidName, String msgUrl) {
        String msgCode = "SMS_221080024";
        // The keys are supplierName, orgName and bidname, each value JSON-escaped.
        String templateParam = "{\"supplierName\":\"" + StringEscapeUtils.escapeJson(supplierName) +
                "\",\"orgName\":\"" + StringEscapeUtils.escapeJson(orgName) + "\",\"bidname\":\""
                + StringEscapeUtils.escapeJson(bidName) + "\"}";
        log.info("msgCode=" + msgCode);
        log.info("templateParam=" + templateParam);

        // Because templateParam is already filled, sendMsg never uses the null notice title and
        // purchase name passed here.
        sendMsg(phoneNumber, null, null, msgUrl, msgCode, templateParam);
    }

    /**
     * 竞价项目创建发送短信
     */
    public static EnquiryCallHttpSendMassageRspBO risunSendMassage(EnquiryRisunSendMassageReqBO reqBO, String msgUrl) {
        EnquiryCallHttpSendMassageRspBO rspBO = new EnquiryCallHttpSendMassageRspBO();
        // A missing URL is reported in the response rather than thrown.
        if (StringUtils.isEmpty(msgUrl)) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("竞价项目短信发送请求地址未配置，请联系管理员配置");
            return rspBO;
        }
        // WriteMapNullValue keeps null fields in the JSON as explicit nulls instead of dropping
        // them.
        String inStr = JSONObject.toJSONString(reqBO, SerializerFeature.WriteMapNullValue);
        log.info("竞价项目短信发送调用通知中心短信接口地址:{}" + msgUrl);
        log.info("竞价项目短信发送调用通知中心短信接口入参:{}" + inStr);

        String outStr = null;
        try {
            outStr = HttpSendUtils.sendPost(msgUrl, inStr);
        } catch (Exception e) {
            // Unlike sendMsg, a failed post is rethrown as a business exception that carries the
            // error code.
            throw new EnqBusinessException(Constants.RESP_CODE_ERROR, "调用竞价项目创建发送短信API异常:" + e);
        }
        log.info("竞价项目短信发送调用通知中心短信接口出参:{}" + outStr);
        if (StringUtils.isEmpty(outStr)) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("竞价项目短信发送未返回结果");
            return rspBO;
        }
        EnquiryCallHttpSendMassageRspBO resultBO = JSON.parseObject(outStr, EnquiryCallHttpSendMassageRspBO.class);
        // A reply that parses to null is reported together with the raw reply text.
        if (resultBO == null) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("竞价项目短信发送返回结果为空：" + outStr);
            return rspBO;
        }
        // Only the string code 0 counts as success; any other code, including null, gives an error
        // whose description is the remote message.
        if ("0".equals(resultBO.getCode())) {
            rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
            rspBO.setRespDesc("竞价项目短信发送成功");
        } else {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc(resultBO.getMessage());
        }
        // The remote code and message are copied back in both cases so that callers can inspect
        // them.
        rspBO.setCode(resultBO.getCode());
        rspBO.setMessage(resultBO.getMessage());
        return rspBO;
    }

}
