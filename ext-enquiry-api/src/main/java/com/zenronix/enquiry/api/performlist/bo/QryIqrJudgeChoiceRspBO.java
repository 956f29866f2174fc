/*
 * Response wrapping one InquiryChoiceBO alongside a code and description, each with
 * Lombok-generated getters and setters.
 */
package com.zenronix.enquiry.api.performlist.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import lombok.Data;

/**
 * @Description: 询价结果处理面板接口返回bo
 */
@Data
public class QryIqrJudgeChoiceRspBO extends RspBaseBO {

    private String respCode;
    private String respDesc;

    private InquiryChoiceBO inquiryChoiceBO;

}
