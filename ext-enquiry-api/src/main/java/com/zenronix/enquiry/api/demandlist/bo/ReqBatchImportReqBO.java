package com.zenronix.enquiry.api.demandlist.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

import lombok.Data;

/**
 * 需求单批量导入请求BO
 */
@Data
public class ReqBatchImportReqBO extends ReqInfo {
    /**
     * 计划id
     */
    private Long planId;

    /**
     * 计划编号
     */
    private String planCode;

    /**
     * 导入文件（Excel）下载地址
     */
    private String fileUrl;
}
