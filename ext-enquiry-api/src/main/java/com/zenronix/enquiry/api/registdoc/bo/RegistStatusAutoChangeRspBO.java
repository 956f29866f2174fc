package com.zenronix.enquiry.api.registdoc.bo;

import com.zenronix.enquiry.base.EnquiryRspBaseBO;
import lombok.Data;

import java.io.Serializable;

/**
 * 自动更新报名状态出参
 **/
@Data
public class RegistStatusAutoChangeRspBO extends EnquiryRspBaseBO implements Serializable {
}
