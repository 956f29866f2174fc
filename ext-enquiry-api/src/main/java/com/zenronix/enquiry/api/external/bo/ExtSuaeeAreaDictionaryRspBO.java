/*
 * Response type for the area dictionary, adding no fields to RspBaseBO.
 */
package com.zenronix.enquiry.api.external.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;

/**
 * 外部系统行政区域字典查询应答BO
 */
@Data
public class ExtSuaeeAreaDictionaryRspBO extends RspBaseBO {
    /**
     * Pinned serial version; changing it breaks reading earlier serialized objects.
     */
    private static final long serialVersionUID = 9095700145001595067L;
}
