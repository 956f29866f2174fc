/*
 * Request body for committing a list of demand orders together with one operator, planning
 * department and post; fastjson writes the Long ids as JSON strings.
 */
package com.zenronix.enquiry.api.demandlist.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;
import com.ohaotian.plugin.base.bo.ReqInfo;
import lombok.Data;

import java.util.List;

@Data
public class BatchCommitReqOrderReqBO extends ReqInfo {
    //操作人ID
    @JSONField(serializeUsing= ToStringSerializer.class)
    private Long operId;
    //操作人姓名
    private String operName;
    //需求单信息
    List<BatchCommitReqOrderInfo> batchReqOrderInfoList;
    //规划部门
    @JSONField(serializeUsing= ToStringSerializer.class)
    private Long planDepart;
    /**
     * Name shown with the planDepart id above; the post fields pair a code with its name.
     */
    private String planDepartName;
    private String postCode;
    private String postName;

}
