/*
 * Response listing the suppliers that may take part, grouped three ways: a flat list, a map keyed
 * by Long project id, and a map keyed by a String project combination. The remaining maps send
 * String keys (plan items, material ids, third-level catalogs) to Sets of agreement, contract,
 * project or supplier ids. Because the values are Sets, a value repeated for one key is kept only
 * once.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;

import lombok.Data;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 查询可参与供应商出参
 */
@Data
public class EnquiryQrySupplierSaleRspBO extends EnquiryRspBO {

    private static final long serialVersionUID = 20230003275111614L;

    /**
     * 供应商列表
     */
    private List<EnquirySupplierSaleBO> enquirySupplierSaleList;

    /**
     * 按项目的供应商列表
     */
    private Map<Long, List<EnquirySupplierSaleBO>> enquiryProjectSupplierSaleList;

    /**
     * 按项目组合的供应商列表
     */
    private Map<String, List<EnquirySupplierSaleBO>> projectJsonSupplierMap;

    /**
     * 明细关联协议
     */
    private Map<String, Set<String>> itemAgreeIdMap;

    /**
     * 明细关联合同
     */
    private Map<String, Set<String>> itemContractIdMap;

    /**
     * 物料对应项目
     */
    private Map<String, Set<String>> materialIdProjectMap;

    /**
     * 物料对应供应商
     */
    private Map<String, Set<String>> materialIdSupplierMap;

    /**
     * 三级类目对应项目
     */
    private Map<String, Set<String>> thirdCatalogProjectMap;

    /**
     * 三级类目对应供应商
     */
    private Map<String, Set<String>> thirdCatalogSupplierMap;
}
