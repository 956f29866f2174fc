/*
 * Serves read-only queries over material assay index records through an HSF-exposed service,
 * reading them via the injected mapper and turning them into response objects. A paged list query
 * filters by organisation, material code and material name, newest creation time first. Two
 * single-record lookups find one record by assay id or by material code within an organisation.
 * Every path copies matching properties from the persistence object, turns the id into a string,
 * and builds each indicator's display string by prefixing its value with the name AssayMark gives
 * its mark; no state is kept between calls besides the shared mapper.
 */
package com.zenronix.enquiry.service.busi.impl.assay;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.ohaotian.plugin.db.Page;
import com.zenronix.enquiry.api.assay.bo.QryMaterailAssayBO;
import com.zenronix.enquiry.api.assay.bo.QryMaterailAssayInfoReqBO;
import com.zenronix.enquiry.api.assay.bo.QryMaterailAssayInfoRspBO;
import com.zenronix.enquiry.api.assay.bo.QryMaterailAssayReqBO;
import com.zenronix.enquiry.api.assay.bo.QryMaterailAssayRspBO;
import com.zenronix.enquiry.api.assay.service.QryMaterailAssayService;
import com.zenronix.enquiry.constant.AssayMark;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.SMaterailAssayIndexMapper;
import com.zenronix.enquiry.po.SMaterailAssayIndexPO;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;

