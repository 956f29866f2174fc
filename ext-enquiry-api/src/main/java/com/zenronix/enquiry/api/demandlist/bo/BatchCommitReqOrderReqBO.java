package com.zenronix.enquiry.api.demandlist.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;
import com.ohaotian.plugin.base.bo.ReqInfo;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * @description: 批量提交采购需求单 请求业务 入参
 **/
@EqualsAndHashCode(callSuper = false)
@Data
public class BatchCommitReqOrderReqBO extends ReqInfo {
    /**
     * 操作人ID
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long operId;
    /**
     * 操作人姓名
     */
    private String operName;
    /**
     * 批量提交的需求单信息
     */
    List<BatchCommitReqOrderInfo> batchReqOrderInfoList;
    /**
     * 计划部门
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long planDepart;
    /**
     * 计划部门名称
     */
    private String planDepartName;
}
