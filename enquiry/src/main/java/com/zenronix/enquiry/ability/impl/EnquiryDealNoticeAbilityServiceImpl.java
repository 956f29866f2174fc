/*
 * Serves the deal notice endpoints over HTTP and, apart from three flows, hands each request
 * straight to one of three business services. `queryNoticeDetail`, `queryNoticeQuoteItemList`,
 * `printNoticeDetail` and `downImportNoticeQuoteItemList` first reject a request whose
 * `dealNoticeId` is null. The import endpoint reads a spreadsheet from the file service and splits
 * its rows into valid and failed ones. It sends the valid rows to `dealDealMatchPutShelf`, uploads
 * any failed rows as a result workbook, and writes an import log whose details `createDataJson`
 * packs as `##`-joined strings. The download endpoint queries the notice's items and turns them
 * into a workbook through `doCreateExcel` and `getStyleInCommon`. It uploads that workbook the
 * same way `uploadFile` does and returns the rows together with the link, whose form depends on
 * the configured `fileType`.
 */
package com.zenronix.enquiry.ability.impl;

import cn.hutool.core.date.DateUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.file.FileClient;
import com.ohaotian.plugin.file.fastdfs.FastdfsFileInfo;
import com.zenronix.enquiry.api.EnquiryDealNoticeAbilityService;
import com.zenronix.enquiry.api.bo.EnquiryDealConfirmItemPageRspBO;
import com.zenronix.enquiry.api.bo.EnquiryDealNoticeDeatilRspBO;
import com.zenronix.enquiry.api.bo.EnquiryDealNoticeMatchPageRspBO;
import com.zenronix.enquiry.api.bo.EnquiryDealNoticeMatchRspBO;
import com.zenronix.enquiry.api.bo.EnquiryDealNoticeMidMatchBO;
import com.zenronix.enquiry.api.bo.EnquiryDealNoticePageRspBO;
import com.zenronix.enquiry.api.bo.EnquiryDealNoticeQueryReqBO;
import com.zenronix.enquiry.api.bo.EnquiryDealNoticeReqBO;
import com.zenronix.enquiry.api.bo.EnquiryDealNoticeRspBO;
import com.zenronix.enquiry.api.bo.EnquiryExecuteQuotePlanItemBO;
import com.zenronix.enquiry.api.bo.EnquirySupplierConfirmItemBo;
import com.zenronix.enquiry.api.bo.EnquirySupplierDealConfirmReqBO;
import com.zenronix.enquiry.api.bo.GetDealNoticeRedisNoReqBO;
import com.zenronix.enquiry.api.bo.GetDealNoticeRedisNoRspBO;
import com.zenronix.enquiry.api.bo.ImportDealNoticeMatchMidItemReqBO;
import com.zenronix.enquiry.api.bo.ImportDealNoticeMatchMidItemRspBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDealItemListQueryReqBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDealItemListQueryRspBO;
import com.zenronix.enquiry.busi.api.EnquiryDealNoticeBusiService;
import com.zenronix.enquiry.busi.api.EnquiryDealQuoteBusiService;
import com.zenronix.enquiry.busi.api.EnquiryPdfPrintBusiService;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.exceptions.BusinessException;
import com.zenronix.enquiry.utils.BatchImportUtils;
import com.zenronix.enquiry.utils.ExcelUtils;
import com.zenronix.umcext.ability.fileDownload.CnncUmcFileImpLogAbilityService;
import com.zenronix.umcext.ability.fileDownload.bo.CnncUmcFileImpLogAbilityReqBO;
import com.zenronix.umcext.ability.fileDownload.bo.CnncUmcFileImpLogAbilityRspBO;
import com.zenronix.umcext.ability.fileDownload.bo.CnncUmcFileImpLogDetailBO;
import com.zenronix.umcext.ability.invoice.bo.BusinessChangeFileAnnoxBO;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;
import org.apache.poi.hssf.util.HSSFColor;
import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.VerticalAlignment;
import org.apache.poi.util.IOUtils;
import org.apache.poi.xssf.streaming.SXSSFCell;
import org.apache.poi.xssf.streaming.SXSSFRow;
import org.apache.poi.xssf.streaming.SXSSFSheet;
import org.apache.poi.xssf.streaming.SXSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 询价成交通知书 能力层服务实现
 */
@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.EnquiryDealNoticeAbilityService")
public class EnquiryDealNoticeAbilityServiceImpl implements EnquiryDealNoticeAbilityService {

    private static final Logger log = LoggerFactory.getLogger(EnquiryDealNoticeAbilityServiceImpl.class);

    @Autowired
    private FileClient fileClient;
    private static final String PATH = "enquiry";

    /**
     * Compared with `fileType`; when it matches, the uploaded path is appended to `preFilePath`.
     */
    public static final String FILE_TYPE_OSS = "OSS";

    /**
     * Compared with `fileType`; when it matches, the upload result is parsed into a group and file
     * name under `exportFilePublicUrl`.
     */
    public static final String FILE_TYPE_FASTDFS = "FASTDFS";

    /**
     * Chooses how an upload result becomes a link. Any value other than the two constants leaves
     * the link as an empty string, and no error is raised.
     */
    @Value("${plugin.file.type}")
    private String fileType;

    /**
     * Prefix joined directly, without a separator, to the path the file client returns when
     * `fileType` is OSS.
     */
    @Value("${preFilePath}")
    private String preFilePath;

    /**
     * Required prefix of every import file URL. It is checked whatever `fileType` is set to.
     */
    @Value("${oss.fileUrl}")
    private String ossFileUrl;

    @Value("${fastdfs.httpTrackerHttpPort}")
    private String fastdfsHttpTrackerHttpPort;