/**
 * Registered as an HSF provider under this version and group, so remote callers reach it through
 * the QryMaterailAssayService interface; changing these values changes how consumers must address
 * it.
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "ENQUIRY_GROUP", serviceInterface = QryMaterailAssayService.class)
public class QryMaterailAssayServiceImpl implements QryMaterailAssayService {
    private static final Logger log = LoggerFactory.getLogger(QryMaterailAssayServiceImpl.class);
    /**
     * Injected by the container; every query in this class goes through this one mapper.
     */
    @Resource
    private SMaterailAssayIndexMapper sMaterailAssayIndexMapper;

    /**
     * Builds one page of assay rows. The filter PO and a Page built from the request's page number
     * and size go to getListPage, and each returned PO becomes a QryMaterailAssayBO. Paging totals
     * are read back from the Page afterwards. An empty or null result still yields a success
     * response with an empty rows list.
     */
    @Override // com.zenronix.enquiry.api.assay.service.QryMaterailAssayService
    public QryMaterailAssayRspBO qryMaterailAssayList(QryMaterailAssayReqBO qryMaterailAssayReqBO) {
        QryMaterailAssayRspBO rspBO = new QryMaterailAssayRspBO();
        SMaterailAssayIndexPO sMaterailAssayIndexPO = new SMaterailAssayIndexPO();
        List<QryMaterailAssayBO> qryMaterailAssayBOS = new ArrayList<>();
        sMaterailAssayIndexPO.setOrgId(qryMaterailAssayReqBO.getOrgIdWeb());
        sMaterailAssayIndexPO.setMaterialCode(qryMaterailAssayReqBO.getMaterialCode());
        sMaterailAssayIndexPO.setMaterialName(qryMaterailAssayReqBO.getMaterialName());
        // The order clause is passed to the mapper as raw text, so it must name a real column;
        // rows come back with the newest created first.
        sMaterailAssayIndexPO.setOrderBy("creat_time desc");
        Page<SMaterailAssayIndexPO> page = new Page<>(qryMaterailAssayReqBO.getPageNo(), qryMaterailAssayReqBO.getPageSize());
        // page is read again after this call, so the totals set on the response reflect whatever
        // the query recorded in it.
        List<SMaterailAssayIndexPO> list = this.sMaterailAssayIndexMapper.getListPage(sMaterailAssayIndexPO, page);
        if (CollectionUtils.isNotEmpty(list)) {
            for (SMaterailAssayIndexPO materailAssayIndexPO : list) {
                QryMaterailAssayBO qryMaterailAssayBO = new QryMaterailAssayBO();
                // Spring's copyProperties copies only properties with matching names and
                // assignable types, so the id, which the BO holds as a string, is set separately
                // on the next line.
                BeanUtils.copyProperties(materailAssayIndexPO, qryMaterailAssayBO);
                qryMaterailAssayBO.setMaterailAssayId(materailAssayIndexPO.getMaterailAssayId().toString());
                if (null != materailAssayIndexPO.getWaterContent()) {
                    // Mark name and value are concatenated with no separator, so a mark named "M"
                    // with a value 12.5 gives "M12.5". When the value is null, this code does not
                    // set the string field. The same rule repeats for each indicator below and in
                    // both single-record lookups.
                    qryMaterailAssayBO.setWaterContentStr(AssayMark.getName(materailAssayIndexPO.getWaterContentMark()) + materailAssayIndexPO.getWaterContent());
                }
                if (null != materailAssayIndexPO.getPercentAd()) {
                    qryMaterailAssayBO.setPercentAdStr(AssayMark.getName(materailAssayIndexPO.getPercentAdMark()) + materailAssayIndexPO.getPercentAd());
                }
                if (null != materailAssayIndexPO.getPercentVdaf()) {
                    qryMaterailAssayBO.setPercentVdafStr(AssayMark.getName(materailAssayIndexPO.getPercentVdafMark()) + materailAssayIndexPO.getPercentVdaf());
                }
                if (null != materailAssayIndexPO.getPercentSt()) {
                    qryMaterailAssayBO.setPercentStStr(AssayMark.getName(materailAssayIndexPO.getPercentStMark()) + materailAssayIndexPO.getPercentSt());
                }
                if (null != materailAssayIndexPO.getGr()) {
                    qryMaterailAssayBO.setGrStr(AssayMark.getName(materailAssayIndexPO.getGrMark()) + materailAssayIndexPO.getGr());
                }
                if (null != materailAssayIndexPO.getPercentY()) {
                    qryMaterailAssayBO.setPercentYStr(AssayMark.getName(materailAssayIndexPO.getPercentYMark()) + materailAssayIndexPO.getPercentY());
                }
                if (null != materailAssayIndexPO.getCsr()) {
                    qryMaterailAssayBO.setCsrStr(AssayMark.getName(materailAssayIndexPO.getCsrMark()) + materailAssayIndexPO.getCsr());
                }
                if (null != materailAssayIndexPO.getRock()) {
                    qryMaterailAssayBO.setRockStr(AssayMark.getName(materailAssayIndexPO.getRockMark()) + materailAssayIndexPO.getRock());
                }
                qryMaterailAssayBOS.add(qryMaterailAssayBO);
            }
        }
        rspBO.setPageNo(page.getPageNo());
        // total takes the page count while recordsTotal takes the row count, so the two usually
        // differ.
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setRows(qryMaterailAssayBOS);
        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        // The description is fixed text; callers should test respCode rather than this text.
        rspBO.setRespDesc("成功测试私服成功");
        return rspBO;
    }

    /**
     * Looks up one record by assay id within the caller's organisation via getModelBy. There is no
     * try block, so an exception from the mapper propagates to the caller instead of becoming an
     * error response.
     */
    @Override // com.zenronix.enquiry.api.assay.service.QryMaterailAssayService
    public QryMaterailAssayInfoRspBO qryMaterailAssayInfoById(QryMaterailAssayInfoReqBO qryMaterailAssayReqBO) {
        QryMaterailAssayInfoRspBO rspBO = new QryMaterailAssayInfoRspBO();
        SMaterailAssayIndexPO sMaterailAssayIndexPO = new SMaterailAssayIndexPO();
        sMaterailAssayIndexPO.setMaterailAssayId(qryMaterailAssayReqBO.getMaterailAssayId());
        sMaterailAssayIndexPO.setOrgId(qryMaterailAssayReqBO.getOrgIdWeb());
        SMaterailAssayIndexPO materailAssayIndexPO = this.sMaterailAssayIndexMapper.getModelBy(sMaterailAssayIndexPO);
        // Only a record whose id equals the requested one is copied. Otherwise, including when
        // nothing is found, the response still carries the success code but no assay fields.
        if (null != materailAssayIndexPO && qryMaterailAssayReqBO.getMaterailAssayId().equals(materailAssayIndexPO.getMaterailAssayId())) {
            // Properties are copied straight into the response object, which also carries the code
            // and description set after this block.
            BeanUtils.copyProperties(materailAssayIndexPO, rspBO);
            rspBO.setMaterailAssayId(materailAssayIndexPO.getMaterailAssayId().toString());
            if (null != materailAssayIndexPO.getWaterContent()) {
                rspBO.setWaterContentStr(AssayMark.getName(materailAssayIndexPO.getWaterContentMark()) + materailAssayIndexPO.getWaterContent());
            }
            if (null != materailAssayIndexPO.getPercentAd()) {
                rspBO.setPercentAdStr(AssayMark.getName(materailAssayIndexPO.getPercentAdMark()) + materailAssayIndexPO.getPercentAd());
            }
            if (null != materailAssayIndexPO.getPercentVdaf()) {
                rspBO.setPercentVdafStr(AssayMark.getName(materailAssayIndexPO.getPercentVdafMark()) + materailAssayIndexPO.getPercentVdaf());
            }
            if (null != materailAssayIndexPO.getPercentSt()) {
                rspBO.setPercentStStr(AssayMark.getName(materailAssayIndexPO.getPercentStMark()) + materailAssayIndexPO.getPercentSt());
            }
            if (null != materailAssayIndexPO.getGr()) {
                rspBO.setGrStr(AssayMark.getName(materailAssayIndexPO.getGrMark()) + materailAssayIndexPO.getGr());
            }
            if (null != materailAssayIndexPO.getPercentY()) {
                rspBO.setPercentYStr(AssayMark.getName(materailAssayIndexPO.getPercentYMark()) + materailAssayIndexPO.getPercentY());
            }
            if (null != materailAssayIndexPO.getCsr()) {
                rspBO.setCsrStr(AssayMark.getName(materailAssayIndexPO.getCsrMark()) + materailAssayIndexPO.getCsr());
            }
            if (null != materailAssayIndexPO.getRock()) {
                rspBO.setRockStr(AssayMark.getName(materailAssayIndexPO.getRockMark()) + materailAssayIndexPO.getRock());
            }
        }
        // Set whether or not a record matched, so success alone does not mean data was returned.
        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Same lookup as the by-id method, but keyed by material code and guarded: a null code is
     * rejected up front, and any exception during the lookup or conversion becomes an error
     * response.
     */
    @Override // com.zenronix.enquiry.api.assay.service.QryMaterailAssayService
    public QryMaterailAssayInfoRspBO qryMaterailAssayInfoByCode(QryMaterailAssayInfoReqBO qryMaterailAssayReqBO) {
        QryMaterailAssayInfoRspBO rspBO = new QryMaterailAssayInfoRspBO();
        // Only null is rejected; an empty code still reaches the mapper.
        if (null == qryMaterailAssayReqBO.getMaterialCode()) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("物料编码不能为空");
            return rspBO;
        }
        try {
            SMaterailAssayIndexPO sMaterailAssayIndexPO = new SMaterailAssayIndexPO();
            sMaterailAssayIndexPO.setMaterialCode(qryMaterailAssayReqBO.getMaterialCode());
            sMaterailAssayIndexPO.setOrgId(qryMaterailAssayReqBO.getOrgIdWeb());
            SMaterailAssayIndexPO materailAssayIndexPO = this.sMaterailAssayIndexMapper.getModelBy(sMaterailAssayIndexPO);
            // As in the by-id lookup, a found record is used only when its material code equals
            // the requested one exactly; no match leaves the response successful but empty.
            if (null != materailAssayIndexPO && qryMaterailAssayReqBO.getMaterialCode().equals(materailAssayIndexPO.getMaterialCode())) {
                BeanUtils.copyProperties(materailAssayIndexPO, rspBO);
                rspBO.setMaterailAssayId(materailAssayIndexPO.getMaterailAssayId().toString());
                if (null != materailAssayIndexPO.getWaterContent()) {
                    rspBO.setWaterContentStr(AssayMark.getName(materailAssayIndexPO.getWaterContentMark()) + materailAssayIndexPO.getWaterContent());
                }
                if (null != materailAssayIndexPO.getPercentAd()) {
                    rspBO.setPercentAdStr(AssayMark.getName(materailAssayIndexPO.getPercentAdMark()) + materailAssayIndexPO.getPercentAd());
                }
                if (null != materailAssayIndexPO.getPercentVdaf()) {
                    rspBO.setPercentVdafStr(AssayMark.getName(materailAssayIndexPO.getPercentVdafMark()) + materailAssayIndexPO.getPercentVdaf());
                }
                if (null != materailAssayIndexPO.getPercentSt()) {
                    rspBO.setPercentStStr(AssayMark.getName(materailAssayIndexPO.getPercentStMark()) + materailAssayIndexPO.getPercentSt());
                }
                if (null != materailAssayIndexPO.getGr()) {
                    rspBO.setGrStr(AssayMark.getName(materailAssayIndexPO.getGrMark()) + materailAssayIndexPO.getGr());
                }
                if (null != materailAssayIndexPO.getPercentY()) {
                    rspBO.setPercentYStr(AssayMark.getName(materailAssayIndexPO.getPercentYMark()) + materailAssayIndexPO.getPercentY());
                }
                if (null != materailAssayIndexPO.getCsr()) {
                    rspBO.setCsrStr(AssayMark.getName(materailAssayIndexPO.getCsrMark()) + materailAssayIndexPO.getCsr());
                }
                if (null != materailAssayIndexPO.getRock()) {
                    rspBO.setRockStr(AssayMark.getName(materailAssayIndexPO.getRockMark()) + materailAssayIndexPO.getRock());
                }
            }
        } catch (Exception e) {
            // The exception is logged with its stack trace and its message is appended to the
            // description returned to the caller. The early return keeps the success code below
            // from overwriting the error.
            log.error("查询失败了：", e);
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("查询失败了！" + e.getMessage());
            return rspBO;
        }
        // Reached when the lookup finished without exception, whether or not a record matched.
        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
