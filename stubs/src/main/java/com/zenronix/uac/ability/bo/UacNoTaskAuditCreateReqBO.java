/*
 * Stand-in for the maker's approval centre (not served by any registry): request to create approval
 * orders under one process definition.
 */
package com.zenronix.uac.ability.bo;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class UacNoTaskAuditCreateReqBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String procDefKey;

    private String procDefId;

    private String sysCode;

    private String createOperId;

    private String createOperName;

    private String createOperDept;

    private Boolean isSaveCreateLog;

    private Map<String, Object> variables;

    private List<UacNoTaskAuditCreateInfoReqBO> createBusiReqBO;
}
