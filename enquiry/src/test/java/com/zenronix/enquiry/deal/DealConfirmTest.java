/*
 * Covers every operation of the deal-confirm service over Feign, along with the selection rules
 * behind them. Those rules are: lowest quote per item, a minimum number of quotes, a demander
 * blacklist, failed items in drafts, no second deal for a dealt item, and a return to confirming
 * after deletion. In each seeded bill, item1 is 深沟球轴承 and item2 is 密封圈. As the assertions show,
 * q11 and q12 are SUP1's quote lines for those items, and q21 and q22 are SUP2's. Drafts are saved
 * with saveConfirmInfo, then submitted or previewed using the same request shape. Results are
 * checked both in the responses and directly in the deal tables.
 */
package com.zenronix.enquiry.deal;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.zenronix.enquiry.api.EnquiryDealConfirmAbilityService;
import com.zenronix.enquiry.api.bo.EnquiryConfirmItemBO;
import com.zenronix.enquiry.api.bo.EnquiryConfirmPlanItemBO;
import com.zenronix.enquiry.api.bo.EnquiryDealConfirmItemPageRspBO;
import com.zenronix.enquiry.api.bo.EnquiryDealConfirmPreviewRspBO;
import com.zenronix.enquiry.api.bo.EnquiryDealConfirmReqBO;
import com.zenronix.enquiry.api.bo.EnquiryDealConfirmResultRspBO;
import com.zenronix.enquiry.api.bo.EnquiryDealConfirmReviewReqBO;
import com.zenronix.enquiry.api.bo.EnquiryDealConfirmRspBO;
import com.zenronix.enquiry.api.bo.EnquirySupplierDealConfirmReqBO;
import com.zenronix.enquiry.api.bo.EnquirySupplierQuoteItemBO;
import com.zenronix.enquiry.api.bo.EnquirySupplierQuoteItemPageRspBO;

import feign.FeignException;

import java.util.Collections;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/**
 * 成交确认（EnquiryDealConfirmAbilityService）各接口，及其所依的规则：最低价选取、最少报价家数、黑名单、
 * 草稿中的失败明细、已成交明细不能再成交、删除后回到待确认。
 */
class DealConfirmTest extends DealTestBase {

    EnquiryDealConfirmAbilityService api() {
        // Each call builds a new Feign client on the current port.
        return feign(EnquiryDealConfirmAbilityService.class);
    }

    @Test
    void saveConfirmInfoDraftsLowestQuotePerItem() {
        Bill b = seedBill("1", 1, ORG);
        // A draft with no choices: the service fills each item with its lowest quote.
        EnquiryDealConfirmRspBO rsp = api().saveConfirmInfo(draftReq(b, "按最低价"));
        assertThat(rsp.getRespCode()).isEqualTo("0000");
        long id = rsp.getDealConfirmId();
        assertThat(str("SELECT remarks FROM deal_confirm_temp WHERE deal_confirm_id=?", id)).isEqualTo("按最低价");
        // Item1's lowest quote is SUP1's q11 and item2's is SUP2's q22, so the draft is split
        // across both suppliers.
        assertThat(tempItems(id)).containsExactly(b.q11 + ":" + SUP1, b.q22 + ":" + SUP2);
        // 阶段日志：执行单第四步进行中
        assertThat(count("SELECT COUNT(*) FROM bas_phase_execute_log WHERE relate_id=?", String.valueOf(b.executeId)))
                .isPositive();
    }

