/*
 * Serializable holder for a response code and description; Lombok @Data generates its accessors,
 * equals and hashCode.
 */
package com.zenronix.enquiry.api.assay.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * @ClassId AssayParamRsqBO
 * @Description: 化验参数页面
 */
@Data
public class AssayParamRsqBO implements Serializable {

    private String respCode;

    private String respDesc;

}
