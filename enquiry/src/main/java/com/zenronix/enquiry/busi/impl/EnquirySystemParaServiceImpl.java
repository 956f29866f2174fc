/*
 * Fetches one system parameter row by its composite key of system id, parameter type and parameter
 * code, and returns whatever the mapper's primary-key select gives.
 */
package com.zenronix.enquiry.busi.impl;

import com.zenronix.enquiry.busi.api.EnquirySystemParaService;
import com.zenronix.enquiry.dao.SSystemParaMapper;
import com.zenronix.enquiry.dao.po.SSystemParaPO;
import com.zenronix.enquiry.dao.po.SSystemParaPOKey;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 描述：系统参数查询实现
 */
@Service
public class EnquirySystemParaServiceImpl implements EnquirySystemParaService {

    @Autowired
    private SSystemParaMapper sSystemParaMapper;

    @Override
    public SSystemParaPO getSystemPara(String systemId, String paraType, String paraCode) {
        // All three parts form the key, so the lookup matches at most one row.
        SSystemParaPOKey sSystemParaPOKey = new SSystemParaPOKey();
        sSystemParaPOKey.setSystemId(systemId);
        sSystemParaPOKey.setParaType(paraType);
        sSystemParaPOKey.setParaCode(paraCode);
        return sSystemParaMapper.selectByPrimaryKey(sSystemParaPOKey);
    }
}
