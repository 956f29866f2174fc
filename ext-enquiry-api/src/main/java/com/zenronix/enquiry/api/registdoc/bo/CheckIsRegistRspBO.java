package com.zenronix.enquiry.api.registdoc.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;
import com.zenronix.enquiry.api.performlist.bo.InquiryDetailBO;
import com.zenronix.enquiry.api.performlist.bo.PackageBO;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: CheckIsRegistRspBO 检查询价是否进行报价登记（返回）
 */
@Data
public class CheckIsRegistRspBO implements Serializable {
    /**
     * 响应编码
     */
    private String respCode;
    /**
     * 响应描述
     */
    private String respDesc;
    /**
     * 是否登记报价标志
     */
    private String hadRegistFlag;
    /**
     * 报价登记ID
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long registId;
    /**
     * 标包信息
     */
    private List<PackageBO> packageList;
    /**
     * 标包商品信息
     */
    private List<InquiryDetailBO> detailList;
}
