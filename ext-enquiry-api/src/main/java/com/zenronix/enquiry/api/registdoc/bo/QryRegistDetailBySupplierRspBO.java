package com.zenronix.enquiry.api.registdoc.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;

/**
 * 按供应商查询登记文件应答BO
 */
@Data
public class QryRegistDetailBySupplierRspBO extends RspBaseBO {
}
