package com.zenronix.enquiry.api.performlist.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;
import lombok.Data;

import java.util.List;

/**
 * description:执行询价
 */
@Data
public class ExecCreatePkgReqBO extends ReqInfo {
    /**
     * 流程类型
     */
    private String busiType;
    /**
     * 执行询价计划id
     */
    private Long planId;
    /**
     * 执行询价id
     */
    private Long inquiryId;
    // 原需询比价编号
    private String inquiryCode;
    /**
     * 物品详细列表
     */
    private List<InquiryDetailBO> detailList;
}
