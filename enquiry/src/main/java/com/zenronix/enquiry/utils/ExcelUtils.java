/*
 * Reads and writes Excel sheets with Apache POI. For output, createWorkbook builds a streaming
 * workbook from a list of maps. createHeadContent writes the keys of the map with the most entries
 * as the header row, and createBodyContent writes each map's values as one row in that map's own
 * key order. For input, checkExcelVaild and getWorkbok pick the format by file-name suffix,
 * getValue turns a cell into a Boolean, Byte or text, and getExcelDate fills caller-supplied title
 * and data lists from the first sheet. Header and body columns line up only when every map
 * iterates the same keys in the same order.
 */
package com.zenronix.enquiry.utils;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.hssf.util.HSSFColor;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.xssf.streaming.SXSSFCell;
import org.apache.poi.xssf.streaming.SXSSFRow;
import org.apache.poi.xssf.streaming.SXSSFSheet;
import org.apache.poi.xssf.streaming.SXSSFWorkbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.multipart.MultipartFile;

public class ExcelUtils {

    private static final Logger log = LoggerFactory.getLogger(ExcelUtils.class);

    /**
     * Used by both the head and the body fonts.
     */
    private static final String FONT_NAME = "微软雅黑";
    public static final Logger logger = LoggerFactory.getLogger(ExcelUtils.class);

    /**
     * Suffix checks are case-sensitive, so "report.XLSX" is refused.
     */
    private static final String EXCEL_XLS = "xls";
    private static final String EXCEL_XLSX = "xlsx";


    /**
     * Each call adds a new style and font to the workbook. The returned style is shared by every
     * cell it is set on, so when createHeadContent with flag false removes its fill, all those
     * cells change.
     */
    public static CellStyle setHeadCellStyle(SXSSFWorkbook workbook) {
        CellStyle cellStyle = workbook.createCellStyle();
        Font font = workbook.createFont();

        font.setFontName(FONT_NAME);
        font.setFontHeightInPoints((short) 12);
        font.setColor(HSSFColor.HSSFColorPredefined.BLACK.getIndex());
        cellStyle.setFillForegroundColor(HSSFColor.HSSFColorPredefined.PALE_BLUE.getIndex());
        cellStyle.setFillPattern(FillPatternType.SOLID_FOREGROUND);

        cellStyle.setAlignment(HorizontalAlignment.CENTER);

        cellStyle.setFont(font);

        return cellStyle;

    }

    /**
     * Centered 12-point text in the default font colour with no fill.
     */
    public static CellStyle setBodyCellStyle(SXSSFWorkbook workbook) {
        CellStyle cellStyle = workbook.createCellStyle();

        Font font = workbook.createFont();

        font.setFontName(FONT_NAME);
        font.setFontHeightInPoints((short) 12);
        font.setColor(Font.COLOR_NORMAL);

        cellStyle.setAlignment(HorizontalAlignment.CENTER);
        cellStyle.setFont(font);

        return cellStyle;

    }

