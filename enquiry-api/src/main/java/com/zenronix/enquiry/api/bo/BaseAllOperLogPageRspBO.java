/*
 * Pages BaseAllOperLogBO entries by reusing EnquiryRspPage with that element type and adding
 * nothing else.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspPage;
import lombok.Data;

/**
 * @description:询价操作流程分页列表查询出参对象
 */
@Data
public class BaseAllOperLogPageRspBO extends EnquiryRspPage<BaseAllOperLogBO> {

    private static final long serialVersionUID = 2022088457282204702L;
}
