/*
 * Query keys for looking up cached dictionary entries.
 */
package com.zenronix.enquiry.api.dictionary.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

import lombok.Data;

/**
 * 字典缓存查询请求BO
 */
@Data
public class QryDicCachedReqBO extends ReqInfo {
    /**
     * The dictionary type to search within.
     */
    private String typeCode;
    private String code;
    private String parentCode;
}
