/*
 * Carries one enquiry invitation note row: the inherited note fields plus enquiry code and name, a
 * combined project code-and-name text, and supplier names held both as one string and as a list.
 */
package com.zenronix.enquiry.api.bo;

import lombok.Data;

import java.util.List;

/**信息询价邀标单 BO
 */
@Data
public class EnquiryInvitationNoteInfoBO extends EnquiryInvitationNoteBO {

    private static final long serialVersionUID = 2024011957282204703L;

    /**
     * 询价单号
     */
    private String executeCode;
    /**
     * 询价单名称
     */
    private String executeName;
    /**
     * 项目编号及名称
     */
    private String projectCodeAndName;
    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 供应商名称列表
     */
    private List<String> supplierNames;
}
