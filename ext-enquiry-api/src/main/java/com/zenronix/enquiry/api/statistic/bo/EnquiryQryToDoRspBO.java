/*
 * Response carrying a result code, its description and a count, on top of RspBaseBO.
 */
package com.zenronix.enquiry.api.statistic.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;

/**
 * @Class EnquiryQryToDoRspBO
 */
@Data
public class EnquiryQryToDoRspBO extends RspBaseBO {

    private String respCode;

    private String respDesc;

    private Integer tabsCount;

}
