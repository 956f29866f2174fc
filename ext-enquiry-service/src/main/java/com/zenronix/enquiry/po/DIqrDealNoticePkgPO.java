/*
 * Package record of a deal notice; Lombok @Data generates its accessors, equals, hashCode and
 * toString, and setters keep strings untrimmed.
 */
package com.zenronix.enquiry.po;

import lombok.Data;

@Data
public class DIqrDealNoticePkgPO {

	/* 成交通知书包ID */
	private String dealNoticePkgId;

	/* 成交通知书ID */
	private Long dealNoticeId;

	/* 成交通知书包名称 */
	private String dealNoticePkgName;

	/* 有效状态 */
	private Integer validStatus;

	/* 成交状态 */
	private Integer dealStatus;
}
