/*
 * One material entry in a contract-scope query, given by its id, material number and
 * classification code.
 */
package com.zenronix.enquiry.api.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class QryContractScopeBO implements Serializable {

    private static final long serialVersionUID = -6878087462683946227L;
    /**
     * 物料编号
     */
    private String wlbh;
    /**
     * 物料分类编码
     */
    private String wxfl;
    /**
     * 物料ID
     */
    private Long id;
}
