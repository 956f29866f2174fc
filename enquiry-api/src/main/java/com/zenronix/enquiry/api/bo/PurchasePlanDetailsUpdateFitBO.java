/*
 * Response object that extends EnquiryRspBO with an integer check result, a unit conversion string
 * and a list of failure reasons.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class PurchasePlanDetailsUpdateFitBO extends EnquiryRspBO {

    private static final long serialVersionUID = 2024053010525343L;

    // 选择状态
    private Integer checkResult;

    private String unitConvertStr;

    private List<String> failReasonList;
}
