/*
 * Response returning the MarginSnBO list and declaring respCode and respDesc on top of RspBaseBO.
 */
package com.zenronix.enquiry.api.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class QryMarginSnListRspBO extends RspBaseBO {

    private String respCode;
    private String respDesc;
    private List<MarginSnBO> marginSnList;
}
