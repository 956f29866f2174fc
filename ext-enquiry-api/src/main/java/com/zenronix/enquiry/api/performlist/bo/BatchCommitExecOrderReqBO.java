/*
 * Batch request that pairs an operator with a list of enquiries.
 */
package com.zenronix.enquiry.api.performlist.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;
import com.ohaotian.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * callSuper makes equals and hashCode include the fields inherited from ReqInfo.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class BatchCommitExecOrderReqBO extends ReqInfo {

    /**
     * Serialized by fastjson as a string.
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long operId;

    private String operName;

    private List<BatchCommitExecOrderInfoBO> batchExecOrderInfoList;
}
