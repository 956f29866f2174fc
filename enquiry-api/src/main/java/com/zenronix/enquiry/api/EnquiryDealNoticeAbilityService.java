package com.zenronix.enquiry.api;

import com.zenronix.enquiry.api.bo.EnquiryDealConfirmItemPageRspBO;
import com.zenronix.enquiry.api.bo.EnquiryDealNoticeDeatilRspBO;
import com.zenronix.enquiry.api.bo.EnquiryDealNoticeMatchPageRspBO;
import com.zenronix.enquiry.api.bo.EnquiryDealNoticeMatchRspBO;
import com.zenronix.enquiry.api.bo.EnquiryDealNoticePageRspBO;
import com.zenronix.enquiry.api.bo.EnquiryDealNoticeQueryReqBO;
import com.zenronix.enquiry.api.bo.EnquiryDealNoticeReqBO;
import com.zenronix.enquiry.api.bo.EnquiryDealNoticeRspBO;
import com.zenronix.enquiry.api.bo.EnquirySupplierDealConfirmReqBO;
import com.zenronix.enquiry.api.bo.GetDealNoticeRedisNoReqBO;
import com.zenronix.enquiry.api.bo.GetDealNoticeRedisNoRspBO;
import com.zenronix.enquiry.api.bo.ImportDealNoticeMatchMidItemReqBO;
import com.zenronix.enquiry.api.bo.ImportDealNoticeMatchMidItemRspBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDealItemListQueryReqBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDealItemListQueryRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 成交通知
 */
@TempServiceInfo(group = "ENQUIRY_GROUP", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("enquiry")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.EnquiryDealNoticeAbilityService")
public interface EnquiryDealNoticeAbilityService {

    /**
     * 保存成交通知信息
     *
     * @param reqData
     * @return
     */
    @PostMapping("saveDealNotice")
    EnquiryDealNoticeRspBO saveDealNotice(@RequestBody EnquiryDealNoticeReqBO reqData);

    /**
     * 查询成交通知列表
     *
     * @param reqData
     * @return
     */
    @PostMapping("queryNoticeList")
    EnquiryDealNoticePageRspBO queryNoticeList(@RequestBody EnquiryDealNoticeQueryReqBO reqData);

    /**
     * 查询成交通知详情
     *
     * @param reqData
     * @return
     */
    @PostMapping("queryNoticeDetail")
    EnquiryDealNoticeDeatilRspBO queryNoticeDetail(@RequestBody EnquiryDealNoticeQueryReqBO reqData);

    /**
     * 成交通知单品结果信息
     *
     * @param reqData
     * @return
     */
    @PostMapping("queryNoticeQuoteItemList")
    EnquiryDealConfirmItemPageRspBO queryNoticeQuoteItemList(@RequestBody EnquiryDealNoticeQueryReqBO reqData);

    /**
     * 打印成交结果
     *
     * @param reqData
     * @return
     */
    @PostMapping("printNoticeDetail")
    EnquiryDealNoticeRspBO printNoticeDetail(@RequestBody EnquiryDealNoticeQueryReqBO reqData);

    /**
     * 成交单创建选货单
     *
     * @param reqData
     * @return
     */
    @PostMapping("dealMatchPutShelf")
    EnquiryDealNoticeMatchRspBO dealMatchPutShelf(@RequestBody EnquirySupplierDealConfirmReqBO reqData);

    /**
     * 选货单确认上架
     *
     * @param reqData
     * @return
     */
    @PostMapping("dealMatchConfirm")
    EnquiryDealNoticeRspBO dealMatchConfirm(@RequestBody EnquirySupplierDealConfirmReqBO reqData);

    /**
     * 查询选货单列表
     *
     * @param reqData
     * @return
     */
    @PostMapping("queryMatchList")
    EnquiryDealNoticeMatchPageRspBO queryMatchList(@RequestBody EnquiryDealNoticeQueryReqBO reqData);

    /**
     * 选货单取消上架
     *
     * @param reqData
     * @return
     */
    @PostMapping("dealMatchCancel")
    EnquiryDealNoticeRspBO dealMatchCancel(@RequestBody EnquirySupplierDealConfirmReqBO reqData);

    /**
     * 规定时间外三天算超时
     *
     * @param reqData
     * @return
     */
    @PostMapping("queryNoPutShelfByTime")
    EnquiryDealNoticeRspBO queryNoPutShelfByTime(@RequestBody EnquiryDealNoticeQueryReqBO reqData);

    /**
     * 查询采购计划成交明细列表
     *
     * @param reqData
     * @return
     */
    @PostMapping("queryPlanDealItemList")
    PurchasePlanDealItemListQueryRspBO queryPlanDealItemList(@RequestBody PurchasePlanDealItemListQueryReqBO reqData);

    /**
     * 下载导入通知模板时需要展示的货品数据
     *
     * @param reqData
     * @return
     */
    @PostMapping("downImportNoticeQuoteItemList")
    EnquiryDealConfirmItemPageRspBO downImportNoticeQuoteItemList(@RequestBody EnquiryDealNoticeQueryReqBO reqData);

    /**
     * 生成成交通知单时的redisNo
     *
     * @param reqData
     * @return
     */
    @PostMapping("getDealNoticeRedisNo")
    GetDealNoticeRedisNoRspBO getDealNoticeRedisNo(@RequestBody GetDealNoticeRedisNoReqBO reqData);

    /**
     * 导入数据后生成选货单，返回关键数据
     *
     * @param reqData
     * @return
     */

    @PostMapping("dealDealMatchPutShelf")
    EnquiryDealNoticeMatchRspBO dealDealMatchPutShelf(@RequestBody EnquirySupplierDealConfirmReqBO reqData);

    /**
     * 导入数据后生成选货单，返回关键数据
     *
     * @param reqData
     * @return
     */
    @PostMapping("importDealMatchPutShelf")
    ImportDealNoticeMatchMidItemRspBO importDealMatchPutShelf(@RequestBody ImportDealNoticeMatchMidItemReqBO reqData);
}
