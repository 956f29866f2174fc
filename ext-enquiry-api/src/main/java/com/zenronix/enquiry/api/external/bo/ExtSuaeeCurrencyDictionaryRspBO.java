/*
 * Response type for the currency dictionary, adding no fields to RspBaseBO.
 */
package com.zenronix.enquiry.api.external.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;

/**
 * 外部系统币种字典查询应答BO
 */
@Data
public class ExtSuaeeCurrencyDictionaryRspBO extends RspBaseBO {
    /**
     * Fixed serial version; a change breaks deserializing previously written instances.
     */
    private static final long serialVersionUID = 4427045694056277561L;
}
