/*
 * One catalog entry under an executor: the catalog id and code are strings, itemAutoId is a boxed
 * Long, and isCancel marks the catalog as ignored, with null possible for each.
 */
package com.zenronix.enquiry.api.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 执行人品类信息
 *
 */
@Data
public class EnquiryExecuteAutoItemCatalogBO implements Serializable {

    private static final long serialVersionUID = -9065441578745695743L;

    private Long itemAutoId;
    /**
     * 品类id
     */
    private String catalogId;
    /**
     * 品类编码
     */
    private String catalogCode;
    /**
     * 品类名称
     */
    private String catalogName;
    /**
     * 是否忽略
     */
    private Boolean isCancel;


}
