/*
 * Write response carrying respCode and respDesc; equals and hashCode also compare RspBaseBO's
 * fields.
 */
package com.zenronix.enquiry.api.distance.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class DistanceRspBO extends RspBaseBO{
    private String respCode;
    private String respDesc;

}
