/*
 * Response for closing purchase requirement orders, giving a response code, a description and the
 * order ID; fastjson writes docId into JSON as a string.
 */
package com.zenronix.enquiry.api.demandlist.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;
import lombok.Data;

import java.io.Serializable;

/**
 * @description: 关闭采购需求单 请求业务 出参
 **/
@Data
public class CloseRequireOrderRsqBO implements Serializable {
    @Override
    public String toString() {
        // Reads each field through its getter, so a null field prints as null, e.g. docId=null.
        return "CloseRequireOrderRsqBO(respCode=" + this.getRespCode() + ", respDesc=" + this.getRespDesc() + ", docId=" + this.getDocId() + ")";
    }

    /**
     * 响应编码
     */
    private String respCode;

    /**
     * 响应描述
     */
    private String respDesc;

    /**
     * 采购需求单ID
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long docId;
}
