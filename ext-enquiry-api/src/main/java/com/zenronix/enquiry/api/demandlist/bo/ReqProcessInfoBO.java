/*
 * One process-node row; every field is a display String.
 */
package com.zenronix.enquiry.api.demandlist.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 需求单流程节点信息
 */
@Data
public class ReqProcessInfoBO implements Serializable {
    /**
     * 创建时间
     */
    private String createTime;

    private String stepDesc;

    /**
     * The name, not the id, of whoever acts next.
     */
    private String nextOperName;

    private String processDesc;
}
