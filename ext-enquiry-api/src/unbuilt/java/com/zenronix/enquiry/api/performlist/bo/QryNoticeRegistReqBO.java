package com.zenronix.enquiry.api.performlist.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;
import com.ohaotian.plugin.base.bo.ReqPage;
import lombok.Data;
import lombok.ToString;

import java.util.List;

/**
 * @Description: 履约协议列表发生结果公告Req
 */
@Data
@ToString
public class QryNoticeRegistReqBO extends ReqPage {

    /**
     * 采购单号
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long purchaseId;

    /**
     * 采购单名称
     */
    private String purchaseName;

    /**
     * 询价编号
     */
    private String inquiryCode;

    /**
     * 询价名称
     */
    private String inquiryName;

    /**
     * 采购方式
     */
    private String purchaseMethod;

    /**
     * 是否分页（0：不分页，1分页）
     */
    private String isPagination;

    /**
     * 业务类型
     */
    private String busiType;

    /**
     * 命中品牌ID集合
     */
    private List<Long> choiceIds;

    /**
     * 身份标识
     */
    private String identityFlag;

    /**
     * 大客户ID
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long companyId;

    /**
     * 供应商ID
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long supplierId;

    /**
     * 是否为供应商端标记
     */
    private String supFlag;
}
