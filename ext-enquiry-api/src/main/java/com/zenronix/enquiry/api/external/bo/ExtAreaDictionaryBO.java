/*
 * Serializable node of a region tree that links each area to its parent code and its child areas.
 */
package com.zenronix.enquiry.api.external.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ExtAreaDictionaryBO implements Serializable {
    private static final long serialVersionUID = -998439285887738150L;
    /** 行政编码*/
    private String xzqydm;
    /** 行政名称*/
    private String xzqymc;
    /** 行政级别*/
    private String xzqylb;
    /** 上级行政编码*/
    private String sjxzqydm;

    /** 下级行政区域*/
    private List<ExtAreaDictionaryBO> child;
}
