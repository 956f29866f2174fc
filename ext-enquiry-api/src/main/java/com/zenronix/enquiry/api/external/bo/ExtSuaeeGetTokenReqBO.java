/*
 * Serializable request type that declares no instance fields.
 */
package com.zenronix.enquiry.api.external.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 外部系统获取令牌请求BO
 */
@Data
public class ExtSuaeeGetTokenReqBO implements Serializable {
    /**
     * Fixed serial version; changing it breaks deserializing older streams.
     */
    private static final long serialVersionUID = -5593256236853001798L;
}
