/*
 * Token response type that adds no fields to RspBaseBO.
 */
package com.zenronix.enquiry.api.external.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;

/**
 * 外部系统获取令牌应答BO
 */
@Data
public class ExtSuaeeGetTokenRspBO extends RspBaseBO {
    /**
     * Pinned serial version; altering it breaks older serialized forms.
     */
    private static final long serialVersionUID = 4093615436395740518L;
}
