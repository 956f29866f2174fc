/*
 * Holds one supplier's quote line as a plain mutable bean: the IDs linking it to its quote, pack,
 * plan and execution item, the product details and prices the supplier gave, and the status,
 * deviation and validity flags. Next to the single-valued fields it carries ID lists and
 * expected-price bounds that describe a whole pack rather than one line. Each method reads or
 * writes only its own field, so the bean keeps no rules between fields and callers may fill it in
 * any order. Most String setters trim their argument, while supplierName, wlmc and
 * productModelAndOther are stored as given.
 */
package com.zenronix.enquiry.dao.po;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class SupQuoteItemPO {
    /**
     * IDs are boxed Long, so each stays null until a setter assigns it, and an unset ID can be
     * told apart from zero.
     */
    private Long quoteItemId;//ID
    private Long quoteId;//报价ID
    private Long executeId;//方案执行ID
    private Long planId;//方案ID
    private Long quotePackId;//分包报价ID
    private Long packId;//包件ID
    private Long executeItemId;//执行物料ID
    private Long planDetailId;//方案顺序ID
    private String brand;//品牌-接口参数
    private String manufacturer;//生产厂商-接口参数
    private String productCode;//编码-接口参数
    private String outsideProductCode;//外部编号-接口参数
    private String agreementItemCode;//协议项目编号-接口参数
    private String upcCode;//UPC码-接口参数
    /**
     * A day count and a fixed date are both kept, and nothing here requires exactly one of them,
     * so readers must handle either or both being null.
     */
    private Integer promiseDeliveryDays;//承诺货期（天）
    private Date promiseDeliveryTime;//承诺货期（固定货期-具体日期）-接口参数
    private BigDecimal sl;//税率-接口参数
    private BigDecimal quoteNumbers;//报价数量-接口参数
    private BigDecimal quotePrice;//供应商报价-接口参数
    /**
     * No setter recomputes this from quoteNumbers and quotePrice; for example, 10 units at 2.50
     * give 25.00 here only if a caller sets that value.
     */
    private BigDecimal quoteMoney;//报价总金额(不可逆)
    private String quoteMoneyCipherText;//报价总金额密文
    /**
     * Byte rather than boolean, so null means unset and any byte value can be stored.
     */
    private Byte deleteFlag;//0未删除，1已删除
    private Integer quoteStatus;//报价轮次状态： 2 待确认 、3报价完成 、8 暂不报价 、11合同谈判 、12 签约
    private String wlmc;//物料名称
    /**
     * Held by reference: the setter stores the caller's list and the getter returns that same
     * list, so changes made through either side are seen by the other.
     */
    private List<Long> executeItemIdList;//执行物料IDS
    private Long supplierId;//供应商ID
    private String supplierName;//供应商名称
    private Integer quoteRound;//多轮报价轮数
    private Date quoteTime;//报价时间
    /**
     * The ratio and the start and end bounds are independent fields; the bean neither orders the
     * bounds nor checks them against each other.
     */
    private BigDecimal exceptRatio;//该包件的最低经验均价，与其他报价偏差百分比
    private BigDecimal exceptPriceStart;//该包件的最低报价(期望开始值)
    private BigDecimal exceptPriceEnd;//该包件的最低报价(期望结束值)
    /**
     * Every new instance starts at 99999 until setLimitNum replaces it.
     */
    private Long limitNum = 99999L;//该包件的数量(条数限制)，默认值
    /**
     * Kept as a String, so the Y/N values are compared as text after the setter trims them.
     */
    private String quoteIsDeviate;//报价是否偏离：Y偏离，N未偏离
    private String quoteDeviateDescribe;//报价偏离原因描述
    private String quoteDeviateConfirmDescribe;//报价偏离确认描述(用户确认后产生)
    private String quoteIsEffective;//是否有效报价：Y有效，N无效
    private BigDecimal quotePriceGapRatio;//报价差别百分比
    private Integer sortFlag;//排序标识
    /**
     * This list and quoteItemIdList are stored and returned by reference, like the other list
     * fields.
     */
    private List<Long> filterQuoteItemIdList;//被筛选掉的供应商
    private List<Long> quoteItemIdList;//供应商报价IDS

    public List<Long> getFilterQuoteItemIdList() {
        return filterQuoteItemIdList;
    }

    public void setFilterQuoteItemIdList(List<Long> filterQuoteItemIdList) {
        this.filterQuoteItemIdList = filterQuoteItemIdList;
    }

    public Integer getSortFlag() {
        return sortFlag;
    }

    public void setSortFlag(Integer sortFlag) {
        this.sortFlag = sortFlag;
    }

    public BigDecimal getQuotePriceGapRatio() {
        return quotePriceGapRatio;
    }

    public void setQuotePriceGapRatio(BigDecimal quotePriceGapRatio) {
        this.quotePriceGapRatio = quotePriceGapRatio;
    }

    public String getQuoteIsEffective() {
        return quoteIsEffective;
    }

    public void setQuoteIsEffective(String quoteIsEffective) {
        // Trimming means a padded " Y " is stored as "Y"; null stays null, and a blank string
        // becomes empty rather than null.
        this.quoteIsEffective = quoteIsEffective == null ? null : quoteIsEffective.trim();
    }

    public String getQuoteIsDeviate() {
        return quoteIsDeviate;
    }

    public void setQuoteIsDeviate(String quoteIsDeviate) {
        // Trimmed like the other flag, so " N " is stored as "N" and later comparisons against the
        // bare letter match.
        this.quoteIsDeviate = quoteIsDeviate == null ? null : quoteIsDeviate.trim();
    }

    public String getQuoteDeviateDescribe() {
        return quoteDeviateDescribe;
    }

    public void setQuoteDeviateDescribe(String quoteDeviateDescribe) {
        // Surrounding whitespace is dropped before storing, but blank input becomes an empty
        // string, not null.
        this.quoteDeviateDescribe = quoteDeviateDescribe == null ? null : quoteDeviateDescribe.trim();
    }

    public String getQuoteDeviateConfirmDescribe() {
        return quoteDeviateConfirmDescribe;
    }

    public void setQuoteDeviateConfirmDescribe(String quoteDeviateConfirmDescribe) {
        // Trimmed in the same way as the deviation description, with null passed through
        // unchanged.
        this.quoteDeviateConfirmDescribe = quoteDeviateConfirmDescribe == null ? null : quoteDeviateConfirmDescribe.trim();
    }

    public Long getLimitNum() {
        return limitNum;
    }

    /**
     * Accepts null, which replaces the 99999 default and leaves the field empty.
     */
    public void setLimitNum(Long limitNum) {
        this.limitNum = limitNum;
    }

    public Date getQuoteTime() {
        return quoteTime;
    }

    public void setQuoteTime(Date quoteTime) {
        this.quoteTime = quoteTime;
    }

    public BigDecimal getExceptRatio() {
        return exceptRatio;
    }

    public void setExceptRatio(BigDecimal exceptRatio) {
        this.exceptRatio = exceptRatio;
    }

    public BigDecimal getExceptPriceStart() {
        return exceptPriceStart;
    }

    public void setExceptPriceStart(BigDecimal exceptPriceStart) {
        this.exceptPriceStart = exceptPriceStart;
    }

    public BigDecimal getExceptPriceEnd() {
        return exceptPriceEnd;
    }

    public void setExceptPriceEnd(BigDecimal exceptPriceEnd) {
        this.exceptPriceEnd = exceptPriceEnd;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    /**
     * Unlike the code and flag fields, the name is stored without trimming, so leading or trailing
     * spaces are kept.
     */
    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public List<Long> getExecuteItemIdList() {
        return executeItemIdList;
    }

    public void setExecuteItemIdList(List<Long> executeItemIdList) {
        this.executeItemIdList = executeItemIdList;
    }

    public Integer getQuoteStatus() {
        return quoteStatus;
    }

    public void setQuoteStatus(Integer quoteStatus) {
        this.quoteStatus = quoteStatus;
    }

    public Long getQuoteItemId() {
        return quoteItemId;
    }

    public void setQuoteItemId(Long quoteItemId) {
        this.quoteItemId = quoteItemId;
    }

    public Long getQuoteId() {
        return quoteId;
    }

    public void setQuoteId(Long quoteId) {
        this.quoteId = quoteId;
    }

    public Long getExecuteId() {
        return executeId;
    }

    public void setExecuteId(Long executeId) {
        this.executeId = executeId;
    }

    public Long getPlanId() {
        return planId;
    }

    public void setPlanId(Long planId) {
        this.planId = planId;
    }

    public Long getQuotePackId() {
        return quotePackId;
    }

    public void setQuotePackId(Long quotePackId) {
        this.quotePackId = quotePackId;
    }

    public Long getPackId() {
        return packId;
    }

    public void setPackId(Long packId) {
        this.packId = packId;
    }

    public Long getExecuteItemId() {
        return executeItemId;
    }

    public void setExecuteItemId(Long executeItemId) {
        this.executeItemId = executeItemId;
    }

    public Long getPlanDetailId() {
        return planDetailId;
    }

    public void setPlanDetailId(Long planDetailId) {
        this.planDetailId = planDetailId;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        // Null passes through, and any other value loses leading and trailing whitespace, so "
        // ACME " is stored as "ACME".
        this.brand = brand == null ? null : brand.trim();
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer == null ? null : manufacturer.trim();
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        // The codes below are trimmed the same way, so a value with stray spaces matches the same
        // code without them.
        this.productCode = productCode == null ? null : productCode.trim();
    }

    public String getOutsideProductCode() {
        return outsideProductCode;
    }

    public void setOutsideProductCode(String outsideProductCode) {
        this.outsideProductCode = outsideProductCode == null ? null : outsideProductCode.trim();
    }

    public String getAgreementItemCode() {
        return agreementItemCode;
    }

    public void setAgreementItemCode(String agreementItemCode) {
        this.agreementItemCode = agreementItemCode == null ? null : agreementItemCode.trim();
    }

    public String getUpcCode() {
        return upcCode;
    }

    public void setUpcCode(String upcCode) {
        this.upcCode = upcCode == null ? null : upcCode.trim();
    }

    public Integer getPromiseDeliveryDays() {
        return promiseDeliveryDays;
    }

    public void setPromiseDeliveryDays(Integer promiseDeliveryDays) {
        this.promiseDeliveryDays = promiseDeliveryDays;
    }

    public Date getPromiseDeliveryTime() {
        return promiseDeliveryTime;
    }

    public void setPromiseDeliveryTime(Date promiseDeliveryTime) {
        this.promiseDeliveryTime = promiseDeliveryTime;
    }

    public BigDecimal getSl() {
        return sl;
    }

    public void setSl(BigDecimal sl) {
        this.sl = sl;
    }

    public BigDecimal getQuoteNumbers() {
        return quoteNumbers;
    }

    public void setQuoteNumbers(BigDecimal quoteNumbers) {
        this.quoteNumbers = quoteNumbers;
    }

    public BigDecimal getQuotePrice() {
        return quotePrice;
    }

    public void setQuotePrice(BigDecimal quotePrice) {
        this.quotePrice = quotePrice;
    }

    public BigDecimal getQuoteMoney() {
        return quoteMoney;
    }

    public void setQuoteMoney(BigDecimal quoteMoney) {
        this.quoteMoney = quoteMoney;
    }

    public String getQuoteMoneyCipherText() {
        return quoteMoneyCipherText;
    }

    public void setQuoteMoneyCipherText(String quoteMoneyCipherText) {
        // The cipher text is trimmed like the plain strings, so any leading or trailing whitespace
        // in it is dropped before storing.
        this.quoteMoneyCipherText = quoteMoneyCipherText == null ? null : quoteMoneyCipherText.trim();
    }

    public Byte getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(Byte deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public List<Long> getQuoteItemIdList() {
        return quoteItemIdList;
    }

    public void setQuoteItemIdList(List<Long> quoteItemIdList) {
        this.quoteItemIdList = quoteItemIdList;
    }

    /**
     * Stored exactly as passed, without the trimming the code fields get.
     */
    public void setWlmc(String wlmc) {
        this.wlmc = wlmc;
    }

    public String getWlmc() {
        return wlmc;
    }

    public Integer getQuoteRound() {
        return quoteRound;
    }

    public void setQuoteRound(Integer quoteRound) {
        this.quoteRound = quoteRound;
    }

    public String getProductModelAndOther() {
        return productModelAndOther;
    }

    public void setProductModelAndOther(String productModelAndOther) {
        // No trimming here, unlike most String setters of this bean.
        this.productModelAndOther = productModelAndOther;
    }

    /**
     * Declared after its accessors, which Java allows; it starts null like the other fields
     * without an initializer.
     */
    private String productModelAndOther;//接口参数
}
