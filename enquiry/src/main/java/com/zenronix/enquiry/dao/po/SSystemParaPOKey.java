/*
 * Holds the three-part composite key of a system parameter, systemId, paraType and paraCode, which
 * SSystemParaPO extends with its value fields.
 */
package com.zenronix.enquiry.dao.po;

import java.io.Serializable;

import lombok.Data;

/**
 * S_系统参数表主键(s_system_para)
 */
@Data
public class SSystemParaPOKey implements Serializable {
    private static final long serialVersionUID = -7243900657618290046L;

    /**
     * 系统ID
     */
    private String systemId;

    /**
     * 参数类型
     */
    private String paraType;

    /**
     * 参数编码
     */
    private String paraCode;
}
