package com.zenronix.enquiry.api.performlist.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;
import com.zenronix.enquiry.base.EnquiryRspBaseBO;
import lombok.Data;

/**
 * 单证中心 - 履约管理-我的发布-公告详情接口 - 返回参数
 */
@Data
public class QryNoticeDetailRspBO extends EnquiryRspBaseBO {
    /**
     * 公告单ID
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long noticeId;

    /**
     * 询价单ID
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long inquiryId;

    /**
     * 询价单号
     */
    private String inquiryCode;

    /**
     * 项目名称
     */
    private String inquiryName;

    /**
     * 业务类型 框采-1 专业工业品-3
     */
    private String busiType;

    /**
     * 公告标题
     */
    private String noticeTitle;

    /**
     * 公告内容
     */
    private String noticeContent;

    /**
     * 发布时间
     */
    private String publishTime;

    /**
     * 公告单单证状态
     */
    private Integer docStatus;

    /**
     * 采购方式
     */
    private Integer purchaseMethod;
}
