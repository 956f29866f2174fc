/*
 * Request for supplier sale data on a purchase enquiry, carrying execute ids, material and repair
 * category codes, candidate suppliers and the chosen deal type. The project appears in three forms
 * that can all be set together: a single id, a list of ids and a list of string ids. Equality
 * ignores inherited request fields.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
public class EnquiryQrySupplierSaleReqBO extends EnquiryReqBO {

    /**
     * Changing this id makes Java serialization reject instances written with the old value.
     */
    private static final long serialVersionUID = -746289312317849068L;

    /**
     * 采购询价单主键id
     */
    private Long executeId;

    /**
     * 临时执行单索引
     */
    private Long executeTempId;

    /**
     * 执行方式
     */
    private String executeType;

    /**
     * 物料编号
     */
    private String wlbh;

    /**
     * 维修分类
     */
    private String wxfl;

    /**
     * 供应商列表
     */
    private List<EnquiryQuerySupplierBO> enquiryQuerySupplierList;

    /**
     * 如果有现货成交，选中的最终成交方式（1.智能协议，2.现货成交）
     */
    private String confirmDealType;

    /**
     * 项目id
     */
    private Long projectId;

    /**
     * 项目id集合
     */
    private List<Long> projectIdList;

    /**
     * 项目id集合
     */
    private List<String> projectIdJsonList;

}
