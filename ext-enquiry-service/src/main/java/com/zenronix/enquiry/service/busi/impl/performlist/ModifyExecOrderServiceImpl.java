/*
 * Updates an existing execution order (执行单) from a request and writes the related rows in one
 * flow: validate, load the stored order, update the main row, then optionally rebuild package and
 * detail rows, apply attachment adds and deletes, publish a notice, and finally record a node
 * history row and an operation log row. One timestamp, operDate, is shared by every row written,
 * and every money or quantity value is stored as a long scaled by 10000. Any failed insert or
 * delete after the main update marks the current Spring transaction rollback-only and returns an
 * error response instead of throwing, so callers must check respCode. The publish flag "Y"
 * switches every status code written (main row, details, node record) from the draft set to the
 * published set and adds the notice step.
 */
package com.zenronix.enquiry.service.busi.impl.performlist;

import com.ohaotian.plugin.common.util.DateUtils;
import com.zenronix.enquiry.api.dictionary.service.QryDicAtomService;
import com.zenronix.enquiry.api.performlist.bo.GoodsDetailBO;
import com.zenronix.enquiry.api.performlist.bo.InquiryAttachmentBO;
import com.zenronix.enquiry.api.performlist.bo.InquiryDetailBO;
import com.zenronix.enquiry.api.performlist.bo.ModifyExecOrderReqBO;
import com.zenronix.enquiry.api.performlist.bo.ModifyExecOrderRspBO;
import com.zenronix.enquiry.api.performlist.bo.PackageBO;
import com.zenronix.enquiry.api.performlist.service.ModifyExecOrderService;
import com.zenronix.enquiry.api.sequence.bo.SeqEnquiryReqBO;
import com.zenronix.enquiry.api.sequence.bo.SeqEnquiryRspBO;
import com.zenronix.enquiry.api.sequence.service.SeqIdCreateService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.CAllOperLogMapper;
import com.zenronix.enquiry.dao.DIqrInquiryAttchmentMapper;
import com.zenronix.enquiry.dao.DIqrInquiryDetailMapper;
import com.zenronix.enquiry.dao.DIqrInquiryMateItemMapper;
import com.zenronix.enquiry.dao.DIqrInquiryMateMapper;
import com.zenronix.enquiry.dao.DIqrPurchaseNoticeMapper;
import com.zenronix.enquiry.dao.DPlanMaterialMapper;
import com.zenronix.enquiry.dao.HIqrFormApprNodeMapper;
import com.zenronix.enquiry.dao.RPlanAttachmentInfoMapper;
import com.zenronix.enquiry.po.CAllOperLogPO;
import com.zenronix.enquiry.po.DIqrInquiryDetailPO;
import com.zenronix.enquiry.po.DIqrInquiryMateItemPO;
import com.zenronix.enquiry.po.DIqrInquiryMatePO;
import com.zenronix.enquiry.po.DIqrPurchaseNoticePO;
import com.zenronix.enquiry.po.HIqrFormApprNodePO;
import com.zenronix.enquiry.po.RPlanAttachmentInfoPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.interceptor.TransactionAspectSupport;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 描述:修改执行单
 * </p>
 *
 */
@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.performlist.service.ModifyExecOrderService")
public class ModifyExecOrderServiceImpl implements ModifyExecOrderService {

	private static final Logger log = LoggerFactory.getLogger(ModifyExecOrderServiceImpl.class);
	@Autowired
	private DIqrInquiryMateMapper dIqrInquiryMateMapper;

	@Autowired
	private DIqrInquiryMateItemMapper dIqrInquiryMateItemMapper;

	@Autowired
	private DIqrInquiryAttchmentMapper dIqrInquiryAttchmentMapper;

	@Autowired
	private HIqrFormApprNodeMapper hIqrFormApprNodeMapper;

	@Autowired
	private DPlanMaterialMapper dPlanMaterialMapper;

	@Autowired
	private DIqrInquiryDetailMapper dIqrInquiryDetailMapper;


	@Autowired
	private RPlanAttachmentInfoMapper rPlanAttachmentInfoMapper;

	@Autowired
	private CAllOperLogMapper cAllOperLogMapper;


	/**
	 * Supplies every generated key used here: package ids (seq type 201), detail ids (21), and
	 * attachment, notice and node-record ids (99), all under system "ZH01".
	 */
	@Autowired
	SeqIdCreateService seqIdCreateService;

	@Autowired
	private QryDicAtomService qryDicAtomService;

	@Autowired
	private DIqrPurchaseNoticeMapper dIqrPurchaseNoticeMapper;

