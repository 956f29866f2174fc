/*
 * Project status response type that adds no fields to RspBaseBO.
 */
package com.zenronix.enquiry.api.external.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;

/**
 * 外部系统项目状态查询应答BO
 */
@Data
public class ExtSuaeeQueryProjectStatusRspBO extends RspBaseBO {
    /**
     * Fixed serial version; changing it breaks deserializing previously written data.
     */
    private static final long serialVersionUID = 1763330976349632499L;
}
