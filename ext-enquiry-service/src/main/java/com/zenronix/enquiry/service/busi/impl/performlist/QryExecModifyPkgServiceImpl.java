/*
 * Returns the valid packages of an execution order, found by inquiry code, each with its valid
 * detail lines converted for display. Packages come from one query by code, and each package then
 * triggers one detail query by its package id. Fields are first copied by matching property names,
 * and then dates and stored long amounts are converted explicitly. A blank code or any amount
 * conversion failure ends the request with the error response code instead of a partial list.
 */
package com.zenronix.enquiry.service.busi.impl.performlist;

import com.ohaotian.plugin.common.util.DateUtils;
import com.ohaotian.plugin.common.util.MoneyUtils;
import com.zenronix.enquiry.api.performlist.bo.InquiryDetailBO;
import com.zenronix.enquiry.api.performlist.bo.PackageBO;
import com.zenronix.enquiry.api.performlist.bo.QryExecModifyPkgReqBO;
import com.zenronix.enquiry.api.performlist.bo.QryExecModifyPkgRspBO;
import com.zenronix.enquiry.api.performlist.service.QryExecModifyPkgService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrInquiryDetailMidMapper;
import com.zenronix.enquiry.dao.DIqrInquiryPkgMidMapper;
import com.zenronix.enquiry.po.DIqrInquiryDetailMidPO;
import com.zenronix.enquiry.po.DIqrInquiryPkgMidPO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/*
查询执行单包及包内明细信息接口
 * */
@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.performlist.service.QryExecModifyPkgService")
public class QryExecModifyPkgServiceImpl implements QryExecModifyPkgService {
    private static final Logger log = LoggerFactory.getLogger(QryExecModifyPkgServiceImpl.class);
    /**
     * Reads the valid packages of an inquiry code.
     */
    @Autowired
    DIqrInquiryPkgMidMapper dIqrInquiryPkgMidMapper;
    /**
     * Reads the valid detail lines of one package by its package id.
     */
    @Autowired
    DIqrInquiryDetailMidMapper dIqrInquiryDetailMidMapper;

