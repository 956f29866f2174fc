/*
 * Response to a quotation status update, declaring its own respCode and respDesc strings on top of
 * RspBaseBO.
 */
package com.zenronix.enquiry.api.quote.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;

/**
 * @Description:  修改报价单状态响应BO
 **/
@Data
public class UpdateQuotationStatusRspBO extends RspBaseBO {
    private static final long serialVersionUID = -3798087864649617443L;

    /**
     *   2 响应失败
     * */
    private String respCode;

    /**
     * 响应信息
     * */
    private String respDesc;
}
