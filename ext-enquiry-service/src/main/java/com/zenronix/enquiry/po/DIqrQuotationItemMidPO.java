/*
 * Plain holder for one quotation item row in an intermediate form. It ties a quotation item and
 * its quotation back to the inquiry, inquiry item, plan item and package. It also carries goods
 * and material descriptions; quoted, limit, budget, review and deal figures; and several status
 * codes. Callers fill it through setters and read it through getters, and no figure is computed
 * from another, so totals must be set alongside unit prices. Most String setters trim and pass
 * null through, but quotePriceSec, quoteAmountSec, unitNameInfo and recommendBrandName are stored
 * exactly as given.
 */
package com.zenronix.enquiry.po;

import java.util.Date;

public class DIqrQuotationItemMidPO {

    /**
     * Identifier of this intermediate row, distinct from quotationItemId below; each is set on its
     * own.
     */
    private Long quotationItemMidId;
    /**
     * 报价明细主键
     */
    private Long quotationItemId;
    /**
     * 当前报价单明细的编号
     */
    private String redisNo;
    /**
     * 报价单id
     */
    private Long quotationId;

    private Long inquiryId;

    private Integer iqrSeq;

    private Integer purchaseCategory;

    private Long inquiryItemId;

    private Long iqrPlanItemId;

    private String goodsClassId;

    private String goodsType;

    private String goodsTypeName;

    private String goodsName;

    private String goodsCode;

    private String extraGoodsCode;

    private String materialId;

    private String materialName;

    private String materialClassId;

    private String materialClassName;

    private String brand;

    private String manufacturer;

    private String unitName;
    /**
     * 含税报价单价
     */
    private Long quotePrice;

    /**
     * Text companion to quotePrice; the explicit null matches the default. Nothing here keeps it
     * in step with the Long price.
     */
    private String quotePriceSec = null;

    /**
     * With quotePrice 120 and purchaseNum 5, the class does not fill quoteAmount with 600; callers
     * must set it.
     */
    private Long purchaseNum;
    /**
     * 含税报价总金额
     */
    private Long quoteAmount;

    /**
     * Text companion to quoteAmount, never derived from it.
     */
    private String quoteAmountSec = null;

    /**
     * The setter keeps the Date reference as passed, so later changes to that same object show
     * through here.
     */
    private Date deliveryDatePromise;

    private Integer reviewResult;

    /**
     * Deal amount set on its own; it is not compared with quoteAmount or reviewPrice here.
     */
    private Long amountDeal;

    /**
     * The limit price and limit amount are separate fields, and quotePrice is never checked
     * against either of them here.
     */
    private Long limitQuotePrice;

    private Long limitQuoteAmount;

    /**
     * Result code stored as given; no range is enforced.
     */
    private Integer validationResults;
    /**
     * 预算单价
     */
    private Long budgetPrice;
    /**
     * 预算总金额
     */
    private Long budgetAmount;

    private Long purchaseAccount;

    private String purchaseAccountName;

    private Long reviewPrice;

    /**
     * Package id as text, trimmed by its setter the same way as in DIqrInquiryMateItemPO.
     */
    private String inquiryPkgId;

    /**
     * These three status codes are independent; setting one never changes the others.
     */
    private Integer docStatus;

    private Integer nodeStatus;

    private Integer validStatus;

    private String unitNameInfo;

    private String recommendBrandName;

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

    public void setGoodsClassId(String goodsClassId) {
        // Trims the id, so " G01 " is stored as "G01"; null stays null without throwing.
        this.goodsClassId = goodsClassId == null ? null : goodsClassId.trim();
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType == null ? null : goodsType.trim();
    }

    public String getGoodsTypeName() {
        return goodsTypeName;
    }

    public void setGoodsTypeName(String goodsTypeName) {
        this.goodsTypeName = goodsTypeName == null ? null : goodsTypeName.trim();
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

    public String getMaterialClassName() {
        return materialClassName;
    }

    public void setMaterialClassName(String materialClassName) {
        this.materialClassName = materialClassName == null ? null : materialClassName.trim();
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
     * Stores the unit price only; quoteAmount and quotePriceSec are left untouched.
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
     * Stored as passed; it is not checked against quotePrice times purchaseNum.
     */
    public void setQuoteAmount(Long quoteAmount) {
        this.quoteAmount = quoteAmount;
    }

    public Date getDeliveryDatePromise() {
        return deliveryDatePromise;
    }

    public void setDeliveryDatePromise(Date deliveryDatePromise) {
        this.deliveryDatePromise = deliveryDatePromise;
    }

    public Integer getReviewResult() {
        return reviewResult;
    }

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

    public void setLimitQuoteAmount(Long limitQuoteAmount) {
        this.limitQuoteAmount = limitQuoteAmount;
    }

    public Integer getValidationResults() {
        return validationResults;
    }

    public void setValidationResults(Integer validationResults) {
        this.validationResults = validationResults;
    }

    /**
     * The budget total is independent of budgetPrice; callers set both.
     */
    public Long getBudgetAmount() {
        return budgetAmount;
    }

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
        this.inquiryPkgId = inquiryPkgId == null ? null : inquiryPkgId.trim();
    }

    public Integer getDocStatus() {
        return docStatus;
    }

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

    public void setValidStatus(Integer validStatus) {
        this.validStatus = validStatus;
    }

    public String getRedisNo() {
        return redisNo;
    }

    public void setRedisNo(String redisNo) {
        // Trims the item number; null is kept as null.
        this.redisNo = redisNo == null ? null : redisNo.trim();
    }

    public Long getQuotationId() {
        return quotationId;
    }

    public void setQuotationId(Long quotationId) {
        this.quotationId = quotationId;
    }

    public Long getQuotationItemMidId() {
        return quotationItemMidId;
    }

    public void setQuotationItemMidId(Long quotationItemMidId) {
        this.quotationItemMidId = quotationItemMidId;
    }

    public Long getQuotationItemId() {
        return quotationItemId;
    }

    public void setQuotationItemId(Long quotationItemId) {
        this.quotationItemId = quotationItemId;
    }

    public Long getBudgetPrice() {
        return budgetPrice;
    }

    public void setBudgetPrice(Long budgetPrice) {
        this.budgetPrice = budgetPrice;
    }

    public String getQuotePriceSec() {
        return quotePriceSec;
    }

    public void setQuotePriceSec(String quotePriceSec) {
        // Unlike most String setters here, this one stores the value without trimming, so " a "
        // keeps its spaces.
        this.quotePriceSec = quotePriceSec;
    }

    public String getQuoteAmountSec() {
        return quoteAmountSec;
    }

    public void setQuoteAmountSec(String quoteAmountSec) {
        this.quoteAmountSec = quoteAmountSec;
    }

    public String getUnitNameInfo() {
        return unitNameInfo;
    }

    public void setUnitNameInfo(String unitNameInfo) {
        // Stored without trimming, unlike unitName, so the two unit texts can differ in
        // surrounding whitespace.
        this.unitNameInfo = unitNameInfo;
    }

    public String getRecommendBrandName() {
        return recommendBrandName;
    }

    public void setRecommendBrandName(String recommendBrandName) {
        // Stored without trimming, unlike brand.
        this.recommendBrandName = recommendBrandName;
    }
}
