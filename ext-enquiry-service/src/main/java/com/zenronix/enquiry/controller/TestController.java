/*
 * Exposes HTTP POST endpoints under /enquiry/testService. Each endpoint binds the JSON request
 * body to a request BO, hands it unchanged to one injected service method, and returns that
 * method's response BO as the JSON reply. The controller keeps no state beyond the service
 * references Spring injects into its fields. It adds no validation, mapping or ordering between
 * calls, so each endpoint behaves exactly as its delegated service does. One dictionary service
 * backs three endpoints and every other service backs exactly one. Only importReqDetail wraps its
 * call in a try block, and that block rethrows whatever it catches.
 */
package com.zenronix.enquiry.controller;

import com.zenronix.enquiry.api.attachment.bo.DealAttachmentReqBO;
import com.zenronix.enquiry.api.attachment.bo.DealAttachmentRspBO;
import com.zenronix.enquiry.api.attachment.bo.QryAttachmentReqBO;
import com.zenronix.enquiry.api.attachment.bo.QryAttachmentRspBO;
import com.zenronix.enquiry.api.attachment.service.DealAttachmentService;
import com.zenronix.enquiry.api.attachment.service.QryAttachmentService;
import com.zenronix.enquiry.api.demandlist.bo.BatchCommitReqOrderReqBO;
import com.zenronix.enquiry.api.demandlist.bo.BatchCommitReqOrderRsqBO;
import com.zenronix.enquiry.api.demandlist.bo.CloseRequireOrderReqBO;
import com.zenronix.enquiry.api.demandlist.bo.CloseRequireOrderRsqBO;
import com.zenronix.enquiry.api.demandlist.bo.DelPlanItemReqBO;
import com.zenronix.enquiry.api.demandlist.bo.DelPlanItemRspBO;
import com.zenronix.enquiry.api.demandlist.bo.DelRequireOrderReqBO;
import com.zenronix.enquiry.api.demandlist.bo.DelRequireOrderRspBO;
import com.zenronix.enquiry.api.demandlist.bo.ModifyRequireOrderReqBO;
import com.zenronix.enquiry.api.demandlist.bo.ModifyRequireOrderRspBO;
import com.zenronix.enquiry.api.demandlist.bo.PlanItemReqBO;
import com.zenronix.enquiry.api.demandlist.bo.PlanItemRsqBO;
import com.zenronix.enquiry.api.demandlist.bo.QryDetailCacheReqBO;
import com.zenronix.enquiry.api.demandlist.bo.QryDetailCacheRspBO;
import com.zenronix.enquiry.api.demandlist.bo.QryReqProcessInfoReqBO;
import com.zenronix.enquiry.api.demandlist.bo.QryReqProcessInfoRspBO;
import com.zenronix.enquiry.api.demandlist.bo.ReqBatchImportReqBO;
import com.zenronix.enquiry.api.demandlist.bo.ReqBatchImportRspBO;
import com.zenronix.enquiry.api.demandlist.bo.SaveRequireOrderReqBO;
import com.zenronix.enquiry.api.demandlist.bo.SaveRequireOrderRspBO;
import com.zenronix.enquiry.api.demandlist.service.BatchCommitReqOrderService;
import com.zenronix.enquiry.api.demandlist.service.CloseRequireOrderService;
import com.zenronix.enquiry.api.demandlist.service.DelReqDetailInCacheService;
import com.zenronix.enquiry.api.demandlist.service.DelRequireOrderService;
import com.zenronix.enquiry.api.demandlist.service.ModifyRequireOrderService;
import com.zenronix.enquiry.api.demandlist.service.QryDetailForCacheService;
import com.zenronix.enquiry.api.demandlist.service.QryReqProcessInfoService;
import com.zenronix.enquiry.api.demandlist.service.ReqBatchImportService;
import com.zenronix.enquiry.api.demandlist.service.SaveDetailInCacheService;
import com.zenronix.enquiry.api.demandlist.service.SaveRequireOrderService;
import com.zenronix.enquiry.api.dictionary.bo.QryDicCachedReqBO;
import com.zenronix.enquiry.api.dictionary.bo.QryDicCachedRspBO;
import com.zenronix.enquiry.api.dictionary.service.QryDicCachedService;
import com.zenronix.enquiry.api.iqrfinish.bo.ChangeEnquiryFinishReqBO;
import com.zenronix.enquiry.api.iqrfinish.bo.ChangeEnquiryFinishRspBO;
import com.zenronix.enquiry.api.iqrfinish.service.ChangeEnquiryFinishService;
import com.zenronix.enquiry.api.performlist.bo.DelExecOrderReqBO;
import com.zenronix.enquiry.api.performlist.bo.DelExecOrderRspBO;
import com.zenronix.enquiry.api.performlist.bo.ExecOrderStatusReqBO;
import com.zenronix.enquiry.api.performlist.bo.ExecOrderStatusRspBO;
import com.zenronix.enquiry.api.performlist.bo.ModifyExecOrderReqBO;
import com.zenronix.enquiry.api.performlist.bo.ModifyExecOrderRspBO;
import com.zenronix.enquiry.api.performlist.bo.QryExecOrderReqBO;
import com.zenronix.enquiry.api.performlist.bo.QryExecOrderRspBO;
import com.zenronix.enquiry.api.performlist.bo.SaveExecOrderReqBO;
import com.zenronix.enquiry.api.performlist.bo.SaveExecOrderRspBO;
import com.zenronix.enquiry.api.performlist.service.DelExecOrderService;
import com.zenronix.enquiry.api.performlist.service.ModifyExecOrderService;
import com.zenronix.enquiry.api.performlist.service.QryExecOrderService;
import com.zenronix.enquiry.api.performlist.service.SaveExecOrderService;
import com.zenronix.enquiry.api.performlist.service.UpExecOrderStatusService;
import com.zenronix.enquiry.api.print.bo.QryPrintContentReqBO;
import com.zenronix.enquiry.api.print.bo.QryPrintContentRspBO;
import com.zenronix.enquiry.api.print.service.QryPrintContentService;
import com.zenronix.enquiry.api.registdoc.bo.CreateRegistDocReqBO;
import com.zenronix.enquiry.api.registdoc.bo.CreateRegistDocRspBO;
import com.zenronix.enquiry.api.registdoc.service.CreateRegistDocService;
import com.zenronix.enquiry.api.requirement.bo.QryProcessInfoReqBO;
import com.zenronix.enquiry.api.requirement.bo.QryProcessInfoRspBO;
import com.zenronix.enquiry.api.requirement.bo.QryRequireOrderReqBO;
import com.zenronix.enquiry.api.requirement.bo.QryRequireOrderRspBO;
import com.zenronix.enquiry.api.requirement.bo.RequireOrderDetailReqBO;
import com.zenronix.enquiry.api.requirement.bo.RequireOrderDetailRspBO;
import com.zenronix.enquiry.api.requirement.bo.RequireOrderStatusReqBO;
import com.zenronix.enquiry.api.requirement.bo.RequireOrderStatusRspBO;
import com.zenronix.enquiry.api.requirement.service.QryProcessInfoService;
import com.zenronix.enquiry.api.requirement.service.QryRequireOrderDetailService;
import com.zenronix.enquiry.api.requirement.service.QryRequireOrderInfoService;
import com.zenronix.enquiry.api.requirement.service.UpReqOrderStatusService;
import com.zenronix.enquiry.api.sequence.bo.CodeEnquiryReqBO;
import com.zenronix.enquiry.api.sequence.bo.CodeEnquiryRspBO;
import com.zenronix.enquiry.api.sequence.bo.SeqEnquiryReqBO;
import com.zenronix.enquiry.api.sequence.bo.SeqEnquiryRspBO;
import com.zenronix.enquiry.api.sequence.service.SeqCodeCreateService;
import com.zenronix.enquiry.api.sequence.service.SeqIdCreateService;

