/*
 * Part of the stand-in for the contract centre (合同中心) (not served by any registry): the
 * contracts (with the level-3 catalogs they sell, their supplier, project and business-property
 * labels), kept in memory as JSON records and seeded from stubdata/contract-contracts.json.
 * Read-only.
 */
package com.zenronix.contract.stub;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.umc.stub.StubRecordStore;

import org.springframework.stereotype.Component;

@Component
public class ContractRecords {

    private final StubRecordStore<JSONObject> contracts = new StubRecordStore<>("contract-contracts.json", JSONObject.class);

    public List<JSONObject> findContracts(Predicate<JSONObject> filter) {
        return contracts.find(filter);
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

    /** 总页数 */
    public static int pages(int recordsTotal, int pageNo, int pageSize) {
        if (pageNo < 1 || pageSize < 1) {
            return recordsTotal > 0 ? 1 : 0;
        }
        return (recordsTotal + pageSize - 1) / pageSize;
    }
}
