/*
 * Paged response whose rows are PurchaseExecuteItemBO, plus the execution's code, name, linked
 * project ids, materials and packages.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspPage;
import lombok.Data;

import java.util.List;

@Data
public class PurchaseExecuteProjectItemRspBO extends EnquiryRspPage<PurchaseExecuteItemBO> {

	private static final long serialVersionUID = -8013606798630525614L;
	/**
	 * 采购执行编号
	 */
	private String projectExecuteCode;

	/**
	 * 采购执行名称
	 */
	private String projectExecuteName;

	/**
	 * 所选采购项目类型
	 */
    private String projectStr;

	/**
	 * 关联采购项目id
	 */
	private List<Long> projectIdList;
	
	/**
	 * 采购项条数
	 */
	private Integer itemCount;

	/**
	 * 物料编号集合
	 */
	private List<MallMaterialsInfoBO> projectWlbhWxfl;



	/**
	 * 采购执行包列表
	 */
	private List<PurchaseExecutePackBo> executePackBoList;
}
