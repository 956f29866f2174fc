/*
 * Response data for the RealRightExecOrder query, holding the inquiry's ID, code and name, its
 * InquiryTradeBO details, a list of DIqrAssignorBO entries, and its own respCode and respDesc
 * fields.
 */
package com.zenronix.enquiry.api.performlist.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import com.zenronix.enquiry.api.assignor.bo.DIqrAssignorBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * With callSuper set to false, equality and hash code use only the fields declared here and ignore
 * anything inherited from RspBaseBO.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class InquiryQryRealRightExecOrderRspBO extends RspBaseBO {

    private static final long serialVersionUID = 1661004064066253133L;
    /** 寻源ID */
    private Long inquiryId;

    /**
     * 寻源编号
     */
    private String inquiryCode;

    /**
     * 寻源公告名称
     */
    private String inquiryName;

    /**
     * 寻源标的信息
     */
    private InquiryTradeBO inquiryTradeInfo;

    /**
     *分配单列表
     */
    private List<DIqrAssignorBO> assignorInfoList;

    /**
     * 错误代码
     */
    private String respCode;

    /**
     * 错误信息
     */
    private String respDesc;
}
