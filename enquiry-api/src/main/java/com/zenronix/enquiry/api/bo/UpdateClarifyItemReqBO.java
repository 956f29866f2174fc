/*
 * Requests an update of clarification items, sending the changed item list with the execution
 * project ID, and inherits the common request fields of EnquiryReqBO.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * 更新明细请求参数
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
@Builder
public class UpdateClarifyItemReqBO extends EnquiryReqBO {

    /**
     * Lombok's builder sets only this class's two fields, not inherited ones.
     */
    private static final long serialVersionUID = 1230810791858069802L;

    /**
     * 修改后的信息列表
     */
    private List<EnquiryClarifyItemHisBO> afterItemList;
    
    /**
     * 执行项目ID
     */
    private Long executeId;
}
