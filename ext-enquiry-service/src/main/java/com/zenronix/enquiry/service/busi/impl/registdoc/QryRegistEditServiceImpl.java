/*
 * Serves the registration-list edit screen. After checking that the execution order ID and
 * supplier ID are present, qryRegistEdit asks CheckIsRegistService for the supplier's
 * registration-list ID, loads that list through QryRegistDetailService, and loads the execution
 * order page data through QryInquiryOrderDetailService. It then copies each returned part into
 * fresh objects on one response, and adds to each package the supplier's registration package ID
 * and payment status read from the margin mapper. initParam must run first, since every later call
 * relies on both IDs. The detail lookup must follow the check call because it needs the
 * registration ID that call returns.
 */
package com.zenronix.enquiry.service.busi.impl.registdoc;

import com.zenronix.enquiry.api.performlist.bo.ExecOrderDetailBO;
import com.zenronix.enquiry.api.performlist.bo.InquiryDetailBO;
import com.zenronix.enquiry.api.performlist.bo.InquiryOrderDetailReqBO;
import com.zenronix.enquiry.api.performlist.bo.InquiryOrderDetailRspBO;
import com.zenronix.enquiry.api.performlist.bo.PackageBO;
import com.zenronix.enquiry.api.performlist.bo.RequireInfoBO;
import com.zenronix.enquiry.api.performlist.service.QryInquiryOrderDetailService;
import com.zenronix.enquiry.api.registdoc.bo.CheckIsRegistReqBO;
import com.zenronix.enquiry.api.registdoc.bo.CheckIsRegistRspBO;
import com.zenronix.enquiry.api.registdoc.bo.QryRegistDetailReqBO;
import com.zenronix.enquiry.api.registdoc.bo.QryRegistDetailRspBO;
import com.zenronix.enquiry.api.registdoc.bo.QryRegistEditReqBO;
import com.zenronix.enquiry.api.registdoc.bo.QryRegistEditRspBO;
import com.zenronix.enquiry.api.registdoc.bo.RegistDetailInfoBO;
import com.zenronix.enquiry.api.registdoc.service.CheckIsRegistService;
import com.zenronix.enquiry.api.registdoc.service.QryRegistDetailService;
import com.zenronix.enquiry.api.registdoc.service.QryRegistEditService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrRegistMarginMapper;
import com.zenronix.enquiry.po.DIqrRegistMarginPO;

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
 * 查询接口
 */
@RestController
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.registdoc.service.QryRegistEditService")
public class QryRegistEditServiceImpl implements QryRegistEditService {
    private static final Logger log = LoggerFactory.getLogger(QryRegistEditServiceImpl.class);

    //询价单是否已记录报名Service
    @Autowired
    private CheckIsRegistService checkIsRegistService;

    //查询执行单详情页面数据
    @Autowired
    private QryInquiryOrderDetailService qryInquiryOrderDetailService;

    //查询已记录的报名清单详情
    @Autowired
    private QryRegistDetailService qryRegistDetailService;

    //询价保证金与报名清单关系表
    @Autowired
    private DIqrRegistMarginMapper dIqrRegistMarginMapper;


    /**
     * 业务处理：记录执行单报名清单编辑参数查询
     * <p>
     * 1.校验执行单ID  { @param inquiryId }
     * 为空：提示“执行单ID不可为空！”
     * <p>
     * 2.校验客商ID  { @param supplierId }
     * 为空：提示“客商ID不可为空！”
     * <p>
     * 3.调询价单是否已记录报名校验服务接口 {@link com.zenronix.enquiry.api.registdoc.service.CheckIsRegistService#checkIsRegist(CheckIsRegistReqBO)}
     * <p>
     * 4.以返回的报名清单ID调查询已记录的报名清单详情服务接口{@link QryRegistDetailService#qryRegistDetail(QryRegistDetailReqBO)}
     * <p>
     * 5.调查询执行单详情页面数据接口{@link QryInquiryOrderDetailService#qryInquiryOrderDetail(InquiryOrderDetailReqBO)}
     * <p>
     * 6.1 4步骤有数据,将报名清单设入{@link RegistDetailInfoBO}对象中{ @param registDetailInfo }
     * <p>
     * 6.2 5步骤有执行单信息,设入{@link ExecOrderDetailBO}对象中 { @param execOrderInfo }
     * <p>
     * 6.3 5步骤有包件数据,按包件ID、客商ID调询价保证金与报名清单关系查询接口{@link DIqrRegistMarginMapper}, 将报名包件ID及缴纳状态设入{@link PackageBO}
     * 对象中{ @param packageList }
     * <p>
     * 6.4 5步骤有需求信息,将 {@link InquiryOrderDetailRspBO} 中的需求信息设入返回对象 { @param requireInfo }
     * <p>
     * 6.5 5步骤有明细清单,设入返回对象明细清单集合 { @param detailList }
     *
     * @param qryRegistEditReqBO
     * @return
     */

