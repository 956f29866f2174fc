/*
 * Holds one execution-confirmation row for list results: station, creator and updater details, the
 * implementation unit, and the executing members, both as an EnquiryExecuteConfirmMemBO list and
 * as one joined name string. Serializing a row also serializes its member list, because that
 * element type is Serializable.
 */
package com.zenronix.enquiry.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString from all fields.
 */
@Data
public class EnquiryExecuteConfirmListBO implements Serializable {

    private static final long serialVersionUID = 8510884243806662495L;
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
     * 创建人名称
     */
    private String createUserName;
    /**
     * 创建人ID
     */
    private Long createUserId;
    /**
     * 更新人名称
     */
    private String updateUserName;
    /**
     * 更新人ID
     */
    private Long updateUserId;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 更新时间
     */
    private Date updateTime;

    /**
     * 实施单位
     */
    private String executionUnit;

    /**
     * 执行人员BO列表
     */
    private List<EnquiryExecuteConfirmMemBO> confirmMemBOList;

    /**
     * 执行人员拼接str
     */
    private String confirmMemNames;
}
