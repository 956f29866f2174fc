/*
 * Inserts fixture rows for the registration tests: an inquiry, its detail lines, registration docs
 * and their margin packages. Each row gets a fresh id from newId(). Registration docs are created
 * through the create service and then overwritten by a direct UPDATE, so the inquiry must be
 * inserted first. All dates are offsets from the current clock, so the windows stay valid whenever
 * the tests run.
 */
package com.zenronix.enquiry.regist;

import com.zenronix.enquiry.TableTestBase;
import com.zenronix.enquiry.api.registdoc.bo.CreateRegistDocReqBO;
import com.zenronix.enquiry.api.registdoc.service.CreateRegistDocService;

import java.sql.Timestamp;

/**
 * 报名组测试的数据准备：执行单（询价单）、明细、报名单、保证金包，均用唯一 id。
 */
abstract class RegistSupport extends TableTestBase {
    /**
     * 86,400,000 milliseconds in one day.
     */
    static final long DAY = 24L * 3600 * 1000;

    /**
     * Timestamp offset from the current time; at(-DAY) is this time yesterday.
     */
    static Timestamp at(long offsetMillis) {
        return new Timestamp(System.currentTimeMillis() + offsetMillis);
    }

    /** 有效执行单：报名期已开始，报价期在 2 天后开始、3 天后截止，最低报名 1 家 */
    long inquiry(String busiType, int docStatus, String marginFlag) {
        long id = newId();
        // Registration runs from yesterday to tomorrow, and quoting runs from two to three days
        // ahead.
        jdbc.update("INSERT INTO d_iqr_inquiry_mate (INQUIRY_ID, INQUIRY_CODE, INQUIRY_NAME, BUSI_TYPE, DOC_TYPE, DOC_STATUS,"
                        + " NODE_STATUS, VALID_STATUS, MARGIN_FLAG, QUOTE_METHOD, LEAST_REGIST_NUM, REGIST_BEGIN_DATE, REGIST_END_DATE,"
                        + " LIMIT_QUOTE_DATE, QUOTE_END_DATE, CURRENCY) VALUES (?,?,?,?,'23',?,2101,1,?,2,1,?,?,?,?,0)",
                id, "XJ" + id, "询价" + id, busiType, docStatus, marginFlag, at(-DAY), at(DAY), at(2 * DAY), at(3 * DAY));
        return id;
    }

    /** 执行单明细，预算金额按万分之一元存 */
    long detail(long inquiryId, String pkgId, long budgetAmount) {
        long id = newId();
        jdbc.update("INSERT INTO d_iqr_inquiry_detail (INQUIRY_ITEM_ID, INQUIRY_ID, INQUIRY_PKG_ID, BUDGET_AMOUNT, GOODS_NUMBER,"
                + " MATERIAL_CLASS_ID, DOC_STATUS, VALID_STATUS) VALUES (?,?,?,?,10000,'3A01',22001,1)", id, inquiryId, pkgId, budgetAmount);
        return id;
    }

    /** 报名单：经新建报名服务建单（报价方式、单据类型、报价期随执行单），再写入所给的报名与缴纳状态、保证金 */
    long regist(long inquiryId, long supplierId, int docStatus, String payStatus, Long marginAmount) {
        CreateRegistDocReqBO req = new CreateRegistDocReqBO();
        req.setInquiryId(inquiryId);
        req.setSupplierId(supplierId);
        req.setSupplierName("供应商" + supplierId);
        req.setBusiType("1");
        // The service copies fields from the inquiry row, so call inquiry() before this.
        long id = feign(CreateRegistDocService.class).registDocCreate(req).getRegistId();
        // Overwrites the status and margin the service wrote; the registration time is half a day,
        // 12 hours, ago.
        jdbc.update("UPDATE d_iqr_regist_doc SET DOC_STATUS = ?, PAY_STATUS = ?, MARGIN_AMOUNT = ?, REGIST_TIME = ?, RECE_CHANNEL_ID = 'C1',"
                + " RECE_BANK_ACCOUNT = '6222-01', REFUND_BANK_ACCOUNT = '6222-09' WHERE REGIST_ID = ?",
                docStatus, payStatus, marginAmount, at(-DAY / 2), id);
        return id;
    }

    /** 报名单的一个保证金包 */
    long margin(long registId, String pkgId, long supplierId, String payStatus, long amount, String outOrderId) {
        long id = newId();
        jdbc.update("INSERT INTO d_iqr_regist_margin (REGIST_PKG_ID, REGIST_ID, INQUIRY_PKG_ID, SUPPLIER_ID, MARGIN_AMOUNT,"
                + " OUT_ORDER_ID, PAY_STATUS, VALID_STATUS) VALUES (?,?,?,?,?,?,?,1)", id, registId, pkgId, supplierId, amount, outOrderId, payStatus);
        return id;
    }

    static String pkg() {
        // Package ids are "P" plus a unique id, so packages in different tests never clash.
        return "P" + newId();
    }
}
