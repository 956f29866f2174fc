/*
 * Holds one quotation line item as a mutable bean of private fields with public getter and setter
 * pairs, and does nothing beyond storing values. Many String setters trim surrounding whitespace
 * and let null pass through, while the remaining String setters and every numeric, Date and List
 * setter store the argument unchanged. No setter checks ranges, code values or consistency between
 * related fields, so status codes and amounts keep whatever the caller supplies. The Date and the
 * id list are held by reference, so later changes a caller makes to those objects show up through
 * the getters.
 */
package com.zenronix.enquiry.po;

import java.util.Date;
import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so a new instance has every field null until
 * its setter is called; the explicit null on the two Sec fields matches that default.
 */
public class DIqrQuotationItemPO {
    /**
     * 报价清单主键
     */
    private Long quotationItemId;

    /**
     * 报价任务主表主键
     */
    private Long quotationId;
    /**
     * Carries several quotation keys next to the single quotationId; the two fields are
     * independent, and neither setter reads or updates the other.
     */
    private List<Long> quotationIds;

    /**
     * 询价任务主表主键
     */
    private Long inquiryId;
    /**
     * 询价任务内序号
     */
    private Integer iqrSeq;

    /**
     * 物资类别
     * 1直采、2框架
     */
    private Integer purchaseCategory;

    /**
     * 询价清单主键
     */
    private Long inquiryItemId;

    /**
     * 采购计划清单ID
     */
    private Long iqrPlanItemId;

    /**
     * 物料编码/服务编码
     */
    private String goodsClassId;

    /**
     * 物资/服务属性
     */
    private String goodsType;

    /**
     * 物资/服务名称
     */
    private String goodsName;

    /**
     * 物资编号
     */
    private String goodsCode;

    /**
     * 扩展物资编号
     */
    private String extraGoodsCode;

    /**
     * 物料ID
     */
    private String materialId;

    /**
     * 物料名称
     */
    private String materialName;

    /**
     * 物料分类ID
     */
    private String materialClassId;

    /**
     * 品牌
     */
    private String brand;

    /**
     * 制造商
     */
    private String manufacturer;

    /**
     * 单位
     */
    private String unitName;

    /**
     * 报价不含税单价
     */
    private Long quotePrice;

    /**
     * 设备编码一级
     */
    private String unitNameInfo;

    /**
     * 设备编码二级
     */
    private String recommendBrandName;

    /**
     * 报价不含税单价一级
     */
    private String quotePriceSec=null;

    /**
     * 采购数量
     */
    private Long purchaseNum;

    /**
     * 含税金额
     */
    private Long quoteAmount;

    /**
     * 含税金额一级
     */
    private String quoteAmountSec=null;

    /**
     * 承诺到货时间
     */
    private Date deliveryDatePromise;

    /**
     * 评审结果
     * 1确认拒绝、2超限价拒绝、3让步接受
     */
    private Integer reviewResult;

    /**
     * 成交数量
     */
    private Long amountDeal;

    /**
     * 限价不含税单价
     */
    private Long limitQuotePrice;

    /**
     * 限价总价（不含税）
     */
    private Long limitQuoteAmount;

    /**
     * 校验结果
     * 1通过、0未通过
     */
    private Integer validationResults;

    /**
     * 预算单价
     */
    private Long budgetPrice;

    /**
     * 预算金额（单价*成交量）
     */
    private Long budgetAmount;

    /**
     * 需求部门ID
     */
    private Long purchaseAccount;

    /**
     * 需求部门
     */
    private String purchaseAccountName;

    /**
     * 评审含税单价
     */
    private Long reviewPrice;

    /**
     * 包ID
     */
    private String inquiryPkgId;

    /**
     * 询价文档状态，0保存中,1待审核,2审核中,3审核通过，4,审核驳回,5打回修改，6申请终止
     */
    private Integer docStatus;

    /**
     * 询价文档节点状态
     */
    private Integer nodeStatus;

    /**
     * 有效状态
     * 1有效0无效
     */
    private Integer validStatus;

    /**
     * 物资类别名称
     */
    private String goodsTypeName;

    /**
     * 物料分类名称
     */
    private String materialClassName;

    /**
     * 是否有效成交（0全部成交/1未全部成交）
     */
    private Integer isValidAmount;

    /**
     * 标段ID（竞价报价明细所属标段）
     */
    private Long bidsectionId;

    public Long getQuotationItemId() {
        return quotationItemId;
    }

    /**
     * Numeric setters such as this one store the boxed value as given, so null is kept and no sign
     * or range check is applied.
     */
    public void setQuotationItemId(Long quotationItemId) {
        this.quotationItemId = quotationItemId;
    }

    public Long getQuotationId() {
        return quotationId;
    }

    public void setQuotationId(Long quotationId) {
        this.quotationId = quotationId;
    }

    public Long getInquiryId() {
        return inquiryId;
    }

