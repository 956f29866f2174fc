/*
 * Manages stored distance records for an HSF service. saveDistance validates a request, refuses a
 * second record for the same organization and area, and inserts a new row; the update and delete
 * methods act on rows matched by distanceId. Every method reports its outcome through respCode and
 * respDesc on a new DistanceRspBO. Any exception inside a method's try block becomes an error
 * response whose description carries the exception message. The mapper and the sequence are the
 * only shared state, and no call order between the methods is required.
 */
package com.zenronix.enquiry.service.busi.impl.distance;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.enquiry.api.distance.DistanceService;
import com.zenronix.enquiry.api.distance.bo.DistanceRspBO;
import com.zenronix.enquiry.api.distance.bo.QryDistanceInfoReqBO;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.SDistanceMapper;
import com.zenronix.enquiry.po.SDistancePO;

import java.util.Date;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;

/**
 * Published as the HSF provider of DistanceService version 1.0.0 in ENQUIRY_GROUP, so callers
 * reach it only with that same interface, version and group.
 */
@HSFProvider(serviceInterface = DistanceService.class, serviceVersion = "1.0.0", serviceGroup = "ENQUIRY_GROUP")
public class DistanceServiceImpl implements DistanceService {
    private final static Logger log = LoggerFactory.getLogger(DistanceServiceImpl.class);
    @Resource
    private SDistanceMapper sDistanceMapper;
    /**
     * Supplies the distanceId given to each new row in saveDistance.
     */
    private Sequence sequence = Sequence.getInstance();

    /**
     * 初始化参数
     *
     * @param infoReqBO
     * @return
     */
    private DistanceRspBO initParam(QryDistanceInfoReqBO infoReqBO) {
        // Starts as success and switches to error on any null field. Each failing check overwrites
        // respDesc, so only the last missing field is named: with both provinceId and orgNameWeb
        // null, the description ends as "组织机构名称".
        DistanceRspBO rspBO = new DistanceRspBO();
        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        if (null == infoReqBO.getProvinceId()) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("省");
        }
        if (null == infoReqBO.getCityId()) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("市");
        }
        if (null == infoReqBO.getAreaId()) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("区");
        }
        if (null == infoReqBO.getAddrDesc()) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("详细地址");
        }
        if (null == infoReqBO.getDistance()) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("运距");
        }
        if (null == infoReqBO.getOrgIdWeb()) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("组织机构ID");
        }
        if (null == infoReqBO.getOrgNameWeb()) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("组织机构名称");
        }
        return rspBO;
    }

    /**
     * 保存运距信息
     *
     * @param qryDistanceInfoReqBO
     * @return
     */
    @Override
    public DistanceRspBO saveDistance(QryDistanceInfoReqBO qryDistanceInfoReqBO) {

        // Runs before the try block and before validation, so the request itself must be non-null
        // here.
        log.info("入参数据信息：QryDistanceInfoReqBO=" + qryDistanceInfoReqBO.toString());
        DistanceRspBO rspBO = new DistanceRspBO();

        try {
            DistanceRspBO initParamRsqBO = initParam(qryDistanceInfoReqBO);
            // On a validation failure, the field label is returned with ",不能为空" appended, and the
            // database is never touched.
            if (!Constants.RESP_CODE_SUCCESS.equals(initParamRsqBO.getRespCode())) {
                rspBO.setRespCode(initParamRsqBO.getRespCode());
                rspBO.setRespDesc(initParamRsqBO.getRespDesc() + ",不能为空");
                return rspBO;
            }
            SDistancePO sDistancePO = new SDistancePO();
            sDistancePO.setOrgId(qryDistanceInfoReqBO.getOrgIdWeb());
            sDistancePO.setAreaId(qryDistanceInfoReqBO.getAreaId());
            // The duplicate check keys on organization plus area, the same pair
            // qryDistanceInfoByCode looks up, so a second save for that pair is refused.
            SDistancePO modelBy = sDistanceMapper.getModelBy(sDistancePO);
            if (modelBy != null) {
                rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                rspBO.setRespDesc("运距已存在!");
                return rspBO;
            }
            // Copies same-named properties from the request. The creator and org fields are then
            // set explicitly so they replace whatever the copy produced; the org name finally
            // stored is orgNameWeb, because it is set last.
            BeanUtils.copyProperties(qryDistanceInfoReqBO, sDistancePO);
            sDistancePO.setDistanceId(sequence.nextId());
            sDistancePO.setCreatTime(new Date());
            // Reuses the creation time so a new row starts with identical create and update
            // timestamps.
            sDistancePO.setUpdateTime(sDistancePO.getCreatTime());
            sDistancePO.setCreatorId(qryDistanceInfoReqBO.getUserId());
            sDistancePO.setCreatorName(qryDistanceInfoReqBO.getName());
            sDistancePO.setOrgName(qryDistanceInfoReqBO.getOrgName());
            sDistancePO.setOrgId(qryDistanceInfoReqBO.getOrgIdWeb());
            sDistancePO.setOrgName(qryDistanceInfoReqBO.getOrgNameWeb());
            sDistanceMapper.insertBy(sDistancePO);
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
     * 通过distanceId修改运距信息
     *
     * @param qryDistanceInfoReqBO
     * @return
     */
    @Override
    public DistanceRspBO updateDistanceInfoById(QryDistanceInfoReqBO qryDistanceInfoReqBO) {

        DistanceRspBO rspBO = new DistanceRspBO();
        try {
            // The id is the only where condition, so a request without one is rejected before any
            // object is built.
            if (null == qryDistanceInfoReqBO.getDistanceId()) {
                rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                rspBO.setRespDesc("主键不能为空");
                return rspBO;
            }
            // Only distance and updateTime are placed on the SET object, while the where object
            // carries just the id, so no other field of the record is taken from the request.
            SDistancePO sMaterailSet = new SDistancePO();
            sMaterailSet.setDistance(qryDistanceInfoReqBO.getDistance());
            sMaterailSet.setUpdateTime(new Date());
            SDistancePO sMaterailWher = new SDistancePO();
            sMaterailWher.setDistanceId(qryDistanceInfoReqBO.getDistanceId());
            // The mapper's result is not inspected, so success is reported even when no row has
            // that id.
            sDistanceMapper.updateBy(sMaterailSet, sMaterailWher);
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
     * 通过运距id删除信息
     *
     * @param qryDistanceInfoReqBO
     * @return
     */
    @Override
    public DistanceRspBO delDistanceInfoById(QryDistanceInfoReqBO qryDistanceInfoReqBO) {

        DistanceRspBO rspBO = new DistanceRspBO();
        try {
            // The id is the sole delete condition, so a missing id is refused rather than passed
            // to the mapper.
            if (null == qryDistanceInfoReqBO.getDistanceId()) {
                rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                rspBO.setRespDesc("主键不能为空");
                return rspBO;
            }
            SDistancePO sDistancePO = new SDistancePO();
            sDistancePO.setDistanceId(qryDistanceInfoReqBO.getDistanceId());
            // As with update, the mapper's result is ignored, so deleting an id that matches
            // nothing still reports success.
            sDistanceMapper.deleteBy(sDistancePO);
        } catch (Exception e) {
            log.error("删除失败：", e);
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("失败！" + e.getMessage());
            return rspBO;
        }
        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;

    }
}