    @Test
    void saveConfirmInfoTakesChosenQuoteAndFailedItems() {
        Bill b = seedBill("1", 1, ORG);
        EnquiryDealConfirmReqBO req = draftReq(b, null);
        // An explicit pick overrides the lowest price, so item1 takes SUP2's q21 with its remark.
        req.setDealItemSupList(Collections.singletonList(pick(b.item1, b.q21, "选二")));
        // A failed item carries no quote id; it is stored with quote_item_id 0 and its reason.
        req.setFailItemSupList(Collections.singletonList(pick(b.item2, null, "价格过高")));
        long id = api().saveConfirmInfo(req).getDealConfirmId();
        // IFNULL turns a null remark into an empty string, because CONCAT with a NULL argument
        // would return null for the whole row.
        assertThat(jdbc.queryForList("SELECT CONCAT(quote_item_id,':',IFNULL(remarks,'')) FROM deal_confirm_temp_item"
                        + " WHERE deal_confirm_id=? ORDER BY quote_item_id", String.class, id))
                .containsExactlyInAnyOrder("0:价格过高", b.q21 + ":选二");
    }

    @Test
    void lowestPoolRulesLeastQuoteNumberAndBlacklist() {
        // 最少 3 家报价，分项敲定：两条明细都只有 2 家，全部失败
        Bill few = seedBill("1", 3, ORG);
        // The minimum is above the two quotes each item has, so no item qualifies. Each item is
        // stored with quote id 0 and no supplier, which tempItems prints as 0:null.
        long id = api().saveConfirmInfo(draftReq(few, null)).getDealConfirmId();
        assertThat(tempItems(id)).containsExactly("0:null", "0:null");
        // 需求单位 100001 把供应商二列入黑名单：两条明细的最低价都落到供应商一，并记下原因
        Bill black = seedBill("1", 1, "100001");
        // The blacklisted supplier's winning price on item2 is passed over, so SUP1's q12 is
        // chosen and the reason for the skip is recorded on that row.
        long id2 = api().saveConfirmInfo(draftReq(black, null)).getDealConfirmId();
        assertThat(tempItems(id2)).containsExactly(black.q11 + ":" + SUP1, black.q12 + ":" + SUP1);
        assertThat(str("SELECT remarks FROM deal_confirm_temp_item WHERE deal_confirm_id=? AND quote_item_id=?", id2, black.q12))
                .contains("样例黑名单");
    }

    @Test
    void submitConfirmInfoWithoutApprovalSendsNotices() {
        Bill b = seedBill("1", 1, ORG);
        // The bill, confirm, items and notices are checked from the returned confirm id, in their
        // state after a submit with approval off.
        long id = submitted(b);
        assertThat(str("SELECT execute_status FROM execute_bill WHERE execute_id=?", b.executeId)).isEqualTo("2005");
        assertThat(str("SELECT deal_confirm_status FROM deal_confirm WHERE deal_confirm_id=?", id)).isEqualTo("1");
        assertThat(jdbc.queryForList("SELECT CONCAT(quote_item_id,':',deal_confirm_status,':',execute_status) FROM deal_confirm_item"
                + " WHERE deal_confirm_id=? ORDER BY execute_item_id", String.class, id))
                .containsExactly(b.q11 + ":5:2014", b.q22 + ":5:2014");
        // One notice per supplier, ordered by supplier id: 10 for SUP1's item and 19 for SUP2's.
        assertThat(jdbc.queryForList("SELECT CONCAT(supplier_id,':',deal_bill_status,':',deal_money) FROM deal_notice"
                + " WHERE deal_confirm_id=? ORDER BY supplier_id", String.class, id))
                .containsExactly(SUP1 + ":1:10.0000", SUP2 + ":1:19.0000");
        // 不审批：明细经结果审核（2005）直接到待供应商确认（2013），计划明细 8
        assertThat(str("SELECT execute_status FROM execute_item WHERE execute_item_id=?", b.item1)).isEqualTo("2013");
        assertThat(planItemStatus(b.detail1)).isEqualTo("8");
        assertThat(str("SELECT notice_flag FROM execute_bill WHERE execute_id=?", b.executeId)).isEqualTo("1");
        // 同一草稿不能再提交；明细都已成交，新的草稿也被拒绝
        EnquiryDealConfirmReqBO again = confirmReq(b);
        again.setDealConfirmId(id);
        assertThatThrownBy(() -> api().submitConfirmInfo(again)).isInstanceOf(FeignException.InternalServerError.class);
        assertThatThrownBy(() -> api().saveConfirmInfo(draftReq(b, null))).isInstanceOf(FeignException.InternalServerError.class);
    }

