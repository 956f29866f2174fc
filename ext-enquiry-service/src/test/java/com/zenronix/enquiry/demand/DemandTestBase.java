/*
 * Shared fixture builders for the demand, deal-notice and bidding-result tests. Static methods
 * assemble request objects for the plan save and modify calls, and instance methods insert rows
 * straight into the tables through the inherited jdbc template and read them back. Every inserted
 * row takes its key from newId(), and codes and names are built from that key, so a test can
 * predict them. Money and quantity columns are written scaled by 10000. The insert helpers are
 * meant to be chained: plan() feeds mate(), mate() feeds quotation() and registDoc(), and
 * quotation() feeds quoteItem().
 */
package com.zenronix.enquiry.demand;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import com.zenronix.enquiry.TableTestBase;
import com.zenronix.enquiry.api.demandlist.bo.ModifyRequireOrderReqBO;
import com.zenronix.enquiry.api.demandlist.bo.PlanDetailBO;
import com.zenronix.enquiry.api.demandlist.bo.PurchaseInfoBO;
import com.zenronix.enquiry.api.demandlist.bo.SaveRequireOrderReqBO;
import com.zenronix.enquiry.api.demandlist.bo.SettleInfoBO;
import com.zenronix.enquiry.api.demandlist.bo.SupplierInfoBO;
import com.zenronix.enquiry.api.plan.bo.PlanOtherInfoBO;

/**
 * 需求单、成交通知书、竞价结果各组测试共用的调用、造数与查数。
 */
abstract class DemandTestBase extends TableTestBase {

    /**
     * flag and itemId pass through unchanged, and saveRequest() gives null for both. price and
     * number are decimal strings parsed by BigDecimal, so a value such as "2.5" stays exact rather
     * than passing through a double.
     */
    protected static PlanDetailBO detail(String flag, Long itemId, String price, String number) {
        PlanDetailBO detail = new PlanDetailBO();
        detail.setOperFlag(flag);
        detail.setPlanItemId(itemId);
        detail.setMaterialName("安全帽");
        detail.setBudgetPrice(new BigDecimal(price));
        detail.setRequireNumber(new BigDecimal(number));
        return detail;
    }

    /**
     * The supplier list is never null: a null supplier gives an empty list, otherwise a
     * one-element immutable list. The arrival date is stored as the caller's string; saveRequest()
     * passes a date only and modifyRequest() passes a date with a time.
     */
    protected static PurchaseInfoBO purchase(String arrivalDate, SupplierInfoBO supplier) {
        PurchaseInfoBO purchase = new PurchaseInfoBO();
        purchase.setPurchaseAccount(21L);
        purchase.setPurchaseAccountName("一厂账套");
        purchase.setDeliveryDateMethod(1);
        purchase.setReqArrivalDate(arrivalDate);
        purchase.setReqArrivalTimeInt(10);
        purchase.setDeliveryAddr("厂区一号门");
        purchase.setPurchaseMethod(1);
        purchase.setPurchaseCategory(1);
        purchase.setSupplierTendencyList(supplier == null ? Collections.emptyList() : Collections.singletonList(supplier));
        return purchase;
    }

    /**
     * Settlement values are constants, so save and modify requests carry the same settlement
     * block.
     */
    protected static SettleInfoBO settle() {
        SettleInfoBO settle = new SettleInfoBO();
        settle.setInvoiceType("1");
        settle.setPayType("1");
        settle.setPayChannel("1");
        settle.setInvoiceTitle("一厂");
        settle.setInvoiceId("TAX-9");
        return settle;
    }

    /**
     * isApprove is a string flag, the same kind of value plan() writes into IS_APPROVE; both
     * request builders pass "0".
     */
    protected static PlanOtherInfoBO other(String isApprove) {
        PlanOtherInfoBO other = new PlanOtherInfoBO();
        other.setIsApprove(isApprove);
        other.setContactName("李四");
        return other;
    }

    /**
     * supplierId is a primitive long, so callers cannot leave it null; flag is null from
     * saveRequest() and "1" from modifyRequest().
     */
    protected static SupplierInfoBO supplier(String flag, long supplierId) {
        SupplierInfoBO supplier = new SupplierInfoBO();
        supplier.setOperFlag(flag);
        supplier.setSupplierId(supplierId);
        supplier.setSupplierName("华东供应商");
        return supplier;
    }

