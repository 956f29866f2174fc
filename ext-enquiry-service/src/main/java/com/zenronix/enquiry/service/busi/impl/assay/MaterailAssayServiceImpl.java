/*
 * Exposes adding, updating and deleting material assay index entries as an HSF service. Each call
 * builds an SMaterailAssayIndexPO from the request, makes one mapper call and reports the outcome
 * through respCode and respDesc instead of throwing. Saving first runs initParam, then rejects a
 * second entry for the same web org and material code, then assigns a sequence id and audit
 * fields. Update and delete require the assay id and pass it to the mapper together with the web
 * org id. Exceptions inside each try are logged and returned as an error response that carries the
 * exception message.
 */
package com.zenronix.enquiry.service.busi.impl.assay;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.enquiry.api.assay.bo.AssayParamRsqBO;
import com.zenronix.enquiry.api.assay.bo.MaterailAssayRspBO;
import com.zenronix.enquiry.api.assay.bo.QryMaterailAssayInfoReqBO;
import com.zenronix.enquiry.api.assay.service.MaterailAssayService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.SMaterailAssayIndexMapper;
import com.zenronix.enquiry.po.SMaterailAssayIndexPO;

import java.util.Date;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;

/**
 * 物料化验指标信息服务类 服务实现
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "ENQUIRY_GROUP", serviceInterface = MaterailAssayService.class)
public class MaterailAssayServiceImpl implements MaterailAssayService {
    private static final Logger log = LoggerFactory.getLogger(MaterailAssayServiceImpl.class);

    /**
     * This single mapper serves the duplicate probe and every write in this class.
     */
    @Resource
    private SMaterailAssayIndexMapper sMaterailAssayIndexMapper;
    /**
     * 序列
     */
    private Sequence sequence = Sequence.getInstance();

    /**
     * 新增物料化验指标信息
     */
    @Override
    public MaterailAssayRspBO saveMaterailAssay(QryMaterailAssayInfoReqBO qryMaterailAssayInfoReqBO) {
        // This line runs before the try block, so a null request throws NullPointerException to
        // the caller instead of producing an error response.
        log.info("入参数据信息：qryMaterailAssayInfoReqBO=" + qryMaterailAssayInfoReqBO.toString());
        MaterailAssayRspBO rspBO = new MaterailAssayRspBO();
        try {
            // initParam sets respCode on every path, so the equals call always has a value to
            // compare. A failed check ends the save and returns initParam's description.
            AssayParamRsqBO initParamRsqBO = initParam(qryMaterailAssayInfoReqBO);
            if (!initParamRsqBO.getRespCode().equals(Constants.RESP_CODE_SUCCESS)) {
                rspBO.setRespCode(initParamRsqBO.getRespCode());
                rspBO.setRespDesc(initParamRsqBO.getRespDesc());
                return rspBO;
            }

            //判断该物料是否存在化验指标
            SMaterailAssayIndexPO sMaterailAssayIndexPO = new SMaterailAssayIndexPO();
            sMaterailAssayIndexPO.setOrgId(qryMaterailAssayInfoReqBO.getOrgIdWeb());
            sMaterailAssayIndexPO.setMaterialCode(qryMaterailAssayInfoReqBO.getMaterialCode());
            SMaterailAssayIndexPO modelBy = sMaterailAssayIndexMapper.getModelBy(sMaterailAssayIndexPO);
            if (modelBy != null) {
                rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                rspBO.setRespDesc("该物料已设置化验指标");
                return rspBO;
            }
            // Copies every same-named, type-compatible request property onto the probe. Because
            // the explicit setters below run after the copy, their values win.
            BeanUtils.copyProperties(qryMaterailAssayInfoReqBO, sMaterailAssayIndexPO);
            // The key comes from the shared Sequence and is set after the copy, so any
            // materailAssayId in the request is replaced.
            sMaterailAssayIndexPO.setMaterailAssayId(sequence.nextId());
            sMaterailAssayIndexPO.setCreatTime(new Date());
            // Reads back the creation time, so a new row gets identical creation and update
            // timestamps.
            sMaterailAssayIndexPO.setUpdateTime(sMaterailAssayIndexPO.getCreatTime());
            sMaterailAssayIndexPO.setCreatorId(qryMaterailAssayInfoReqBO.getUserId());
            sMaterailAssayIndexPO.setCreatorName(qryMaterailAssayInfoReqBO.getName());
            sMaterailAssayIndexPO.setOrgName(qryMaterailAssayInfoReqBO.getOrgName());
            // After these setters run, the record holds orgIdWeb and orgNameWeb, the same org
            // scope the duplicate check used.
            sMaterailAssayIndexPO.setOrgId(qryMaterailAssayInfoReqBO.getOrgIdWeb());
            sMaterailAssayIndexPO.setOrgName(qryMaterailAssayInfoReqBO.getOrgNameWeb());
            // The affected-row count is ignored; success is reported whenever the insert does not
            // throw.
            sMaterailAssayIndexMapper.insertBy(sMaterailAssayIndexPO);
        } catch (Exception e) {
            // Catches every exception, including persistence errors, and returns an error response
            // whose description ends with the exception message.
            log.error("新增失败：", e);
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("失败！" + e.getMessage());
            return rspBO;
        }
        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 修改物料化验指标信息
     */
    @Override
    public MaterailAssayRspBO updateMaterailAssayInfoById(QryMaterailAssayInfoReqBO qryMaterailAssayInfoReqBO) {
        MaterailAssayRspBO rspBO = new MaterailAssayRspBO();
        try {
            // Only the assay id is checked here. Update runs neither initParam nor the duplicate
            // check.
            if (null == qryMaterailAssayInfoReqBO.getMaterailAssayId()) {
                rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                rspBO.setRespDesc("主键不能为空");
                return rspBO;
            }
            SMaterailAssayIndexPO sMaterailAssayIndexPO = new SMaterailAssayIndexPO();
            // copyProperties also copies null values, so fields missing from the request reach the
            // mapper as null in the "set" PO.
            BeanUtils.copyProperties(qryMaterailAssayInfoReqBO, sMaterailAssayIndexPO);
            sMaterailAssayIndexPO.setUpdateTime(new Date());
            // Unlike save, update takes orgName from the request's orgName and not from
            // orgNameWeb.
            sMaterailAssayIndexPO.setOrgName(qryMaterailAssayInfoReqBO.getOrgName());
            // sMaterailAssaySet is bound as "where", not "set". It carries only the assay id and
            // the web org id as match values.
            SMaterailAssayIndexPO sMaterailAssaySet = new SMaterailAssayIndexPO();
            sMaterailAssaySet.setMaterailAssayId(qryMaterailAssayInfoReqBO.getMaterailAssayId());
            sMaterailAssaySet.setOrgId(qryMaterailAssayInfoReqBO.getOrgIdWeb());
            // The returned count is discarded, so an id that matches no row still produces a
            // success response.
            sMaterailAssayIndexMapper.updateByAssay(sMaterailAssayIndexPO, sMaterailAssaySet);
        } catch (Exception e) {
            log.error("修改失败：", e);
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("失败！" + e.getMessage());
            return rspBO;
        }
        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 根据主键删除物料化验指标信息
     */
    @Override
    public MaterailAssayRspBO delMaterailAssayInfoById(QryMaterailAssayInfoReqBO qryMaterailAssayInfoReqBO) {
        MaterailAssayRspBO rspBO = new MaterailAssayRspBO();
        try {
            if (null == qryMaterailAssayInfoReqBO.getMaterailAssayId()) {
                rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                rspBO.setRespDesc("主键不能为空");
                return rspBO;
            }
            // The delete criteria hold just the assay id and the web org id; no other request
            // field is copied.
            SMaterailAssayIndexPO sMaterailAssayIndexPO = new SMaterailAssayIndexPO();
            sMaterailAssayIndexPO.setMaterailAssayId(qryMaterailAssayInfoReqBO.getMaterailAssayId());
            sMaterailAssayIndexPO.setOrgId(qryMaterailAssayInfoReqBO.getOrgIdWeb());
            // Success is reported whether or not a row was removed, because the count is ignored.
            sMaterailAssayIndexMapper.deleteBy(sMaterailAssayIndexPO);
        } catch (Exception e) {
            log.error("新增失败：", e);
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("失败！" + e.getMessage());
            return rspBO;
        }
        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 验证入参
     */
    private AssayParamRsqBO initParam(QryMaterailAssayInfoReqBO infoReqBO) {
        // Starts as success. Each failed check overwrites both code and description, and checking
        // never stops early, so the description names only the last null field in this order. For
        // example, with materialName and orgName both null, the description is 组织机构名称.
        AssayParamRsqBO rspBO = new AssayParamRsqBO();
        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        // Every check tests for null only, so an empty value passes.
        if (null == infoReqBO.getMaterialCode()){
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("物料编码");
        }
        if (null == infoReqBO.getMaterialName()){
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("物料名称");
        }
        if (null == infoReqBO.getMaterialCategoryCode()){
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("物料类目编码");
        }
        if (null == infoReqBO.getMaterialCategoryName()){
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("物料类目名称");
        }
        if (null == infoReqBO.getCastUnitId()){
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("单位");
        }
        if (null == infoReqBO.getCastUnitName()){
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("单位名称");
        }
        // This checks orgId, while save stores and probes with orgIdWeb. A request with orgId set
        // and orgIdWeb null therefore passes validation.
        if (null == infoReqBO.getOrgId()){
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("组织机构ID");
        }
        if (null == infoReqBO.getOrgName()){
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("组织机构名称");
        }
        // saveMaterailAssay copies this code and description into its own response when the code
        // is not success.
        return rspBO;
    }


}
