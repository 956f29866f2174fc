/*
 * Common response base that adds no fields to RspBaseBO.
 */
package com.zenronix.enquiry.api.external.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;

/**
 * 外部系统接口应答基类
 */
@Data
public class ExtRspBaseBO extends RspBaseBO {
    /**
     * Fixed serial version; altering it breaks deserializing older data.
     */
    private static final long serialVersionUID = -4529300568417230465L;
}
