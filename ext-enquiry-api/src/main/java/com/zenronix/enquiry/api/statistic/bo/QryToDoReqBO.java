/*
 * Request that lists the button codes whose to-do counts are wanted.
 */
package com.zenronix.enquiry.api.statistic.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

import lombok.Data;

import java.util.List;

/**
 * 待办任务数量查询请求BO
 */
@Data
public class QryToDoReqBO extends ReqInfo {
    private List<String> btnCodeList;
}
