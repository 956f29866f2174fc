/*
 * Filters for the paged strategy list query: purchase unit, executor name and creator name, all
 * held as plain strings that may be left null.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;
import lombok.Data;

/**
 * 自动执行策略分页列表查询入参
 *
 */
@Data
public class EnquiryExecuteAutoByPageReqBO extends EnquiryReqBO{

    private static final long serialVersionUID = 5191079303117120718L;
    private String purchaseUnit;
    private String executeUserName;
    private String createUserName;
}
