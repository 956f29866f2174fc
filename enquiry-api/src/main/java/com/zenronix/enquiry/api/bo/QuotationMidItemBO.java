/*
 * Holds one row that ties a quotation line to an enquiry line, a batch and a purchase-plan detail.
 * It carries the plan, material, project and budget data next to the supplier's quoted brand,
 * manufacturer, price, delivery and deviation values. Text fields marked with ImportField carry a
 * column label, a must-fill flag and, for three of them, a regular expression. Numeric twins such
 * as quotePrice and promiseDeliveryDays sit beside their annotated text fields, and nothing in
 * this class converts one into the other. equals, hashCode and toString each read all 49 instance
 * fields through their getters, so a new field has to be added to all three by hand.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.annotation.ImportField;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 关联采购计划BO
 *
 */
public class QuotationMidItemBO implements Serializable {
    /**
     * Fixed version id for Java serialization; changing it makes streams written with the old
     * value fail to deserialize with InvalidClassException. Every other field is a Long, String,
     * BigDecimal, Byte or Integer, all serializable, so whether an instance serializes also
     * depends on the concrete List held in projectNameList.
     */
    private static final long serialVersionUID = -717571967052856541L;
    /**
     * 报价明细信息中间关联主键ID
     */
    private Long quoteItemMidId;
    /**
     * 询价明细信息主键ID
     */
    private Long executeItemId;
    /**
     * 报价明细主键ID
     */
    @ImportField(mapping = "报价明细编号", isMustFill = true, reg = "([1-9]\\d*\\.?\\d*)|(0\\.\\d*[1-9])")
    private Long quoteItemId;
    /**
     * 询价主键ID
     */
    private Long executeId;
    /**
     * 批次主键ID
     */
    private Long packId;
    /**
     * 采购计划主键ID
     */
    private Long planId;
    /**
     * 采购计划明细主键ID
     */
    private Long planDetailId;
    /**
     * 计划名称
     */
    private String jhmc;
    /**
     * 执行流水计划编号
     */
    private String zxlsjhbh;
    /**
     * 计划来源
     */
    private String planSource;
    /**
     * 计划明细编号
     */
    @ImportField(mapping = "需求明细编号", isMustFill = true)
    private String jhmxbh;
    /**
     * 物料名称
     */
    private String wlmc;
    /**
     * 物料编号
     */
    private String wlbh;
    /**
     * 物资分类
     */
    private String wxfl;
    /**
     * 物资分类编号
     */
    private String wxflbh;
    /**
     * 规格型号
     */
    private String ggxh;
    /**
     * 数量
     */
    private BigDecimal sl;
    /**
     * 预算单价
     */
    private BigDecimal budgetPrice;
    /**
     * 预算金额
     */
    private BigDecimal budgetMoney;
    /**
     * 单位
     */
    private String dw;
    /**
     * 采购项目主键ID
     */
    private Long projectId;
    /**
     * 项目名称
     */
    private String projectName;
    /**
     * 项目名称集合
     */
    private List<String> projectNameList;
    /**
     * 采购项目编号
     */
    private String projectCode;
    /**
     * 组织/机构名称
     */
    private String zzsmc;
    /**
     * 配送地址
     */
    private String distributionAddress;
    /**
     * 备注
     */
    private String bz;
    /**
     * 状态
     */
    private String executeStatus;
    /**
     * 删除标志位
     */
    private Byte deleteFlag;

    /**
     * 品牌
     */
    @ImportField(mapping = "*品牌", isMustFill = true)
    private String brand;
    /**
     * 生产厂家
     */
    @ImportField(mapping = "*生产厂家", isMustFill = true)
    private String manufacturer;
    /**
     * 商品型号或者其他信息
     */
    @ImportField(mapping = "*商品型号或其他信息", isMustFill = true)
    private String productModelAndOther;

    /**
     * 是否偏离
     */
    @ImportField(mapping = "*是否偏离", isMustFill = true)
    private String quoteIsDeviate;
    /**
     * 是否偏离
     */
    private String quoteIsDeviateStr;
    /**
     * 偏离描述
     */
    @ImportField(mapping = "偏离描述")
    private String quoteDeviateDescribe;
    /**
     * 商品编码
     */
    @ImportField(mapping = "商品编码")
    private String productCode;
    /**
     * 外部商品编码
     */
    @ImportField(mapping = "外部商品编码")
    private String outsideProductCode;
    /**
     * 协议明细编码
     */
    @ImportField(mapping = "协议明细编码")
    private String agreementItemCode;
    /**
     * UPC码
     */
    @ImportField(mapping = "UPC码")
    private String upcCode;
    /**
     * 承诺到货交期
     */
    private Integer promiseDeliveryDays;
    /**
     * 承诺到货交期
     */
    @ImportField(mapping = "*承诺交货期", isMustFill = true, reg = "([1-9]\\d*\\.?\\d*)|(0\\.\\d*[1-9])")
    private String promiseDeliveryDaysStr;
    /**
     * 报价数量
     */
    private BigDecimal quoteNumbers;
    /**
     * 报价总金额
     */
    private BigDecimal quoteMoney;
    /**
     * 报价单价
     */
    private BigDecimal quotePrice;
    /**
     * 报价单价
     */
    @ImportField(mapping = "*报价单价", isMustFill = true, reg = "^(([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){0,2})?$")
    private String quotePriceStr;

    /**
     * 导入备注
     */
    private String impRemark;
    /**
     * 导入结果
     */
    private String impResult;
    /**
     * 需求机构编码
     */
    private String demandOrgId;
    /**
     * 需求机构名称
     */
    private String demandOrgName;

    /**
     * Plain accessor with no defaulting. equals, hashCode and toString call this and every other
     * getter rather than reading the fields, so a subclass that overrides a getter also changes
     * how instances compare, hash and print.
     */
    public Long getQuoteItemMidId() {
        return quoteItemMidId;
    }

    /**
     * The id fields are Long wrappers, so null means unset and is distinct from 0L: equals treats
     * a null id and a 0L id as different, and hashCode adds 43 for null but 0 for 0L.
     */
    public Long getExecuteItemId() {
        return executeItemId;
    }

    /**
     * quoteItemId is the only Long field with ImportField. Taken as a whole-value match, its
     * pattern "([1-9]\\d*\\.?\\d*)|(0\\.\\d*[1-9])" accepts either a number that starts with a
     * nonzero digit and may have a dot and more digits ("7", "120", "3.5", "12."), or a zero with
     * a fraction that ends in a nonzero digit ("0.05"). It rejects "0", "0.0", "012", "-3" and
     * blank text. The pattern has no ^ or $ anchors, so the result for partial input depends on
     * whether the reader uses a full match or a search.
     */
    public Long getQuoteItemId() {
        return quoteItemId;
    }