    public void setInquiryId(Long inquiryId) {
        this.inquiryId = inquiryId;
    }

    public Integer getIqrSeq() {
        return iqrSeq;
    }

    public void setIqrSeq(Integer iqrSeq) {
        this.iqrSeq = iqrSeq;
    }

    public Integer getPurchaseCategory() {
        return purchaseCategory;
    }

    public void setPurchaseCategory(Integer purchaseCategory) {
        this.purchaseCategory = purchaseCategory;
    }

    public Long getInquiryItemId() {
        return inquiryItemId;
    }

    public void setInquiryItemId(Long inquiryItemId) {
        this.inquiryItemId = inquiryItemId;
    }

    public Long getIqrPlanItemId() {
        return iqrPlanItemId;
    }

    public void setIqrPlanItemId(Long iqrPlanItemId) {
        this.iqrPlanItemId = iqrPlanItemId;
    }

    public String getGoodsClassId() {
        return goodsClassId;
    }

    /**
     * The trimming pattern used by this and the following String setters: " ABC " is stored as
     * "ABC", null stays null, and input of only spaces becomes an empty string rather than null.
     */
    public void setGoodsClassId(String goodsClassId) {
        this.goodsClassId = goodsClassId == null ? null : goodsClassId.trim();
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType == null ? null : goodsType.trim();
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName == null ? null : goodsName.trim();
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode == null ? null : goodsCode.trim();
    }

    public String getExtraGoodsCode() {
        return extraGoodsCode;
    }

    public void setExtraGoodsCode(String extraGoodsCode) {
        this.extraGoodsCode = extraGoodsCode == null ? null : extraGoodsCode.trim();
    }

    public String getMaterialId() {
        return materialId;
    }

    public void setMaterialId(String materialId) {
        // Trimming here means a padded id from the caller is stored without its padding, so later
        // equality comparisons on the stored value see the trimmed form.
        this.materialId = materialId == null ? null : materialId.trim();
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName == null ? null : materialName.trim();
    }

    public String getMaterialClassId() {
        return materialClassId;
    }

    public void setMaterialClassId(String materialClassId) {
        this.materialClassId = materialClassId == null ? null : materialClassId.trim();
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand == null ? null : brand.trim();
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer == null ? null : manufacturer.trim();
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName == null ? null : unitName.trim();
    }

    public Long getQuotePrice() {
        return quotePrice;
    }

    /**
     * The price is a Long, so any fractional amount must already be scaled by the caller; this
     * class does no conversion or rounding.
     */
    public void setQuotePrice(Long quotePrice) {
        this.quotePrice = quotePrice;
    }

    public Long getPurchaseNum() {
        return purchaseNum;
    }

    public void setPurchaseNum(Long purchaseNum) {
        this.purchaseNum = purchaseNum;
    }

    public Long getQuoteAmount() {
        return quoteAmount;
    }

    /**
     * quoteAmount is stored independently of quotePrice and purchaseNum, so setting one does not
     * recompute the other.
     */
    public void setQuoteAmount(Long quoteAmount) {
        this.quoteAmount = quoteAmount;
    }

    public Date getDeliveryDatePromise() {
        return deliveryDatePromise;
    }

    /**
     * The Date object is stored by reference, not copied, so mutating it after this call also
     * changes the value returned by the getter.
     */
    public void setDeliveryDatePromise(Date deliveryDatePromise) {
        this.deliveryDatePromise = deliveryDatePromise;
    }

    public Integer getReviewResult() {
        return reviewResult;
    }

    /**
     * Any Integer is accepted; nothing here restricts it to the codes listed in the field comment.
     */
    public void setReviewResult(Integer reviewResult) {
        this.reviewResult = reviewResult;
    }

    public Long getAmountDeal() {
        return amountDeal;
    }

    public void setAmountDeal(Long amountDeal) {
        this.amountDeal = amountDeal;
    }

    public Long getLimitQuotePrice() {
        return limitQuotePrice;
    }

    public void setLimitQuotePrice(Long limitQuotePrice) {
        this.limitQuotePrice = limitQuotePrice;
    }

    public Long getLimitQuoteAmount() {
        return limitQuoteAmount;
    }

    /**
     * Like limitQuotePrice, this total is only stored; no multiplication by a quantity happens in
     * this class.
     */
    public void setLimitQuoteAmount(Long limitQuoteAmount) {
        this.limitQuoteAmount = limitQuoteAmount;
    }

    public Integer getValidationResults() {
        return validationResults;
    }

    /**
     * The value is stored as given, so anything other than the documented 1 or 0, including null,
     * is kept unchanged.
     */
    public void setValidationResults(Integer validationResults) {
        this.validationResults = validationResults;
    }

    public Long getBudgetAmount() {
        return budgetAmount;
    }

