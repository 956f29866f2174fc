package com.zenronix.enquiry.api.performlist.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import com.zenronix.enquiry.api.assignor.bo.DIqrAssignorBO;
import lombok.Data;
import lombok.Generated;

import java.math.BigDecimal;
import java.util.List;

@Data
public class InquiryOrderDetailRspBO extends RspBaseBO {

	private String respCode;
	private String respDesc;
	
	// 执行单基本信息
	private ExecOrderDetailBO execOrderInfo;
	// 询价包
	private List<PackageBO> packageList;
	// 需求基本信息
	private RequireInfoBO requireInfo;
	// 邀请供应商信息
	private List<InviteSupplierInfoBO> inviteSupplierList;
	// 明细
	private List<InquiryDetailBO> detailList;
	// 关联立项审批单ID
	private Long planId;
	// 执行单与需求池关联关系表
	private List<ExecAndReqRelBO> execAndReqRelList;
	// 预算金额--采购申请 信息
	private BigDecimal budgetAmount;
	// 起拍价
	private BigDecimal beginAmount;
	// 询价单通知ID
	private String noticeId;
	// 询价任务通知发起人ID
	private Long purchaseId;
	// 询价任务通知发起人姓名
	private String purchaseName;
	
	// 所有明细的图片集合（未查分）
	private List<GoodsPicInfoBO> allPicInfoList;
	
	// 询价交易
	private InquiryTradeBO inquiryTradeInfo;
	
	// 本单据处理人信息列表
	private List<DIqrAssignorBO> assignorInfoList;
	
	
	@Override @Generated
	public String toString() {
		return "InquiryOrderDetailRspBO(respCode=" + this.getRespCode() + ", respDesc=" + this.getRespDesc() + ", execOrderInfo=" + this.getExecOrderInfo() + ", packageList=" + this.getPackageList() + ", requireInfo=" + this.getRequireInfo() + ", detailList=" + this.getDetailList() + ", planId=" + this.getPlanId() + ", execAndReqRelList=" + this.getExecAndReqRelList() + ", budgetAmount=" + this.getBudgetAmount() + ", beginAmount=" + this.getBeginAmount() + ", noticeId=" + this.getNoticeId() + ", purchaseId=" + this.getPurchaseId() + ", purchaseName=" + this.getPurchaseName() + ", allPicInfoList=" + this.getAllPicInfoList() + ", inquiryTradeInfo=" + this.getInquiryTradeInfo() + ", assignorInfoList=" + this.getAssignorInfoList() + ")";
	}

	@Generated
	public String getRespCode() {
		return this.respCode;
	}

	@Generated
	public String getRespDesc() {
		return this.respDesc;
	}

	@Generated
	public ExecOrderDetailBO getExecOrderInfo() {
		return this.execOrderInfo;
	}

	@Generated
	public List<PackageBO> getPackageList() {
		return this.packageList;
	}

	@Generated
	public RequireInfoBO getRequireInfo() {
		return this.requireInfo;
	}

	@Generated
	public List<InquiryDetailBO> getDetailList() {
		return this.detailList;
	}

	@Generated
	public Long getPlanId() {
		return this.planId;
	}

	@Generated
	public List<ExecAndReqRelBO> getExecAndReqRelList() {
		return this.execAndReqRelList;
	}

	@Generated
	public BigDecimal getBudgetAmount() {
		return this.budgetAmount;
	}

	@Generated
	public BigDecimal getBeginAmount() {
		return this.beginAmount;
	}

	@Generated
	public String getNoticeId() {
		return this.noticeId;
	}

	@Generated
	public Long getPurchaseId() {
		return this.purchaseId;
	}

	@Generated
	public String getPurchaseName() {
		return this.purchaseName;
	}

	@Generated
	public List<GoodsPicInfoBO> getAllPicInfoList() {
		return this.allPicInfoList;
	}

	@Generated
	public InquiryTradeBO getInquiryTradeInfo() {
		return this.inquiryTradeInfo;
	}

	@Generated
	public List<DIqrAssignorBO> getAssignorInfoList() {
		return this.assignorInfoList;
	}

	@Generated
	public void setRespCode(final String respCode) {
		this.respCode = respCode;
	}

	@Generated
	public void setRespDesc(final String respDesc) {
		this.respDesc = respDesc;
	}

	@Generated
	public void setExecOrderInfo(final ExecOrderDetailBO execOrderInfo) {
		this.execOrderInfo = execOrderInfo;
	}

