/*
 * Request for deleting one auto-execution strategy, chosen by its id.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;
import lombok.Data;

/**
 * 自动执行策略删除入参
 *
 */
@Data
public class EnquiryExecuteAutoDelReqBO extends EnquiryReqBO{

    private static final long serialVersionUID = -8897746299346464856L;
    /**
     * Id of the strategy to delete; as a boxed Long it is null when the caller omits it.
     */
    private Long autoId;
}
