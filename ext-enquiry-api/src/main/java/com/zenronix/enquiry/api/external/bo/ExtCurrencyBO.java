/*
 * Pairs two String values in a serializable bean with unchecked accessors, and Lombok's @Data
 * supplies equals, hashCode and toString.
 */
package com.zenronix.enquiry.api.external.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class ExtCurrencyBO implements Serializable {
	private static final long serialVersionUID = 610408663693425938L;
	/*币种*/
	private String bz;
	/*币种名称*/
	private String bzmc;

	public String getBz() {
		return bz;
	}

	public String getBzmc() {
		return bzmc;
	}

	public void setBz(String bz) {
		this.bz = bz;
	}

	public void setBzmc(String bzmc) {
		this.bzmc = bzmc;
	}
}
