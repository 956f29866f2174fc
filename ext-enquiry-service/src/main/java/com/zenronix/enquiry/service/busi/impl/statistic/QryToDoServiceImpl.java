/*
 * Counts a user's pending tasks for each requested button code and returns one count entry per
 * recognised code. countToDoList rejects an empty code list, then builds a query map for each code
 * and passes it to getCountRsp. The map holds the user id, a fixed business type and a document
 * status chosen by the code. getCountRsp runs the count with one of two mappers, chosen by a
 * boolean flag. It wraps the result with the code, a numeric module type and a label, and appends
 * it to the shared response list. Unrecognised codes are skipped, so the list can be shorter than
 * the input.
 */
package com.zenronix.enquiry.service.busi.impl.statistic;

import com.zenronix.enquiry.api.statistic.bo.QryToDoInfo;
import com.zenronix.enquiry.api.statistic.bo.QryToDoReqBO;
import com.zenronix.enquiry.api.statistic.bo.QryToDoRspBO;
import com.zenronix.enquiry.api.statistic.service.QryToDoService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrInquiryMateMapper;
import com.zenronix.enquiry.dao.DIqrRegistDocMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 待办任务业务处理
 */
@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.statistic.service.QryToDoService")
public class QryToDoServiceImpl implements QryToDoService {

    private static final Logger log = LoggerFactory.getLogger(QryToDoServiceImpl.class);

    @Autowired
    private DIqrInquiryMateMapper dIqrInquiryMateMapper;

    @Autowired
    private DIqrRegistDocMapper dIqrRegistDocMapper;

    @PostMapping("countToDoList")
    @Override
    public QryToDoRspBO countToDoList(@RequestBody QryToDoReqBO reqBO) {

        QryToDoRspBO rspBO = new QryToDoRspBO();

        log.info("QryToDoService入参:" + reqBO);

        // A null or empty code list returns the error code at once, before any count query runs.
        if (CollectionUtils.isEmpty(reqBO.getBtnCodeList())) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("按钮集合不能为空!");
            return rspBO;
        }

        //按钮集合
        List<String> btnCodeList = reqBO.getBtnCodeList();
        //返回集合
        List<QryToDoInfo > qryToDoInfoRspList = new ArrayList<>(btnCodeList.size());

        for (String btnCode : btnCodeList) {
            // A fresh map for each code keeps every query's parameters separate from the previous
            // iteration's.
            Map<String, Object> map = new HashMap<>();
            //入参用户id
            map.put("operId", reqBO.getUserId());
            //业务类型
            map.put("busiType", "RS1");
            // The same user id fills both operId and supplierId.
            map.put("supplierId", reqBO.getUserId());

            //待提交
            if ("biddingToSubmit".equals(btnCode)) {
                // This branch and the five after it pass TRUE, so they count through the inquiry
                // mapper, with module types 25 to 30.
                map.put("docStatus", "2001");
                getCountRsp(map, qryToDoInfoRspList, btnCode, 25, "待提交", Boolean.TRUE);
            } else if ("biddingToNotice".equals(btnCode)) {
                map.put("docStatus", "2004");
                getCountRsp(map, qryToDoInfoRspList, btnCode, 26, "待发布竞价公告", Boolean.TRUE);
            } else if ("biddingToSureBond".equals(btnCode)) {
                map.put("docStatus", "2005");
                getCountRsp(map, qryToDoInfoRspList, btnCode, 27, "待确认保证金", Boolean.TRUE);
            } else if ("biddingToSureResult".equals(btnCode)) {
                map.put("docStatus", "2007");
                getCountRsp(map, qryToDoInfoRspList, btnCode, 28, "待确认竞价结果", Boolean.TRUE);
            } else if ("biddingToReturnBond".equals(btnCode)) {
                map.put("docStatus", "2009");
                getCountRsp(map, qryToDoInfoRspList, btnCode, 29, "待退还保证金", Boolean.TRUE);
            } else if ("biddingToResultPublicity".equals(btnCode)) {
                map.put("docStatus", "2008");
                getCountRsp(map, qryToDoInfoRspList, btnCode, 30, "待发布结果公告", Boolean.TRUE);
            } else if ("biddingToSignup".equals(btnCode)) {
                // The last two branches pass FALSE and count through the registration mapper. For
                // example, "biddingToBid" sets docStatus 3006 and adds an entry with module type
                // 32 and the label 待竞价.
                map.put("docStatus", "3001");
                getCountRsp(map, qryToDoInfoRspList, btnCode, 31, "待报名", Boolean.FALSE);
            } else if ("biddingToBid".equals(btnCode)) {
                map.put("docStatus", "3006");
                getCountRsp(map, qryToDoInfoRspList, btnCode, 32, "待竞价", Boolean.FALSE);
            }
        }
        // Entries follow the input order, and a repeated code adds a repeated entry.
        rspBO.setQryToDoInfo(qryToDoInfoRspList);
        log.info("QryToDoService出参:" + rspBO);
        //返回
        return rspBO;
    }

    /**
     * Appends to the caller's list instead of returning a value. The flag is unboxed, so it must
     * not be null; both call sites pass Boolean constants.
     */
    private void getCountRsp(Map<String, Object> map, List<QryToDoInfo> qryToDoInfoRspList, String buttonCode, Integer moduleType, String moduleTypeStr, Boolean inquiry) {
        int count;
        if (inquiry) {
            //标书数
            count = dIqrInquiryMateMapper.countInquiryMate(map);
        } else {
            //报名数
            count = dIqrRegistDocMapper.countRegist(map);
        }
        //入参 出参 拼接
        QryToDoInfo qryToDoInfo = new QryToDoInfo();
        // The entry echoes the button code next to its count, with the module type and label given
        // by the caller.
        qryToDoInfo.setButtonCode(buttonCode);
        qryToDoInfo.setModuleType(moduleType);
        qryToDoInfo.setModuleTypeStr(moduleTypeStr);
        qryToDoInfo.setTabsCount(count);
        qryToDoInfoRspList.add(qryToDoInfo);
    }
}
