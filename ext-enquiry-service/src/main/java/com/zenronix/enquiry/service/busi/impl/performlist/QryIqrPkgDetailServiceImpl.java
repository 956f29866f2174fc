/*
 * Serves a POST endpoint that returns inquiry packages together with their detail lines. Package
 * rows are read by package id or by inquiry id. Each package row is copied into a PackageBO, its
 * total amount and creation date are converted, and its detail rows are then loaded by that
 * package's own id and converted in turn. The first conversion failure returns an error response
 * at once. Otherwise the response carries the package list, if any rows matched, and a success
 * code.
 */
package com.zenronix.enquiry.service.busi.impl.performlist;

import com.ohaotian.plugin.common.util.DateUtils;
import com.ohaotian.plugin.common.util.MoneyUtils;
import com.zenronix.enquiry.api.performlist.bo.InquiryDetailBO;
import com.zenronix.enquiry.api.performlist.bo.PackageBO;
import com.zenronix.enquiry.api.performlist.bo.QryIqrPkgDetailReqBO;
import com.zenronix.enquiry.api.performlist.bo.QryIqrPkgDetailRspBO;
import com.zenronix.enquiry.api.performlist.service.QryIqrPkgDetailService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrInquiryDetailMapper;
import com.zenronix.enquiry.dao.DIqrInquiryMateItemMapper;
import com.zenronix.enquiry.po.DIqrInquiryDetailPO;
import com.zenronix.enquiry.po.DIqrInquiryMateItemPO;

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

/***
 * 根据Id获询价包&明细信息
 */
@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.performlist.service.QryIqrPkgDetailService")
public class QryIqrPkgDetailServiceImpl implements QryIqrPkgDetailService {

    private final static Logger log = LoggerFactory.getLogger(QryIqrPkgDetailServiceImpl.class);


    /**
     * Reads detail rows, queried once for every package row found.
     */
    @Autowired
    private DIqrInquiryDetailMapper dIqrInquiryDetailMapper;

    /**
     * Reads package rows, either by package id or by inquiry id.
     */
    @Autowired
    private DIqrInquiryMateItemMapper dIqrInquiryMateItemMapper;

    /**
     * Runs one package query plus one detail query per package, so three packages cost four mapper
     * calls in all.
     */
    @Override
    @PostMapping("qryIqrPkgDetail")
    public QryIqrPkgDetailRspBO qryIqrPkgDetail(@RequestBody QryIqrPkgDetailReqBO reqBO) {
        // reqBO.toString() is called directly, so a null request body fails here with
        // NullPointerException before any query runs.
        log.info("入参数据：reqBO.toString()=" + reqBO.toString());
        QryIqrPkgDetailRspBO rspBO = new QryIqrPkgDetailRspBO();
        //1、根据报价包id获取询价单包
        List<DIqrInquiryMateItemPO> dIqrInquiryMateItemPOList = null;
        // A non-null, non-empty package id takes priority; inquiryId is used only when the package
        // id is null or "".
        if (reqBO.getInquiryPkgId() != null && !"".equals(reqBO.getInquiryPkgId())) {
            dIqrInquiryMateItemPOList = dIqrInquiryMateItemMapper.selectInquiryItemByPkgId(reqBO.getInquiryPkgId());
        } else {
            // inquiryId is passed on without a check of its own.
            dIqrInquiryMateItemPOList = dIqrInquiryMateItemMapper.selectInquiryItemByInquiryId(reqBO.getInquiryId());
        }

        // When no package rows are found, packageList is never set and the call still ends with
        // code 0000.
        if (CollectionUtils.isNotEmpty(dIqrInquiryMateItemPOList)) {
            List<PackageBO> packageBOList = new ArrayList<>();
            for (DIqrInquiryMateItemPO po : dIqrInquiryMateItemPOList) {
                PackageBO packageBO = new PackageBO();
                // Same-named properties are copied first; the amount and date fields that need
                // conversion are then set explicitly below.
                BeanUtils.copyProperties(po, packageBO);
                try {
                    // The package total amount and creation date are converted first, and the
                    // package's detail rows are read only after both succeed.
                    packageBO.setPkgTotalAmount(MoneyUtils.Long2BigDecimal(po.getPkgTotalAmount()));  //包总金额转换
                    packageBO.setPkgCreateDate(DateUtils.dateToStr(po.getCreateDate(), "yyyy-MM-dd HH:mm:ss"));
                } catch (Exception e) {
                    // A failed conversion ends the call with code 9999.
                    log.error("金额转化异常", e);
                    rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                    rspBO.setRespDesc("金额转化异常");
                    // Returning here drops every package already built, because packageList is set
                    // only after the outer loop ends.
                    return rspBO;
                }
                //2、根据询价包获取询价多明细
                List<DIqrInquiryDetailPO> dIqrInquiryDetailPOList = dIqrInquiryDetailMapper.selectByInquiryPkgId(po.getInquiryPkgId());
                // A package with no detail rows is still added, with detailList left unset.
                if (CollectionUtils.isNotEmpty(dIqrInquiryDetailPOList)) {
                    List<InquiryDetailBO> inquiryDetailBOList = new ArrayList<>();
                    for (DIqrInquiryDetailPO detailPO : dIqrInquiryDetailPOList) {
                        InquiryDetailBO inquiryDetailBO = new InquiryDetailBO();
                        // Logs each detail item id at info level, once per detail row.
                        log.info("detailPO.getInquiryItemId()=" + detailPO.getInquiryItemId());
                        // Spring's copyProperties skips properties whose types are not assignable,
                        // so Long fields in the PO do not overwrite BigDecimal fields in the BO;
                        // the setters below supply those values.
                        BeanUtils.copyProperties(detailPO, inquiryDetailBO);
                        try {
                            // The goods quantity goes through the same Long-to-BigDecimal
                            // conversion as the money fields.
                            inquiryDetailBO.setGoodsNumber(MoneyUtils.Long2BigDecimal(detailPO.getGoodsNumber()));  //商品数量转换
                            inquiryDetailBO.setBudgetPrice(MoneyUtils.Long2BigDecimal(detailPO.getBudgetPrice()));  //预算单价
                            inquiryDetailBO.setBudgetAmount(MoneyUtils.Long2BigDecimal(detailPO.getBudgetAmount())); //预算金额
                            inquiryDetailBO.setEvalAmount(MoneyUtils.Long2BigDecimal(detailPO.getEvalAmount()));    //评估价
                            // originalAmount and showAmount pass through the same
                            // Long-to-BigDecimal conversion as the budget fields.
                            inquiryDetailBO.setOriginalAmount(MoneyUtils.Long2BigDecimal(detailPO.getOriginalAmount()));
                            inquiryDetailBO.setShowAmount(MoneyUtils.Long2BigDecimal(detailPO.getShowAmount()));
                        } catch (Exception e) {
                            log.error("金额转化异常", e);
                            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                            rspBO.setRespDesc("金额转化异常");
                            return rspBO;
                        }
                        // The detail line is added only after all conversions above succeeded.
                        inquiryDetailBOList.add(inquiryDetailBO);
                    }
                    // detailList is set once per package, after every line of that package has
                    // been converted.
                    packageBO.setDetailList(inquiryDetailBOList);
                }
                packageBOList.add(packageBO);
            }
            // packageList is set only when at least one package row matched.
            rspBO.setPackageList(packageBOList);
        }

        // The success code is reached whenever no conversion failed, including when nothing
        // matched.
        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        log.info("出参数据：rspBO.toString()=" + rspBO.toString());
        return rspBO;
    }
}
