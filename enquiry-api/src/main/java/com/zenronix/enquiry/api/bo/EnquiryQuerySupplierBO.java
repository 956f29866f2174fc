/*
 * Holds three String material criteria used when looking up suppliers; Lombok @Data supplies the
 * accessors.
 */
package com.zenronix.enquiry.api.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 查询供应商的物料条件BO
 */
@Data
public class EnquiryQuerySupplierBO implements Serializable {

    private static final long serialVersionUID = 20230003812781086L;

    /**
     * 物料编号
     */
    private String wlbh;

    /**
     * 物料大类
     */
    private String wxfl;

    /**
     * 物料大类（六位）
     */
    private String wxfl6;
}