import java.io.IOException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Package com.zenronix.enquiry.controller
 * @Description: 测试
 */

@RestController
@RequestMapping("/enquiry/testService")
public class TestController {

    /**
     * Spring fills these package-private fields after construction. With the default required
     * setting, startup fails if no bean of a declared type exists, so every service listed here
     * must be available in the context.
     */
    @Autowired
    SeqIdCreateService seqIdCreateService;
    /**
     * Kept apart from seqIdCreateService: /getSeqId and /getSeqCode reach two different beans, so
     * changing one numbering path does not affect the other through this controller.
     */
    @Autowired
    SeqCodeCreateService seqCodeCreateService;
    /**
     * Shared by /getDicCodeName, /listDicByTypeCode and /refreshDicCached, which all take
     * QryDicCachedReqBO and return QryDicCachedRspBO, so a change to this bean or those BOs
     * affects all three endpoints.
     */
    @Autowired
    QryDicCachedService qryDicCachedService;

    /**
     * Backs /qryProcessInfo only; it is a different bean from qryReqProcessInfoService, which
     * backs /qryReqProcessInfo with its own request and response types.
     */
    @Autowired
    QryProcessInfoService qryProcessInfoService;
    /**
     * From here through delRequireOrderService, each requirement-order bean serves a single
     * endpoint, giving query, status change, detail, save, modify and delete their own service.
     */
    @Autowired
    QryRequireOrderInfoService qryRequireOrderInfoService;
    @Autowired
    UpReqOrderStatusService upReqOrderStatusService;
    @Autowired
    QryRequireOrderDetailService qryRequireOrderDetailService;
    @Autowired
    SaveRequireOrderService saveRequireOrderService;
    @Autowired
    ModifyRequireOrderService modifyRequireOrderService;
    @Autowired
    DelRequireOrderService delRequireOrderService;

