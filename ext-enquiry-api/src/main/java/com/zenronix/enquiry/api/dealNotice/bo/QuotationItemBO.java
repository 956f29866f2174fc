/*
 * Holds one quotation line: ids tying it to a quotation and an inquiry, material and supplier
 * details, prices and amounts as Longs, status codes and SKU data. It declares its accessors,
 * equals, hashCode and toString directly rather than through Lombok like the classes beside it.
 * equals, hashCode and toString each walk the 51 fields in declaration order and read them through
 * the getters, so a subclass that overrides a getter changes all three. canEqual lets such a
 * subclass refuse equality with this class. No method checks or derives a value, so callers keep
 * totals, units and codes consistent.
 */
package com.zenronix.enquiry.api.dealNotice.bo;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 报价清单
 *
 */
public class QuotationItemBO{
    /**
     * 报价清单id
     */
    private Long quotationItemId;

    /**
     * 报价主表id  报价单时
     */
    private Long quotationId;

    /**
     * Held alongside quotationId with nothing here tying the two together. The setter stores the
     * caller's list as is, so later changes to that list show up in this object.
     */
    private List<Long> quotationIds;

    /**
     * 询价主表id   询价单时
     */
    private Long inquiryId;

    /**
     * 询价轮次
     */
    private Integer iqrSeq;

    /**
     * 采购方式
     */
    private Integer purchaseCategory;

    /**
     * 询价清单id
     */
    private Long inquiryItemId;

    /**
     * 询价计划行标识
     */
    private Long iqrPlanItemId;

    /**
     * 物料分类ID
     */
    private String goodsClassId;

    /**
     * 种类ID
     */
    private String goodsType;

    /**
     * 种类
     */
    private String goodsName;

    /**
     * 物料编码
     */
    private String goodsCode;

    /**
     * 物料扩展编码
     */
    private String extraGoodsCode;

    /**
     * 物料表id
     */
    private String materialId;

    /**
     * 产品名称
     */
    private String materialName;

    /**
     * 类型ID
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
     * 报价单价（分）
     */
    private Long quotePrice;

    /**
     * 数量
     */
    private Long purchaseNum;

    /**
     * 报价总价（金额）分
     */
    private Long quoteAmount;

    /**
     * 计划到货时间
     */
    private Date deliveryDatePromise;

    /**
     * 评审结果
     */
    private Integer reviewResult;

    /**
     * 成交数量
     */
    private Long amountDeal;

    /**
     * 单价限额
     */
    private Long limitQuotePrice;

    /**
     * 总价限额
     */
    private Long limitQuoteAmount;

    /**
     * 校验结果  0表示还未校验(初始)  1是超限额/不接受变更  2为合格
     */
    private Integer validationResults;

    /**
     * 预算单价
     */
    private Long budgetPrice;

    /**
     * 预算总价
     */
    private Long budgetAmount;

    /**
     * 采购账号
     */
    private Long purchaseAccount;

    /**
     * 采购账号名称
     */
    private String purchaseAccountName;

    /**
     * 评审后采购价(分)
     */
    private Long reviewPrice;

    /**
     * 询价单id
     */
    private String inquiryPkgId;

    /**
     * 状态
     */
    private Integer docStatus;

    /**
     * 流程是否结束（1：未结束，0：已结束）
     */
    private Integer nodeStatus;

    /**
     * 有效状态 0失效 1生效
     */
    private Integer validStatus;

    /**
     * 种类名称
     */
    private String goodsTypeName;

    /**
     * 品类名称
     */
    private String materialClassName;

    /**
     * 供应商店铺id
     */
    private Long supplierShopId;

    /**
     * 供应商id
     */
    private Long supplierId;

    /**
     * sku的id
     */
    private Long commodityId;

    /**
     * sku的销售单价
     */
    private BigDecimal skuSalePrice;

    /**
     * sku来源，0 - 目录， 1 - 自定义
     */
    private Integer skuSource;

    /**
     * 协议id
     */
    private Long agreementId;

    /**
     * 目录id
     */
    private Long catalogId;

    /**
     * 目录名称
     */
    private String catalogName;

    /**
     * model, spec, figure and brandName have no rules here. brandName is a field of its own next
     * to brand, and equals, hashCode and toString treat the two separately.
     */
    private String model;

    /**
     * Compared between model and figure in equals and folded in at the same position in hashCode,
     * so its place in the field order matters to both.
     */
    private String spec;

    private String figure;

    /**
     * Last field in declaration order, so it is the last pair equals compares, the last term
     * hashCode folds in and the last entry toString prints.
     */
    private String brandName;

    /**
     * Accessors only read and write fields and do no checks. Nulls, negative amounts and unlisted
     * status codes pass through unchanged.
     */
    public Long getQuotationItemId() {
        return quotationItemId;
    }

    /**
     * equals and hashCode call this getter rather than read the field, as they do for every field,
     * so a subclass that overrides it changes how instances compare and hash.
     */
    public Long getQuotationId() {
        return quotationId;
    }

    /**
     * Returns the stored list itself, not a copy. Adding to or removing from it changes this
     * object's equals and hashCode results.
     */
    public List<Long> getQuotationIds() {
        return quotationIds;
    }

    /**
     * Returns null until set; assigning the result to a primitive long unboxes it and throws
     * NullPointerException in that case, as with every Long and Integer getter in this class.
     */
    public Long getInquiryId() {
        return inquiryId;
    }

    /**
     * The round number is not checked against anything; 0, negatives and null come back exactly as
     * stored.
     */
    public Integer getIqrSeq() {
        return iqrSeq;
    }

    /**
     * An Integer code compared with Integer.equals; an Integer 1 here never equals a Long 1 taken
     * from elsewhere, because equals checks the boxed type as well as the value.
     */
    public Integer getPurchaseCategory() {
        return purchaseCategory;
    }

