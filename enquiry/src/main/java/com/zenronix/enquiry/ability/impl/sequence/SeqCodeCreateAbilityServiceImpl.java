/*
 * Serves a single POST endpoint that creates an incrementing numeric sequence code. The endpoint
 * copies the incoming request into a fresh CodeEnquiryReqBO and passes that copy to the sequence
 * busi service, whose response it returns unchanged.
 */
package com.zenronix.enquiry.ability.impl.sequence;

import com.zenronix.enquiry.api.bo.CodeEnquiryReqBO;
import com.zenronix.enquiry.api.bo.CodeEnquiryRspBO;
import com.zenronix.enquiry.api.sequence.SeqCodeCreateAbilityService;
import com.zenronix.enquiry.busi.api.sequence.SeqCodeCreateBusiService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * The path is the group name, version and interface name, and createSeqCode is appended to it.
 */
@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.sequence.SeqCodeCreateAbilityService")
public class SeqCodeCreateAbilityServiceImpl implements SeqCodeCreateAbilityService {

    private static final Logger log = LoggerFactory.getLogger(SeqCodeCreateAbilityServiceImpl.class);

    @Autowired
    private SeqCodeCreateBusiService seqCodeCreateBusiService;

    /***
     * 数字递增序列创建接口
     * @param reqBO
     * @return
     */
    @PostMapping("createSeqCode")
    public CodeEnquiryRspBO createSeqCode(@RequestBody CodeEnquiryReqBO reqBO) {
        // The busi service gets a separate object rather than the deserialized body itself.
        // Spring's BeanUtils.copyProperties copies matching readable and writable properties by
        // reference, so nested objects are still shared. A null reqBO makes copyProperties throw
        // IllegalArgumentException before the service is called.
        CodeEnquiryReqBO codeEnquiryReqBO = new CodeEnquiryReqBO();
        BeanUtils.copyProperties(reqBO, codeEnquiryReqBO);
        return seqCodeCreateBusiService.createSeqCode(codeEnquiryReqBO);
    }
}