	@Generated
	public void setPackageList(final List<PackageBO> packageList) {
		this.packageList = packageList;
	}

	@Generated
	public void setRequireInfo(final RequireInfoBO requireInfo) {
		this.requireInfo = requireInfo;
	}

	@Generated
	public void setDetailList(final List<InquiryDetailBO> detailList) {
		this.detailList = detailList;
	}

	@Generated
	public void setPlanId(final Long planId) {
		this.planId = planId;
	}

	@Generated
	public void setExecAndReqRelList(final List<ExecAndReqRelBO> execAndReqRelList) {
		this.execAndReqRelList = execAndReqRelList;
	}

	@Generated
	public void setBudgetAmount(final BigDecimal budgetAmount) {
		this.budgetAmount = budgetAmount;
	}

	@Generated
	public void setBeginAmount(final BigDecimal beginAmount) {
		this.beginAmount = beginAmount;
	}

	@Generated
	public void setNoticeId(final String noticeId) {
		this.noticeId = noticeId;
	}

	@Generated
	public void setPurchaseId(final Long purchaseId) {
		this.purchaseId = purchaseId;
	}

	@Generated
	public void setPurchaseName(final String purchaseName) {
		this.purchaseName = purchaseName;
	}

	@Generated
	public void setAllPicInfoList(final List<GoodsPicInfoBO> allPicInfoList) {
		this.allPicInfoList = allPicInfoList;
	}

	@Generated
	public void setInquiryTradeInfo(final InquiryTradeBO inquiryTradeInfo) {
		this.inquiryTradeInfo = inquiryTradeInfo;
	}

	@Generated
	public void setAssignorInfoList(final List<DIqrAssignorBO> assignorInfoList) {
		this.assignorInfoList = assignorInfoList;
	}

