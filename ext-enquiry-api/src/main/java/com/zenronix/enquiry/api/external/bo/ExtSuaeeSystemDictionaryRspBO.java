/*
 * System dictionary response type that adds no fields to RspBaseBO.
 */
package com.zenronix.enquiry.api.external.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;

/**
 * 外部系统系统字典查询应答BO
 */
@Data
public class ExtSuaeeSystemDictionaryRspBO extends RspBaseBO {
    /**
     * Fixed serial version; altering it breaks deserializing older streams.
     */
    private static final long serialVersionUID = 8454870876450837047L;
}
