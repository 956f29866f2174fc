/*
 * Exposes attachment queries over HTTP POST and passes the JSON request body, unchanged, to the
 * query atom service, returning the response that service builds.
 */
package com.zenronix.enquiry.service.busi.impl.attachment;

import com.zenronix.enquiry.api.attachment.bo.QryAttachmentReqBO;
import com.zenronix.enquiry.api.attachment.bo.QryAttachmentRspBO;
import com.zenronix.enquiry.api.attachment.service.QryAttachmentAtomService;
import com.zenronix.enquiry.api.attachment.service.QryAttachmentService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(path = "ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.attachment.service.QryAttachmentService")
public class QryAttachmentServiceImpl  implements QryAttachmentService {
    private static final Logger log = LoggerFactory.getLogger(QryAttachmentServiceImpl.class);
    @Autowired
    QryAttachmentAtomService qryAttachmentAtomService;
    @Override
    @PostMapping(path = "qryAttachmentInfo")
    public QryAttachmentRspBO qryAttachmentInfo(@RequestBody QryAttachmentReqBO qryAttachmentReqBO) {
        // Nothing is checked here, so validation and empty results are left to the atom service,
        // and any exception it throws goes on to the web layer.
        return qryAttachmentAtomService.qryAttachmentInfoAtom(qryAttachmentReqBO);
    }
}
