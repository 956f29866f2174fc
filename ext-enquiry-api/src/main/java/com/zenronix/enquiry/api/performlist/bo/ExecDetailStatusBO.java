/*
 * Serializable Lombok record of one inquiry item's package id, document status and node status.
 */
package com.zenronix.enquiry.api.performlist.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class ExecDetailStatusBO implements Serializable {

    private String inquiryPkgId;
    private Long inquiryItemId;
    private Integer docStatus;
    private String nodeStatus;
}
