/*
 * Paged response of QryDistanceBO rows with its own response code and description.
 */
package com.zenronix.enquiry.api.distance.bo;

import com.ohaotian.plugin.base.bo.RspPage;
import lombok.Data;

@Data
public class QryDistanceRspBO extends RspPage<QryDistanceBO> {
    private String respCode;
    private String respDesc;
}
