package com.zenronix.enquiry.api.quoteFinish.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;
import lombok.Data;

import java.util.List;

/**
 * 判断登陆人的Ip地址与参与询价供应商的Ip是否一致
 */
@Data
public class CompareIpAddrReqBO extends ReqInfo {

    /**
     * 报价主键ID
     */
    private Long quotationId;

    /**
     * 询价主键id
     */
    private Long inquiryId;

    /**
     * 存储前端勾选的数据行id
     */
    private List<Long> quotationItemIds;

}
