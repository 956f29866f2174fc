/*
 * Serializable pair of strings, wxfl and wlbh; Lombok @Data generates accessors, equals, hashCode
 * and toString.
 */
package com.zenronix.enquiry.api.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class MallMaterialsInfoBO implements Serializable {

    private static final long serialVersionUID = 5292825533830570577L;
    private String wxfl;
    // 物料编码
    private String wlbh;
}
