/*
 * Stand-in for the order and plan centre (订单中心) (not served by any registry): its order
 * constants. Only the members that the enquiry services use. The business-type codes are also the
 * label codes (labelCode) of the agreement and contract stand-ins' business-property labels.
 */
package com.zenronix.order.uoc.constant;

public class UocConstant {

    /**
     * 业务类型（计划明细 ywlx）
     */
    public enum UocYwlxEnum {
        /** 一级集采 */
        YJJC("1"),
        /** 协同赋能（集采目录电商） */
        XTFN("2"),
        /** 二级集采 */
        EJJC("3"),
        /** 自采业务 */
        ZCYW("4");

        private final String code;

        UocYwlxEnum(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }

    /**
     * 集团ERP下单结果（计划明细 cnerpOrderFlag，0 为未下单）
     */
    public enum CnerpOrderResult {
        /** 已下单 */
        ORDERTYPE03(3);

        private final Integer code;

        CnerpOrderResult(Integer code) {
            this.code = code;
        }

        public Integer getCode() {
            return code;
        }
    }
}
