/*
 * Issues document IDs. Every request with a non-blank sequence type gets a long ID from the
 * Sequence helper. Requests whose type equals SEQ_INQUIRY_PKG_ID also get a package ID. When a
 * document code is given, that package ID is built from the code and a per-code counter kept in
 * the sequence table. When no code is given, the package ID is the long ID as text. The counter is
 * advanced by nextValue in its own committed transaction.
 */
package com.zenronix.enquiry.service.busi.impl.sequence;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.enquiry.api.sequence.bo.SeqEnquiryReqBO;
import com.zenronix.enquiry.api.sequence.bo.SeqEnquiryRspBO;
import com.zenronix.enquiry.api.sequence.service.SeqIdCreateService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.SPlanSequenceMapper;
import com.zenronix.enquiry.po.SPlanSequencePO;

import org.apache.commons.lang3.StringUtils;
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
 * 获取单据ID服务：单据ID取全局唯一的长整型ID（各流水类型共用，调用方会把不同流水类型的ID写入同一张表的主键）；
 * 询价单包（流水类型 201）另按询价单编号生成子档ID：询价单编号-三位包序号（序列 s_plan_sequence 按询价单编号计数）
 */
@RestController
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.sequence.service.SeqIdCreateService")
public class SeqIdCreateServiceImpl implements SeqIdCreateService {
    private static final Logger log = LoggerFactory.getLogger(SeqIdCreateServiceImpl.class);

    @Autowired
    private SPlanSequenceMapper sPlanSequenceMapper;

    @Autowired
    private PlatformTransactionManager transactionManager;

    @Override
    @PostMapping("getSeqId")
    public SeqEnquiryRspBO getSeqId(@RequestBody SeqEnquiryReqBO reqBO) {
        log.info("入参数据信息：reqBO=" + reqBO);
        SeqEnquiryRspBO rspBO = new SeqEnquiryRspBO();
        // The sequence type is the only required field; a blank value returns an error with no ID.
        if (StringUtils.isBlank(reqBO.getSeqType())) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("流水类型不能为空");
            return rspBO;
        }
        // The long ID is assigned before the package branch so it can serve as the fallback
        // package ID.
        rspBO.setDocId(Sequence.getInstance().nextId());
        //询价单包：子档ID = 询价单编号-包序号（每个询价单编号单独计数，不足3位前补0）
        if (Constants.SEQ_INQUIRY_PKG_ID.equals(reqBO.getSeqType())) {
            if (StringUtils.isNotBlank(reqBO.getDocCode())) {
                // The counter name joins the sequence type and the document code, so each document
                // code counts on its own. For example, code C gets C-001 on the first call and
                // C-002 on the next.
                long pkgNo = nextValue(reqBO.getSeqType() + "-" + reqBO.getDocCode());
                // %03d pads to three digits but never cuts longer numbers, so a count of 1000
                // prints as C-1000.
                rspBO.setPkgDocId(reqBO.getDocCode() + "-" + String.format("%03d", pkgNo));
            } else {
                rspBO.setPkgDocId(String.valueOf(rspBO.getDocId()));
            }
        }
        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        log.info("出参数据信息：rspBO=" + rspBO);
        return rspBO;
    }

    /**
     * 取序列的下一个值。序列行在独立事务中读取并更新后立即提交（不随调用方事务），
     * 本服务内串行取号，保证同一序列不会发出重复的值；序列不存在时新建，从 1 开始。
     */
    private synchronized long nextValue(String seqName) {
        TransactionTemplate transactionTemplate = new TransactionTemplate(transactionManager);
        transactionTemplate.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
        Long value = transactionTemplate.execute(status -> {
            SPlanSequencePO sequencePO = sPlanSequenceMapper.selectByPrimaryKey(seqName);
            if (sequencePO == null) {
                SPlanSequencePO newPO = new SPlanSequencePO();
                newPO.setSeqName(seqName);
                // A new sequence starts at 1 with step 1, and this first call returns 1 without
                // any further increment.
                newPO.setCurrentValue(1L);
                newPO.setIncrement(1);
                sPlanSequenceMapper.insert(newPO);
                return 1L;
            }
            // A null current value counts as 0, and a null or non-positive increment counts as 1.
            // For example, current 4 with a stored increment of 0 yields 5.
            long current = sequencePO.getCurrentValue() == null ? 0L : sequencePO.getCurrentValue();
            int increment = sequencePO.getIncrement() == null || sequencePO.getIncrement() < 1 ? 1 : sequencePO.getIncrement();
            SPlanSequencePO upPO = new SPlanSequencePO();
            upPO.setSeqName(seqName);
            upPO.setCurrentValue(current + increment);
            // The selective update writes only the current value and leaves the stored increment
            // untouched.
            sPlanSequenceMapper.updateByPrimaryKeySelective(upPO);
            return current + increment;
        });
        log.info("seqName=" + seqName + ", value=" + value);
        return value;
    }
}
