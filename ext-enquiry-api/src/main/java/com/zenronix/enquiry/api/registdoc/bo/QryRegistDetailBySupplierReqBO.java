package com.zenronix.enquiry.api.registdoc.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

import lombok.Data;

/**
 * 按供应商查询登记文件请求BO
 */
@Data
public class QryRegistDetailBySupplierReqBO extends ReqInfo {
}
