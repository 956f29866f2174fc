/*
 * Standard dictionary response type that adds no fields to RspBaseBO.
 */
package com.zenronix.enquiry.api.external.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;

/**
 * 外部系统标准字典查询应答BO
 */
@Data
public class ExtSuaeeStandardDictionaryRspBO extends RspBaseBO {
    /**
     * Pinned serial version; a change breaks compatibility with earlier serialized objects.
     */
    private static final long serialVersionUID = 5422967847976007764L;
}
