/*
 * Stand-in for the maker's common plug-in (not served by any registry): amounts and quantities are
 * stored as Long in ten-thousandths (1 yuan = 10000), the scale the callers also use when they
 * convert by hand (multiply/divide by 10000). A null input gives null.
 */
package com.ohaotian.plugin.common.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class MoneyUtils {

    private static final BigDecimal UNIT = BigDecimal.valueOf(10000L);

    private MoneyUtils() {
    }

    /** Stored ten-thousandths to the decimal value, e.g. 123450 -> 12.345. */
    public static BigDecimal Long2BigDecimal(Long value) {
        if (value == null) {
            return null;
        }
        return BigDecimal.valueOf(value).divide(UNIT);
    }

    /** Decimal value to stored ten-thousandths, rounded half up, e.g. 12.345 -> 123450. */
    public static Long BigDecimal2Long(BigDecimal value) {
        if (value == null) {
            return null;
        }
        return value.multiply(UNIT).setScale(0, RoundingMode.HALF_UP).longValueExact();
    }
}
