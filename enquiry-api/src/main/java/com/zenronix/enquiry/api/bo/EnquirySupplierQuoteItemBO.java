/*
 * Carries one supplier's quote for one line item of the award-notice detail query result: item
 * identifiers, quoted quantity, price and amounts, requested and promised delivery, exception and
 * deviation markers, and a sort key. Every field is written and read only through plain accessors,
 * with no checks and no derived values. For example, this class never computes quoteMoney from
 * quotePrice and quoteNumbers, so callers must set each one. equals, hashCode and toString all
 * read the nineteen fields through the getters in declaration order, and canEqual lets a subclass
 * refuse equality in both directions. Because the class is Serializable, instances can cross
 * service boundaries unchanged.
 */
package com.zenronix.enquiry.api.bo;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 中标通知明细查询之供应商报价结果实体BO
 *
 */
public class EnquirySupplierQuoteItemBO implements Serializable {

    /**
     * Fixed serialization version. If it changes, streams written with the old value fail to
     * deserialize with InvalidClassException, so change it only when the serialized form really
     * becomes incompatible.
     */
    private static final long serialVersionUID = 2022071157282204704L;

    /**
     * 物料名称：非主要字段
     */
    private String wlmc;

    /**
     * 物料编号：非主要字段
     */
    private String wlbh;

    /**
     * 品牌型号：非主要字段
     */
    private String wlbhStr;

    /**
     * 计划明细编号：非主要字段
     */
    private String jhmxbh;

    /**
     * 报价数量
     */
    private BigDecimal quoteNumbers;

    /**
     * 要求到货日期
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    private Date yqdhrq;

    /**
     * 承诺到货时间
     */
    private Date promiseDeliveryTime;

    /**
     * 承诺到货天数
     */
    private Integer promiseDeliveryDays;

    /**
     * 报价
     */
    private BigDecimal quotePrice;

    /**
     * 预算金额[元]：年框预算金额、自采预算金额
     */
    private BigDecimal budgetMoney;

    /**
     * 报价金额[元]
     */
    private BigDecimal quoteMoney;

    /**
     * 备注
     */
    private String bz;

    /**
     * 例外标识：0-无例外，1-有例外
     */
    private Integer exceptFlag;

    /**
     * 例外率：非主要字段
     */
    private BigDecimal exceptRatio;

    /**
     * 定标最低价：0-否，1是
     */
    private Integer itemNoLowestFlag;

    /**
     * quoteIsDeviate：是否报价有偏离[是/否]
     */
    private String quoteIsDeviate;

    /**
     * quoteDeviateDescribe：报价偏离描述
     */
    private String quoteDeviateDescribe;

    /**
     * quotePriceGapRatio：报价与市场价格差异率
     */
    private BigDecimal quotePriceGapRatio;

    /**
     * 排序标识：非主要字段
     */
    private Integer sortFlag;

    /**
     * The getters are what equals, hashCode and toString read, so a subclass that overrides a
     * getter also changes equality, hashing and printing.
     */
    public String getWlmc() {
        return wlmc;
    }

    public String getWlbh() {
        return wlbh;
    }

    public String getWlbhStr() {
        return wlbhStr;
    }

    public String getJhmxbh() {
        return jhmxbh;
    }

    /**
     * Returned exactly as stored, scale included, so a quantity of 5 and one of 5.00 read back
     * differently and compare unequal in equals below.
     */
    public BigDecimal getQuoteNumbers() {
        return quoteNumbers;
    }

    /**
     * Returns the stored Date reference itself, and Date is mutable, so a caller that changes the
     * returned object also changes this instance and its hashCode.
     */
    public Date getYqdhrq() {
        return yqdhrq;
    }

    /**
     * Unlike yqdhrq, this date has no JsonFormat, so JSON output uses the mapper's default Date
     * form and keeps the time of day.
     */
    public Date getPromiseDeliveryTime() {
        return promiseDeliveryTime;
    }

    /**
     * Integer rather than int, so an unset value reads back as null, and callers doing arithmetic
     * on it must handle null first.
     */
    public Integer getPromiseDeliveryDays() {
        return promiseDeliveryDays;
    }

