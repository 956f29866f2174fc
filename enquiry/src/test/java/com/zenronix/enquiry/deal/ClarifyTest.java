/*
 * Exercises the clarification services end to end over Feign: launching with or without an item
 * change, replying, listing, detail and history queries, printing, and refusing incomplete
 * requests. Each test seeds a fresh bill with seedBill, builds requests with the helpers below,
 * and checks both the responses and the tables directly. Item changes always target the bill's
 * first detail. The expected quantities, prices and versions therefore follow from the before and
 * after quantities passed to change.
 */
package com.zenronix.enquiry.deal;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.zenronix.enquiry.api.EnquiryLaunchClarifyAbilityService;
import com.zenronix.enquiry.api.EnquiryPrintClarifyAbilityService;
import com.zenronix.enquiry.api.EnquiryQryClarifyDetailsByPageAbilityService;
import com.zenronix.enquiry.api.EnquiryQryClarifyListByPageAbilityService;
import com.zenronix.enquiry.api.EnquiryQueryClarifyInfoAbilityService;
import com.zenronix.enquiry.api.EnquiryReplyClarifyAbilityService;
import com.zenronix.enquiry.api.bo.EnquiryBasFileInfoBO;
import com.zenronix.enquiry.api.bo.EnquiryClarifyInfoBO;
import com.zenronix.enquiry.api.bo.EnquiryClarifyItemHisBO;
import com.zenronix.enquiry.api.bo.EnquiryExecuteItemListBO;
import com.zenronix.enquiry.api.bo.EnquiryLaunchClarifyPlanDetailIdBO;
import com.zenronix.enquiry.api.bo.EnquiryLaunchClarifyReqBO;
import com.zenronix.enquiry.api.bo.EnquiryPrintClarifyReqBO;
import com.zenronix.enquiry.api.bo.EnquiryQryClarifyDetailsByPageReqBO;
import com.zenronix.enquiry.api.bo.EnquiryQryClarifyInfoReqBO;
import com.zenronix.enquiry.api.bo.EnquiryQryClarifyInfoRspBO;
import com.zenronix.enquiry.api.bo.EnquiryQryClarifyListByPageReqBO;
import com.zenronix.enquiry.api.bo.EnquiryQryClarifyListByPageRspBO;
import com.zenronix.enquiry.api.bo.EnquiryReplyClarifyReqBO;

import feign.FeignException;

import java.math.BigDecimal;
import java.util.Collections;

import org.junit.jupiter.api.Test;

/**
 * 澄清：发起（可带明细变更，变更写入执行明细与报价）、回复、列表、详情、变更历史与打印。
 */
class ClarifyTest extends DealTestBase {

    <T> T api(Class<T> type) {
        // Every call goes over HTTP through the Feign helper, so a service error surfaces as a
        // FeignException.
        return feign(type);
    }

    /** 明细一的澄清前后：数量 before → after */
    EnquiryLaunchClarifyPlanDetailIdBO change(Bill b, String before, String after) {
        // Before and after differ only in quantity; every other field comes from the same planItem
        // template.
        EnquiryLaunchClarifyPlanDetailIdBO change = new EnquiryLaunchClarifyPlanDetailIdBO();
        change.setBeforeExecuteItemBO(planItem(b, before));
        change.setAfterExecuteItemBO(planItem(b, after));
        return change;
    }

    /**
     * Describes detail1 of the bill with a fixed material, spec, unit and a budget amount of 100.
     * That 100 is what the service later divides by the new quantity.
     */
    private static EnquiryClarifyItemHisBO planItem(Bill b, String sl) {
        EnquiryClarifyItemHisBO item = new EnquiryClarifyItemHisBO();
        item.setPlanItemId(b.detail1);
        item.setPlanId(b.planId);
        item.setExecuteId(b.executeId);
        // The plan detail code embeds the execute id, so rows from different bills in the shared
        // database stay distinguishable.
        item.setJhmxbh("JHMX1-" + b.executeId);
        item.setWlmc("深沟球轴承");
        item.setGgxh("6205");
        item.setSl(new BigDecimal(sl));
        item.setDw("个");
        item.setDwid("1");
        item.setYsje(new BigDecimal("100"));
        return item;
    }

