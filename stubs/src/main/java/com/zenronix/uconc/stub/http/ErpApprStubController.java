/*
 * Stand-in for the ERP's bidding-project API that the setting erp.appr.url names (not served by any
 * registry). It answers on this program itself under /stub/erp-appr, so the setting reads
 * http://127.0.0.1:${server.port}/stub/erp-appr and the callers append /createbidding/v1,
 * /deletebidding/v1 and /bidstatus/v1. Bidding projects are kept in memory by biddcode:
 * createbidding stores (or replaces) one, deletebidding removes it, and each of the two adds a row
 * to the project's circulation history (sender = billmaker, date of the call), which bidstatus
 * answers as data. Answers are the shapes the callers parse: {"state":"0"|"1","msg":...} for
 * create/delete, {"code":"0"|"1","msg":...,"data":[...]} for bidstatus.
 */
package com.zenronix.uconc.stub.http;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/stub/erp-appr")
public class ErpApprStubController {
    private static final Logger log = LoggerFactory.getLogger(ErpApprStubController.class);

    private final Map<String, JSONObject> biddings = new ConcurrentHashMap<>();

    private final Map<String, List<JSONObject>> circulations = new ConcurrentHashMap<>();

    @PostMapping("/createbidding/v1")
    public JSONObject createBidding(@RequestBody(required = false) String body) {
        JSONObject bidding = parse(body);
        String biddcode = bidding == null ? null : bidding.getString("biddcode");
        if (StringUtils.isBlank(biddcode)) {
            return state("1", "biddcode不能为空");
        }
        biddings.put(biddcode, bidding);
        addCirculation(biddcode, bidding.getString("billmaker"));
        log.info("ERP竞价项目创建(stand-in): biddcode={}", biddcode);
        return state("0", "成功");
    }

    @PostMapping("/deletebidding/v1")
    public JSONObject deleteBidding(@RequestBody(required = false) String body) {
        JSONObject request = parse(body);
        String biddcode = request == null ? null : request.getString("biddcode");
        if (StringUtils.isBlank(biddcode)) {
            return state("1", "biddcode不能为空");
        }
        if (biddings.remove(biddcode) == null) {
            return state("1", "竞价项目[" + biddcode + "]不存在");
        }
        addCirculation(biddcode, request.getString("billmaker"));
        log.info("ERP竞价项目删除(stand-in): biddcode={}", biddcode);
        return state("0", "成功");
    }

    @PostMapping("/bidstatus/v1")
    public JSONObject bidStatus(@RequestBody(required = false) String body) {
        JSONObject request = parse(body);
        String biddcode = request == null ? null : request.getString("biddcode");
        JSONObject answer = new JSONObject();
        if (StringUtils.isBlank(biddcode)) {
            answer.put("code", "1");
            answer.put("msg", "biddcode不能为空");
            return answer;
        }
        answer.put("code", "0");
        answer.put("msg", "成功");
        answer.put("data", new JSONArray(new ArrayList<>(circulations.getOrDefault(biddcode, new ArrayList<>()))));
        return answer;
    }

    private void addCirculation(String biddcode, String billmaker) {
        JSONObject row = new JSONObject();
        row.put("senderman", billmaker);
        row.put("dealdate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        circulations.computeIfAbsent(biddcode, k -> new CopyOnWriteArrayList<>()).add(row);
    }

    private static JSONObject parse(String body) {
        try {
            return JSON.parseObject(body);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static JSONObject state(String state, String msg) {
        JSONObject answer = new JSONObject();
        answer.put("state", state);
        answer.put("msg", msg);
        return answer;
    }
}
