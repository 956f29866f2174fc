/*
 * Stand-in for the maker's approval centre (not served by any registry): one object (business
 * record) that an approval order covers.
 */
package com.zenronix.uac.bo.common;

import java.io.Serializable;

import lombok.Data;

@Data
public class ApprovalObjBO implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 审批对象ID */
    private String objId;

    /** 审批对象类型 */
    private Integer objType;
}
