/*
 * Response to modifying an execution inquiry package, shaped like the create response: code,
 * description and inquiry item line list.
 */
package com.zenronix.enquiry.api.performlist.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class ExecModifyPkgRspBO extends RspBaseBO {
    /**
     * 响应编码
     */
    private String respCode;
    /**
     * 响应描述
     */
    private String respDesc;
    /**
     * 需询比价单品行列表
     */
    private List<InquiryDetailBO> iqrItemList;
}
