package com.zenronix.enquiry.busi.utils;

import java.math.BigDecimal;

/**
 * 金额计算工具类
 */
public class BigDecimalUtils {

    private BigDecimalUtils() {
    }

    /**
     * 为空时取 0
     *
     * @param value 金额
     * @return 金额，为空时为 BigDecimal.ZERO
     */
    public static BigDecimal ifNullSet0(BigDecimal value) {
        return value == null ? BigDecimal.ZERO : value;
    }

    /**
     * 金额转字符串（不使用科学计数法），为空时返回 null
     *
     * @param value 金额
     * @return 金额字符串
     */
    public static String bigDecimalToStr(BigDecimal value) {
        return value == null ? null : value.toPlainString();
    }
}