	@Override @Generated
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof InquiryOrderDetailRspBO)) return false;
		final InquiryOrderDetailRspBO other = (InquiryOrderDetailRspBO) o;
		if (!other.canEqual(this)) return false;
		final Object this$respCode = this.getRespCode();
		final Object other$respCode = other.getRespCode();
		if (this$respCode == null ? other$respCode != null : !this$respCode.equals(other$respCode)) return false;
		final Object this$respDesc = this.getRespDesc();
		final Object other$respDesc = other.getRespDesc();
		if (this$respDesc == null ? other$respDesc != null : !this$respDesc.equals(other$respDesc)) return false;
		final Object this$execOrderInfo = this.getExecOrderInfo();
		final Object other$execOrderInfo = other.getExecOrderInfo();
		if (this$execOrderInfo == null ? other$execOrderInfo != null : !this$execOrderInfo.equals(other$execOrderInfo)) return false;
		final Object this$packageList = this.getPackageList();
		final Object other$packageList = other.getPackageList();
		if (this$packageList == null ? other$packageList != null : !this$packageList.equals(other$packageList)) return false;
		final Object this$requireInfo = this.getRequireInfo();
		final Object other$requireInfo = other.getRequireInfo();
		if (this$requireInfo == null ? other$requireInfo != null : !this$requireInfo.equals(other$requireInfo)) return false;
		final Object this$detailList = this.getDetailList();
		final Object other$detailList = other.getDetailList();
		if (this$detailList == null ? other$detailList != null : !this$detailList.equals(other$detailList)) return false;
		final Object this$planId = this.getPlanId();
		final Object other$planId = other.getPlanId();
		if (this$planId == null ? other$planId != null : !this$planId.equals(other$planId)) return false;
		final Object this$execAndReqRelList = this.getExecAndReqRelList();
		final Object other$execAndReqRelList = other.getExecAndReqRelList();
		if (this$execAndReqRelList == null ? other$execAndReqRelList != null : !this$execAndReqRelList.equals(other$execAndReqRelList)) return false;
		final Object this$budgetAmount = this.getBudgetAmount();
		final Object other$budgetAmount = other.getBudgetAmount();
		if (this$budgetAmount == null ? other$budgetAmount != null : !this$budgetAmount.equals(other$budgetAmount)) return false;
		final Object this$beginAmount = this.getBeginAmount();
		final Object other$beginAmount = other.getBeginAmount();
		if (this$beginAmount == null ? other$beginAmount != null : !this$beginAmount.equals(other$beginAmount)) return false;
		final Object this$noticeId = this.getNoticeId();
		final Object other$noticeId = other.getNoticeId();
		if (this$noticeId == null ? other$noticeId != null : !this$noticeId.equals(other$noticeId)) return false;
		final Object this$purchaseId = this.getPurchaseId();
		final Object other$purchaseId = other.getPurchaseId();
		if (this$purchaseId == null ? other$purchaseId != null : !this$purchaseId.equals(other$purchaseId)) return false;
		final Object this$purchaseName = this.getPurchaseName();
		final Object other$purchaseName = other.getPurchaseName();
		if (this$purchaseName == null ? other$purchaseName != null : !this$purchaseName.equals(other$purchaseName)) return false;
		final Object this$allPicInfoList = this.getAllPicInfoList();
		final Object other$allPicInfoList = other.getAllPicInfoList();
		if (this$allPicInfoList == null ? other$allPicInfoList != null : !this$allPicInfoList.equals(other$allPicInfoList)) return false;
		final Object this$inquiryTradeInfo = this.getInquiryTradeInfo();
		final Object other$inquiryTradeInfo = other.getInquiryTradeInfo();
		if (this$inquiryTradeInfo == null ? other$inquiryTradeInfo != null : !this$inquiryTradeInfo.equals(other$inquiryTradeInfo)) return false;
		final Object this$assignorInfoList = this.getAssignorInfoList();
		final Object other$assignorInfoList = other.getAssignorInfoList();
		if (this$assignorInfoList == null ? other$assignorInfoList != null : !this$assignorInfoList.equals(other$assignorInfoList)) return false;
		final Object this$inviteSupplierList = this.getInviteSupplierList();
		final Object other$inviteSupplierList = other.getInviteSupplierList();
		if (this$inviteSupplierList == null ? other$inviteSupplierList != null : !this$inviteSupplierList.equals(other$inviteSupplierList)) return false;
		return true;
	}

	@Generated
	protected boolean canEqual(final Object other) {
		return other instanceof InquiryOrderDetailRspBO;
	}

	@Override @Generated
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $respCode = this.getRespCode();
		result = result * PRIME + ($respCode == null ? 43 : $respCode.hashCode());
		final Object $respDesc = this.getRespDesc();
		result = result * PRIME + ($respDesc == null ? 43 : $respDesc.hashCode());
		final Object $execOrderInfo = this.getExecOrderInfo();
		result = result * PRIME + ($execOrderInfo == null ? 43 : $execOrderInfo.hashCode());
		final Object $packageList = this.getPackageList();
		result = result * PRIME + ($packageList == null ? 43 : $packageList.hashCode());
		final Object $requireInfo = this.getRequireInfo();
		result = result * PRIME + ($requireInfo == null ? 43 : $requireInfo.hashCode());
		final Object $detailList = this.getDetailList();
		result = result * PRIME + ($detailList == null ? 43 : $detailList.hashCode());
		final Object $planId = this.getPlanId();
		result = result * PRIME + ($planId == null ? 43 : $planId.hashCode());
		final Object $execAndReqRelList = this.getExecAndReqRelList();
		result = result * PRIME + ($execAndReqRelList == null ? 43 : $execAndReqRelList.hashCode());
		final Object $budgetAmount = this.getBudgetAmount();
		result = result * PRIME + ($budgetAmount == null ? 43 : $budgetAmount.hashCode());
		final Object $beginAmount = this.getBeginAmount();
		result = result * PRIME + ($beginAmount == null ? 43 : $beginAmount.hashCode());
		final Object $noticeId = this.getNoticeId();
		result = result * PRIME + ($noticeId == null ? 43 : $noticeId.hashCode());
		final Object $purchaseId = this.getPurchaseId();
		result = result * PRIME + ($purchaseId == null ? 43 : $purchaseId.hashCode());
		final Object $purchaseName = this.getPurchaseName();
		result = result * PRIME + ($purchaseName == null ? 43 : $purchaseName.hashCode());
		final Object $allPicInfoList = this.getAllPicInfoList();
		result = result * PRIME + ($allPicInfoList == null ? 43 : $allPicInfoList.hashCode());
		final Object $inquiryTradeInfo = this.getInquiryTradeInfo();
		result = result * PRIME + ($inquiryTradeInfo == null ? 43 : $inquiryTradeInfo.hashCode());
		final Object $assignorInfoList = this.getAssignorInfoList();
		result = result * PRIME + ($assignorInfoList == null ? 43 : $assignorInfoList.hashCode());
		final Object $inviteSupplierList = this.getInviteSupplierList();
		result = result * PRIME + ($inviteSupplierList == null ? 43 : $inviteSupplierList.hashCode());
		return result;
	}
}
