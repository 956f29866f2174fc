/*
 * Part of the stand-in for the agreement centre (协议中心) (not served by any registry): the
 * agreements (with their visible scopes and business-property labels) and the agreement SKUs
 * (agreement details, with their unit conversion), kept in memory as JSON records and seeded from
 * stubdata/agreement-agreements.json and agreement-skus.json. Read-only.
 */
package com.zenronix.agreement.stub;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.umc.stub.StubRecordStore;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

@Component
public class AgrRecords {

    private final StubRecordStore<JSONObject> agreements = new StubRecordStore<>("agreement-agreements.json", JSONObject.class);

    private final StubRecordStore<JSONObject> agreementSkus = new StubRecordStore<>("agreement-skus.json", JSONObject.class);

    public List<JSONObject> findAgreements(Predicate<JSONObject> filter) {
        return agreements.find(filter);
    }

    public JSONObject agreement(Long agreementId) {
        return agreements.find(a -> Objects.equals(a.getLong("agreementId"), agreementId)).stream().findFirst().orElse(null);
    }

    /** 协议明细，附带其协议的供应商、项目与状态 */
    public List<JSONObject> findAgreementSkus(Predicate<JSONObject> filter) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : agreementSkus.find(sku -> true)) {
            JSONObject agreement = agreement(row.getLong("agreementId"));
            if (agreement != null) {
                row.put("vendorId", agreement.get("vendorId"));
                row.put("ecpProjectId", agreement.get("ecpProjectId"));
                row.put("agreementStatus", agreement.get("agreementStatus"));
            }
            if (filter.test(row)) {
                rows.add(row);
            }
        }
        return rows;
    }

    /**
     * 协议是否对机构可见：范围编码 0 为全部机构；方式 0 的范围含其下级机构（机构树路径上的机构），其余按机构或公司本身
     */
    public boolean inScope(Long agreementId, String orgPath, Long orgId, Long companyId) {
        if (StringUtils.isBlank(orgPath) && orgId == null && companyId == null) {
            return true;
        }
        JSONObject agreement = agreement(agreementId);
        JSONArray scopes = agreement == null ? null : agreement.getJSONArray("agrAgreementScopeBOs");
        if (scopes == null) {
            return false;
        }
        List<String> pathIds = new ArrayList<>();
        if (StringUtils.isNotBlank(orgPath)) {
            for (String id : orgPath.split("-")) {
                pathIds.add(id.trim());
            }
        }
        for (int i = 0; i < scopes.size(); i++) {
            JSONObject scope = scopes.getJSONObject(i);
            String code = scope.getString("scopeCode");
            if ("0".equals(code) || code.equals(String.valueOf(orgId)) || code.equals(String.valueOf(companyId))
                    || (Integer.valueOf(0).equals(scope.getInteger("scopeMode")) && pathIds.contains(code))) {
                return true;
            }
        }
        return false;
    }

    /** 条件为空时不过滤，否则 value 须在条件集合内（按字符串比较） */
    public static boolean in(Collection<?> allowed, Object value) {
        if (allowed == null || allowed.isEmpty()) {
            return true;
        }
        return value != null && allowed.stream().anyMatch(one -> one != null && one.toString().equals(value.toString()));
    }

    /** 分页：不分页（pageQueryFlag 为 false）或 pageSize 小于 1 时返回全部 */
    public static <T> List<T> page(List<T> rows, Boolean pageQueryFlag, int pageNo, int pageSize) {
        if (Boolean.FALSE.equals(pageQueryFlag) || pageSize < 1) {
            return rows;
        }
        int from = Math.max(pageNo - 1, 0) * pageSize;
        return from >= rows.size() ? new ArrayList<>() : new ArrayList<>(rows.subList(from, Math.min(from + pageSize, rows.size())));
    }

    /** 总页数 */
    public static int pages(int recordsTotal, Boolean pageQueryFlag, int pageSize) {
        if (Boolean.FALSE.equals(pageQueryFlag) || pageSize < 1) {
            return recordsTotal > 0 ? 1 : 0;
        }
        return (recordsTotal + pageSize - 1) / pageSize;
    }
}
