/*
 * Response for the abnormal-lowest-price quote detail query. It carries one supplier quote, a list
 * of quotes and their quote items on top of the common enquiry response fields.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 异常最低价单报价详情查询 响应参数实体信息
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class QryExceptPriceRspBO extends EnquiryRspBO {

    /**
     * The serial version is fixed so that serialized responses stay readable when the class is
     * rebuilt.
     */
    private static final long serialVersionUID = 2022923761063859502L;

    /**
     * sup_quote表对象
     */
    private SupQuoteBO supQuoteBO;

    /**
     * sup_quote表对象列表
     */
    private List<SupQuoteBO> supQuoteList;

    /**
     * sup_quote_item表对象列表
     */
    private List<SupQuoteItemBO> supQuoteItemList;

}
