/*
 * Paged request for clarification lists, filtered by execute id, creation type, creator and launch
 * types; equality also includes inherited request fields.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
@ToString
public class EnquiryQryClarifyListByPageReqBO extends EnquiryReqBO {
    private static final long serialVersionUID = 6741139471351963609L;

    private Long executeId;

    private Integer createType;

    private String createUserId;

    /**
     * A list, so several launch type codes can be sent at once.
     */
    private List<Integer> launchType;
}