    @Value("${fastdfs.trackerServers}")
    private String fastdfsTrackerServers;
    /**
     * Base of download links in FASTDFS mode; a slash, the group name, another slash and the file
     * name follow it.
     */
    @Value("${export.file.public.url}")
    private String exportFilePublicUrl;

    /**
     * Receives one log record per import that gets past parsing and the put-on-shelf update.
     */
    @Autowired
    private CnncUmcFileImpLogAbilityService cnncUmcFileImpLogAbilityService;

    /**
     * Target of most endpoints here, and also of the batch update inside the import flow.
     */
    @Autowired
    EnquiryDealNoticeBusiService enquiryDealNoticeBusiService;
    /**
     * Used only by the print endpoint.
     */
    @Autowired
    EnquiryPdfPrintBusiService enquiryPdfPrintBusiService;
    /**
     * Used only by the plan deal item query.
     */
    @Autowired
    EnquiryDealQuoteBusiService enquiryDealQuoteBusiService;

    /**
     * 编辑成交通知单信息
     *
     * @param enquiryDealNoticeReqBO
     * @return
     */
    @PostMapping("saveDealNotice")
    @Override
    public EnquiryDealNoticeRspBO saveDealNotice(@RequestBody EnquiryDealNoticeReqBO enquiryDealNoticeReqBO) {
        return enquiryDealNoticeBusiService.saveDealNotice(enquiryDealNoticeReqBO);
    }

    /**
     * 成交通知单列表查询
     *
     * @param enquiryDealNoticeQueryReqBO
     * @return
     */
    @PostMapping("queryNoticeList")
    @Override
    public EnquiryDealNoticePageRspBO queryNoticeList(@RequestBody EnquiryDealNoticeQueryReqBO enquiryDealNoticeQueryReqBO) {
        return enquiryDealNoticeBusiService.queryNoticeList(enquiryDealNoticeQueryReqBO);
    }

    /**
     * 成交通知单详情
     *
     * @param enquiryDealNoticeQueryReqBO
     * @return
     */
    @PostMapping("queryNoticeDetail")
    @Override
    public EnquiryDealNoticeDeatilRspBO queryNoticeDetail(@RequestBody EnquiryDealNoticeQueryReqBO enquiryDealNoticeQueryReqBO) {
        // A null id fails here with a parameters-error `BusinessException`, so the business
        // service never receives a request without a notice id.
        validParam(enquiryDealNoticeQueryReqBO);
        return enquiryDealNoticeBusiService.queryNoticeDetail(enquiryDealNoticeQueryReqBO);
    }

    /**
     * 成交通知单明细详情
     *
     * @param enquiryDealNoticeQueryReqBO
     * @return
     */
    @PostMapping("queryNoticeQuoteItemList")
    @Override
    public EnquiryDealConfirmItemPageRspBO queryNoticeQuoteItemList(@RequestBody EnquiryDealNoticeQueryReqBO enquiryDealNoticeQueryReqBO) {
        // Same id check as the detail query; the list itself comes unchanged from the business
        // service.
        validParam(enquiryDealNoticeQueryReqBO);
        return enquiryDealNoticeBusiService.queryNoticeQuoteItemList(enquiryDealNoticeQueryReqBO);
    }

    /**
     * 打印成交通知单
     *
     * @param enquiryDealNoticeQueryReqBO
     * @return
     */
    @PostMapping("printNoticeDetail")
    @Override
    public EnquiryDealNoticeRspBO printNoticeDetail(@RequestBody EnquiryDealNoticeQueryReqBO enquiryDealNoticeQueryReqBO) {
        // Printing is handled by the PDF service rather than the deal notice service, after the
        // same id check.
        validParam(enquiryDealNoticeQueryReqBO);
        return enquiryPdfPrintBusiService.printNoticeDetail(enquiryDealNoticeQueryReqBO);
    }

    /**
     * 成交通知单报价明细上架
     *
     * @param enquirySupplierDealConfirmReqBO
     * @return
     */
    @PostMapping("dealMatchPutShelf")
    @Override
    public EnquiryDealNoticeMatchRspBO dealMatchPutShelf(@RequestBody EnquirySupplierDealConfirmReqBO enquirySupplierDealConfirmReqBO) {
        return enquiryDealNoticeBusiService.dealMatchPutShelf(enquirySupplierDealConfirmReqBO);
    }

    /**
     * 成交通知单报价明细匹配审核通过
     *
     * @param enquirySupplierDealConfirmReqBO
     * @return
     */
    @PostMapping("dealMatchConfirm")
    @Override
    public EnquiryDealNoticeRspBO dealMatchConfirm(@RequestBody EnquirySupplierDealConfirmReqBO enquirySupplierDealConfirmReqBO) {
        return enquiryDealNoticeBusiService.dealMatchConfirm(enquirySupplierDealConfirmReqBO);
    }

    /**
     * 成交通知单匹配列表查询
     *
     * @param enquiryDealNoticeQueryReqBO
     * @return
     */
    @PostMapping("queryMatchList")
    @Override
    public EnquiryDealNoticeMatchPageRspBO queryMatchList(@RequestBody EnquiryDealNoticeQueryReqBO enquiryDealNoticeQueryReqBO) {
        return enquiryDealNoticeBusiService.queryMatchList(enquiryDealNoticeQueryReqBO);
    }

    /**
     * 撤销上架审核
     *
     * @param enquirySupplierDealConfirmReqBO
     * @return
     */
    @PostMapping("dealMatchCancel")
    @Override
    public EnquiryDealNoticeRspBO dealMatchCancel(@RequestBody EnquirySupplierDealConfirmReqBO enquirySupplierDealConfirmReqBO) {
        return enquiryDealNoticeBusiService.dealMatchCancel(enquirySupplierDealConfirmReqBO);
    }

