/*
 * Response pairing a code and description with the list of margin payment situations.
 */
package com.zenronix.enquiry.api.bo;

import lombok.Data;

import java.util.List;

@Data
public class QryMarginPaySitRspBO {

    private String respCode;
    private String respDesc;

    List<MarginPaySitBO> marginPaySitList;

}
