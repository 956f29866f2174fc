/*
 * Builds document codes made of a fixed code, a hyphen, the current date as yyyyMMdd and a counter
 * padded to four digits. The fixed code is looked up in the system parameters under a key built
 * from several request fields. If no row is configured for that key, the call fails with code
 * 8888. The counter comes from nextCodeId, which keeps one row per system and fixed code and
 * advances it in its own committed transaction. As a result, a number is consumed even if the
 * caller's later work rolls back.
 */
package com.zenronix.enquiry.service.busi.impl.sequence;

import com.ohaotian.plugin.common.util.DateUtils;
import com.zenronix.enquiry.api.sequence.bo.CodeEnquiryReqBO;
import com.zenronix.enquiry.api.sequence.bo.CodeEnquiryRspBO;
import com.zenronix.enquiry.api.sequence.service.SeqCodeCreateService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.SPlanCodeMapper;
import com.zenronix.enquiry.dao.SSystemParaMapper;
import com.zenronix.enquiry.po.SPlanCodePO;
import com.zenronix.enquiry.po.SSystemParaPO;
import com.zenronix.enquiry.po.SSystemParaPOKey;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.support.TransactionTemplate;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 获取单据编号服务：按配置的固定编码生成单据编号，格式：固定码-日期+序列号(序列号不足4位前补0)
 */
@RestController
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.sequence.service.SeqCodeCreateService")
public class SeqCodeCreateServiceImpl implements SeqCodeCreateService {
    private static final Logger log = LoggerFactory.getLogger(SeqCodeCreateServiceImpl.class);

    @Autowired
    private SSystemParaMapper sSystemParaMapper;

    @Autowired
    private SPlanCodeMapper sPlanCodeMapper;

    /**
     * Used only to open the separate transaction in nextCodeId.
     */
    @Autowired
    private PlatformTransactionManager transactionManager;

    @Override
    @PostMapping("getSeqCode")
    public CodeEnquiryRspBO getSeqCode(@RequestBody CodeEnquiryReqBO reqBO) {
        log.info("入参数据信息：reqBO=" + reqBO);
        CodeEnquiryRspBO rspBO = new CodeEnquiryRspBO();
        //参数编码：单据类型+业务类型+采购类别(+采购方式)
        String paraCode = reqBO.getDocumentType() + reqBO.getBusiType() + reqBO.getPurchaseCategory();
        if (reqBO.getPurchaseMethod() != null) {
            paraCode = paraCode + reqBO.getPurchaseMethod();
        }
        SSystemParaPOKey paraKey = new SSystemParaPOKey();
        paraKey.setSystemId(reqBO.getSystemId());
        paraKey.setParaType(Constants.PARA_TYPE_FIX_CODE);
        paraKey.setParaCode(paraCode);
        //获取固定编号
        SSystemParaPO paraPO = sSystemParaMapper.selectByPrimaryKey(paraKey);
        if (paraPO == null) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("配置参数不存在");
            return rspBO;
        }
        String fixCode = paraPO.getParaValue1();
        // The date part is the server's current date at the time of the call.
        String dateStr = DateUtils.dateToStr(new Date(), "yyyyMMdd");
        String seqCode = String.valueOf(nextCodeId(reqBO.getSystemId(), fixCode));
        //编号格式：固定码-日期+序列号(序列号不足4位前补0)
        StringBuilder docCode = new StringBuilder(fixCode + "-" + dateStr);
        // Pads the counter to four digits. For fixed code F and date D, counter 7 gives "F-D0007"
        // and counter 123 gives "F-D0123". The loop runs zero times once the counter has four or
        // more digits.
        for (int i = 0; i < 4 - seqCode.length(); i++) {
            docCode.append("0");
        }
        docCode.append(seqCode);
        rspBO.setDocCode(docCode.toString());
        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        log.info("出参数据信息：rspBO=" + rspBO);
        return rspBO;
    }

    /**
     * 取系统+固定码的当前序号并把下一个序号写回（不按日期区分，9999 之后从 1 重新开始）。
     * 计数行在独立事务中读取并更新后立即提交，本服务内串行取号；计数行不存在时新建，从 1 开始。
     */
    private synchronized int nextCodeId(String systemId, String fixCode) {
        // A new template is built on every call and set to REQUIRES_NEW, so the read and the write
        // commit on their own, whatever the caller's transaction does.
        TransactionTemplate transactionTemplate = new TransactionTemplate(transactionManager);
        transactionTemplate.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
        Integer codeId = transactionTemplate.execute(status -> {
            SPlanCodePO qryPO = new SPlanCodePO();
            qryPO.setCompanyCode(systemId);
            qryPO.setFixCode(fixCode);
            // The date code is always "*", so a single row per system and fixed code serves every
            // day.
            qryPO.setDateCode("*");
            SPlanCodePO planCodePO = sPlanCodeMapper.selectIdByKey(qryPO);
            // A missing row or a null ID counts as 1.
            int current = planCodePO == null || planCodePO.getId() == null ? 1 : planCodePO.getId();
            SPlanCodePO upPO = new SPlanCodePO();
            upPO.setCompanyCode(systemId);
            upPO.setFixCode(fixCode);
            upPO.setDateCode("*");
            // Stores the next value. For example, 1 stores 2, 9998 stores 9999, and 9999 or higher
            // stores 1, so the following call gets 1 again.
            upPO.setId(current >= 9999 ? 1 : current + 1);
            // Inserts when no row was found, and updates otherwise; a row that exists but has a
            // null ID takes the update path.
            if (planCodePO == null) {
                sPlanCodeMapper.insert(upPO);
            } else {
                sPlanCodeMapper.updateByKey(upPO);
            }
            return current;
        });
        log.info("fixCode=" + fixCode + ", codeId=" + codeId);
        return codeId;
    }
}
