/*
 * Response for invitation note queries, adding a list of note info rows to the common response
 * fields inherited from EnquiryRspBO.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;
import lombok.Data;

import java.util.List;

/**信息询价邀标单查询 出参
 */
@Data
public class EnquiryInvitationNoteRspBO extends EnquiryRspBO {


    private static final long serialVersionUID = 2024011957282204702L;

    /**
     * 信息询价邀标单列表
     */
    private List<EnquiryInvitationNoteInfoBO> invitationNoteInfoList;
}
