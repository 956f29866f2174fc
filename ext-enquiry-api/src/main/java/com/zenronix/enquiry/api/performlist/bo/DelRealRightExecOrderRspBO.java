/*
 * Response for the delete call, with a code meant to follow an enum and a message added to the
 * inherited base fields.
 */
package com.zenronix.enquiry.api.performlist.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import lombok.Data;

/**
 * 删除实时执行单返回体
 */
@Data
public class DelRealRightExecOrderRspBO extends RspBaseBO {
    private static final long serialVersionUID = 907782538764485641L;
    /**
     * 响应编码（参照枚举）
     */
    private String respCode;
    /**
     * 响应消息
     */
    private String respDesc;
}
