/*
 * Request input for operation-log work that identifies the business through two enum fields and
 * carries related and execution IDs, execute-item IDs, operation-link values, a remark and
 * permissions, beside EnquiryReqBO's fields.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;
import com.zenronix.enquiry.constant.EnquiryEnumConstant;
import lombok.Data;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

@Data
public class BaseAllOperLogReqBO extends EnquiryReqBO {

    private static final long serialVersionUID = 2022088457282204701L;
    /**
     * 执行项ID集合
     */
    private List<Long> executeItemIdList;

    /**
     *操作业务
     */
    EnquiryEnumConstant.AllOperateBusiEnum operateBusiEnum;
    /**
     *二次操作业务
     */
    EnquiryEnumConstant.AllExecuteOperateBusiEnum executeOperateBusiEnum;

    /**
     * 权限
     */
    private Set<AuthorityInfo> permission = new HashSet<>();

    /**
     * 业务id（方案计划或执行的代办人）
     */
    private Long relateId;

    /**
     * 行号
     */
    private Integer opeLinkStart;

    /**
     * 操作标识
     */
    private List<Integer> opeLinkList;

    /**
     * 操作执行id
     */
    private Long executeId;

    /**
     * 备注
     */
    private String remark;


}
