package com.zenronix.enquiry.busi.api;

import com.zenronix.enquiry.dao.po.SSystemParaPO;

/**
 * 系统参数服务
 */
public interface EnquirySystemParaService {

    /**
     * 获取系统参数
     * @param paraGroupCode  组别编码
     * @param paraCode   编码
     * @param orgCode   自定义组织
     */
    SSystemParaPO getSystemPara(String paraGroupCode, String paraCode, String orgCode);
}