    /**
     * Exec-order beans follow the same one-bean-per-endpoint pattern as the requirement-order
     * group above, with query, status change, save, modify and delete split across five services.
     */
    @Autowired
    QryExecOrderService qryExecOrderService;
    @Autowired
    UpExecOrderStatusService upExecOrderStatusService;
    @Autowired
    SaveExecOrderService saveExecOrderService;
    @Autowired
    ModifyExecOrderService modifyExecOrderService;
    @Autowired
    DelExecOrderService delExecOrderService;

    /**
     * Attachment query and attachment handling go to two separate beans, each with its own request
     * and response BO types.
     */
    @Autowired
    QryAttachmentService qryAttachmentService;
    @Autowired
    DealAttachmentService dealAttachmentService;

    @Autowired
    QryPrintContentService qryPrintContentService;

    @Autowired
    CreateRegistDocService createRegistDocService;

    /**
     * The three in-cache plan item endpoints use three unrelated beans; the controller passes
     * nothing between them, so any link between what is saved, queried and deleted lives inside
     * those services.
     */
    @Autowired
    QryDetailForCacheService qryDetailForCacheService;

    @Autowired
    SaveDetailInCacheService saveDetailInCacheService;

    @Autowired
    DelReqDetailInCacheService delReqDetailInCacheService;

    /**
     * Backs /closeRequireOrder; unlike updateReqOrderStatus, this path has its own service and BO
     * types, so changes to one do not reach the other here.
     */
    @Autowired
    CloseRequireOrderService closeRequireOrderService;

    /**
     * The only service whose call this controller wraps in a try block; see importReqDetail.
     */
    @Autowired
    ReqBatchImportService reqBatchImportService;

    /**
     * Backs /commitBatchReqOrder, which takes a single batch request BO; the controller does not
     * split or loop over entries itself.
     */
    @Autowired
    BatchCommitReqOrderService batchCommitReqOrderService;

    @Autowired
    QryReqProcessInfoService qryReqProcessInfoService;
    /**
     * Backs /changeEnquiryFinish, the last endpoint declared in this controller.
     */
    @Autowired
    ChangeEnquiryFinishService changeEnquiryFinishService;

    // 需求申请单 流程信息查询
    @PostMapping("/qryReqProcessInfo")
    public QryReqProcessInfoRspBO qryReqProcessInfo(@RequestBody QryReqProcessInfoReqBO qryReqProcessInfoReqBO) {
        // Spring's message converter builds the request BO from the JSON body. Because
        // @RequestBody defaults to required, a request with no body is rejected before this line
        // runs.
        return qryReqProcessInfoService.qryReqProcessInfo(qryReqProcessInfoReqBO);
    }