	@Override
	@PostMapping("modifyExecOrder")
	public ModifyExecOrderRspBO modifyExecOrder(@RequestBody ModifyExecOrderReqBO reqBO){

		// reqBO.toString() runs before initParam, so the request must be non-null when it reaches
		// this line.
		log.info("入参数据信息：modifyExecOrder:reqBO="+reqBO.toString());
		ModifyExecOrderRspBO rspBO = new ModifyExecOrderRspBO();
		Date operDate;
		// A non-blank updateDate lets the caller fix the operation time; otherwise the current
		// time is used, and the same value is stamped on every row written below.
		if(reqBO.getUpdateDate()!=null&&!"".equals(reqBO.getUpdateDate())){
			operDate=DateUtils.strToDateLong(reqBO.getUpdateDate());
		}else{
			operDate=new Date();
		}
		// Fixed scale factor: decimal amounts and quantities are multiplied by 10000 and truncated
		// with longValue() before storage, e.g. a price of 12.3456 is stored as 123456.
		BigDecimal amount = new BigDecimal(10000);
		Long sumAmount = 0L;
		//入参校验
		ModifyExecOrderRspBO initRspBO = initParam(reqBO);
		if(Constants.RESP_CODE_ERROR.equals(initRspBO.getRespCode())){
			return initRspBO;
		}
		//查询执行单信息
		DIqrInquiryMatePO inquiryMatePO=dIqrInquiryMateMapper.selectValidByInquiryId(reqBO.getInquiryId());
		if(inquiryMatePO == null){
			rspBO.setRespCode(Constants.RESP_CODE_ERROR);
			rspBO.setRespDesc("未找到执行单信息");
			return rspBO;
		}
		//修改执行单信息（主表）
		DIqrInquiryMatePO dIqrInquiryMatePO = new DIqrInquiryMatePO();
		// copyProperties fills every same-named property first, and the explicit setters after it
		// override or map the ones whose names differ, such as currencyType to currency.
		BeanUtils.copyProperties(reqBO,dIqrInquiryMatePO);
		dIqrInquiryMatePO.setInquiryId(reqBO.getInquiryId());
		dIqrInquiryMatePO.setInquiryCode(reqBO.getInquiryCode());
		dIqrInquiryMatePO.setInquiryName(reqBO.getInquiryName());
		dIqrInquiryMatePO.setGuaranteePeriod(reqBO.getGuaranteePeriod());
		dIqrInquiryMatePO.setCurrency(reqBO.getCurrencyType());
		dIqrInquiryMatePO.setAllowTradingNum(reqBO.getAllowTradingNum());
		dIqrInquiryMatePO.setQuoteMethod(reqBO.getQuoteMethod());
		// Concatenating with "" compares quoteMethod as text whatever its declared type; quote
		// method 2 forces the total-price flag to "N".
		if("2".equals(reqBO.getQuoteMethod() + "")){
			dIqrInquiryMatePO.setTotalPriceFlag("N");
		}
		dIqrInquiryMatePO.setLimitBargainNum(reqBO.getLimitBargainNum());
		dIqrInquiryMatePO.setRegistBeginDate(DateUtils.strToDateLong(reqBO.getRegistBeginDate()));
		dIqrInquiryMatePO.setRegistEndDate(DateUtils.strToDateLong(reqBO.getRegistEndDate()));
		dIqrInquiryMatePO.setLimitQuoteDate(DateUtils.strToDateLong(reqBO.getLimitQuoteDate()));
		dIqrInquiryMatePO.setQuoteEndDate(DateUtils.strToDateLong(reqBO.getQuoteEndDate()));
		dIqrInquiryMatePO.setModifyUserId(reqBO.getUpdateOperId());
		dIqrInquiryMatePO.setModifyUserName(reqBO.getUpdateOperName());
		dIqrInquiryMatePO.setModifyTime(operDate);
		// The budget is re-summed only when a plan detail list is sent; items missing a price or
		// quantity are skipped. Example: price 12.5 and quantity 3 add 12.5 × 10000 × 3 = 375000.
		if (CollectionUtils.isNotEmpty(reqBO.getPlanDetailList())) {
			for(GoodsDetailBO bo :reqBO.getPlanDetailList()){
				if(bo.getBudgetPrice()!=null&&bo.getGoodsNumber()!=null){
					sumAmount = sumAmount + bo.getBudgetPrice().multiply(amount).multiply(bo.getGoodsNumber()).longValue();
				}
			}
			log.info("sumAmount="+sumAmount);
			dIqrInquiryMatePO.setBudgetAmount(sumAmount);
		}
		// Publishing writes status codes 2002/2102/2202; saving as draft writes 2001/2101/2211.
		if("Y".equals(reqBO.getPublishFlag())){//发布
			dIqrInquiryMatePO.setDocStatus(Integer.parseInt("2002"));
			dIqrInquiryMatePO.setNodeStatus(Integer.parseInt("2102"));
			dIqrInquiryMatePO.setBusiStatus(Integer.parseInt("2202"));
		}else{
			dIqrInquiryMatePO.setDocStatus(Integer.parseInt("2001"));
			dIqrInquiryMatePO.setNodeStatus(Integer.parseInt("2101"));
			dIqrInquiryMatePO.setBusiStatus(Integer.parseInt("2211"));
		}

		// A delayed-bidding flag of "Y" sets the per-delay step to 5; any other value leaves that
		// field untouched by this update.
		if(reqBO.getDelayBiddingFlag()!=null&&"Y".equals(reqBO.getDelayBiddingFlag())){
			dIqrInquiryMatePO.setDelayEachTime(5);
		}


		// A result below 1 means no row matched the primary key; nothing has been written yet, so
		// the method returns without marking a rollback.
		int mateResult = dIqrInquiryMateMapper.updateByPrimaryKeySelective(dIqrInquiryMatePO);
		if(mateResult < 1){
			rspBO.setRespCode(Constants.RESP_CODE_ERROR);
			rspBO.setRespDesc("执行单信息更新失败");
			return rspBO;
		}

		//若招标方式是大单议价，则需要维护执行单包明细表s_iqr_inquiry_mate_item
		//修改执行单时只有大单议价能修改产品项的增加
		if("23".equals(reqBO.getDocType()) && "2".equals(reqBO.getQuoteMethod().toString())){
			// All existing package rows of this order are marked invalid rather than deleted, so
			// the rows inserted below fully replace the visible set.
			DIqrInquiryMateItemPO dIqrInquiryMateItemPO = new DIqrInquiryMateItemPO();
			dIqrInquiryMateItemPO.setInquiryId(reqBO.getInquiryId());
			dIqrInquiryMateItemPO.setValidStatus(Constants.IS_VALID_N);
			dIqrInquiryMateItemMapper.updateByInquiryId(dIqrInquiryMateItemPO);

			// Existing detail rows are soft-invalidated the same way, before new details are
			// inserted from the packages.
			DIqrInquiryDetailPO dIqrInquiryDetailPO = new DIqrInquiryDetailPO();
			dIqrInquiryDetailPO.setInquiryId(reqBO.getInquiryId());
			dIqrInquiryDetailPO.setValidStatus(Constants.IS_VALID_N);
			dIqrInquiryDetailMapper.updateByInquiryId(dIqrInquiryDetailPO);

			String allInquiryPkdId = "";
			// Collects the details of every package in request order, each still carrying its own
			// package id, so they can be inserted after all packages exist.
			List<InquiryDetailBO> biddingDetailList = new ArrayList<>();
			if("2".equals(reqBO.getQuoteMethod().toString())){//如果是分项时插入包明细信息
				//新增执行单包明细信息  dIqrInquiryMateItemMapper insertSelective
				if(!"23".equals(reqBO.getDocType())){//如果是大单议价的新增单品包改用执行单包list
					log.info("reqBO.getGoodsDetailList()="+reqBO.getPlanDetailList());
					if(CollectionUtils.isNotEmpty(reqBO.getPlanDetailList())){
						// Each plan item becomes a one-item package: a package id is drawn per
						// item and written back onto the item, and the package total is the scaled
						// unit price.
						for(GoodsDetailBO bo1 : reqBO.getPlanDetailList()){
							//获取包时必须先获取包id
							SeqEnquiryReqBO seqEnquiryReqBO = new SeqEnquiryReqBO();
							seqEnquiryReqBO.setSystemId("ZH01");
							seqEnquiryReqBO.setSeqType("201");
							seqEnquiryReqBO.setDocCode(reqBO.getInquiryCode());
							SeqEnquiryRspBO seqRspBO=seqIdCreateService.getSeqId(seqEnquiryReqBO);
							DIqrInquiryMateItemPO dIqrInquiryMateItemPO1 = new DIqrInquiryMateItemPO();
							dIqrInquiryMateItemPO1.setInquiryPkgId(seqRspBO.getPkgDocId());
							bo1.setInquiryPkgId(seqRspBO.getPkgDocId());
							dIqrInquiryMateItemPO1.setInquiryId(reqBO.getInquiryId());
							dIqrInquiryMateItemPO1.setValidStatus(Constants.IS_VALID_Y);
							dIqrInquiryMateItemPO1.setDetailNum(1);
							dIqrInquiryMateItemPO1.setPkgTotalAmount(bo1.getBudgetPrice().multiply(amount).longValue());
							dIqrInquiryMateItemPO1.setCreateDate(operDate);
							if(inquiryMatePO.getPurchaseAccountsJson()!=null&&!"".equals(inquiryMatePO.getPurchaseAccountsJson())){
								// The stored purchase account string must be numeric; a
								// non-numeric value makes Long.parseLong throw and the whole call
								// fails with an exception.
								dIqrInquiryMateItemPO1.setPurchaseAccount(Long.parseLong(inquiryMatePO.getPurchaseAccountsJson()));
							}
							dIqrInquiryMateItemPO1.setPurchaseAccountName(inquiryMatePO.getPurchaseAccountsNameJson());
							int dIqrInquiryMateItemResult = dIqrInquiryMateItemMapper.insertSelective(dIqrInquiryMateItemPO1);
							if(dIqrInquiryMateItemResult < 1){
								rspBO.setRespCode(Constants.RESP_CODE_ERROR);
								rspBO.setRespDesc("新增执行单包明细信息失败！！！");
								// setRollbackOnly undoes the main update and the invalidations
								// above; it needs an active Spring-managed transaction, otherwise
								// currentTransactionStatus throws.
								TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
								return rspBO;
							}
						}
					}
				}else{
					log.info("reqBO.getPackageList()="+reqBO.getPackageList());
					if(CollectionUtils.isNotEmpty(reqBO.getPackageList())){
						// Package rows reuse the package ids supplied by the caller instead of
						// drawing new ones, so detail rows that reference those ids keep pointing
						// at them.
						for(PackageBO bo1 : reqBO.getPackageList()){
							DIqrInquiryMateItemPO dIqrInquiryMateItemPO1 = new DIqrInquiryMateItemPO();
							log.info("bo.getInquiryPkgId()="+bo1.getInquiryPkgId());
							dIqrInquiryMateItemPO1.setInquiryPkgId(bo1.getInquiryPkgId());
							dIqrInquiryMateItemPO1.setInquiryId(reqBO.getInquiryId());
							dIqrInquiryMateItemPO1.setValidStatus(Constants.IS_VALID_Y);
							dIqrInquiryMateItemPO1.setDetailNum(bo1.getDetailNum());
							// A null package total is left unset rather than stored as zero;
							// otherwise it is scaled, e.g. 800.5 becomes 8005000.
							if(bo1.getPkgTotalAmount()!=null){
								dIqrInquiryMateItemPO1.setPkgTotalAmount(bo1.getPkgTotalAmount().multiply(amount).longValue());
							}
							// A package keeps the creation time sent in the request when present,
							// so re-saving an order does not reset its packages' creation time to
							// operDate.
							if(bo1.getPkgCreateDate()!=null&&!"".equals(bo1.getPkgCreateDate())){
								dIqrInquiryMateItemPO1.setCreateDate(DateUtils.strToDateLong(bo1.getPkgCreateDate()));
							}else{
								dIqrInquiryMateItemPO1.setCreateDate(operDate);
							}
							if(inquiryMatePO.getPurchaseAccountsJson()!=null&&!"".equals(inquiryMatePO.getPurchaseAccountsJson())){
								dIqrInquiryMateItemPO1.setPurchaseAccount(Long.parseLong(inquiryMatePO.getPurchaseAccountsJson()));
							}
							dIqrInquiryMateItemPO1.setPurchaseAccountName(inquiryMatePO.getPurchaseAccountsNameJson());
							int dIqrInquiryMateItemResult = dIqrInquiryMateItemMapper.insertSelective(dIqrInquiryMateItemPO1);
							if(dIqrInquiryMateItemResult < 1){
								rspBO.setRespCode(Constants.RESP_CODE_ERROR);
								rspBO.setRespDesc("新增执行单包明细信息失败！！！");
								TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
								return rspBO;
							}
							if(CollectionUtils.isNotEmpty(bo1.getDetailList())){
								for(InquiryDetailBO detailBO :bo1.getDetailList()){
									biddingDetailList.add(detailBO);
								}
							}
						}
					}
				}
			}
			// Detail rows are inserted only for business type "2"; for other types the old details
			// stay invalidated and none replace them.
			if("2".equals(reqBO.getBusiType()) ){//业务类型为2时新增执行单明细
				if(CollectionUtils.isNotEmpty(biddingDetailList)){
					for(InquiryDetailBO bmGoodsDetailBO : biddingDetailList){
						DIqrInquiryDetailPO inquiryDetailPO = new DIqrInquiryDetailPO();
						BeanUtils.copyProperties(bmGoodsDetailBO,inquiryDetailPO);
						SeqEnquiryReqBO seqEnquiryReqBO = new SeqEnquiryReqBO();
						seqEnquiryReqBO.setSystemId("ZH01");
						seqEnquiryReqBO.setSeqType("21");
						// Each detail gets a fresh id from seq type 21 while keeping the package
						// id it came with.
						SeqEnquiryRspBO seqRspBO=seqIdCreateService.getSeqId(seqEnquiryReqBO);
						inquiryDetailPO.setInquiryPkgId(bmGoodsDetailBO.getInquiryPkgId());//执行单包数据ID
						log.info("inquiryDetailPO.getInquiryPkgId()="+inquiryDetailPO.getInquiryPkgId());
						inquiryDetailPO.setInquiryItemId(seqRspBO.getDocId());//执行单明细数据ID
						inquiryDetailPO.setInquiryId(reqBO.getInquiryId());
						if("1".equals(reqBO.getQuoteMethod() + "")){//若执行单的报价方式为总价
							inquiryDetailPO.setInquiryPkgId(allInquiryPkdId);//所有的执行单明细挂在一个包下
						}
						// Quantity, unit price and line budget are all scaled; example: quantity 2
						// and price 10 store 20000, 100000 and 10 × 10000 × 2 = 200000. A null
						// quantity or price fails here with an exception.
						inquiryDetailPO.setGoodsNumber(bmGoodsDetailBO.getGoodsNumber().multiply(amount).longValue());
						inquiryDetailPO.setBudgetPrice(bmGoodsDetailBO.getBudgetPrice().multiply(amount).longValue());
						inquiryDetailPO.setBudgetAmount(bmGoodsDetailBO.getBudgetPrice().multiply(amount).multiply(bmGoodsDetailBO.getGoodsNumber()).longValue());
						if("2".equals(reqBO.getBusiType())){
							if(bmGoodsDetailBO.getProductionDate()!=null&&!"".equals(bmGoodsDetailBO.getProductionDate())){
								// A 10-character value is parsed as a date only (yyyy-MM-dd); any
								// other length goes through the long date-time parser.
								if(bmGoodsDetailBO.getProductionDate().length()==10){
									inquiryDetailPO.setProductionDate(DateUtils.strToDate(bmGoodsDetailBO.getProductionDate(),"yyyy-MM-dd"));
								}else{
									inquiryDetailPO.setProductionDate(DateUtils.strToDateLong(bmGoodsDetailBO.getProductionDate()));
								}
							}
							// Optional valuation, original booked and displayed present amounts
							// are scaled only when present, otherwise left unset.
							if(bmGoodsDetailBO.getEvalAmount()!=null){
								inquiryDetailPO.setEvalAmount(bmGoodsDetailBO.getEvalAmount().multiply(amount).longValue());//评估金额
							}
							if(bmGoodsDetailBO.getOriginalAmount()!=null){
								inquiryDetailPO.setOriginalAmount(bmGoodsDetailBO.getOriginalAmount().multiply(amount).longValue());//原币入账金额
							}
							if(bmGoodsDetailBO.getShowAmount()!=null){
								inquiryDetailPO.setShowAmount(bmGoodsDetailBO.getShowAmount().multiply(amount).longValue());//展示现值
							}
						}
						inquiryDetailPO.setValidStatus(Constants.IS_VALID_Y);
						inquiryDetailPO.setCreateUserId(reqBO.getUpdateOperId());
						inquiryDetailPO.setCreateUserName(reqBO.getUpdateOperName());
						inquiryDetailPO.setCreateTime(operDate);
						// Detail status follows the publish flag: 22002/22102 when published,
						// 22001/22101 for a draft.
						if("Y".equals(reqBO.getPublishFlag())){//发布执行单
							inquiryDetailPO.setDocStatus(Constants.INQUIRY_DETAIL_DOC_STATUS_22002);
							inquiryDetailPO.setNodeStatus("22102");
						}else{
							inquiryDetailPO.setDocStatus(Constants.INQUIRY_DETAIL_DOC_STATUS_22001);
							inquiryDetailPO.setNodeStatus("22101");
						}
						// A failed detail insert rolls back everything done so far, including the
						// packages inserted before it.
						int detailResult = dIqrInquiryDetailMapper.insertSelective(inquiryDetailPO);
						if(detailResult <1 ){
							rspBO.setRespCode(Constants.RESP_CODE_ERROR);
							rspBO.setRespDesc("新增执行单明细信息失败！！！");
							TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
							return rspBO;
						}
					}
				}
			}
		}

		//新增附件信息   rPlanAttachmentInfoMapper insertSelective
		if(reqBO.getInquiryAttachmentInfoList() != null && reqBO.getInquiryAttachmentInfoList().size() > 0){
			// One PO instance is reused: each added attachment overwrites its fields via
			// copyProperties and the setters below before it is inserted.
			RPlanAttachmentInfoPO rPlanAttachmentInfoPO = new RPlanAttachmentInfoPO();
			for(InquiryAttachmentBO attachmentBO : reqBO.getInquiryAttachmentInfoList()){
				//操作标志1表示新增附件数据
				if("1".equals(attachmentBO.getOperFlag())){
					BeanUtils.copyProperties(attachmentBO,rPlanAttachmentInfoPO);
					SeqEnquiryReqBO seqEnquiryReqBO = new SeqEnquiryReqBO();
					seqEnquiryReqBO.setSystemId("ZH01");
					seqEnquiryReqBO.setSeqType("99");
					SeqEnquiryRspBO seqEnquiryPubRspBO=seqIdCreateService.getSeqId(seqEnquiryReqBO);

					rPlanAttachmentInfoPO.setAttachmentId(seqEnquiryPubRspBO.getDocId());
					rPlanAttachmentInfoPO.setObjectId(reqBO.getInquiryId());
					rPlanAttachmentInfoPO.setCreateUserId(reqBO.getUpdateOperId());//附件上传人ID
					rPlanAttachmentInfoPO.setCreateUserName(reqBO.getUpdateOperName());//附件上传人名字
					rPlanAttachmentInfoPO.setCreateTime(operDate);//附件上传时间
					// Object type 2 links the attachment to an execution order, with objectId
					// holding the inquiry id.
					rPlanAttachmentInfoPO.setObjectType(2);//附件对象类型，此时应设置为执行单
					rPlanAttachmentInfoPO.setValidFlag(String.valueOf(Constants.IS_VALID_Y));
					int resultattach = rPlanAttachmentInfoMapper.insertSelective(rPlanAttachmentInfoPO);
					if(resultattach < 1){
						rspBO.setRespCode(Constants.RESP_CODE_ERROR);
						rspBO.setRespDesc("新增附件信息失败！！！");
						TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
						return rspBO;
					}
				}
				//操作标志2表示删除附件数据
				if("2".equals(attachmentBO.getOperFlag())){
					// Deletion is a hard delete by the caller's attachment id; if no row matches,
					// the whole edit is rolled back.
					int result = rPlanAttachmentInfoMapper.deleteByPrimaryKey(attachmentBO.getInquiryAttachmentId());
					if(result < 1){
						rspBO.setRespCode(Constants.RESP_CODE_ERROR);
						rspBO.setRespDesc("删除附件信息失败！！！");
						TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
						return rspBO;
					}
				}
			}
		}

		//处理执行单公告信息
		if("Y".equals(reqBO.getPublishFlag())){
			DIqrPurchaseNoticePO dIqrPurchaseNoticePO = new DIqrPurchaseNoticePO();
			// The notice starts from the stored row, then names and dates are overridden with the
			// values just written so it matches the updated order.
			BeanUtils.copyProperties(inquiryMatePO,dIqrPurchaseNoticePO);

			SeqEnquiryReqBO seqNoticReqBO = new SeqEnquiryReqBO();
			seqNoticReqBO.setSystemId("ZH01");
			seqNoticReqBO.setSeqType("99");
			SeqEnquiryRspBO seqNoticeRspBO = seqIdCreateService.getSeqId(seqNoticReqBO);
			log.info("publishExecOrder:seqNoticeRspBO.getDocId()="+seqNoticeRspBO.getDocId());
			dIqrPurchaseNoticePO.setInquiryCode(dIqrInquiryMatePO.getInquiryCode());
			dIqrPurchaseNoticePO.setInquiryName(dIqrInquiryMatePO.getInquiryName());
			dIqrPurchaseNoticePO.setQuoteEndDate(dIqrInquiryMatePO.getQuoteEndDate());
			dIqrPurchaseNoticePO.setLimitQuoteDate(dIqrInquiryMatePO.getLimitQuoteDate());
			dIqrPurchaseNoticePO.setRegistBeginDate(dIqrInquiryMatePO.getRegistBeginDate());
			dIqrPurchaseNoticePO.setRegistEndDate(dIqrInquiryMatePO.getRegistEndDate());

			// Purchase account and purchaser are read from the update object, so they are set only
			// when copyProperties carried them over from the request, and must parse as longs.
			if(dIqrInquiryMatePO.getPurchaseAccountsJson() !=null && !"".equals(dIqrInquiryMatePO.getPurchaseAccountsJson())){
				dIqrPurchaseNoticePO.setPurchaseAccountId(Long.parseLong(dIqrInquiryMatePO.getPurchaseAccountsJson()));
			}
			dIqrPurchaseNoticePO.setPurchaseAccountName(dIqrInquiryMatePO.getPurchaseAccountsNameJson());
			if(dIqrInquiryMatePO.getPurchaseIdJson() !=null && !"".equals(dIqrInquiryMatePO.getPurchaseIdJson())){
				dIqrPurchaseNoticePO.setPurchaseId(Long.parseLong(dIqrInquiryMatePO.getPurchaseIdJson()));
			}

			dIqrPurchaseNoticePO.setNoticeId(seqNoticeRspBO.getDocId());
			dIqrPurchaseNoticePO.setInquiryId(reqBO.getInquiryId());
			dIqrPurchaseNoticePO.setValidStatus(Constants.IS_VALID_Y);
			dIqrPurchaseNoticePO.setPublishTime(operDate);
			dIqrPurchaseNoticePO.setBusiType(dIqrInquiryMatePO.getBusiType());
			dIqrPurchaseNoticePO.setDocType(dIqrInquiryMatePO.getDocType());
			int ret = dIqrPurchaseNoticeMapper.insertSelective(dIqrPurchaseNoticePO);
			if (ret < 1){
				rspBO.setRespCode(Constants.RESP_CODE_ERROR);
				rspBO.setRespDesc("执行单公告信息新增失败！！！");
				TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
				return rspBO;
			}
		}

		//新增节点记录信息   hIqrFormApprNodeMapper insertSelective
		HIqrFormApprNodePO hIqrFormApprNodePO = new HIqrFormApprNodePO();
		SeqEnquiryReqBO seqEnquiryReqBO = new SeqEnquiryReqBO();
		seqEnquiryReqBO.setSystemId("ZH01");
		seqEnquiryReqBO.setSeqType("99");
		// This generated id is also reused below as the operation log's history id, tying the two
		// rows together, so it must be drawn before the log row is built.
		SeqEnquiryRspBO seqEnquiryRspBO=seqIdCreateService.getSeqId(seqEnquiryReqBO);

		hIqrFormApprNodePO.setIqrNodeRecId(seqEnquiryRspBO.getDocId());
		hIqrFormApprNodePO.setInquiryId(dIqrInquiryMatePO.getInquiryId());
		hIqrFormApprNodePO.setInquiryCode(dIqrInquiryMatePO.getInquiryCode());
		hIqrFormApprNodePO.setInquiryName(dIqrInquiryMatePO.getInquiryName());
		hIqrFormApprNodePO.setPurchaseCategor(1);
		if("Y".equals(reqBO.getPublishFlag())){//执行单发布
			hIqrFormApprNodePO.setBusiStatusId(Integer.parseInt("2202"));
			// Each status name is looked up from the dictionary by type and code, so the record
			// keeps both the numeric id and its readable name.
			hIqrFormApprNodePO.setBusiStatus(qryDicAtomService.getDicCodeName("BUSI_STATUS","2202"));
			hIqrFormApprNodePO.setNodeStatusId(Integer.parseInt("2102"));
			hIqrFormApprNodePO.setNodeStatus(qryDicAtomService.getDicCodeName("INQ_NODE_STATUS","2102"));
			hIqrFormApprNodePO.setDocStatusId(Integer.parseInt("2002"));
			hIqrFormApprNodePO.setDocStatus(qryDicAtomService.getDicCodeName("INQ_DOC_STATUS","2002"));
		}else{
			// The draft path records business status 2201 with node 2101 and doc 2001.
			hIqrFormApprNodePO.setBusiStatusId(Integer.parseInt("2201"));
			hIqrFormApprNodePO.setBusiStatus(qryDicAtomService.getDicCodeName("BUSI_STATUS","2201"));
			hIqrFormApprNodePO.setNodeStatusId(Integer.parseInt("2101"));
			hIqrFormApprNodePO.setNodeStatus(qryDicAtomService.getDicCodeName("INQ_NODE_STATUS","2101"));
			hIqrFormApprNodePO.setDocStatusId(Integer.parseInt("2001"));
			hIqrFormApprNodePO.setDocStatus(qryDicAtomService.getDicCodeName("INQ_DOC_STATUS","2001"));
		}
		hIqrFormApprNodePO.setCreateTime(operDate);
		hIqrFormApprNodePO.setOperId(reqBO.getUpdateOperId());
		hIqrFormApprNodePO.setOperName(reqBO.getUpdateOperName());
		hIqrFormApprNodePO.setOperTime(operDate);
		int hIqrFormApprNodeResult = hIqrFormApprNodeMapper.insertSelective(hIqrFormApprNodePO);
		if(hIqrFormApprNodeResult <1 ){
			rspBO.setRespCode(Constants.RESP_CODE_ERROR);
			rspBO.setRespDesc("新增节点记录信息失败！！！");
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			return rspBO;
		}

		//新增c_all_oper_log 操作日志表
		CAllOperLogPO cAllOperLogPO = new CAllOperLogPO();
		// Shares the node record's id, so each edit produces exactly one node row and one log row
		// with the same key.
		cAllOperLogPO.setHisId(seqEnquiryRspBO.getDocId());
		cAllOperLogPO.setDocId(reqBO.getInquiryId());
		// Business type "1" logs under the planning-demand link; any other type, null included,
		// logs as an execution order edit.
		if("1".equals(reqBO.getBusiType())){
			cAllOperLogPO.setOperLink("策划需求单");
			cAllOperLogPO.setOperBehavior("策划需求单");
			cAllOperLogPO.setRemark("大单议价执行单编辑成功");
		}else{
			cAllOperLogPO.setOperLink("执行单编辑");
			cAllOperLogPO.setOperBehavior("执行单编辑");
			cAllOperLogPO.setRemark("冗余物资执行单编辑成功");
		}
		cAllOperLogPO.setOperId(reqBO.getUpdateOperId());
		cAllOperLogPO.setOperName(reqBO.getUpdateOperName());
		cAllOperLogPO.setOperTime(operDate);
		cAllOperLogPO.setArrivalTime(operDate);
		int callResult = cAllOperLogMapper.insertSelective(cAllOperLogPO);
		// Failing here rolls back every earlier write in this call, including the notice and node
		// record.
		if(callResult <1 ){
			rspBO.setRespCode(Constants.RESP_CODE_ERROR);
			rspBO.setRespDesc("记录操作记录信息失败！！！");
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			return rspBO;
		}
		// On success the response echoes the id, code and name from the request rather than
		// reading them back from the database.
		rspBO.setInquiryId(reqBO.getInquiryId());
		rspBO.setInquiryCode(reqBO.getInquiryCode());
		rspBO.setInquiryName(reqBO.getInquiryName());
		rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
		rspBO.setRespDesc("成功");
		log.info("出参数据信息：modifyExecOrder:rspBO="+rspBO.toString());
		return rspBO;
	}

