/*
 * Serializable data holder with Lombok @Data accessors that ties a confirm id and a member id to
 * an executing user's id, name and station id.
 */
package com.zenronix.enquiry.dao.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class ExecuteConfirmMemPO implements Serializable {
    private static final long serialVersionUID = -2872842589997176365L;
    private Long confirmMemId;
    private Long confirmId;
    private String executeUserName;
    private Long executeMemId;
    private Long executeUserId;
    /**
     * 岗位id
     */
    private String stationId;
}