    /**
     * inquiryItemId and iqrPlanItemId are independent Longs; setting one never fills the other.
     */
    public Long getInquiryItemId() {
        return inquiryItemId;
    }

    public Long getIqrPlanItemId() {
        return iqrPlanItemId;
    }

    /**
     * A String id, unlike the Long ids before it, so leading zeros and case count: "007" and "7"
     * are different values for equals and hashCode.
     */
    public String getGoodsClassId() {
        return goodsClassId;
    }

    public String getGoodsType() {
        return goodsType;
    }

    /**
     * goodsName and goodsTypeName are separate fields, each set on its own, and equals compares
     * both.
     */
    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    /**
     * Independent of goodsCode; an item can carry either, both or neither, and equals compares the
     * two separately.
     */
    public String getExtraGoodsCode() {
        return extraGoodsCode;
    }

    /**
     * materialId is a String while commodityId is a Long; no code here maps one to the other.
     */
    public String getMaterialId() {
        return materialId;
    }

    public String getMaterialName() {
        return materialName;
    }

    /**
     * A String id paired by name with materialClassName; the name getter does not look anything up
     * from it.
     */
    public String getMaterialClassId() {
        return materialClassId;
    }

    /**
     * Returns brand only; it does not fall back to brandName when brand is null.
     */
    public String getBrand() {
        return brand;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    /**
     * unitName is free text; two items with the same number in different unit texts are unequal in
     * equals.
     */
    public String getUnitName() {
        return unitName;
    }

    /**
     * The unit is fen, as the field comment says, so 12.50 yuan is held as 1250. skuSalePrice is a
     * BigDecimal with no unit given here, so convert before comparing the two.
     */
    public Long getQuotePrice() {
        return quotePrice;
    }

    /**
     * A Long count, so a quantity such as 2.5 has no exact form in this field.
     */
    public Long getPurchaseNum() {
        return purchaseNum;
    }

    /**
     * Returns what setQuoteAmount stored. A caller deriving it as quotePrice * purchaseNum gets
     * 1250 * 4 = 5000 fen for four units at 12.50 yuan; Math.multiplyExact throws rather than
     * wrapping if such a product passes Long.MAX_VALUE.
     */
    public Long getQuoteAmount() {
        return quoteAmount;
    }

    /**
     * Returns the stored Date itself. Calling setTime on it changes this object's equals and
     * hashCode results.
     */
    public Date getDeliveryDatePromise() {
        return deliveryDatePromise;
    }

    /**
     * The result code has no listed values in this class; any Integer or null can come back.
     */
    public Integer getReviewResult() {
        return reviewResult;
    }

    /**
     * amountDeal is separate from purchaseNum; the two can hold any pair of values, and neither is
     * derived from the other.
     */
    public Long getAmountDeal() {
        return amountDeal;
    }

    /**
     * limitQuotePrice and limitQuoteAmount pair with quotePrice and quoteAmount only by name; no
     * code here compares a price with its limit.
     */
    public Long getLimitQuotePrice() {
        return limitQuotePrice;
    }

    public Long getLimitQuoteAmount() {
        return limitQuoteAmount;
    }

    /**
     * Can return null as well as the listed 0, so a test for the initial, unchecked state has to
     * treat both.
     */
    public Integer getValidationResults() {
        return validationResults;
    }

    /**
     * budgetPrice has no unit stated in this class, unlike quotePrice and reviewPrice, which are
     * noted in fen; confirm its unit before comparing it with them.
     */
    public Long getBudgetPrice() {
        return budgetPrice;
    }

    public Long getBudgetAmount() {
        return budgetAmount;
    }

    /**
     * purchaseAccount is a Long id and purchaseAccountName a separate String; updating one leaves
     * the other unchanged.
     */
    public Long getPurchaseAccount() {
        return purchaseAccount;
    }

    public String getPurchaseAccountName() {
        return purchaseAccountName;
    }

    /**
     * Noted in fen like quotePrice, so the two compare directly: 1250 quoted against 1200 here is
     * 50 fen lower.
     */
    public Long getReviewPrice() {
        return reviewPrice;
    }

    /**
     * A String, while inquiryId is a Long; nothing here links the two ids.
     */
    public String getInquiryPkgId() {
        return inquiryPkgId;
    }

    public Integer getDocStatus() {
        return docStatus;
    }

    /**
     * nodeStatus uses 1 for not finished and 0 for finished, the reverse sense of validStatus,
     * where 1 means valid; a check for == 1 means opposite things on the two fields.
     */
    public Integer getNodeStatus() {
        return nodeStatus;
    }

    public Integer getValidStatus() {
        return validStatus;
    }

    public String getGoodsTypeName() {
        return goodsTypeName;
    }

    public String getMaterialClassName() {
        return materialClassName;
    }

    /**
     * supplierShopId and supplierId are separate Longs with no link in code.
     */
    public Long getSupplierShopId() {
        return supplierShopId;
    }

    /**
     * A Long here and in ConfirmDealNoticeReqBO, but a String in DealNoticeInfoBO, so passing it
     * between them needs a conversion such as Long.valueOf, which throws NumberFormatException on
     * non-numeric text.
     */
    public Long getSupplierId() {
        return supplierId;
    }

    /**
     * equals compares commodityId and materialId separately, so two items with the same SKU id but
     * different material ids are unequal.
     */
    public Long getCommodityId() {
        return commodityId;
    }

    /**
     * Returns the stored BigDecimal with its scale, so a price set as 1.0 comes back as 1.0, not
     * 1.00.
     */
    public BigDecimal getSkuSalePrice() {
        return skuSalePrice;
    }

    /**
     * The field comment lists 0 for catalogue and 1 for custom, but any Integer or null can come
     * back.
     */
    public Integer getSkuSource() {
        return skuSource;
    }

    public Long getAgreementId() {
        return agreementId;
    }

    /**
     * catalogId and catalogName are set apart; the name does not follow from the id here.
     */
    public Long getCatalogId() {
        return catalogId;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public String getModel() {
        return model;
    }

    public String getSpec() {
        return spec;
    }

    public String getFigure() {
        return figure;
    }

    public String getBrandName() {
        return brandName;
    }

    /**
     * Replaces the first value equals compares, so a new id alone can make a former match unequal.
     */
    public void setQuotationItemId(Long quotationItemId) {
        this.quotationItemId = quotationItemId;
    }

    public void setQuotationId(Long quotationId) {
        this.quotationId = quotationId;
    }

    /**
     * Stores the given reference. A null list and an empty list are different values for equals
     * and hashCode.
     */
    public void setQuotationIds(List<Long> quotationIds) {
        this.quotationIds = quotationIds;
    }

    /**
     * Changing the inquiry id does not clear inquiryItemId or iqrPlanItemId; the caller resets
     * those too if the line moves to another inquiry.
     */
    public void setInquiryId(Long inquiryId) {
        this.inquiryId = inquiryId;
    }

    public void setIqrSeq(Integer iqrSeq) {
        this.iqrSeq = iqrSeq;
    }

    /**
     * The purchase-method code is stored without a range check.
     */
    public void setPurchaseCategory(Integer purchaseCategory) {
        this.purchaseCategory = purchaseCategory;
    }

    public void setInquiryItemId(Long inquiryItemId) {
        this.inquiryItemId = inquiryItemId;
    }

    public void setIqrPlanItemId(Long iqrPlanItemId) {
        this.iqrPlanItemId = iqrPlanItemId;
    }

    /**
     * Stores the id text unchanged; trimming or case changes have to happen before this call if
     * items are to compare equal.
     */
    public void setGoodsClassId(String goodsClassId) {
        this.goodsClassId = goodsClassId;
    }

    /**
     * Does not update goodsTypeName; the type id and its name are changed one at a time.
     */
    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setExtraGoodsCode(String extraGoodsCode) {
        this.extraGoodsCode = extraGoodsCode;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    /**
     * Does not update materialClassName; the class id and its name are set separately.
     */
    public void setMaterialClassId(String materialClassId) {
        this.materialClassId = materialClassId;
    }

    /**
     * Sets brand alone; brandName keeps its old value, and toString prints both.
     */
    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    /**
     * unitName is taken as given, including null or padded text.
     */
    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    /**
     * Only this field changes. Nothing here recomputes quoteAmount, budgetAmount or
     * limitQuoteAmount, so a new price or number leaves those totals as they were.
     */
    public void setQuotePrice(Long quotePrice) {
        this.quotePrice = quotePrice;
    }

    /**
     * Accepts zero and negatives. A per-unit figure worked out as quoteAmount / purchaseNum would
     * throw ArithmeticException for 0, since long division by zero is not allowed.
     */
    public void setPurchaseNum(Long purchaseNum) {
        this.purchaseNum = purchaseNum;
    }

    /**
     * Holds the total as given; as a Long, the largest value it can hold is Long.MAX_VALUE fen.
     */
    public void setQuoteAmount(Long quoteAmount) {
        this.quoteAmount = quoteAmount;
    }

    /**
     * Stores the caller's Date by reference, so the caller can still change it afterwards.
     */
    public void setDeliveryDatePromise(Date deliveryDatePromise) {
        this.deliveryDatePromise = deliveryDatePromise;
    }

    public void setReviewResult(Integer reviewResult) {
        this.reviewResult = reviewResult;
    }

    /**
     * Stores the dealt number as given; purchaseNum is not changed.
     */
    public void setAmountDeal(Long amountDeal) {
        this.amountDeal = amountDeal;
    }

    public void setLimitQuotePrice(Long limitQuotePrice) {
        this.limitQuotePrice = limitQuotePrice;
    }

    /**
     * The total limit is stored on its own; setting limitQuotePrice does not derive it.
     */
    public void setLimitQuoteAmount(Long limitQuoteAmount) {
        this.limitQuoteAmount = limitQuoteAmount;
    }

    /**
     * Any Integer is accepted. The 0, 1 and 2 meanings in the field comment are not enforced here.
     */
    public void setValidationResults(Integer validationResults) {
        this.validationResults = validationResults;
    }

    public void setBudgetPrice(Long budgetPrice) {
        this.budgetPrice = budgetPrice;
    }

    /**
     * budgetAmount is not derived from budgetPrice; with budgetPrice 300 and purchaseNum 10 a
     * caller sets 3000 itself.
     */
    public void setBudgetAmount(Long budgetAmount) {
        this.budgetAmount = budgetAmount;
    }

    public void setPurchaseAccount(Long purchaseAccount) {
        this.purchaseAccount = purchaseAccount;
    }

    public void setPurchaseAccountName(String purchaseAccountName) {
        this.purchaseAccountName = purchaseAccountName;
    }

    /**
     * Leaves quotePrice as it was, so the quoted price and this price can differ, for example 1250
     * against 1200.
     */
    public void setReviewPrice(Long reviewPrice) {
        this.reviewPrice = reviewPrice;
    }

    public void setInquiryPkgId(String inquiryPkgId) {
        this.inquiryPkgId = inquiryPkgId;
    }

    /**
     * docStatus takes any Integer; no transition between status values is checked here.
     */
    public void setDocStatus(Integer docStatus) {
        this.docStatus = docStatus;
    }

    /**
     * Per the field comment 0 marks the process as finished, yet nothing here stops it from being
     * set back to 1.
     */
    public void setNodeStatus(Integer nodeStatus) {
        this.nodeStatus = nodeStatus;
    }

    /**
     * Meant for 0 or 1 per the field comment, but other values and null are stored as well.
     */
    public void setValidStatus(Integer validStatus) {
        this.validStatus = validStatus;
    }

    public void setGoodsTypeName(String goodsTypeName) {
        this.goodsTypeName = goodsTypeName;
    }

    public void setMaterialClassName(String materialClassName) {
        this.materialClassName = materialClassName;
    }

    public void setSupplierShopId(Long supplierShopId) {
        this.supplierShopId = supplierShopId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    /**
     * commodityId is stored without reference to agreementId or catalogId.
     */
    public void setCommodityId(Long commodityId) {
        this.commodityId = commodityId;
    }

    /**
     * Keeps the given scale, so replacing 1.0 with 1.00 changes equals and hashCode results even
     * though compareTo reports the two as equal.
     */
    public void setSkuSalePrice(BigDecimal skuSalePrice) {
        this.skuSalePrice = skuSalePrice;
    }

    public void setSkuSource(Integer skuSource) {
        this.skuSource = skuSource;
    }

    public void setAgreementId(Long agreementId) {
        this.agreementId = agreementId;
    }

    public void setCatalogId(Long catalogId) {
        this.catalogId = catalogId;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public void setFigure(String figure) {
        this.figure = figure;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    /**
     * Two instances are equal only when all 51 fields match pairwise, and a difference in any one
     * field makes them unequal. Any field added to the class must be added here and to hashCode in
     * the same position, or the two stop agreeing.
     */
    @Override
    public boolean equals(final Object o) {
        // Same reference is equal at once, without comparing any fields.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false without throwing.
        if (!(o instanceof QuotationItemBO)) return false;
        // The cast cannot fail since instanceof passed; other may still be a subclass, which the
        // canEqual call below consults.
        final QuotationItemBO other = (QuotationItemBO) o;
        // This asks the other object, not this one. A subclass that overrides canEqual then
        // refuses to equal a plain QuotationItemBO from either side, which keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        // quotationItemId is compared first, so items with different ids return false before any
        // other getter runs on either side.
        final Object this$quotationItemId = this.getQuotationItemId();
        final Object other$quotationItemId = other.getQuotationItemId();
        // Null-safe comparison, used for every field: two nulls match, and null against a value
        // does not.
        if (this$quotationItemId == null ? other$quotationItemId != null : !this$quotationItemId.equals(other$quotationItemId))
            return false;
        // quotationId is compared before quotationIds, so a mismatch in the single id returns
        // false without walking the list.
        final Object this$quotationId = this.getQuotationId();
        final Object other$quotationId = other.getQuotationId();
        if (this$quotationId == null ? other$quotationId != null : !this$quotationId.equals(other$quotationId))
            return false;
        final Object this$quotationIds = this.getQuotationIds();
        final Object other$quotationIds = other.getQuotationIds();
        // List.equals compares element by element in order, so [1, 2] and [2, 1] differ. An empty
        // list does not match null.
        if (this$quotationIds == null ? other$quotationIds != null : !this$quotationIds.equals(other$quotationIds))
            return false;
        final Object this$inquiryId = this.getInquiryId();
        final Object other$inquiryId = other.getInquiryId();
        if (this$inquiryId == null ? other$inquiryId != null : !this$inquiryId.equals(other$inquiryId))
            return false;
        // Boxed values are compared with equals, not ==, so two Integer 200 values boxed apart
        // still match even though == on them can be false.
        final Object this$iqrSeq = this.getIqrSeq();
        final Object other$iqrSeq = other.getIqrSeq();
        if (this$iqrSeq == null ? other$iqrSeq != null : !this$iqrSeq.equals(other$iqrSeq)) return false;
        final Object this$purchaseCategory = this.getPurchaseCategory();
        final Object other$purchaseCategory = other.getPurchaseCategory();
        if (this$purchaseCategory == null ? other$purchaseCategory != null : !this$purchaseCategory.equals(other$purchaseCategory))
            return false;
        final Object this$inquiryItemId = this.getInquiryItemId();
        final Object other$inquiryItemId = other.getInquiryItemId();
        if (this$inquiryItemId == null ? other$inquiryItemId != null : !this$inquiryItemId.equals(other$inquiryItemId))
            return false;
        final Object this$iqrPlanItemId = this.getIqrPlanItemId();
        final Object other$iqrPlanItemId = other.getIqrPlanItemId();
        if (this$iqrPlanItemId == null ? other$iqrPlanItemId != null : !this$iqrPlanItemId.equals(other$iqrPlanItemId))
            return false;
        // String comparison is exact: "A1" and "a1 " differ in case and in the trailing space.
        final Object this$goodsClassId = this.getGoodsClassId();
        final Object other$goodsClassId = other.getGoodsClassId();
        if (this$goodsClassId == null ? other$goodsClassId != null : !this$goodsClassId.equals(other$goodsClassId))
            return false;
        final Object this$goodsType = this.getGoodsType();
        final Object other$goodsType = other.getGoodsType();
        if (this$goodsType == null ? other$goodsType != null : !this$goodsType.equals(other$goodsType))
            return false;
        final Object this$goodsName = this.getGoodsName();
        final Object other$goodsName = other.getGoodsName();
        if (this$goodsName == null ? other$goodsName != null : !this$goodsName.equals(other$goodsName))
            return false;
        final Object this$goodsCode = this.getGoodsCode();
        final Object other$goodsCode = other.getGoodsCode();
        if (this$goodsCode == null ? other$goodsCode != null : !this$goodsCode.equals(other$goodsCode))
            return false;
        final Object this$extraGoodsCode = this.getExtraGoodsCode();
        final Object other$extraGoodsCode = other.getExtraGoodsCode();
        if (this$extraGoodsCode == null ? other$extraGoodsCode != null : !this$extraGoodsCode.equals(other$extraGoodsCode))
            return false;
        final Object this$materialId = this.getMaterialId();
        final Object other$materialId = other.getMaterialId();
        if (this$materialId == null ? other$materialId != null : !this$materialId.equals(other$materialId))
            return false;
        final Object this$materialName = this.getMaterialName();
        final Object other$materialName = other.getMaterialName();
        if (this$materialName == null ? other$materialName != null : !this$materialName.equals(other$materialName))
            return false;
        final Object this$materialClassId = this.getMaterialClassId();
        final Object other$materialClassId = other.getMaterialClassId();
        if (this$materialClassId == null ? other$materialClassId != null : !this$materialClassId.equals(other$materialClassId))
            return false;
        // brand is compared here and brandName near the end; an item with only brand set does not
        // equal one with only brandName set to the same text.
        final Object this$brand = this.getBrand();
        final Object other$brand = other.getBrand();
        if (this$brand == null ? other$brand != null : !this$brand.equals(other$brand)) return false;
        final Object this$manufacturer = this.getManufacturer();
        final Object other$manufacturer = other.getManufacturer();
        if (this$manufacturer == null ? other$manufacturer != null : !this$manufacturer.equals(other$manufacturer))
            return false;
        final Object this$unitName = this.getUnitName();
        final Object other$unitName = other.getUnitName();
        if (this$unitName == null ? other$unitName != null : !this$unitName.equals(other$unitName))
            return false;
        // quotePrice, purchaseNum and quoteAmount are each compared as stored, so items at 1250 *
        // 4 and 1000 * 5, both totalling 5000 fen, are still unequal.
        final Object this$quotePrice = this.getQuotePrice();
        final Object other$quotePrice = other.getQuotePrice();
        if (this$quotePrice == null ? other$quotePrice != null : !this$quotePrice.equals(other$quotePrice))
            return false;
        final Object this$purchaseNum = this.getPurchaseNum();
        final Object other$purchaseNum = other.getPurchaseNum();
        if (this$purchaseNum == null ? other$purchaseNum != null : !this$purchaseNum.equals(other$purchaseNum))
            return false;
        final Object this$quoteAmount = this.getQuoteAmount();
        final Object other$quoteAmount = other.getQuoteAmount();
        if (this$quoteAmount == null ? other$quoteAmount != null : !this$quoteAmount.equals(other$quoteAmount))
            return false;
        final Object this$deliveryDatePromise = this.getDeliveryDatePromise();
        final Object other$deliveryDatePromise = other.getDeliveryDatePromise();
        // Date.equals compares the millisecond instant, so two dates showing the same day at
        // different times are not equal.
        if (this$deliveryDatePromise == null ? other$deliveryDatePromise != null : !this$deliveryDatePromise.equals(other$deliveryDatePromise))
            return false;
        final Object this$reviewResult = this.getReviewResult();
        final Object other$reviewResult = other.getReviewResult();
        if (this$reviewResult == null ? other$reviewResult != null : !this$reviewResult.equals(other$reviewResult))
            return false;
        final Object this$amountDeal = this.getAmountDeal();
        final Object other$amountDeal = other.getAmountDeal();
        if (this$amountDeal == null ? other$amountDeal != null : !this$amountDeal.equals(other$amountDeal))
            return false;
        final Object this$limitQuotePrice = this.getLimitQuotePrice();
        final Object other$limitQuotePrice = other.getLimitQuotePrice();
        if (this$limitQuotePrice == null ? other$limitQuotePrice != null : !this$limitQuotePrice.equals(other$limitQuotePrice))
            return false;
        final Object this$limitQuoteAmount = this.getLimitQuoteAmount();
        final Object other$limitQuoteAmount = other.getLimitQuoteAmount();
        if (this$limitQuoteAmount == null ? other$limitQuoteAmount != null : !this$limitQuoteAmount.equals(other$limitQuoteAmount))
            return false;
        // null and 0 differ here, so an item stored with null does not equal one stored with the
        // initial 0.
        final Object this$validationResults = this.getValidationResults();
        final Object other$validationResults = other.getValidationResults();
        if (this$validationResults == null ? other$validationResults != null : !this$validationResults.equals(other$validationResults))
            return false;
        final Object this$budgetPrice = this.getBudgetPrice();
        final Object other$budgetPrice = other.getBudgetPrice();
        if (this$budgetPrice == null ? other$budgetPrice != null : !this$budgetPrice.equals(other$budgetPrice))
            return false;
        final Object this$budgetAmount = this.getBudgetAmount();
        final Object other$budgetAmount = other.getBudgetAmount();
        if (this$budgetAmount == null ? other$budgetAmount != null : !this$budgetAmount.equals(other$budgetAmount))
            return false;
        final Object this$purchaseAccount = this.getPurchaseAccount();
        final Object other$purchaseAccount = other.getPurchaseAccount();
        if (this$purchaseAccount == null ? other$purchaseAccount != null : !this$purchaseAccount.equals(other$purchaseAccount))
            return false;
        final Object this$purchaseAccountName = this.getPurchaseAccountName();
        final Object other$purchaseAccountName = other.getPurchaseAccountName();
        if (this$purchaseAccountName == null ? other$purchaseAccountName != null : !this$purchaseAccountName.equals(other$purchaseAccountName))
            return false;
        // reviewPrice takes part in equality, so recording this price changes whether two
        // otherwise identical items are equal.
        final Object this$reviewPrice = this.getReviewPrice();
        final Object other$reviewPrice = other.getReviewPrice();
        if (this$reviewPrice == null ? other$reviewPrice != null : !this$reviewPrice.equals(other$reviewPrice))
            return false;
        final Object this$inquiryPkgId = this.getInquiryPkgId();
        final Object other$inquiryPkgId = other.getInquiryPkgId();
        if (this$inquiryPkgId == null ? other$inquiryPkgId != null : !this$inquiryPkgId.equals(other$inquiryPkgId))
            return false;
        final Object this$docStatus = this.getDocStatus();
        final Object other$docStatus = other.getDocStatus();
        if (this$docStatus == null ? other$docStatus != null : !this$docStatus.equals(other$docStatus))
            return false;
        // nodeStatus and validStatus are compared as plain numbers; their opposite meanings of 1
        // play no part.
        final Object this$nodeStatus = this.getNodeStatus();
        final Object other$nodeStatus = other.getNodeStatus();
        if (this$nodeStatus == null ? other$nodeStatus != null : !this$nodeStatus.equals(other$nodeStatus))
            return false;
        final Object this$validStatus = this.getValidStatus();
        final Object other$validStatus = other.getValidStatus();
        if (this$validStatus == null ? other$validStatus != null : !this$validStatus.equals(other$validStatus))
            return false;
        // Names are compared as well as ids, so two items with the same goodsType but differently
        // spelt goodsTypeName are unequal.
        final Object this$goodsTypeName = this.getGoodsTypeName();
        final Object other$goodsTypeName = other.getGoodsTypeName();
        if (this$goodsTypeName == null ? other$goodsTypeName != null : !this$goodsTypeName.equals(other$goodsTypeName))
            return false;
        final Object this$materialClassName = this.getMaterialClassName();
        final Object other$materialClassName = other.getMaterialClassName();
        if (this$materialClassName == null ? other$materialClassName != null : !this$materialClassName.equals(other$materialClassName))
            return false;
        final Object this$supplierShopId = this.getSupplierShopId();
        final Object other$supplierShopId = other.getSupplierShopId();
        if (this$supplierShopId == null ? other$supplierShopId != null : !this$supplierShopId.equals(other$supplierShopId))
            return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        final Object this$commodityId = this.getCommodityId();
        final Object other$commodityId = other.getCommodityId();
        if (this$commodityId == null ? other$commodityId != null : !this$commodityId.equals(other$commodityId))
            return false;
        final Object this$skuSalePrice = this.getSkuSalePrice();
        final Object other$skuSalePrice = other.getSkuSalePrice();
        // BigDecimal.equals also compares scale, so 1.0 and 1.00 are unequal here even though
        // compareTo treats them as the same. Round or set the scale before comparing prices.
        if (this$skuSalePrice == null ? other$skuSalePrice != null : !this$skuSalePrice.equals(other$skuSalePrice))
            return false;
        final Object this$skuSource = this.getSkuSource();
        final Object other$skuSource = other.getSkuSource();
        if (this$skuSource == null ? other$skuSource != null : !this$skuSource.equals(other$skuSource))
            return false;
        final Object this$agreementId = this.getAgreementId();
        final Object other$agreementId = other.getAgreementId();
        if (this$agreementId == null ? other$agreementId != null : !this$agreementId.equals(other$agreementId))
            return false;
        final Object this$catalogId = this.getCatalogId();
        final Object other$catalogId = other.getCatalogId();
        if (this$catalogId == null ? other$catalogId != null : !this$catalogId.equals(other$catalogId))
            return false;
        final Object this$catalogName = this.getCatalogName();
        final Object other$catalogName = other.getCatalogName();
        if (this$catalogName == null ? other$catalogName != null : !this$catalogName.equals(other$catalogName))
            return false;
        final Object this$model = this.getModel();
        final Object other$model = other.getModel();
        if (this$model == null ? other$model != null : !this$model.equals(other$model)) return false;
        final Object this$spec = this.getSpec();
        final Object other$spec = other.getSpec();
        if (this$spec == null ? other$spec != null : !this$spec.equals(other$spec)) return false;
        final Object this$figure = this.getFigure();
        final Object other$figure = other.getFigure();
        if (this$figure == null ? other$figure != null : !this$figure.equals(other$figure)) return false;
        // An object that differs only here pays for every earlier getter call on both sides before
        // false is returned.
        final Object this$brandName = this.getBrandName();
        final Object other$brandName = other.getBrandName();
        if (this$brandName == null ? other$brandName != null : !this$brandName.equals(other$brandName))
            return false;
        // Reached only after every field matched.
        return true;
    }

    /**
     * Protected so that a subclass can narrow it. It must stay consistent with the instanceof
     * check in equals.
     */
    protected boolean canEqual(final Object other) {
        // Any subclass instance passes this check unless that subclass overrides canEqual itself.
        return other instanceof QuotationItemBO;
    }

    /**
     * This must hash exactly the fields equals compares, so that equal objects give equal hashes.
     * Every field can be set, so changing one while the object is a HashMap key or in a HashSet
     * leaves it stored under its old hash.
     */
    @Override
    public int hashCode() {
        // Each field folds in as result * 59 + fieldHash, and int overflow wraps silently. With
        // all fields null the steps run 1, 102 (1*59+43), 6061 (102*59+43), and so on for all 51
        // fields.
        final int PRIME = 59;
        int result = 1;
        final Object $quotationItemId = this.getQuotationItemId();
        // A null field adds 43. A Long field adds its own hash, so quotationItemId 5 turns the
        // first step into 1*59+5 = 64.
        result = result * PRIME + ($quotationItemId == null ? 43 : $quotationItemId.hashCode());
        // Order matters: quotationItemId 1 with quotationId 2 gives (1*59+1)*59+2 = 3542 after two
        // steps, while the swapped pair gives 61*59+1 = 3600.
        final Object $quotationId = this.getQuotationId();
        result = result * PRIME + ($quotationId == null ? 43 : $quotationId.hashCode());
        // List.hashCode folds elements as 31 * h + e starting at 1, so [1, 2] gives 994 and [2, 1]
        // gives 1024; an empty list gives 1, while null adds 43.
        final Object $quotationIds = this.getQuotationIds();
        result = result * PRIME + ($quotationIds == null ? 43 : $quotationIds.hashCode());
        final Object $inquiryId = this.getInquiryId();
        result = result * PRIME + ($inquiryId == null ? 43 : $inquiryId.hashCode());
        final Object $iqrSeq = this.getIqrSeq();
        result = result * PRIME + ($iqrSeq == null ? 43 : $iqrSeq.hashCode());
        // With every field null the result is 357642 after quotationIds, 21100921 after inquiryId
        // and 1244954382 after iqrSeq; this step then passes Integer.MAX_VALUE and wraps to
        // 437864549.
        final Object $purchaseCategory = this.getPurchaseCategory();
        result = result * PRIME + ($purchaseCategory == null ? 43 : $purchaseCategory.hashCode());
        final Object $inquiryItemId = this.getInquiryItemId();
        result = result * PRIME + ($inquiryItemId == null ? 43 : $inquiryItemId.hashCode());
        final Object $iqrPlanItemId = this.getIqrPlanItemId();
        result = result * PRIME + ($iqrPlanItemId == null ? 43 : $iqrPlanItemId.hashCode());
        // String.hashCode is s[0]*31^(n-1) + ... + s[n-1], so "A" adds 65 and "AB" adds 65*31+66 =
        // 2081; equal strings always hash alike.
        final Object $goodsClassId = this.getGoodsClassId();
        result = result * PRIME + ($goodsClassId == null ? 43 : $goodsClassId.hashCode());
        final Object $goodsType = this.getGoodsType();
        result = result * PRIME + ($goodsType == null ? 43 : $goodsType.hashCode());
        final Object $goodsName = this.getGoodsName();
        result = result * PRIME + ($goodsName == null ? 43 : $goodsName.hashCode());
        final Object $goodsCode = this.getGoodsCode();
        result = result * PRIME + ($goodsCode == null ? 43 : $goodsCode.hashCode());
        final Object $extraGoodsCode = this.getExtraGoodsCode();
        result = result * PRIME + ($extraGoodsCode == null ? 43 : $extraGoodsCode.hashCode());
        final Object $materialId = this.getMaterialId();
        result = result * PRIME + ($materialId == null ? 43 : $materialId.hashCode());
        final Object $materialName = this.getMaterialName();
        result = result * PRIME + ($materialName == null ? 43 : $materialName.hashCode());
        final Object $materialClassId = this.getMaterialClassId();
        result = result * PRIME + ($materialClassId == null ? 43 : $materialClassId.hashCode());
        // brand and brandName sit at different positions, so moving the same text from brand to
        // brandName changes the hash.
        final Object $brand = this.getBrand();
        result = result * PRIME + ($brand == null ? 43 : $brand.hashCode());
        final Object $manufacturer = this.getManufacturer();
        result = result * PRIME + ($manufacturer == null ? 43 : $manufacturer.hashCode());
        final Object $unitName = this.getUnitName();
        result = result * PRIME + ($unitName == null ? 43 : $unitName.hashCode());
        // Long.hashCode is (int)(v ^ (v >>> 32)); a small non-negative value such as 1250 hashes
        // to itself, and -1 hashes to 0.
        final Object $quotePrice = this.getQuotePrice();
        result = result * PRIME + ($quotePrice == null ? 43 : $quotePrice.hashCode());
        final Object $purchaseNum = this.getPurchaseNum();
        result = result * PRIME + ($purchaseNum == null ? 43 : $purchaseNum.hashCode());
        final Object $quoteAmount = this.getQuoteAmount();
        result = result * PRIME + ($quoteAmount == null ? 43 : $quoteAmount.hashCode());
        // Date.hashCode applies the same fold to the millisecond time, so dates a millisecond
        // apart usually hash differently, in line with Date.equals.
        final Object $deliveryDatePromise = this.getDeliveryDatePromise();
        result = result * PRIME + ($deliveryDatePromise == null ? 43 : $deliveryDatePromise.hashCode());
        final Object $reviewResult = this.getReviewResult();
        result = result * PRIME + ($reviewResult == null ? 43 : $reviewResult.hashCode());
        final Object $amountDeal = this.getAmountDeal();
        result = result * PRIME + ($amountDeal == null ? 43 : $amountDeal.hashCode());
        final Object $limitQuotePrice = this.getLimitQuotePrice();
        result = result * PRIME + ($limitQuotePrice == null ? 43 : $limitQuotePrice.hashCode());
        final Object $limitQuoteAmount = this.getLimitQuoteAmount();
        result = result * PRIME + ($limitQuoteAmount == null ? 43 : $limitQuoteAmount.hashCode());
        final Object $validationResults = this.getValidationResults();
        result = result * PRIME + ($validationResults == null ? 43 : $validationResults.hashCode());
        final Object $budgetPrice = this.getBudgetPrice();
        result = result * PRIME + ($budgetPrice == null ? 43 : $budgetPrice.hashCode());
        final Object $budgetAmount = this.getBudgetAmount();
        result = result * PRIME + ($budgetAmount == null ? 43 : $budgetAmount.hashCode());
        final Object $purchaseAccount = this.getPurchaseAccount();
        result = result * PRIME + ($purchaseAccount == null ? 43 : $purchaseAccount.hashCode());
        final Object $purchaseAccountName = this.getPurchaseAccountName();
        result = result * PRIME + ($purchaseAccountName == null ? 43 : $purchaseAccountName.hashCode());
        final Object $reviewPrice = this.getReviewPrice();
        result = result * PRIME + ($reviewPrice == null ? 43 : $reviewPrice.hashCode());
        final Object $inquiryPkgId = this.getInquiryPkgId();
        result = result * PRIME + ($inquiryPkgId == null ? 43 : $inquiryPkgId.hashCode());
        // Integer.hashCode is the value itself, so docStatus 0 adds 0 while a null docStatus adds
        // 43.
        final Object $docStatus = this.getDocStatus();
        result = result * PRIME + ($docStatus == null ? 43 : $docStatus.hashCode());
        final Object $nodeStatus = this.getNodeStatus();
        result = result * PRIME + ($nodeStatus == null ? 43 : $nodeStatus.hashCode());
        final Object $validStatus = this.getValidStatus();
        result = result * PRIME + ($validStatus == null ? 43 : $validStatus.hashCode());
        final Object $goodsTypeName = this.getGoodsTypeName();
        result = result * PRIME + ($goodsTypeName == null ? 43 : $goodsTypeName.hashCode());
        final Object $materialClassName = this.getMaterialClassName();
        result = result * PRIME + ($materialClassName == null ? 43 : $materialClassName.hashCode());
        final Object $supplierShopId = this.getSupplierShopId();
        result = result * PRIME + ($supplierShopId == null ? 43 : $supplierShopId.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $commodityId = this.getCommodityId();
        result = result * PRIME + ($commodityId == null ? 43 : $commodityId.hashCode());
        final Object $skuSalePrice = this.getSkuSalePrice();
        // BigDecimal.hashCode depends on scale, matching equals, so 1.0 and 1.00 usually hash
        // differently.
        result = result * PRIME + ($skuSalePrice == null ? 43 : $skuSalePrice.hashCode());
        final Object $skuSource = this.getSkuSource();
        result = result * PRIME + ($skuSource == null ? 43 : $skuSource.hashCode());
        final Object $agreementId = this.getAgreementId();
        result = result * PRIME + ($agreementId == null ? 43 : $agreementId.hashCode());
        final Object $catalogId = this.getCatalogId();
        result = result * PRIME + ($catalogId == null ? 43 : $catalogId.hashCode());
        final Object $catalogName = this.getCatalogName();
        result = result * PRIME + ($catalogName == null ? 43 : $catalogName.hashCode());
        final Object $model = this.getModel();
        result = result * PRIME + ($model == null ? 43 : $model.hashCode());
        final Object $spec = this.getSpec();
        result = result * PRIME + ($spec == null ? 43 : $spec.hashCode());
        final Object $figure = this.getFigure();
        result = result * PRIME + ($figure == null ? 43 : $figure.hashCode());
        final Object $brandName = this.getBrandName();
        // Final fold; after wrapping, the returned value can be negative, which HashMap and
        // HashSet accept.
        result = result * PRIME + ($brandName == null ? 43 : $brandName.hashCode());
        return result;
    }

    /**
     * Prints every field in declaration order, with a null shown as "null". The list uses its own
     * toString and the Date uses Date.toString, which formats in the JVM's default time zone.
     */
    @Override
    public String toString() {
        // Concatenation turns each value into text through String.valueOf, so the BigDecimal
        // prints through BigDecimal.toString, which can use exponent form such as 1E+3, and the
        // List prints as [1, 2]. The whole line carries ids, prices, names and account ids, so any
        // log that receives it receives all 51 fields.
        return "QuotationItemBO(quotationItemId=" + this.getQuotationItemId() + ", quotationId=" + this.getQuotationId() + ", quotationIds=" + this.getQuotationIds() + ", inquiryId=" + this.getInquiryId() + ", iqrSeq=" + this.getIqrSeq() + ", purchaseCategory=" + this.getPurchaseCategory() + ", inquiryItemId=" + this.getInquiryItemId() + ", iqrPlanItemId=" + this.getIqrPlanItemId() + ", goodsClassId=" + this.getGoodsClassId() + ", goodsType=" + this.getGoodsType() + ", goodsName=" + this.getGoodsName() + ", goodsCode=" + this.getGoodsCode() + ", extraGoodsCode=" + this.getExtraGoodsCode() + ", materialId=" + this.getMaterialId() + ", materialName=" + this.getMaterialName() + ", materialClassId=" + this.getMaterialClassId() + ", brand=" + this.getBrand() + ", manufacturer=" + this.getManufacturer() + ", unitName=" + this.getUnitName() + ", quotePrice=" + this.getQuotePrice() + ", purchaseNum=" + this.getPurchaseNum() + ", quoteAmount=" + this.getQuoteAmount() + ", deliveryDatePromise=" + this.getDeliveryDatePromise() + ", reviewResult=" + this.getReviewResult() + ", amountDeal=" + this.getAmountDeal() + ", limitQuotePrice=" + this.getLimitQuotePrice() + ", limitQuoteAmount=" + this.getLimitQuoteAmount() + ", validationResults=" + this.getValidationResults() + ", budgetPrice=" + this.getBudgetPrice() + ", budgetAmount=" + this.getBudgetAmount() + ", purchaseAccount=" + this.getPurchaseAccount() + ", purchaseAccountName=" + this.getPurchaseAccountName() + ", reviewPrice=" + this.getReviewPrice() + ", inquiryPkgId=" + this.getInquiryPkgId() + ", docStatus=" + this.getDocStatus() + ", nodeStatus=" + this.getNodeStatus() + ", validStatus=" + this.getValidStatus() + ", goodsTypeName=" + this.getGoodsTypeName() + ", materialClassName=" + this.getMaterialClassName() + ", supplierShopId=" + this.getSupplierShopId() + ", supplierId=" + this.getSupplierId() + ", commodityId=" + this.getCommodityId() + ", skuSalePrice=" + this.getSkuSalePrice() + ", skuSource=" + this.getSkuSource() + ", agreementId=" + this.getAgreementId() + ", catalogId=" + this.getCatalogId() + ", catalogName=" + this.getCatalogName() + ", model=" + this.getModel() + ", spec=" + this.getSpec() + ", figure=" + this.getFigure() + ", brandName=" + this.getBrandName() + ")";
    }
}
