package com.zenronix.enquiry.api.demandlist.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;
import lombok.Data;

import java.io.Serializable;

/**
 * 批量提交采购需求单 请求业务 出参
 */
@Data
public class BatchCommitReqOrderRsqBO implements Serializable {

    /**
     * 响应码
     */
    private String respCode;
    /**
     * 响应描述
     */
    private String respDesc;
    /**
     * 单据ID
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long docId;
    /**
     * 采购环节编号
     */
    private String stepId;
}
