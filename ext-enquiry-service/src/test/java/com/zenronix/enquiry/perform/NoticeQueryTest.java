/*
 * Seeds notice rows directly with JDBC and reads them through the HSF notice services. Type 1
 * selects purchase notices and type 2 selects confirm notices. Lists filter by busiType and leave
 * out purchaseMethod 2 rows, newest publish time first. Detail replies return the stored content
 * unescaped and, for the purchase notice, the linked order's DOC_STATUS.
 */
package com.zenronix.enquiry.perform;

import static org.assertj.core.api.Assertions.assertThat;

import com.zenronix.enquiry.api.performlist.bo.*;
import com.zenronix.enquiry.api.performlist.service.QryNoticeDetailService;
import com.zenronix.enquiry.api.performlist.service.QryNoticeService;

import org.junit.jupiter.api.Test;

/**
 * 公告查询（HSF）：采购公告与成交公告的列表（只列公开方式）和详情（内容还原转义、带竞价单状态）。
 */
class NoticeQueryTest extends PerformTestBase {

    /**
     * The table name is concatenated in, so one helper serves both notice tables. PURCHASE_ID is
     * fixed at 601, which the list reply surfaces as planUnit, and the content is stored with
     * escaped angle brackets.
     */
    private long notice(String table, long inquiryId, String busiType, int purchaseMethod, String publishTime) {
        long id = newId();
        jdbc.update("INSERT INTO " + table + " (NOTICE_ID, INQUIRY_ID, INQUIRY_NAME, BUSI_TYPE, PURCHASE_METHOD, PURCHASE_ID, PURCHASE_NAME,"
                        + " NOTICE_TITLE, NOTICE_CONTENT, PUBLISH_TIME, VALID_STATUS) VALUES (?, ?, ?, ?, ?, 601, '煤业公司', '公告', '&#x3c;b&#x3e;煤&#x3c;/b&#x3e;', ?, 1)",
                id, inquiryId, "N" + inquiryId, busiType, purchaseMethod, publishTime);
        return id;
    }

    @Test
    void listsPublicNoticesOfBothKinds() {
        // The busiType is unique per run, so rows left by other runs cannot enter the totals or
        // the ordering.
        String busiType = "Q" + (newId() % 100000000);
        long older = notice("d_iqr_purchase_notice", newId(), busiType, 1, "2030-01-01 08:00:00");
        long newer = notice("d_iqr_purchase_notice", newId(), busiType, 1, "2030-01-02 08:00:00");
        // With purchaseMethod 2 this row is left out, so both totals are 2 although three rows
        // match the busiType.
        notice("d_iqr_purchase_notice", newId(), busiType, 2, "2030-01-03 08:00:00");
        QryNoticeReqBO req = new QryNoticeReqBO();
        req.setBusiType(busiType);
        req.setType(1);
        req.setIsPagination("Y");
        // A page size of 1 returns only the later-published notice, since rows are ordered newest
        // first.
        req.setPageSize(1);
        QryNoticeRspBO page = hsf(QryNoticeService.class).qryNotice(req);

        assertThat(page.getRespCode()).isEqualTo("0000");
        assertThat(page.getRecordsTotal()).isEqualTo(2);
        assertThat(page.getTotal()).isEqualTo(2);
        NoticeBO first = (NoticeBO) page.getRows().get(0);
        assertThat(first.getNoticeId()).isEqualTo(newer);
        assertThat(first.getPlanUnit()).isEqualTo(601L);
        assertThat(first.getPublishTime()).isEqualTo("2030-01-02 08:00:00");
        req.setIsPagination("N");
        assertThat(hsf(QryNoticeService.class).qryNotice(req).getRows()).extracting("noticeId").containsExactly(newer, older);

        // Type 2 reads only the confirm table, so none of the three purchase notices appear.
        long confirm = notice("d_iqr_confirm_notice", newId(), busiType, 1, "2030-01-04 08:00:00");
        req.setType(2);
        assertThat(hsf(QryNoticeService.class).qryNotice(req).getRows()).extracting("noticeId").containsExactly(confirm);
        req.setBusiType(null);
        assertThat(hsf(QryNoticeService.class).qryNotice(req).getRespDesc()).isEqualTo("业务类型不能为空!");
    }

    @Test
    void detailUnescapesContentAndCarriesOrderStatus() {
        long inquiryId = mate(2005, "RS1", "23");
        set("d_iqr_inquiry_mate", "INQUIRY_ID", inquiryId, "PURCHASE_METHOD = 1");
        long noticeId = notice("d_iqr_purchase_notice", inquiryId, "RS1", 1, "2030-01-01 08:00:00");
        QryNoticeDetailReqBO req = new QryNoticeDetailReqBO();
        req.setType(1);
        req.setBusiType("RS1");
        req.setNoticeId(noticeId);
        QryNoticeDetailRspBO rsp = hsf(QryNoticeDetailService.class).qryNoticeDetail(req);

        assertThat(rsp.getRespCode()).isEqualTo("0000");
        assertThat(rsp.getInquiryId()).isEqualTo(inquiryId);
        assertThat(rsp.getNoticeContent()).isEqualTo("<b>煤</b>");
        assertThat(rsp.getPublishTime()).isEqualTo("2030-01-01 08:00:00");
        assertThat(rsp.getDocStatus()).isEqualTo(2005);

        // The confirm notice's detail comes back with a title but a null docStatus.
        long confirmId = notice("d_iqr_confirm_notice", inquiryId, "RS1", 2, "2030-01-05 08:00:00");
        req.setType(2);
        req.setNoticeId(confirmId);
        QryNoticeDetailRspBO confirm = hsf(QryNoticeDetailService.class).qryNoticeDetail(req);
        assertThat(confirm.getNoticeTitle()).isEqualTo("公告");
        assertThat(confirm.getDocStatus()).isNull();
        // A missing notice id is refused before any table is read.
        req.setNoticeId(null);
        assertThat(hsf(QryNoticeDetailService.class).qryNoticeDetail(req).getRespDesc()).isEqualTo("公告ID不能为空!");
    }
}
