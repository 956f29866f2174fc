/*
 * Part of the stand-in for the order and plan centre (订单中心) (not served by any registry): the
 * purchase plans, their items, the items' fit (matching) records and the orders placed for them,
 * kept in memory as JSON records and seeded from stubdata/order-plans.json,
 * order-plan-items.json, order-plan-item-fits.json and order-plan-orders.json. The plan-item
 * services read and change them only through this class.
 */
package com.zenronix.order.stub;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.apache.commons.lang3.StringUtils;
import org.springframework.core.io.ClassPathResource;
import org.springframework.stereotype.Component;
import org.springframework.util.StreamUtils;

@Component
public class PebExtPlanRecords {

    private final List<JSONObject> plans = load("order-plans.json");

    private final List<JSONObject> planItems = load("order-plan-items.json");

    private final List<JSONObject> fits = load("order-plan-item-fits.json");

    private final List<JSONObject> orders = load("order-plan-orders.json");

    public synchronized List<JSONObject> findPlans(Predicate<JSONObject> filter) {
        return copies(plans, filter);
    }

    public synchronized List<JSONObject> findPlanItems(Predicate<JSONObject> filter) {
        return copies(planItems, filter);
    }

    public synchronized List<JSONObject> findFits(Predicate<JSONObject> filter) {
        return copies(fits, filter);
    }

    public synchronized List<JSONObject> findOrders(Predicate<JSONObject> filter) {
        return copies(orders, filter);
    }

    /** 计划明细：按 planItemId 取记录本身，供修改 */
    public synchronized JSONObject planItem(Long planItemId) {
        for (JSONObject item : planItems) {
            if (Objects.equals(item.getLong("planItemId"), planItemId)) {
                return item;
            }
        }
        return null;
    }

    /** 在一个锁内执行对记录的修改 */
    public synchronized void update(Runnable change) {
        change.run();
    }

    public synchronized void addFit(JSONObject fit) {
        fits.add(fit);
    }

    /** 加入计划与计划明细记录（与种子数据同形），供同一进程内的调用方准备数据 */
    public synchronized void addPlan(JSONObject plan) {
        plans.add(plan);
    }

    public synchronized void addPlanItem(JSONObject item) {
        planItems.add(item);
    }

    public synchronized void removeFits(Predicate<JSONObject> filter) {
        fits.removeIf(filter);
    }

    // ---- helpers shared by the plan-item services ----

    /** 条件为空时不过滤，否则 value 须在条件集合内（按字符串比较，兼容数字与字符串） */
    public static boolean in(Collection<?> allowed, Object value) {
        if (allowed == null || allowed.isEmpty()) {
            return true;
        }
        if (value == null) {
            return false;
        }
        for (Object one : allowed) {
            if (one != null && one.toString().equals(value.toString())) {
                return true;
            }
        }
        return false;
    }

    /** 条件为空时不过滤，否则按字符串相等 */
    public static boolean eq(Object wanted, Object value) {
        if (wanted == null || StringUtils.isBlank(wanted.toString())) {
            return true;
        }
        return value != null && wanted.toString().equals(value.toString());
    }

    /**
     * 按 orderBy 排序，如 "t.CREATE_TIME DESC,t.PLAN_ID DESC,t.JHMXBH ASC"：列名去掉表别名后转为驼峰字段名
     */
    public static void sort(List<JSONObject> rows, String orderBy) {
        if (StringUtils.isBlank(orderBy)) {
            return;
        }
        Comparator<JSONObject> comparator = null;
        for (String part : orderBy.split(",")) {
            String[] words = part.trim().split("\\s+");
            String column = words[0].substring(words[0].indexOf('.') + 1).toLowerCase();
            StringBuilder key = new StringBuilder();
            boolean upper = false;
            for (char c : column.toCharArray()) {
                if (c == '_') {
                    upper = true;
                } else {
                    key.append(upper ? Character.toUpperCase(c) : c);
                    upper = false;
                }
            }
            Comparator<JSONObject> one = Comparator.comparing(row -> sortValue(row, key.toString()),
                    Comparator.nullsFirst(Comparator.naturalOrder()));
            if (words.length > 1 && "DESC".equalsIgnoreCase(words[1])) {
                one = one.reversed();
            }
            comparator = comparator == null ? one : comparator.thenComparing(one);
        }
        rows.sort(comparator);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Comparable sortValue(JSONObject row, String key) {
        Object value = row.get(key);
        if (value instanceof Number) {
            return row.getBigDecimal(key);
        }
        return value == null ? null : value.toString();
    }

    /** 分页：pageSize 小于 1 时返回全部 */
    public static <T> List<T> page(List<T> rows, int pageNo, int pageSize) {
        if (pageSize < 1) {
            return rows;
        }
        int from = Math.max(pageNo - 1, 0) * pageSize;
        if (from >= rows.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(rows.subList(from, Math.min(from + pageSize, rows.size())));
    }

    /** 总页数 */
    public static int pages(int recordsTotal, int pageSize) {
        if (pageSize < 1) {
            return recordsTotal > 0 ? 1 : 0;
        }
        return (recordsTotal + pageSize - 1) / pageSize;
    }

    private static List<JSONObject> copies(List<JSONObject> records, Predicate<JSONObject> filter) {
        return records.stream().filter(filter).map(r -> (JSONObject) JSON.parse(r.toJSONString()))
                .collect(Collectors.toList());
    }

    private static List<JSONObject> load(String file) {
        try (InputStream in = new ClassPathResource("stubdata/" + file).getInputStream()) {
            JSONArray array = JSON.parseArray(StreamUtils.copyToString(in, StandardCharsets.UTF_8));
            List<JSONObject> records = new ArrayList<>();
            for (int i = 0; i < array.size(); i++) {
                records.add(array.getJSONObject(i));
            }
            return records;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in data stubdata/" + file + " cannot be read", e);
        }
    }
}
