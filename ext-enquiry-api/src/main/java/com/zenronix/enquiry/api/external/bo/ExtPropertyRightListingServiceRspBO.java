/*
 * Response type that adds no instance fields beyond RspBaseBO.
 */
package com.zenronix.enquiry.api.external.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;

/**
 * 产权挂牌应答BO
 */
@Data
public class ExtPropertyRightListingServiceRspBO extends RspBaseBO {
    /**
     * Pinned serial version; changing it breaks compatibility with serialized forms written
     * earlier.
     */
    private static final long serialVersionUID = 5023190856497927514L;
}