    @Test
    void submitLowestConfirmInfoConfirmsFromPoolWithoutDraft() {
        Bill b = seedBill("1", 1, ORG);
        EnquiryDealConfirmReqBO req = confirmReq(b);
        // With the lowest flag set and no dealConfirmId, the submit confirms straight from the
        // lowest-quote pool with no draft.
        req.setLowestConfirmFlag(1);
        assertThat(api().submitConfirmInfo(req).getRespCode()).isEqualTo("0000");
        // queryForObject needs exactly one confirm for the bill, which shows only one was created.
        Long id = jdbc.queryForObject("SELECT deal_confirm_id FROM deal_confirm WHERE execute_id=?", Long.class, b.executeId);
        // The service supplies its own remark for confirms made from the pool.
        assertThat(str("SELECT remarks FROM deal_confirm WHERE deal_confirm_id=?", id)).isEqualTo("最低价成交");
        assertThat(jdbc.queryForList("SELECT quote_item_id FROM deal_confirm_item WHERE deal_confirm_id=? ORDER BY execute_item_id",
                Long.class, id)).containsExactly(b.q11, b.q22);
    }

    @Test
    void submitLowestConfirmInfoSkipsItemsAlreadyConfirmed() {
        Bill b = seedBill("1", 1, ORG);
        long id = submitted(b);
        // SUP1 refuses its notice with result 2, which frees item1 while SUP2's notice on item2
        // stays open.
        EnquirySupplierDealConfirmReqBO refuse = new EnquirySupplierDealConfirmReqBO();
        refuse.setDealNoticeId(notice(id, SUP1));
        refuse.setConfirmResult(2);
        refuse.setUserId(SUP1);
        assertThat(api().saveSupplierConfirmInfo(refuse).getRespCode()).isEqualTo("0000");
        EnquiryDealConfirmReqBO req = confirmReq(b);
        req.setLowestConfirmFlag(1);
        // After the refusal a pool submit succeeds again. The query below excludes the first
        // confirm by id, so only the new confirm's items are seen.
        assertThat(api().submitConfirmInfo(req).getRespCode()).isEqualTo("0000");
        // 明细二仍被供应商二的通知挡住，只成交明细一
        assertThat(jdbc.queryForList("SELECT i.quote_item_id FROM deal_confirm_item i JOIN deal_confirm c"
                + " ON c.deal_confirm_id=i.deal_confirm_id WHERE c.execute_id=? AND c.deal_confirm_id<>?",
                Long.class, b.executeId, id)).containsExactly(b.q11);
    }

