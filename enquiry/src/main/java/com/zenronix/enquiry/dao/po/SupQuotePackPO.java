/*
 * Holds one supplier's quote for a whole pack: links to the quote, pack and execution, the round,
 * the pack total in plain and cipher-text form, remarks and a delete flag. packIdList carries
 * several pack IDs next to the single packId. Each accessor touches only its own field; the two
 * String setters trim, so " x " becomes "x" and null stays null.
 */
package com.zenronix.enquiry.dao.po;

import java.math.BigDecimal;
import java.util.List;

public class SupQuotePackPO {
    private Long quotePackId;//ID

    private Long quoteId;//报价ID

    private Long packId;//包件ID

    private Long executeId;//执行ID

    private Integer quoteRound;//报价轮次

    /**
     * Kept apart from quotePackMoneyCipherText; setting one leaves the other as it was.
     */
    private BigDecimal quotePackMoney;//分包总价(不可逆)

    private String quotePackMoneyCipherText;//分包总价密文

    private String remarks;//备注

    private Byte deleteFlag;//0未删除，1已删除

    /**
     * Stored and returned by reference, not copied.
     */
    private List<Long> packIdList;//包件ids

    public List<Long> getPackIdList() {
        return packIdList;
    }

    public void setPackIdList(List<Long> packIdList) {
        this.packIdList = packIdList;
    }

    public Long getQuotePackId() {
        return quotePackId;
    }

    public void setQuotePackId(Long quotePackId) {
        this.quotePackId = quotePackId;
    }

    public Long getQuoteId() {
        return quoteId;
    }

    public void setQuoteId(Long quoteId) {
        this.quoteId = quoteId;
    }

    public Long getPackId() {
        return packId;
    }

    public void setPackId(Long packId) {
        this.packId = packId;
    }

    public Long getExecuteId() {
        return executeId;
    }

    public void setExecuteId(Long executeId) {
        this.executeId = executeId;
    }

    public Integer getQuoteRound() {
        return quoteRound;
    }

    public void setQuoteRound(Integer quoteRound) {
        this.quoteRound = quoteRound;
    }

    public BigDecimal getQuotePackMoney() {
        return quotePackMoney;
    }

    public void setQuotePackMoney(BigDecimal quotePackMoney) {
        this.quotePackMoney = quotePackMoney;
    }

    public String getQuotePackMoneyCipherText() {
        return quotePackMoneyCipherText;
    }

    public void setQuotePackMoneyCipherText(String quotePackMoneyCipherText) {
        this.quotePackMoneyCipherText = quotePackMoneyCipherText == null ? null : quotePackMoneyCipherText.trim();
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks == null ? null : remarks.trim();
    }

    public Byte getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(Byte deleteFlag) {
        this.deleteFlag = deleteFlag;
    }
}
