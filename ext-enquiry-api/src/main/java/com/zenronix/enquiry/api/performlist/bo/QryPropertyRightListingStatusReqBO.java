/*
 * Serializable request for the property-right listing status query; it declares no fields, so any
 * two instances compare equal.
 */
package com.zenronix.enquiry.api.performlist.bo;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;

@Data
@EqualsAndHashCode
@ToString
public class QryPropertyRightListingStatusReqBO implements Serializable {

	private static final long serialVersionUID = 2973425235325634973L;
}
