package com.zenronix.enquiry.api.registdoc.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 根据报名ID更新保证金交纳状态入参BO
 **/
@Data
public class UpMarginPayStatusReqBO implements Serializable {

    /**保证金交纳标志*/
    private String payFlag;
    /**报名ID*/
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long registId;
    /**供应商ID*/
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long supplierId;
    /**操作人ID*/
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long operId;
    /**操作人姓名*/
    private String operName;
    /**操作时间*/
    private Date operDate;
    /**退款金额*/
    private BigDecimal refundAmount;
}
