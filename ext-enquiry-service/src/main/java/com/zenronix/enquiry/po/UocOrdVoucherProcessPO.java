package com.zenronix.enquiry.po;

import java.util.Date;

import lombok.Data;

/**
 * 单据流程关系
 */
@Data
public class UocOrdVoucherProcessPO {
    // 主键
    private Long id;

    // 单据ID
    private Long objId;

    // 流程实例ID
    private String processInstId;

    // 创建时间
    private Date createTime;
}
