package com.zenronix.enquiry.api.registdoc.bo;

import com.ohaotian.plugin.base.bo.RspPage;
import lombok.Data;

/**
 * 邀请供应商报名查询出参
 **/
@Data
public class QryInviteSupRegistRspBO extends RspPage<InviteSupRegistBO> {

    /**结果编码*/
    private String respCode;
    /**结果描述*/
    private String respDesc;

}
