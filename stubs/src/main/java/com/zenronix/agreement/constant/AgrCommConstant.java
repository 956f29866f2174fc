/*
 * Stand-in for the agreement centre (协议中心) (not served by any registry): its common constants.
 * Only the members that the enquiry services use.
 */
package com.zenronix.agreement.constant;

public class AgrCommConstant {

    /**
     * 协议状态
     */
    public static final class AgreementStatus {
        /** 启用（生效），与调用方按 4 查询的协议状态一致 */
        public static final Byte ENABLE = 4;
    }
}
