package com.zenronix.enquiry.api;

import com.zenronix.enquiry.api.bo.PurchaseQuotationDetailFileInfoAddReqBO;
import com.zenronix.enquiry.api.bo.PurchaseQuotationDetailFileInfoAddRspBO;
import com.zenronix.enquiry.api.bo.QueryPurchaseExecuteBillReqBO;
import com.zenronix.enquiry.api.bo.QueryPurchaseExecuteBillRspBO;
import com.zenronix.enquiry.api.bo.QueryPurchaseQuotationDetailFileInfoReqBO;
import com.zenronix.enquiry.api.bo.QueryPurchaseQuotationDetailFileInfoRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * PDF文件操作服务 com.zenronix.enquiry.api.PurchaseExecuteQuotePdfAbilityService
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.PurchaseExecuteQuotePdfAbilityService")
@FeignClient("enquiry")
public interface PurchaseExecuteQuotePdfAbilityService {

    /**
     * 生成PDF并返回PDF
     */
    @PostMapping("printPurchaseExecuteBillPdf")
    QueryPurchaseExecuteBillRspBO printPurchaseExecuteBillPdf(@RequestBody QueryPurchaseExecuteBillReqBO reqBO);

    /**
     * 下载文件
     */
    @PostMapping("downloadPurchaseExecuteQuoteFile")
    QueryPurchaseExecuteBillRspBO downloadPurchaseExecuteQuoteFile(@RequestBody QueryPurchaseExecuteBillReqBO reqBO);

    /**
     * 新增文件数据
     */
    @PostMapping("addPurchaseExecuteQuoteFile")
    PurchaseQuotationDetailFileInfoAddRspBO addPurchaseExecuteQuoteFile(@RequestBody PurchaseQuotationDetailFileInfoAddReqBO reqBO);

    /**
     * 查询报价单详情中模板和附件信息
     */
    @PostMapping("qryPurchaseExecuteQuoteFile")
    QueryPurchaseQuotationDetailFileInfoRspBO qryPurchaseExecuteQuoteFile(@RequestBody QueryPurchaseQuotationDetailFileInfoReqBO reqBO);

    /**
     * 生成执行报价单pdf
     */
    @PostMapping("printAllPurchaseExecuteBillQueryPdf")
    QueryPurchaseExecuteBillRspBO printAllPurchaseExecuteBillQueryPdf(@RequestBody QueryPurchaseExecuteBillReqBO reqBO);

}