    // 单号序列号制造 原有流水号生成
    @PostMapping("/getSeqId")
    public SeqEnquiryRspBO getSeqId(@RequestBody SeqEnquiryReqBO seqEnquiryReqBO) {
        // Sequence ids and document codes are produced by separate services. A caller needing both
        // must post to /getSeqId and /getSeqCode separately.
        return seqIdCreateService.getSeqId(seqEnquiryReqBO);
    }

    // 单号序列号制造 单据编码生成
    @PostMapping("/getSeqCode")
    public CodeEnquiryRspBO getSeqCode(@RequestBody CodeEnquiryReqBO codeEnquiryReqBO) {
        // Returns whatever CodeEnquiryRspBO the service builds; the controller does not inspect or
        // alter it.
        return seqCodeCreateService.getSeqCode(codeEnquiryReqBO);
    }

    // 字典查询 关键字值对查询
    @PostMapping("/getDicCodeName")
    public QryDicCachedRspBO getDicCodeName(@RequestBody QryDicCachedReqBO qryDicCachedReqBO) {
        // This lookup and the two endpoints below post the same request type to the same bean, so
        // the chosen URL alone decides which service method handles a given body.
        return qryDicCachedService.getDicCodeName(qryDicCachedReqBO);
    }
    // 字典查询 字典表查询
    @PostMapping("/listDicByTypeCode")
    public QryDicCachedRspBO listDicByTypeCode(@RequestBody QryDicCachedReqBO qryDicCachedReqBO) {
        // Same bean and BO types as getDicCodeName; only the delegated method differs.
        return qryDicCachedService.listDicByTypeCode(qryDicCachedReqBO);
    }
    // 字典查询 缓存数据刷新
    @PostMapping("/refreshDicCached")
    public QryDicCachedRspBO refreshDicCached(@RequestBody QryDicCachedReqBO qryDicCachedReqBO) {
        // Routed to the same bean that serves the two dictionary lookups above, so these three
        // endpoints all go through one shared bean.
        return qryDicCachedService.refreshDicCached(qryDicCachedReqBO);
    }

