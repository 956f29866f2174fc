/*
 * Modify request that names a confirmation by confirmId and carries its station and executing
 * members. Here the implementation unit is an untyped list, while list results carry it as one
 * String.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;
import lombok.Data;

import java.util.List;

@Data
public class EnquiryExecuteConfirmModifyReqBO extends EnquiryReqBO {

    private static final long serialVersionUID = -2217921174909493225L;
    /**
     * 执行确认ID
     */
    private Long confirmId;
    /**
     * 场站ID
     */
    private String stationId;
    /**
     * 场站名称
     */
    private String stationName;
    /**
     * 执行人员BO列表
     */
    private List<EnquiryExecuteConfirmMemBO> executeConfirmMemBOList;
    /**
     * 实施单位
     */
    private List<Object> executionUnit;
}
