/*
 * Tests the material assay index and transport distance services through proxies from hsf,
 * checking response codes and messages and then reading s_materail_assay_index and s_distance
 * directly through jdbc. Each test builds its organisation and material code from newId, so counts
 * such as recordsTotal depend only on rows the test created itself. Each scenario runs in one
 * order: save, then a duplicate save that is rejected, then a save with a required field missing,
 * then list and lookups, update and delete. The later steps depend on the ID read back after the
 * first save.
 */
package com.zenronix.enquiry.regist;

import static org.assertj.core.api.Assertions.assertThat;

import com.zenronix.enquiry.api.assay.bo.QryMaterailAssayBO;
import com.zenronix.enquiry.api.assay.bo.QryMaterailAssayInfoReqBO;
import com.zenronix.enquiry.api.assay.bo.QryMaterailAssayReqBO;
import com.zenronix.enquiry.api.assay.bo.QryMaterailAssayRspBO;
import com.zenronix.enquiry.api.assay.service.MaterailAssayService;
import com.zenronix.enquiry.api.assay.service.QryMaterailAssayService;
import com.zenronix.enquiry.api.distance.DistanceService;
import com.zenronix.enquiry.api.distance.QryDistanceService;
import com.zenronix.enquiry.api.distance.bo.QryDistanceBO;
import com.zenronix.enquiry.api.distance.bo.QryDistanceInfoReqBO;
import com.zenronix.enquiry.api.distance.bo.QryDistanceReqBO;
import com.zenronix.enquiry.api.distance.bo.QryDistanceRspBO;

import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * 物料化验指标与运距（HSF）：按机构维护、分页查询、按 ID/编码查询。
 */
class AssayDistanceTest extends RegistSupport {

    /**
     * Request for one assay record. The web organisation fields are what get stored as ORG_ID and
     * ORG_NAME, not the login organisation 1. User 21 becomes the creator, and marks "2" and "1"
     * come back as prefixes in the list, for example "≤10.5" and "<0.6".
     */
    private static QryMaterailAssayInfoReqBO assay(String org, String code) {
        QryMaterailAssayInfoReqBO req = new QryMaterailAssayInfoReqBO();
        req.setOrgIdWeb(org);
        req.setOrgNameWeb("机构" + org);
        req.setOrgId(1L);
        req.setOrgName("登录机构");
        req.setUserId(21L);
        req.setName("维护人");
        req.setMaterialCode(code);
        req.setMaterialName("焦煤");
        req.setMaterialCategoryCode("MC");
        req.setMaterialCategoryName("煤炭");
        req.setCastUnitId("T");
        req.setCastUnitName("吨");
        req.setWaterContent("10.5");
        req.setWaterContentMark("2");
        req.setPercentSt("0.6");
        req.setPercentStMark("1");
        return req;
    }

