/*
 * Extends the deal confirmation review persistence record with plan code and name, execute code
 * and execute type, with Lombok generating the accessors.
 */
package com.zenronix.enquiry.busi.api.bo;

import com.zenronix.enquiry.dao.po.DealConfirmReviewPO;
import lombok.Data;

@Data
public class DealConfirmReviewBusiBO extends DealConfirmReviewPO {
    // 计划编号
    private String planCode;
    // 计划名称
    private String planName;
    // 执行编号
    private String executeCode;
    // 执行类型
    private String executeType;
}