    EnquiryLaunchClarifyReqBO launch(Bill b, String name, EnquiryLaunchClarifyPlanDetailIdBO change) {
        // user fills in the caller fields; the created row's create_user_name is later checked
        // against them.
        EnquiryLaunchClarifyReqBO req = user(new EnquiryLaunchClarifyReqBO());
        req.setExecuteId(b.executeId);
        req.setClarifyName(name);
        req.setClarifyContent(name + "：数量调整");
        // Create type 1 is the type whose createTypeStr the list test expects to read 采购方发起.
        req.setCreateType(1);
        EnquiryBasFileInfoBO file = new EnquiryBasFileInfoBO();
        file.setFileName("clarify.pdf");
        file.setFileUrl("http://files/clarify.pdf");
        req.setFileInfoBOList(Collections.singletonList(file));
        // A null change launches a plain question with no plan detail list at all.
        if (change != null) {
            req.setPlanDetailIdBOList(Collections.singletonList(change));
        }
        return req;
    }

    long clarifyId(Bill b, String name) {
        // queryForObject needs exactly one row and throws on none or several, so clarification
        // names must be unique per bill within a test.
        return jdbc.queryForObject("SELECT clarify_id FROM clarify_info WHERE execute_id=? AND clarify_name=?", Long.class,
                b.executeId, name);
    }

    @Test
    void addLaunchClarifyChangesItemQuantityAndQuotes() {
        Bill b = seedBill("1", 1, ORG);
        assertThat(api(EnquiryLaunchClarifyAbilityService.class).addLaunchClarify(launch(b, "澄清一", change(b, "1", "2")))
                .getRespCode()).isEqualTo("0000");
        long id = clarifyId(b, "澄清一");
        // Status, type, create type and creator are joined into one string so a single assertion
        // checks all four.
        assertThat(str("SELECT CONCAT(clarify_status,':',clarify_type,':',create_type,':',create_user_name) FROM clarify_info"
                + " WHERE clarify_id=?", id)).isEqualTo("0:0:1:执行人");
        // The attachment is linked through bill_file_info, using the clarification id as bill_id.
        assertThat(str("SELECT f.file_name FROM bill_file_info l JOIN bas_file_info f ON f.fileinfo_id=l.fileinfo_id WHERE l.bill_id=?", id))
                .isEqualTo("clarify.pdf");
        // Ordered by history id, the launch writes the before row and then the after row, both
        // tagged version 1.
        assertThat(jdbc.queryForList("SELECT CONCAT(h.version,':',h.sl) FROM clarify_item i JOIN clarify_item_his h"
                + " ON h.clarify_item_id=i.clarify_item_id WHERE i.clarify_id=? ORDER BY h.plan_item_hist_id", String.class, id))
                .containsExactly("1:1.0000", "1:2.0000");
        // 执行明细与两家的报价按新数量重算
        assertThat(str("SELECT CONCAT(sl,':',budget_money,':',budget_price) FROM execute_item WHERE execute_item_id=?", b.item1))
                .isEqualTo("2.0000:100.0000:50.0000");
        // The assertion just above shows the execute item keeps its budget of 100 and gets a unit
        // price of 100 / 2 = 50. Here both quote lines take quantity 2, and sorting by money puts
        // the two suppliers' rows, 20 and 24, in a fixed order.
        assertThat(jdbc.queryForList("SELECT CONCAT(quote_numbers,':',quote_money) FROM sup_quote_item WHERE execute_item_id=?"
                + " ORDER BY quote_money", String.class, b.item1)).containsExactly("2.0000:20.0000", "2.0000:24.0000");
        assertThat(str("SELECT quote_money FROM sup_quote WHERE quote_id=?", b.quote1)).isEqualTo("40.0000");

        // 第二次澄清同一明细：版本 2
        api(EnquiryLaunchClarifyAbilityService.class).addLaunchClarify(launch(b, "澄清二", change(b, "2", "3")));
        // DISTINCT over the second clarification's history rows must give only "2", because both
        // its before and after rows carry the next version for the same detail.
        assertThat(jdbc.queryForList("SELECT DISTINCT h.version FROM clarify_item i JOIN clarify_item_his h"
                + " ON h.clarify_item_id=i.clarify_item_id WHERE i.clarify_id=?", String.class, clarifyId(b, "澄清二")))
                .containsExactly("2");
    }