    /**
     * The field comment describes budgetAmount as unit price times deal amount, but this setter
     * does not compute it. The caller must keep it consistent with budgetPrice and amountDeal; for
     * example, with budgetPrice 50 and amountDeal 4, the caller has to pass 200 itself.
     */
    public void setBudgetAmount(Long budgetAmount) {
        this.budgetAmount = budgetAmount;
    }

    public Long getPurchaseAccount() {
        return purchaseAccount;
    }

    public void setPurchaseAccount(Long purchaseAccount) {
        this.purchaseAccount = purchaseAccount;
    }

    public String getPurchaseAccountName() {
        return purchaseAccountName;
    }

    public void setPurchaseAccountName(String purchaseAccountName) {
        // Trims like the other name setters, so a padded department name is stored without its
        // padding.
        this.purchaseAccountName = purchaseAccountName == null ? null : purchaseAccountName.trim();
    }

    public Long getReviewPrice() {
        return reviewPrice;
    }

    public void setReviewPrice(Long reviewPrice) {
        this.reviewPrice = reviewPrice;
    }

    public String getInquiryPkgId() {
        return inquiryPkgId;
    }

    public void setInquiryPkgId(String inquiryPkgId) {
        // The package id is a String and is trimmed, unlike the numeric keys, which are stored
        // exactly as passed.
        this.inquiryPkgId = inquiryPkgId == null ? null : inquiryPkgId.trim();
    }

    public Integer getDocStatus() {
        return docStatus;
    }

    /**
     * Accepts any Integer; the status sequence described on the field is not enforced, so any
     * transition between values is possible through this setter.
     */
    public void setDocStatus(Integer docStatus) {
        this.docStatus = docStatus;
    }

    public Integer getNodeStatus() {
        return nodeStatus;
    }

    public void setNodeStatus(Integer nodeStatus) {
        this.nodeStatus = nodeStatus;
    }

    public Integer getValidStatus() {
        return validStatus;
    }

    /**
     * Stored as given, so null and values other than the documented 1 and 0 pass through
     * unchanged.
     */
    public void setValidStatus(Integer validStatus) {
        this.validStatus = validStatus;
    }

    public String getGoodsTypeName() {
        return goodsTypeName;
    }

    /**
     * Unlike goodsType, this name setter does not trim, so surrounding whitespace is kept exactly
     * as passed.
     */
    public void setGoodsTypeName(String goodsTypeName) {
        this.goodsTypeName = goodsTypeName;
    }

    public String getMaterialClassName() {
        return materialClassName;
    }

    /**
     * Stored without trimming, which differs from materialClassId.
     */
    public void setMaterialClassName(String materialClassName) {
        this.materialClassName = materialClassName;
    }

    /**
     * Returns the same List instance that was set, so callers that modify it change this object's
     * contents.
     */
    public List<Long> getQuotationIds() {
        return quotationIds;
    }

    /**
     * Stores the caller's list by reference without copying, and accepts null or an empty list
     * unchanged.
     */
    public void setQuotationIds(List<Long> quotationIds) {
        this.quotationIds = quotationIds;
    }

    public Long getBudgetPrice() {
        return budgetPrice;
    }

    public void setBudgetPrice(Long budgetPrice) {
        this.budgetPrice = budgetPrice;
    }

    public String getQuoteAmountSec() {
        return quoteAmountSec;
    }

    /**
     * The Sec amount is a String held separately from the Long quoteAmount; nothing here converts
     * between the two or keeps them in step.
     */
    public void setQuoteAmountSec(String quoteAmountSec) {
        this.quoteAmountSec = quoteAmountSec;
    }

    public String getQuotePriceSec() {
        return quotePriceSec;
    }

    /**
     * Stored as given without trimming, and independently of the Long quotePrice.
     */
    public void setQuotePriceSec(String quotePriceSec) {
        this.quotePriceSec = quotePriceSec;
    }

    public String getUnitNameInfo() {
        return unitNameInfo;
    }

    /**
     * No trimming is applied here, unlike unitName, so whitespace in this value is preserved.
     */
    public void setUnitNameInfo(String unitNameInfo) {
        this.unitNameInfo = unitNameInfo;
    }

    public String getRecommendBrandName() {
        return recommendBrandName;
    }

    /**
     * Stored unchanged, with no trimming or null handling beyond plain assignment.
     */
    public void setRecommendBrandName(String recommendBrandName) {
        this.recommendBrandName = recommendBrandName;
    }

    public Integer getIsValidAmount() {
        return isValidAmount;
    }

    /**
     * The field comment documents 0 and 1, but any Integer, including null, is accepted.
     */
    public void setIsValidAmount(Integer isValidAmount) {
        this.isValidAmount = isValidAmount;
    }

    public Long getBidsectionId() {
        return bidsectionId;
    }

    /**
     * A plain Long assignment; nothing links this section id to inquiryPkgId or the quotation
     * keys.
     */
    public void setBidsectionId(Long bidsectionId) {
        this.bidsectionId = bidsectionId;
    }
}
