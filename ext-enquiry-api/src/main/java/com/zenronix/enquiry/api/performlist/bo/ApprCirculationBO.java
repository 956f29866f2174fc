/*
 * Serializable holder for one approval step's checker, result, status, note and sender; Lombok's
 * @Data generates its accessors.
 */
package com.zenronix.enquiry.api.performlist.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class ApprCirculationBO implements Serializable{
    private Integer seqNo;
    private String checkMan;
    private String approveResult;
    private String approveStatus;
    private String checkNote;
    /**
     * Dates are plain strings, so no format is enforced.
     */
    private String dealDate;
    private String senderMan;
    private String sendDate;
}
