/*
 * Read side for stored distance records, published over HSF in the same group as the write
 * service. qryDistanceList pages records filtered by organization and area, newest first.
 * qryDistanceInfoById and qryDistanceInfoByCode each fetch one record, by its id or by the
 * organization-and-area pair that saveDistance treats as unique. Found records are copied by
 * property name into response objects, and a lookup that finds nothing still returns success with
 * the record fields left unset.
 */
package com.zenronix.enquiry.service.busi.impl.distance;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.ohaotian.plugin.db.Page;
import com.zenronix.enquiry.api.distance.QryDistanceService;
import com.zenronix.enquiry.api.distance.bo.QryDistanceBO;
import com.zenronix.enquiry.api.distance.bo.QryDistanceInfoReqBO;
import com.zenronix.enquiry.api.distance.bo.QryDistanceInfoRspBO;
import com.zenronix.enquiry.api.distance.bo.QryDistanceReqBO;
import com.zenronix.enquiry.api.distance.bo.QryDistanceRspBO;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.SDistanceMapper;
import com.zenronix.enquiry.po.SDistancePO;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;

@HSFProvider(serviceInterface = QryDistanceService.class, serviceVersion = "1.0.0", serviceGroup = "ENQUIRY_GROUP")
public class QryDistanceServiceImpl implements QryDistanceService {

    private final static Logger log = LoggerFactory.getLogger(QryDistanceServiceImpl.class);
    @Resource
    private SDistanceMapper sDistanceMapper;


    /**
     * 查询运距列表
     *
     * @param qryDistanceReqBO
     * @return
     */
    public QryDistanceRspBO qryDistanceList(QryDistanceReqBO qryDistanceReqBO) {
        QryDistanceRspBO rspBO = new QryDistanceRspBO();
        SDistancePO sDistancePO = new SDistancePO();
        List<QryDistanceBO> qryDistanceBOS = new ArrayList<QryDistanceBO>();
        // Organization and area form the filter, and ordering by creat_time desc puts the newest
        // records first.
        sDistancePO.setOrgId(qryDistanceReqBO.getOrgIdWeb());
        sDistancePO.setAreaId(qryDistanceReqBO.getAreaId());
        sDistancePO.setOrderBy("creat_time desc");
        // The page object is passed into the mapper, and its page number, total pages and total
        // count are read back afterwards to fill the response.
        Page<SDistancePO> page = new Page<>(qryDistanceReqBO.getPageNo(), qryDistanceReqBO.getPageSize());
        // There is no try block in this method, so a mapper exception reaches the caller instead
        // of becoming an error response.
        List<SDistancePO> listPage = sDistanceMapper.getListPage(sDistancePO, page);
        // A null or empty result leaves rows as an empty list, never null.
        if (CollectionUtils.isNotEmpty(listPage)) {
            listPage.stream().forEach(s -> {
                QryDistanceBO qryDistanceBO = new QryDistanceBO();
                BeanUtils.copyProperties(s, qryDistanceBO);
                qryDistanceBOS.add(qryDistanceBO);
            });
        }
        rspBO.setPageNo(page.getPageNo());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setRows(qryDistanceBOS);
        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        return rspBO;
    }

    /**
     * 通过运距id查询运距信息
     *
     * @param qryDistanceReqBO
     * @return
     */
    @Override
    public QryDistanceInfoRspBO qryDistanceInfoById(QryDistanceInfoReqBO qryDistanceReqBO) {

        QryDistanceInfoRspBO rspBO = new QryDistanceInfoRspBO();
        SDistancePO sDistancePO = new SDistancePO();
        // The id is used without a null check, unlike the write service's update and delete.
        sDistancePO.setDistanceId(qryDistanceReqBO.getDistanceId());
        SDistancePO modelBy = sDistanceMapper.getModelBy(sDistancePO);
        // When no row matches, the response still reports success, with only the code and
        // description set.
        if (null != modelBy) {
            BeanUtils.copyProperties(modelBy, rspBO);
        }
        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 通过地址code和组织机构id查询运距信息
     *
     * @param qryDistanceReqBO
     * @return
     */
    @Override
    public QryDistanceInfoRspBO qryDistanceInfoByCode(QryDistanceInfoReqBO qryDistanceReqBO) {

        QryDistanceInfoRspBO rspBO = new QryDistanceInfoRspBO();
        // Organization is checked before area, so with both missing only "组织不能为空" is returned.
        if (null == qryDistanceReqBO.getOrgIdWeb()) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("组织不能为空");
            return rspBO;
        }
        if (null == qryDistanceReqBO.getAreaId()) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("地址不能为空");
            return rspBO;
        }
        try {
            SDistancePO sDistancePO = new SDistancePO();
            sDistancePO.setOrgId(qryDistanceReqBO.getOrgIdWeb());
            sDistancePO.setAreaId(qryDistanceReqBO.getAreaId());
            // This is the same organization-and-area key that saveDistance uses to refuse
            // duplicates, so at most one saved record is expected per pair.
            SDistancePO modelBy = sDistanceMapper.getModelBy(sDistancePO);
            if (null != modelBy) {
                BeanUtils.copyProperties(modelBy, rspBO);
            }
        } catch (Exception e) {
            log.error("查询失败了：", e);
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("查询失败了！" + e.getMessage());
            return rspBO;
        }

        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
