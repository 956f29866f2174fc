/*
 * Carries a request to publish an execution order for an enquiry project: which project, who the
 * operator is, the publish date and the operator's post.
 */
package com.zenronix.enquiry.api.performlist.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;
import com.ohaotian.plugin.base.bo.ReqInfo;

import lombok.Data;

@Data
public class PublishExecOrderReqBO extends ReqInfo {

	// 项目Id
	@JSONField(serializeUsing = ToStringSerializer.class)
	private Long inquiryId;

	// 询价单（项目）编码
	private String inquiryCode;

	// 项目名称
	private String inquiryName;

	// 操作人ID
	@JSONField(serializeUsing = ToStringSerializer.class)
	private Long operId;

	// 操作人名称
	private String operName;
	// 日期
	private String publishDate;
	// 岗位名称
	private String postName;
	// 岗位编码
	private String postCode;

}
