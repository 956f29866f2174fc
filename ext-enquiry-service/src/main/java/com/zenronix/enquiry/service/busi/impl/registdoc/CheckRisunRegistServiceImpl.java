/*
 * Decides whether a supplier may register for a bidding inquiry, and reports the answer as an
 * access flag plus a message. checkRegist first rejects requests that lack the inquiry id, the
 * supplier id or the admitted category list. It then compares the first material detail's class
 * prefix with the supplier's categories, and clears access if a registration with status 3002 or
 * 3005 already exists. Failures are logged and returned as an error response rather than thrown.
 */
package com.zenronix.enquiry.service.busi.impl.registdoc;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.enquiry.api.registdoc.bo.CheckRisunRegistReqBO;
import com.zenronix.enquiry.api.registdoc.bo.CheckRisunRegistRspBO;
import com.zenronix.enquiry.api.registdoc.service.CheckRisunRegistService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrInquiryDetailMapper;
import com.zenronix.enquiry.dao.DIqrRegistDocMapper;
import com.zenronix.enquiry.po.DIqrInquiryDetailPO;
import com.zenronix.enquiry.po.DIqrRegistDocPO;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Published as a remote HSF service, so callers reach it by this interface, version and group.
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "ENQUIRY_GROUP", serviceInterface = CheckRisunRegistService.class)
public class CheckRisunRegistServiceImpl implements CheckRisunRegistService {
	private final static Logger log = LoggerFactory.getLogger(CheckRisunRegistServiceImpl.class);

	@Autowired
	private DIqrInquiryDetailMapper dIqrInquiryDetailMapper;
	@Autowired
	private DIqrRegistDocMapper dIqrRegistDocMapper;

	@Override
	public CheckRisunRegistRspBO checkRegist(CheckRisunRegistReqBO reqBO) {
		log.info("报名校验入参"+reqBO);
		CheckRisunRegistRspBO rspBO = new CheckRisunRegistRspBO();
		//参数校验
		if(reqBO.getInquiryId()==null){
			rspBO.setRespCode(Constants.RESP_CODE_ERROR);
			rspBO.setRespDesc("执行单ID不可为空！");
			return rspBO;
		}
		if(reqBO.getSupplierId()==null){
			rspBO.setRespCode(Constants.RESP_CODE_ERROR);
			rspBO.setRespDesc("供应商ID不能为空！");
			return rspBO;
		}
		if(CollectionUtils.isEmpty(reqBO.getCategoryIdList())){
			rspBO.setRespCode(Constants.RESP_CODE_ERROR);
			rspBO.setRespDesc("准入品类集合不能为空！");
			return rspBO;
		}
		//明细校验
		try {
			List<DIqrInquiryDetailPO> dIqrInquiryDetailList=dIqrInquiryDetailMapper.selectByInquiryId(reqBO.getInquiryId());
			if(CollectionUtils.isNotEmpty(dIqrInquiryDetailList)){
				//校验品类
				if(StringUtils.isNotEmpty(dIqrInquiryDetailList.get(0).getMaterialClassId())){
					// Only the first character of the first detail's class id is compared. For
					// example, "A0102" yields "A", which passes if the supplier's list contains
					// "A". If the class id is empty this block is skipped, and access stays as the
					// response was constructed.
					String  materialClassId = dIqrInquiryDetailList.get(0).getMaterialClassId().substring(0,1);
					if(StringUtils.isNotBlank(materialClassId) && reqBO.getCategoryIdList().contains(materialClassId)){
						rspBO.setAccess(true);;// 有权限
					}else{
						rspBO.setAccess(false);;
						rspBO.setMsgDesc("您没有该竞价项目的合作品类资质不可报名");
					}
				}
				//检验是否已经报名
				DIqrRegistDocPO dIqrRegistDocPO = dIqrRegistDocMapper.selectRegistDocByInquiryIdSupId(reqBO.getInquiryId(), reqBO.getSupplierId());
				// Concatenating with an empty string turns a null status into "null" instead of
				// throwing, so a null status fails both comparisons.
				if(dIqrRegistDocPO!=null&&("3002".equals(dIqrRegistDocPO.getDocStatus()+"")||"3005".equals(dIqrRegistDocPO.getDocStatus()+""))){
					rspBO.setAccess(false);;
					rspBO.setMsgDesc("您已参与报名！");
				}
			}else{
				rspBO.setAccess(false);;
				rspBO.setMsgDesc("竞价项目缺少物料明细信息");
			}
			// Success means only that the check ran; whether the supplier may register is carried
			// by the access flag.
			rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
			rspBO.setRespDesc("成功");
		}catch (Exception e){
			log.error("校验异常!",e);
			rspBO.setRespCode(Constants.RESP_CODE_ERROR);
			rspBO.setRespDesc("品类信息校验异常!");
		}
		return rspBO;
	}
}
