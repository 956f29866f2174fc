package com.zenronix.enquiry.api.demandlist.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

import lombok.Data;

/**
 * @Description: 需求计划—需求计划文件审批结果上传服务（采购服务下推采购需求计划系统）入参
 */
@Data
public class ApproveRequireOrderReqBO extends ReqInfo {
	private Long planId; //需求计划主键
	private String planCode; //需求计划编号
	private String planName; //需求计划名称
	private String approveFlag; //审批结果
	private String approveComments; //审批意见
	private Long approveOperId; //审批人id
	private String approveOperName; //审批人名称
	private String stepId; //审批环节
	private String postCode; //岗位编码
	private String postName; //岗位名称
}