    /** 新需求单：一条明细（单价 2.5、数量 4）、一个倾向供应商 31，无需审批 */
    protected static SaveRequireOrderReqBO saveRequest(String planCode) {
        // Unit 11 and department 12 are the same ids plan() inserts, so a saved plan and an
        // inserted plan share unit and department.
        SaveRequireOrderReqBO req = new SaveRequireOrderReqBO();
        req.setPlanUnit(11L);
        req.setPlanUnitName("一厂");
        req.setPlanDepart(12L);
        req.setPlanDepartName("设备部");
        req.setPlanCode(planCode);
        req.setPlanName("劳保用品");
        req.setOperId(8L);
        req.setOperName("王五");
        req.setCreateDate("2030-01-01");
        req.setPurchaseInfo(purchase("2030-02-01", supplier(null, 31L)));
        req.setSettleInfo(settle());
        req.setOtherInfo(other("0"));
        req.setDetailList(Collections.singletonList(detail(null, null, "2.5", "4")));
        return req;
    }

    /** 修改 plan() 造的需求单：改名、新增倾向供应商 32，明细由调用方给 */
    protected static ModifyRequireOrderReqBO modifyRequest(long planId) {
        // The plan code is rebuilt as "P" + planId, the rule plan() uses, so the request names
        // both the id and the code of a row made by plan(). The detail list starts empty and
        // immutable, so callers replace it through setDetailList rather than adding to it. The
        // update date is the current time.
        ModifyRequireOrderReqBO req = new ModifyRequireOrderReqBO();
        req.setPlanId(planId);
        req.setPlanCode("P" + planId);
        req.setPlanName("劳保用品（改）");
        req.setPlanUnit(11L);
        req.setPlanUnitName("一厂");
        req.setPlanDepart(12L);
        req.setPlanDepartName("设备部");
        req.setUpdateOperId(9L);
        req.setUpdateOperName("赵六");
        req.setUpdateDate(new Date());
        req.setPurchaseInfo(purchase("2030-03-01 00:00:00", supplier("1", 32L)));
        req.setSettleInfo(settle());
        req.setOtherInfo(other("0"));
        req.setDetailList(Collections.emptyList());
        return req;
    }

    /** 一张需求单（含一条有效明细，预算单价 2、数量 3，按万分之一存储） */
    protected long plan(int docStatus, String isApprove, String stepId) {
        // Writes a header and one item with the same planId, plan code and docStatus. Money
        // columns hold scaled values: budget price 2 × quantity 3 = 6, stored as 20000, 30000 and
        // 60000, and the header's BUDGET_AMOUNT is the same 60000. The item key is a second
        // newId() that is not returned, so tests reach the item through PLAN_ID.
        long planId = newId();
        jdbc.update("INSERT INTO d_plan_material (PLAN_ID, PLAN_CODE, PLAN_NAME, PURCHASE_ID, PURCHASE_NAME, PLAN_DEPART,"
                        + " PLAN_DEPART_NAME, PURCHASE_METHOD, PURCHASE_CATEGORY, DELIVERY_DATE_METHOD, INVOICE_TYPE, PAY_TYPE,"
                        + " PAY_CHANNEL, ANY_DOG1, CONTACT_NAME, IS_APPROVE, STEP_ID, BUDGET_AMOUNT, REQ_ARRIVAL_DATE, DOC_STATUS,"
                        + " NODE_STATUS, BUSI_STATUS, VALID_STATUS, CREATE_USER_ID, CREATE_USER_NAME, CREATE_TIME)"
                        + " VALUES (?, ?, '劳保用品', 11, '一厂', 12, '设备部', 1, 1, 1, '1', '1', '1', 'TAX-1', '李四', ?, ?,"
                        + " 60000, '2030-01-02', ?, '1101', 1201, 1, 8, '王五', NOW())",
                planId, "P" + planId, isApprove, stepId, docStatus);
        jdbc.update("INSERT INTO d_plan_item_material (PLAN_ITEM_ID, PLAN_ID, PLAN_CODE, MATERIAL_NAME, BUDGET_PRICE,"
                        + " REQUIRE_NUMBER, BUDGET_AMOUNT, DOC_STATUS, NODE_STATUS, VALID_STATUS) VALUES (?, ?, ?, '手套', 20000, 30000,"
                        + " 60000, ?, '1101', 1)",
                newId(), planId, "P" + planId, docStatus);
        return planId;
    }

