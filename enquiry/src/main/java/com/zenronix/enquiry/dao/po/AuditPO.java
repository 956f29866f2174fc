/*
 * Serializable data holder whose accessors, equals, hashCode and toString come from Lombok's
 * @Data. It pairs single values such as status and objId with collection forms in statuss and
 * objIds.
 */
package com.zenronix.enquiry.dao.po;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

import lombok.Data;

@Data
public class AuditPO implements Serializable {
    private static final long serialVersionUID = 3425609784734316519L;
    private Long orderId;
    private Integer objType;
    private Integer status;
    private List<Integer> statuss;
    private String busiCode;
    private Long objId;
    private Set<Long> objIds;
    private List<Long> stationCodes;
    private Integer tabValue;
    private String stepId;
}
