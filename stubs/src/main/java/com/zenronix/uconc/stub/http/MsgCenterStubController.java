/*
 * Stand-in for the message centre's SMS server that the setting msg.center.url names (not served by
 * any registry). It answers POST /stub/msg-center/send on this program itself, so the setting reads
 * http://127.0.0.1:${server.port}/stub/msg-center/send. The body is the callers' JSON (sent as
 * text/plain or JSON): either an SMS (templateCode, phoneNumbers, templateParam, an object or a JSON
 * string) or a notice (title, text, receiveId / mobile / email, sendType). Each message is kept in
 * memory and answered {"code":"0","message":...,"respCode":"0000","respDesc":...}, the two shapes the
 * callers parse; a body that is not JSON or names no receiver is answered with code "1" / "9999".
 */
package com.zenronix.uconc.stub.http;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class MsgCenterStubController {
    private static final Logger log = LoggerFactory.getLogger(MsgCenterStubController.class);

    private final List<JSONObject> sentMessages = new CopyOnWriteArrayList<>();

    @PostMapping("/stub/msg-center/send")
    public Map<String, String> send(@RequestBody(required = false) String body) {
        JSONObject message;
        try {
            message = JSON.parseObject(body);
        } catch (RuntimeException e) {
            message = null;
        }
        if (message == null || StringUtils.isAllBlank(message.getString("phoneNumbers"), message.getString("receiveId"),
                message.getString("mobile"), message.getString("email"))) {
            log.info("短信发送(stand-in) 拒绝: {}", body);
            return answer("1", "请求无效：缺少接收人");
        }
        message.put("sendTime", new Date());
        sentMessages.add(message);
        log.info("短信发送(stand-in): phoneNumbers={}, templateCode={}", message.getString("phoneNumbers"),
                message.getString("templateCode"));
        return answer("0", "成功");
    }

    private static Map<String, String> answer(String code, String message) {
        Map<String, String> answer = new HashMap<>();
        answer.put("code", code);
        answer.put("message", message);
        answer.put("respCode", "0".equals(code) ? "0000" : "9999");
        answer.put("respDesc", message);
        return answer;
    }
}
