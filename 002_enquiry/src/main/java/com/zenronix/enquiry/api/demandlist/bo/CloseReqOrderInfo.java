package com.zenronix.enquiry.api.demandlist.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 关闭的需求单信息
 */
@Data
public class CloseReqOrderInfo implements Serializable {
}
