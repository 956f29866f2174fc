/*
 * Imports a supplier's quotation detail spreadsheet for one quote through a POST endpoint.
 * importQuotation checks the request, parses the file from the file service into row objects and
 * maps each row's quote item id onto this quote's items through their shared execute item. It then
 * rejects rows that fail the blacklist, price or deviation checks. Accepted rows are saved through
 * UpdateQuotationMidItemBusiService, rejected rows go into a result workbook built by uploadFile,
 * and the parsed rows are sent as a file import log built by createDataJson. Each row's impResult
 * is the shared state: "0" means accepted so far, and later steps read what earlier steps set.
 */
package com.zenronix.enquiry.ability.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.file.FileClient;
import com.ohaotian.plugin.file.fastdfs.FastdfsFileInfo;
import com.zenronix.enquiry.api.ImportQuotationMidItemAbilityService;
import com.zenronix.enquiry.api.bo.EnquriyOrgSupTagBO;
import com.zenronix.enquiry.api.bo.ImportQuotationMidItemReqBO;
import com.zenronix.enquiry.api.bo.ImportQuotationMidItemRspBO;
import com.zenronix.enquiry.api.bo.QuotationMidItemBO;
import com.zenronix.enquiry.api.bo.UpdateQuotationMidItemReqBO;
import com.zenronix.enquiry.api.bo.UpdateQuotationMidItemRspBO;
import com.zenronix.enquiry.busi.api.UpdateQuotationMidItemBusiService;
import com.zenronix.enquiry.busi.impl.plan.BlackSupinfoCommonService;
import com.zenronix.enquiry.constant.EnquiryEnumConstant;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.dao.ExecuteItemMapper;
import com.zenronix.enquiry.dao.SupQuoteItemMapper;
import com.zenronix.enquiry.dao.SupQuoteMapper;
import com.zenronix.enquiry.dao.po.ExecuteItemPO;
import com.zenronix.enquiry.dao.po.SupQuoteItemPO;
import com.zenronix.enquiry.dao.po.SupQuotePO;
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
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;
import org.apache.poi.util.IOUtils;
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
 * 类功能描述 :导入报价明细实现类
 */
@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.ImportQuotationMidItemAbilityService")
public class ImportQuotationMidItemAbilityServiceImpl implements ImportQuotationMidItemAbilityService {
    private final static Logger log = LoggerFactory.getLogger(ImportQuotationMidItemAbilityServiceImpl.class);

    /**
     * Picks how uploadFile turns the stored file id into a URL; only the values in OSS and FASTDFS
     * give a non-empty URL.
     */
    @Value("${plugin.file.type}")
    private String fileType;

    /**
     * Client used by uploadFile to store the generated result workbook.
     */
    @Autowired
    private FileClient fileClient;

    /**
     * Prefix put before the returned file id when fileType is OSS.
     */
    @Value("${preFilePath}")
    private String preFilePath;

    /**
     * Every import URL must start with this prefix, or importQuotation rejects the request.
     */
    @Value("${oss.fileUrl}")
    private String ossFileUrl;

    @Value("${fastdfs.httpTrackerHttpPort}")
    private String fastdfsHttpTrackerHttpPort;

    @Value("${fastdfs.trackerServers}")
    private String fastdfsTrackerServers;

    /**
     * Base URL used to build the FASTDFS download link, followed by group name and file name.
     */
    @Value("${export.file.public.url}")
    private String exportFilePublicUrl;


    /**
     * Compared with fileType in uploadFile to choose the URL format.
     */
    public static final String OSS = "OSS";
    public static final String FASTDFS = "FASTDFS";


    /**
     * Member service that stores the import log record; its returned id becomes the response
     * impId.
     */
    @Autowired
    private CnncUmcFileImpLogAbilityService cnncUmcFileImpLogAbilityService;


    /**
     * Saves the accepted rows; a non-success code from it stops the import before any log is
     * written.
     */
    @Autowired
    private UpdateQuotationMidItemBusiService updateQuotationMidItemBusiService;

