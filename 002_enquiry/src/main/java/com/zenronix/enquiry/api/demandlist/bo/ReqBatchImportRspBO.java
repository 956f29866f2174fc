package com.zenronix.enquiry.api.demandlist.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;

/**
 * 需求单批量导入应答BO
 */
@Data
public class ReqBatchImportRspBO extends RspBaseBO {
}
