/*
 * Tests three groups of services through feign proxies. Attachments are added and voided for a
 * business object and then queried back. Code-dictionary lookups are served from Redis entries
 * that are filled on demand and reloaded on refresh. Print templates are fetched by subsystem,
 * business type and document type. Attachment and dictionary tests key their data by newId, and
 * the dictionary tests delete their Redis keys in finally so cached entries do not leak into later
 * runs. The print test relies on template rows that already exist in the database.
 */
package com.zenronix.enquiry.regist;

import static org.assertj.core.api.Assertions.assertThat;

import com.zenronix.enquiry.api.attachment.bo.DealAttachmentReqBO;
import com.zenronix.enquiry.api.attachment.bo.QryAttachmentReqBO;
import com.zenronix.enquiry.api.attachment.bo.QryAttachmentRspBO;
import com.zenronix.enquiry.api.attachment.service.DealAttachmentAtomService;
import com.zenronix.enquiry.api.attachment.service.DealAttachmentService;
import com.zenronix.enquiry.api.attachment.service.QryAttachmentAtomService;
import com.zenronix.enquiry.api.attachment.service.QryAttachmentService;
import com.zenronix.enquiry.api.demandlist.bo.AttachmentBO;
import com.zenronix.enquiry.api.dictionary.bo.QryDicCachedReqBO;
import com.zenronix.enquiry.api.dictionary.bo.SCodeDictionariesBO;
import com.zenronix.enquiry.api.dictionary.service.QryDicCachedService;
import com.zenronix.enquiry.api.print.bo.PrintPdfFieldMappingBO;
import com.zenronix.enquiry.api.print.bo.PrintPdfTitleDefineBO;
import com.zenronix.enquiry.api.print.bo.QryPrintContentReqBO;
import com.zenronix.enquiry.api.print.bo.QryPrintContentRspBO;
import com.zenronix.enquiry.api.print.service.QryPrintContentService;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * 附件（单据附件的新增、作废、查询）、码表缓存（Redis 键 DIC_类型_编码 与 DICLIST_类型）、打印内容（预置的打印模板）。
 */
class AttachmentDictionaryPrintTest extends RegistSupport {

    /**
     * operFlag "1" adds and "2" voids; the URL is built from the name, and business type 1 is
     * fixed.
     */
    private static AttachmentBO attachment(String operFlag, Long id, String name) {
        AttachmentBO a = new AttachmentBO();
        a.setOperFlag(operFlag);
        a.setAttachmentId(id);
        a.setAttachmentName(name);
        a.setAttachmentUrl("/files/" + name);
        a.setAttachmentBusiType(1);
        return a;
    }

    /**
     * The objectType is fixed at 2, which is the type the later queries filter on. The compact
     * operDate "20300101120000" comes back as "2030-01-01 12:00:00". List.of rejects null
     * elements, so every attachment passed in must be non-null.
     */
    private static DealAttachmentReqBO deal(long objectId, AttachmentBO... list) {
        DealAttachmentReqBO req = new DealAttachmentReqBO();
        req.setObjectId(objectId);
        req.setObjectType(2);
        req.setOperId(6L);
        req.setOperName("上传人");
        req.setOperDate("20300101120000");
        req.setAttachmentList(List.of(list));
        return req;
    }

    /**
     * A null objectType is allowed and means no type filter in the atom query.
     */
    private static QryAttachmentReqBO qry(long objectId, Integer objectType) {
        QryAttachmentReqBO req = new QryAttachmentReqBO();
        req.setObjectId(objectId);
        req.setObjectType(objectType);
        return req;
    }

    /** 业务层新增附件时取新 ID（1 新增），2 作废；查询只返回有效附件 */
    @Test
    void dealAndQryAttachment() {
        long objectId = newId();
        // The attachment is sent with a null ID, and the saved row below shows the business
        // service assigned one.
        assertThat(feign(DealAttachmentService.class).dealAttachmentInfo(deal(objectId, attachment("1", null, "a.pdf"))).getRespCode())
                .isEqualTo("0000");
        QryAttachmentRspBO rsp = feign(QryAttachmentService.class).qryAttachmentInfo(qry(objectId, 2));
        AttachmentBO saved = rsp.getAttachmentList().get(0);
        assertThat(saved.getAttachmentId()).isNotNull();
        assertThat(saved.getCreateTime()).isEqualTo("2030-01-01 12:00:00");
        assertThat(row("r_plan_attachment_info", "ATTACHMENT_ID", saved.getAttachmentId())).containsEntry("OBJECT_TYPE", 2)
                .containsEntry("VALID_FLAG", "1").containsEntry("CREATE_USER_NAME", "上传人").containsEntry("ATTACHMENT_NAME", "a.pdf");

        // The void is sent with the same ID; the row stays in the table with VALID_FLAG "0"
        // instead of being deleted.
        feign(DealAttachmentService.class).dealAttachmentInfo(deal(objectId, attachment("2", saved.getAttachmentId(), "a.pdf")));
        assertThat(row("r_plan_attachment_info", "ATTACHMENT_ID", saved.getAttachmentId())).containsEntry("VALID_FLAG", "0");
        // When no valid attachment remains, the list is null rather than empty.
        assertThat(feign(QryAttachmentService.class).qryAttachmentInfo(qry(objectId, 2)).getAttachmentList()).isNull();
    }

