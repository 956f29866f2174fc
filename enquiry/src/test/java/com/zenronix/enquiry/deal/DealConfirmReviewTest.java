/*
 * Tests the deal-confirm review service over Feign. It covers saving a confirm with the
 * confirmApproval switch off or on, passing and rejecting an approval, and the list, detail and
 * plan-code queries. Bills come from seedBill, and confirmed and reviewed supply the confirm or
 * review id each test starts from. auditOrder adds the pending approval that approvalConfirm acts
 * on. Approval is switched on inside only one test and switched back in a finally block, because
 * every test using the database shares that configuration row.
 */
package com.zenronix.enquiry.deal;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.zenronix.enquiry.api.EnquiryDealConfirmReviewAbilityService;
import com.zenronix.enquiry.api.bo.DealConfirmReviewBO;
import com.zenronix.enquiry.api.bo.EnquiryConfirmReviewDetailRspBO;
import com.zenronix.enquiry.api.bo.EnquiryDealConfirmResultRspBO;
import com.zenronix.enquiry.api.bo.EnquiryDealConfirmReviewReqBO;
import com.zenronix.enquiry.api.bo.EnquiryDealConfirmReviewRspBO;

import feign.FeignException;

import java.util.Collections;

import org.junit.jupiter.api.Test;

/**
 * 成交确认审批（EnquiryDealConfirmReviewAbilityService）：按 confirmApproval 配置审批或不审批，审批通过发通知、
 * 驳回退回明细。审批单无执行机构类型时（机构替身不报专业机构标识）由运营审批岗审批。
 */
class DealConfirmReviewTest extends DealTestBase {
    /** 运营单位审批岗 */
    static final String OPERATOR_ROLE = "overall:yunyingdanweiercijingjiashenhegang";

    EnquiryDealConfirmReviewAbilityService api() {
        return feign(EnquiryDealConfirmReviewAbilityService.class);
    }

    private EnquiryDealConfirmReviewReqBO saveReq(long confirmId) {
        // Beyond the caller fields from user, only the confirm id is set.
        EnquiryDealConfirmReviewReqBO req = user(new EnquiryDealConfirmReviewReqBO());
        req.setDealConfirmId(confirmId);
        return req;
    }

    @Test
    void saveConfirmReviewInfoWithoutApprovalSendsNotices() {
        Bill b = seedBill("1", 1, ORG);
        long id = confirmed(b);
        EnquiryDealConfirmReviewRspBO rsp = api().saveConfirmReviewInfo(saveReq(id));
        assertThat(rsp.getRespCode()).isEqualTo("0000");
        // With approval off, no review row is written; the confirm items, notices, execute items
        // and plan detail move straight on.
        assertThat(count("SELECT COUNT(*) FROM deal_confirm_review WHERE deal_confirm_id=?", id)).isZero();
        assertThat(jdbc.queryForList("SELECT CONCAT(deal_confirm_status,':',execute_status) FROM deal_confirm_item WHERE deal_confirm_id=?",
                String.class, id)).containsOnly("5:2014");
        // One notice goes to each winning supplier, and the seeded bill's two items go to two
        // suppliers, hence 2.
        assertThat(count("SELECT COUNT(*) FROM deal_notice WHERE deal_confirm_id=? AND deal_bill_status='1'", id)).isEqualTo(2);
        assertThat(jdbc.queryForList("SELECT execute_status FROM execute_item WHERE execute_id=?", String.class, b.executeId))
                .containsOnly("2013");
        assertThat(planItemStatus(b.detail1)).isEqualTo("8");
    }

    @Test
    void saveConfirmReviewInfoWithApprovalOpensAReviewPerPlan() {
        Bill b = seedBill("1", 1, ORG);
        long id = confirmed(b);
        // Turns approval on for this one call; the finally block restores 0 even if the assertion
        // throws, so later tests are unaffected.
        jdbc.update("UPDATE purchase_approval_configure SET is_approval=1 WHERE code='confirmApproval'");
        try {
            assertThat(api().saveConfirmReviewInfo(saveReq(id)).getRespCode()).isEqualTo("0000");
        } finally {
            jdbc.update("UPDATE purchase_approval_configure SET is_approval=0 WHERE code='confirmApproval'");
        }
        // One review row is written per plan. Its deal money of 29 is the sum of the two
        // suppliers' amounts, 10 + 19, seen on the notices in DealConfirmTest.
        assertThat(str("SELECT CONCAT(plan_id,':',deal_confirm_status,':',deal_money) FROM deal_confirm_review WHERE deal_confirm_id=?", id))
                .isEqualTo(b.planId + ":2:29.0000");
        // Both confirm items are copied into review items, and no notice is sent while the review
        // is pending.
        assertThat(count("SELECT COUNT(*) FROM deal_confirm_review_item WHERE deal_confirm_id=?", id)).isEqualTo(2);
        assertThat(str("SELECT deal_confirm_status FROM deal_confirm WHERE deal_confirm_id=?", id)).isEqualTo("2");
        assertThat(count("SELECT COUNT(*) FROM deal_notice WHERE deal_confirm_id=?", id)).isZero();
    }