    /**
     * Only the keys of the largest map become headers. With flag true a bold fixed title goes in
     * row 0 and the headers in row 1; otherwise the headers go in row 0. A null or empty list only
     * logs an error and writes nothing.
     */
    public static void createHeadContent(SXSSFSheet sheet, CellStyle cellStyle, List<Map<String, Object>> mapList, boolean flag, SXSSFWorkbook workbook) {

        if (mapList != null && mapList.size() > 0) {

            Map<String, Object> map = new HashMap<>();
            for (Map<String, Object> aMapList : mapList) {
                // Keeps the map with the most entries, ties going to the later map, so sizes 3, 5,
                // 5 pick the third.
                map = map.size() > aMapList.size() ? map : aMapList;
            }

            if (flag) {
                //合并单元格及标题样式
                CellStyle headStyle2 = setBodyCellStyle(workbook);
                //字体样式 加粗
                Font font = workbook.createFont();
                font.setBold(true);
                font.setFontName(FONT_NAME);
                font.setFontHeightInPoints((short) 12);
                font.setColor(Font.COLOR_NORMAL);

                headStyle2.setFont(font);

                //创建标题
                SXSSFRow rowHerder = sheet.createRow(0);
                SXSSFCell cell = rowHerder.createCell(0);
                //标题样式
                cell.setCellStyle(headStyle2);
                // The title is merged over columns 0 to 11, twelve columns whatever the number of
                // headers.
                sheet.addMergedRegion(new CellRangeAddress(0, 0, 0, 11));
                cell.setCellValue("电子超市_商品清单");


                //创建标题行
                SXSSFRow row2 = sheet.createRow(1);
                //生成表头列
                Set<String> keySet = map.keySet();
                Iterator<String> iterator = keySet.iterator();
                int col = 0;
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    SXSSFCell cell2 = row2.createCell(col);

                    cell2.setCellStyle(cellStyle);

                    // A blank or null key gives an empty header cell, so later headers keep their
                    // columns.
                    cell2.setCellValue(StringUtils.isBlank(key) ? "" : key);

                    col++;
                }


            } else {

                //设置无填充色
                cellStyle.setFillPattern(FillPatternType.NO_FILL);

                // The fill was removed from the passed style itself, not from a copy.
                SXSSFRow row = sheet.createRow(0);
                //生成表头列
                Set<String> keySet = map.keySet();
                Iterator<String> iterator = keySet.iterator();
                int col = 0;
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    SXSSFCell cell = row.createCell(col);

                    cell.setCellStyle(cellStyle);

                    cell.setCellValue(StringUtils.isBlank(key) ? "" : key);

                    col++;
                }
            }
        } else {
            logger.error("数据为空");
        }
    }


    /**
     * Same as the overload above, except that the title text and merge width come from the caller:
     * headLength 8 merges columns 0 to 7. headLength is unboxed, so a null value throws
     * NullPointerException when flag is true.
     */
    public static void createHeadContent(SXSSFSheet sheet, CellStyle cellStyle, List<Map<String, Object>> mapList,
                                         boolean flag, SXSSFWorkbook workbook, String headTile, Integer headLength) {

        if (mapList != null && mapList.size() > 0) {

            Map<String, Object> map = new HashMap<>();
            for (Map<String, Object> aMapList : mapList) {
                map = map.size() > aMapList.size() ? map : aMapList;
            }

            if (flag) {
                //合并单元格及标题样式
                CellStyle headStyle2 = setBodyCellStyle(workbook);
                //字体样式 加粗
                Font font = workbook.createFont();
                font.setBold(true);
                font.setFontName(FONT_NAME);
                font.setFontHeightInPoints((short) 12);
                font.setColor(Font.COLOR_NORMAL);

                headStyle2.setFont(font);

                //创建标题
                SXSSFRow rowHerder = sheet.createRow(0);
                SXSSFCell cell = rowHerder.createCell(0);
                //标题样式
                cell.setCellStyle(headStyle2);
                sheet.addMergedRegion(new CellRangeAddress(0, 0, 0, headLength-1));
                cell.setCellValue(headTile);


                //创建标题行
                SXSSFRow row2 = sheet.createRow(1);
                //生成表头列
                Set<String> keySet = map.keySet();
                Iterator<String> iterator = keySet.iterator();
                int col = 0;
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    SXSSFCell cell2 = row2.createCell(col);

                    cell2.setCellStyle(cellStyle);

                    cell2.setCellValue(StringUtils.isBlank(key) ? "" : key);

                    col++;
                }


            } else {

                //设置无填充色
                cellStyle.setFillPattern(FillPatternType.NO_FILL);

                SXSSFRow row = sheet.createRow(0);
                //生成表头列
                Set<String> keySet = map.keySet();
                Iterator<String> iterator = keySet.iterator();
                int col = 0;
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    SXSSFCell cell = row.createCell(col);

                    cell.setCellStyle(cellStyle);

                    cell.setCellValue(StringUtils.isBlank(key) ? "" : key);

                    col++;
                }
            }
        } else {
            logger.error("数据为空");
        }
    }



    /**
     * The header must be written before the body, because createBodyContent empties the maps whose
     * keys the header reads; the caller's list is empty afterwards. The header goes in row 0 and
     * the body from row 1. The caller writes the workbook out, and SXSSF keeps flushed rows in
     * temporary files until dispose is called.
     */
    public static SXSSFWorkbook createWorkbook(List<Map<String, Object>> data, String name) {

        //使用 SXSSFWorkbook 此对象是自动将写入硬盘的操作集成了处理
        SXSSFWorkbook workbook = new SXSSFWorkbook();
        //创建sheet
        SXSSFSheet sheet = workbook.createSheet(name);
        //创建head样式
        CellStyle headStyle = setHeadCellStyle(workbook);

        //创建head内容
        createHeadContent(sheet, headStyle, data, false, workbook);

        //创建body样式
        CellStyle bodyStyle = setBodyCellStyle(workbook);

        //创建body内容
        createBodyContent(sheet, bodyStyle, data);

        return workbook;
    }

    /**
     * Data row i goes to sheet row i + 1, below a header in row 0. Every value is written as text
     * through toString, so numbers become string cells and null becomes "".
     */
    public static void createBodyContent(SXSSFSheet sheet, CellStyle cellStyle, List<Map<String, Object>> mapList) {
        if (mapList != null && !mapList.isEmpty()) {

            Map<String, Object> map = null;

            int j = 1;
            for (int i = 0; i < mapList.size(); i++) {
                map = mapList.get(i);
                SXSSFRow row = sheet.createRow(i + j);
                Set<String> keySet = map.keySet();
                Iterator<String> iterator = keySet.iterator();
                int col = 0;
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    Object object = map.get(key);
                    SXSSFCell cell = row.createCell(col);
                    cell.setCellValue(object == null ? "" : object.toString());
                    cell.setCellStyle(cellStyle);
                    col++;
                }
                // Each map is cleared after its row is written, and the list is cleared after all
                // rows, so the caller's data is consumed.
                map.clear();
            }
            mapList.clear();
            // Only the local reference is nulled; the caller still holds the now empty list.
            mapList = null;
        } else {
            logger.error("数据为空");
        }
    }

    public static List<Map<String, String>> getExcelDate(MultipartFile file) throws Exception {

        List<Map<String, String>> result = new ArrayList<>();
        List<String> title = new ArrayList<>();
        List<List<String>> list = new ArrayList<>();
        format(title, list, result);
        return result;

    }

    /**
     * Reads at most colCount columns of the first sheet. The first row that is not fully empty
     * becomes the title, and every later such row becomes data padded with "" to colCount.
     */
    public static void getExcelDate(MultipartFile file, List<List<String>> data, List<String> title,int colCount) throws Exception{

        ExcelUtils.checkExcelVaild(file);
        try (Workbook workbook = ExcelUtils.getWorkbok(file)) {
        int count = 0;
        Sheet sheet = workbook.getSheetAt(0);
        for (Row row: sheet) {
            List<String> c = new ArrayList<>();
            int end = row.getLastCellNum();
            // Columns past colCount are ignored.
            if(end > colCount ){
                end = colCount;
            }

            int endCount = 0;
            for (int i = 0; i < end; i++) {
                if(null == row.getCell(i) || "".equals(row.getCell(i).toString()) || "null".equals(row.getCell(i).toString())) {
                    endCount ++;
                }
            }
            // A row whose first end cells are all missing, "" or "null" is skipped and not
            // counted, and so is a row with no cells (end -1). With colCount 5 and a row holding
            // only A and B, both "", end is 2 and endCount is 2, so the row is skipped.
            if(end <= endCount) {
                continue;
            }

            for (int i = 0; i < end; i++) {
                Cell cell = row.getCell(i);
                // Missing cells add "" to the title or the row so positions stay aligned.
                if(cell == null) {
                    (count == 0 ? title : c).add("");
                    continue;
                }
                Object obj = ExcelUtils.getValue(cell);
                if (count == 0) {

                    // The title is not padded, so it can be shorter than colCount when its last
                    // cells are missing.
                    title.add(String.valueOf(obj).trim());
                } else if (count >= 1) {
                    c.add(String.valueOf(obj).trim());
                }
            }
            count++;
            if(c.size() > 0) {
                List<String> d = new ArrayList<>();
                for (String str : c) {
                    // Numeric text "12.0" becomes "12"; endsWith runs first, so getCell is only
                    // reached for strings from real cells.
                    if (str.endsWith(".0") && row.getCell(d.size()).getCellType() == CellType.NUMERIC) {
                        str = str.substring(0,str.length()-2);
                    }
                    // A null from getValue arrives here as "null" and is blanked.
                    if ("null".equals(str)){
                        str = "";
                    }
                    d.add(str);
                }
                // With colCount 6 and a row whose last cell is column D (end 4), the row gains two
                // "" entries.
                for(int i =0;i<colCount-end;i++){
                    d.add("");
                }
                data.add(d);

            }

        }
        }
    }

    /**
     * Builds one LinkedHashMap per row keyed by title in column order, so titles [A, B] and row
     * [1] give {A=1, B=""}. Cells beyond the titles are dropped, and a repeated title keeps its
     * first position but takes the later column's value.
     */
    private static void format(List<String> title, List<List<String>> lists,  List<Map<String,String>> result) {
        for(List<String> list : lists) {
            Map<String,String> map = new LinkedHashMap<>();
            for(int i =0;i<title.size();i++) {

                String s = title.get(i);
                if(i<list.size()) {
                    map.put(s, list.get(i));
                } else {

                    map.put(s, "");
                }

            }
            result.add(map);
        }
    }



    /**
     * .xls gives HSSF, .xlsx gives XSSF, and any other name gives null, so checkExcelVaild runs
     * first in both readers here; the caller closes the workbook.
     */
    public static Workbook getWorkbok(MultipartFile file) throws IOException {
        Workbook o = null;
        if (file.getOriginalFilename().endsWith(EXCEL_XLS)) {
            o = new HSSFWorkbook(file.getInputStream());
        } else if (file.getOriginalFilename().endsWith(EXCEL_XLSX)) {
            o = new XSSFWorkbook(file.getInputStream());
        }
        return o;
    }

    /**
     * Throws a plain Exception; both readers in this document call it before getWorkbok.
     */
    public static void checkExcelVaild(MultipartFile file) throws Exception {
        if (!file.getOriginalFilename().endsWith(EXCEL_XLS) && !file.getOriginalFilename().endsWith(EXCEL_XLSX)) {
            throw new Exception("文件不是Excel");
        }
    }

    /**
     * Returns Boolean, Byte (error code) or String. Numeric cells give their value as plain digits,
     * never in exponent form: 13800138000 as "13800138000", 12.5 as "12.5", 12 as "12.0". Blank and
     * formula cells give null, and date cells give their numeric serial value, not a Date.
     */
    public static Object getValue(Cell cell) {
        Object obj = null;
        switch (cell.getCellType()) {
            case BOOLEAN:
                obj = cell.getBooleanCellValue();
                break;
            case ERROR:
                // The error code is a byte boxed to Byte, so String.valueOf later gives its number
                // as text.
                obj = cell.getErrorCellValue();
                break;
            case NUMERIC:
                // BigDecimal.valueOf goes through Double.toString, giving the shortest digits that
                // round-trip the double, so 0.1 stays "0.1" rather than its binary expansion.
                obj = BigDecimal.valueOf(cell.getNumericCellValue()).toPlainString();
                break;
            case STRING:
                obj = cell.getStringCellValue();
                break;
            default:
                break;
        }
        return obj;
    }


}
