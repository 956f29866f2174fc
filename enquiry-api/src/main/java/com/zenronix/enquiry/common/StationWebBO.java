/*
 * Serializable holder for a single station-name String, with accessors, equals and hashCode
 * generated by Lombok @Data.
 */
package com.zenronix.enquiry.common;

import lombok.Data;

import java.io.Serializable;

/**
 * 用户岗位信息BO
 */
@Data
public class StationWebBO implements Serializable {

    private static final long serialVersionUID = 20230002226192865L;

    /**
     * 岗位名称
     */
    private String stationName;
}