    /** 新增化验指标（同机构同物料只一条，必填项缺失时报最后一项），列表与详情把比较符号拼在指标前，修改整体写指标，按机构删除 */
    @Test
    void materailAssay() {
        MaterailAssayService service = hsf(MaterailAssayService.class);
        QryMaterailAssayService qry = hsf(QryMaterailAssayService.class);
        String org = "ORG" + newId();
        String code = "M" + newId();
        assertThat(service.saveMaterailAssay(assay(org, code)).getRespCode()).isEqualTo("0000");
        // The row is found by the web organisation, which shows the stored ORG_ID comes from
        // orgIdWeb.
        Map<String, Object> row = jdbc.queryForMap("SELECT * FROM s_materail_assay_index WHERE ORG_ID = ? AND MATERIAL_CODE = ?", org, code);
        assertThat(row).containsEntry("ORG_NAME", "机构" + org).containsEntry("CREATOR_ID", 21L).containsEntry("WATER_CONTENT_MARK", "2");
        // The ID is kept so the list, lookup, update and delete steps can target this row.
        long id = (Long) row.get("MATERAIL_ASSAY_ID");
        // Same organisation and material code as the first save, so the second save is rejected
        // even though every field is identical.
        assertThat(service.saveMaterailAssay(assay(org, code)).getRespDesc()).isEqualTo("该物料已设置化验指标");
        QryMaterailAssayInfoReqBO missing = assay(org, "M" + newId());
        // Two required fields are cleared, and the expected message names only the unit name, one
        // of the two.
        missing.setMaterialName(null);
        missing.setCastUnitName(null);
        assertThat(service.saveMaterailAssay(missing).getRespDesc()).isEqualTo("单位名称");

        QryMaterailAssayReqBO list = new QryMaterailAssayReqBO();
        list.setOrgIdWeb(org);
        QryMaterailAssayRspBO page = qry.qryMaterailAssayList(list);
        // The organisation is new to this test, so exactly one record exists.
        assertThat(page.getRecordsTotal()).isEqualTo(1);
        QryMaterailAssayBO bo = page.getRows().get(0);
        // The list BO carries the ID as a String, so it is compared with id + "".
        assertThat(bo.getMaterailAssayId()).isEqualTo(id + "");
        assertThat(bo.getWaterContentStr()).isEqualTo("≤10.5");
        assertThat(bo.getPercentStStr()).isEqualTo("<0.6");
        QryMaterailAssayInfoReqBO byId = new QryMaterailAssayInfoReqBO();
        byId.setMaterailAssayId(id);
        assertThat(qry.qryMaterailAssayInfoById(byId).getWaterContentStr()).isEqualTo("≤10.5");
        // The lookup by code reuses the full builder, which supplies both organisation and
        // material code.
        QryMaterailAssayInfoReqBO byCode = assay(org, code);
        assertThat(qry.qryMaterailAssayInfoByCode(byCode).getMaterialName()).isEqualTo("焦煤");
        byCode.setMaterialCode(null);
        assertThat(qry.qryMaterailAssayInfoByCode(byCode).getRespDesc()).isEqualTo("物料编码不能为空");

        // The update sets only the water content and its mark.
        QryMaterailAssayInfoReqBO update = new QryMaterailAssayInfoReqBO();
        update.setMaterailAssayId(id);
        update.setOrgIdWeb(org);
        update.setWaterContent("9");
        update.setWaterContentMark("5");
        assertThat(service.updateMaterailAssayInfoById(update).getRespCode()).isEqualTo("0000");
        // The other index columns such as PERCENT_ST end up null, while the non-index column
        // MATERIAL_NAME keeps its value.
        assertThat(jdbc.queryForMap("SELECT * FROM s_materail_assay_index WHERE MATERAIL_ASSAY_ID = ?", id))
                .containsEntry("WATER_CONTENT", "9").containsEntry("WATER_CONTENT_MARK", "5").containsEntry("PERCENT_ST", null)
                .containsEntry("MATERIAL_NAME", "焦煤");

        QryMaterailAssayInfoReqBO del = new QryMaterailAssayInfoReqBO();
        del.setMaterailAssayId(id);
        del.setOrgIdWeb("OTHER");
        // A delete with a different organisation leaves the row in place. Only the row count is
        // checked here, not the response.
        service.delMaterailAssayInfoById(del);
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM s_materail_assay_index WHERE MATERAIL_ASSAY_ID = ?", Integer.class, id)).isEqualTo(1);
        del.setOrgIdWeb(org);
        assertThat(service.delMaterailAssayInfoById(del).getRespCode()).isEqualTo("0000");
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM s_materail_assay_index WHERE MATERAIL_ASSAY_ID = ?", Integer.class, id)).isZero();
        // Without an ID the delete is rejected before any lookup.
        del.setMaterailAssayId(null);
        assertThat(service.delMaterailAssayInfoById(del).getRespDesc()).isEqualTo("主键不能为空");
    }

    /** 另一用户修改化验指标时，创建人仍是原创建人 */
    @Test
    void materailAssayUpdateKeepsTheCreator() {
        MaterailAssayService service = hsf(MaterailAssayService.class);
        String org = "ORG" + newId();
        String code = "M" + newId();
        assertThat(service.saveMaterailAssay(assay(org, code)).getRespCode()).isEqualTo("0000");
        long id = jdbc.queryForObject("SELECT MATERAIL_ASSAY_ID FROM s_materail_assay_index WHERE ORG_ID = ? AND MATERIAL_CODE = ?",
                Long.class, org, code);
        // The update comes from user 99 under a different name. The asserts below show CREATOR_ID
        // and CREATOR_NAME still hold user 21's values from the save.
        QryMaterailAssayInfoReqBO update = new QryMaterailAssayInfoReqBO();
        update.setMaterailAssayId(id);
        update.setOrgIdWeb(org);
        update.setUserId(99L);
        update.setName("修改人");
        update.setWaterContent("9");

        assertThat(service.updateMaterailAssayInfoById(update).getRespCode()).isEqualTo("0000");
        assertThat(jdbc.queryForMap("SELECT * FROM s_materail_assay_index WHERE MATERAIL_ASSAY_ID = ?", id))
                .containsEntry("WATER_CONTENT", "9").containsEntry("CREATOR_ID", 21L).containsEntry("CREATOR_NAME", "维护人");
    }

