package com.zenronix.enquiry.api.demandlist.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

import lombok.Data;

/**
 * 需求单批量导入请求BO
 */
@Data
public class ReqBatchImportReqBO extends ReqInfo {
}