    public BigDecimal getQuotePrice() {
        return quotePrice;
    }

    public BigDecimal getBudgetMoney() {
        return budgetMoney;
    }

    /**
     * Holds whatever was set, independent of quotePrice and quoteNumbers. A price of 2.50 and a
     * quantity of 4 do not yield 10.00 here unless a caller sets that value.
     */
    public BigDecimal getQuoteMoney() {
        return quoteMoney;
    }

    public String getBz() {
        return bz;
    }

    /**
     * Integer, so besides the documented 0 and 1 it can hold null, which equals treats as matching
     * only another null.
     */
    public Integer getExceptFlag() {
        return exceptFlag;
    }

    public BigDecimal getExceptRatio() {
        return exceptRatio;
    }

    public Integer getItemNoLowestFlag() {
        return itemNoLowestFlag;
    }

    public String getQuoteIsDeviate() {
        return quoteIsDeviate;
    }

    public String getQuoteDeviateDescribe() {
        return quoteDeviateDescribe;
    }

    public BigDecimal getQuotePriceGapRatio() {
        return quotePriceGapRatio;
    }

    public Integer getSortFlag() {
        return sortFlag;
    }

    /**
     * Setters store the argument with no null or range check. A Date passed in stays shared with
     * the caller, so later changes the caller makes to it show up here.
     */
    public void setWlmc(final String wlmc) {
        this.wlmc = wlmc;
    }

    public void setWlbh(final String wlbh) {
        this.wlbh = wlbh;
    }

    public void setWlbhStr(final String wlbhStr) {
        this.wlbhStr = wlbhStr;
    }

    public void setJhmxbh(final String jhmxbh) {
        this.jhmxbh = jhmxbh;
    }

    public void setQuoteNumbers(final BigDecimal quoteNumbers) {
        this.quoteNumbers = quoteNumbers;
    }

    /**
     * 要求到货日期
     *
     * @param yqdhrq
     */
    public void setYqdhrq(final Date yqdhrq) {
        // The full instant is kept in memory, and only JSON output through the JsonFormat pattern
        // cuts it to the day. Two objects on the same day with different times therefore stay
        // unequal.
        this.yqdhrq = yqdhrq;
    }

    /**
     * 承诺到货时间
     *
     * @param promiseDeliveryTime
     */
    public void setPromiseDeliveryTime(final Date promiseDeliveryTime) {
        this.promiseDeliveryTime = promiseDeliveryTime;
    }

    /**
     * 承诺到货天数
     *
     * @param promiseDeliveryDays
     */
    public void setPromiseDeliveryDays(final Integer promiseDeliveryDays) {
        this.promiseDeliveryDays = promiseDeliveryDays;
    }

    public void setQuotePrice(final BigDecimal quotePrice) {
        this.quotePrice = quotePrice;
    }

    /**
     * 预算金额[元]：年框预算金额、自采预算金额
     *
     * @param budgetMoney
     */
    public void setBudgetMoney(final BigDecimal budgetMoney) {
        this.budgetMoney = budgetMoney;
    }

    /**
     * 报价金额[元]
     *
     * @param quoteMoney
     */
    public void setQuoteMoney(final BigDecimal quoteMoney) {
        this.quoteMoney = quoteMoney;
    }

    public void setBz(final String bz) {
        this.bz = bz;
    }

    public void setExceptFlag(final Integer exceptFlag) {
        this.exceptFlag = exceptFlag;
    }

    public void setExceptRatio(final BigDecimal exceptRatio) {
        this.exceptRatio = exceptRatio;
    }

    /**
     * 定标最低价：0-否，1是
     *
     * @param itemNoLowestFlag
     */
    public void setItemNoLowestFlag(final Integer itemNoLowestFlag) {
        this.itemNoLowestFlag = itemNoLowestFlag;
    }

    /**
     * quoteIsDeviate：是否报价有偏离[是/否]
     *
     * @param quoteIsDeviate
     */
    public void setQuoteIsDeviate(final String quoteIsDeviate) {
        this.quoteIsDeviate = quoteIsDeviate;
    }

