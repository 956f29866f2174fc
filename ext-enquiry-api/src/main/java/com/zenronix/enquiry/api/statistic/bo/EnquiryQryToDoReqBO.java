package com.zenronix.enquiry.api.statistic.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

import lombok.Data;

/**
 * 询价首页内容查询
 * @Class EnquiryQryToDoReqBO
 */
@Data
public class EnquiryQryToDoReqBO extends ReqInfo {

    /**按钮编码*/
    String btnCode;

}
