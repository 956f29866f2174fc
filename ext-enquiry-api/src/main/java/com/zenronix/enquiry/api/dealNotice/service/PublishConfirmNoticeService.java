/*
 * Declares the single remote call that publishes an inquiry confirmation notice, taking the
 * operator and notice text and returning the notice, inquiry and quotation identifiers.
 */
package com.zenronix.enquiry.api.dealNotice.service;

import com.zenronix.enquiry.api.dealNotice.bo.PublishConfirmNoticeReqBO;
import com.zenronix.enquiry.api.dealNotice.bo.PublishConfirmNoticeRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 询价确认公告发布
 */
@TempServiceInfo(version = "1.0.0",group = "ENQUIRY_GROUP",invokeTypes = {ServiceInvokeType.HSF})
public interface PublishConfirmNoticeService {

    PublishConfirmNoticeRspBO publishConfirmNotice(PublishConfirmNoticeReqBO req);

}
