/*
 * Reads and updates the exceptPrice configuration entry. queryExceptPrice loads that entry by its
 * fixed code and reports the creator or last updater as the operator. updateExceptPrice loads an
 * entry by id and, when its code is exceptPrice, checks the new value with checkConfigVal. It then
 * writes the value back together with the updating user and the time. Invalid input throws
 * BusinessException rather than returning an error response, and both methods answer 0000 when
 * they complete.
 */
package com.zenronix.enquiry.busi.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.util.NumberUtil;

import com.zenronix.enquiry.api.bo.ConfParaBO;
import com.zenronix.enquiry.api.bo.EnquiryConfigParaReqBO;
import com.zenronix.enquiry.api.bo.EnquiryConfigParaRspBO;
import com.zenronix.enquiry.busi.api.EnquiryConfigParaBusiService;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.dao.ConfParaPOMapper;
import com.zenronix.enquiry.dao.po.ConfParaPO;
import com.zenronix.enquiry.exceptions.BusinessException;

import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 配置项
 *
 */
@Service
public class EnquiryConfigParaBusiServiceImpl implements EnquiryConfigParaBusiService {
    @Autowired
    private ConfParaPOMapper confParaPOMapper;

    /**
     * The request is not read here; the lookup always uses the fixed exceptPrice code.
     */
    @Override
    public EnquiryConfigParaRspBO queryExceptPrice(EnquiryConfigParaReqBO reqBO) {
        // 只查询异常低价参数，所以这里写死
        ConfParaPO queryPO = new ConfParaPO();
        queryPO.setConfCode("exceptPrice");//exceptPrice异常低价
        ConfParaPO confParaPO = confParaPOMapper.selectBy(queryPO);
        ConfParaBO confParaBO=new ConfParaBO();
        BeanUtil.copyProperties(confParaPO,confParaBO);
        // When no row exists, the operate fields stay unset. Otherwise they show the last updater
        // once one is recorded, falling back to the creator.
        if (confParaPO != null){
            confParaBO.setOperateUserId(confParaPO.getCreateUserId());
            confParaBO.setOperateUserName(confParaPO.getCreateUserName());
            confParaBO.setOperateTime(confParaPO.getCreateTime());
            if (confParaPO.getUpdateUserId() != null){
                confParaBO.setOperateUserId(confParaPO.getUpdateUserId());
                confParaBO.setOperateUserName(confParaPO.getUpdateUserName());
                confParaBO.setOperateTime(confParaPO.getUpdateTime());
            }
        }
        EnquiryConfigParaRspBO rspBO =new EnquiryConfigParaRspBO();
        rspBO.setConfParaBO(confParaBO);
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    @Override
    public EnquiryConfigParaRspBO updateExceptPrice(EnquiryConfigParaReqBO reqBO) {
        // The checks below all run before anything is written, so a missing id, an unknown id or a
        // rejected value leaves the stored entry unchanged.
        Long confId = reqBO.getConfId();
        if (confId == null) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "配置id不能为空！");
        }
        // The whole row is loaded so that its confCode can decide whether validation applies, and
        // the same object is then written back.
        ConfParaPO confParaPO = confParaPOMapper.selectByPrimaryKey(confId);
        if (confParaPO == null) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "异常低价参数配置不存在！");
        }
        Double confVal = reqBO.getConfVal();
        // Only the exceptPrice entry is validated; other entries take the value as given,
        // including null.
        if ("exceptPrice".equals(confParaPO.getConfCode())) {
            checkConfigVal(confVal);
        }
        confParaPO.setConfVal(confVal);
        // Only the update fields are set, so the create fields keep their loaded values, and
        // queryExceptPrice will report this user as the operator from now on.
        confParaPO.setUpdateUserId(reqBO.getUserId());
        confParaPO.setUpdateUserName(reqBO.getName());
        confParaPO.setUpdateTime(new Date());
        confParaPOMapper.updateByPrimaryKeySelective(confParaPO);
        EnquiryConfigParaRspBO rspBO = new EnquiryConfigParaRspBO();
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }
    /**
     * 校验值是否合法
     */
    private void checkConfigVal(Double confVal) {
        // A null value is rejected before it is converted to text, so checkConfigVal accepts only
        // a present value.
        if (confVal ==null){
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "参数不能为空！");
        }
        // Double.toString always gives at least one decimal digit, so 50 becomes "50.0" and still
        // passes the two-decimal pattern below.
        String configValStr=String.valueOf(confVal);
        // 校验规则：不能为负数与0，不能大于100，最多精确到小数点后两位
        if (NumberUtil.isNumber(configValStr)){
            // The accepted range is greater than 0 and up to 100 inclusive.
            if (confVal < 0){
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "参数值不能小于0！");
            }
            // This also rejects -0.0, because -0.0 is not less than 0 but does equal 0.
            if (confVal == 0){
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "参数值不能为0！");
            }
            // 100 itself is allowed; 100.01 is rejected here before the decimal check.
            if (confVal > 100){
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "参数值不能大于100！");
            }
            // The integer part is 0 or has no leading zero, followed by at most two decimals:
            // "12.5" and "0.05" pass, "12.345" fails.
            Pattern pattern = Pattern.compile("^(([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){0,2})?$");
            Matcher match = pattern.matcher(configValStr);
            // Values below 0.001 are written by Double.toString in exponent form, for example
            // 0.0001 as "1.0E-4". That text fails the pattern, so such values also get the
            // two-decimal error.
            if (! match.matches()){
                throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "参数值最多包含两位小数！");
            }
        }
    }
}
