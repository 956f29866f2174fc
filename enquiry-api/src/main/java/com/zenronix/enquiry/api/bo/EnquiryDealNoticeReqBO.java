/*
 * Input for deal notice operations: a deal confirmation id with a list of its item ids, a confirm
 * review id, a creation time, a notice id and an operation id, with @Data supplying the accessors.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;
import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * @program: ENQUIRY
 * @description: 处理通知服务入参
 **/

@Data
public class EnquiryDealNoticeReqBO extends EnquiryReqBO {

    private static final long serialVersionUID = 2022037457282204703L;

    /**
     * 处理确认书ID
     */
    private Long dealConfirmId;
    /**
     * 处理确认书条目ID
     */
    private List<Long> confirmItemIdList;

    private Long dealConfirmReviewId;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 处理通知id
     */
    private Long dealNoticeId;

    //操作ID
    private Long executeId;

}