    @Test
    void previewConfirmOfDraftAndOfLowestPool() {
        Bill b = seedBill("1", 1, ORG);
        EnquiryDealConfirmReqBO req = draftReq(b, "草稿");
        // Item2 is marked failed in the draft, so only item1 with SUP1 remains as a deal.
        req.setFailItemSupList(Collections.singletonList(pick(b.item2, null, "不成交")));
        long id = api().saveConfirmInfo(req).getDealConfirmId();
        EnquiryDealConfirmReqBO preview = confirmReq(b);
        preview.setDealConfirmId(id);
        // Previewing a saved draft reads it by dealConfirmId.
        EnquiryDealConfirmPreviewRspBO rsp = api().previewConfirm(preview);
        assertThat(rsp.getConfirmBO().getRemark()).isEqualTo("草稿");
        EnquiryConfirmPlanItemBO plan = rsp.getConfirmPlanItemBOList().get(0);
        // Only SUP1 appears because item2 was failed; that item shows up in the fail page instead.
        assertThat(plan.getConfirmPlanItemBOList()).extracting("supplierId").containsExactly(SUP1);
        assertThat(plan.getConfirmPlanItemBOList().get(0).getSupplierQuoteItemPageRspBO().getRows())
                .extracting(EnquirySupplierQuoteItemBO::getWlmc).containsExactly("深沟球轴承");
        assertThat(plan.getFailQuoteItemPageRspBO().getRows()).extracting(EnquirySupplierQuoteItemBO::getWlmc)
                .containsExactly("密封圈");

        EnquiryDealConfirmReqBO lowest = confirmReq(b);
        lowest.setLowestConfirmFlag(1);
        // Without a draft, the lowest-flag preview shows both suppliers: item1 goes to SUP1 and
        // item2 to SUP2.
        EnquiryDealConfirmPreviewRspBO pool = api().previewConfirm(lowest);
        assertThat(pool.getConfirmPlanItemBOList().get(0).getConfirmPlanItemBOList()).extracting("supplierId")
                .containsExactlyInAnyOrder(SUP1, SUP2);
    }

    @Test
    void querySupplierConfirmPageOfDraftAndOfPool() {
        Bill b = seedBill("1", 1, ORG);
        long id = api().saveConfirmInfo(draftReq(b, null)).getDealConfirmId();
        EnquiryDealConfirmReqBO req = confirmReq(b);
        req.setDealConfirmId(id);
        // In the draft, SUP2's only line is item2 (密封圈) with a quote money of 19.
        req.setSupplierId(SUP2);
        req.setPlanId(b.planId);
        EnquirySupplierQuoteItemPageRspBO page = api().querySupplierConfirmPage(req);
        assertThat(page.getRows()).extracting(EnquirySupplierQuoteItemBO::getWlmc).containsExactly("密封圈");
        assertThat(page.getRows().get(0).getQuoteMoney()).isEqualByComparingTo("19");

        // The request is reused. Clearing dealConfirmId and setting the lowest flag switch the
        // query to the pool, where SUP1 holds item1.
        req.setLowestConfirmFlag(1);
        req.setDealConfirmId(null);
        req.setSupplierId(SUP1);
        assertThat(api().querySupplierConfirmPage(req).getRows()).extracting(EnquirySupplierQuoteItemBO::getWlmc)
                .containsExactly("深沟球轴承");
    }

    @Test
    void queryFailConfirmPageListsFailedItems() {
        Bill b = seedBill("1", 1, ORG);
        EnquiryDealConfirmReqBO draft = draftReq(b, null);
        // Item1 is failed with a reason in the draft, so the fail page lists it.
        draft.setFailItemSupList(Collections.singletonList(pick(b.item1, null, "超预算")));
        long id = api().saveConfirmInfo(draft).getDealConfirmId();
        EnquiryDealConfirmReqBO req = confirmReq(b);
        req.setDealConfirmId(id);
        req.setPlanId(b.planId);
        assertThat(api().queryFailConfirmPage(req).getRows()).extracting(EnquirySupplierQuoteItemBO::getWlmc)
                .containsExactly("深沟球轴承");
        // 最低价池：最少 3 家报价时两条明细都失败
        Bill few = seedBill("1", 3, ORG);
        // There is no draft here, so the pool's failed items are those that missed the minimum,
        // which is both of them.
        EnquiryDealConfirmReqBO pool = confirmReq(few);
        pool.setPlanId(few.planId);
        pool.setLowestConfirmFlag(1);
        assertThat(api().queryFailConfirmPage(pool).getRows()).hasSize(2);
    }

