package com.zenronix.enquiry.api.dealNotice.bo;

import java.util.List;

import lombok.Data;

/**
 * 察看物料历史价格响应bo
 */

@Data
public class QryMaterialPriceHistoryRspBO {
    /**
     * 应答编码
     */
    private String respCode;

    /**
     * 应答描述
     */
    private String respDesc;

    /**
     * 历史报价列表
     */
    private List<MaterialPriceHistoryBO> historyList;

    /**
     * 最高价
     */
    private String highestPrice;

    /**
     * 最高价时间
     */
    private String highestPriceDate;

    /**
     * 最低价
     */
    private String lowestPrice;

    /**
     * 最低价时间
     */
    private String lowestPriceDate;
}
