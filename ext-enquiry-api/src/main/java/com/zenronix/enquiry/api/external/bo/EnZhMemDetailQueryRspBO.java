/*
 * Response type that adds no fields of its own to RspBaseBO.
 */
package com.zenronix.enquiry.api.external.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;

/**
 * 供应商详细信息查询应答BO
 */
@Data
public class EnZhMemDetailQueryRspBO extends RspBaseBO {
    /**
     * Fixed serial version; changing it breaks deserializing older streams.
     */
    private static final long serialVersionUID = 4509478750602249256L;
}
