/*
 * Request payload that carries a single member id and is serializable so it can pass between
 * services.
 */
package com.zenronix.enquiry.api.external.bo;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 供应商详细信息查询
 */
public class EnZhMemDetailQueryReqBO implements Serializable {
    private static final long serialVersionUID = -1028449396247775743L;

    @Getter
    @Setter
    private Long memId;
}
