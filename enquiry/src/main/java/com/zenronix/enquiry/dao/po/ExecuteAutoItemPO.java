/*
 * Serializable data holder whose getters, setters, equals, hashCode and toString are generated by
 * Lombok's @Data. Catalog id and catalog code each appear both as one value and as a list.
 */
package com.zenronix.enquiry.dao.po;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ExecuteAutoItemPO implements Serializable {
    private static final long serialVersionUID = -212507519814685771L;
    private Long itemAutoId;
    private Long autoId;
    private String executeUserName;
    private Long executeUserId;

    private String catalogId;
    
    private List<String> catalogIdList;

    private String catalogCode;
    
    private List<String> catalogCodeList;

    private String catalogName;
}
