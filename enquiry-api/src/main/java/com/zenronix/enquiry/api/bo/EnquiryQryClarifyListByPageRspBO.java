/*
 * Paged clarification result split into pending and replied lists, plus launch type totals and a
 * count of unreplied items.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * Because callSuper is false, equals and hashCode compare only the four instance fields declared
 * here.
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
public class EnquiryQryClarifyListByPageRspBO extends EnquiryRspBO {

    private static final long serialVersionUID = -2260908071089259541L;

    private List<EnquiryClarifyInfoBO> pendingClarifyInfoBOList;

    private List<EnquiryRepliedClarifyInfoBO> repliedClarifyInfoBOList;

    private List<EnquiryClarifyLaunchTypeTotalBO> typeTotalBOList;

    private Integer noReplyNum;
}
