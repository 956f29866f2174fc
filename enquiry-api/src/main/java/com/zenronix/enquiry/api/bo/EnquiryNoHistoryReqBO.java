/*
 * Request for purchases with no price history, adding a list of such entries to the common request
 * fields inherited from EnquiryReqBO.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;
import lombok.Data;

import java.util.List;

/**无历史价格采购 入参
 */
@Data
public class EnquiryNoHistoryReqBO extends EnquiryReqBO {

    private static final long serialVersionUID = 2024020257282204703L;

    /**无历史价格采购list*/
    private List<NoHistoryPriceBO> noHistoryPriceList;
}
