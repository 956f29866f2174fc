/*
 * Stand-in for the agreement centre (协议中心) (not served by any registry): its enums. Only the
 * members that the enquiry services use.
 */
package com.zenronix.agreement.constant;

public class AgrEnum {

    /**
     * 业务属性标签（labelCode）；业务类型标签与订单中心 UocYwlxEnum 的编码相同，此处为非集团业务
     */
    public enum AgrBusiPropLableType {
        /** 非集团业务 */
        FJTYW("5");

        private final String code;

        AgrBusiPropLableType(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }

    /**
     * 标签属性（labelProp）
     */
    public enum AgrPropLabelType {
        /** 业务属性 */
        YWSX(1);

        private final Integer type;

        AgrPropLabelType(Integer type) {
            this.type = type;
        }

        public Integer getType() {
            return type;
        }
    }

    /**
     * 集采类型（ecpPurType / jclx）
     */
    public enum EcpCenterPurchaseType {
        GROUP("1", "集团集采"),
        SECOND_LEVEL("2", "二级集采"),
        SELF("3", "自行采购");

        private final String code;
        private final String desc;

        EcpCenterPurchaseType(String code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        public static String getDescByCode(String code) {
            for (EcpCenterPurchaseType value : values()) {
                if (value.code.equals(code)) {
                    return value.desc;
                }
            }
            return null;
        }
    }

    /**
     * 协议明细来源（itemSource）
     */
    public enum ItemSource {
        /** 来自协议 */
        FROM_AGREEMENT((byte) 1);

        private final Byte type;

        ItemSource(Byte type) {
            this.type = type;
        }

        public Byte getType() {
            return type;
        }
    }
}
