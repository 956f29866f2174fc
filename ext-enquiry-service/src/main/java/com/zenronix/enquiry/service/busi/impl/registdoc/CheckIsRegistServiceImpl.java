/*
 * Answers an HTTP POST asking whether a supplier has registered for an inquiry and, if so, which
 * lines or packages the registration covers. checkIsRegist validates the purchase method, inquiry
 * ID and supplier ID, then looks up the supplier's registration document. For purchase methods 21
 * and 22 it compares the registration details with the inquiry's detail lines; for method 23 it
 * compares them with the inquiry's material-item packages. Each line or package is copied into a
 * response BO carrying a Y/N choice flag. The registration counts as complete only when every line
 * or package found a match.
 */
package com.zenronix.enquiry.service.busi.impl.registdoc;

import com.ohaotian.plugin.common.util.MoneyUtils;
import com.zenronix.enquiry.api.performlist.bo.InquiryDetailBO;
import com.zenronix.enquiry.api.performlist.bo.PackageBO;
import com.zenronix.enquiry.api.registdoc.bo.CheckIsRegistReqBO;
import com.zenronix.enquiry.api.registdoc.bo.CheckIsRegistRspBO;
import com.zenronix.enquiry.api.registdoc.service.CheckIsRegistService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrInquiryDetailMapper;
import com.zenronix.enquiry.dao.DIqrInquiryMateItemMapper;
import com.zenronix.enquiry.dao.DIqrRegistDetailMapper;
import com.zenronix.enquiry.dao.DIqrRegistDocMapper;
import com.zenronix.enquiry.po.DIqrInquiryDetailPO;
import com.zenronix.enquiry.po.DIqrInquiryMateItemPO;
import com.zenronix.enquiry.po.DIqrRegistDetailPO;
import com.zenronix.enquiry.po.DIqrRegistDocPO;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 *
 *  当前客商是否已报名接口实现类
 */
@RestController
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.registdoc.service.CheckIsRegistService")
public class CheckIsRegistServiceImpl implements CheckIsRegistService{
    private static final Logger log = LoggerFactory.getLogger(CheckIsRegistServiceImpl.class);
    @Autowired
    private DIqrRegistDocMapper dIqrRegistDocMapper;
    @Autowired
    private DIqrRegistDetailMapper dIqrRegistDetailMapper;
    @Autowired
    private DIqrInquiryDetailMapper dIqrInquiryDetailMapper;
    @Autowired
    private DIqrInquiryMateItemMapper dIqrInquiryMateItemMapper;

