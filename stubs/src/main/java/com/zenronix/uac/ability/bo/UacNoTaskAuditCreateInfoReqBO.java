/*
 * Stand-in for the maker's approval centre (not served by any registry): one approval order to
 * create, with the objects it covers.
 */
package com.zenronix.uac.ability.bo;

import java.io.Serializable;
import java.util.List;

import com.zenronix.uac.bo.common.ApprovalObjBO;

import lombok.Data;

@Data
public class UacNoTaskAuditCreateInfoReqBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String createOperId;

    private Integer objType;

    private String objNum;

    private Long orderId;

    private String remark;

    private List<ApprovalObjBO> approvalObjInfo;
}
