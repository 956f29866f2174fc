/*
 * Stand-in for the contract centre (合同中心) (not served by any registry): the enum of what a
 * contract fixes (fixedCommodity). Only the members that the enquiry services use.
 */
package com.zenronix.contract.constant;

public enum ContractFixedCommodityEnum {
    /** 固定品类 */
    PL((byte) 1),
    /** 固定清单 */
    QD((byte) 2),
    /** 固定品类及清单 */
    PLQD((byte) 3);

    private final Byte code;

    ContractFixedCommodityEnum(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }
}
