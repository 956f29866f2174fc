package com.zenronix.enquiry.api.performlist.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;
import lombok.Data;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 * 查询执行单列表，参数bo
 */
@ToString
@Data
public class ExecOrderInfoBO implements Serializable {
    /**
     * 询价id
     */
    @JSONField(serializeUsing= ToStringSerializer.class)
    private Long inquiryId;
    /**
     * 执行单名称
     */
    private String inquiryName;
    /**
     * 执行单编码
     */
    private String inquiryCode;
    /**
     * 采购机构
     */
    @JSONField(serializeUsing= ToStringSerializer.class)
    private Long purchaseAccount;
    /**
     * 采购机构名称
     */
    private String purchaseAccountName;
    /**
     * 采购方式
     */
    private Integer purchaseMethod;
    /**
     * 采购方式名称
     */
    private String purchaseMethodName;
    /**
     * 执行单状态
     */
    private Integer docStatus;
    /**
     * 执行单状态名称
     */
    private String docStatusName;
    /**
     * 申请人
     */
    @JSONField(serializeUsing= ToStringSerializer.class)
    private Long operId;
    /**
     * 经办人
     */
    private String operName;
    /**
     * 申请日期
     */
    private String createDate;
    /**
     * 操作原因
     */
    private String dealReason;
    /**
     * 供应商份数
     */
    private Integer quotationNum;
    /**
     * 参与供应商份数
     */
    private Integer registNum;
    /**
     * 废止通知书列表
     */
    private List<IqrDealNoticeBO> iqrDealNoticeList;
    /**
     * 执行单计划ID
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long planId;
    /**
     * 执行单最新的操作人
     */
    private String modifyUserName;
    /**
     * 执行单最新操作时间
     */
    private String modifyTime;
}
