/*
 * Exposes the QryInviteSupRegistService interface as a Spring REST endpoint that takes a request
 * object in the POST body and answers with a response object.
 */
package com.zenronix.enquiry.service.busi.impl.performlist;

import com.zenronix.enquiry.api.performlist.bo.QryInviteSupRegistReqBO;
import com.zenronix.enquiry.api.performlist.bo.QryInviteSupRegistRspBO;
import com.zenronix.enquiry.api.performlist.service.QryInviteSupRegistService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * The class-level path joins a group name, a version and the interface's fully qualified name, and
 * the method's own mapping is appended under it.
 */
@RestController
@RequestMapping({"ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.performlist.service.QryInviteSupRegistService"})
public class QryInviteSupRegistServiceImpl implements QryInviteSupRegistService {

    private static final Logger log = LoggerFactory.getLogger(QryInviteSupRegistServiceImpl.class);

    // Spring builds the request object from the POST body using its message converters, chosen by
    // the request's content type.
    @PostMapping("QryInviteSupRegistService")
    @Override
    public QryInviteSupRegistRspBO QryInviteSupRegistService(@RequestBody QryInviteSupRegistReqBO reqBO) {
        return null;
    }
}
