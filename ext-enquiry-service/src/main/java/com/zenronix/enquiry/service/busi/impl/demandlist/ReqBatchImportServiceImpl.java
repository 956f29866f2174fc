/*
 * Imports plan details from a spreadsheet and appends them to the plan's detail cache. The request
 * is checked first for a plan code and for a file URL that starts with the configured file-service
 * prefix. The file is then downloaded into memory and opened with POI. Titles in the first row of
 * the first sheet pick the columns to read through TITLE_MAPPING, and each non-blank later row
 * becomes one PlanDetailBO. The whole list goes to SaveDetailInCacheService in one call, so a bad
 * cell or an empty result stores nothing.
 */
package com.zenronix.enquiry.service.busi.impl.demandlist;

import cn.hutool.http.HttpUtil;

import com.zenronix.enquiry.api.demandlist.bo.PlanDetailBO;
import com.zenronix.enquiry.api.demandlist.bo.PlanItemReqBO;
import com.zenronix.enquiry.api.demandlist.bo.PlanItemRsqBO;
import com.zenronix.enquiry.api.demandlist.bo.ReqBatchImportReqBO;
import com.zenronix.enquiry.api.demandlist.bo.ReqBatchImportRspBO;
import com.zenronix.enquiry.api.demandlist.service.ReqBatchImportService;
import com.zenronix.enquiry.api.demandlist.service.SaveDetailInCacheService;

import com.zenronix.enquiry.constant.Constants;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

import org.apache.commons.lang3.StringUtils;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 需求单明细批量导入：读取 Excel 文件第一个工作表（首行为标题，其后每行一条明细），
 * 按标题对应到需求单明细字段，导入的明细保存到该需求单的明细缓存中
 */
@RestController
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.demandlist.service.ReqBatchImportService")
public class ReqBatchImportServiceImpl implements ReqBatchImportService {
    private static final Logger log = LoggerFactory.getLogger(ReqBatchImportServiceImpl.class);

    /**
     * 导入模板标题 -> 需求单明细字段
     */
    private static final Map<String, BiConsumer<PlanDetailBO, String>> TITLE_MAPPING = new HashMap<>();

    static {
        // Titles must match these keys exactly after trimming. Columns with other titles are
        // ignored, and the columns may appear in any order.
        TITLE_MAPPING.put("物料分类ID", PlanDetailBO::setMaterialClassId);
        TITLE_MAPPING.put("物料分类名称", PlanDetailBO::setMaterialClassName);
        TITLE_MAPPING.put("物料ID", PlanDetailBO::setMaterialId);
        TITLE_MAPPING.put("物料名称", PlanDetailBO::setMaterialName);
        TITLE_MAPPING.put("主商品编码", PlanDetailBO::setGoodsCode);
        TITLE_MAPPING.put("辅助编码", PlanDetailBO::setExtraGoodsCode);
        TITLE_MAPPING.put("规格", PlanDetailBO::setSpec);
        TITLE_MAPPING.put("型号", PlanDetailBO::setModel);
        TITLE_MAPPING.put("材质", PlanDetailBO::setMaterialsQuality);
        TITLE_MAPPING.put("图号", PlanDetailBO::setFigureNo);
        TITLE_MAPPING.put("单位", PlanDetailBO::setUnitName);
        TITLE_MAPPING.put("采购需求单位编号-名称", PlanDetailBO::setUnitNameInfo);
        // One brand value fills both the brand field and the brand-name field.
        TITLE_MAPPING.put("推荐品牌", (bo, value) -> {
            bo.setRecommendBrand(value);
            bo.setRecommendBrandName(value);
        });
        // Numeric columns parse the cell text with BigDecimal. Text that is not a number throws
        // NumberFormatException, which the row loop turns into an error naming the row.
        TITLE_MAPPING.put("需求数量", (bo, value) -> bo.setRequireNumber(new BigDecimal(value)));
        TITLE_MAPPING.put("预算单价", (bo, value) -> bo.setBudgetPrice(new BigDecimal(value)));
        TITLE_MAPPING.put("预算总价", (bo, value) -> bo.setBudgetAmount(new BigDecimal(value)));
        TITLE_MAPPING.put("备注", PlanDetailBO::setRemarks);
    }

    /**
     * Receives the finished list; its response code decides whether the import succeeds.
     */
    @Autowired
    SaveDetailInCacheService saveDetailInCacheService;

    /**
     * Prefix that every import URL must start with, compared as plain text.
     */
    @Value("${oss.fileUrl}")
    private String ossFileUrl;

