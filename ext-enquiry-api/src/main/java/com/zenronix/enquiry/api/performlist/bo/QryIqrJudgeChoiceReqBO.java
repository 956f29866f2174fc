/*
 * Request carrying only the inquiry id, on top of ReqInfo's fields.
 */
package com.zenronix.enquiry.api.performlist.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;
import lombok.Data;

/**
 * @Description: 询价结果处理面板接口入参
 */
@Data
public class QryIqrJudgeChoiceReqBO extends ReqInfo {

    private Long inquiryId;
}