    @Override
    @PostMapping("checkIsRegist")
    public CheckIsRegistRspBO checkIsRegist(@RequestBody CheckIsRegistReqBO reqBO) {
        CheckIsRegistRspBO rspBO = new CheckIsRegistRspBO();
        // 单据类型
        if (reqBO.getPurchaseMethod() == null) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("单据类型不可为空！");
            return rspBO;
        } else if (reqBO.getInquiryId() == null) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("执行单ID不可为空！");
            return rspBO;
        } else if (reqBO.getSupplierId() == null) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("客商ID不可为空！");
            return rspBO;
        }
        // 两个参数，一个是执行单ID，一个是供应商ID
        DIqrRegistDocPO dIqrRegistDocPO = dIqrRegistDocMapper.selectRegistDocByInquiryIdSupId(reqBO.getInquiryId(), reqBO.getSupplierId());
        // With no registration document the response carries "N", no registId and no lists, but it
        // still reports success.
        if(dIqrRegistDocPO == null) {
            rspBO.setHadRegistFlag("N");
        } else {
            // All three lists are loaded before the purchase method is examined. Details are keyed
            // by the document's registId, detail lines by the document's inquiryId, and packages
            // by the request's inquiryId.
            List<DIqrRegistDetailPO> dIqrRegistDetailPOS = dIqrRegistDetailMapper.selectByRegistId(dIqrRegistDocPO.getRegistId());
            List<DIqrInquiryDetailPO> dIqrInquiryDetailPOS = dIqrInquiryDetailMapper.selectByInquiryId(dIqrRegistDocPO.getInquiryId());
            List<DIqrInquiryMateItemPO> dIqrInquiryMateItemPOS = dIqrInquiryMateItemMapper.selectInquiryItemByInquiryId(reqBO.getInquiryId());
            // Gets one entry per matched line or package, and only its size is used. For example,
            // if 3 detail lines exist and 2 of them match a registration detail, the size is 2,
            // which is not 3, so the flag is "N".
            List<Long> tempList = new ArrayList<Long>();
            List<PackageBO> packageBOS = new ArrayList<PackageBO>();
            List<InquiryDetailBO> detailList = new ArrayList<InquiryDetailBO>();
            // 如果单据类型为22和21，取物料项
            if(reqBO.getPurchaseMethod() == 22 || reqBO.getPurchaseMethod() == 21) {
                for(DIqrInquiryDetailPO dIqrInquiryDetailPO : dIqrInquiryDetailPOS) {
                    InquiryDetailBO inquiryDetailBO = new InquiryDetailBO();
                    BeanUtils.copyProperties(dIqrInquiryDetailPO, inquiryDetailBO);
                    // Each mismatch sets the flag to "N" until the first match sets "Y" and
                    // breaks. If the registration has no details, the loop never runs and
                    // choiceFlag stays unset.
                    for (DIqrRegistDetailPO dIqrRegistDetailPO : dIqrRegistDetailPOS) {
                        if(dIqrInquiryDetailPO.getInquiryItemId().equals(dIqrRegistDetailPO.getInquiryItemId())) {
                            inquiryDetailBO.setChoiceFlag("Y");
                            tempList.add(dIqrRegistDetailPO.getInquiryItemId());
                            break;
                        } else {
                            inquiryDetailBO.setChoiceFlag("N");
                        }
                    }
                    detailList.add(inquiryDetailBO);
                }
                // An inquiry with no detail lines gives 0 == 0, so it reports "Y".
                if(tempList.size() != dIqrInquiryDetailPOS.size()) {
                    rspBO.setHadRegistFlag("N");
                } else {
                    rspBO.setHadRegistFlag("Y");
                }
                rspBO.setDetailList(detailList);
            }
            // 如果单据类型为23，取包项
            if(reqBO.getPurchaseMethod() == 23) {
                for(DIqrInquiryMateItemPO dIqrInquiryMateItemPO : dIqrInquiryMateItemPOS) {
                    PackageBO packageBO = new PackageBO();
                    BeanUtils.copyProperties(dIqrInquiryMateItemPO, packageBO);
                    try {
                        // The package amount is converted with MoneyUtils.Long2BigDecimal and set
                        // separately from the bean copy. A conversion failure aborts the whole
                        // request with an error code and discards any packages already built.
                        packageBO.setPkgTotalAmount(MoneyUtils.Long2BigDecimal(dIqrInquiryMateItemPO.getPkgTotalAmount()));
                    } catch (Exception e) {
                        log.error("金额转化异常", e);
                        rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                        rspBO.setRespDesc("金额转化异常");
                        return rspBO;
                    }
                    for (DIqrRegistDetailPO dIqrInquiryDetailPO : dIqrRegistDetailPOS) {
                        // Packages are matched on the package ID. The entry added to tempList is
                        // the inquiry ID, which is fine because only the count is compared.
                        if(dIqrInquiryMateItemPO.getInquiryPkgId().equals(dIqrInquiryDetailPO.getInquiryPkgId())) {
                            packageBO.setChoiceFlag("Y");
                            tempList.add(dIqrInquiryMateItemPO.getInquiryId());
                            break;
                        } else {
                            packageBO.setChoiceFlag("N");
                        }
                    }
                    packageBOS.add(packageBO);
                }
                // Uses the same count rule as the detail-line branch, so an inquiry with no
                // packages also reports "Y".
                if(tempList.size() != dIqrInquiryMateItemPOS.size()) {
                    rspBO.setHadRegistFlag("N");
                } else {
                    rspBO.setHadRegistFlag("Y");
                }
                rspBO.setPackageList(packageBOS);
            }
            // registId is returned whenever a document exists. For a purchase method other than
            // 21, 22 or 23, neither branch runs and hadRegistFlag stays unset.
            rspBO.setRegistId(dIqrRegistDocPO.getRegistId());
        }
        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Repeats checkIsRegist's three checks in the same order. A valid request gets a response with
     * no code set.
     */
    private CheckIsRegistRspBO initParam(CheckIsRegistReqBO reqBO) {
        CheckIsRegistRspBO rspBO = new CheckIsRegistRspBO();
        // 单据类型
        if (reqBO.getPurchaseMethod() == null) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("单据类型不可为空！");
            return rspBO;
        } else if (reqBO.getInquiryId() == null) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("执行单ID不可为空！");
            return rspBO;
        } else if (reqBO.getSupplierId() == null) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("客商ID不可为空！");
            return rspBO;
        }
        return rspBO;
    }
}