    @Override
    @PostMapping("importReqDetail")
    public ReqBatchImportRspBO importReqDetail(@RequestBody ReqBatchImportReqBO reqParam) throws IOException {
        log.info("入参数据信息：importReqDetail=" + reqParam);
        ReqBatchImportRspBO rspBO = new ReqBatchImportRspBO();
        if (null == reqParam.getPlanCode()) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("需求编码不能为空");
            return rspBO;
        }
        if (StringUtils.isBlank(reqParam.getFileUrl())) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("导入文件地址不能为空");
            return rspBO;
        }
        if (!reqParam.getFileUrl().startsWith(ossFileUrl)) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("导入文件地址不是文件服务的地址");
            return rspBO;
        }

        List<PlanDetailBO> planDetailBOList = new ArrayList<>();
        // Renders each cell as its displayed text, so numbers, dates and formula results all
        // arrive as strings, and a null cell gives an empty string.
        DataFormatter formatter = new DataFormatter();
        // The download is read fully into a byte array before parsing. WorkbookFactory detects the
        // spreadsheet format itself. IOException from the download or the parse leaves the method
        // uncaught, and both resources are closed on every path.
        try (InputStream inputStream = new ByteArrayInputStream(HttpUtil.downloadBytes(reqParam.getFileUrl()));
             Workbook workbook = WorkbookFactory.create(inputStream)) {
            // Only the first sheet is read; any others are ignored.
            Sheet sheet = workbook.getSheetAt(0);
            Row titleRow = sheet.getRow(sheet.getFirstRowNum());
            if (titleRow == null) {
                rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                rspBO.setRespDesc("文件标题不能为空");
                return rspBO;
            }
            //标题所在列 -> 字段
            Map<Integer, BiConsumer<PlanDetailBO, String>> columnMapping = new HashMap<>();
            // getFirstCellNum is -1 for a row with no cells, so the i >= 0 test ends the loop at
            // once. getLastCellNum is one past the last index. Example: cells in columns 2 to 5
            // give first 2 and last 6, so i runs from 2 to 5.
            for (int i = titleRow.getFirstCellNum(); i >= 0 && i < titleRow.getLastCellNum(); i++) {
                // Two columns with the same title both map to the same setter, so one of their
                // values overwrites the other.
                String title = formatter.formatCellValue(titleRow.getCell(i)).trim();
                if (TITLE_MAPPING.containsKey(title)) {
                    columnMapping.put(i, TITLE_MAPPING.get(title));
                }
            }
            // getLastRowNum is a 0-based index, hence <=. Rows never written come back null and
            // are skipped.
            for (int rowNum = sheet.getFirstRowNum() + 1; rowNum <= sheet.getLastRowNum(); rowNum++) {
                Row row = sheet.getRow(rowNum);
                if (row == null) {
                    continue;
                }
                PlanDetailBO planDetailBO = new PlanDetailBO();
                boolean blankRow = true;
                for (Map.Entry<Integer, BiConsumer<PlanDetailBO, String>> entry : columnMapping.entrySet()) {
                    String value = formatter.formatCellValue(row.getCell(entry.getKey())).trim();
                    // Empty cells leave the field null, which the budget-amount derivation below
                    // depends on.
                    if (value.isEmpty()) {
                        continue;
                    }
                    blankRow = false;
                    try {
                        entry.getValue().accept(planDetailBO, value);
                    } catch (NumberFormatException e) {
                        rspBO.setRespCode(Constants.RESP_CODE_ERROR);
                        rspBO.setRespDesc("第" + (rowNum + 1) + "行数据格式错误：" + value);
                        return rspBO;
                    }
                }
                //过滤空行
                if (blankRow) {
                    // A row whose only values are in unmapped columns also counts as blank.
                    continue;
                }
                //未填预算总价时按预算单价*需求数量计算
                if (planDetailBO.getBudgetAmount() == null && planDetailBO.getBudgetPrice() != null && planDetailBO.getRequireNumber() != null) {
                    // Example: budget price 12.50 and quantity 4 give 50.00 (the scale is 2 + 0).
                    // An amount given in the file is kept even if it differs from price times
                    // quantity.
                    planDetailBO.setBudgetAmount(planDetailBO.getBudgetPrice().multiply(planDetailBO.getRequireNumber()));
                }
                planDetailBOList.add(planDetailBO);
            }
        }
        // Covers a title-only sheet as well as one whose rows are all blank.
        if (planDetailBOList.isEmpty()) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("文件值不能为空");
            return rspBO;
        }

        //导入的明细保存到需求单明细缓存
        PlanItemReqBO planItemReqBO = new PlanItemReqBO();
        // planId is passed through unchecked; only the plan code is required.
        planItemReqBO.setPlanId(reqParam.getPlanId());
        planItemReqBO.setPlanCode(reqParam.getPlanCode());
        planItemReqBO.setPlanDetailBOList(planDetailBOList);
        PlanItemRsqBO planItemRsqBO = saveDetailInCacheService.saveReqDetailInCache(planItemReqBO);
        // The save service's own error code and description are returned as they are, without the
        // detail list.
        if (!Constants.RESP_CODE_SUCCESS.equals(planItemRsqBO.getRespCode())) {
            rspBO.setRespCode(planItemRsqBO.getRespCode());
            rspBO.setRespDesc(planItemRsqBO.getRespDesc());
            return rspBO;
        }
        // When the save runs in-process as SaveDetailInCacheServiceImpl, these same objects carry
        // the IDs and operation flags it assigned.
        rspBO.setPlanDetailBOList(planDetailBOList);
        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        log.info("导入需求单明细条数：" + planDetailBOList.size());
        return rspBO;
    }
}
