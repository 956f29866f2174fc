/*
 * Builds a document number from a fixed code stored in system parameters, today's date and a
 * running counter, and then advances that counter. The parameter key is either the caller's
 * paraCode or one assembled from the document type, business type, purchase category and optional
 * purchase method. The fixed code found under that key selects the counter row, which is read and
 * then written back through PlanCodeMapper. The method is synchronized, so on this bean the read
 * of the counter and its write-back never interleave with another call.
 */
package com.zenronix.enquiry.busi.impl.sequence;

import com.ohaotian.plugin.common.util.DateUtils;
import com.zenronix.enquiry.api.bo.CodeEnquiryReqBO;
import com.zenronix.enquiry.api.bo.CodeEnquiryRspBO;
import com.zenronix.enquiry.busi.api.sequence.SeqCodeCreateBusiService;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.dao.PlanCodeMapper;
import com.zenronix.enquiry.dao.SSystemParaMapper;
import com.zenronix.enquiry.dao.po.PlanCodePO;
import com.zenronix.enquiry.dao.po.SSystemParaPO;
import com.zenronix.enquiry.dao.po.SSystemParaPOKey;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 按配置的固定编码生成单据编号
 **/
@Service
public class SeqCodeCreateBusiServiceImpl implements SeqCodeCreateBusiService {
    private static final Logger log = LoggerFactory.getLogger(SeqCodeCreateBusiServiceImpl.class);

    //固定编码值
    public static final String PARA_TYPE_FIX_CODE = "FIX_CODE";

    @Autowired
    private SSystemParaMapper sSystemParaMapper;
    @Autowired
    private PlanCodeMapper planCodeMapper;

    @Override
    public synchronized CodeEnquiryRspBO createSeqCode(CodeEnquiryReqBO codeEnquiryReqBO) {
        log.info("入参对象信息：codeEnquiryReqBO=" + codeEnquiryReqBO.toString());
        String paraCode = codeEnquiryReqBO.getParaCode();
        if (StringUtils.isEmpty(paraCode)) {
            // The parts are joined by plain string concatenation, so a null getter contributes the
            // text "null" to the key; purchaseMethod is the only part skipped when null.
            paraCode = codeEnquiryReqBO.getDocumentType() + codeEnquiryReqBO.getBusiType() + codeEnquiryReqBO.getPurchaseCategory();
            if (codeEnquiryReqBO.getPurchaseMethod() != null) {
                paraCode = paraCode + codeEnquiryReqBO.getPurchaseMethod();
            }
        }
        SSystemParaPOKey sSystemParaPOKey = new SSystemParaPOKey();
        sSystemParaPOKey.setSystemId(codeEnquiryReqBO.getSystemId());
        sSystemParaPOKey.setParaType(PARA_TYPE_FIX_CODE);
        sSystemParaPOKey.setParaCode(paraCode);
        CodeEnquiryRspBO codeEnquiryRspBO = new CodeEnquiryRspBO();
        //获取固定编号
        SSystemParaPO sSystemParaPO = sSystemParaMapper.selectByPrimaryKey(sSystemParaPOKey);
        // An unknown parameter key ends with an error response before any counter row is read or
        // changed.
        if (sSystemParaPO == null) {
            codeEnquiryRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            codeEnquiryRspBO.setRespDesc("配置参数不存在");
            return codeEnquiryRspBO;
        }
        String fixCode = sSystemParaPO.getParaValue1();
        log.info("fixCode=" + fixCode);
        String dateStr = DateUtils.dateToStr(new Date(), "yyyyMMdd");
        log.info("dateStr=" + dateStr);
        //查询序列号
        PlanCodePO sPlanCodeQryPO = new PlanCodePO();
        // The counter row is keyed by systemId as company code, the fixed code and the literal
        // date code "*"; today's date string is not part of this query.
        sPlanCodeQryPO.setCompanyCode(codeEnquiryReqBO.getSystemId());
        sPlanCodeQryPO.setFixCode(fixCode);
        sPlanCodeQryPO.setDateCode("*");
        PlanCodePO sPlanCodePO = planCodeMapper.selectIdByKey(sPlanCodeQryPO);
        if (sPlanCodePO == null) {
            codeEnquiryRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            codeEnquiryRspBO.setRespDesc("编号规则不存在");
            return codeEnquiryRspBO;
        }
        //确认编号规则 编号格式：固定码-日期+序列号(序列号不足4位前补0)
        String seqCode = sPlanCodePO.getId().toString();
        log.info("seqCode=" + seqCode);
        String docCode = fixCode + "-" + dateStr;
        // Left-pads the counter to four digits: for id 7 the length is 1, so the loop adds "000"
        // and the number ends in "0007". An id of four or more digits gets no padding.
        for (int i = 0; i < 4 - seqCode.length(); i++) {
            docCode += "0";
        }
        docCode += seqCode;
        log.info("docCode=" + docCode);
        //编号自增
        PlanCodePO sPlanCodeUpPO = new PlanCodePO();
        sPlanCodeUpPO.setCompanyCode(sPlanCodePO.getCompanyCode());
        sPlanCodeUpPO.setFixCode(sPlanCodePO.getFixCode());
        sPlanCodeUpPO.setDateCode(sPlanCodePO.getDateCode());
        // Wrap-around: when the current id is 9999 it is treated as 0, so the stored next value is
        // 1 and the number after one ending in 9999 ends in 0001.
        if (sPlanCodePO.getId() == 9999) {
            sPlanCodePO.setId(0);
        }
        sPlanCodeUpPO.setId(sPlanCodePO.getId() + 1);
        log.info("sPlanCodeUpPO.getId()=" + sPlanCodeUpPO.getId());
        // The returned row count is only logged; the success response below does not depend on it.
        int ret = planCodeMapper.updateByKey(sPlanCodeUpPO);
        log.info("ret=" + ret);
        codeEnquiryRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        codeEnquiryRspBO.setRespDesc("成功");
        codeEnquiryRspBO.setDocCode(docCode);
        log.info("出参对象信息：codeEnquiryRspBO=" + codeEnquiryRspBO.toString());
        return codeEnquiryRspBO;
    }
}