    /**
     * Validates the code, then builds the package list in query order. The list is attached only
     * after every package has converted, so an error response never carries packages.
     */
    @Override
    @PostMapping("qryExecModifyPkg")
    public QryExecModifyPkgRspBO qryExecModifyPkg(@RequestBody QryExecModifyPkgReqBO qryExecModifyPkgReqBO) {
        log.info("入参数据信息：qryExecModifyPkgReqBO=" + qryExecModifyPkgReqBO.toString());
        QryExecModifyPkgRspBO qryExecModifyPkgRspBO = new QryExecModifyPkgRspBO();
        // Both null and empty codes are rejected before any query runs; a code made only of spaces
        // passes this check.
        if (qryExecModifyPkgReqBO.getInquiryCode() == null || "".equals(qryExecModifyPkgReqBO.getInquiryCode())) {
            qryExecModifyPkgRspBO.setRespCode(Constants.RESP_CODE_ERROR);
            qryExecModifyPkgRspBO.setRespDesc("入参缺少执行单编码");
            log.info("出参数据：qryExecModifyPkgRspBO.toString()=" + qryExecModifyPkgRspBO.toString());
            return qryExecModifyPkgRspBO;
        }
        //根据询价单编码获取有效包
        List<DIqrInquiryPkgMidPO> iqrInquiryPkgMidPOList =
                dIqrInquiryPkgMidMapper.selectValidPkgByInquiryCode(qryExecModifyPkgReqBO.getInquiryCode());
        // When no valid package exists the response still reports success, with packageList left
        // unset.
        if (CollectionUtils.isNotEmpty(iqrInquiryPkgMidPOList)) {
            List<PackageBO> packageList = new ArrayList<>();
            for (DIqrInquiryPkgMidPO dIqrInquiryPkgMidPO : iqrInquiryPkgMidPOList) {
                PackageBO packageBO = new PackageBO();
                // Copies the properties sharing a name from the record to the BO; the fields
                // needing another type or format are set explicitly right after.
                BeanUtils.copyProperties(dIqrInquiryPkgMidPO, packageBO);
                packageBO.setPkgCreateDate(DateUtils.dateToStr(dIqrInquiryPkgMidPO.
                        getCreateDate(), "yyyy-MM-dd HH:mm:ss"));
                try {
                    // Long2BigDecimal converts the stored long amount; a failure here returns the
                    // error code at once and drops the packages already built.
                    packageBO.setPkgTotalAmount(MoneyUtils.
                            Long2BigDecimal(dIqrInquiryPkgMidPO.getPkgTotalAmount()));
                } catch (Exception exc) {
                    log.error("金额转化异常", exc);
                    qryExecModifyPkgRspBO.setRespCode(Constants.RESP_CODE_ERROR);
                    qryExecModifyPkgRspBO.setRespDesc("金额转化异常");
                    return qryExecModifyPkgRspBO;
                }
                //包内产品信息
                List<DIqrInquiryDetailMidPO> detailMidPOList =
                        dIqrInquiryDetailMidMapper.selectValidDetailByPkgId(dIqrInquiryPkgMidPO.getInquiryPkgId());

                // A package without valid detail lines is still listed, with its detailList unset.
                if (CollectionUtils.isNotEmpty(detailMidPOList)) {
                    List<InquiryDetailBO> returnDetailList = new ArrayList<>();
                    for (DIqrInquiryDetailMidPO iqrDetailMidPO : detailMidPOList) {
                        InquiryDetailBO inquiryDetailBO = new InquiryDetailBO();
                        BeanUtils.copyProperties(iqrDetailMidPO, inquiryDetailBO);
                        // The empty-string comparison only matters if productionDate is a string;
                        // a null value leaves whatever copyProperties put there.
                        if (iqrDetailMidPO.getProductionDate() != null && !"".equals(iqrDetailMidPO.getProductionDate())) {
                            inquiryDetailBO.setProductionDate(DateUtils.dateToStrLong(iqrDetailMidPO.getProductionDate()));
                        }
                        // All six amounts are converted inside one try, so a failure on any of
                        // them fails the whole request, not just this line.
                        try {
                            inquiryDetailBO.setBudgetPrice(MoneyUtils.Long2BigDecimal(iqrDetailMidPO.getBudgetPrice()));
                            inquiryDetailBO.setBudgetAmount(MoneyUtils.Long2BigDecimal(iqrDetailMidPO.getBudgetAmount()));
                            inquiryDetailBO.setGoodsNumber(MoneyUtils.Long2BigDecimal(iqrDetailMidPO.getGoodsNumber()));
                            inquiryDetailBO.setEvalAmount(MoneyUtils.Long2BigDecimal(iqrDetailMidPO.getEvalAmount()));
                            inquiryDetailBO.setOriginalAmount(MoneyUtils.Long2BigDecimal(iqrDetailMidPO.getOriginalAmount()));
                            inquiryDetailBO.setShowAmount(MoneyUtils.Long2BigDecimal(iqrDetailMidPO.getShowAmount()));
                        } catch (Exception e) {
                            log.error("金额转化异常", e);
                            qryExecModifyPkgRspBO.setRespCode(Constants.RESP_CODE_ERROR);
                            qryExecModifyPkgRspBO.setRespDesc("金额转化异常");
                            return qryExecModifyPkgRspBO;
                        }

                        returnDetailList.add(inquiryDetailBO);
                    }
                    packageBO.setDetailList(returnDetailList);
                }
                packageList.add(packageBO);
            }
            qryExecModifyPkgRspBO.setPackageList(packageList);
        }
        // Reached only when every package and detail has converted without error.
        qryExecModifyPkgRspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        qryExecModifyPkgRspBO.setRespDesc("成功");
        log.info("出参数据：qryExecModifyPkgRspBO.toString()=" + qryExecModifyPkgRspBO.toString());
        return qryExecModifyPkgRspBO;
    }
}
