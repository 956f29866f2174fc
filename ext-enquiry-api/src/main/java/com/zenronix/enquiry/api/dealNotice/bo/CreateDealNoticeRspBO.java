/*
 * Response to creating a deal notice, carrying only a result code and its description.
 */
package com.zenronix.enquiry.api.dealNotice.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import lombok.Data;

@Data
public class CreateDealNoticeRspBO extends RspBaseBO {

    private String respCode;
    private String respDesc;

}
