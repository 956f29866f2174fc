/*
 * Decides whether the bidding hall may be entered for an inquiry by loading the inquiry's mate row
 * by inquiry id and comparing its limit quote date with the current time. Each outcome sets both a
 * back-end code and a front-end code: a missing row gives the error code and 9999, a time more
 * than 30 minutes before the limit quote date gives the prompt code and 9900, and any other time
 * gives success and 0000.
 */
package com.zenronix.enquiry.service.busi.impl.quote;

import com.zenronix.enquiry.api.quote.bo.CheckBiddingHallReqBO;
import com.zenronix.enquiry.api.quote.bo.CheckBiddingHallRspBO;
import com.zenronix.enquiry.api.quote.service.CheckBiddingHallService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrInquiryMateMapper;
import com.zenronix.enquiry.po.DIqrInquiryMatePO;

import java.util.Calendar;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 竞价大厅校验Service
 */
@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.quote.service.CheckBiddingHallService")
public class CheckBiddingHallServiceImpl implements CheckBiddingHallService {

    private static final Logger log = LoggerFactory.getLogger(CheckBiddingHallServiceImpl.class);

    @Autowired
    private DIqrInquiryMateMapper dIqrInquiryMateMapper;


    /**
     * 竞价大厅校验
     * @param checkBiddingHallReqBO 入参
     * @return 出参
     */
    @PostMapping("checkBiddingHall")
    public CheckBiddingHallRspBO checkBiddingHall(@RequestBody CheckBiddingHallReqBO checkBiddingHallReqBO){
        CheckBiddingHallRspBO rspBO = new CheckBiddingHallRspBO();
        DIqrInquiryMatePO dIqrInquiryMatePO = dIqrInquiryMateMapper.selectByInquiryId(checkBiddingHallReqBO.getInquiryId());
        // A missing row ends the check before any date is read.
        if (dIqrInquiryMatePO == null){
            log.error("当前执行单不存在");
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("当前执行单不存在");
            rspBO.setRespCodeFrond("9999");
            rspBO.setRespDescFrond("当前执行单不存在");
            log.info("出参数据信息：rspBO=" + rspBO.toString());
            return rspBO;
        }

        Calendar nowBefore = Calendar.getInstance();
        // Shifting now forward by 30 minutes opens the hall half an hour before the limit quote
        // date. Example: with a limit of 10:00 and a current time of 09:20, the shifted time is
        // 09:50, which is earlier, so entry is refused; at 09:40 it becomes 10:10 and entry is
        // allowed. No upper bound is checked, so any later time also passes.
        nowBefore.add(Calendar.MINUTE, 30);
        if (nowBefore.getTimeInMillis() < dIqrInquiryMatePO.getLimitQuoteDate().getTime()){
            Date now = new Date();
            long timeDifference=dIqrInquiryMatePO.getLimitQuoteDate().getTime()-now.getTime();
            // Integer division truncates the remaining milliseconds to whole minutes for the log,
            // so 39 minutes 59 seconds logs as 39.
            long min = timeDifference/(60*1000);
            log.error("当前执行单距离竞价开始时间还差"+min+"分钟，不可以进入竞价大厅！！！");
            rspBO.setRespCode(Constants.RESP_CODE_PROMPT);
            rspBO.setRespDesc("还未到达竞价时间（竞价开始前30分钟），请稍后再试。");
            rspBO.setRespCodeFrond("9900");
            rspBO.setRespDescFrond("还未到达竞价时间（竞价开始前30分钟），请稍后再试。");
            log.info("出参数据信息：rspBO=" + rspBO.toString());
            return rspBO;
        }
        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("竞价大厅校验成功");
        rspBO.setRespCodeFrond("0000");
        rspBO.setRespDescFrond("竞价大厅校验成功");
        return rspBO;
    }
}