    public Long getExecuteId() {
        return executeId;
    }

    public Long getPackId() {
        return packId;
    }

    public Long getPlanId() {
        return planId;
    }

    public Long getPlanDetailId() {
        return planDetailId;
    }

    /**
     * The short pinyin-style names in this block (jhmc, zxlsjhbh, jhmxbh, wlmc and the others) are
     * also the keys printed by toString, so renaming a field changes the log text as well as the
     * getter name.
     */
    public String getJhmc() {
        return jhmc;
    }

    public String getZxlsjhbh() {
        return zxlsjhbh;
    }

    public String getPlanSource() {
        return planSource;
    }

    /**
     * jhmxbh is marked isMustFill, like quoteItemId, but it has no reg and a String type, so no
     * format at all is attached to it. Its value is kept exactly as set, including any leading
     * zeros or spaces.
     */
    public String getJhmxbh() {
        return jhmxbh;
    }

    public String getWlmc() {
        return wlmc;
    }

    public String getWlbh() {
        return wlbh;
    }

    public String getWxfl() {
        return wxfl;
    }

    public String getWxflbh() {
        return wxflbh;
    }

    public String getGgxh() {
        return ggxh;
    }

    /**
     * sl is a BigDecimal. BigDecimal.equals compares the scale as well as the value, so two rows
     * that differ only in sl being 5 versus 5.00 are unequal here and usually hash differently.
     * The same holds for budgetPrice, budgetMoney, quoteNumbers, quoteMoney and quotePrice.
     */
    public BigDecimal getSl() {
        return sl;
    }

    /**
     * budgetPrice and budgetMoney are stored side by side and are never derived from each other or
     * from sl in this class, so a caller that changes one has to keep the others consistent
     * itself.
     */
    public BigDecimal getBudgetPrice() {
        return budgetPrice;
    }

    public BigDecimal getBudgetMoney() {
        return budgetMoney;
    }

    public String getDw() {
        return dw;
    }

    public Long getProjectId() {
        return projectId;
    }

    /**
     * projectName and projectNameList are independent fields; setting one does not fill or check
     * the other, and both take part in equals and hashCode.
     */
    public String getProjectName() {
        return projectName;
    }

