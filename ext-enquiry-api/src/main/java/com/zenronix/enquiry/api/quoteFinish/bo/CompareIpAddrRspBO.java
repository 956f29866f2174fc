/*
 * Result of comparing the login user's IP with the bidding suppliers' IPs, carried as two code and
 * description pairs.
 */
package com.zenronix.enquiry.api.quoteFinish.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import lombok.Data;

/**
 * 判断登陆人的Ip地址与参与询价供应商的Ip是否一致出参
 */
@Data
public class CompareIpAddrRspBO extends RspBaseBO {

    private String respCode;

    private String respDesc;

    private String respCodeFrond;

    private String respDescFrond;
}
