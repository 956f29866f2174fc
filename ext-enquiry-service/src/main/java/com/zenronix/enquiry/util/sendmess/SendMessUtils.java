/*
 * Posts one notification request as JSON to the configured message centre and turns every failure
 * into an error response instead of an exception. The URL lives in a static field that Spring
 * fills through an instance setter. Static callers therefore see it only after this bean has been
 * created. Before that, or while the property is blank, the call returns an error without sending
 * anything.
 */
package com.zenronix.enquiry.util.sendmess;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.util.HttpSendUtils;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 调用通知中心发送消息（站内信、短信、邮件，由 sendType 区分）
 * <p>
 * 通知中心地址取配置 msg.center.url（与短信发送同一地址），启动时由 Spring 注入到静态字段。
 * 请求体为 SendMessReqBO 的 JSON，应答为 {respCode, respDesc}。
 */
@Component
public class SendMessUtils {
    private static final Logger log = LoggerFactory.getLogger(SendMessUtils.class);

    private static String msgCenterUrl;

    @Value("${msg.center.url:}")
    public void setMsgCenterUrl(String url) {
        SendMessUtils.msgCenterUrl = url;
    }

    /**
     * 发送一条提醒；失败不抛异常，以应答编码返回（"0000" 成功，"9999" 失败）
     */
    public static SendMessRspBO dealSendRemind(SendMessReqBO reqBO) {
        SendMessRspBO rspBO = new SendMessRspBO();
        if (StringUtils.isBlank(msgCenterUrl)) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("通知中心地址未配置");
            return rspBO;
        }
        // WriteMapNullValue keeps unset request fields in the body as explicit nulls.
        String inStr = JSONObject.toJSONString(reqBO, SerializerFeature.WriteMapNullValue);
        log.info("调用通知中心发送消息入参:" + inStr);
        String outStr;
        SendMessRspBO resultBO;
        try {
            outStr = HttpSendUtils.sendPost(msgCenterUrl, inStr);
            log.info("调用通知中心发送消息出参:" + outStr);
            // Parsing runs inside the try, so malformed JSON lands in the exception branch. A
            // reply with a non-blank respCode is returned unchanged, whatever that code is, so
            // callers must check it themselves.
            resultBO = StringUtils.isBlank(outStr) ? null : JSON.parseObject(outStr, SendMessRspBO.class);
        } catch (Exception e) {
            log.error("调用通知中心发送消息异常:", e);
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("调用通知中心发送消息异常:" + e.getMessage());
            return rspBO;
        }
        if (resultBO == null || StringUtils.isBlank(resultBO.getRespCode())) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("通知中心未返回结果:" + outStr);
            return rspBO;
        }
        return resultBO;
    }
}