    @Test
    void replyClarifyAnswersAndListShowsBothSides() {
        Bill b = seedBill("1", 1, ORG);
        // Two plain questions are launched, and only the first is answered, which leaves the
        // second pending.
        api(EnquiryLaunchClarifyAbilityService.class).addLaunchClarify(launch(b, "问一", null));
        api(EnquiryLaunchClarifyAbilityService.class).addLaunchClarify(launch(b, "问二", null));
        long asked = clarifyId(b, "问一");
        EnquiryReplyClarifyReqBO reply = user(new EnquiryReplyClarifyReqBO());
        reply.setClarifyId(asked);
        reply.setClarifyName("答一");
        reply.setClarifyContent("按原规格");
        // Create type 2 marks the answer as coming from the other side than the launch's type 1.
        reply.setCreateType(2);
        assertThat(api(EnquiryReplyClarifyAbilityService.class).replyClarify(reply).getRespCode()).isEqualTo("0000");
        // The answer is its own clarify_info row of type 1, pointing back at the question through
        // reply_clarify_id.
        Long answer = jdbc.queryForObject("SELECT clarify_id FROM clarify_info WHERE reply_clarify_id=? AND clarify_type=1",
                Long.class, asked);
        // The question is linked the other way as well: its status becomes 1 and its
        // reply_clarify_id holds the answer's id.
        assertThat(str("SELECT CONCAT(clarify_status,':',reply_clarify_id) FROM clarify_info WHERE clarify_id=?", asked))
                .isEqualTo("1:" + answer);

        EnquiryQryClarifyListByPageReqBO req = user(new EnquiryQryClarifyListByPageReqBO());
        req.setExecuteId(b.executeId);
        EnquiryQryClarifyListByPageRspBO list = api(EnquiryQryClarifyListByPageAbilityService.class).qryClarifyListByPage(req);
        // Only 问二 is still unanswered, so the count is 1 and the pending list holds just that
        // question.
        assertThat(list.getNoReplyNum()).isEqualTo(1);
        EnquiryClarifyInfoBO pending = list.getPendingClarifyInfoBOList().get(0);
        assertThat(pending.getClarifyName()).isEqualTo("问二");
        assertThat(pending.getCreateTypeStr()).isEqualTo("采购方发起");
        assertThat(pending.getFileInfoBOList()).extracting(EnquiryBasFileInfoBO::getFileName).containsExactly("clarify.pdf");
        // The replied list holds the question, with the answer nested under
        // getRepliedClarifyInfoBO.
        assertThat(list.getRepliedClarifyInfoBOList()).hasSize(1);
        assertThat(list.getRepliedClarifyInfoBOList().get(0).getClarifyName()).isEqualTo("问一");
        assertThat(list.getRepliedClarifyInfoBOList().get(0).getRepliedClarifyInfoBO().getClarifyContent()).isEqualTo("按原规格");
        // Type 1 totals both questions while type 2 totals 0, so the answer row is not counted
        // even though it was created with type 2. contains allows other entries in the list.
        assertThat(list.getTypeTotalBOList()).extracting("createType", "typeTotal")
                .contains(org.assertj.core.groups.Tuple.tuple(1, 2), org.assertj.core.groups.Tuple.tuple(2, 0));
    }