    /**
     * Request for one distance record; user 22 becomes CREATOR_ID. Area and distance vary per call
     * so duplicates and missing values can be produced.
     */
    private static QryDistanceInfoReqBO distance(String org, String area, String km) {
        QryDistanceInfoReqBO req = new QryDistanceInfoReqBO();
        req.setOrgIdWeb(org);
        req.setOrgNameWeb("机构" + org);
        req.setProvinceId("11");
        req.setCityId("1101");
        req.setAreaId(area);
        req.setAddrDesc("某路 1 号");
        req.setDistance(km);
        req.setUserId(22L);
        req.setName("维护人");
        return req;
    }

    /** 运距：同机构同区县只一条、必填校验；列表按机构分页，按 ID 或机构+区县查询；改运距、按 ID 删除 */
    @Test
    void distance() {
        DistanceService service = hsf(DistanceService.class);
        QryDistanceService qry = hsf(QryDistanceService.class);
        String org = "ORG" + newId();
        assertThat(service.saveDistance(distance(org, "110101", "35")).getRespCode()).isEqualTo("0000");
        assertThat(service.saveDistance(distance(org, "110102", "50")).getRespCode()).isEqualTo("0000");
        // Area 110101 already exists for this organisation, so the save is rejected even though
        // the distance differs.
        assertThat(service.saveDistance(distance(org, "110101", "40")).getRespDesc()).isEqualTo("运距已存在!");
        // A null distance fails validation with its own message.
        assertThat(service.saveDistance(distance(org, "110103", null)).getRespDesc()).isEqualTo("运距,不能为空");

        QryDistanceReqBO list = new QryDistanceReqBO();
        list.setOrgIdWeb(org);
        // Page size 1 with two records checks that both totals count all matches while rows holds
        // only one page.
        list.setPageSize(1);
        QryDistanceRspBO page = qry.qryDistanceList(list);
        assertThat(page.getRecordsTotal()).isEqualTo(2);
        assertThat(page.getTotal()).isEqualTo(2);
        assertThat(page.getRows()).hasSize(1);

        // The lookup by code uses organisation plus area and leaves the distance null, so the
        // distance is not part of the key.
        QryDistanceInfoReqBO byCode = distance(org, "110101", null);
        Long id = qry.qryDistanceInfoByCode(byCode).getDistanceId();
        // The stored distance is still 35 from the first save, so the rejected duplicate did not
        // overwrite it.
        assertThat(row("s_distance", "DISTANCE_ID", id)).containsEntry("DISTANCE", "35").containsEntry("ORG_NAME", "机构" + org)
                .containsEntry("CREATOR_ID", 22L);
        byCode.setOrgIdWeb(null);
        assertThat(qry.qryDistanceInfoByCode(byCode).getRespDesc()).isEqualTo("组织不能为空");

        // The same BO carries only the ID and the new distance, and it is reused below for the
        // lookup by ID and for the delete.
        QryDistanceInfoReqBO update = new QryDistanceInfoReqBO();
        update.setDistanceId(id);
        update.setDistance("38");
        assertThat(service.updateDistanceInfoById(update).getRespCode()).isEqualTo("0000");
        assertThat(qry.qryDistanceInfoById(update).getDistance()).isEqualTo("38");
        assertThat(service.delDistanceInfoById(update).getRespCode()).isEqualTo("0000");
        // One of the two records remains for the organisation after the delete.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM s_distance WHERE ORG_ID = ?", Integer.class, org)).isEqualTo(1);
        // The list still uses page size 1, and its single row is the surviving area 110102.
        assertThat(qry.qryDistanceList(list).getRows()).extracting(QryDistanceBO::getAreaId).containsExactly("110102");
        update.setDistanceId(null);
        assertThat(service.delDistanceInfoById(update).getRespDesc()).isEqualTo("主键不能为空");
    }
}
