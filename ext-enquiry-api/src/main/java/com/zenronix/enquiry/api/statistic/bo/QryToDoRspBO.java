/*
 * Response that holds QryToDoInfo entries, each pairing a button code with a badge count.
 */
package com.zenronix.enquiry.api.statistic.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;

import java.util.List;

/**
 * 待办任务数量查询应答BO
 */
@Data
public class QryToDoRspBO extends RspBaseBO {
    private List<QryToDoInfo> qryToDoInfo;
}
