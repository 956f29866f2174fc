/*
 * Stand-in for the maker's approval centre (not served by any registry): an audit of the objects of
 * one approval step (auditResult 0 = pass, 1 = reject).
 */
package com.zenronix.uac.ability.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class UacNoTaskAuditOrderAuditReqBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String stepId;

    private List<Long> objId;

    private Integer objType;

    private Integer auditResult;

    private String auditAdvice;

    private String operId;

    private String username;

    private String operDept;

    private Integer msgFlag;
}
