/*
 * Lombok-generated accessors hold a response code and description on top of the shared base
 * response.
 */
package com.zenronix.enquiry.api.notify.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;

/**
 * @Classname NotifySendRspBO
 */
@Data
public class NotifySendRspBO extends RspBaseBO {

    private String respCode;

    private String respDesc;
}