    /**
     * 根据创建时间查询未上架的成交通知单
     *
     * @param enquiryDealNoticeQueryReqBO
     * @return
     */
    @PostMapping("queryNoPutShelfByTime")
    @Override
    public EnquiryDealNoticeRspBO queryNoPutShelfByTime(@RequestBody EnquiryDealNoticeQueryReqBO enquiryDealNoticeQueryReqBO) {
        return enquiryDealNoticeBusiService.queryNoPutShelfByTime(enquiryDealNoticeQueryReqBO);
    }

    /**
     * Checks only `dealNoticeId`; every other field of the request passes to the business service
     * unchecked.
     */
    private void validParam(EnquiryDealNoticeQueryReqBO enquiryDealNoticeQueryReqBO) {
        if(enquiryDealNoticeQueryReqBO.getDealNoticeId()==null){
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR,"成交通知书id不能为空");
        }
    }
    /**
     * 查询方案对应执行报价明细可用于成交的列表
     *
     * @param purchasePlanDealItemListQueryReqBO
     * @return
     */
    @PostMapping("queryPlanDealItemList")
    @Override
    public PurchasePlanDealItemListQueryRspBO queryPlanDealItemList(@RequestBody PurchasePlanDealItemListQueryReqBO purchasePlanDealItemListQueryReqBO) {
        return enquiryDealQuoteBusiService.queryPlanDealItemList(purchasePlanDealItemListQueryReqBO);
    }
    /**
     * 获取redisNo
     *
     * @param getDealNoticeRedisNoReqBO
     * @return
     */
    @PostMapping("getDealNoticeRedisNo")
    @Override
    public GetDealNoticeRedisNoRspBO getDealNoticeRedisNo(@RequestBody GetDealNoticeRedisNoReqBO getDealNoticeRedisNoReqBO) {
        return enquiryDealNoticeBusiService.getDealNoticeRedisNo(getDealNoticeRedisNoReqBO);
    }

    /**
     * 成交通知单详情页的成交匹配上架
     *
     * @param enquirySupplierDealConfirmReqBO
     * @return
     */
    @PostMapping("dealDealMatchPutShelf")
    @Override
    public EnquiryDealNoticeMatchRspBO dealDealMatchPutShelf(@RequestBody EnquirySupplierDealConfirmReqBO enquirySupplierDealConfirmReqBO) {
        return enquiryDealNoticeBusiService.dealDealMatchPutShelf(enquirySupplierDealConfirmReqBO);
    }

    /**
     * 成交审核详情页，导入上架文件
     *
     * @param importDealNoticeMatchMidItemReqBO
     * @return
     */
    @PostMapping("importDealMatchPutShelf")
    @Override
    public ImportDealNoticeMatchMidItemRspBO importDealMatchPutShelf(@RequestBody ImportDealNoticeMatchMidItemReqBO importDealNoticeMatchMidItemReqBO) {
        // `isSuccess` starts as "true" and becomes "false" only when failed rows exist. Every
        // early return below keeps "true", even one that carries an error code.
        ImportDealNoticeMatchMidItemRspBO importDealNoticeMatchMidItemRspBO = new ImportDealNoticeMatchMidItemRspBO();
        importDealNoticeMatchMidItemRspBO.setIsSuccess("true");
        // The checks run in order: id, cache number, blank URL, then URL prefix. The first one
        // that fails throws, before any download or parsing.
        if (importDealNoticeMatchMidItemReqBO.getDealNoticeId() == null) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "报价ID不能为空!");
        }
        if (StringUtils.isBlank(importDealNoticeMatchMidItemReqBO.getRedisNo())) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "缓存编码不能为空!");
        }
        if (StringUtils.isBlank(importDealNoticeMatchMidItemReqBO.getFileUrl())) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "文件url不能为空!");
        }
        // Only URLs beginning with the configured OSS file address get through. A URL from any
        // other host is refused here.
        if (!importDealNoticeMatchMidItemReqBO.getFileUrl().startsWith(ossFileUrl)) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "文件url不是文件服务的地址!");
        }
        List<String> title = new ArrayList<>();
        List<List<String>> data = new ArrayList<>();
        List<EnquiryDealNoticeMidMatchBO> dealNoticeMidMatchBOList = new ArrayList<>();
        List<EnquiryDealNoticeMidMatchBO> errorDealNoticeMidMatchBOList = new ArrayList<>();
        List<Map<String, Object>> importDataMap = new ArrayList<>();
        List<Map<String, Object>> errorImportDataMap = new ArrayList<>();
        // These counters are filled only in the second pass over every parsed row, not in the
        // validity split.
        Long successCount = 0L;
        Long failedCount = 0L;

        try {
            // A parse failure is caught and returned as an error response, so nothing is updated
            // or logged for a file that cannot be read.
            BatchImportUtils<EnquiryDealNoticeMidMatchBO> batchImportUtils = new BatchImportUtils<>(title, data, EnquiryDealNoticeMidMatchBO.class);
            batchImportUtils.batchImport(importDealNoticeMatchMidItemReqBO.getFileUrl(), 0, 1, 2000);
            importDataMap = batchImportUtils.getImportDataMaps();
        } catch (Exception e) {
            e.printStackTrace();
            log.error("导入解析文件数据失败:{}", e.toString());
            importDealNoticeMatchMidItemRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            importDealNoticeMatchMidItemRspBO.setRespDesc(e.toString());
            return importDealNoticeMatchMidItemRspBO;
        }
        List<EnquiryDealNoticeMidMatchBO> tempList = new ArrayList<>();
        List<Map<String, Object>> allImportDataMap = new ArrayList<>();
        log.info("导入结果数据：" + importDataMap);
        // An empty sheet counts as success with a message. No put-on-shelf call happens and no
        // import log is written.
        if (CollectionUtils.isEmpty(importDataMap)) {
            importDealNoticeMatchMidItemRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
            importDealNoticeMatchMidItemRspBO.setRespDesc("解析文件为空!");
            return importDealNoticeMatchMidItemRspBO;
        } else {
            try {
                // The parsed row maps go through JSON so that their keys fill the matching fields
                // of each row object. A conversion failure returns an error before any update.
                tempList = JSON.parseArray(JSON.toJSONString(importDataMap), EnquiryDealNoticeMidMatchBO.class);
            } catch (Exception e) {
                log.error("数据解析失败:{}", e.toString());
                e.printStackTrace();
                importDealNoticeMatchMidItemRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
                importDealNoticeMatchMidItemRspBO.setRespDesc("数据解析失败:" + e.toString());
                return importDealNoticeMatchMidItemRspBO;
            }
            // A row is valid only when its `impResult` is "0" and at least one of the four codes
            // is non-empty. Example: result "0" with product code "A" is valid. Result "0" with
            // all four codes empty becomes failed. Result "1" with all four codes empty gets the
            // code message appended after ";". Result "1" with a code present keeps its own
            // remark.
            for (EnquiryDealNoticeMidMatchBO midItemBO : tempList) {
                boolean allCodesEmpty = StringUtils.isAllEmpty(midItemBO.getProductCode(), midItemBO.getOutsideProductCode(), midItemBO.getAgreementItemCode(), midItemBO.getUpcCode());
                if ("0".equals(midItemBO.getImpResult()) && !allCodesEmpty){
                    dealNoticeMidMatchBOList.add(midItemBO);
                }else if ("0".equals(midItemBO.getImpResult()) && allCodesEmpty){
                    // This changes the same object that `tempList` holds, so the later full-result
                    // pass also counts the row as failed, not successful.
                    midItemBO.setImpResult("1");
                    midItemBO.setImpRemark("商品编码、外部商品编码、协议明细编码、upc码不可都为空");
                    errorDealNoticeMidMatchBOList.add(midItemBO);
                }else if(allCodesEmpty){
                    midItemBO.setImpRemark(StringUtils.isEmpty(midItemBO.getImpRemark()) ? "商品编码、外部商品编码、协议明细编码、upc码不可都为空" : midItemBO.getImpRemark() + ";" +"商品编码、外部商品编码、协议明细编码、upc码不可都为空");
                    errorDealNoticeMidMatchBOList.add(midItemBO);
                }
                else {
                    errorDealNoticeMidMatchBOList.add(midItemBO);
                }
            }


            //更新导入数据
            if (!CollectionUtils.isEmpty(dealNoticeMidMatchBOList)) {
                // Only valid rows are sent, all in one batch tagged with the notice id and cache
                // number. Failed rows never reach the business service.
                EnquirySupplierDealConfirmReqBO updateDealMatchMidItemReqBO = new EnquirySupplierDealConfirmReqBO();
                updateDealMatchMidItemReqBO.setDealNoticeId(importDealNoticeMatchMidItemReqBO.getDealNoticeId());
                updateDealMatchMidItemReqBO.setRedisNo(importDealNoticeMatchMidItemReqBO.getRedisNo());
                // The JSON round trip copies the row fields with matching names into confirm item
                // objects.
                List<EnquirySupplierConfirmItemBo> confirmItemList = JSON.parseArray(JSON.toJSONString(dealNoticeMidMatchBOList), EnquirySupplierConfirmItemBo.class);
                updateDealMatchMidItemReqBO.setConfirmItemList(confirmItemList);
                EnquiryDealNoticeMatchRspBO updateMidItemRspBO = enquiryDealNoticeBusiService.dealDealMatchPutShelf(updateDealMatchMidItemReqBO);
                // When the update fails, the method returns before the import log is written, so
                // the failed update leaves no log record.
                if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(updateMidItemRspBO.getRespCode())) {
                    importDealNoticeMatchMidItemRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
                    importDealNoticeMatchMidItemRspBO.setRespDesc("更新报价数据失败:" + updateMidItemRspBO.getRespDesc());
                    return importDealNoticeMatchMidItemRspBO;
                }
            }
        }
        // Created before the error-file step so that step can attach the uploaded file link to the
        // log request.
        CnncUmcFileImpLogAbilityReqBO cnncUmcFileImpLogAbilityReqBO = new CnncUmcFileImpLogAbilityReqBO();


        // Builds one row per failed item. `LinkedHashMap` keeps the column order for both the
        // workbook and `createDataJson`, and null fields become empty strings.
        if (!CollectionUtils.isEmpty(errorDealNoticeMidMatchBOList)) {
            int index = 0;
            for (EnquiryDealNoticeMidMatchBO itemBO : errorDealNoticeMidMatchBOList) {
                index++;
                Map<String, Object> errorItem = new LinkedHashMap<>();
                errorItem.put("序号", index);
                errorItem.put("成交通知明细编号", itemBO.getDealConfirmItemId() != null ? itemBO.getDealConfirmItemId() : "");
                errorItem.put("商品编码", itemBO.getProductCode() != null ? itemBO.getProductCode() : "");
                errorItem.put("外部商品编码", itemBO.getOutsideProductCode() != null ? itemBO.getOutsideProductCode() : "");
                errorItem.put("协议明细编码", itemBO.getAgreementItemCode() != null ? itemBO.getAgreementItemCode() : "");
                errorItem.put("UPC码", itemBO.getUpcCode() != null ? itemBO.getUpcCode() : "");
                errorItem.put("导入结果","失败");
                errorItem.put("失败原因",itemBO.getImpRemark() != null ? itemBO.getImpRemark() : "");
                errorImportDataMap.add(errorItem);
            }
            // Marks the response as failed even when some rows succeeded and were already put on
            // shelf.
            importDealNoticeMatchMidItemRspBO.setIsSuccess("false");
            importDealNoticeMatchMidItemRspBO.setRemark("成交明细导入失败：数据校验失败");
            // The millisecond timestamp makes each sheet name distinct. The stored file name
            // itself is a random UUID chosen in `uploadFile`.
            String url=uploadFile(errorImportDataMap, "成交明细导入结果"+new Date().getTime());
            List<BusinessChangeFileAnnoxBO> fileUrlList=new ArrayList<>();
            BusinessChangeFileAnnoxBO annoxBO=new BusinessChangeFileAnnoxBO();
            annoxBO.setName("成交明细导入结果");
            annoxBO.setPath(url);
            fileUrlList.add(annoxBO);
            cnncUmcFileImpLogAbilityReqBO.setFileUrl(fileUrlList);
        }

        // Lists every parsed row, valid or failed, in file order, and counts the outcomes.
        // Example: 3 rows with one valid gives success 1, failed 2 and an import count of 3.
        if (!CollectionUtils.isEmpty(tempList)) {
            int index = 0;
            for (EnquiryDealNoticeMidMatchBO itemBO : tempList) {
                index++;
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("序号", index);
                item.put("成交通知明细编号", itemBO.getDealConfirmItemId() != null ? itemBO.getDealConfirmItemId() : "");
                item.put("商品编码", itemBO.getProductCode() != null ? itemBO.getProductCode() : "");
                item.put("外部商品编码", itemBO.getOutsideProductCode() != null ? itemBO.getOutsideProductCode() : "");
                item.put("协议明细编码", itemBO.getAgreementItemCode() != null ? itemBO.getAgreementItemCode() : "");
                item.put("UPC码", itemBO.getUpcCode() != null ? itemBO.getUpcCode() : "");
                if ("0".equals(itemBO.getImpResult())) {
                    item.put("导入结果","成功");
                    item.put("失败原因","");
                    successCount++;
                }else{
                    item.put("导入结果","失败");
                    item.put("失败原因",itemBO.getImpRemark() != null ? itemBO.getImpRemark() : "");
                    failedCount++;
                }
                allImportDataMap.add(item);
            }
        }

        // 记录导入记录
        cnncUmcFileImpLogAbilityReqBO.setOutImpId(importDealNoticeMatchMidItemReqBO.getDealNoticeId());
        // Fixed type tag under which this import is recorded in the log service.
        cnncUmcFileImpLogAbilityReqBO.setImpType("DEAL_NOTIC_ITEM");
        cnncUmcFileImpLogAbilityReqBO.setMemIdIn(importDealNoticeMatchMidItemReqBO.getMemIdIn());
        cnncUmcFileImpLogAbilityReqBO.setSuccessCount(successCount);
        cnncUmcFileImpLogAbilityReqBO.setFailureCount(failedCount);
        cnncUmcFileImpLogAbilityReqBO.setImpCount(successCount + failedCount);
        // The `Long` is unboxed for this comparison, so any failed row sets result 1 and the
        // remark that points to the detail list.
        if (failedCount != 0) {
            cnncUmcFileImpLogAbilityReqBO.setImpResult(1);
            cnncUmcFileImpLogAbilityReqBO.setImpRemark("原因详情请查看列表");
        } else {
            cnncUmcFileImpLogAbilityReqBO.setImpResult(0);
            cnncUmcFileImpLogAbilityReqBO.setImpRemark("成功");
        }
        log.info("导入结果数据：" + allImportDataMap);
        //导入数据存储logJson
        createDataJson(cnncUmcFileImpLogAbilityReqBO,allImportDataMap);
        //调用导入记录服务
        log.info("调用会员导入记录服务入参为:" + JSON.toJSONString(cnncUmcFileImpLogAbilityReqBO));
        // Sends the counts, the optional error file link and the packed detail rows as one record.
        CnncUmcFileImpLogAbilityRspBO cnncUmcFileImpLogAbilityRspBO = cnncUmcFileImpLogAbilityService.fileImpLogAdd(cnncUmcFileImpLogAbilityReqBO);
        log.info("调用会员导入记录服务出参为:" + JSON.toJSONString(cnncUmcFileImpLogAbilityRspBO));

        // By this point the valid rows have already been sent and any error workbook uploaded;
        // this branch changes only the response.
        if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(cnncUmcFileImpLogAbilityRspBO.getRespCode())) {
            importDealNoticeMatchMidItemRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            importDealNoticeMatchMidItemRspBO.setRespDesc(cnncUmcFileImpLogAbilityRspBO.getRespDesc());
            return importDealNoticeMatchMidItemRspBO;
        }
        // The log id is returned as a string so the caller can look up the stored import record.
        importDealNoticeMatchMidItemRspBO.setImpId(cnncUmcFileImpLogAbilityRspBO.getImpId().toString());
        importDealNoticeMatchMidItemRspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        importDealNoticeMatchMidItemRspBO.setRespDesc(cnncUmcFileImpLogAbilityRspBO.getRespDesc());


        return importDealNoticeMatchMidItemRspBO;
    }


    /**
     * 封装所需要存储的JSON
     * @param cnncUmcMfileImpLogAdd
     * @param exportData
     */
    private void createDataJson(CnncUmcFileImpLogAbilityReqBO cnncUmcMfileImpLogAdd, List<Map<String, Object>> exportData) {
        // Only the first row supplies column names, so every row is expected to share its key
        // order. The maps built in the import flow always do.
        StringBuilder head = new StringBuilder();
        // A null or empty list leaves both the details and the column header of the log request
        // unset.
        if (exportData != null && exportData.size() > 0) {
            boolean headFlag = true;
            //向日志中插入明细信息
            List<CnncUmcFileImpLogDetailBO> logDetailBOS = new ArrayList<>();

            // Each row becomes one detail whose data string joins the values with "##". Example:
            // values 1, "", "A" give "1## ##A". A blank value is replaced by one space so the
            // fields stay positional.
            for (Map<String, Object> rowData : exportData) {
                CnncUmcFileImpLogDetailBO detailBO = new CnncUmcFileImpLogDetailBO();
                StringBuilder dataJSON = new StringBuilder();
                Iterator<Map.Entry<String, Object>> iterator = rowData.entrySet().iterator();
                // Comparing the running count with the map size is how the last key and value are
                // found, so neither gets a trailing separator.
                int size = rowData.size();
                int iterTimes = 1;
                while (iterator.hasNext()) {
                    Map.Entry<String, Object> next = iterator.next();
                    if (headFlag) {
                        // Once the last key of the first row is written, `headFlag` turns false
                        // and later rows add nothing to the header.
                        if (iterTimes == size) {
                            headFlag = false;
                            head.append(next.getKey());
                        } else {
                            head.append(next.getKey()).append("##");
                        }
                    }
                    // Calls `toString` on every value, so each map value must be non-null. The
                    // import flow puts "" in place of null fields.
                    dataJSON.append(StringUtils.isBlank(next.getValue().toString()) ? " " : next.getValue());
                    if (iterTimes != size) {
                        dataJSON.append("##");
                    }
                    iterTimes++;
                }
                detailBO.setDataJson(dataJSON.toString());
                // Status 0 only for rows marked 成功. Any other result gives status 1 with the
                // failure reason copied from the row.
                if(rowData.get("导入结果").toString().equals("成功")){
                    detailBO.setStatus(0);
                }else{
                    detailBO.setStatus(1);
                    detailBO.setFailureReasons(rowData.get("失败原因").toString());
                }
                logDetailBOS.add(detailBO);
            }
            cnncUmcMfileImpLogAdd.setLogDetails(logDetailBOS);
            cnncUmcMfileImpLogAdd.setDataColumns(head.toString());
        }
    }

    /**
     * Builds the workbook with `ExcelUtils`, writes it into memory and uploads it under "enquiry"
     * with a random UUID file name. The returned path becomes a full link by the same `fileType`
     * rule as the download endpoint.
     */
    public String uploadFile(List<Map<String, Object>> data, String name) {
        SXSSFWorkbook wb = ExcelUtils.createWorkbook(data, name);
        ByteArrayOutputStream out = null;
        ByteArrayInputStream in = null;
        String result = "";
        String uploadPath = "enquiry";
        String fileName = UUID.randomUUID() + ".xlsx";
        try {
            out = new ByteArrayOutputStream();
            wb.write(out);
            byte[] buff = out.toByteArray();
            in = new ByteArrayInputStream(buff);
            // The file client returns a storage path, not a link; the branches below turn it into
            // one.
            result = fileClient.uploadFileByInputStream(uploadPath, fileName, in);
            out.flush();

            String fullFilePath = "";
            if (FILE_TYPE_OSS.equals(fileType)) {
                // OSS mode: the link is the configured prefix followed directly by the returned
                // path.
                fullFilePath = preFilePath + result;
            } else if (FILE_TYPE_FASTDFS.equals(fileType)) {
                // FASTDFS mode: the returned id is split into group and file name and joined under
                // the public export URL.
                FastdfsFileInfo fastdfsFileInfo = FastdfsFileInfo.toFastdfsFileInfo(result);
                fullFilePath = exportFilePublicUrl + "/" + fastdfsFileInfo.getGroupName() + "/" + fastdfsFileInfo.getFileName();
            }
            // An unmatched `fileType` returns an empty string here, and that empty string is
            // stored as the error file path.
            return fullFilePath;
        } catch (IOException e) {
            // Any write or upload `IOException` becomes a business error with code 22051; the
            // streams are still closed below.
            throw new BusinessException("22051", "文件上传失败！");
        } finally {
            IOUtils.closeQuietly(in);
            IOUtils.closeQuietly(out);
            // `dispose` removes the temporary files that a streaming workbook keeps on disk, so it
            // runs on both success and failure.
            wb.dispose();
        }
    }

    /**
     * 下载成交明细列表
     *
     * @param enquiryDealNoticeQueryReqBO
     * @return
     */
    @PostMapping("downImportNoticeQuoteItemList")
    @Override
    public EnquiryDealConfirmItemPageRspBO downImportNoticeQuoteItemList(@RequestBody EnquiryDealNoticeQueryReqBO enquiryDealNoticeQueryReqBO) {
        // The id is checked before querying, so the export never runs for a null notice id.
        validParam(enquiryDealNoticeQueryReqBO);
        EnquiryDealConfirmItemPageRspBO enquiryDealConfirmItemPageRspBO = new EnquiryDealConfirmItemPageRspBO();
        enquiryDealConfirmItemPageRspBO = enquiryDealNoticeBusiService.queryNoticeQuoteItemList(enquiryDealNoticeQueryReqBO);
        // The workbook is filled from the same item rows that the page query returns.
        SXSSFWorkbook workbook = doCreateExcel(enquiryDealConfirmItemPageRspBO.getRows());

        String fullFilePath = "";
        ByteArrayOutputStream out = null;
        ByteArrayInputStream in = null;
        String result = "";
        String uploadPath = "enquiry";
        String fileName = UUID.randomUUID() + ".xlsx";
        try {
            out = new ByteArrayOutputStream();
            workbook.write(out);
            byte[] buff = out.toByteArray();
            in = new ByteArrayInputStream(buff);
            result = fileClient.uploadFileByInputStream(uploadPath, fileName, in);
            out.flush();


            // Same link rule as `uploadFile`: OSS appends the path to `preFilePath`, FASTDFS uses
            // the group and file name, and any other type leaves the link empty.
            if (FILE_TYPE_OSS.equals(fileType)) {
                fullFilePath = preFilePath + result;
            } else if (FILE_TYPE_FASTDFS.equals(fileType)) {
                FastdfsFileInfo fastdfsFileInfo = FastdfsFileInfo.toFastdfsFileInfo(result);
                fullFilePath = exportFilePublicUrl + "/" + fastdfsFileInfo.getGroupName() + "/" + fastdfsFileInfo.getFileName();
            }
        } catch (IOException e) {
            // Upload failures are reported with code 22051, as in `uploadFile`, and the query
            // result is not returned.
            throw new BusinessException("22051", "文件上传失败！");
        } finally {
            IOUtils.closeQuietly(in);
            IOUtils.closeQuietly(out);
            // Frees the streaming workbook's temporary files whether or not the upload succeeded.
            workbook.dispose();
        }
        // The caller gets the queried rows and the download link in one response.
        enquiryDealConfirmItemPageRspBO.setUrl(fullFilePath);

        return enquiryDealConfirmItemPageRspBO;
    }
    /**
     * Lays out 41 columns: a sequence number, four code columns that stay blank, and item fields.
     * Row 0 holds the headers and item p goes in row p+1.
     */
    private SXSSFWorkbook doCreateExcel(List<EnquiryExecuteQuotePlanItemBO> quotePlanItemBOList) {
        // 声明一个工作簿
        SXSSFWorkbook wb = new SXSSFWorkbook();
        //获取工作簿及Sheet
        String excelName = "成交通知明细";
        //样式定义
        //表头样式，带边框，背景
        CellStyle style = getStyleInCommon(wb, HSSFColor.HSSFColorPredefined.GREY_25_PERCENT.getIndex(), (short) 11, "宋体", true, HorizontalAlignment.CENTER, BorderStyle.THIN);
        // The sheet is named 成交通知明细, and every column defaults to width 20.
        SXSSFSheet sheet = wb.createSheet(excelName);
        //默认列宽
        sheet.setDefaultColumnWidth(20);
        //添加表头
        String head[] = {"序号", "商品编码","外部商品编码","协议明细编码","UPC码","确认成交明细编号","报价有效期", "承诺交货期", "采购物项通用名称","规格型号", "报价数量", "报价单价",
                "报价总价（元）", "物料小类", "物资编码","品牌","商品型号或其他信息", "需求明细编号", "生产厂家","数量", "预算单价（元）", "预算金额（元）",
                "交货期要求", "执行标准", "推荐品牌/制造商","安全等级","质保等级","第三方检验证书","包装方式","配套服务（安装等）","质保周期","其他技术要求","历史采购单价","备注","参考商品编码",
                "标准库目录名称","最高限价","安全库存","物资编码计量单位","最长交货周期（天）","附件"};
        // 2.创建单元格(excel的列),并设置值表头 设置表头居中
        SXSSFRow row0 = sheet.createRow(0);

        SXSSFCell cell0;
        // Header cells 1–4 get a white style with thin borders and the others a grey style without
        // borders. A new style object is created for each header cell.
        for (short i = 0; i < head.length; i++) {

                cell0 = row0.createCell(i);
                if (i == 1 || i == 2 || i == 3 || i == 4) {
                    style = getStyleInCommon(wb, HSSFColor.HSSFColorPredefined.WHITE.getIndex(), (short) 11, "宋体", true, HorizontalAlignment.CENTER, BorderStyle.THIN);
                    cell0.setCellStyle(style);
                } else {
                    style = getStyleInCommon(wb, HSSFColor.HSSFColorPredefined.GREY_25_PERCENT.getIndex(), (short) 11, "宋体", true, HorizontalAlignment.CENTER, BorderStyle.NONE);
                    cell0.setCellStyle(style);
                }
            cell0.setCellValue(head[i]);
        }
        //创建数据行
        CellStyle codeStyle = getStyleInCommon(wb, HSSFColor.HSSFColorPredefined.WHITE.getIndex(), (short) 11, "宋体", true, HorizontalAlignment.CENTER, BorderStyle.THIN);
        CellStyle otherStyle = getStyleInCommon(wb, HSSFColor.HSSFColorPredefined.GREY_25_PERCENT.getIndex(), (short) 11, "宋体", true, HorizontalAlignment.CENTER, BorderStyle.NONE);
        int index = 0;
        // `index` always equals p+1, which places each item directly below the header. The
        // sequence column shows the same p+1.
        for (int p = 0; p < quotePlanItemBOList.size(); p++) {
            index = index + 1;
            row0 = sheet.createRow(index);
            EnquiryExecuteQuotePlanItemBO item = quotePlanItemBOList.get(p);
            for (int m = 0; m < head.length; m++) {
                cell0 = row0.createCell(m);
                // Each data cell is typed as a string before its value is set, and every value
                // goes through `convertNullToString`.
                cell0.setCellType(CellType.STRING);
                // Columns 1–4 are the product, external product, agreement item and UPC code
                // columns. They get the white bordered style and no value, so those cells stay
                // empty.
                if (m == 1 || m == 2 || m == 3 || m == 4) {
                    style = codeStyle;
                    cell0.setCellStyle(style);
                } else {
                    style = otherStyle;
                    cell0.setCellStyle(style);
                }
                // Each column index maps to one item getter. Example: column 5 gets the deal
                // confirm item id and column 39 the 最长交货周期 value. Column 40, 附件, has no branch and
                // stays empty.
                if (m == 0) {
                    cell0.setCellValue(String.valueOf(p+1));
                } else if (m == 5) {
                    cell0.setCellValue(convertNullToString(item.getDealConfirmItemId()));
                } else if (m == 6) {
                    cell0.setCellValue(convertNullToString(item.getQuotedEffTime()));
                } else if (m == 7) {
                    cell0.setCellValue(convertNullToString(item.getPromiseDeliveryDaysName()));
                } else if (m == 8) {
                    cell0.setCellValue(convertNullToString(item.getWlmc()));
                } else if (m == 9) {
                    cell0.setCellValue(convertNullToString(item.getGgxh()));
                } else if (m == 10) {
                    cell0.setCellValue(convertNullToString(item.getQuoteNumbers()));
                } else if (m == 11) {
                    cell0.setCellValue(convertNullToString(item.getQuotePrice()));
                } else if (m == 12) {
                    cell0.setCellValue(convertNullToString(item.getQuoteMoney()));
                } else if (m == 13) {
                    cell0.setCellValue(convertNullToString(item.getWxflDescribe()));
                } else if (m == 14) {
                    cell0.setCellValue(convertNullToString(item.getWlbhDescribe()));
                } else if (m == 15) {
                    cell0.setCellValue(convertNullToString(item.getBrand()));
                } else if (m == 16) {
                    cell0.setCellValue(convertNullToString(item.getProductModelAndOther()));
                }else if (m == 17) {
                    cell0.setCellValue(convertNullToString(item.getJhmxbh()));}
                else if (m == 18) {
                    cell0.setCellValue(convertNullToString(item.getManufacturer()));}
                else if (m == 19) {
                    cell0.setCellValue(convertNullToString(item.getSl()));
                } else if (m == 20) {
                    cell0.setCellValue(convertNullToString(item.getBudgetPrice()));
                } else if (m == 21) {
                    cell0.setCellValue(convertNullToString(item.getBudgetMoney()));
                } else if (m == 22) {
                    cell0.setCellValue(convertNullToString(item.getYqdhrq()));
                } else if (m == 23) {
                    cell0.setCellValue(convertNullToString(item.getZxbz()));
                } else if (m == 24) {
                    cell0.setCellValue(convertNullToString(item.getZzsmc()));
                } else if (m == 25) {
                    cell0.setCellValue(convertNullToString(item.getAqdj()));
                } else if (m == 26) {
                    cell0.setCellValue(convertNullToString(item.getZbdj()));
                } else if (m == 27) {
                    cell0.setCellValue(convertNullToString(item.getDsfjczmName()));
                } else if (m == 28) {
                    cell0.setCellValue(convertNullToString(item.getBzfsName()));
                } else if (m == 29) {
                    cell0.setCellValue(convertNullToString(item.getPtfwName()));
                } else if (m == 30) {
                    cell0.setCellValue(convertNullToString(item.getZbzq()));
                } else if (m == 31) {
                    cell0.setCellValue(convertNullToString(item.getQtjsyq()));
                } else if (m == 32) {
                    cell0.setCellValue(convertNullToString(item.getLscgdj()));
                } else if (m == 33) {
                    cell0.setCellValue(convertNullToString(item.getBz()));
                } else if (m == 34) {
                    cell0.setCellValue(convertNullToString(item.getCkspbm()));
                } else if (m == 35) {
                    cell0.setCellValue(convertNullToString(item.getBzkmlmc()));
                } else if (m == 36) {
                    cell0.setCellValue(convertNullToString(item.getZgxj()));
                } else if (m == 37) {
                    cell0.setCellValue(convertNullToString(item.getAqkc()));
                } else if (m == 38) {
                    cell0.setCellValue(convertNullToString(item.getWzbmjldw()));
                } else if (m == 39) {
                    cell0.setCellValue(convertNullToString(item.getJhzq()));
                }
            }
        }
        return wb;
    }
    /**
     * Null becomes "". A `Date` is formatted as yyyy-MM-dd HH:mm:ss, for example 2 seconds past
     * midnight on a day printed with 00:00:02. Anything else uses its own `toString`.
     */
    private String convertNullToString(Object valObj){
        String valStr ="";
        if(valObj != null) {
            if( valObj instanceof Date){
                return DateUtil.format((Date)valObj,"yyyy-MM-dd HH:mm:ss");
            }
            return valObj.toString();
        }
        return valStr;
    }
    /**
     * Each call adds a new cell style and a new font to the workbook. The fill is solid in the
     * given colour index, all four borders use the same border style, text is vertically centred,
     * and the font is black at the given point size.
     */
    public static CellStyle getStyleInCommon(SXSSFWorkbook wb, short backGroundColor, short fontSize, String fontBold, boolean wrapText, HorizontalAlignment alignment, BorderStyle bordStyle) {
        CellStyle tempStle = wb.createCellStyle();
        // 设置单元格背景颜色
        tempStle.setFillForegroundColor(backGroundColor);
        tempStle.setFillPattern(FillPatternType.SOLID_FOREGROUND);
        // 文本水平对齐
        tempStle.setAlignment(alignment);
        // 设置单元格边框
        tempStle.setBorderBottom(bordStyle);
        tempStle.setBorderLeft(bordStyle);
        tempStle.setBorderRight(bordStyle);
        tempStle.setBorderTop(bordStyle);
        // 文本垂直居中
        tempStle.setVerticalAlignment(VerticalAlignment.CENTER);
        //自动换行
        tempStle.setWrapText(wrapText);
        // 创建字体
        Font font = wb.createFont();
        // The font colour is fixed to black whatever background is chosen. The `fontBold` argument
        // is used as the font name, and the font is never set to bold.
        font.setColor(HSSFColor.HSSFColorPredefined.BLACK.getIndex());
        font.setFontHeightInPoints(fontSize);
        font.setFontName(fontBold);
        tempStle.setFont(font);
        return tempStle;
    }
}