    @Test
    void queryDealConfirmItemListListsTheUsersConfirmedItems() {
        Bill b = seedBill("1", 1, ORG);
        long id = submitted(b);
        EnquiryDealConfirmReqBO req = confirmReq(b);
        // With no confirm id, the page lists this bill's confirm items, all of which come from the
        // one submitted confirm.
        EnquiryDealConfirmItemPageRspBO page = api().queryDealConfirmItemList(req);
        assertThat(page.getRows()).extracting("dealConfirmId").containsOnly(id);
        assertThat(page.getRows()).extracting("wlmc").containsExactlyInAnyOrder("深沟球轴承", "密封圈");
    }

    @Test
    void deleteConfirmInfoReturnsBillToConfirming() {
        Bill b = seedBill("1", 1, ORG);
        long id = submitted(b);
        EnquiryDealConfirmReqBO req = confirmReq(b);
        req.setDealConfirmId(id);
        // Deleting a submitted confirm removes the confirm itself, its items, its notices and its
        // notice items.
        assertThat(api().deleteConfirmInfo(req).getRespCode()).isEqualTo("0000");
        assertThat(count("SELECT COUNT(*) FROM deal_confirm WHERE deal_confirm_id=?", id)).isZero();
        assertThat(count("SELECT COUNT(*) FROM deal_confirm_item WHERE deal_confirm_id=?", id)).isZero();
        assertThat(count("SELECT COUNT(*) FROM deal_notice WHERE execute_id=?", b.executeId)).isZero();
        assertThat(count("SELECT COUNT(*) FROM deal_notice_item WHERE execute_id=?", b.executeId)).isZero();
        assertThat(str("SELECT CONCAT(execute_status,':',notice_flag) FROM execute_bill WHERE execute_id=?", b.executeId))
                .isEqualTo("2004:0");
        assertThat(planItemStatus(b.detail2)).isEqualTo("5");
        // 删除后可重新确认
        assertThat(api().saveConfirmInfo(draftReq(b, null)).getRespCode()).isEqualTo("0000");
    }

    @Test
    void confirmResultQueriesPrintAndExportOfAnApprovedReview() throws Exception {
        Bill b = seedBill("1", 1, ORG);
        long reviewId = reviewed(b);
        EnquiryDealConfirmReviewReqBO req = reviewReq(b, reviewId);
        // A review seeded through reviewed serves all the result queries below.
        EnquiryDealConfirmResultRspBO result = api().queryConfirmResultList(req);
        assertThat(result.getRespCode()).isEqualTo("0000");
        EnquiryConfirmPlanItemBO plan = result.getConfirmPlanItemBOList().get(0);
        assertThat(plan.getDealConfirmReviewId()).isEqualTo(reviewId);
        assertThat(plan.getConfirmPlanItemBOList()).extracting("supplierId").containsExactlyInAnyOrder(SUP1, SUP2);

        // A fresh request with only the supplier and review id narrows the result to SUP1's line
        // for item1.
        EnquiryDealConfirmReviewReqBO sup = reviewReq(b, null);
        sup.setSupplierId(SUP1);
        sup.setDealConfirmReviewId(reviewId);
        assertThat(api().querySupplierConfirmResultPage(sup).getRows()).extracting(EnquirySupplierQuoteItemBO::getWlmc)
                .containsExactly("深沟球轴承");

        // pdfText reads the printed result back, and it must mention the bill code and both
        // supplier names.
        String pdf = pdfText(api().printConfirmResultList(reviewReq(b, reviewId)).getConfirmResultUrl());
        assertThat(pdf).contains(b.code, "样例供应商一", "样例供应商二");

        EnquiryDealConfirmItemPageRspBO export = api().exportConfirmResultList(reviewReq(b, reviewId));
        // The export lists the two dealt quote lines, q11 and q22, in any order.
        assertThat(export.getRows()).extracting("quoteItemId").containsExactlyInAnyOrder(b.q11, b.q22);
    }

