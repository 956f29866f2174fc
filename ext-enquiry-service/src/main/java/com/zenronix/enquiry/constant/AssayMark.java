/*
 * Maps the stored codes "1" to "5" to comparison symbols, from strict less-than to strict
 * greater-than; getName is the only lookup.
 */
package com.zenronix.enquiry.constant;

/**
 * 化验指标比较符号
 * <p>
 * 化验编制中为每项指标勾选的比较符号，以编码保存；展示时把符号放在指标值前，如 "≤" + "10.5" 得 "≤10.5"。
 */
public enum AssayMark {

    LT("1", "<"),
    LE("2", "≤"),
    EQ("3", "="),
    GE("4", "≥"),
    GT("5", ">");

    private final String code;
    private final String name;

    AssayMark(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * 按编码取符号，未知编码返回 null
     */
    public static String getName(String code) {
        // A null or unknown code matches no constant, so the method returns null.
        for (AssayMark mark : values()) {
            if (mark.code.equals(code)) {
                return mark.name;
            }
        }
        return null;
    }
}