    // 询价流程 询价审批人信息查询
    @PostMapping("/qryProcessInfo")
    public QryProcessInfoRspBO qryProcessInfo(@RequestBody QryProcessInfoReqBO qryProcessInfoReqBO) {
        // Delegates to qryProcessInfoService, not qryReqProcessInfoService, despite the similar
        // path names.
        return qryProcessInfoService.qryProcessInfo(qryProcessInfoReqBO);
    }
    // 询价需求拟制 询价单查询
    @PostMapping("/qryRequireOrder")
    public QryRequireOrderRspBO qryRequireOrder(@RequestBody QryRequireOrderReqBO qryRequireOrderReqBO) {
        // Request and response types come from the requirement BO package, while saving, modifying
        // and deleting use the demandlist BO types further down.
        return qryRequireOrderInfoService.qryRequireOrder(qryRequireOrderReqBO);
    }
    // 询价需求拟制 询价单状态变更
    @PostMapping("/updateReqOrderStatus")
    public RequireOrderStatusRspBO updateReqOrderStatus(@RequestBody RequireOrderStatusReqBO requireOrderStatusReqBO) {
        // Status changes for requirement orders go through their own service, separate from save
        // and modify. Nothing here enforces which status transitions are allowed.
        return upReqOrderStatusService.updateReqOrderStatus(requireOrderStatusReqBO);
    }
    // 询价需求拟制 询价单详情查询
    @PostMapping("/qryRequireOrderDetail")
    public RequireOrderDetailRspBO qryRequireOrderDetail(@RequestBody RequireOrderDetailReqBO requireOrderDetailReqBO) {
        // Detail lookup takes RequireOrderDetailReqBO, a different type from the list query above,
        // so list and detail requests are bound separately.
        return qryRequireOrderDetailService.qryRequireOrderDetail(requireOrderDetailReqBO);
    }
    // 询价需求拟制 询价单保存
    @PostMapping("/saveRequireOrder")
    public SaveRequireOrderRspBO saveRequireOrder(@RequestBody SaveRequireOrderReqBO saveRequireOrderReqBO) {
        // Save, modify and delete each map to a separate bean. The controller runs no shared
        // checks before any of them.
        return saveRequireOrderService.saveRequireOrder(saveRequireOrderReqBO);
    }
    // 询价需求拟制 询价单修改
    @PostMapping("/modifyRequireOrder")
    public ModifyRequireOrderRspBO modifyRequireOrder(@RequestBody ModifyRequireOrderReqBO modifyRequireOrderReqBO) {
        // Passes the bound ModifyRequireOrderReqBO straight through; any checking of the modify
        // request happens in the service.
        return modifyRequireOrderService.modifyRequireOrder(modifyRequireOrderReqBO);
    }
    // 询价需求拟制 询价单删除
    @PostMapping("/delRequireOrder")
    public DelRequireOrderRspBO delRequireOrder(@RequestBody DelRequireOrderReqBO delRequireOrderReqBO) {
        // The response is the service's DelRequireOrderRspBO as returned, with no wrapping added
        // here.
        return delRequireOrderService.delRequireOrder(delRequireOrderReqBO);
    }
    // 询价执行 询价执行情况查询
    @PostMapping("/qryExecOrderInfo")
    public QryExecOrderRspBO qryExecOrderInfo(@RequestBody QryExecOrderReqBO qryExecOrderReqBO) {
        // Exec-order endpoints mirror the requirement-order set: query, status change, save,
        // modify and delete, each with its own service bean.
        return qryExecOrderService.qryExecOrderInfo(qryExecOrderReqBO);
    }
    // 询价执行 询价执行情况状态变更
    @PostMapping("/updateExecOrderStatus")
    public ExecOrderStatusRspBO updateExecOrderStatus(@RequestBody ExecOrderStatusReqBO execOrderStatusReqBO) {
        // Mirrors updateReqOrderStatus for exec orders, using ExecOrderStatusReqBO and
        // ExecOrderStatusRspBO.
        return upExecOrderStatusService.updateExecOrderStatus(execOrderStatusReqBO);
    }
    // 询价执行 询价执行情况保存
    @PostMapping("/saveExecOrder")
    public SaveExecOrderRspBO saveExecOrder(@RequestBody SaveExecOrderReqBO saveExecOrderReqBO) {
        // Exec orders are saved through SaveExecOrderService, a different bean from the
        // requirement-order save above.
        return saveExecOrderService.saveExecOrder(saveExecOrderReqBO);
    }
    // 询价执行 询价执行情况修改
    @PostMapping("/modifyExecOrder")
    public ModifyExecOrderRspBO modifyExecOrder(@RequestBody ModifyExecOrderReqBO modifyExecOrderReqBO) {
        // Modify is a separate endpoint and bean from save, so the controller itself never chooses
        // between inserting and updating.
        return modifyExecOrderService.modifyExecOrder(modifyExecOrderReqBO);
    }
    // 询价执行 询价执行情况删除
    @PostMapping("/delExecOrder")
    public DelExecOrderRspBO delExecOrder(@RequestBody DelExecOrderReqBO delExecOrderReqBO) {
        // Last of the exec-order group; the bound DelExecOrderReqBO goes to the service unchanged.
        return delExecOrderService.delExecOrder(delExecOrderReqBO);
    }

    // 附件信息 附件信息查询
    @PostMapping("/qryAttachmentInfo")
    public QryAttachmentRspBO qryAttachmentInfo(@RequestBody QryAttachmentReqBO qryAttachmentReqBO) {
        // Attachment data arrives only inside the JSON request BO. This endpoint takes no
        // multipart input.
        return qryAttachmentService.qryAttachmentInfo(qryAttachmentReqBO);
    }
    // 附件信息 附件信息处理
    @PostMapping("/dealAttachmentInfo")
    public DealAttachmentRspBO dealAttachmentInfo(@RequestBody DealAttachmentReqBO dealAttachmentReqBO) {
        // One endpoint for attachment handling; whatever the request asks for is decided by the
        // service from the body's contents.
        return dealAttachmentService.dealAttachmentInfo(dealAttachmentReqBO);
    }

