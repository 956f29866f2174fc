/*
 * Output of deal notice operations, adding a print URL for the notice and a list of notice ids to
 * the shared EnquiryRspBO fields.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;
import lombok.Data;

import java.util.List;

/**
 * @program: ENQUIRY
 * @description: 处理通知单服务出参
 **/

@Data
public class EnquiryDealNoticeRspBO extends EnquiryRspBO {

    private static final long serialVersionUID = 2022037457282204704L;

    private String noticePrintUrl;

    private List<Long> noticeIdList;

}
