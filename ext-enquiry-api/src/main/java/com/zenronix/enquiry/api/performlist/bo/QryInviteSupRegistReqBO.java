package com.zenronix.enquiry.api.performlist.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;
import com.ohaotian.plugin.base.bo.ReqPage;
import lombok.Data;

/**供应商邀请-报名列表查询API请求实体类
 **/
@Data
public class QryInviteSupRegistReqBO extends ReqPage {

    /**
     * 采购单Id
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long purchaseId;

    /**
     *采购类型
     */
    private String  busiType;

    /**
     * 采购单号
     */
    private String inquiryCode;
    /**
     * 采购名称
     */
    private String inquiryName;
    /**
     * 报名时间
     */
    private String imitQuoteDate;
    /**
     * 供应商Id
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long supplierId;

}
