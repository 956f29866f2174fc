/*
 * Holds the request data for logging an enquiry: execute and demander phase requests, plus general
 * and execute operation-log requests. Lombok generates its builder, accessors and both
 * constructors.
 */
package com.zenronix.enquiry.api.bo;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * @Description: 询价 请求参数
 */
@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class EnquiryLogReqBO implements Serializable {

    /**
     * A fixed serial version keeps serialized instances compatible across rebuilds.
     */
    private static final long serialVersionUID = 2022081557282204701L;

    //execute相关
    BasePhaseReqBO executePhaseReqBO;
    //demander相关
    BasePhaseReqBO demanderPhaseReqBO;
    //操作日志相关参数
    BaseAllOperLogReqBO allOperLogReqBO;
    //执行操作日志相关参数
    BaseAllOperLogReqBO allExecuteOperLogReqBO;
}