    /** 原子层：按调用方给的 ID 新增；查询不给类型时取该单据全部有效附件 */
    @Test
    void attachmentAtomServices() {
        long objectId = newId();
        long id = newId();
        // The atom service stores the ID the caller supplied, so the row can be read back by the
        // same id value.
        DealAttachmentReqBO req = deal(objectId, attachment("1", id, "b.pdf"));
        assertThat(feign(DealAttachmentAtomService.class).attachmentInfoDealAtom(req).getRespCode()).isEqualTo("0000");
        assertThat(row("r_plan_attachment_info", "ATTACHMENT_ID", id)).containsEntry("OBJECT_ID", objectId).containsEntry("CREATE_USER_ID", 6L);
        assertThat(feign(QryAttachmentAtomService.class).qryAttachmentInfoAtom(qry(objectId, null)).getAttachmentList())
                .extracting(AttachmentBO::getAttachmentName).containsExactly("b.pdf");
        // The only attachment has object type 2, so a query for type 1 returns a null list.
        assertThat(feign(QryAttachmentAtomService.class).qryAttachmentInfoAtom(qry(objectId, 1)).getAttachmentList()).isNull();
    }

    /**
     * Only the fields each call needs are set; the others stay null.
     */
    private QryDicCachedReqBO dic(String type, String code, String parent) {
        QryDicCachedReqBO req = new QryDicCachedReqBO();
        req.setTypeCode(type);
        req.setCode(code);
        req.setParentCode(parent);
        return req;
    }

    /** 码表名称与列表（含按上级编码的子项）先读 Redis，未命中再查库并写入缓存；库改后缓存不变，刷新后按库重载；全量列表取各类型缓存 */
    @Test
    void dictionaryCacheInRedis() {
        // A unique type code keeps both the database rows and the Redis keys apart from other
        // data. The finally clause deletes every key matching "DIC*_" + type + "*", which covers
        // both the per-code keys and the list key.
        String type = "J42T" + newId();
        // Three codes are inserted; C1 is a child of P1, and A and B have no parent.
        jdbc.update("INSERT INTO s_code_dictionaries (TYPE_CODE, CODE, CODE_TITLE, PARENT_CODE) VALUES (?,'A','Alpha',NULL),(?,'B','Beta',NULL),"
                + "(?,'C1','Child one','P1')", type, type, type);
        QryDicCachedService service = feign(QryDicCachedService.class);
        try {
            assertThat(service.getDicCodeName(dic(type, "A", null)).getCodeName()).isEqualTo("Alpha");
            // The first read wrote the per-code key, and its stored value contains the title.
            assertThat(redis.opsForValue().get("DIC_" + type + "_A")).contains("Alpha");
            assertThat(service.getDicCodeName(dic(type, "X", null)).getCodeName()).isNull();
            // A code that does not exist returns a null name and writes no key, so misses are not
            // cached.
            assertThat(redis.hasKey("DIC_" + type + "_X")).isFalse();

            assertThat(service.listDicByTypeCode(dic(type, null, null)).getDictionariesBOList()).extracting(SCodeDictionariesBO::getCode)
                    .containsExactly("A", "B", "C1");
            // Reading the list stored the DICLIST_ key for this type.
            assertThat(redis.hasKey("DICLIST_" + type)).isTrue();
            assertThat(service.listDicByTypeCodeAndParent(dic(type, null, "P1")).getDictionariesBOList())
                    .extracting(SCodeDictionariesBO::getCodeTitle).containsExactly("Child one");
            // contains is used rather than an exact match because the full list also holds every
            // other cached type.
            assertThat(service.getAllDicCachedList(dic(null, null, null)).getDictionariesBOList())
                    .extracting(SCodeDictionariesBO::getCodeTitle).contains("Alpha", "Beta", "Child one");

            // The database changes after the cache is filled: A is renamed and B is deleted.
            jdbc.update("UPDATE s_code_dictionaries SET CODE_TITLE = 'Alpha new' WHERE TYPE_CODE = ? AND CODE = 'A'", type);
            jdbc.update("DELETE FROM s_code_dictionaries WHERE TYPE_CODE = ? AND CODE = 'B'", type);
            // Both reads still return the old cached data, with the old title and three items.
            assertThat(service.getDicCodeName(dic(type, "A", null)).getCodeName()).isEqualTo("Alpha");
            assertThat(service.listDicByTypeCode(dic(type, null, null)).getDictionariesBOList()).hasSize(3);

            assertThat(service.refreshDicCached(dic(type, null, null)).getRespCode()).isEqualTo("0000");
            // After the refresh, the entry for the deleted code B is gone, and the reads below
            // reload from the database.
            assertThat(redis.hasKey("DIC_" + type + "_B")).isFalse();
            assertThat(service.getDicCodeName(dic(type, "A", null)).getCodeName()).isEqualTo("Alpha new");
            assertThat(service.listDicByTypeCode(dic(type, null, null)).getDictionariesBOList()).extracting(SCodeDictionariesBO::getCode)
                    .containsExactly("A", "C1");
            // An empty type code yields a null list.
            assertThat(service.listDicByTypeCode(dic("", null, null)).getDictionariesBOList()).isNull();
        } finally {
            redis.delete(redis.keys("DIC*_" + type + "*"));
        }
    }

