/*
 * Counts a user's pending to-do items for one workbench button and exposes the count as an HSF
 * service. countList rejects a blank button code. It then fills one filter map whose busiType is
 * always RS1 and adds criteria for that button, such as the user id, one document status or a list
 * of statuses. Most buttons count through getCountRsp, which picks either the inquiry mapper or
 * the registration mapper, while the two bond buttons call the refund-status count directly.
 */
package com.zenronix.enquiry.service.busi.impl.statistic;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.enquiry.api.statistic.bo.EnquiryQryToDoReqBO;
import com.zenronix.enquiry.api.statistic.bo.EnquiryQryToDoRspBO;
import com.zenronix.enquiry.api.statistic.service.EnquiryQryToDoService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrInquiryMateMapper;
import com.zenronix.enquiry.dao.DIqrRegistDocMapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 采购管理标准版-前端工作台待办数量查询
 * service - service impl - 服务类
 *
 */
@Slf4j
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "ENQUIRY_GROUP",
        serviceInterface = EnquiryQryToDoService.class)
public class EnquiryQryToDoServiceImpl implements EnquiryQryToDoService {
    /**
     * Counts inquiry records; used for the buyer-side buttons and for both bond buttons.
     */
    @Autowired
    private DIqrInquiryMateMapper dIqrInquiryMateMapper;
    /**
     * Counts supplier registration records; reached only through getCountRsp when inquiry is
     * false.
     */
    @Autowired
    private DIqrRegistDocMapper dIqrRegistDocMapper;

    @Override
    public EnquiryQryToDoRspBO countList(EnquiryQryToDoReqBO enquiryQryToDoReqBO) {
        // An unrecognised button code matches no branch below, so tabsCount is never set, yet the
        // response is still marked successful.
        EnquiryQryToDoRspBO rspBO = new EnquiryQryToDoRspBO();
        log.info("QryToDoService入参:" + enquiryQryToDoReqBO);
        //校验按钮名称
        if (StringUtils.isBlank(enquiryQryToDoReqBO.getBtnCode())) {
            // A blank code returns at once with an error code and no count.
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("按钮名称不能为空!");
            return rspBO;
        }
        //拟稿
        String btnCode = enquiryQryToDoReqBO.getBtnCode();
        Map<String, Object> countMap = new HashMap<>();
        // Every branch shares this map, so each count is limited to business type RS1 as well as
        // the branch's own keys.
        countMap.put("busiType", "RS1");
        if ("biddingToSubmit".equals(btnCode)) {
            // Here the user id is stored as the operator, whereas the supplier branches put the
            // same id under supplierId.
            countMap.put("operId", enquiryQryToDoReqBO.getUserId());
            countMap.put("docStatus", "2001");
            rspBO.setTabsCount(getCountRsp(countMap, Boolean.TRUE));
        } else if ("biddingToNotice".equals(btnCode)) {
            //审批通过，待发布公告
            countMap.put("docStatus", "2004");
            // No operId is added, so this count covers documents with status 2004 for every
            // operator, not just the caller.
            rspBO.setTabsCount(getCountRsp(countMap, Boolean.TRUE));
        } else if ("biddingToSureBond".equals(btnCode)) {
            //待确认标书费保证金
            countMap.put("operId", enquiryQryToDoReqBO.getUserId());
            List<Integer> docStatusList = new ArrayList<Integer>();
            docStatusList.add(Integer.valueOf("2005"));
            countMap.put("docStatusList", docStatusList);
            countMap.put("payStatus", 1);
            // The refund-status count takes a list of statuses plus a payStatus; here the list
            // holds only 2005 and payStatus is 1 (paid, per the legend below).
            rspBO.setTabsCount(dIqrInquiryMateMapper.countByRefundStatus(countMap));
        } else if ("biddingToSureResult".equals(btnCode)) {
            //待确认打包结果公告/结果
            countMap.put("operId", enquiryQryToDoReqBO.getUserId());
            countMap.put("docStatus", "2007");
            rspBO.setTabsCount(getCountRsp(countMap, Boolean.TRUE));
        } else if ("biddingToReturnBond".equals(btnCode)) {
            //待退保证金
            countMap.put("operId", enquiryQryToDoReqBO.getUserId());
            List<Integer> docStatusList = new ArrayList<Integer>();
            docStatusList.add(Integer.valueOf("2009"));
            docStatusList.add(Integer.valueOf("2011"));
            // For example, userId u gives the map {busiType: RS1, operId: u, docStatusList: [2009,
            // 2011], payStatus: 3}, counted by countByRefundStatus.
            countMap.put("docStatusList", docStatusList);
            countMap.put("payStatus", 3); //保证金状态:1-已支付,2-待退款,3-退款完成
            rspBO.setTabsCount(dIqrInquiryMateMapper.countByRefundStatus(countMap));
        } else if ("biddingToResultPublicity".equals(btnCode)) {
            // 待发布结果公示
            countMap.put("docStatus", "2008");
            // Like the notice button, this has no operId and counts status 2008 across all
            // operators.
            rspBO.setTabsCount(getCountRsp(countMap, Boolean.TRUE));
        } else if ("biddingToSignup".equals(btnCode)) {
            //供应商首页点击报名
            countMap.put("supplierId", enquiryQryToDoReqBO.getUserId());
            // The current time goes in as registEndDate, so the result depends on the moment of
            // the call.
            countMap.put("registEndDate", new Date());
            countMap.put("imDocStatus", Integer.valueOf("2005")); //进行中
            countMap.put("rdDocStatusList", Arrays.asList(3001)); //未报名
            // Supplier buttons pass false so that the registration mapper does the counting.
            rspBO.setTabsCount(getCountRsp(countMap, Boolean.FALSE));
        } else if ("biddingToBid".equals(btnCode)) {
            //供应商首页点击点击投标
            countMap.put("supplierId", enquiryQryToDoReqBO.getUserId());
            List<Integer> rdDocStatusList = Arrays.asList(3002, 3005, 3006); //已报名 || 退出投标 || 保证金无效
            countMap.put("rdDocStatusList", rdDocStatusList);
            List<Integer> imDocStatusList = Arrays.asList(2005, 2006); //进行中 || 已提交
            countMap.put("imDocStatusList", imDocStatusList);
            rspBO.setTabsCount(getCountRsp(countMap, Boolean.FALSE));
        }
        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        log.info("QryToDoService出参:" + rspBO);
        return rspBO;
    }

    /**
     * 根据条件获取待办数量
     */
    private int getCountRsp(Map<String, Object> countMap, Boolean inquiry) {
        // The Boolean is unboxed here; both call sites pass Boolean.TRUE or Boolean.FALSE.
        if (inquiry) {
            return dIqrInquiryMateMapper.countInquiryMate(countMap);
        }
        //获取供应商首页各业务的待办数量
        return dIqrRegistDocMapper.countRegist(countMap);
    }


}
