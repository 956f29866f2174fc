/*
 * Registers a supplier for a bidding inquiry in one transaction, either by reviving an existing
 * registration document or by creating a new one, then adding one detail row per section the
 * supplier joins. risunRegistDocCreate validates the request through initParam and checks the
 * inquiry's deadline and material details. It writes the main document before the detail rows,
 * which need its id. Every new id comes from the remote sequence service via getDocId, and each
 * main-document write is followed by an insertOperLog entry.
 */
package com.zenronix.enquiry.service.busi.impl.registdoc;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.ohaotian.plugin.common.util.MoneyUtils;
import com.zenronix.enquiry.api.dictionary.service.QryDicAtomService;
import com.zenronix.enquiry.api.performlist.bo.BidsectionInfoBO;
import com.zenronix.enquiry.api.registdoc.bo.CreateRisunRegistDocReqBO;
import com.zenronix.enquiry.api.registdoc.bo.CreateRisunRegistDocRspBO;
import com.zenronix.enquiry.api.registdoc.service.CreateRisunRegistDocService;
import com.zenronix.enquiry.api.sequence.bo.SeqEnquiryReqBO;
import com.zenronix.enquiry.api.sequence.service.SeqIdCreateService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.CAllOperLogMapper;
import com.zenronix.enquiry.dao.DIqrInquiryBidsectionMapper;
import com.zenronix.enquiry.dao.DIqrInquiryDetailMapper;
import com.zenronix.enquiry.dao.DIqrInquiryMateMapper;
import com.zenronix.enquiry.dao.DIqrPurchaseNoticeMapper;
import com.zenronix.enquiry.dao.DIqrRegistDetailMapper;
import com.zenronix.enquiry.dao.DIqrRegistDocMapper;
import com.zenronix.enquiry.exception.EnqBusinessException;
import com.zenronix.enquiry.po.CAllOperLogPO;
import com.zenronix.enquiry.po.DIqrInquiryDetailPO;
import com.zenronix.enquiry.po.DIqrInquiryMatePO;
import com.zenronix.enquiry.po.DIqrRegistDetailPO;
import com.zenronix.enquiry.po.DIqrRegistDocPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "ENQUIRY_GROUP", serviceInterface = CreateRisunRegistDocService.class)
public class CreateRisunRegistDocServiceImpl implements CreateRisunRegistDocService {
	private final static Logger log = LoggerFactory.getLogger(CreateRisunRegistDocServiceImpl.class);
	@Autowired
	DIqrRegistDocMapper dIqrRegistDocMapper;
	@Autowired
	DIqrRegistDetailMapper dIqrRegistDetailMapper;
	/**
	 * Remote sequence service reached through HSF; every id this class writes is requested from
	 * it.
	 */
	@HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "ENQUIRY_GROUP")
	SeqIdCreateService seqIdCreateService;
	@Autowired
	DIqrInquiryMateMapper dIqrInquiryMateMapper;
	@Autowired
	DIqrInquiryDetailMapper dIqrInquiryDetailMapper;
	@Autowired
	CAllOperLogMapper cAllOperLogMapper;
	@Autowired
	DIqrPurchaseNoticeMapper dIqrPurchaseNoticeMapper;
	@Autowired
	QryDicAtomService qryDicAtomService;
	@Autowired
	DIqrInquiryBidsectionMapper dIqrInquiryBidsectionMapper;

	@Override
	@Transactional(rollbackFor = Exception.class)
	public CreateRisunRegistDocRspBO risunRegistDocCreate(CreateRisunRegistDocReqBO reqBO) {
		log.info("报名单创建入参数据信息：CreateRisunRegistDocReqBO="+reqBO.toString());
		CreateRisunRegistDocRspBO rspBO = new CreateRisunRegistDocRspBO();
		try{
			//参数校验
			rspBO = initParam(reqBO);
			if(Constants.RESP_CODE_ERROR.equals(rspBO.getRespCode())){
				return rspBO;
			}
			//校验报名时间
			DIqrInquiryMatePO dIqrInquiryMatePO = dIqrInquiryMateMapper.selectValidByInquiryId(reqBO.getInquiryId());
			if(null != dIqrInquiryMatePO){
				// The inquiry's limit-quote date serves as the registration deadline. When no
				// valid inquiry record exists, this check is skipped and the next condition
				// rejects the request instead.
				if(new Date().after(dIqrInquiryMatePO.getLimitQuoteDate())){
					rspBO.setRespCode(Constants.RESP_CODE_ERROR);
					rspBO.setRespDesc("报名时间已过!");
					return rspBO;
				}
			}
			//校验物料明细信息
			List<DIqrInquiryDetailPO> dIqrInquiryDetailPOS=dIqrInquiryDetailMapper.selectByInquiryId(reqBO.getInquiryId());
			// Both a valid inquiry record and at least one material detail are required; the
			// detail list also supplies the item id for each detail row.
			if(null == dIqrInquiryMatePO || !CollectionUtils.isNotEmpty(dIqrInquiryDetailPOS)){
				rspBO.setRespCode(Constants.RESP_CODE_ERROR);
				rspBO.setRespDesc("竞价单数据不存在!");
				return rspBO;
			}else{
				// 报名主表信息
				Long registId = null;
				//校验是否已经报名
				DIqrRegistDocPO dIqrRegistDocPO = dIqrRegistDocMapper.selectRegistDocByInquiryIdSupId(reqBO.getInquiryId(), reqBO.getSupplierId());
				if(null!=dIqrRegistDocPO){
					// Only status 3002 blocks a second registration; a document with any other
					// status is reused and moved to 3002 below, instead of a new one being
					// created.
					if("3002".equals(dIqrRegistDocPO.getDocStatus().toString())){
						rspBO.setRespCode(Constants.RESP_CODE_ERROR);
						rspBO.setRespDesc("您已报名!");
						return rspBO;
					}
					//更新报名主表报名状态
					dIqrRegistDocPO.setDocStatus(Integer.valueOf("3002"));
					dIqrRegistDocPO.setRegistTime(new Date());
					dIqrRegistDocPO.setRegistUserId(reqBO.getRegistUserId());
					dIqrRegistDocPO.setRegistUserName(reqBO.getRegistUserName());
					// An explicit total from the request wins; otherwise the margins of sections
					// flagged "1" are summed. For example, sections ("1", 200), ("0", 150) and
					// ("1", 50) give 250, and with no sections the total stays 0.
					BigDecimal totalMarginAmount = new BigDecimal(0);
					if(reqBO.getTotalMarginAmount()!=null){
						totalMarginAmount = reqBO.getTotalMarginAmount();
					}else {
						if (CollectionUtils.isNotEmpty(reqBO.getBidsectionInfoList())) {
							for (BidsectionInfoBO bidsectionInfoBO : reqBO.getBidsectionInfoList()) {
								//1参与竞价
								if("1".equals(bidsectionInfoBO.getParticipateFlag())){
									totalMarginAmount = totalMarginAmount.add(bidsectionInfoBO.getMarginAmount());
								}
							}
						}
					}
					dIqrRegistDocPO.setMarginAmount(MoneyUtils.BigDecimal2Long(totalMarginAmount));
					dIqrRegistDocMapper.updateByPrimaryKeySelective(dIqrRegistDocPO);
					// The display name of status 3002 from the INQ_DOC_STATUS dictionary goes into
					// the log text.
					String dicCodeName = qryDicAtomService.getDicCodeName("INQ_DOC_STATUS", "3002");
					registId = dIqrRegistDocPO.getRegistId();
					insertOperLog(dIqrRegistDocPO.getRegistId(), "供应商报名", "报名单状态变更("+dicCodeName+")", reqBO.getRegistUserId(), reqBO.getRegistUserName());
				}else {

					DIqrRegistDocPO dIqrRegistDocInsert = new DIqrRegistDocPO();
					// The id is set before the copy below. Fields set after copyProperties
					// override same-named values copied from the inquiry record.
					registId = getDocId("RISUN01","3");
					dIqrRegistDocInsert.setRegistId(registId);
					BeanUtils.copyProperties(dIqrInquiryMatePO,dIqrRegistDocInsert);
					dIqrRegistDocInsert.setRegistUserId(reqBO.getRegistUserId());
					dIqrRegistDocInsert.setRegistUserName(reqBO.getRegistUserName());
					dIqrRegistDocInsert.setRegistIpAddr(reqBO.getRegistIpAddr());
					dIqrRegistDocInsert.setValidStatus(Constants.IS_VALID_Y);
					dIqrRegistDocInsert.setSupplierId(reqBO.getSupplierId());
					dIqrRegistDocInsert.setSupplierName(reqBO.getSupplierName());
					dIqrRegistDocInsert.setCreditNo(reqBO.getCreditNo());
					dIqrRegistDocInsert.setPhoneNumber(reqBO.getPhoneNumber());
					dIqrRegistDocInsert.setSupplierContactName(reqBO.getSupplierContactName());
					dIqrRegistDocInsert.setSupplierContactTele(reqBO.getSupplierContactTele());
					dIqrRegistDocInsert.setRegistBeginDate(new Date());
					dIqrRegistDocInsert.setRegistEndDate(dIqrInquiryMatePO.getLimitQuoteDate());
					dIqrRegistDocInsert.setRegistTime(new Date());
					// Unlike the update path, a new document gets a margin amount only when the
					// request supplies a total; section margins are not summed here.
					if(reqBO.getTotalMarginAmount()!=null){
						dIqrRegistDocInsert.setMarginAmount(MoneyUtils.BigDecimal2Long(reqBO.getTotalMarginAmount()));
					}
					// Invitation-based purchases start at status 3001, and every other method
					// starts at 3002; both start with pay status "1".
					if (Constants.PURCHASE_METHOD_INVITE.equals(reqBO.getPurchaseMethod())) {// 邀请
						dIqrRegistDocInsert.setDocStatus(Integer.valueOf("3001"));
						dIqrRegistDocInsert.setPayStatus("1");
					} else {
						dIqrRegistDocInsert.setDocStatus(Integer.valueOf("3002"));
						dIqrRegistDocInsert.setPayStatus("1");
					}
					dIqrRegistDocMapper.insertSelective(dIqrRegistDocInsert);
					insertOperLog(dIqrRegistDocInsert.getRegistId(), "供应商报名", "报名单信息创建", reqBO.getRegistUserId(), reqBO.getRegistUserName());
				}

				// Detail rows are written on both the update and the create path, linked by
				// registId, so a revived document gains rows for the sections in this request.
				if(CollectionUtils.isNotEmpty(reqBO.getBidsectionInfoList())){
					List<DIqrRegistDetailPO> dIqrRegistDetailPOList = new ArrayList<>();
					for(BidsectionInfoBO bidsectionInfoBO : reqBO.getBidsectionInfoList()) {
						//1参与竞价
						if ("1".equals(bidsectionInfoBO.getParticipateFlag())) {
							DIqrRegistDetailPO dIqrRegistDetailInsert = new DIqrRegistDetailPO();
							dIqrRegistDetailInsert.setRegistItemId(getDocId("RISUN01", "31"));
							dIqrRegistDetailInsert.setInquiryId(reqBO.getInquiryId());
							dIqrRegistDetailInsert.setRegistId(registId);
							// Every detail row points to the inquiry's first material detail,
							// whichever section it belongs to.
							dIqrRegistDetailInsert.setInquiryItemId(dIqrInquiryDetailPOS.get(0).getInquiryItemId());
							dIqrRegistDetailInsert.setRemarks(bidsectionInfoBO.getBidsectionName() + "标段报名明细创建");
							dIqrRegistDetailInsert.setValidStatus(Constants.IS_VALID_Y);
							dIqrRegistDetailInsert.setBidsectionId(bidsectionInfoBO.getBidsectionId());
							dIqrRegistDetailPOList.add(dIqrRegistDetailInsert);
						}
					}
					dIqrRegistDetailMapper.insertRegistDetailBatch(dIqrRegistDetailPOList);
				}
				rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
				rspBO.setRespDesc("成功");
			}
		}catch (Exception e){
			log.error("报名单创建异常",e);
			// Throwing a business exception instead of returning an error response is what makes
			// this transaction roll back.
			throw new EnqBusinessException(Constants.RESP_CODE_ERROR,"报名单创建异常");
		}
		return rspBO;
	}

	/**
	 * Records one operation-history row against the given document, with a fresh id, the current
	 * time and a fixed remark.
	 */
	private void insertOperLog(Long docId,String operLink,String behavior,Long operUserId,String operUserName){
		CAllOperLogPO cAllOperLogPO = new CAllOperLogPO();
		cAllOperLogPO.setHisId(getDocId("RISUN01","99"));
		cAllOperLogPO.setDocId(docId);
		cAllOperLogPO.setOperLink(operLink);
		cAllOperLogPO.setOperBehavior(behavior);
		cAllOperLogPO.setOperId(operUserId);
		cAllOperLogPO.setOperName(operUserName);
		cAllOperLogPO.setRemark("成功");
		cAllOperLogPO.setOperTime(new Date());
		cAllOperLogMapper.insertSelective(cAllOperLogPO);
	}


	/**
	 * Requests the next id for the given system and sequence type. This class uses type 3 for
	 * documents, 31 for detail rows and 99 for log rows.
	 */
	private Long getDocId(String systemId,String type) {
		SeqEnquiryReqBO seqEnquiryReqBO = new SeqEnquiryReqBO();
		seqEnquiryReqBO.setSystemId(systemId);
		seqEnquiryReqBO.setSeqType(type);
		return seqIdCreateService.getSeqId(seqEnquiryReqBO).getDocId();
	}

	/**
	 * Checks inquiry id, purchase method and supplier id in that order, returning at the first
	 * missing one with an error code; a passing request gets a response with no code set.
	 */
	private CreateRisunRegistDocRspBO initParam(CreateRisunRegistDocReqBO reqBO){
		CreateRisunRegistDocRspBO rspBO = new CreateRisunRegistDocRspBO();
		//参数校验
		if(reqBO.getInquiryId()==null){
			rspBO.setRespCode(Constants.RESP_CODE_ERROR);
			rspBO.setRespDesc("执行单ID不可为空！");
			return rspBO;
		}
		if(reqBO.getPurchaseMethod()==null){
			rspBO.setRespCode(Constants.RESP_CODE_ERROR);
			rspBO.setRespDesc("竞价方式不能为空！");
			return rspBO;
		}
		if(reqBO.getSupplierId()==null){
			rspBO.setRespCode(Constants.RESP_CODE_ERROR);
			rspBO.setRespDesc("供应商ID不能为空！");
			return rspBO;
		}
		return rspBO;
	}

}
