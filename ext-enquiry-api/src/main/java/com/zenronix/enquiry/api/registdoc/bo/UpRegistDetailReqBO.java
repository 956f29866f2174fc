package com.zenronix.enquiry.api.registdoc.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;
import com.zenronix.enquiry.api.performlist.bo.InquiryDetailBO;
import com.zenronix.enquiry.api.performlist.bo.PackageBO;

import lombok.Data;

import java.util.List;

/**
 * 登记详情更新请求BO
 */
@Data
public class UpRegistDetailReqBO extends ReqInfo {
    /**
     * 询价单ID
     */
    private Long inquiryId;

    /**
     * 供应商ID
     */
    private Long supplierId;

    /**
     * 包列表
     */
    private List<PackageBO> packageList;

    /**
     * 报名ID
     */
    private Long registId;

    /**
     * 物料信息
     */
    private List<InquiryDetailBO> goodsDetailList;

    /**
     * 交货日期承诺
     */
    private String deliveryDatePromise;

    /**
     * 是否需要报名保证金(0是,1否)
     */
    private String marginFlag;

    /**
     * 货款支付比例
     */
    private String paymentRatio;

    /**
     * 操作人姓名
     */
    private String operName;

    /**
     * 操作人ID
     */
    private Long operId;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 计划单位名称
     */
    private String planUnitName;
}
