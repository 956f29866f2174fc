/*
 * Response to a pack-detail query that holds the pack itself and the execution items listed under
 * it, beside the shared response fields.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@EqualsAndHashCode(callSuper = true)
@Data
public class QryQuotationPackDetailRspBO extends EnquiryRspBO {
    private static final long serialVersionUID = 2379796103761021802L;
    private ExecutePackBO executePackBO;
    /**
     * Lombok gives the list no default, so it is null until set.
     */
    private List<EnquiryExecuteItemBO> executeItemBOList;
}
