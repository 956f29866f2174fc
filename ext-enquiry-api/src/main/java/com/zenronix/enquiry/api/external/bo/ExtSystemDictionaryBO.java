/*
 * Holds one serializable dictionary entry: a category code and name, an integer identifier and a
 * free-text note, with Lombok accessors.
 */
package com.zenronix.enquiry.api.external.bo;

import java.io.Serializable;
import lombok.Data;

@Data
public class ExtSystemDictionaryBO implements Serializable {

    private static final long serialVersionUID = -6295437840072242078L;
    /**
     * 分类代码
     */
    private String fldm;
    /**
     * 分类名称
     */
    private String flmc;
    /**
     * 标识码
     */
    private Integer ibm;
    /**
     * 备注信息
     */
    private String note;
}