    // 单据打印 打印报文内容生成
    @PostMapping("/qryPrintContent")
    public QryPrintContentRspBO qryPrintContent(@RequestBody QryPrintContentReqBO qryPrintContentReqBO) {
        // The print content is produced entirely by the service; the controller only serialises
        // the returned BO.
        return qryPrintContentService.qryPrintContent(qryPrintContentReqBO);
    }

    // 登记处理 准备登记单据
    @PostMapping("/registDocCreate")
    public CreateRegistDocRspBO registDocCreate(@RequestBody CreateRegistDocReqBO createRegistDocReqBO) {
        // The handler method is named registDocCreate while the injected type is
        // CreateRegistDocService; both calls use the same method name, registDocCreate.
        return createRegistDocService.registDocCreate(createRegistDocReqBO);
    }

    // 需求申请单 将采购计划明细保存在缓存中
    @PostMapping("/saveReqDetailInCache")
    public PlanItemRsqBO saveReqDetailInCache(@RequestBody PlanItemReqBO planItemReqBO) {
        // Returns PlanItemRsqBO, the type name used as it stands in the demandlist BO package.
        return saveDetailInCacheService.saveReqDetailInCache(planItemReqBO);
    }

    // 需求申请单 查询缓存中的采购计划明细信息
    @PostMapping("/qryReqDetailForCache")
    public QryDetailCacheRspBO qryReqDetailForCache(@RequestBody QryDetailCacheReqBO qryDetailCacheReqBO) {
        // Query counterpart of saveReqDetailInCache; it uses a different bean, so reads and writes
        // meet only in shared backing storage, if any.
        return qryDetailForCacheService.qryReqDetailForCache(qryDetailCacheReqBO);
    }

    // 需求申请单 将缓存中的采购计划明细信息删除
    @PostMapping("/delReqDetailInCache")
    public DelPlanItemRspBO delReqDetailInCache(@RequestBody DelPlanItemReqBO delPlanItemReqBO) {
        // Delete counterpart of the two cache endpoints above, taking DelPlanItemReqBO rather than
        // PlanItemReqBO.
        return delReqDetailInCacheService.delReqDetailInCache(delPlanItemReqBO);
    }

    // 需求申请单 关闭询价单
    @PostMapping("/closeRequireOrder")
    public CloseRequireOrderRsqBO closeRequireOrder(@RequestBody CloseRequireOrderReqBO closeRequireOrderReqBO) {
        // Close has its own service, separate from delRequireOrder and updateReqOrderStatus.
        return closeRequireOrderService.closeRequireOrder(closeRequireOrderReqBO);
    }
    // 需求申请单 导入采购计划明细到询价单
    @PostMapping("/importReqDetail")
    public ReqBatchImportRspBO importReqDetail(@RequestBody ReqBatchImportReqBO reqBatchImportReqBO) throws IOException {
        try {
            // The import service call is the only one here declared to throw a checked
            // IOException, which the method signature passes on.
            return reqBatchImportService.importReqDetail(reqBatchImportReqBO);
        } catch (Throwable throwable) {
            // The same caught object is rethrown, so its type and stack trace stay intact. Because
            // throwable is never reassigned, Java's precise rethrow lets the method declare only
            // IOException instead of Throwable.
            throw throwable;
        }

    }
    // 需求申请单 批量提交询价单
    @PostMapping("/commitBatchReqOrder")
    public BatchCommitReqOrderRsqBO commitBatchReqOrder(@RequestBody BatchCommitReqOrderReqBO batchCommitReqOrderReqBO) {
        // The whole batch request BO goes to the service in one call; the controller does not
        // split, loop or collect per-order results.
        return batchCommitReqOrderService.commitBatchReqOrder(batchCommitReqOrderReqBO);
    }
    // 询价完成 询价完成变更
    @PostMapping("/changeEnquiryFinish")
    public ChangeEnquiryFinishRspBO changeEnquiryFinish(@RequestBody ChangeEnquiryFinishReqBO changeEnquiryFinishReqBO) {
        // Final endpoint; like the others it returns the service's response BO unchanged as the
        // JSON body.
        return changeEnquiryFinishService.changeEnquiryFinish(changeEnquiryFinishReqBO);
    }

}
