/*
 * Adds a name and two value fields to the inherited systemId, paraType and paraCode key. callSuper
 * = true makes equals and hashCode also compare those key fields.
 */
package com.zenronix.enquiry.dao.po;


import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * S_系统参数表(s_system_para)
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SSystemParaPO extends SSystemParaPOKey {
    private static final long serialVersionUID = 3215603682393377600L;

    /**
     * 参数名称
     */
    private String paraName;

    /**
     * 参数值1
     */
    private String paraValue1;

    /**
     * 参数值2
     */
    private String paraValue2;
}
