/*
 * Paged response whose RspPage rows are InquiryDetailBO items, to which this class adds a result
 * code, a description and a package list.
 */
package com.zenronix.enquiry.api.performlist.bo;

import com.ohaotian.plugin.base.bo.RspPage;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

/**
 * Equals and hashCode also cover the inherited page fields, because callSuper is true.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class QryInquiryOrderItemRspBO extends RspPage<InquiryDetailBO> {

    private static final long serialVersionUID = 7563834483984590341L;

    /**
     * 返回码
     */
    private String respCode;

    /**
     * 返回描述
     */
    private String respDesc;

    /**
     * 包列表
     */
    private List<PackageBO> packageList;
}
