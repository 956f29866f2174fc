/*
 * Request body for a quotation-bill list query: it carries the filters (quotation, inquiry,
 * supplier, demand unit and department, a list of document statuses, and sign-up and submission
 * time ranges held as strings), the paging inputs and the selected item ids. Lombok @Data
 * generates the accessors, and because callSuper is false, equals and hashCode ignore the fields
 * inherited from ReqInfo.
 */
package com.zenronix.enquiry.api.quote.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/*
 * 报价单查询BO
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class QryQuotationBillListReqBO extends ReqInfo {
	
	/**
	 * Fixed explicitly, so serialized instances stay readable while the field layout is unchanged.
	 */
	private static final long serialVersionUID = 6477160676757469837L;

	/**
	 * 报价单ID
	 */
    private Long quotationId;
    
    /**
     * 询价单ID
     */
    private Long inquiryId;

    /**
     * 询价名称
     */
    private String inquiryName;
    
    /**
     * 询价编码
     */
    private String inquiryCode;
    
    /**
     * 供应商Id
     */
    private Long supplierId;
    
    /**
     * 供应商名称
     */
    private String supplierName;
    
    /**
     * 单据状态
     */
    private List<Integer> docStatus;

    /**
     * 需求单位ID
     */
    private Long planUnit;
    
    /**
     * 需求单位名称
     */
    private String planUnitName;
    
    /**
     * 需求部门ID
     */
    private Long planDepart;
    
    /**
     * 需求部门名称
     */
    private String planDepartName;
    
    /**
     * 报名时间起始
     */
    private String registTimeStart;
    
    /**
     * 报名时间结束
     */
    private String registTimeEnd;
    
    /**
     * 报价提交时间起始
     */
    private String quotationSubmitTimeStart;
    
    /**
     * 报价提交时间结束
     */
    private String quotationSubmitTimeEnd;
    
    /**
     * 询价单类型
     */
    private String docType;
    
    /**
     * 业务类型
     */
    private String busiType; 
    
    /**
     * 是否分页
     */
    private String isPagination;
    
    /**
     * 表ID
     */
    private Integer tableId;

	/**
	 * Boxed, so it is null when the caller omits it; unboxing it into int arithmetic would throw
	 * NullPointerException.
	 */
	private Integer pageNo;

	private Integer pageSize;

	/**
	 * 选中的清单id
	 */
	private List<Long> choiceIds;

	/**
	 * 报价截止时间（yyyyMMddHHmmss）
	 */
	private String limitQuoteDate;
}
