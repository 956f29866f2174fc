/*
 * Assigns fresh ids to attachments marked for adding, then hands the whole request to the
 * attachment atom service, which builds the response. The request arrives as the JSON body of an
 * HTTP POST. The loop changes the request's own AttachmentBO objects in place, so the atom service
 * receives the ids set here.
 */
package com.zenronix.enquiry.service.busi.impl.attachment;

import com.zenronix.enquiry.api.attachment.bo.DealAttachmentReqBO;
import com.zenronix.enquiry.api.attachment.bo.DealAttachmentRspBO;
import com.zenronix.enquiry.api.attachment.service.DealAttachmentAtomService;
import com.zenronix.enquiry.api.attachment.service.DealAttachmentService;
import com.zenronix.enquiry.api.demandlist.bo.AttachmentBO;
import com.zenronix.enquiry.api.sequence.bo.SeqEnquiryReqBO;
import com.zenronix.enquiry.api.sequence.bo.SeqEnquiryRspBO;
import com.zenronix.enquiry.api.sequence.service.SeqIdCreateService;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(path = "ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.attachment.service.DealAttachmentService")
public class DealAttachmentServiceImpl implements DealAttachmentService {
    private static final Logger log = LoggerFactory.getLogger(DealAttachmentServiceImpl.class);
    @Autowired
    DealAttachmentAtomService dealAttachmentAtomService;
    @Autowired
    SeqIdCreateService seqIdCreateService;
    @Override
    @PostMapping(path = "dealAttachmentInfo")
    public DealAttachmentRspBO dealAttachmentInfo(@RequestBody DealAttachmentReqBO dealAttachmentReqBO) {
        //附件列表信息操作类型为新增时，新增附件信息前向seq表获取流水作为新增保存的附件id
        if (CollectionUtils.isNotEmpty(dealAttachmentReqBO.getAttachmentList())) {
            for (AttachmentBO attachmentBO : dealAttachmentReqBO.getAttachmentList()) {
                log.info("dealAttachmentInfo::attachmentBO.getOperFlag()="+attachmentBO.getOperFlag());
                // Only the flag "1" gets an id; any other flag, or a null one, leaves the item's
                // attachmentId as it was sent.
                if ("1".equals(attachmentBO.getOperFlag())) {
                    //生成附件ID
                    SeqEnquiryReqBO seqEnquiryReqBO = new SeqEnquiryReqBO();
                    seqEnquiryReqBO.setSystemId("ZH01");
                    seqEnquiryReqBO.setSeqType("99");
                    // Each new item makes its own sequence call with a fixed system id and
                    // sequence type, and the returned docId becomes its attachment id.
                    SeqEnquiryRspBO seqEnquiryPubRspBO = seqIdCreateService.getSeqId(seqEnquiryReqBO);
                    attachmentBO.setAttachmentId(seqEnquiryPubRspBO.getDocId());
                }
            }
        }

        // This runs after every id has been set. It also runs when the list is null or empty, and
        // then the request passes through unchanged.
        return dealAttachmentAtomService.attachmentInfoDealAtom(dealAttachmentReqBO);
    }
}
