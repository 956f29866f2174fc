/*
 * Carries a single SSystemParaPO record as a response; Lombok generates its accessors.
 */
package com.zenronix.enquiry.busi.api.bo;

import com.zenronix.enquiry.dao.po.SSystemParaPO;
import lombok.Data;

@Data
public class EnquirySystemParaRspBO {
    private SSystemParaPO sSystemParaPO;
}