    @Test
    void approvalConfirmPassSendsNoticesAndRejectReturnsItems() {
        Bill b = seedBill("1", 1, ORG);
        long reviewId = reviewed(b);
        // The review is entered in the approval tables as object type 2, pending at step S1.
        auditOrder(reviewId, 2);
        EnquiryDealConfirmReviewReqBO req = reviewReq(b, reviewId);
        // The caller holds only the operator role key.
        req.setPermission(role(OPERATOR_ROLE));
        // Result 1 passes the review, and the remark is stored as operator_remarks.
        req.setApprovalResult(1);
        req.setRemarks("同意");
        assertThat(api().approvalConfirm(req).getRespCode()).isEqualTo("0000");
        assertThat(str("SELECT CONCAT(deal_confirm_status,':',operator_result,':',operator_remarks) FROM deal_confirm_review"
                + " WHERE deal_confirm_review_id=?", reviewId)).isEqualTo("5:1:同意");
        // The notices are now linked to the review id.
        assertThat(count("SELECT COUNT(*) FROM deal_notice WHERE deal_confirm_review_id=?", reviewId)).isEqualTo(2);
        assertThat(jdbc.queryForList("SELECT execute_status FROM execute_item WHERE execute_id=?", String.class, b.executeId))
                .containsOnly("2013");
        // 已审批的不能再审
        assertThatThrownBy(() -> api().approvalConfirm(req)).isInstanceOf(FeignException.InternalServerError.class);

        // A second bill is used for the rejection path so it does not overlap with the approved
        // one.
        Bill r = seedBill("1", 1, ORG);
        long rejectId = reviewed(r);
        auditOrder(rejectId, 2);
        EnquiryDealConfirmReviewReqBO reject = reviewReq(r, rejectId);
        reject.setPermission(role(OPERATOR_ROLE));
        // Result 2 rejects the review. The review status becomes 4, its confirm items are
        // soft-deleted, and the execute items and the bill's confirm flag are set back. No notice
        // is created.
        reject.setApprovalResult(2);
        assertThat(api().approvalConfirm(reject).getRespCode()).isEqualTo("0000");
        assertThat(str("SELECT deal_confirm_status FROM deal_confirm_review WHERE deal_confirm_review_id=?", rejectId)).isEqualTo("4");
        assertThat(jdbc.queryForList("SELECT delete_flag FROM deal_confirm_item WHERE execute_id=?", Integer.class, r.executeId))
                .containsOnly(1);
        assertThat(jdbc.queryForList("SELECT execute_status FROM execute_item WHERE execute_id=?", String.class, r.executeId))
                .containsOnly("2005");
        assertThat(str("SELECT confirm_flag FROM execute_bill WHERE execute_id=?", r.executeId)).isEqualTo("0");
        assertThat(count("SELECT COUNT(*) FROM deal_notice WHERE execute_id=?", r.executeId)).isZero();
    }

    @Test
    void queryListShowsReviewsWaitingForTheUser() {
        Bill b = seedBill("1", 1, ORG);
        long reviewId = reviewed(b);
        EnquiryDealConfirmReviewReqBO req = reviewReq(b, null);
        // executeId is cleared, so the row is found by execute code, status "2" and the caller's
        // role "002" alone.
        req.setExecuteId(null);
        req.setExecuteCode(b.code);
        req.setStatusList(Collections.singletonList("2"));
        req.setPermission(role("002"));
        DealConfirmReviewBO row = api().queryList(req).getRows().get(0);
        assertThat(row.getDealConfirmReviewId()).isEqualTo(reviewId);
        // Status "2" is shown as 待审批, the same status saveConfirmReviewInfo wrote when approval
        // was on.
        assertThat(row.getDealConfirmStatusStr()).isEqualTo("待审批");
        assertThat(row.getPlanCodeList()).containsExactly("PLAN-" + b.planId);
    }

    @Test
    void reviewDetailQueries() {
        Bill b = seedBill("1", 1, ORG);
        long reviewId = reviewed(b);
        EnquiryDealConfirmResultRspBO list = api().queryReviewDetailList(reviewReq(b, reviewId));
        // The detail list is grouped by plan, with one entry inside for each winning supplier.
        assertThat(list.getConfirmPlanItemBOList().get(0).getConfirmPlanItemBOList()).extracting("supplierId")
                .containsExactlyInAnyOrder(SUP1, SUP2);

        EnquiryConfirmReviewDetailRspBO detail = api().queryDetailInfo(reviewReq(b, reviewId));
        assertThat(detail.getConfirmReviewBO().getDealConfirmReviewId()).isEqualTo(reviewId);
        // The same total of 29 = 10 + 19 as the saved review.
        assertThat(detail.getConfirmReviewBO().getDealMoney()).isEqualByComparingTo("29");
        assertThat(detail.getConfirmBO().getExecuteId()).isEqualTo(b.executeId);
        assertThat(detail.getConfirmPlanItemBOList()).hasSize(1);

        assertThat(api().queryPlanCodeList(reviewReq(b, reviewId)).getRows()).containsExactly("PLAN-" + b.planId);
    }

    @Test
    void errorPathsRejectMissingReview() {
        Bill b = seedBill("1", 1, ORG);
        // With no review id, the detail query is refused with a 500.
        assertThatThrownBy(() -> api().queryDetailInfo(reviewReq(b, null))).isInstanceOf(FeignException.InternalServerError.class);
        // A random review id still fails even with a result set, because there is nothing to
        // approve.
        EnquiryDealConfirmReviewReqBO unknown = reviewReq(b, newId());
        unknown.setApprovalResult(1);
        assertThatThrownBy(() -> api().approvalConfirm(unknown)).isInstanceOf(FeignException.InternalServerError.class);
        // Saving for an unknown confirm id does not throw; the service reports the failure as
        // respCode "8888".
        assertThat(api().saveConfirmReviewInfo(saveReq(newId())).getRespCode()).isEqualTo("8888");
    }
}