    /**
     * quoteDeviateDescribe：报价偏离描述
     *
     * @param quoteDeviateDescribe
     */
    public void setQuoteDeviateDescribe(final String quoteDeviateDescribe) {
        this.quoteDeviateDescribe = quoteDeviateDescribe;
    }

    /**
     * quotePriceGapRatio：报价与市场价格差异率
     *
     * @param quotePriceGapRatio
     */
    public void setQuotePriceGapRatio(final BigDecimal quotePriceGapRatio) {
        this.quotePriceGapRatio = quotePriceGapRatio;
    }

    public void setSortFlag(final Integer sortFlag) {
        this.sortFlag = sortFlag;
    }

    /**
     * Returns true only when o is this type, or a subclass whose canEqual accepts this object, and
     * all nineteen fields match. Each field is compared null-safely: both null counts as a match,
     * and one null as a mismatch.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof EnquirySupplierQuoteItemBO)) return false;
        final EnquirySupplierQuoteItemBO other = (EnquirySupplierQuoteItemBO) o;
        // Asking the other object's canEqual keeps equals symmetric. If a subclass overrides
        // canEqual to accept only its own type, base.equals(sub) and sub.equals(base) both return
        // false.
        if (!other.canEqual(this)) return false;
        final Object this$wlmc = this.getWlmc();
        final Object other$wlmc = other.getWlmc();
        if (this$wlmc == null ? other$wlmc != null : !this$wlmc.equals(other$wlmc)) return false;
        final Object this$wlbh = this.getWlbh();
        final Object other$wlbh = other.getWlbh();
        if (this$wlbh == null ? other$wlbh != null : !this$wlbh.equals(other$wlbh)) return false;
        final Object this$wlbhStr = this.getWlbhStr();
        final Object other$wlbhStr = other.getWlbhStr();
        if (this$wlbhStr == null ? other$wlbhStr != null : !this$wlbhStr.equals(other$wlbhStr)) return false;
        final Object this$jhmxbh = this.getJhmxbh();
        final Object other$jhmxbh = other.getJhmxbh();
        if (this$jhmxbh == null ? other$jhmxbh != null : !this$jhmxbh.equals(other$jhmxbh)) return false;
        final Object this$quoteNumbers = this.getQuoteNumbers();
        final Object other$quoteNumbers = other.getQuoteNumbers();
        // BigDecimal.equals compares scale as well as value, so 1.0 and 1.00 make the objects
        // unequal. The same holds for quotePrice, budgetMoney, quoteMoney, exceptRatio and
        // quotePriceGapRatio below.
        if (this$quoteNumbers == null ? other$quoteNumbers != null : !this$quoteNumbers.equals(other$quoteNumbers))
            return false;
        final Object this$yqdhrq = this.getYqdhrq();
        final Object other$yqdhrq = other.getYqdhrq();
        // Date.equals compares the exact millisecond instant, so requested dates on the same day
        // but at different times do not match.
        if (this$yqdhrq == null ? other$yqdhrq != null : !this$yqdhrq.equals(other$yqdhrq)) return false;
        final Object this$promiseDeliveryTime = this.getPromiseDeliveryTime();
        final Object other$promiseDeliveryTime = other.getPromiseDeliveryTime();
        if (this$promiseDeliveryTime == null ? other$promiseDeliveryTime != null : !this$promiseDeliveryTime.equals(other$promiseDeliveryTime))
            return false;
        final Object this$promiseDeliveryDays = this.getPromiseDeliveryDays();
        final Object other$promiseDeliveryDays = other.getPromiseDeliveryDays();
        if (this$promiseDeliveryDays == null ? other$promiseDeliveryDays != null : !this$promiseDeliveryDays.equals(other$promiseDeliveryDays))
            return false;
        final Object this$quotePrice = this.getQuotePrice();
        final Object other$quotePrice = other.getQuotePrice();
        if (this$quotePrice == null ? other$quotePrice != null : !this$quotePrice.equals(other$quotePrice))
            return false;
        final Object this$budgetMoney = this.getBudgetMoney();
        final Object other$budgetMoney = other.getBudgetMoney();
        if (this$budgetMoney == null ? other$budgetMoney != null : !this$budgetMoney.equals(other$budgetMoney))
            return false;
        final Object this$quoteMoney = this.getQuoteMoney();
        final Object other$quoteMoney = other.getQuoteMoney();
        if (this$quoteMoney == null ? other$quoteMoney != null : !this$quoteMoney.equals(other$quoteMoney))
            return false;
        final Object this$bz = this.getBz();
        final Object other$bz = other.getBz();
        if (this$bz == null ? other$bz != null : !this$bz.equals(other$bz)) return false;
        final Object this$exceptFlag = this.getExceptFlag();
        final Object other$exceptFlag = other.getExceptFlag();
        if (this$exceptFlag == null ? other$exceptFlag != null : !this$exceptFlag.equals(other$exceptFlag))
            return false;
        final Object this$exceptRatio = this.getExceptRatio();
        final Object other$exceptRatio = other.getExceptRatio();
        if (this$exceptRatio == null ? other$exceptRatio != null : !this$exceptRatio.equals(other$exceptRatio))
            return false;
        final Object this$itemNoLowestFlag = this.getItemNoLowestFlag();
        final Object other$itemNoLowestFlag = other.getItemNoLowestFlag();
        if (this$itemNoLowestFlag == null ? other$itemNoLowestFlag != null : !this$itemNoLowestFlag.equals(other$itemNoLowestFlag))
            return false;
        final Object this$quoteIsDeviate = this.getQuoteIsDeviate();
        final Object other$quoteIsDeviate = other.getQuoteIsDeviate();
        if (this$quoteIsDeviate == null ? other$quoteIsDeviate != null : !this$quoteIsDeviate.equals(other$quoteIsDeviate))
            return false;
        final Object this$quoteDeviateDescribe = this.getQuoteDeviateDescribe();
        final Object other$quoteDeviateDescribe = other.getQuoteDeviateDescribe();
        if (this$quoteDeviateDescribe == null ? other$quoteDeviateDescribe != null : !this$quoteDeviateDescribe.equals(other$quoteDeviateDescribe))
            return false;
        final Object this$quotePriceGapRatio = this.getQuotePriceGapRatio();
        final Object other$quotePriceGapRatio = other.getQuotePriceGapRatio();
        if (this$quotePriceGapRatio == null ? other$quotePriceGapRatio != null : !this$quotePriceGapRatio.equals(other$quotePriceGapRatio))
            return false;
        final Object this$sortFlag = this.getSortFlag();
        final Object other$sortFlag = other.getSortFlag();
        if (this$sortFlag == null ? other$sortFlag != null : !this$sortFlag.equals(other$sortFlag)) return false;
        // Reached only after all nineteen field comparisons have passed, so any single differing
        // field makes the result false.
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof EnquirySupplierQuoteItemBO;
    }

    /**
     * Folds each field's hash in the same order as equals, as result = result * 59 + h, and uses
     * 43 when a field is null. For example, with wlmc null the first step gives 1 * 59 + 43 = 102.
     * int overflow wraps silently, which is allowed for a hash. Because BigDecimal.hashCode also
     * depends on scale, objects that equals accepts get equal hashes.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $wlmc = this.getWlmc();
        result = result * PRIME + ($wlmc == null ? 43 : $wlmc.hashCode());
        final Object $wlbh = this.getWlbh();
        result = result * PRIME + ($wlbh == null ? 43 : $wlbh.hashCode());
        final Object $wlbhStr = this.getWlbhStr();
        result = result * PRIME + ($wlbhStr == null ? 43 : $wlbhStr.hashCode());
        final Object $jhmxbh = this.getJhmxbh();
        result = result * PRIME + ($jhmxbh == null ? 43 : $jhmxbh.hashCode());
        final Object $quoteNumbers = this.getQuoteNumbers();
        result = result * PRIME + ($quoteNumbers == null ? 43 : $quoteNumbers.hashCode());
        final Object $yqdhrq = this.getYqdhrq();
        result = result * PRIME + ($yqdhrq == null ? 43 : $yqdhrq.hashCode());
        final Object $promiseDeliveryTime = this.getPromiseDeliveryTime();
        result = result * PRIME + ($promiseDeliveryTime == null ? 43 : $promiseDeliveryTime.hashCode());
        final Object $promiseDeliveryDays = this.getPromiseDeliveryDays();
        result = result * PRIME + ($promiseDeliveryDays == null ? 43 : $promiseDeliveryDays.hashCode());
        final Object $quotePrice = this.getQuotePrice();
        result = result * PRIME + ($quotePrice == null ? 43 : $quotePrice.hashCode());
        final Object $budgetMoney = this.getBudgetMoney();
        result = result * PRIME + ($budgetMoney == null ? 43 : $budgetMoney.hashCode());
        final Object $quoteMoney = this.getQuoteMoney();
        result = result * PRIME + ($quoteMoney == null ? 43 : $quoteMoney.hashCode());
        final Object $bz = this.getBz();
        result = result * PRIME + ($bz == null ? 43 : $bz.hashCode());
        final Object $exceptFlag = this.getExceptFlag();
        result = result * PRIME + ($exceptFlag == null ? 43 : $exceptFlag.hashCode());
        final Object $exceptRatio = this.getExceptRatio();
        result = result * PRIME + ($exceptRatio == null ? 43 : $exceptRatio.hashCode());
        final Object $itemNoLowestFlag = this.getItemNoLowestFlag();
        result = result * PRIME + ($itemNoLowestFlag == null ? 43 : $itemNoLowestFlag.hashCode());
        final Object $quoteIsDeviate = this.getQuoteIsDeviate();
        result = result * PRIME + ($quoteIsDeviate == null ? 43 : $quoteIsDeviate.hashCode());
        final Object $quoteDeviateDescribe = this.getQuoteDeviateDescribe();
        result = result * PRIME + ($quoteDeviateDescribe == null ? 43 : $quoteDeviateDescribe.hashCode());
        final Object $quotePriceGapRatio = this.getQuotePriceGapRatio();
        result = result * PRIME + ($quotePriceGapRatio == null ? 43 : $quotePriceGapRatio.hashCode());
        final Object $sortFlag = this.getSortFlag();
        result = result * PRIME + ($sortFlag == null ? 43 : $sortFlag.hashCode());
        // The value changes whenever a setter changes any field, so an instance stored as a
        // HashMap key or in a HashSet must not be modified while it is there, or lookups miss it.
        return result;
    }

    @Override
    public String toString() {
        // String concatenation prints null for unset fields, prints Dates through Date.toString in
        // the JVM default time zone, and prints BigDecimal through its toString, which can use
        // exponent form such as 1E+3.
        return "EnquirySupplierQuoteItemBO(wlmc=" + this.getWlmc() + ", wlbh=" + this.getWlbh() + ", wlbhStr=" + this.getWlbhStr() + ", jhmxbh=" + this.getJhmxbh() + ", quoteNumbers=" + this.getQuoteNumbers() + ", yqdhrq=" + this.getYqdhrq() + ", promiseDeliveryTime=" + this.getPromiseDeliveryTime() + ", promiseDeliveryDays=" + this.getPromiseDeliveryDays() + ", quotePrice=" + this.getQuotePrice() + ", budgetMoney=" + this.getBudgetMoney() + ", quoteMoney=" + this.getQuoteMoney() + ", bz=" + this.getBz() + ", exceptFlag=" + this.getExceptFlag() + ", exceptRatio=" + this.getExceptRatio() + ", itemNoLowestFlag=" + this.getItemNoLowestFlag() + ", quoteIsDeviate=" + this.getQuoteIsDeviate() + ", quoteDeviateDescribe=" + this.getQuoteDeviateDescribe() + ", quotePriceGapRatio=" + this.getQuotePriceGapRatio() + ", sortFlag=" + this.getSortFlag() + ")";
    }
}
