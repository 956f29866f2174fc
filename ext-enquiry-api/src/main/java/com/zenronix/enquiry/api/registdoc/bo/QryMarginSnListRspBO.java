/*
 * Returns deposit payment transaction records as a MarginSnBO list.
 */
package com.zenronix.enquiry.api.registdoc.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;

import java.util.List;

/**
 * 保证金编号列表查询应答BO
 */
@Data
public class QryMarginSnListRspBO extends RspBaseBO {
    private List<MarginSnBO> marginSnList;
}
