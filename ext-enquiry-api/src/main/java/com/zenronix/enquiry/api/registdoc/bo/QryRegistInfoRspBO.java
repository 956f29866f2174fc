/*
 * Returns an inquiry's execution order together with its list of registrations.
 */
package com.zenronix.enquiry.api.registdoc.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import com.zenronix.enquiry.api.performlist.bo.ExecOrderDetailBO;

import lombok.Data;

import java.util.List;

/**
 * 登记信息查询应答BO
 */
@Data
public class QryRegistInfoRspBO extends RspBaseBO {
    /**
     * 执行单信息
     */
    private ExecOrderDetailBO execOrderInfo;

    /**
     * Registration entries, each a RegistInfoBO.
     */
    private List<RegistInfoBO> registInfoList;
}
