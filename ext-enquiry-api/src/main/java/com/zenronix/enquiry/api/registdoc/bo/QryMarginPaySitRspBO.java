/*
 * Returns deposit payment situations as a list of MarginPaySitBO entries.
 */
package com.zenronix.enquiry.api.registdoc.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;

import java.util.List;

/**
 * 保证金缴纳情况查询应答BO
 */
@Data
public class QryMarginPaySitRspBO extends RspBaseBO {
    private List<MarginPaySitBO> marginPaySitList;
}
