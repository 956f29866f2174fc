/*
 * Serializable response base holding a code and a description; Lombok @Data generates its
 * accessors.
 */
package com.zenronix.enquiry.common;

import java.io.Serializable;

import lombok.Data;

@Data
public class EnquiryRspBO implements Serializable {
    private static final long serialVersionUID = -6300830840266625039L;

    private String respCode;
    private String respDesc;


}
