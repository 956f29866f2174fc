package com.zenronix.enquiry.api.statistic.bo;

import lombok.Data;

/**
 * @Class EnquiryQryToDoInfo
 */
@Data
public class EnquiryQryToDoInfo {

    /**按钮编码*/
    private String buttonCode;

    /**模块类型*/
    private Integer moduleType;

    /**模块类型说明*/
    private String moduleTypeStr;

    /**角标id 对应按钮*/
    private String tabId;

    /**角标文字*/
    private String tabName;

    /**角标条数*/
    private Integer tabsCount;

}
