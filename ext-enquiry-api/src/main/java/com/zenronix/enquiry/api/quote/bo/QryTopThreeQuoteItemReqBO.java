/*
 * Request for the top-three quote item query, naming the inquiry and the bid section to look up.
 */
package com.zenronix.enquiry.api.quote.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

import lombok.Data;

@Data
public class QryTopThreeQuoteItemReqBO extends ReqInfo {
    private static final long serialVersionUID = 6477160676757469837L;
    /**
     * 询价编码
     */
    private Long inquiryId;

    /**
     * 标段Id
     */
    private Long bidsectionId;

}
