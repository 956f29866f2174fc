/*
 * Response to giving up a bid, holding a result code and its description, plus one InquiryMateBO
 * and a list of InquiryDetailBO.
 */
package com.zenronix.enquiry.api.quoteFinish.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import com.zenronix.enquiry.api.dealNotice.bo.InquiryMateBO;
import com.zenronix.enquiry.api.performlist.bo.InquiryDetailBO;
import lombok.Data;

import java.util.List;

@Data
public class GiveUpBiddingRspBO extends RspBaseBO {

    private String respCode;

    private String respDesc;

    private InquiryMateBO inquiryMateBO;

    private List<InquiryDetailBO> inquiryDetailBOList;
}
