/*
 * Builds and fills a six-slot log record around an intercepted call, and writes response codes
 * into result objects by reflection. The record is created with buildAopStartLog, completed with
 * buildAopEndLog or buildAopErrorLog, then rendered with getLogInfoByStrings. Each later step
 * returns quietly on a null record, so a failed start does not break the rest.
 */
package com.zenronix.enquiry.aop;

import com.alibaba.fastjson.JSON;

import java.lang.reflect.Field;

import org.apache.commons.lang3.StringUtils;
import org.aspectj.lang.ProceedingJoinPoint;

/**
 * 切面日志与应答编码工具类
 * <p>
 * 日志信息以字符串数组传递：[0] traceId，[1] 服务方法，[2] 入参，[3] 开始时间（毫秒），[4] 出参或异常，[5] 耗时。
 */
public class EnqAopUtils {

    /**
     * Slot positions. getLogInfoByStrings pairs each one with the label at the same index, so
     * changing them means changing those labels too.
     */
    private static final int IDX_TRACE_ID = 0;
    private static final int IDX_METHOD = 1;
    private static final int IDX_REQ = 2;
    private static final int IDX_START = 3;
    private static final int IDX_RSP = 4;
    private static final int IDX_COST = 5;
    private static final int SIZE = 6;

    private static final String FIELD_RESP_CODE = "respCode";
    private static final String FIELD_RESP_DESC = "respDesc";

    private EnqAopUtils() {
    }

    /**
     * 生成请求开始日志信息；无法取得方法签名时返回 null
     */
    public static String[] buildAopStartLog(ProceedingJoinPoint pjp, String traceId) {
        // Without a signature the method name cannot be built, so no record is made.
        if (pjp == null || pjp.getSignature() == null) {
            return null;
        }
        String[] infos = new String[SIZE];
        infos[IDX_TRACE_ID] = traceId;
        infos[IDX_METHOD] = pjp.getSignature().getDeclaringTypeName() + "." + pjp.getSignature().getName();
        infos[IDX_REQ] = toJson(pjp.getArgs());
        // The start time is stored as a decimal string and parsed back by cost.
        infos[IDX_START] = String.valueOf(System.currentTimeMillis());
        return infos;
    }

    /**
     * 补充出参与耗时
     */
    public static void buildAopEndLog(String[] infos, Object object) {
        if (infos == null) {
            return;
        }
        infos[IDX_RSP] = "出参:" + toJson(object);
        infos[IDX_COST] = cost(infos);
    }

    /**
     * 补充异常信息与耗时
     */
    public static void buildAopErrorLog(String[] infos, Throwable e) {
        if (infos == null) {
            return;
        }
        infos[IDX_RSP] = "异常:" + (e == null ? null : e.getClass().getName() + ":" + e.getMessage());
        infos[IDX_COST] = cost(infos);
    }

    /**
     * 拼接日志信息，空项跳过
     */
    public static String getLogInfoByStrings(String[] infos) {
        if (infos == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // The response label is empty because that slot already begins with its own "出参:" or "异常:"
        // prefix.
        String[] names = {"traceId:", "服务:", "入参:", "开始时间:", "", "耗时(ms):"};
        for (int i = 0; i < infos.length; i++) {
            // Slots never filled are left out, such as the response before the call ends or a cost
            // that failed to parse.
            if (infos[i] == null) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(" | ");
            }
            // Example: {"t1","A.b","[1]","1000","出参:{}","25"} renders as "traceId:t1 | 服务:A.b |
            // 入参:[1] | 开始时间:1000 | 出参:{} | 耗时(ms):25".
            sb.append(i < names.length ? names[i] : "").append(infos[i]);
        }
        return sb.toString();
    }

    /**
     * 把应答编码与描述写入返回对象的 respCode、respDesc 字段（含父类字段）。
     * cover 为 false 时只在返回对象尚无编码时写入，服务自己设置的编码保持不变；
     * 返回对象为空或没有这两个字段时不做处理。
     */
    public static void putCodeToRsp(Object object, String code, String desc, boolean cover)
            throws NoSuchFieldException, SecurityException, IllegalArgumentException, IllegalAccessException {
        if (object == null) {
            return;
        }
        Field codeField = findField(object.getClass(), FIELD_RESP_CODE);
        Field descField = findField(object.getClass(), FIELD_RESP_DESC);
        if (codeField == null) {
            return;
        }
        codeField.setAccessible(true);
        Object oldCode = codeField.get(object);
        // With cover false, an existing non-empty code such as "0000" is kept, and the description
        // is not touched either; a null or empty code is replaced.
        if (!cover && oldCode != null && StringUtils.isNotEmpty(oldCode.toString())) {
            return;
        }
        codeField.set(object, code);
        if (descField != null) {
            descField.setAccessible(true);
            descField.set(object, desc);
        }
    }

    private static Field findField(Class<?> clazz, String name) {
        // Walks up from the runtime class to just below Object, so fields inherited from base
        // response classes are found. Only a field of exact type String counts, so a respCode of
        // another type is treated as missing.
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.getName().equals(name) && field.getType() == String.class) {
                    return field;
                }
            }
        }
        return null;
    }

    private static String cost(String[] infos) {
        try {
            // Example: a start of "1000" and a current time of 1025 give "25". A null or
            // non-numeric start makes parseLong throw, and the cost slot stays null.
            return String.valueOf(System.currentTimeMillis() - Long.parseLong(infos[IDX_START]));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String toJson(Object object) {
        try {
            return JSON.toJSONString(object);
        } catch (Exception e) {
            // If fastjson fails, the object's toString (or "null") is logged instead, so a
            // serialization failure does not abort the call.
            return String.valueOf(object);
        }
    }
}
