/*
 * Page response of IqrRegistInfoBO rows, adding code and description fields with Lombok accessors.
 */
package com.zenronix.enquiry.api.performlist.bo;

import com.ohaotian.plugin.base.bo.RspPage;
import lombok.Data;

/**
 * @Description: 查询登记列表（处理订单）响应参数
 */
@Data
public class QryHadRegistForDealRspBO extends RspPage<IqrRegistInfoBO> {

    private String respCode;
    private String respDesc;
}
