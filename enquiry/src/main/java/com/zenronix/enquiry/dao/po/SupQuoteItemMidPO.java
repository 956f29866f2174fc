/*
 * Plain data holder for one supplier quote line, carrying links to the quote, pack, plan and
 * execute records alongside product details, delivery promises and money figures. Getters and
 * setters are hand-written, with no other logic. Most String setters trim whitespace and keep null
 * as null, but demandOrgId, demandOrgName and productModelAndOther are stored as passed. The
 * quoteItemIdList field lets one object carry several quote item ids beside the single
 * quoteItemId.
 */
package com.zenronix.enquiry.dao.po;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * No equals, hashCode or toString are declared, so instances compare by identity.
 */
public class SupQuoteItemMidPO {
    private Long quoteItemMidId;

    /**
     * Text key kept as a trimmed String; the class does nothing else with it.
     */
    private String redisNo;

    private Long quoteId;

    private Long executeId;

    private Long quoteItemId;

    private Long planId;

    private Long quotePackId;

    private Long packId;

    private Long executeItemId;

    private Long planDetailId;

    private String brand;

    private String manufacturer;

    /**
     * 产品型号及其它
     */
    private String productModelAndOther;

    private String productCode;

    private String outsideProductCode;

    private String agreementItemCode;

    private String upcCode;

    /**
     * Day count kept separately from promiseDeliveryTime; the class does not derive one from the
     * other, so setting one leaves the other unchanged.
     */
    private Integer promiseDeliveryDays;

    /**
     * 报价轮次
     */
    private Integer quoteRound;

    private Date promiseDeliveryTime;

    private BigDecimal sl;

    private BigDecimal quoteNumbers;

    private BigDecimal quotePrice;

    /**
     * Stored as given; the class does not compute it from quotePrice times quoteNumbers, so with
     * price 2.50 and 4 units it holds whatever was set, not necessarily 10.00.
     */
    private BigDecimal quoteMoney;

    /**
     * Held as trimmed text next to the plain quoteMoney; neither setter updates the other.
     */
    private String quoteMoneyCipherText;

    private Byte deleteFlag;
    
    /**
     * The setter keeps the passed list object itself, so later changes to that list are visible
     * through this field.
     */
    private List<Long> quoteItemIdList;
    
    /* 供应商是否偏离协议内容*/
    private String quoteIsDeviate;
    
    /* 供应商构成偏离描述*/
    private String quoteDeviateDescribe;
    
    /* 是否有效报价*/
    private String quoteIsEffective;
    
    /**
     * 需求单位id
     */
    private String demandOrgId;
    /**
     * 需求单位名称
     */
    private String demandOrgName;
    
    /**
     * The demand org getters and setters store values untrimmed, unlike the quote flag setters
     * below.
     */
    public String getDemandOrgId() {
		return demandOrgId;
	}

	public void setDemandOrgId(String demandOrgId) {
		this.demandOrgId = demandOrgId;
	}

	public String getDemandOrgName() {
		return demandOrgName;
	}

	public void setDemandOrgName(String demandOrgName) {
		this.demandOrgName = demandOrgName;
	}

	public String getQuoteIsEffective() {
		return quoteIsEffective;
	}

	public void setQuoteIsEffective(String quoteIsEffective) {
		// Trims before storing, so " a " becomes "a"; null stays null.
		this.quoteIsEffective = quoteIsEffective == null ? null : quoteIsEffective.trim();
	}

	public String getQuoteIsDeviate() {
		return quoteIsDeviate;
	}

	public void setQuoteIsDeviate(String quoteIsDeviate) {
		this.quoteIsDeviate = quoteIsDeviate == null ? null : quoteIsDeviate.trim();
	}

	public String getQuoteDeviateDescribe() {
		return quoteDeviateDescribe;
	}

	public void setQuoteDeviateDescribe(String quoteDeviateDescribe) {
		// The description is trimmed as well, so leading and trailing spaces are dropped while
		// inner spaces stay.
		this.quoteDeviateDescribe = quoteDeviateDescribe == null ? null : quoteDeviateDescribe.trim();
	}

    public List<Long> getQuoteItemIdList() {
        return quoteItemIdList;
    }

    public void setQuoteItemIdList(List<Long> quoteItemIdList) {
        this.quoteItemIdList = quoteItemIdList;
    }

    public Long getQuoteItemMidId() {
        return quoteItemMidId;
    }

    public void setQuoteItemMidId(Long quoteItemMidId) {
        this.quoteItemMidId = quoteItemMidId;
    }

    public String getRedisNo() {
        return redisNo;
    }

    public void setRedisNo(String redisNo) {
        // Trims the key, so " k1 " is stored as "k1"; null stays null.
        this.redisNo = redisNo == null ? null : redisNo.trim();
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

    public Long getQuoteItemId() {
        return quoteItemId;
    }

    public void setQuoteItemId(Long quoteItemId) {
        this.quoteItemId = quoteItemId;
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
        // Brand and manufacturer are trimmed, so values that differ only by outer spaces are
        // stored the same.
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
        // Trimmed like the other code fields; an all-space value becomes an empty string, not
        // null.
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
        // The Date is kept by reference, so later changes to the passed Date show through this
        // field.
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
        this.quoteMoneyCipherText = quoteMoneyCipherText == null ? null : quoteMoneyCipherText.trim();
    }

    public Byte getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(Byte deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

	public Integer getQuoteRound() {
		return quoteRound;
	}

	public void setQuoteRound(Integer quoteRound) {
		// Stored unchanged; no check ties it to any round count.
		this.quoteRound = quoteRound;
	}

	public String getProductModelAndOther() {
		return productModelAndOther;
	}

	public void setProductModelAndOther(String productModelAndOther) {
		// Stored without trimming, unlike productCode and the other code fields.
		this.productModelAndOther = productModelAndOther;
	}
	
}
