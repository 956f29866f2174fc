/*
 * Serializable holder for a response code and its description.
 */
package com.zenronix.enquiry.api.distance.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class DistanceParamRsqBO implements Serializable{
    private String respCode;
    private String respDesc;
}