	/**
	 * Checks each required field in turn without stopping; when several are null, the last failing
	 * check's message wins, e.g. missing inquiryName and updateOperName reports the modifier-name
	 * message. Nothing else is verified: formats, dates and list contents are not checked.
	 */
	private ModifyExecOrderRspBO initParam(ModifyExecOrderReqBO reqBO){
		ModifyExecOrderRspBO rspBO = new ModifyExecOrderRspBO();
		// Only sets an error; execution continues, so a null request then throws at the next
		// getter.
		if(null == reqBO){
			rspBO.setRespCode(Constants.RESP_CODE_ERROR);
			rspBO.setRespDesc("入参对象不能为空");
		}

		if(null == reqBO.getPlanId()){
			rspBO.setRespCode(Constants.RESP_CODE_ERROR);
			rspBO.setRespDesc("需求单ID不能为空");
		}
		if(null == reqBO.getPlanCode()){
			rspBO.setRespCode(Constants.RESP_CODE_ERROR);
			rspBO.setRespDesc("需求编码不能为空");
		}
		if(null == reqBO.getInquiryCode()){
			rspBO.setRespCode(Constants.RESP_CODE_ERROR);
			rspBO.setRespDesc("执行单编号不能为空");
		}
		if(null == reqBO.getInquiryName()){
			rspBO.setRespCode(Constants.RESP_CODE_ERROR);
			rspBO.setRespDesc("执行单名称不能为空");
		}
		if(null == reqBO.getGuaranteePeriod()){
			rspBO.setRespCode(Constants.RESP_CODE_ERROR);
			rspBO.setRespDesc("质保期要求不能为空");
		}
		if(null == reqBO.getCurrencyType()){
			rspBO.setRespCode(Constants.RESP_CODE_ERROR);
			rspBO.setRespDesc("结算币种不能为空");
		}
		if(null == reqBO.getAllowTradingNum()){
			rspBO.setRespCode(Constants.RESP_CODE_ERROR);
			rspBO.setRespDesc("允许成交供应商数量不能为空");
		}
		// A non-null quote method is what the main method depends on when it calls toString() for
		// the package branch.
		if(null == reqBO.getQuoteMethod()){
			rspBO.setRespCode(Constants.RESP_CODE_ERROR);
			rspBO.setRespDesc("报价方式不能为空");
		}
		if(null == reqBO.getUpdateOperId()){
			rspBO.setRespCode(Constants.RESP_CODE_ERROR);
			rspBO.setRespDesc("修改人ID不能为空");
		}
		if(null == reqBO.getUpdateOperName()){
			rspBO.setRespCode(Constants.RESP_CODE_ERROR);
			rspBO.setRespDesc("修改人名称不能为空");
		}
		// On success respCode and respDesc are left unset, which the caller treats as passing
		// validation.
		return rspBO;
	}
}