    @Test
    void clarifyInfoDetailsHistoryAndPrint() throws Exception {
        Bill b = seedBill("1", 1, ORG);
        // Two successive changes of detail1, 1 to 2 and then 2 to 3, give that detail three
        // versions in its history.
        api(EnquiryLaunchClarifyAbilityService.class).addLaunchClarify(launch(b, "澄清一", change(b, "1", "2")));
        api(EnquiryLaunchClarifyAbilityService.class).addLaunchClarify(launch(b, "澄清二", change(b, "2", "3")));
        long first = clarifyId(b, "澄清一");

        EnquiryQryClarifyInfoReqBO info = user(new EnquiryQryClarifyInfoReqBO());
        info.setClarifyId(first);
        // The test expects type 2 to return the before and after execute items of the change.
        info.setType(2);
        EnquiryQryClarifyInfoRspBO rsp = api(EnquiryQueryClarifyInfoAbilityService.class).qryClarifyInfo(info);
        assertThat(rsp.getClarifyInfoBO().getClarifyContent()).isEqualTo("澄清一：数量调整");
        EnquiryExecuteItemListBO item = rsp.getExecuteItemBOList().get(0);
        // isEqualByComparingTo ignores scale, so "1" matches the stored 1.0000.
        assertThat(item.getBeforeExecuteItemBO().getSl()).isEqualByComparingTo("1");
        assertThat(item.getAfterExecuteItemBO().getSl()).isEqualByComparingTo("2");

        // 变更历史：原始 V1、第一次后 V2、第二次后 V3
        EnquiryQryClarifyDetailsByPageReqBO his = user(new EnquiryQryClarifyDetailsByPageReqBO());
        his.setExecuteId(b.executeId);
        his.setPlanDetailId(b.detail1);
        // Tuples compare BigDecimal with equals, which is scale-sensitive, so the expected values
        // must be written with four decimals.
        assertThat(api(EnquiryQryClarifyDetailsByPageAbilityService.class).qryClarifyDetails(his).getRows().get(0)
                .getClarifyItemHisBOList()).extracting("changeRecord", "sl")
                .containsExactly(org.assertj.core.groups.Tuple.tuple("V1", new BigDecimal("1.0000")),
                        org.assertj.core.groups.Tuple.tuple("V2", new BigDecimal("2.0000")),
                        org.assertj.core.groups.Tuple.tuple("V3", new BigDecimal("3.0000")));

        EnquiryPrintClarifyReqBO print = user(new EnquiryPrintClarifyReqBO());
        print.setClarifyId(first);
        // The same request object is reused below with only the clarify id changed.
        String url = api(EnquiryPrintClarifyAbilityService.class).printClarify(print).getClarifyInfoPrintUrl();
        // 再打印另一条澄清：各得其地址，先前的文件不被替换
        print.setClarifyId(clarifyId(b, "澄清二"));
        String url2 = api(EnquiryPrintClarifyAbilityService.class).printClarify(print).getClarifyInfoPrintUrl();
        assertThat(url2).isNotEqualTo(url);
        // pdfText reads each generated document back from its URL, and each document must still
        // show its own clarification.
        assertThat(pdfText(url)).contains("澄清名称：澄清一", "澄清内容：澄清一：数量调整", "文件：clarify.pdf");
        assertThat(pdfText(url2)).contains("澄清名称：澄清二");
    }

    @Test
    void errorPathsRejectEmptyRequiredFields() {
        Bill b = seedBill("1", 1, ORG);
        // A null name and no change make the first of several requests that lack a required field,
        // each expected to fail with HTTP 500.
        EnquiryLaunchClarifyReqBO noName = launch(b, null, null);
        assertThatThrownBy(() -> api(EnquiryLaunchClarifyAbilityService.class).addLaunchClarify(noName))
                .isInstanceOf(FeignException.InternalServerError.class);
        // A random clarify id with no name or content, so the reply must be refused.
        EnquiryReplyClarifyReqBO noContent = user(new EnquiryReplyClarifyReqBO());
        noContent.setClarifyId(newId());
        assertThatThrownBy(() -> api(EnquiryReplyClarifyAbilityService.class).replyClarify(noContent))
                .isInstanceOf(FeignException.InternalServerError.class);
        // Completely empty info, print and list requests are refused as well.
        assertThatThrownBy(() -> api(EnquiryQueryClarifyInfoAbilityService.class).qryClarifyInfo(new EnquiryQryClarifyInfoReqBO()))
                .isInstanceOf(FeignException.InternalServerError.class);
        assertThatThrownBy(() -> api(EnquiryPrintClarifyAbilityService.class).printClarify(new EnquiryPrintClarifyReqBO()))
                .isInstanceOf(FeignException.InternalServerError.class);
        assertThatThrownBy(() -> api(EnquiryQryClarifyListByPageAbilityService.class)
                .qryClarifyListByPage(new EnquiryQryClarifyListByPageReqBO())).isInstanceOf(FeignException.InternalServerError.class);
        // 澄清变更的明细不在该执行单里：失败
        Bill other = seedBill("1", 1, ORG);
        // The request names bill b, but the change describes a detail of other, so the service
        // must reject the mismatch.
        EnquiryLaunchClarifyReqBO wrongBill = launch(b, "错单", change(other, "1", "2"));
        assertThatThrownBy(() -> api(EnquiryLaunchClarifyAbilityService.class).addLaunchClarify(wrongBill))
                .isInstanceOf(FeignException.InternalServerError.class);
    }
}