    @Test
    void queryFailConfirmResultPageListsFailedRowsOfTheConfirm() {
        Bill b = seedBill("1", 1, ORG);
        EnquiryDealConfirmReqBO draft = draftReq(b, null);
        // Item2 is failed with a reason before the draft is submitted.
        draft.setFailItemSupList(Collections.singletonList(pick(b.item2, null, "放弃")));
        long id = api().saveConfirmInfo(draft).getDealConfirmId();
        EnquiryDealConfirmReqBO submit = confirmReq(b);
        submit.setDealConfirmId(id);
        // The submit result is not asserted; the state checks below show that it went through.
        api().submitConfirmInfo(submit);
        // The failed item is stored as a confirm item with quote_id 0, status 15 and the reason as
        // its remarks.
        assertThat(str("SELECT CONCAT(deal_confirm_status,':',remarks) FROM deal_confirm_item WHERE deal_confirm_id=? AND quote_id=0", id))
                .isEqualTo("15:放弃");
        // The same reason is copied to the execute item as confirm_fail_reason.
        assertThat(str("SELECT CONCAT(execute_status,':',confirm_fail_reason) FROM execute_item WHERE execute_item_id=?", b.item2))
                .isEqualTo("2008:放弃");
        EnquiryDealConfirmReqBO req = confirmReq(b);
        req.setDealConfirmId(id);
        EnquirySupplierQuoteItemPageRspBO page = api().queryFailConfirmResultPage(req);
        assertThat(page.getRows()).extracting(EnquirySupplierQuoteItemBO::getBz).containsExactly("放弃");
    }

    @Test
    void saveSupplierConfirmInfoRefusalFreesTheItems() {
        Bill b = seedBill("1", 1, ORG);
        long id = submitted(b);
        long notice = notice(id, SUP1);
        EnquirySupplierDealConfirmReqBO req = new EnquirySupplierDealConfirmReqBO();
        req.setDealNoticeId(notice);
        // Result 2 is a refusal, and the remarks and name are stored on the notice.
        req.setConfirmResult(2);
        req.setRemarks("无法供货");
        req.setUserId(SUP1);
        req.setName("供应商一");
        assertThat(api().saveSupplierConfirmInfo(req).getRespCode()).isEqualTo("0000");
        assertThat(str("SELECT CONCAT(deal_bill_status,':',remarks,':',deal_user_name) FROM deal_notice WHERE deal_notice_id=?", notice))
                .isEqualTo("3:无法供货:供应商一");
        // The refused confirm item gets its status set and is soft-deleted with delete_flag 1. The
        // execute item and the bill's confirm flag are set back, so the item can be confirmed
        // again.
        assertThat(str("SELECT CONCAT(deal_confirm_status,':',execute_status,':',delete_flag) FROM deal_confirm_item"
                + " WHERE deal_confirm_id=? AND execute_item_id=?", id, b.item1)).isEqualTo("3:2016:1");
        assertThat(str("SELECT execute_status FROM execute_item WHERE execute_item_id=?", b.item1)).isEqualTo("2005");
        assertThat(str("SELECT confirm_flag FROM execute_bill WHERE execute_id=?", b.executeId)).isEqualTo("0");
        // 被拒的明细可再次确认，另一家的通知仍挡住明细二
        EnquiryDealConfirmReqBO again = draftReq(b, null);
        // The new draft again picks SUP1's q11 as item1's lowest quote, and item2 is left out
        // entirely rather than failed.
        long id2 = api().saveConfirmInfo(again).getDealConfirmId();
        assertThat(tempItems(id2)).containsExactly(b.q11 + ":" + SUP1);
    }

