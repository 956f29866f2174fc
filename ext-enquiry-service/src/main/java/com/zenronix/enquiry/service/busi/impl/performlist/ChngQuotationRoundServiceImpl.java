/*
 * Lets a multi-bargaining execution order reopen quoting by checking the order record, its type,
 * deadline and status, then the existing quotations and their reopen count. Only when all checks
 * pass does it bump the quotation count through the mapper. Each rejected check returns at once
 * with a prompt code and message, except a missing inquiry id, which returns the error code. The
 * checks run in a fixed order, so the first failing one decides the message.
 */
package com.zenronix.enquiry.service.busi.impl.performlist;

import com.alibaba.fastjson.JSON;
import com.zenronix.enquiry.api.performlist.bo.ChngQuotationRoundReqBO;
import com.zenronix.enquiry.api.performlist.bo.ChngQuotationRoundRspBO;
import com.zenronix.enquiry.api.performlist.service.ChngQuotationRoundService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrInquiryMateMapper;
import com.zenronix.enquiry.dao.DIqrQuotationMapper;
import com.zenronix.enquiry.dao.DIqrRegistDocMapper;
import com.zenronix.enquiry.po.DIqrInquiryMatePO;
import com.zenronix.enquiry.po.DIqrQuotationPO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.performlist.service.ChngQuotationRoundService")
public class ChngQuotationRoundServiceImpl implements ChngQuotationRoundService {

    private static final Logger log = LoggerFactory.getLogger(ChngQuotationRoundServiceImpl.class);

    @Autowired
    private DIqrInquiryMateMapper dIqrInquiryMateMapper;
    @Autowired
    private DIqrQuotationMapper dIqrQuotationMapper;
    @Autowired
    private DIqrRegistDocMapper dIqrRegistDocMapper;

    @PostMapping("chngQuotationRound")
    public ChngQuotationRoundRspBO chngQuotationRound(@RequestBody ChngQuotationRoundReqBO reqBO) {
        ChngQuotationRoundRspBO rspBO = new ChngQuotationRoundRspBO();
        if (reqBO.getInquiryId() == null) {
            log.error("入参执行单ID不可为空！");
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("入参执行单ID不可为空！");
            return rspBO;
        }
        // 执行单类型为多次议价、未过报价截止时间、处于报价中状态、已有报价数据且重启报价次数未达上限时，才可以重新报价
        DIqrInquiryMatePO dIqrInquiryMatePO = dIqrInquiryMateMapper.selectValidByInquiryId(reqBO.getInquiryId());
        // The limit is required here because it is unboxed later in the comparison against the
        // quotation's reopen count; a missing record and a missing limit share one message.
        if (dIqrInquiryMatePO == null || dIqrInquiryMatePO.getLimitBargainNum() == null) {
            log.error("执行单信息不存在或执行单可议价限制次数为空,不可以重新报价！");
            rspBO.setRespCode(Constants.RESP_CODE_PROMPT);
            rspBO.setRespDesc("执行单信息不存在！");
            return rspBO;
        }
        log.info("执行单数据 :" + JSON.toJSONString(dIqrInquiryMatePO));
        Integer limitBargainNum = dIqrInquiryMatePO.getLimitBargainNum();
        // Comparing the literal against the field means a null doc type is rejected rather than
        // throwing.
        if (!"22".equals(dIqrInquiryMatePO.getDocType())) {
            log.error("当前执行单类型非多次议价不可以重新报价！");
            rspBO.setRespCode(Constants.RESP_CODE_PROMPT);
            rspBO.setRespDesc("当前执行单类型非多次议价不可以重新报价！");
            return rspBO;
        }
        Date quoteEndDate = dIqrInquiryMatePO.getQuoteEndDate();
        Date nowDate = new Date();
        log.info("eq: " + "2003".equals(dIqrInquiryMatePO.getDocStatus().toString()) );
        // before() is strict, so an end date equal to the current instant still passes; the status
        // must print as 2003 exactly.
        if (quoteEndDate.before(nowDate) || !"2003".equals(dIqrInquiryMatePO.getDocStatus().toString())) {
            log.error("当前执行单已过报价时间或不在报价中阶段，不可以重新报价！");
            rspBO.setRespCode(Constants.RESP_CODE_PROMPT);
            rspBO.setRespDesc("当前执行单已过报价时间或不在报价中阶段，不可以重新报价！");
            return rspBO;
        }
        // 查询已报价数据是否报价次数已超限
        List<Integer> docStatusList = new ArrayList<>();
        docStatusList.add(Integer.valueOf("4002"));
        docStatusList.add(Integer.valueOf("4004"));
        docStatusList.add(Integer.valueOf("4006"));
        // The query filter combines the inquiry id, a history status of 1, the valid flag and the
        // three quotation statuses listed above.
        DIqrQuotationPO record = new DIqrQuotationPO();
        record.setHisStatus("1");
        record.setValidStatus(Constants.IS_VALID_Y);
        record.setInquiryId(reqBO.getInquiryId());
        record.setDocStatusList(docStatusList);
        List<DIqrQuotationPO> quotationPOS = dIqrQuotationMapper.selectQuotationByPrimary(record);
        if (CollectionUtils.isEmpty(quotationPOS)) {
            log.error("当前执行单未有已报价的数据不可以重新报价");
            rspBO.setRespCode(Constants.RESP_CODE_PROMPT);
            rspBO.setRespDesc("当前执行单未有已报价的数据不可以重新报价!!!");
            return rspBO;
        }
        // Only the first returned row's count is checked, and a null count skips the limit check.
        // With a limit of 3, a count of 3 is rejected and a count of 2 goes on to the update.
        Integer quoteTimeLimit = quotationPOS.get(0).getQuoteTimeLimit();
        if (quoteTimeLimit != null) {
            if (quoteTimeLimit >= limitBargainNum) {
                log.error("当前执行单已重启报价" + quoteTimeLimit + "次,不可以再重新报价!!!");
                rspBO.setRespCode(Constants.RESP_CODE_PROMPT);
                rspBO.setRespDesc("当前执行单已重启报价" + quoteTimeLimit + "次,不可以再重新报价!!!");
                return rspBO;
            }
        }
        //更新已报价数据次数
        dIqrQuotationMapper.updateTimeLimitByInquiryId(reqBO.getInquiryId());
        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("重新报价成功");
        return rspBO;
    }

}
