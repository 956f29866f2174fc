/*
 * Links a bill, by id and type, to a file info entry with its own type and a remark; Lombok's
 * @Data supplies the accessors, equals, hashCode and toString.
 */
package com.zenronix.enquiry.api.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class EnquiryBillFileInfoBO implements Serializable {

	private static final long serialVersionUID = -4694184647511309917L;

	/**
	 * 询价单据文件信息关联id
	 */
	private Long billFileinfoId;
	/**
	 * 单据id
	 */
	private Long billId;
	/**
	 * 文件信息id
	 */
	private Long fileinfoId;
	/**
	 * 单据类型
	 */
	private String billType;
	/**
	 * 文件信息类型
	 */
	private String fileinfoType;
	/**
	 * 备注
	 */
	private String remarks;
}
