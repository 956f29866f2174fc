package com.zenronix.enquiry.vo;

import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 询价明细批量更新条件
 */
@Data
public class InquiryItemVO {
    // 询价单明细ID集合
    private List<Long> inquiryItemIds;

    // 明细状态
    private Integer docStatus;

    // 明细阶段
    private String nodeStatus;

    // 修改时间
    private Date modifyTime;

    // 放弃原因
    private String giveupReason;

    // 放弃说明
    private String giveupRemark;

    // 修改人ID
    private Long modifyUserId;

    // 修改人名称
    private String modifyUserName;
}