    /** 上级编码本身也是同类型的编码时，子项列表与该编码名称各有各的缓存 */
    @Test
    void childListAndParentTitleKeepSeparateCacheEntries() {
        String type = "J42P" + newId();
        // P1 is both a code with its own title and the parent of C1.
        jdbc.update("INSERT INTO s_code_dictionaries (TYPE_CODE, CODE, CODE_TITLE, PARENT_CODE) VALUES (?,'P1','Parent',NULL),"
                + "(?,'C1','Child one','P1')", type, type);
        QryDicCachedService service = feign(QryDicCachedService.class);
        try {
            // The child list is read first and the title second, so if both were stored in one
            // cache entry the title read would come back wrong.
            assertThat(service.listDicByTypeCodeAndParent(dic(type, null, "P1")).getDictionariesBOList())
                    .extracting(SCodeDictionariesBO::getCodeTitle).containsExactly("Child one");
            assertThat(service.getDicCodeName(dic(type, "P1", null)).getCodeName()).isEqualTo("Parent");
        } finally {
            redis.delete(redis.keys("DIC*_" + type + "*"));
        }
    }

    /** 打印内容：按子系统、业务类型、单据类型取预置标题及其字段（按序号）；无模板时 9999 */
    @Test
    void qryPrintContent() {
        QryPrintContentReqBO req = new QryPrintContentReqBO();
        // These three values select preset template rows already in the database, and the
        // assertions below depend on that seed data.
        req.setSystemId("ZH01");
        req.setBusiType("1");
        req.setDocType("21");
        QryPrintContentRspBO rsp = feign(QryPrintContentService.class).qryPrintContent(req);
        assertThat(rsp.getRespCode()).isEqualTo("0000");
        assertThat(rsp.getPrintPdfTitleDefineBOList()).extracting(PrintPdfTitleDefineBO::getContentTitleCode)
                .containsExactly("BASE_INFO", "ITEM_INFO");
        // The first title has eight fields, and because fields come back in sequence order the
        // first one's header is the business type.
        assertThat(rsp.getPrintPdfTitleDefineBOList().get(0).getPrintPdfFieldMappingBOList()).hasSize(8)
                .first().extracting(PrintPdfFieldMappingBO::getHeadName).isEqualTo("业务类型");
        // Field width is compared as the String "15". The second title must start with goodsCode
        // and hold six fields.
        assertThat(rsp.getPrintPdfTitleDefineBOList().get(1).getPrintPdfFieldMappingBOList())
                .extracting(PrintPdfFieldMappingBO::getObjName, PrintPdfFieldMappingBO::getTableWidth)
                .startsWith(org.assertj.core.groups.Tuple.tuple("goodsCode", "15")).hasSize(6);

        // No template exists for doc type 99, so the service answers 9999 instead of returning an
        // empty list.
        req.setDocType("99");
        QryPrintContentRspBO none = feign(QryPrintContentService.class).qryPrintContent(req);
        assertThat(none.getRespCode()).isEqualTo("9999");
        assertThat(none.getRespDesc()).isEqualTo("未获取到pdf标题内容信息列表");
    }
}