    /**
     * Loads quote items both by quote id and by a list of quote item ids.
     */
    @Autowired
    private SupQuoteItemMapper supQuoteItemMapper;

    @Autowired
    private SupQuoteMapper supQuoteMapper;

    @Autowired
    private ExecuteItemMapper executeItemMapper;
    /**
     * Supplies the blacklist entries, keyed by demand org id and supplier id, checked before rows
     * are accepted.
     */
    @Autowired
    private BlackSupinfoCommonService blackSupinfoCommonService;


    /***@Method importQuotation
    * @Description 导入报价明细
    * @Param [reqBO]
    * @Return ImportQuotationMidItemRspBO
    **/
    @PostMapping(value = "importQuotation")
    public ImportQuotationMidItemRspBO importQuotation(@RequestBody ImportQuotationMidItemReqBO reqBO) {
        // A missing quote returns an error code here, while the request checks below throw
        // BusinessException instead.
        ImportQuotationMidItemRspBO rspBO = new ImportQuotationMidItemRspBO();
        SupQuotePO supQuotePO = supQuoteMapper.selectByPrimaryKey(reqBO.getQuoteId());
        if (supQuotePO == null) {
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc("报价单不存在!");
            return rspBO;
        }
        // Starts as "true" and is set to "false" only when at least one row ends up in the error
        // list.
        rspBO.setIsSuccess("true");
        //入参校验
        if (reqBO.getExecuteId() == null && reqBO.getExecuteBillId() == null) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR,"执行单id （ExecuteId） 不能为空!");
        }
        if (reqBO.getQuoteId() == null) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR,"报价ID不能为空!");
        }
        if (StringUtils.isBlank(reqBO.getRedisNo())) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR,"缓存编码不能为空!");
        }
        if (StringUtils.isBlank(reqBO.getUrl()) && StringUtils.isBlank(reqBO.getFileUrl())) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR,"文件url不能为空!");
        }

        // ExecuteBillId and fileUrl are alternate names, so after these two fallbacks executeId
        // and url are filled in and used for the rest of the method.
        if (reqBO.getExecuteId() == null) {
            reqBO.setExecuteId(reqBO.getExecuteBillId());
        }
        if (StringUtils.isBlank(reqBO.getUrl())) {
            reqBO.setUrl(reqBO.getFileUrl());
        }
        // The URL must begin with the configured file service prefix, so only files from that
        // service are fetched and parsed.
        if (!reqBO.getUrl().startsWith(ossFileUrl)) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR,"文件url不是文件服务的地址!");
        }


        //excel标题行
        List<String> title = new ArrayList<>();
        //解析的数据
        List<List<String>> data = new ArrayList<>();
        List<QuotationMidItemBO> quotationMidItemBOList = new ArrayList<>();
        List<QuotationMidItemBO> errorQuotationMidItemBOList = new ArrayList<>();
        List<Map<String, Object>> importDataMap = new ArrayList<>();
        List<Map<String, Object>> errorImportDataMap = new ArrayList<>();
        // Counted only in the final summary loop, from each row's impResult after validation.
        Long successCount = 0L;
        Long failedCount = 0L;
        try {
            BatchImportUtils<QuotationMidItemBO> batchImportUtils = new BatchImportUtils<>(title, data, QuotationMidItemBO.class);
            // Reads the workbook at the URL; the title and data lists are filled by the utility,
            // and the per-row maps are read from getImportDataMaps.
            batchImportUtils.batchImport(reqBO.getUrl(), 2, 1, 2000);
            importDataMap = batchImportUtils.getImportDataMaps();
        } catch (Exception e) {
            e.printStackTrace();
            log.error("导入解析文件数据失败:{}", e.toString());
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc(e.toString());
            return rspBO;
        }

        List<QuotationMidItemBO> tempList = new ArrayList<>();
        List<Long> quoteItemIdList = new ArrayList<>();
        log.info("导入结果数据：" + importDataMap);
        // An empty parse returns a success code with a note and writes no import log.
        if (CollectionUtils.isEmpty(importDataMap)) {
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
            rspBO.setRespDesc("解析文件为空!");
            return rspBO;
        }
        try {
            // Serialising the maps to JSON and parsing them back maps each column key onto a
            // QuotationMidItemBO field; any mapping error returns an error code.
            tempList = JSON.parseArray(JSON.toJSONString(importDataMap), QuotationMidItemBO.class);

        } catch (Exception e) {
            log.error("数据解析失败:{}", e.toString());
            e.printStackTrace();
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc("数据解析失败:" + e.toString());
            return rspBO;
        }

        for (QuotationMidItemBO midItemBO : tempList) {
            // "0" marks a row the parser read without error; any other value is a parse failure
            // and the row goes straight to the error list.
            if ("0".equals(midItemBO.getImpResult())) {//数据解析正常


                // The text forms are kept for the result sheets, while the numeric fields set here
                // are what validation and saving use.
                if (!StringUtils.isEmpty(midItemBO.getPromiseDeliveryDaysStr())) {
                    midItemBO.setPromiseDeliveryDays(Integer.valueOf(midItemBO.getPromiseDeliveryDaysStr()));
                }
                if(!StringUtils.isEmpty(midItemBO.getQuotePriceStr())){
                    BigDecimal quotePrice = new BigDecimal(midItemBO.getQuotePriceStr());
                    midItemBO.setQuotePrice(quotePrice);
                }

                if(!StringUtils.isEmpty(midItemBO.getQuoteIsDeviate())){
                    // The original cell text is saved first, because the next line replaces
                    // quoteIsDeviate with the enum code that validation compares against.
                    midItemBO.setQuoteIsDeviateStr(midItemBO.getQuoteIsDeviate());
                    midItemBO.setQuoteIsDeviate(EnquiryEnumConstant.QuoteIsDeviateEnum.getCode(midItemBO.getQuoteIsDeviate()));
                }
                quoteItemIdList.add(midItemBO.getQuoteItemId());
            } else {
                // Failed rows with an id still join the lookup, so they also get their execute
                // item and demand org filled in below.
                if (midItemBO.getQuoteItemId() != null) {
                    quoteItemIdList.add(midItemBO.getQuoteItemId());
                }
                errorQuotationMidItemBOList.add(midItemBO);
            }
        }

        Set<String> orgIdSet = new HashSet<>();
        if (!CollectionUtils.isEmpty(quoteItemIdList)) {
            SupQuoteItemPO allSupItemQryBO = new SupQuoteItemPO();
            allSupItemQryBO.setQuoteId(reqBO.getQuoteId());
            // Loads every item of this quote, whatever the file contains, to build the execute
            // item to quote item mapping.
            List<SupQuoteItemPO> allQuoteItems = supQuoteItemMapper.selectListBy(allSupItemQryBO);
            Map<Long,Long> allQuoteItemMap = new HashMap<>();
            List<Long> executeItemIdList = new ArrayList<>();
            for (SupQuoteItemPO quoteItemPO : allQuoteItems) {
                executeItemIdList.add(quoteItemPO.getExecuteItemId());
                // Maps execute item id to this quote's item id; if two items share an execute
                // item, the later one in the list wins.
                allQuoteItemMap.put(quoteItemPO.getExecuteItemId(),quoteItemPO.getQuoteItemId());
            }
            Map<Long,ExecuteItemPO> executeItemPOMap = new HashMap<>();
            if(CollUtil.isNotEmpty(executeItemIdList)){
                ExecuteItemPO record = new ExecuteItemPO();
                record.setExecuteItemIdList(executeItemIdList);
                // Execute items are looked up only for this quote's items, so rows pointing at
                // execute items outside this quote get no demand org.
                List<ExecuteItemPO> ExecuteItemPOList = executeItemMapper.getList(record);
                if(CollUtil.isNotEmpty(ExecuteItemPOList)){
                    for(ExecuteItemPO executeItemPO : ExecuteItemPOList){
                        executeItemPOMap.put(executeItemPO.getExecuteItemId(),executeItemPO);
                    }
                }
            }

            SupQuoteItemPO supQuoteItemPO = new SupQuoteItemPO();
            supQuoteItemPO.setQuoteItemIdList(quoteItemIdList);
            // Loads the quote items named in the file, which may belong to any quote.
            List<SupQuoteItemPO> quoteItemPOS = supQuoteItemMapper.selectListBy(supQuoteItemPO);
            Map<Long, Long> impQuoteItemMap = new HashMap<>();
            Map<Long, SupQuoteItemPO> quoteItemMap = new HashMap<>();
            for (SupQuoteItemPO quoteItemPO : quoteItemPOS) {
                Long executeItemId = quoteItemPO.getExecuteItemId();
                // An imported item is matched to this quote through its execute item. Example:
                // file id 501 has execute item 77, and this quote's item for 77 is 902, so 501
                // maps to 902; an item already in this quote maps to itself.
                if(allQuoteItemMap.containsKey(executeItemId)){
                    executeItemIdList.add(quoteItemPO.getExecuteItemId());
                    impQuoteItemMap.put(quoteItemPO.getQuoteItemId(), allQuoteItemMap.get(executeItemId));
                }
                quoteItemMap.put(quoteItemPO.getQuoteItemId(), quoteItemPO);
            }
            // Sets executeItemId and demandOrgId on every parsed row, failed ones included, and
            // collects the org ids for the blacklist query.
            for(QuotationMidItemBO quotationMidItemBO : tempList){
                Long quoteItemId = quotationMidItemBO.getQuoteItemId();
                SupQuoteItemPO quoteItemPO = quoteItemMap.get(quoteItemId);
                if(quoteItemPO != null){
                    Long executeItemId = quoteItemPO.getExecuteItemId();
                    quotationMidItemBO.setExecuteItemId(executeItemId);
                    ExecuteItemPO executeItemPO = executeItemPOMap.get(executeItemId);
                    if(executeItemPO != null){
                        String demandOrgId = executeItemPO.getDemandOrgId();
                        quotationMidItemBO.setDemandOrgId(demandOrgId);
                        orgIdSet.add(demandOrgId);
                    }
                }
            }
            // 非黑名单
            Long supplierId = supQuotePO.getSupplierId();
            // One blacklist query covers all collected orgs for this quote's supplier.
            Map<String, List<EnquriyOrgSupTagBO>> allOrgBlackMap = blackSupinfoCommonService.getOrgBlackSupMap(orgIdSet,supplierId);

            // Only rows still marked "0" are checked; failed parse rows are already in the error
            // list.
            for (QuotationMidItemBO quotationMidItemBO : tempList) {
                Long quoteItemId = quotationMidItemBO.getQuoteItemId();
                if ("0".equals(quotationMidItemBO.getImpResult())) {
                    String errorMsg = "";
                    // The row's id is replaced with this quote's item id, so the saved data and
                    // result sheets show the mapped id.
                    if (impQuoteItemMap.containsKey(quoteItemId)) {
                        quotationMidItemBO.setQuoteItemId(impQuoteItemMap.get(quoteItemId));
                    } else {
                        errorMsg = "报价明细编号：" + quoteItemId + "不为此报价单报价明细";
                    }
                    String demandOrgId = quotationMidItemBO.getDemandOrgId();
                    // Key format is demand org id, underscore, supplier id; for org "100" and
                    // supplier 8 it is "100_8", and a row with no demand org gives "null_8".
                    String key = demandOrgId + "_" + supplierId;
                    List<EnquriyOrgSupTagBO> blackList = allOrgBlackMap.get(key);
                    // Later checks assign errorMsg rather than add to it, so a row fails with a
                    // single message: blacklist replaces the id mismatch message, and a price or
                    // deviation failure replaces it as well.
                    if(CollUtil.isNotEmpty(blackList)){
                        errorMsg = "报价明细编号：" + quoteItemId + "黑灰名单供应商，不可报价";
                    }else{
                        // A price of 0 or below fails; for example "0" or "-1.5" is rejected while
                        // "0.01" passes.
                        if (quotationMidItemBO.getQuotePrice().compareTo(BigDecimal.ZERO) <= 0) {
                            errorMsg = "报价必须大于0";
                        } else if (EnquiryEnumConstant.QuoteIsDeviateEnum.YPL.getCode().equals(quotationMidItemBO.getQuoteIsDeviate())) {
                            if (StringUtils.isEmpty(quotationMidItemBO.getQuoteDeviateDescribe())) {
                                errorMsg = "报价明细编号：" + quoteItemId + "报价有偏离，偏离描述不能为空";
                            }
                        }
                    }
                    // Setting impResult to "1" here also makes the summary loop below count this
                    // row as a failure, because it reads the same object.
                    if (StrUtil.isNotBlank(errorMsg)) {
                        quotationMidItemBO.setImpResult("1");
                        quotationMidItemBO.setImpRemark(errorMsg);
                        errorQuotationMidItemBOList.add(quotationMidItemBO);
                        continue;
                    }

                    // Only rows that passed every check reach the list that is saved.
                    quotationMidItemBOList.add(quotationMidItemBO);
                }
            }
        }

        //保存报价明细中间表数据
        if (!CollectionUtils.isEmpty(quotationMidItemBOList)) {
            // The save request carries the cache number, execute, pack and quote ids together with
            // the accepted rows.
            UpdateQuotationMidItemReqBO updateQuotationMidItemReqBO = new UpdateQuotationMidItemReqBO();
            updateQuotationMidItemReqBO.setQuotationMidItemList(quotationMidItemBOList);
            updateQuotationMidItemReqBO.setRedisNo(reqBO.getRedisNo());
            updateQuotationMidItemReqBO.setExecuteId(reqBO.getExecuteId());
            updateQuotationMidItemReqBO.setPackId(reqBO.getPackId());
            updateQuotationMidItemReqBO.setQuoteId(reqBO.getQuoteId());
            // Asks the save service to check SKUs as well.
            updateQuotationMidItemReqBO.setIsCheckSku("1");

            UpdateQuotationMidItemRspBO updateQuotationMidItemRspBO = updateQuotationMidItemBusiService.updateQuotationMidItem(updateQuotationMidItemReqBO);
            // A failed save returns at once, so no result workbook is uploaded and no import log
            // is written for this request.
            if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(updateQuotationMidItemRspBO.getRespCode())) {
                rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
                rspBO.setRespDesc("更新报价数据失败:" + updateQuotationMidItemRspBO.getRespDesc());
                return rspBO;
            }
        }

        //产生带失败结果的excel
        CnncUmcFileImpLogAbilityReqBO cnncUmcFileImpLogAbilityReqBO = new CnncUmcFileImpLogAbilityReqBO();
        // Holds one row per parsed item for the import log, filled in the summary loop below.
        List<Map<String, Object>> allImportDataMap = new ArrayList<>();
        // The result workbook is built only when some row failed, so an import with no errors has
        // no file link.
        if (!CollectionUtils.isEmpty(errorQuotationMidItemBOList)) {
            int index = 0;
            for (QuotationMidItemBO quotationMidItemBO : errorQuotationMidItemBOList) {
                index++;
                // LinkedHashMap keeps the insertion order, which becomes the column order of the
                // result sheet.
                Map<String, Object> errorItem = new LinkedHashMap<>();
                errorItem.put("序号", index);
                // Null values become empty strings, so createDataJson can call toString on every
                // cell value.
                errorItem.put("报价明细编号", quotationMidItemBO.getQuoteItemId() != null ? quotationMidItemBO.getQuoteItemId() : "");
                errorItem.put("品牌", quotationMidItemBO.getBrand() != null ? quotationMidItemBO.getBrand() : "");
                errorItem.put("生产厂家", quotationMidItemBO.getManufacturer() != null ? quotationMidItemBO.getManufacturer() : "");
                errorItem.put("商品型号或其他信息", quotationMidItemBO.getProductModelAndOther() != null ? quotationMidItemBO.getProductModelAndOther() : "");
                errorItem.put("是否偏离", quotationMidItemBO.getQuoteIsDeviateStr() != null ? quotationMidItemBO.getQuoteIsDeviateStr() : "");
                errorItem.put("偏离描述", quotationMidItemBO.getQuoteDeviateDescribe() != null ? quotationMidItemBO.getQuoteDeviateDescribe() : "");
                errorItem.put("商品编码", quotationMidItemBO.getProductCode() != null ? quotationMidItemBO.getProductCode() : "");
                errorItem.put("外部商品编码", quotationMidItemBO.getOutsideProductCode() != null ? quotationMidItemBO.getOutsideProductCode() : "");
                errorItem.put("协议明细编码", quotationMidItemBO.getAgreementItemCode() != null ? quotationMidItemBO.getAgreementItemCode() : "");
                errorItem.put("UPC码", quotationMidItemBO.getUpcCode() != null ? quotationMidItemBO.getUpcCode() : "");
                errorItem.put("承诺交货期", quotationMidItemBO.getPromiseDeliveryDaysStr() != null ? quotationMidItemBO.getPromiseDeliveryDaysStr() : "");
                errorItem.put("报价金额", quotationMidItemBO.getQuotePriceStr() != null ? quotationMidItemBO.getQuotePriceStr() : "");
                errorItem.put("导入结果", "失败");
                errorItem.put("失败原因", quotationMidItemBO.getImpRemark() != null ? quotationMidItemBO.getImpRemark() : "");
                errorImportDataMap.add(errorItem);
            }

            // Any failed row marks the whole import as not successful, even though accepted rows
            // were already saved.
            rspBO.setIsSuccess("false");
            rspBO.setRemark("报价导入失败：数据校验失败");
            // The millisecond timestamp is part of the workbook name passed to ExcelUtils; the
            // stored file name is a random UUID chosen in uploadFile.
            String url = uploadFile(errorImportDataMap, "报价明细导入结果" + System.currentTimeMillis());
            List<BusinessChangeFileAnnoxBO> fileUrlList = new ArrayList<>();
            BusinessChangeFileAnnoxBO annoxBO = new BusinessChangeFileAnnoxBO();
            annoxBO.setName("报价明细导入结果");
            annoxBO.setPath(url);
            fileUrlList.add(annoxBO);
            // The uploaded result file is attached to the import log as its file link.
            cnncUmcFileImpLogAbilityReqBO.setFileUrl(fileUrlList);
        }

        //生成会员服务的入参
        if (!CollectionUtils.isEmpty(tempList)) {
            // Builds the log rows from all parsed rows, numbered from 1 in file order, with the
            // same columns as the error sheet.
            int index = 0;
            for (QuotationMidItemBO quotationMidItemBO : tempList) {
                index++;
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("序号", index);
                item.put("报价明细编号", quotationMidItemBO.getQuoteItemId() != null ? quotationMidItemBO.getQuoteItemId() : "");
                item.put("品牌", quotationMidItemBO.getBrand() != null ? quotationMidItemBO.getBrand() : "");
                item.put("生产厂家", quotationMidItemBO.getManufacturer() != null ? quotationMidItemBO.getManufacturer() : "");
                item.put("商品型号或其他信息", quotationMidItemBO.getProductModelAndOther() != null ? quotationMidItemBO.getProductModelAndOther() : "");
                item.put("是否偏离", quotationMidItemBO.getQuoteIsDeviateStr() != null ? quotationMidItemBO.getQuoteIsDeviateStr() : "");
                item.put("偏离描述", quotationMidItemBO.getQuoteDeviateDescribe() != null ? quotationMidItemBO.getQuoteDeviateDescribe() : "");
                item.put("商品编码", quotationMidItemBO.getProductCode() != null ? quotationMidItemBO.getProductCode() : "");
                item.put("外部商品编码", quotationMidItemBO.getOutsideProductCode() != null ? quotationMidItemBO.getOutsideProductCode() : "");
                item.put("协议明细编码", quotationMidItemBO.getAgreementItemCode() != null ? quotationMidItemBO.getAgreementItemCode() : "");
                item.put("UPC码", quotationMidItemBO.getUpcCode() != null ? quotationMidItemBO.getUpcCode() : "");
                item.put("承诺交货期", quotationMidItemBO.getPromiseDeliveryDaysStr() != null ? quotationMidItemBO.getPromiseDeliveryDaysStr() : "");
                item.put("报价金额", quotationMidItemBO.getQuotePriceStr() != null ? quotationMidItemBO.getQuotePriceStr() : "");
                // A row counts as a success only if it kept impResult "0" through both parsing and
                // validation.
                if ("0".equals(quotationMidItemBO.getImpResult())) {
                    item.put("导入结果", "成功");
                    item.put("失败原因", "");
                    successCount++;
                } else {
                    item.put("导入结果", "失败");
                    item.put("失败原因", quotationMidItemBO.getImpRemark() != null ? quotationMidItemBO.getImpRemark() : "");
                    failedCount++;
                }
                allImportDataMap.add(item);
            }
        }
        // The log is tied to the quote id and tagged with the EXECUTE_QUOTE import type.
        cnncUmcFileImpLogAbilityReqBO.setOutImpId(reqBO.getQuoteId());
        cnncUmcFileImpLogAbilityReqBO.setImpType("EXECUTE_QUOTE");
        cnncUmcFileImpLogAbilityReqBO.setMemIdIn(reqBO.getMemIdIn());
        cnncUmcFileImpLogAbilityReqBO.setSuccessCount(successCount);
        cnncUmcFileImpLogAbilityReqBO.setFailureCount(failedCount);
        cnncUmcFileImpLogAbilityReqBO.setImpCount(successCount + failedCount);
        // Any failure marks the whole log as failed; for example 8 successes and 2 failures give
        // an import count of 10 and result 1.
        if (failedCount != 0) {
            cnncUmcFileImpLogAbilityReqBO.setImpResult(1);
            cnncUmcFileImpLogAbilityReqBO.setImpRemark("原因详情请查看列表");
        } else {
            cnncUmcFileImpLogAbilityReqBO.setImpResult(0);
            cnncUmcFileImpLogAbilityReqBO.setImpRemark("成功");
        }

        log.info("导入结果数据：" + allImportDataMap);
        // Fills the log details and column header from the summary rows before the log service
        // call.
        createDataJson(cnncUmcFileImpLogAbilityReqBO, allImportDataMap);


        log.info("调用会员导入记录服务入参为:" + JSON.toJSONString(cnncUmcFileImpLogAbilityReqBO));
        // The member service stores the log record and returns its id.
        CnncUmcFileImpLogAbilityRspBO cnncUmcFileImpLogAbilityRspBO = cnncUmcFileImpLogAbilityService.fileImpLogAdd(cnncUmcFileImpLogAbilityReqBO);
        log.info("调用会员导入记录服务出参为:" + JSON.toJSONString(cnncUmcFileImpLogAbilityRspBO));

        // A failure here returns an error code even though accepted rows were already saved.
        if (!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(cnncUmcFileImpLogAbilityRspBO.getRespCode())) {
            rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc(cnncUmcFileImpLogAbilityRspBO.getRespDesc());
            return rspBO;
        }
        // Success returns the new log id as a string together with the member service's message.
        rspBO.setImpId(cnncUmcFileImpLogAbilityRspBO.getImpId().toString());
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc(cnncUmcFileImpLogAbilityRspBO.getRespDesc());
        return rspBO;
    }

    /**
     * @param cnncUmcFileImpLogAbilityReqBO 导入日志类
     * @description生成dataJson字段
     */
    private void createDataJson(CnncUmcFileImpLogAbilityReqBO cnncUmcFileImpLogAbilityReqBO, List<Map<String, Object>> exportData) {
        //生成dataColumns
        StringBuilder headBuilder = new StringBuilder();
        if (exportData != null && exportData.size() > 0) {
            //生成dataJson
            boolean firstRow = true;
            // Holds one log detail per row, in the same order as the rows passed in.
            List<CnncUmcFileImpLogDetailBO> logDetailBOS = new ArrayList<>();
            // Each row is joined into a single string with "##" between values, and the header
            // string is built from the keys of the first row only.
            for (Map<String, Object> row : exportData) {
                CnncUmcFileImpLogDetailBO detailBO = new CnncUmcFileImpLogDetailBO();
                StringBuilder builder = new StringBuilder();
                // Relies on every row having the same keys in the same order, which the
                // LinkedHashMap rows built in importQuotation provide.
                Iterator it = row.entrySet().iterator();
                int size = row.size();
                int count = 1;
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    if (firstRow) {
                        // firstRow is cleared only at the last column, so the header is finished
                        // before the second row is read.
                        if (count == size) {
                            firstRow = false;
                            headBuilder.append(entry.getKey());
                        } else {
                            headBuilder.append(entry.getKey()).append("##");
                        }
                    }
                    // Blank values become a single space so no empty part appears between
                    // separators; values 1, "" and "X" give "1## ##X".
                    builder.append(StringUtils.isBlank(entry.getValue().toString()) ? " " : entry.getValue());
                    // No separator follows the last column, so n columns give n-1 separators.
                    if (count != size) {
                        builder.append("##");
                    }
                    count++;
                }
                detailBO.setDataJson(builder.toString());
                // Status 0 marks a success row; any other result gets status 1 and carries its
                // failure reason.
                if (row.get("导入结果").toString().equals("成功")) {
                    detailBO.setStatus(0);
                } else {
                    detailBO.setStatus(1);
                    detailBO.setFailureReasons(row.get("失败原因").toString());
                }
                logDetailBOS.add(detailBO);
            }
            cnncUmcFileImpLogAbilityReqBO.setLogDetails(logDetailBOS);
            cnncUmcFileImpLogAbilityReqBO.setDataColumns(headBuilder.toString());
        }
    }


    /**
     * Writes the rows to an in-memory xlsx, uploads it and returns a download URL built from
     * fileType; unmatched types give an empty string.
     */
    public String uploadFile(List<Map<String, Object>> data, String name) {
        // ExcelUtils builds a streaming workbook whose columns follow the key order of the row
        // maps.
        SXSSFWorkbook workbook = ExcelUtils.createWorkbook(data, name);
        ByteArrayOutputStream out = null;
        ByteArrayInputStream in = null;
        String result = "";
        //上传目录与文件名称
        String uploadPath = "enquiry";
        // A random UUID file name stops two uploads from sharing the same stored name.
        String fileName = UUID.randomUUID() + ".xlsx";
        try {
            out = new ByteArrayOutputStream();

            // The whole workbook is written to memory and then uploaded from a byte array stream,
            // so no local file is written.
            workbook.write(out);
            byte[] buff = out.toByteArray();
            in = new ByteArrayInputStream(buff);
            // The returned string is the storage id that the branches below turn into a full URL.
            result = fileClient.uploadFileByInputStream(uploadPath, fileName, in);
            out.flush();

            String fullFilePath = "";
            // OSS joins the prefix and id directly; FASTDFS parses the id into group and file name
            // and joins them under the public base URL.
            if (OSS.equals(fileType)) {
                fullFilePath = preFilePath + result;
            } else if (FASTDFS.equals(fileType)) {
                FastdfsFileInfo fastdfsFileInfo = FastdfsFileInfo.toFastdfsFileInfo(result);
                fullFilePath = exportFilePublicUrl + "/" + fastdfsFileInfo.getGroupName() + "/" + fastdfsFileInfo.getFileName();
            }
            return fullFilePath;
        } catch (IOException e) {
            // Write or upload IO errors become a BusinessException with code 22051, which leaves
            // importQuotation without writing a log.
            throw new BusinessException("22051", "文件上传失败！");
        } finally {
            // Both streams are closed quietly and the workbook is disposed even on failure; SXSSF
            // dispose removes the temporary files that back the streaming workbook.
            IOUtils.closeQuietly(in);
            IOUtils.closeQuietly(out);
            workbook.dispose();
        }
    }
}
