/*
 * Reply to the enquiry-finish change, carrying only a code and description.
 */
package com.zenronix.enquiry.api.iqrfinish.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;

@Data
public class ChangeEnquiryFinishRspBO extends RspBaseBO {

    private String respCode;

    private String respDesc;

}