    @PostMapping("qryRegistEdit")
    public QryRegistEditRspBO qryRegistEdit(@RequestBody QryRegistEditReqBO qryRegistEditReqBO) {
        //返回对象
        QryRegistEditRspBO qryRegistEditRspBO = new QryRegistEditRspBO();
        //1.2.校验必传参数：执行单ID、客商ID
        QryRegistEditRspBO checkRspBO = this.initParam(qryRegistEditReqBO);
        // initParam leaves the response code unset when both IDs are present, so a non-null code
        // means a check failed, and its error response is returned unchanged before any downstream
        // call is made.
        if (checkRspBO.getRespCode() != null) {
            return checkRspBO;
        }

        //3.询价单是否已记录报名校验服务接口
        //入参对象
        CheckIsRegistReqBO checkIsRegistReqBO = new CheckIsRegistReqBO();

        //入参必传入：执行单ID、客商ID
        BeanUtils.copyProperties(qryRegistEditReqBO, checkIsRegistReqBO);

        //调用询价单是否已记录报名校验服务
        CheckIsRegistRspBO checkIsRegistRspBO = checkIsRegistService.checkIsRegist(checkIsRegistReqBO);

        //4.查询已记录的报名清单详情
        //入参对象
        QryRegistDetailReqBO qryRegistDetailReqBO = new QryRegistDetailReqBO();

        //询价单是否已记录报名校验服务时返回报名清单ID
        qryRegistDetailReqBO.setRegistId(checkIsRegistRspBO.getRegistId());

        //调用查询已记录的报名清单详情服务
        QryRegistDetailRspBO qryRegistDetailRspBO = qryRegistDetailService.qryRegistDetail(qryRegistDetailReqBO);

        //5.查询执行单详情页面数据
        InquiryOrderDetailReqBO inquiryOrderDetailReqBO = new InquiryOrderDetailReqBO();

        //入参执行单ID
        inquiryOrderDetailReqBO.setInquiryId(qryRegistEditReqBO.getInquiryId());

        //调用查询执行单详情页面数据服务
        InquiryOrderDetailRspBO inquiryOrderDetailRspBO = qryInquiryOrderDetailService.qryInquiryOrderDetail(inquiryOrderDetailReqBO);

        //6.处理后返回对象
        if (qryRegistDetailRspBO != null) {
            //6.1将报名清单相关信息返回
            RegistDetailInfoBO registDetailInfo = new RegistDetailInfoBO();
            // The registration detail is copied by matching property names into a new
            // RegistDetailInfoBO, so the response holds its own object rather than the one
            // returned by the detail service.
            BeanUtils.copyProperties(qryRegistDetailRspBO.getRegistDetailInfo(), registDetailInfo);
            qryRegistEditRspBO.setRegistDetailInfo(registDetailInfo);
        }
        // A null page-data response leaves execOrderInfo, packageList, requireInfo and detailList
        // all unset. Inside it, each part is checked separately, so one missing part does not stop
        // the others from being copied.
        if (inquiryOrderDetailRspBO != null) {
            if (inquiryOrderDetailRspBO.getExecOrderInfo() != null) {
                //6.2将执行单详情页数据，添加到返回对象中
                ExecOrderDetailBO execOrderInfo = new ExecOrderDetailBO();
                BeanUtils.copyProperties(inquiryOrderDetailRspBO.getExecOrderInfo(), execOrderInfo);

                qryRegistEditRspBO.setExecOrderInfo(execOrderInfo);
            }
            if (inquiryOrderDetailRspBO.getPackageList() != null) {
                // A new list is built rather than editing the source packages: each copy keeps all
                // same-named source fields and then takes the margin record's values on top.
                List<PackageBO> packageList = new ArrayList<>();
                for (PackageBO packageBO : inquiryOrderDetailRspBO.getPackageList()) {
                    PackageBO packageBO1 = new PackageBO();
                    BeanUtils.copyProperties(packageBO, packageBO1);
                    //入参包件ID,客商ID
                    DIqrRegistMarginPO dIqrRegistMarginPO = new DIqrRegistMarginPO();
                    // The margin record is looked up per package together with the request's
                    // supplier ID, so one mapper query runs for each package; for example, three
                    // packages give three queries.
                    dIqrRegistMarginPO.setInquiryPkgId(packageBO.getInquiryPkgId());
                    dIqrRegistMarginPO.setSupplierId(qryRegistEditReqBO.getSupplierId());
                    //调用询价保证金与报名清单关系查询
                    DIqrRegistMarginPO dIqrRegistMarginPO1 = dIqrRegistMarginMapper.selectByPrimaryInquiryIdandSupId(dIqrRegistMarginPO);
                    // With no margin record for this package and supplier, registPkgId and
                    // payStatus stay as copied from the source package, and the package is still
                    // added to the list.
                    if (dIqrRegistMarginPO1 != null) {
                        packageBO1.setRegistPkgId(dIqrRegistMarginPO1.getRegistPkgId());
                        packageBO1.setPayStatus(dIqrRegistMarginPO1.getPayStatus());
                    }
                    packageList.add(packageBO1);
                }
                qryRegistEditRspBO.setPackageList(packageList);
            }
            if (inquiryOrderDetailRspBO.getRequireInfo() != null) {
                //6.4将执行单中需求信息设入返回对象中
                RequireInfoBO requireInfo = new RequireInfoBO();
                BeanUtils.copyProperties(inquiryOrderDetailRspBO.getRequireInfo(), requireInfo);

                qryRegistEditRspBO.setRequireInfo(requireInfo);
            }
            //6.5添加明细清单集合到返回对象
            if (inquiryOrderDetailRspBO.getDetailList() != null) {
                List<InquiryDetailBO> detailList = new ArrayList<>();
                // Entries are read as Object and copied by matching property names into
                // InquiryDetailBO. Null entries are skipped, so the result can be shorter than the
                // source; for example, four entries with one null give three.
                for (Object detail : inquiryOrderDetailRspBO.getDetailList()) {
                    if (detail != null) {
                        InquiryDetailBO inquiryDetailBO = new InquiryDetailBO();
                        BeanUtils.copyProperties(detail, inquiryDetailBO);
                        detailList.add(inquiryDetailBO);
                    }
                }
                qryRegistEditRspBO.setDetailList(detailList);
            }

        }
        //6.6返回成功
        qryRegistEditRspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        // Success is reported whenever validation passed, even when the downstream responses were
        // null and the parts above were left unset.
        qryRegistEditRspBO.setRespDesc("成功");

        return qryRegistEditRspBO;
    }

    /**
     * Checks inquiryId before supplierId, so a request missing both gets only the execution-order
     * message. When both are present it returns a fresh response with its code left unset, which
     * qryRegistEdit reads as no error.
     */
    private QryRegistEditRspBO initParam(QryRegistEditReqBO qryRegistEditReqBO) {
        QryRegistEditRspBO qryRegistEditRspBO = new QryRegistEditRspBO();
        //1.校验执行单ID
        if (qryRegistEditReqBO.getInquiryId() == null) {
            //返回对象
            qryRegistEditRspBO.setRespCode(Constants.RESP_CODE_ERROR);
            qryRegistEditRspBO.setRespDesc("执行单ID不可为空！");
            return qryRegistEditRspBO;
        }
        //2.校验客商ID;
        if (qryRegistEditReqBO.getSupplierId() == null) {
            //返回对象
            qryRegistEditRspBO.setRespCode(Constants.RESP_CODE_ERROR);
            qryRegistEditRspBO.setRespDesc("客商ID不可为空！");
            return qryRegistEditRspBO;
        }

        return qryRegistEditRspBO;
    }
}
