/*
 * Response to choosing bids, holding a result code and its description.
 */
package com.zenronix.enquiry.api.quoteFinish.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import lombok.Data;

@Data
public class ChooseBiddingRspBO extends RspBaseBO {

    private String respCode;

    private String respDesc;
}
