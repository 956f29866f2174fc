package com.zenronix.enquiry.api.performlist.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 询价登记信息
 */
@Data
public class IqrRegistInfoBO implements Serializable {
}
