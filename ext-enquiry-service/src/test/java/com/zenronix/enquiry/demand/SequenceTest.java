/*
 * Calls the sequence services through Feign clients and checks their answers against the database.
 * getSeqId must hand out distinct document IDs, even across different sequence types, and must
 * refuse a blank type. For type 201 it also returns a package ID: the given code plus a
 * three-digit counter that is kept separately for each code. getSeqCode reads a fixed code from
 * the s_system_para rows of the request's system and joins it with today's date and a four-digit
 * counter.
 */
package com.zenronix.enquiry.demand;

import static org.assertj.core.api.Assertions.assertThat;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import com.zenronix.enquiry.api.sequence.bo.CodeEnquiryReqBO;
import com.zenronix.enquiry.api.sequence.bo.CodeEnquiryRspBO;
import com.zenronix.enquiry.api.sequence.bo.SeqEnquiryReqBO;
import com.zenronix.enquiry.api.sequence.bo.SeqEnquiryRspBO;
import com.zenronix.enquiry.api.sequence.service.SeqCodeCreateService;
import com.zenronix.enquiry.api.sequence.service.SeqIdCreateService;

import org.junit.jupiter.api.Test;

/**
 * 单据 ID 与单据编号：ID 在各流水类型间唯一（调用方把不同类型的 ID 写进同一张表）；询价单包子档 ID 为
 * 询价单编号-三位包序号；单据编号为 固定码-日期+四位序号，固定码按 单据类型+业务类型+采购类别 配置。
 */
class SequenceTest extends DemandTestBase {

    /**
     * Every request uses system ZH01. docCode is needed only for package IDs, so the uniqueness
     * test passes null.
     */
    private static SeqEnquiryReqBO seq(String seqType, String docCode) {
        SeqEnquiryReqBO req = new SeqEnquiryReqBO();
        req.setSystemId("ZH01");
        req.setSeqType(seqType);
        req.setDocCode(docCode);
        return req;
    }

    @Test
    void idsAreUniqueAcrossSequenceTypes() {
        SeqIdCreateService service = feign(SeqIdCreateService.class);
        Set<Long> ids = new HashSet<>();
        // Types "1" and "99" appear twice, so six distinct IDs also prove that repeating a type
        // gives a new ID.
        for (String type : new String[] {"1", "11", "99", "1", "99", "6"}) {
            SeqEnquiryRspBO rsp = service.getSeqId(seq(type, null));
            assertThat(rsp.getRespCode()).isEqualTo("0000");
            ids.add(rsp.getDocId());
        }
        assertThat(ids).hasSize(6);

        // A type of a single space is refused with 9999.
        assertThat(service.getSeqId(seq(" ", null)).getRespCode()).isEqualTo("9999");
    }

    @Test
    void packageIdsCountPerInquiryCode() {
        SeqIdCreateService service = feign(SeqIdCreateService.class);
        // The expected -001 depends on this code being unused, so each run builds a new one.
        String inquiryCode = "XJ" + newId();

        assertThat(service.getSeqId(seq("201", inquiryCode)).getPkgDocId()).isEqualTo(inquiryCode + "-001");
        assertThat(service.getSeqId(seq("201", inquiryCode)).getPkgDocId()).isEqualTo(inquiryCode + "-002");
        // Another code has its own counter and starts at -001 again, even after the two calls
        // above.
        assertThat(service.getSeqId(seq("201", "XJ" + newId())).getPkgDocId()).endsWith("-001");
        // The counter row is named seqType-docCode, for example 201-XJ…, and holds the last number
        // handed out: 2 after two calls.
        assertThat(jdbc.queryForObject("SELECT CURRENT_VALUE FROM s_plan_sequence WHERE SEQ_NAME = ?", Long.class,
                "201-" + inquiryCode)).isEqualTo(2L);
    }

    @Test
    void codesFollowTheConfiguredFixedCode() {
        // A new system ID keeps both the FIX_CODE parameter and the code counter apart from other
        // runs.
        String systemId = "T" + newId();
        // PARA_CODE 611 is document type 6, business type 1 and purchase category 1 joined
        // together, the key this request resolves to.
        jdbc.update("INSERT INTO s_system_para (SYSTEM_ID, PARA_TYPE, PARA_CODE, PARA_VALUE1) VALUES (?, 'FIX_CODE', '611', 'ZBCJ')",
                systemId);
        CodeEnquiryReqBO req = new CodeEnquiryReqBO();
        req.setSystemId(systemId);
        req.setDocumentType("6");
        req.setBusiType("1");
        req.setPurchaseCategory(1);
        String day = new SimpleDateFormat("yyyyMMdd").format(new Date());

        CodeEnquiryRspBO first = feign(SeqCodeCreateService.class).getSeqCode(req);
        CodeEnquiryRspBO second = feign(SeqCodeCreateService.class).getSeqCode(req);

        assertThat(first.getRespCode()).isEqualTo("0000");
        // The first code of the day has counter 0001, for example ZBCJ-203001010001.
        assertThat(first.getDocCode()).isEqualTo("ZBCJ-" + day + "0001");
        assertThat(second.getDocCode()).isEqualTo("ZBCJ-" + day + "0002");
        // After two codes have been issued, this counter row's ID is expected to be 3.
        assertThat(jdbc.queryForObject("SELECT ID FROM s_plan_code WHERE COMPANY_CODE = ? AND FIX_CODE = 'ZBCJ'",
                Integer.class, systemId)).isEqualTo(3);

        // Business type 9 gives key 691, which has no FIX_CODE row, so the answer is 8888 with no
        // code.
        req.setBusiType("9");
        CodeEnquiryRspBO missing = feign(SeqCodeCreateService.class).getSeqCode(req);
        assertThat(missing.getRespCode()).isEqualTo("8888");
        assertThat(missing.getDocCode()).isNull();
    }
}
