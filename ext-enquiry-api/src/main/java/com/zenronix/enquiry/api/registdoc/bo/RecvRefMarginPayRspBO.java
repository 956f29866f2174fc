/*
 * Response with a code, a description and a document id; fastjson writes the id as a JSON string.
 */
package com.zenronix.enquiry.api.registdoc.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;
import com.ohaotian.plugin.base.bo.RspBaseBO;
import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class RecvRefMarginPayRspBO extends RspBaseBO {

    private String respCode;
    private String respDesc;
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long docId;

}
