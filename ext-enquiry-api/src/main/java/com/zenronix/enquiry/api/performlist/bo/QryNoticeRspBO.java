/*
 * Returns a page of NoticeBO records together with a response code and description.
 */
package com.zenronix.enquiry.api.performlist.bo;

import com.ohaotian.plugin.base.bo.RspPage;
import lombok.Data;

@Data
public class QryNoticeRspBO extends RspPage<NoticeBO> {

    /**
     * 响应编码
     */
    private String respCode;

    /**
     * 响应描述
     */
    private String respDesc;

}
