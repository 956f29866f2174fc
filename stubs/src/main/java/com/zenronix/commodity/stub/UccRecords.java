/*
 * Part of the stand-in for the commodity centre (商品中心) (not served by any registry): the SKUs
 * (with their unit conversion), the stock of each SKU in its supplier shop and the master-data
 * catalogs, kept in memory as JSON records and seeded from stubdata/commodity-skus.json,
 * commodity-stock.json and commodity-catalogs.json. Used by the commodity and commodity-extension
 * stand-ins; only a SKU match changes them.
 */
package com.zenronix.commodity.stub;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.springframework.core.io.ClassPathResource;
import org.springframework.stereotype.Component;
import org.springframework.util.StreamUtils;

@Component
public class UccRecords {

    private final List<JSONObject> skus = load("commodity-skus.json");

    private final List<JSONObject> stock = load("commodity-stock.json");

    private final List<JSONObject> catalogs = load("commodity-catalogs.json");

    public synchronized List<JSONObject> findSkus(Predicate<JSONObject> filter) {
        return skus.stream().filter(filter).map(sku -> (JSONObject) sku.clone()).collect(Collectors.toList());
    }

    public synchronized List<JSONObject> findStock(Predicate<JSONObject> filter) {
        return stock.stream().filter(filter).collect(Collectors.toList());
    }

    public List<JSONObject> findCatalogs(Predicate<JSONObject> filter) {
        return catalogs.stream().filter(filter).collect(Collectors.toList());
    }

    /** 在一个锁内修改符合条件的商品记录 */
    public synchronized int updateSkus(Predicate<JSONObject> filter, JSONObject changes) {
        int count = 0;
        for (JSONObject sku : skus) {
            if (filter.test(sku)) {
                sku.putAll(changes);
                count++;
            }
        }
        return count;
    }

    /** 条件为空时不过滤，否则 value 须在条件集合内（按字符串比较） */
    public static boolean in(Collection<?> allowed, Object value) {
        if (allowed == null || allowed.isEmpty()) {
            return true;
        }
        return value != null && allowed.stream().anyMatch(one -> one != null && one.toString().equals(value.toString()));
    }

    /** 分页：pageNo 或 pageSize 小于 1 时返回全部 */
    public static <T> List<T> page(List<T> rows, int pageNo, int pageSize) {
        if (pageNo < 1 || pageSize < 1) {
            return rows;
        }
        int from = (pageNo - 1) * pageSize;
        return from >= rows.size() ? new ArrayList<>() : new ArrayList<>(rows.subList(from, Math.min(from + pageSize, rows.size())));
    }

    private static List<JSONObject> load(String file) {
        try (InputStream in = new ClassPathResource("stubdata/" + file).getInputStream()) {
            return JSON.parseArray(StreamUtils.copyToString(in, StandardCharsets.UTF_8), JSONObject.class);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in data stubdata/" + file + " cannot be read", e);
        }
    }
}
