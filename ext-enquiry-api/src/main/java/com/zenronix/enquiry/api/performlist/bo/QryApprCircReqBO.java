/*
 * Paged request for one enquiry's approval circulation, selected by inquiryId. Page settings come
 * from ReqPage.
 */
package com.zenronix.enquiry.api.performlist.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;
import com.ohaotian.plugin.base.bo.ReqPage;
import lombok.Data;

@Data
public class QryApprCircReqBO extends ReqPage {
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long inquiryId;
}