    /** 执行单：名称 N{id}，报价截止 2030-01-10 */
    protected long mate(int docStatus, String busiType, String docType, int quoteMethod, Long planId) {
        // planId may be null for an execution order tied to no plan. The quote deadline is fixed,
        // so tests that need a due deadline overwrite QUOTE_END_DATE afterwards, as the opening
        // poll test does.
        long id = newId();
        jdbc.update("INSERT INTO d_iqr_inquiry_mate (INQUIRY_ID, INQUIRY_CODE, INQUIRY_NAME, DOC_STATUS, BUSI_TYPE, DOC_TYPE,"
                        + " QUOTE_METHOD, TOTAL_PRICE_FLAG, ALLOW_TRADING_NUM, PLAN_ID, SHIPPING_ADDR, MARGIN_FLAG, QUOTE_END_DATE,"
                        + " VALID_STATUS) VALUES (?, ?, ?, ?, ?, ?, ?, 'N', 1, ?, '三号库', 'Y', '2030-01-10 10:00:00', 1)",
                id, "C" + id, "N" + id, docStatus, busiType, docType, quoteMethod, planId);
        return id;
    }

    protected long quotation(long inquiryId, long supplierId, int docStatus, String ip) {
        // INSERT ... SELECT copies inquiry name, business type, document type and quote method
        // from the mate row, so mate() must have inserted inquiryId first. If no such row exists
        // nothing is inserted, yet the new id is still returned. ip may be null; AMOUNT is a fixed
        // 90000.
        long id = newId();
        jdbc.update("INSERT INTO d_iqr_quotation (QUOTATION_ID, INQUIRY_ID, INQUIRY_NAME, BUSI_TYPE, DOC_TYPE, QUOTE_METHOD,"
                        + " SUPPLIER_ID, SUPPLIER_NAME, AMOUNT, DELIVERY_INT_PROMISE, QUOTE_IP_ADDR, DOC_STATUS, HIS_STATUS,"
                        + " VALID_STATUS, REVIEW_RESULT, QUOTATION_SUBMIT_TIME) SELECT ?, INQUIRY_ID, INQUIRY_NAME, BUSI_TYPE,"
                        + " DOC_TYPE, QUOTE_METHOD, ?, ?, 90000, 7, ?, ?, '1', 1, 1, NOW() FROM d_iqr_inquiry_mate WHERE INQUIRY_ID = ?",
                id, supplierId, "供应商" + supplierId, ip, docStatus, inquiryId);
        return id;
    }

    /** 报价明细及其询价明细（预算单价 2），返回报价明细 ID */
    protected long quoteItem(long quotationId, long inquiryId, String pkgId, long price, long number) {
        // Inserts the inquiry line first and then the quotation line that points at it, both under
        // pkgId. Inputs are whole units scaled by 10000: price 3 and number 1 give QUOTE_PRICE
        // 30000, PURCHASE_NUM 10000 and QUOTE_AMOUNT 3 × 1 × 10000 = 30000. Tests read the inquiry
        // line id back from INQUIRY_ITEM_ID.
        long itemId = newId();
        long inquiryItemId = newId();
        jdbc.update("INSERT INTO d_iqr_inquiry_detail (INQUIRY_ITEM_ID, INQUIRY_ID, INQUIRY_PKG_ID, MATERIAL_NAME, BUDGET_PRICE,"
                + " GOODS_NUMBER, DOC_STATUS, VALID_STATUS) VALUES (?, ?, ?, '钢管', 20000, ?, 22003, 1)",
                inquiryItemId, inquiryId, pkgId, number * 10000);
        jdbc.update("INSERT INTO d_iqr_quotation_item (QUOTATION_ITEM_ID, QUOTATION_ID, INQUIRY_ID, INQUIRY_ITEM_ID, INQUIRY_PKG_ID,"
                        + " MATERIAL_NAME, BRAND, QUOTE_PRICE, PURCHASE_NUM, QUOTE_AMOUNT, BUDGET_PRICE, VALID_STATUS)"
                        + " VALUES (?, ?, ?, ?, ?, '钢管', '宝钢', ?, ?, ?, 20000, 1)",
                itemId, quotationId, inquiryId, inquiryItemId, pkgId, price * 10000, number * 10000, price * number * 10000);
        return itemId;
    }

    protected long registDoc(long inquiryId, long supplierId, String payStatus) {
        // The registration row always starts at document status 3007. payStatus is a string code;
        // tests pass "2" and then check that later steps change it to "3".
        long id = newId();
        jdbc.update("INSERT INTO d_iqr_regist_doc (REGIST_ID, INQUIRY_ID, SUPPLIER_ID, PHONE_NUMBER, PAY_STATUS, DOC_STATUS,"
                + " VALID_STATUS) VALUES (?, ?, ?, '13800000000', ?, 3007, 1)", id, inquiryId, supplierId, payStatus);
        return id;
    }

    protected List<Map<String, Object>> rows(String table, String where, Object... args) {
        // table and where are pasted into the SQL text, while args bind the ? placeholders in
        // where, in order. No match gives an empty list rather than an error.
        return jdbc.queryForList("SELECT * FROM " + table + " WHERE " + where, args);
    }
}
