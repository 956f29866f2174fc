/*
 * Mutable data holder for a second-bargaining record. Single-value fields sit beside list fields
 * and start/end date pairs, and Lombok generates the accessors, equals, hashCode and toString from
 * all of them.
 */
package com.zenronix.enquiry.dao.po;

import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class SecondBargainingPO {

	private Long secondBargainingId;
	/**
	 * This list is a separate field from secondBargainingId, so setting one leaves the other
	 * unchanged.
	 */
	private List<Long> secondBargainingIdList;
	private Long planId;
	private Long planDetailId;
	private List<Long> planDetailIdList;
	private String planAddress;
	private String jhmc;
	private String zxlsjhbh;
	private String planSource;
	private String jhmxbh;
	private String wlmc;
	private String wlbh;
	private String wxfl;
	private String wlbhStr;
	private String wxflStr;
	private String wxflms;
	private String ggxh;
	private Integer executeOrgType;
	private Integer dealType;
	private Long projectId;
	private String projectName;
	private String projectCode;
	private Date quotedEffectiveTime;
	private String distributeAddressId;
	private String distributeAddress;
	private Date createTime;
	private String createUserId;
	private String createUserName;
	private String demanderOrgId;
	private List<Long> demanderOrgIdList;
	private String demanderOrgName;
	private String demanderDepartId;
	private String demanderDepartName;
	private Date updateTime;
	private String updateUserId;
	private String updateUserName;
	private Integer billState;
	private Integer checkBillState;
	/**
	 * Typed Byte rather than Integer, unlike the state fields above, and null until set.
	 */
	private Byte deleteFlag;
	private String cancelType;
	private Date cancelTime;
	/**
	 * Nothing in this class checks that cancelTimeStart precedes cancelTimeEnd.
	 */
	private Date cancelTimeStart;
	private Date cancelTimeEnd;
	private String cancelReason;
	private String cancelUserId;
	private String cancelUserName;
	private Integer isQryDelete;
	private Integer isQryAllDelete;
	private String executeUserId;
	private String executeUserName;
	private String executeOrgId;
	private List<String> executeOrgIdList;
	private String executeOrgName;
	private String executeDepartId;
	private String executeDepartName;
	private String schemeUserId;
	private String schemeUserName;
	/**
	 * Stored unvalidated; the generated getter returns it exactly as set.
	 */
	private String orderBy;

}
