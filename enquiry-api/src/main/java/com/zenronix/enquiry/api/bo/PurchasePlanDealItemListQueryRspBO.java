/*
 * Response object that reports, for one wlbh and wxfl, the lowest and highest bid records along
 * with lists of deal prices and deal times.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class PurchasePlanDealItemListQueryRspBO extends EnquiryRspBO {

    private static final long serialVersionUID = 4501640465623026807L;

    private String wlbh;

    private String wxfl;

    private PurchasePlanDealInfoBO lowestBidPrice;

    private PurchasePlanDealInfoBO highestBidPrice;

    private List<BigDecimal> dealPriceList;

    private List<String> dealTimeList;
}