    /**
     * Returns the stored list itself, not a copy. Adding to or removing from it changes this
     * object's equals and hashCode results, so an instance that is held in a HashSet or used as a
     * HashMap key becomes unreachable by lookup after such a change.
     */
    public List<String> getProjectNameList() {
        return projectNameList;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public String getZzsmc() {
        return zzsmc;
    }

    public String getDistributionAddress() {
        return distributionAddress;
    }

    public String getBz() {
        return bz;
    }

    /**
     * executeStatus is free text here with no set of allowed values, so equals compares it by
     * exact String content, case and spacing included.
     */
    public String getExecuteStatus() {
        return executeStatus;
    }

    /**
     * deleteFlag is a Byte wrapper, so null, 0 and 1 are three distinct states. In equals, null
     * only matches null; in hashCode, null adds 43 while Byte 0 adds 0, because Byte.hashCode is
     * the byte value.
     */
    public Byte getDeleteFlag() {
        return deleteFlag;
    }

    /**
     * brand, manufacturer and productModelAndOther are must-fill annotated text fields with no
     * pattern. Their labels begin with an asterisk that is part of the label string itself, so
     * anything that matches header text against these labels sees the asterisk too. The asterisk
     * appears on every must-fill label except those of quoteItemId and jhmxbh.
     */
    public String getBrand() {
        return brand;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getProductModelAndOther() {
        return productModelAndOther;
    }

    /**
     * quoteIsDeviate is the annotated must-fill field and quoteIsDeviateStr carries no annotation.
     * The class keeps them apart: setting one never updates the other, and because equals compares
     * both, two rows that differ only in quoteIsDeviateStr are unequal.
     */
    public String getQuoteIsDeviate() {
        return quoteIsDeviate;
    }

    public String getQuoteIsDeviateStr() {
        return quoteIsDeviateStr;
    }

    /**
     * quoteDeviateDescribe is annotated without isMustFill and without a pattern, so an empty or
     * absent value is allowed by its annotation, whatever quoteIsDeviate holds.
     */
    public String getQuoteDeviateDescribe() {
        return quoteDeviateDescribe;
    }

    /**
     * productCode, outsideProductCode, agreementItemCode and upcCode are optional annotated text
     * fields with no pattern. Holding them as String keeps leading zeros and letters exactly as
     * entered, which a numeric type would drop or reject.
     */
    public String getProductCode() {
        return productCode;
    }

    public String getOutsideProductCode() {
        return outsideProductCode;
    }

    public String getAgreementItemCode() {
        return agreementItemCode;
    }

    public String getUpcCode() {
        return upcCode;
    }

    /**
     * promiseDeliveryDays is the Integer form and carries no annotation; the annotated input is
     * promiseDeliveryDaysStr. Nothing here parses the text into this field, so it stays null until
     * a caller sets it.
     */
    public Integer getPromiseDeliveryDays() {
        return promiseDeliveryDays;
    }

    /**
     * promiseDeliveryDaysStr uses the same unanchored pattern as quoteItemId. For whole-value
     * checks, "15" and "2.5" match, while "0", "00" and "-1" do not. Integer.parseInt("2.5")
     * throws NumberFormatException, so moving a matched value into promiseDeliveryDays can still
     * fail for fractional input.
     */
    public String getPromiseDeliveryDaysStr() {
        return promiseDeliveryDaysStr;
    }

    /**
     * quoteNumbers, quoteMoney and quotePrice are stored separately. This class never computes
     * quoteMoney from quotePrice times quoteNumbers, so they agree only if the code that sets them
     * keeps them in step.
     */
    public BigDecimal getQuoteNumbers() {
        return quoteNumbers;
    }

    public BigDecimal getQuoteMoney() {
        return quoteMoney;
    }

    /**
     * quotePrice is the numeric twin of the annotated quotePriceStr. Neither setter touches the
     * other field, so after an import that fills only the text field, this getter still returns
     * null.
     */
    public BigDecimal getQuotePrice() {
        return quotePrice;
    }

    /**
     * quotePriceStr's pattern "^(([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){0,2})?$" is anchored at both
     * ends. The integer part is either a nonzero digit followed by any digits, or a single 0. It
     * may be followed by a dot and zero to two digits. Traced: "12.50" is "12" plus ".50" and
     * matches; "0.5" is "0" plus ".5" and matches; "12." matches because {0,2} allows no digits;
     * "012" fails because only a dot may follow a leading 0; "1.234" fails on its third decimal;
     * "-1" and blank text fail.
     */
    public String getQuotePriceStr() {
        return quotePriceStr;
    }

    /**
     * impRemark and impResult carry no annotation and take part in equals and hashCode, so the
     * same data row with different remark or result text is unequal to itself before and after
     * that text is filled in.
     */
    public String getImpRemark() {
        return impRemark;
    }

    public String getImpResult() {
        return impResult;
    }

    /**
     * demandOrgId is a String, unlike the Long id fields above it, so it compares by exact text:
     * "7" and "07" are different values here.
     */
    public String getDemandOrgId() {
        return demandOrgId;
    }

    public String getDemandOrgName() {
        return demandOrgName;
    }

    /**
     * Every setter assigns its argument directly, with no null check, trimming, range check or
     * conversion. Passing null clears the field, and text such as quotePriceStr is stored as
     * given, even if it does not match the pattern on its annotation.
     */
    public void setQuoteItemMidId(final Long quoteItemMidId) {
        this.quoteItemMidId = quoteItemMidId;
    }

    public void setExecuteItemId(final Long executeItemId) {
        this.executeItemId = executeItemId;
    }

    /**
     * Only changes quoteItemId. executeItemId, executeId, packId and the plan ids are never filled
     * from it, so a caller that re-links a row sets each id on its own.
     */
    public void setQuoteItemId(final Long quoteItemId) {
        this.quoteItemId = quoteItemId;
    }

    public void setExecuteId(final Long executeId) {
        this.executeId = executeId;
    }

    public void setPackId(final Long packId) {
        this.packId = packId;
    }

    public void setPlanId(final Long planId) {
        this.planId = planId;
    }

    public void setPlanDetailId(final Long planDetailId) {
        this.planDetailId = planDetailId;
    }

    public void setJhmc(final String jhmc) {
        this.jhmc = jhmc;
    }

    public void setZxlsjhbh(final String zxlsjhbh) {
        this.zxlsjhbh = zxlsjhbh;
    }

    public void setPlanSource(final String planSource) {
        this.planSource = planSource;
    }

    public void setJhmxbh(final String jhmxbh) {
        this.jhmxbh = jhmxbh;
    }

    public void setWlmc(final String wlmc) {
        this.wlmc = wlmc;
    }

    public void setWlbh(final String wlbh) {
        this.wlbh = wlbh;
    }

    public void setWxfl(final String wxfl) {
        this.wxfl = wxfl;
    }

    public void setWxflbh(final String wxflbh) {
        this.wxflbh = wxflbh;
    }

    public void setGgxh(final String ggxh) {
        this.ggxh = ggxh;
    }

    /**
     * Stores the BigDecimal with its scale unchanged, so setSl(new BigDecimal("5.0")) makes this
     * row unequal to one holding 5 or 5.00.
     */
    public void setSl(final BigDecimal sl) {
        this.sl = sl;
    }

    public void setBudgetPrice(final BigDecimal budgetPrice) {
        this.budgetPrice = budgetPrice;
    }

    public void setBudgetMoney(final BigDecimal budgetMoney) {
        this.budgetMoney = budgetMoney;
    }

    public void setDw(final String dw) {
        this.dw = dw;
    }

    public void setProjectId(final Long projectId) {
        this.projectId = projectId;
    }

    public void setProjectName(final String projectName) {
        this.projectName = projectName;
    }

    /**
     * Keeps the caller's list reference rather than copying it. Later changes the caller makes to
     * that list show up in this object, including in its equals, hashCode and toString results.
     */
    public void setProjectNameList(final List<String> projectNameList) {
        this.projectNameList = projectNameList;
    }

    public void setProjectCode(final String projectCode) {
        this.projectCode = projectCode;
    }

    public void setZzsmc(final String zzsmc) {
        this.zzsmc = zzsmc;
    }

    public void setDistributionAddress(final String distributionAddress) {
        this.distributionAddress = distributionAddress;
    }

    public void setBz(final String bz) {
        this.bz = bz;
    }

    public void setExecuteStatus(final String executeStatus) {
        this.executeStatus = executeStatus;
    }

    /**
     * Boxed Byte, so setDeleteFlag(null) is allowed and is a different state from (byte) 0 in
     * equals and hashCode.
     */
    public void setDeleteFlag(final Byte deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setBrand(final String brand) {
        this.brand = brand;
    }

    public void setManufacturer(final String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setProductModelAndOther(final String productModelAndOther) {
        this.productModelAndOther = productModelAndOther;
    }

    /**
     * Does not update quoteIsDeviateStr; the two deviation fields are set and compared on their
     * own.
     */
    public void setQuoteIsDeviate(final String quoteIsDeviate) {
        this.quoteIsDeviate = quoteIsDeviate;
    }

    public void setQuoteIsDeviateStr(final String quoteIsDeviateStr) {
        this.quoteIsDeviateStr = quoteIsDeviateStr;
    }

    public void setQuoteDeviateDescribe(final String quoteDeviateDescribe) {
        this.quoteDeviateDescribe = quoteDeviateDescribe;
    }

    public void setProductCode(final String productCode) {
        this.productCode = productCode;
    }

    public void setOutsideProductCode(final String outsideProductCode) {
        this.outsideProductCode = outsideProductCode;
    }

    public void setAgreementItemCode(final String agreementItemCode) {
        this.agreementItemCode = agreementItemCode;
    }

    public void setUpcCode(final String upcCode) {
        this.upcCode = upcCode;
    }

    public void setPromiseDeliveryDays(final Integer promiseDeliveryDays) {
        this.promiseDeliveryDays = promiseDeliveryDays;
    }

    /**
     * Stores the text as given and leaves promiseDeliveryDays unchanged; any parsing into the
     * Integer field happens outside this setter.
     */
    public void setPromiseDeliveryDaysStr(final String promiseDeliveryDaysStr) {
        this.promiseDeliveryDaysStr = promiseDeliveryDaysStr;
    }

    public void setQuoteNumbers(final BigDecimal quoteNumbers) {
        this.quoteNumbers = quoteNumbers;
    }

    /**
     * quoteMoney is stored as given and is never recomputed from quotePrice and quoteNumbers by
     * this class.
     */
    public void setQuoteMoney(final BigDecimal quoteMoney) {
        this.quoteMoney = quoteMoney;
    }

    /**
     * Does not refresh quotePriceStr or quoteMoney, so after this call the text, unit price and
     * total may disagree until the caller sets them too.
     */
    public void setQuotePrice(final BigDecimal quotePrice) {
        this.quotePrice = quotePrice;
    }

    /**
     * Any text is accepted, including values that fail the annotation's pattern such as "1.234";
     * the pattern is not checked at this point.
     */
    public void setQuotePriceStr(final String quotePriceStr) {
        this.quotePriceStr = quotePriceStr;
    }

    public void setImpRemark(final String impRemark) {
        this.impRemark = impRemark;
    }

    /**
     * impResult is ordinary state with no default; a freshly built row returns null from
     * getImpResult until this is called.
     */
    public void setImpResult(final String impResult) {
        this.impResult = impResult;
    }

    public void setDemandOrgId(final String demandOrgId) {
        this.demandOrgId = demandOrgId;
    }

    public void setDemandOrgName(final String demandOrgName) {
        this.demandOrgName = demandOrgName;
    }

    /**
     * Compares all 49 instance fields in declaration order and returns false at the first
     * mismatch. Two rows are equal only when every field, including import remarks and both twins
     * of each price, delivery and deviation value, matches.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: an object always equals itself, so the 49 field comparisons are
        // skipped.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without a separate null
        // check.
        if (!(o instanceof QuotationMidItemBO)) {
            return false;
        }
        final QuotationMidItemBO other = (QuotationMidItemBO) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual to
        // accept only its own type makes both base.equals(sub) and sub.equals(base) false, which
        // keeps equality symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        // Values are read through the getters, so an overriding getter in a subclass affects the
        // comparison.
        final Object this$quoteItemMidId = this.getQuoteItemMidId();
        final Object other$quoteItemMidId = other.getQuoteItemMidId();
        // Labeled block: a match on the field breaks out of the block and moves on to the next
        // field; anything else falls through to return false. Traced: this null with other null
        // breaks; this 5 with other 5 breaks; this null with other 5 skips the inner break and
        // returns false; this 5 with other null fails Long.equals and returns false.
        quoteItemMidIdEqual:
        {
            if (this$quoteItemMidId == null) {
                if (other$quoteItemMidId == null) {
                    break quoteItemMidIdEqual;
                }
            } else if (this$quoteItemMidId.equals(other$quoteItemMidId)) {
                break quoteItemMidIdEqual;
            }
            return false;
        }
        final Object this$executeItemId = this.getExecuteItemId();
        final Object other$executeItemId = other.getExecuteItemId();
        executeItemIdEqual:
        {
            if (this$executeItemId == null) {
                if (other$executeItemId == null) {
                    break executeItemIdEqual;
                }
            } else if (this$executeItemId.equals(other$executeItemId)) {
                break executeItemIdEqual;
            }
            return false;
        }
        // quoteItemId is compared as a Long, so rows holding 7L and null differ even if they came
        // from the same imported text.
        final Object this$quoteItemId = this.getQuoteItemId();
        final Object other$quoteItemId = other.getQuoteItemId();
        quoteItemIdEqual:
        {
            if (this$quoteItemId == null) {
                if (other$quoteItemId == null) {
                    break quoteItemIdEqual;
                }
            } else if (this$quoteItemId.equals(other$quoteItemId)) {
                break quoteItemIdEqual;
            }
            return false;
        }
        final Object this$executeId = this.getExecuteId();
        final Object other$executeId = other.getExecuteId();
        executeIdEqual:
        {
            if (this$executeId == null) {
                if (other$executeId == null) {
                    break executeIdEqual;
                }
            } else if (this$executeId.equals(other$executeId)) {
                break executeIdEqual;
            }
            return false;
        }
        final Object this$packId = this.getPackId();
        final Object other$packId = other.getPackId();
        packIdEqual:
        {
            if (this$packId == null) {
                if (other$packId == null) {
                    break packIdEqual;
                }
            } else if (this$packId.equals(other$packId)) {
                break packIdEqual;
            }
            return false;
        }
        final Object this$planId = this.getPlanId();
        final Object other$planId = other.getPlanId();
        planIdEqual:
        {
            if (this$planId == null) {
                if (other$planId == null) {
                    break planIdEqual;
                }
            } else if (this$planId.equals(other$planId)) {
                break planIdEqual;
            }
            return false;
        }
        final Object this$planDetailId = this.getPlanDetailId();
        final Object other$planDetailId = other.getPlanDetailId();
        planDetailIdEqual:
        {
            if (this$planDetailId == null) {
                if (other$planDetailId == null) {
                    break planDetailIdEqual;
                }
            } else if (this$planDetailId.equals(other$planDetailId)) {
                break planDetailIdEqual;
            }
            return false;
        }
        final Object this$jhmc = this.getJhmc();
        final Object other$jhmc = other.getJhmc();
        jhmcEqual:
        {
            if (this$jhmc == null) {
                if (other$jhmc == null) {
                    break jhmcEqual;
                }
            } else if (this$jhmc.equals(other$jhmc)) {
                break jhmcEqual;
            }
            return false;
        }
        final Object this$zxlsjhbh = this.getZxlsjhbh();
        final Object other$zxlsjhbh = other.getZxlsjhbh();
        zxlsjhbhEqual:
        {
            if (this$zxlsjhbh == null) {
                if (other$zxlsjhbh == null) {
                    break zxlsjhbhEqual;
                }
            } else if (this$zxlsjhbh.equals(other$zxlsjhbh)) {
                break zxlsjhbhEqual;
            }
            return false;
        }
        final Object this$planSource = this.getPlanSource();
        final Object other$planSource = other.getPlanSource();
        planSourceEqual:
        {
            if (this$planSource == null) {
                if (other$planSource == null) {
                    break planSourceEqual;
                }
            } else if (this$planSource.equals(other$planSource)) {
                break planSourceEqual;
            }
            return false;
        }
        // Strings compare by exact content, so "A1" and "a1 " are different detail numbers here.
        final Object this$jhmxbh = this.getJhmxbh();
        final Object other$jhmxbh = other.getJhmxbh();
        jhmxbhEqual:
        {
            if (this$jhmxbh == null) {
                if (other$jhmxbh == null) {
                    break jhmxbhEqual;
                }
            } else if (this$jhmxbh.equals(other$jhmxbh)) {
                break jhmxbhEqual;
            }
            return false;
        }
        final Object this$wlmc = this.getWlmc();
        final Object other$wlmc = other.getWlmc();
        wlmcEqual:
        {
            if (this$wlmc == null) {
                if (other$wlmc == null) {
                    break wlmcEqual;
                }
            } else if (this$wlmc.equals(other$wlmc)) {
                break wlmcEqual;
            }
            return false;
        }
        final Object this$wlbh = this.getWlbh();
        final Object other$wlbh = other.getWlbh();
        wlbhEqual:
        {
            if (this$wlbh == null) {
                if (other$wlbh == null) {
                    break wlbhEqual;
                }
            } else if (this$wlbh.equals(other$wlbh)) {
                break wlbhEqual;
            }
            return false;
        }
        final Object this$wxfl = this.getWxfl();
        final Object other$wxfl = other.getWxfl();
        wxflEqual:
        {
            if (this$wxfl == null) {
                if (other$wxfl == null) {
                    break wxflEqual;
                }
            } else if (this$wxfl.equals(other$wxfl)) {
                break wxflEqual;
            }
            return false;
        }
        final Object this$wxflbh = this.getWxflbh();
        final Object other$wxflbh = other.getWxflbh();
        wxflbhEqual:
        {
            if (this$wxflbh == null) {
                if (other$wxflbh == null) {
                    break wxflbhEqual;
                }
            } else if (this$wxflbh.equals(other$wxflbh)) {
                break wxflbhEqual;
            }
            return false;
        }
        final Object this$ggxh = this.getGgxh();
        final Object other$ggxh = other.getGgxh();
        ggxhEqual:
        {
            if (this$ggxh == null) {
                if (other$ggxh == null) {
                    break ggxhEqual;
                }
            } else if (this$ggxh.equals(other$ggxh)) {
                break ggxhEqual;
            }
            return false;
        }
        // BigDecimal.equals is scale-sensitive: new BigDecimal("2") does not equal new
        // BigDecimal("2.0"), so this block returns false for them even though their values match
        // under compareTo.
        final Object this$sl = this.getSl();
        final Object other$sl = other.getSl();
        slEqual:
        {
            if (this$sl == null) {
                if (other$sl == null) {
                    break slEqual;
                }
            } else if (this$sl.equals(other$sl)) {
                break slEqual;
            }
            return false;
        }
        final Object this$budgetPrice = this.getBudgetPrice();
        final Object other$budgetPrice = other.getBudgetPrice();
        budgetPriceEqual:
        {
            if (this$budgetPrice == null) {
                if (other$budgetPrice == null) {
                    break budgetPriceEqual;
                }
            } else if (this$budgetPrice.equals(other$budgetPrice)) {
                break budgetPriceEqual;
            }
            return false;
        }
        final Object this$budgetMoney = this.getBudgetMoney();
        final Object other$budgetMoney = other.getBudgetMoney();
        budgetMoneyEqual:
        {
            if (this$budgetMoney == null) {
                if (other$budgetMoney == null) {
                    break budgetMoneyEqual;
                }
            } else if (this$budgetMoney.equals(other$budgetMoney)) {
                break budgetMoneyEqual;
            }
            return false;
        }
        final Object this$dw = this.getDw();
        final Object other$dw = other.getDw();
        dwEqual:
        {
            if (this$dw == null) {
                if (other$dw == null) {
                    break dwEqual;
                }
            } else if (this$dw.equals(other$dw)) {
                break dwEqual;
            }
            return false;
        }
        final Object this$projectId = this.getProjectId();
        final Object other$projectId = other.getProjectId();
        projectIdEqual:
        {
            if (this$projectId == null) {
                if (other$projectId == null) {
                    break projectIdEqual;
                }
            } else if (this$projectId.equals(other$projectId)) {
                break projectIdEqual;
            }
            return false;
        }
        final Object this$projectName = this.getProjectName();
        final Object other$projectName = other.getProjectName();
        projectNameEqual:
        {
            if (this$projectName == null) {
                if (other$projectName == null) {
                    break projectNameEqual;
                }
            } else if (this$projectName.equals(other$projectName)) {
                break projectNameEqual;
            }
            return false;
        }
        // List.equals compares size and then elements in order, so ["A","B"] and ["B","A"] are
        // unequal, and an empty list is unequal to null.
        final Object this$projectNameList = this.getProjectNameList();
        final Object other$projectNameList = other.getProjectNameList();
        projectNameListEqual:
        {
            if (this$projectNameList == null) {
                if (other$projectNameList == null) {
                    break projectNameListEqual;
                }
            } else if (this$projectNameList.equals(other$projectNameList)) {
                break projectNameListEqual;
            }
            return false;
        }
        final Object this$projectCode = this.getProjectCode();
        final Object other$projectCode = other.getProjectCode();
        projectCodeEqual:
        {
            if (this$projectCode == null) {
                if (other$projectCode == null) {
                    break projectCodeEqual;
                }
            } else if (this$projectCode.equals(other$projectCode)) {
                break projectCodeEqual;
            }
            return false;
        }
        final Object this$zzsmc = this.getZzsmc();
        final Object other$zzsmc = other.getZzsmc();
        zzsmcEqual:
        {
            if (this$zzsmc == null) {
                if (other$zzsmc == null) {
                    break zzsmcEqual;
                }
            } else if (this$zzsmc.equals(other$zzsmc)) {
                break zzsmcEqual;
            }
            return false;
        }
        final Object this$distributionAddress = this.getDistributionAddress();
        final Object other$distributionAddress = other.getDistributionAddress();
        distributionAddressEqual:
        {
            if (this$distributionAddress == null) {
                if (other$distributionAddress == null) {
                    break distributionAddressEqual;
                }
            } else if (this$distributionAddress.equals(other$distributionAddress)) {
                break distributionAddressEqual;
            }
            return false;
        }
        final Object this$bz = this.getBz();
        final Object other$bz = other.getBz();
        bzEqual:
        {
            if (this$bz == null) {
                if (other$bz == null) {
                    break bzEqual;
                }
            } else if (this$bz.equals(other$bz)) {
                break bzEqual;
            }
            return false;
        }
        final Object this$executeStatus = this.getExecuteStatus();
        final Object other$executeStatus = other.getExecuteStatus();
        executeStatusEqual:
        {
            if (this$executeStatus == null) {
                if (other$executeStatus == null) {
                    break executeStatusEqual;
                }
            } else if (this$executeStatus.equals(other$executeStatus)) {
                break executeStatusEqual;
            }
            return false;
        }
        // Byte.equals only accepts another Byte, so only equal Byte values or two nulls pass this
        // block.
        final Object this$deleteFlag = this.getDeleteFlag();
        final Object other$deleteFlag = other.getDeleteFlag();
        deleteFlagEqual:
        {
            if (this$deleteFlag == null) {
                if (other$deleteFlag == null) {
                    break deleteFlagEqual;
                }
            } else if (this$deleteFlag.equals(other$deleteFlag)) {
                break deleteFlagEqual;
            }
            return false;
        }
        final Object this$brand = this.getBrand();
        final Object other$brand = other.getBrand();
        brandEqual:
        {
            if (this$brand == null) {
                if (other$brand == null) {
                    break brandEqual;
                }
            } else if (this$brand.equals(other$brand)) {
                break brandEqual;
            }
            return false;
        }
        final Object this$manufacturer = this.getManufacturer();
        final Object other$manufacturer = other.getManufacturer();
        manufacturerEqual:
        {
            if (this$manufacturer == null) {
                if (other$manufacturer == null) {
                    break manufacturerEqual;
                }
            } else if (this$manufacturer.equals(other$manufacturer)) {
                break manufacturerEqual;
            }
            return false;
        }
        final Object this$productModelAndOther = this.getProductModelAndOther();
        final Object other$productModelAndOther = other.getProductModelAndOther();
        productModelAndOtherEqual:
        {
            if (this$productModelAndOther == null) {
                if (other$productModelAndOther == null) {
                    break productModelAndOtherEqual;
                }
            } else if (this$productModelAndOther.equals(other$productModelAndOther)) {
                break productModelAndOtherEqual;
            }
            return false;
        }
        // Both the annotated quoteIsDeviate and the plain quoteIsDeviateStr are compared, so a row
        // whose text form was filled by one path and not another will not equal its counterpart.
        final Object this$quoteIsDeviate = this.getQuoteIsDeviate();
        final Object other$quoteIsDeviate = other.getQuoteIsDeviate();
        quoteIsDeviateEqual:
        {
            if (this$quoteIsDeviate == null) {
                if (other$quoteIsDeviate == null) {
                    break quoteIsDeviateEqual;
                }
            } else if (this$quoteIsDeviate.equals(other$quoteIsDeviate)) {
                break quoteIsDeviateEqual;
            }
            return false;
        }
        final Object this$quoteIsDeviateStr = this.getQuoteIsDeviateStr();
        final Object other$quoteIsDeviateStr = other.getQuoteIsDeviateStr();
        quoteIsDeviateStrEqual:
        {
            if (this$quoteIsDeviateStr == null) {
                if (other$quoteIsDeviateStr == null) {
                    break quoteIsDeviateStrEqual;
                }
            } else if (this$quoteIsDeviateStr.equals(other$quoteIsDeviateStr)) {
                break quoteIsDeviateStrEqual;
            }
            return false;
        }
        final Object this$quoteDeviateDescribe = this.getQuoteDeviateDescribe();
        final Object other$quoteDeviateDescribe = other.getQuoteDeviateDescribe();
        quoteDeviateDescribeEqual:
        {
            if (this$quoteDeviateDescribe == null) {
                if (other$quoteDeviateDescribe == null) {
                    break quoteDeviateDescribeEqual;
                }
            } else if (this$quoteDeviateDescribe.equals(other$quoteDeviateDescribe)) {
                break quoteDeviateDescribeEqual;
            }
            return false;
        }
        final Object this$productCode = this.getProductCode();
        final Object other$productCode = other.getProductCode();
        productCodeEqual:
        {
            if (this$productCode == null) {
                if (other$productCode == null) {
                    break productCodeEqual;
                }
            } else if (this$productCode.equals(other$productCode)) {
                break productCodeEqual;
            }
            return false;
        }
        final Object this$outsideProductCode = this.getOutsideProductCode();
        final Object other$outsideProductCode = other.getOutsideProductCode();
        outsideProductCodeEqual:
        {
            if (this$outsideProductCode == null) {
                if (other$outsideProductCode == null) {
                    break outsideProductCodeEqual;
                }
            } else if (this$outsideProductCode.equals(other$outsideProductCode)) {
                break outsideProductCodeEqual;
            }
            return false;
        }
        final Object this$agreementItemCode = this.getAgreementItemCode();
        final Object other$agreementItemCode = other.getAgreementItemCode();
        agreementItemCodeEqual:
        {
            if (this$agreementItemCode == null) {
                if (other$agreementItemCode == null) {
                    break agreementItemCodeEqual;
                }
            } else if (this$agreementItemCode.equals(other$agreementItemCode)) {
                break agreementItemCodeEqual;
            }
            return false;
        }
        final Object this$upcCode = this.getUpcCode();
        final Object other$upcCode = other.getUpcCode();
        upcCodeEqual:
        {
            if (this$upcCode == null) {
                if (other$upcCode == null) {
                    break upcCodeEqual;
                }
            } else if (this$upcCode.equals(other$upcCode)) {
                break upcCodeEqual;
            }
            return false;
        }
        // Integer and String forms of the delivery days are compared separately:
        // promiseDeliveryDays 15 with a null text form is unequal to the same row with
        // promiseDeliveryDaysStr "15".
        final Object this$promiseDeliveryDays = this.getPromiseDeliveryDays();
        final Object other$promiseDeliveryDays = other.getPromiseDeliveryDays();
        promiseDeliveryDaysEqual:
        {
            if (this$promiseDeliveryDays == null) {
                if (other$promiseDeliveryDays == null) {
                    break promiseDeliveryDaysEqual;
                }
            } else if (this$promiseDeliveryDays.equals(other$promiseDeliveryDays)) {
                break promiseDeliveryDaysEqual;
            }
            return false;
        }
        final Object this$promiseDeliveryDaysStr = this.getPromiseDeliveryDaysStr();
        final Object other$promiseDeliveryDaysStr = other.getPromiseDeliveryDaysStr();
        promiseDeliveryDaysStrEqual:
        {
            if (this$promiseDeliveryDaysStr == null) {
                if (other$promiseDeliveryDaysStr == null) {
                    break promiseDeliveryDaysStrEqual;
                }
            } else if (this$promiseDeliveryDaysStr.equals(other$promiseDeliveryDaysStr)) {
                break promiseDeliveryDaysStrEqual;
            }
            return false;
        }
        final Object this$quoteNumbers = this.getQuoteNumbers();
        final Object other$quoteNumbers = other.getQuoteNumbers();
        quoteNumbersEqual:
        {
            if (this$quoteNumbers == null) {
                if (other$quoteNumbers == null) {
                    break quoteNumbersEqual;
                }
            } else if (this$quoteNumbers.equals(other$quoteNumbers)) {
                break quoteNumbersEqual;
            }
            return false;
        }
        final Object this$quoteMoney = this.getQuoteMoney();
        final Object other$quoteMoney = other.getQuoteMoney();
        quoteMoneyEqual:
        {
            if (this$quoteMoney == null) {
                if (other$quoteMoney == null) {
                    break quoteMoneyEqual;
                }
            } else if (this$quoteMoney.equals(other$quoteMoney)) {
                break quoteMoneyEqual;
            }
            return false;
        }
        // quotePrice uses the same scale-sensitive BigDecimal check as sl, so 10 and 10.00 differ
        // here even when quotePriceStr matches.
        final Object this$quotePrice = this.getQuotePrice();
        final Object other$quotePrice = other.getQuotePrice();
        quotePriceEqual:
        {
            if (this$quotePrice == null) {
                if (other$quotePrice == null) {
                    break quotePriceEqual;
                }
            } else if (this$quotePrice.equals(other$quotePrice)) {
                break quotePriceEqual;
            }
            return false;
        }
        final Object this$quotePriceStr = this.getQuotePriceStr();
        final Object other$quotePriceStr = other.getQuotePriceStr();
        quotePriceStrEqual:
        {
            if (this$quotePriceStr == null) {
                if (other$quotePriceStr == null) {
                    break quotePriceStrEqual;
                }
            } else if (this$quotePriceStr.equals(other$quotePriceStr)) {
                break quotePriceStrEqual;
            }
            return false;
        }
        final Object this$impRemark = this.getImpRemark();
        final Object other$impRemark = other.getImpRemark();
        impRemarkEqual:
        {
            if (this$impRemark == null) {
                if (other$impRemark == null) {
                    break impRemarkEqual;
                }
            } else if (this$impRemark.equals(other$impRemark)) {
                break impRemarkEqual;
            }
            return false;
        }
        final Object this$impResult = this.getImpResult();
        final Object other$impResult = other.getImpResult();
        impResultEqual:
        {
            if (this$impResult == null) {
                if (other$impResult == null) {
                    break impResultEqual;
                }
            } else if (this$impResult.equals(other$impResult)) {
                break impResultEqual;
            }
            return false;
        }
        final Object this$demandOrgId = this.getDemandOrgId();
        final Object other$demandOrgId = other.getDemandOrgId();
        demandOrgIdEqual:
        {
            if (this$demandOrgId == null) {
                if (other$demandOrgId == null) {
                    break demandOrgIdEqual;
                }
            } else if (this$demandOrgId.equals(other$demandOrgId)) {
                break demandOrgIdEqual;
            }
            return false;
        }
        // The last field returns its result directly instead of using a labeled block, since no
        // field follows it; the null handling is the same as in the blocks above.
        final Object this$demandOrgName = this.getDemandOrgName();
        final Object other$demandOrgName = other.getDemandOrgName();
        if (this$demandOrgName == null) {
            if (other$demandOrgName == null) {
                return true;
            }
        } else if (this$demandOrgName.equals(other$demandOrgName)) {
            return true;
        }
        return false;
    }

    /**
     * Used by equals on the other object to enforce symmetry. A subclass that adds fields and
     * overrides equals should also override this to reject plain QuotationMidItemBO instances.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof QuotationMidItemBO;
    }

    /**
     * Combines the same 49 fields, in the same order and through the same getters as equals, so
     * equal objects always produce equal hash codes. Fields that are mutable, the list included,
     * make the hash change whenever a setter runs.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starting at 1 rather than 0 keeps leading fields from vanishing. With every field null,
        // the first step gives 1 * 59 + 43 = 102, and the second gives 102 * 59 + 43 = 6061.
        int result = 1;
        final Object $quoteItemMidId = this.getQuoteItemMidId();
        // Each step multiplies by 59 and adds the field's hash, or 43 for null. Traced:
        // quoteItemMidId 7L gives 1 * 59 + 7 = 66; a null executeItemId then gives 66 * 59 + 43 =
        // 3937. Int multiplication wraps silently on overflow, so after enough fields the result
        // may be negative, which is allowed.
        result = result * 59 + (($quoteItemMidId == null) ? 43 : $quoteItemMidId.hashCode());
        final Object $executeItemId = this.getExecuteItemId();
        result = result * 59 + (($executeItemId == null) ? 43 : $executeItemId.hashCode());
        final Object $quoteItemId = this.getQuoteItemId();
        result = result * 59 + (($quoteItemId == null) ? 43 : $quoteItemId.hashCode());
        final Object $executeId = this.getExecuteId();
        result = result * 59 + (($executeId == null) ? 43 : $executeId.hashCode());
        final Object $packId = this.getPackId();
        result = result * 59 + (($packId == null) ? 43 : $packId.hashCode());
        final Object $planId = this.getPlanId();
        result = result * 59 + (($planId == null) ? 43 : $planId.hashCode());
        final Object $planDetailId = this.getPlanDetailId();
        result = result * 59 + (($planDetailId == null) ? 43 : $planDetailId.hashCode());
        final Object $jhmc = this.getJhmc();
        result = result * 59 + (($jhmc == null) ? 43 : $jhmc.hashCode());
        final Object $zxlsjhbh = this.getZxlsjhbh();
        result = result * 59 + (($zxlsjhbh == null) ? 43 : $zxlsjhbh.hashCode());
        final Object $planSource = this.getPlanSource();
        result = result * 59 + (($planSource == null) ? 43 : $planSource.hashCode());
        final Object $jhmxbh = this.getJhmxbh();
        result = result * 59 + (($jhmxbh == null) ? 43 : $jhmxbh.hashCode());
        final Object $wlmc = this.getWlmc();
        result = result * 59 + (($wlmc == null) ? 43 : $wlmc.hashCode());
        final Object $wlbh = this.getWlbh();
        result = result * 59 + (($wlbh == null) ? 43 : $wlbh.hashCode());
        final Object $wxfl = this.getWxfl();
        result = result * 59 + (($wxfl == null) ? 43 : $wxfl.hashCode());
        final Object $wxflbh = this.getWxflbh();
        result = result * 59 + (($wxflbh == null) ? 43 : $wxflbh.hashCode());
        final Object $ggxh = this.getGgxh();
        result = result * 59 + (($ggxh == null) ? 43 : $ggxh.hashCode());
        final Object $sl = this.getSl();
        // BigDecimal.hashCode includes the scale, in step with equals, so 5 and 5.00 usually hash
        // differently as well as comparing unequal.
        result = result * 59 + (($sl == null) ? 43 : $sl.hashCode());
        final Object $budgetPrice = this.getBudgetPrice();
        result = result * 59 + (($budgetPrice == null) ? 43 : $budgetPrice.hashCode());
        final Object $budgetMoney = this.getBudgetMoney();
        result = result * 59 + (($budgetMoney == null) ? 43 : $budgetMoney.hashCode());
        final Object $dw = this.getDw();
        result = result * 59 + (($dw == null) ? 43 : $dw.hashCode());
        final Object $projectId = this.getProjectId();
        result = result * 59 + (($projectId == null) ? 43 : $projectId.hashCode());
        final Object $projectName = this.getProjectName();
        result = result * 59 + (($projectName == null) ? 43 : $projectName.hashCode());
        final Object $projectNameList = this.getProjectNameList();
        // List.hashCode is computed from the element hashes in order, so reordering or mutating
        // the list changes this object's hash.
        result = result * 59 + (($projectNameList == null) ? 43 : $projectNameList.hashCode());
        final Object $projectCode = this.getProjectCode();
        result = result * 59 + (($projectCode == null) ? 43 : $projectCode.hashCode());
        final Object $zzsmc = this.getZzsmc();
        result = result * 59 + (($zzsmc == null) ? 43 : $zzsmc.hashCode());
        final Object $distributionAddress = this.getDistributionAddress();
        result = result * 59 + (($distributionAddress == null) ? 43 : $distributionAddress.hashCode());
        final Object $bz = this.getBz();
        result = result * 59 + (($bz == null) ? 43 : $bz.hashCode());
        final Object $executeStatus = this.getExecuteStatus();
        result = result * 59 + (($executeStatus == null) ? 43 : $executeStatus.hashCode());
        final Object $deleteFlag = this.getDeleteFlag();
        // Byte.hashCode is the byte value, so deleteFlag 0 adds 0 while null adds 43; the two
        // states land on different hashes.
        result = result * 59 + (($deleteFlag == null) ? 43 : $deleteFlag.hashCode());
        final Object $brand = this.getBrand();
        result = result * 59 + (($brand == null) ? 43 : $brand.hashCode());
        final Object $manufacturer = this.getManufacturer();
        result = result * 59 + (($manufacturer == null) ? 43 : $manufacturer.hashCode());
        final Object $productModelAndOther = this.getProductModelAndOther();
        result = result * 59 + (($productModelAndOther == null) ? 43 : $productModelAndOther.hashCode());
        final Object $quoteIsDeviate = this.getQuoteIsDeviate();
        result = result * 59 + (($quoteIsDeviate == null) ? 43 : $quoteIsDeviate.hashCode());
        final Object $quoteIsDeviateStr = this.getQuoteIsDeviateStr();
        result = result * 59 + (($quoteIsDeviateStr == null) ? 43 : $quoteIsDeviateStr.hashCode());
        final Object $quoteDeviateDescribe = this.getQuoteDeviateDescribe();
        result = result * 59 + (($quoteDeviateDescribe == null) ? 43 : $quoteDeviateDescribe.hashCode());
        final Object $productCode = this.getProductCode();
        result = result * 59 + (($productCode == null) ? 43 : $productCode.hashCode());
        final Object $outsideProductCode = this.getOutsideProductCode();
        result = result * 59 + (($outsideProductCode == null) ? 43 : $outsideProductCode.hashCode());
        final Object $agreementItemCode = this.getAgreementItemCode();
        result = result * 59 + (($agreementItemCode == null) ? 43 : $agreementItemCode.hashCode());
        final Object $upcCode = this.getUpcCode();
        result = result * 59 + (($upcCode == null) ? 43 : $upcCode.hashCode());
        final Object $promiseDeliveryDays = this.getPromiseDeliveryDays();
        result = result * 59 + (($promiseDeliveryDays == null) ? 43 : $promiseDeliveryDays.hashCode());
        final Object $promiseDeliveryDaysStr = this.getPromiseDeliveryDaysStr();
        result = result * 59 + (($promiseDeliveryDaysStr == null) ? 43 : $promiseDeliveryDaysStr.hashCode());
        final Object $quoteNumbers = this.getQuoteNumbers();
        result = result * 59 + (($quoteNumbers == null) ? 43 : $quoteNumbers.hashCode());
        final Object $quoteMoney = this.getQuoteMoney();
        result = result * 59 + (($quoteMoney == null) ? 43 : $quoteMoney.hashCode());
        final Object $quotePrice = this.getQuotePrice();
        result = result * 59 + (($quotePrice == null) ? 43 : $quotePrice.hashCode());
        final Object $quotePriceStr = this.getQuotePriceStr();
        result = result * 59 + (($quotePriceStr == null) ? 43 : $quotePriceStr.hashCode());
        final Object $impRemark = this.getImpRemark();
        result = result * 59 + (($impRemark == null) ? 43 : $impRemark.hashCode());
        final Object $impResult = this.getImpResult();
        result = result * 59 + (($impResult == null) ? 43 : $impResult.hashCode());
        final Object $demandOrgId = this.getDemandOrgId();
        result = result * 59 + (($demandOrgId == null) ? 43 : $demandOrgId.hashCode());
        final Object $demandOrgName = this.getDemandOrgName();
        result = result * 59 + (($demandOrgName == null) ? 43 : $demandOrgName.hashCode());
        // The value is recomputed on every call and never cached, so it always reflects the
        // current field values.
        return result;
    }

    /**
     * Lists all 49 fields as name=value pairs in declaration order, through the getters. Null
     * fields print as "null", projectNameList prints through its own toString (for example "[A,
     * B]"), and a BigDecimal such as new BigDecimal("1E+3") prints as "1E+3" rather than "1000".
     */
    @Override
    public String toString() {
        return "QuotationMidItemBO(quoteItemMidId=" + this.getQuoteItemMidId() + ", executeItemId=" + this.getExecuteItemId() + ", quoteItemId=" + this.getQuoteItemId() + ", executeId=" + this.getExecuteId() + ", packId=" + this.getPackId() + ", planId=" + this.getPlanId() + ", planDetailId=" + this.getPlanDetailId() + ", jhmc=" + this.getJhmc() + ", zxlsjhbh=" + this.getZxlsjhbh() + ", planSource=" + this.getPlanSource() + ", jhmxbh=" + this.getJhmxbh() + ", wlmc=" + this.getWlmc() + ", wlbh=" + this.getWlbh() + ", wxfl=" + this.getWxfl() + ", wxflbh=" + this.getWxflbh() + ", ggxh=" + this.getGgxh() + ", sl=" + this.getSl() + ", budgetPrice=" + this.getBudgetPrice() + ", budgetMoney=" + this.getBudgetMoney() + ", dw=" + this.getDw() + ", projectId=" + this.getProjectId() + ", projectName=" + this.getProjectName() + ", projectNameList=" + this.getProjectNameList() + ", projectCode=" + this.getProjectCode() + ", zzsmc=" + this.getZzsmc() + ", distributionAddress=" + this.getDistributionAddress() + ", bz=" + this.getBz() + ", executeStatus=" + this.getExecuteStatus() + ", deleteFlag=" + this.getDeleteFlag() + ", brand=" + this.getBrand() + ", manufacturer=" + this.getManufacturer() + ", productModelAndOther=" + this.getProductModelAndOther() + ", quoteIsDeviate=" + this.getQuoteIsDeviate() + ", quoteIsDeviateStr=" + this.getQuoteIsDeviateStr() + ", quoteDeviateDescribe=" + this.getQuoteDeviateDescribe() + ", productCode=" + this.getProductCode() + ", outsideProductCode=" + this.getOutsideProductCode() + ", agreementItemCode=" + this.getAgreementItemCode() + ", upcCode=" + this.getUpcCode() + ", promiseDeliveryDays=" + this.getPromiseDeliveryDays() + ", promiseDeliveryDaysStr=" + this.getPromiseDeliveryDaysStr() + ", quoteNumbers=" + this.getQuoteNumbers() + ", quoteMoney=" + this.getQuoteMoney() + ", quotePrice=" + this.getQuotePrice() + ", quotePriceStr=" + this.getQuotePriceStr() + ", impRemark=" + this.getImpRemark() + ", impResult=" + this.getImpResult() + ", demandOrgId=" + this.getDemandOrgId() + ", demandOrgName=" + this.getDemandOrgName() + ")";
    }
}
