/*
 * Response object for uploading the approval result of a demand-plan document, extending the
 * shared base response.
 */
package com.zenronix.enquiry.api.demandlist.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;

/**
 * @Description: 需求计划—需求计划文件审批结果上传服务（采购服务下推采购需求计划系统） 出参
 */
@Data
public class ApproveRequireOrderRspBO extends RspBaseBO {
	private String respCode;
	private String respDesc;
	private String docId;
	private String approveDate;
}