    @Test
    void refusalOfAWholeBillDealDeletesAllItsConfirmItems() {
        // 整单敲定：供应商一报价总额最低，两条明细都给供应商一，一张通知
        Bill b = seedBill("3", 1, ORG);
        // Under this mode SUP1's q12 takes item2, even though SUP2's q22 wins item2 when items are
        // confirmed one by one.
        long id = submitted(b);
        assertThat(jdbc.queryForList("SELECT quote_item_id FROM deal_confirm_item WHERE deal_confirm_id=? ORDER BY execute_item_id",
                Long.class, id)).containsExactly(b.q11, b.q12);
        EnquirySupplierDealConfirmReqBO req = new EnquirySupplierDealConfirmReqBO();
        // queryForObject relies on there being exactly one notice for the confirm.
        req.setDealNoticeId(jdbc.queryForObject("SELECT deal_notice_id FROM deal_notice WHERE deal_confirm_id=?", Long.class, id));
        req.setConfirmResult(2);
        req.setUserId(SUP1);
        req.setName("供应商一");
        assertThat(api().saveSupplierConfirmInfo(req).getRespCode()).isEqualTo("0000");
        // Refusing the single notice soft-deletes every confirm item of the confirm, not just one.
        assertThat(jdbc.queryForList("SELECT delete_flag FROM deal_confirm_item WHERE deal_confirm_id=?", Integer.class, id))
                .containsOnly(1);
        assertThat(jdbc.queryForList("SELECT execute_status FROM execute_item WHERE execute_id=?", String.class, b.executeId))
                .containsOnly("2005");
    }

    @Test
    void errorPathsRejectMissingIdsAndRows() {
        // An empty request is refused with a 500.
        EnquiryDealConfirmReqBO noBill = new EnquiryDealConfirmReqBO();
        assertThatThrownBy(() -> api().saveConfirmInfo(noBill)).isInstanceOf(FeignException.InternalServerError.class);
        // A random bill id with deal type 1 still fails, because no such bill exists.
        noBill.setExecuteId(newId());
        noBill.setDealType(1);
        assertThatThrownBy(() -> api().saveConfirmInfo(noBill)).isInstanceOf(FeignException.InternalServerError.class);
        assertThatThrownBy(() -> api().submitConfirmInfo(new EnquiryDealConfirmReqBO()))
                .isInstanceOf(FeignException.InternalServerError.class);
        EnquirySupplierDealConfirmReqBO noNotice = new EnquirySupplierDealConfirmReqBO();
        noNotice.setDealNoticeId(newId());
        assertThatThrownBy(() -> api().saveSupplierConfirmInfo(noNotice)).isInstanceOf(FeignException.InternalServerError.class);
        EnquiryDealConfirmReviewReqBO noReview = new EnquiryDealConfirmReviewReqBO();
        noReview.setExecuteId(newId());
        // An unknown bill yields respCode "8888" instead of an HTTP error.
        assertThat(api().queryConfirmResultList(noReview).getRespCode()).isEqualTo("8888");
    }

    /**
     * Every saveConfirmInfo call in these tests uses deal type 1, and remarks may be null.
     */
    private EnquiryDealConfirmReqBO draftReq(Bill b, String remarks) {
        EnquiryDealConfirmReqBO req = confirmReq(b);
        req.setDealType(1);
        req.setRemarks(remarks);
        return req;
    }

    /**
     * quoteItemId is a nullable Long, so the same builder also serves failed items, which have no
     * quote.
     */
    private static EnquiryConfirmItemBO pick(long executeItemId, Long quoteItemId, String remarks) {
        EnquiryConfirmItemBO item = new EnquiryConfirmItemBO();
        item.setExecuteItemId(executeItemId);
        item.setQuoteItemId(quoteItemId);
        item.setRemarks(remarks);
        return item;
    }

    private java.util.List<String> tempItems(long id) {
        // Rows are ordered by execute item. String concatenation prints a null supplier as "null",
        // which is where "0:null" comes from for items with no winner.
        return jdbc.queryForList("SELECT quote_item_id, supplier_id FROM deal_confirm_temp_item WHERE deal_confirm_id=?"
                + " ORDER BY execute_item_id", id).stream()
                .map(r -> r.get("quote_item_id") + ":" + r.get("supplier_id")).collect(Collectors.toList());
    }
}
