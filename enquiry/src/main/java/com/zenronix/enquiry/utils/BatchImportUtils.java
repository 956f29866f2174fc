/*
 * Turns the first sheet of a downloaded Excel workbook into one validated map per data row, keyed
 * by field names of a target class. batchImport saves the file under a random name.
 * getExcelDateByImport then appends trimmed cell text to the title and data lists given to the
 * constructor. Next, processExcelData pairs each @ImportField field with a column, by explicit
 * index or by header text, and checks required, regex and allowed-value rules cell by cell.
 * processExcelData reads the lists as they stand, so they must already hold the parsed sheet when
 * it runs.
 */
package com.zenronix.enquiry.utils;

import com.zenronix.enquiry.annotation.ImportField;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.uac.exception.BusinessException;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.entity.ContentType;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.util.CollectionUtils;
import org.springframework.web.multipart.MultipartFile;

/**
 * T only supplies tClass for reflection; no T instance is built here, and results are plain maps.
 */
public class BatchImportUtils<T>
{

    private static final Logger log = LoggerFactory.getLogger(BatchImportUtils.class);

    /**
     * Reserved keys in every row map beside the field names; a mapped field with either name would
     * share a key with the status or remark.
     */
    public static final String IMP_RESULT_STR = "impResult";
    public static final String IMP_REMARK_STR = "impRemark";
    /**
     * Error codes are joined to the header text as "mapping_code" in errCode, then split on "_"
     * again to choose the remark wording; 8888 instead prefixes the exception text in the remark.
     */
    public static final String EXCEPTION_ERROR_CODE = "8888";//异常
    public static final String REQUIRED_ERROR_CODE = "0001";//必填
    public static final String FORMAT_ERROR_CODE = "0002";//格式
    public static final String VALUE_ERROR_CODE = "0003";//取值
    /**
     * Written to impResult: each row starts at "0" and becomes "1" on its first failure, and no
     * later cell sets it back.
     */
    public static final String SUCCESS = "0"; //导入成功
    public static final String FAILED = "1"; //导入失败

    private Class<T> tClass;
    /**
     * Header texts by column position, searched by processExcelData for mapping matches.
     */
    private List<String> title;
    /**
     * One list of cell strings per data row, aligned with title because missing cells are stored
     * as "".
     */
    private List<List<String>> data;
    /**
     * One map per entry of data, in the same order; empty until processExcelData runs.
     */
    private List<Map<String, Object>> importDataMaps;

    /**
     * Returns the live list, not a copy.
     */
    public List<Map<String, Object>> getImportDataMaps() {
        return importDataMaps;
    }


    public List<String> getTitle() {
        return title;
    }

    public List<List<String>> getData() {
        return data;
    }


    /**
     * Both lists are kept by reference and batchImport appends the parsed sheet to them, so lists
     * that already hold rows add those rows to the import.
     */
    public BatchImportUtils(List<String> title, List<List<String>> data, Class<T> tClass) {
        this.title = title;
        this.data = data;
        this.tClass = tClass;
        importDataMaps = new ArrayList<>();
    }


    /**
     * With title [Name, Phone] and a field mapped to "Phone", that field is tied to column 1 and
     * reads the second cell of every row.
     */
    public void processExcelData() {
        Map<Integer, String> dateMapIndex = new HashMap<>();
        Field[] fields = tClass.getDeclaredFields();
        for (Field field : fields) {
            if (field.getName().equals("serialVersionUID")) {
                continue;
            }
            ImportField annotation = field.getAnnotation(ImportField.class);
            if (annotation != null) {
                // A nonzero index wins over mapping, so index 0 means "use the mapping"; column 0
                // can only be reached by header text.
                int index = annotation.index();
                String mapping = annotation.mapping();
                if (index != 0) {
                    dateMapIndex.put(index, field.getName());
                } else {
                    if(StringUtils.isBlank(mapping)) {
                        continue;
                    }
                    // The first matching header wins, and titles were trimmed when read, so a
                    // mapping with outer spaces matches through its trimmed form. If two fields
                    // resolve to one column, the later one in getDeclaredFields order replaces the
                    // earlier.
                    for (int i = 0; i < title.size(); i++) {
                        if (title.get(i).equals(mapping.trim()) || title.get(i).equals(mapping)) {
                            dateMapIndex.put(i, field.getName());
                            break;
                        }
                    }
                }
            }
        }
        // With no mapped field nothing is produced, not even failed rows.
        if (dateMapIndex.size() == 0) {
            return;
        }

        // The loop runs to lastIndex even past a short row, so missing trailing cells read as ""
        // and still face the required check: with mapped columns {0, 3} and a two-cell row, i runs
        // 0 to 3 and cells 2 and 3 are empty.
        int lastIndex = Collections.max(dateMapIndex.keySet());
        for (List<String> sheet : data) {
            Map<String, Object> dataMap = new HashMap<>();
            log.info("导入数据为sheet:" + sheet);
            log.info("导入数据为dateMapIndex:"+ dateMapIndex);
            dataMap.put(IMP_RESULT_STR, SUCCESS);
            for (int i = 0; i < Math.max(sheet.size(), lastIndex + 1); i++) {
                boolean errMsgFlag = false;//错误标识，默认false，不存在错误时为false、存在一条即修改为true
                String errCode = "";//错误码
                String content = i < sheet.size() ? sheet.get(i) : "";

                try {
                    // Unmapped columns are skipped inside the try, so their text never enters the
                    // map.
                    if (dateMapIndex.get(i) == null) {
                        continue;
                    }

                    // A cell getValue returned null for arrives as the text "null" and is treated
                    // as empty from here on.
                    if("null".equals(content)){
                        content = "";
                    }

                    // Looks the field up again by name; any failure here lands in the catch below
                    // and fails the row.
                    Field field = tClass.getDeclaredField(dateMapIndex.get(i));
                    ImportField annotation = field.getAnnotation(ImportField.class);
                    if (annotation != null) {
                        //必填校验
                        if (annotation.isMustFill() && (StringUtils.isEmpty(content) || "null".equals(content))) {
                            // errCode keeps only the last failing check, so each cell gives one
                            // remark: a non-empty value failing both the regex and the allowed
                            // values is reported as a value error only, and an empty required cell
                            // skips the other two checks.
                            errMsgFlag = true;
                            errCode = annotation.mapping() +"_"+ REQUIRED_ERROR_CODE;
                        }
                        //格式校验
                        if (!StringUtils.isEmpty(content)&&!"null".equals(content)) {
                            if(!StringUtils.isBlank(annotation.reg())){
                                // The pattern is compiled for every cell and matches() needs the
                                // whole text to match, so "\d+" rejects "12a"; an invalid pattern
                                // throws into the catch.
                                Pattern pattern = Pattern.compile(annotation.reg());
                                if (!pattern.matcher(content).matches()) {
                                    errMsgFlag = true;
                                    errCode = annotation.mapping() +"_"+ FORMAT_ERROR_CODE;
                                }
                            }
                        }
                        //枚举值校验
                        if (annotation.valueMap().length > 0 && !annotation.valueMap()[0].equals("")) {
                            // An allowed-value list whose first entry is "" turns this check off;
                            // comparison is exact and case-sensitive, and empty cells pass it.
                            if (!StringUtils.isEmpty(content) && !Arrays.asList(annotation.valueMap()).contains(content)) {
                                errMsgFlag = true;
                                errCode = annotation.mapping() +"_"+ VALUE_ERROR_CODE;
                            }
                        }

                        field.setAccessible(true);
                        // The raw cell text is stored; no conversion to the field's type happens
                        // here.
                        dataMap.put(dateMapIndex.get(i), content);
                    }

                    //记录错误信息
                    if(errMsgFlag){
                        // Remarks accumulate across the row's cells joined by ";", so failures in
                        // columns A and B give "A必填;B格式错误".
                        String errCodeStr = (String) dataMap.get(IMP_REMARK_STR);
                        dataMap.put(dateMapIndex.get(i), content);
                        dataMap.put(IMP_RESULT_STR, FAILED);
                        String tips [] = errCode.split("_");
                        if(tips[1].equals(REQUIRED_ERROR_CODE)){
                            dataMap.put(IMP_REMARK_STR, !StringUtils.isEmpty(errCodeStr) ? errCodeStr + ";" + tips[0] + "必填"  : tips[0] + "必填");
                        }
                        else if(tips[1].equals(FORMAT_ERROR_CODE)){
                            dataMap.put(IMP_REMARK_STR, !StringUtils.isEmpty(errCodeStr) ? errCodeStr + ";" + tips[0] + "格式错误" : tips[0] + "格式错误");
                        }
                        else if(tips[1].equals(VALUE_ERROR_CODE)){
                            dataMap.put(IMP_REMARK_STR, !StringUtils.isEmpty(errCodeStr) ? errCodeStr + ";" + tips[0] + "取值错误" : tips[0] + "取值错误");
                        }
                        else{
                            dataMap.put(IMP_REMARK_STR, !StringUtils.isEmpty(errCodeStr) ? errCodeStr + ";" + VALUE_ERROR_CODE : VALUE_ERROR_CODE);
                        }
                    }
                } catch (Exception e) {
                    // An exception in any cell fails the row and replaces the whole remark with
                    // "8888:" plus the exception text, dropping earlier cells' remarks; later cell
                    // errors are appended after it.
                    e.printStackTrace();
                    dataMap.put(dateMapIndex.get(i), content);
                    dataMap.put(IMP_RESULT_STR, FAILED);
                    dataMap.put(IMP_REMARK_STR, EXCEPTION_ERROR_CODE + ":" + e.toString());
                }
            }
            log.info("导入行数据为:" + dataMap);
            // Every data row yields a map, whether it passed or failed.
            importDataMaps.add(dataMap);
        }
    }

    /**
     * Converts by the class passed in, not by field.getType(); any class other than the seven
     * listed sets the field to null. Date uses the annotation's format pattern, and parse errors
     * from valueOf, BigDecimal or SimpleDateFormat propagate.
     */
    private void setFieldValueType(Class declaringClass, Field field, Object obj, String content, ImportField annotation) throws Exception {
        if (declaringClass.equals(Long.class)) {
            field.set(obj, Long.valueOf(content));
        } else if (declaringClass.equals(String.class)) {
            field.set(obj, String.valueOf(content));
        } else if (declaringClass.equals(Integer.class)) {
            field.set(obj, Integer.valueOf(content));
        } else if (declaringClass.equals(Byte.class)) {
            field.set(obj, Byte.valueOf(content));
        } else if (declaringClass.equals(Double.class)) {
            field.set(obj, Double.valueOf(content));
        } else if (declaringClass.equals(Date.class)) {
            SimpleDateFormat simpleDateFormatter = new SimpleDateFormat(annotation.format());
            field.set(obj, simpleDateFormatter.parse(content));
        } else if (declaringClass.equals(BigDecimal.class)) {
            field.set(obj, new BigDecimal(content));
        } else {
            field.set(obj, null);
        }
    }

    /**
     * Builds the setter name by upper-casing the first letter, so "price" looks for "setPrice";
     * access and invocation errors are printed and swallowed, and an empty objName makes substring
     * throw.
     */
    private void setMethodValue(Method[] methods, String objName, Object objValue) {
        for (Method method : methods) {
            String methodName = method.getName();
            if (methodName.equals("set" + objName.substring(0, 1).toUpperCase() + objName.substring(1))) {
                try {
                    method.invoke(objValue);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * titleRow and dataRow are zero-based counters over the rows the reader keeps; maxSize caps
     * data rows, with -1 meaning no cap. Null lists return at once with no result.
     */
    public void batchImport(String url,int titleRow, int dataRow, int maxSize) {
        if (data == null || title == null) {
            return;
        }
        try {
            // The random name keeps concurrent imports apart, and the fixed .xlsx suffix makes the
            // reader choose the XLSX parser for whatever was downloaded.
            String fileName = "content_" + UUID.randomUUID().toString() + ".xlsx";
            File file = new File(System.getProperty("user.dir") + "/temporaryfile/" + fileName);
            File fileParent = file.getParentFile();
            if (!fileParent.exists()) {
                fileParent.mkdirs();
            }
            try {
                HttpUtil.httpDownload(url, file.getAbsolutePath());
                FileInputStream fileInputStream = new FileInputStream(file);
                MultipartFile multipartFile = new MockMultipartFile(file.getName(), file.getName(),
                        ContentType.APPLICATION_OCTET_STREAM.toString(), fileInputStream);
                getExcelDateByImport(multipartFile, data, title,titleRow,dataRow);
            } finally {
                // Runs whether the download and parse succeed or throw.
                HttpUtil.deleteFile("temporaryfile/" + file.getName());
            }
        } catch (Exception e) {
            // Any failure above, including the reader's own BusinessException, is wrapped once
            // more with a parse-failure message.
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "文件解析异常：", e);
        }
        // Checked only after parsing because parsing fills the lists; a sheet with a title but no
        // data rows fails here.
        if (CollectionUtils.isEmpty(title))
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "文件标题不能为空！");
        if (CollectionUtils.isEmpty(data))
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "文件值不能为空！");
        // Only data rows count: with maxSize 500, a sheet of 501 data rows is rejected before any
        // validation.
        if (maxSize != -1 && data.size() > maxSize) {
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, "文件内容最多" + maxSize + "行数据！");
        }
        processExcelData();
    }
    /**
     * count advances for each row before titleRow and for each kept row, but not for the blank
     * rows skipped below. With titleRow 0 and dataRow 1, the first non-blank row is the header and
     * every later one is data; rows between titleRow and dataRow add neither.
     */
    private static void getExcelDateByImport(MultipartFile multipartFile, List<List<String>> data, List<String> title,int titleRow, int dataRow) {
        try {
            ExcelUtils.checkExcelVaild(multipartFile);
            try (Workbook workbook = ExcelUtils.getWorkbok(multipartFile)) {
            int count = 0;
            Sheet sheet = workbook.getSheetAt(0);
            for (Row row : sheet) {
                if(count < titleRow){
                    count++;
                    continue;
                }

                List<String> c = new ArrayList<>();
                // getLastCellNum is one past the last cell index, or -1 for a row with no cells.
                int end = row.getLastCellNum();
                //过滤空行
                if (end < 0) {
                    continue;
                }
                // A row whose first cell exists but reads as "" is dropped even when later columns
                // hold values; a first cell that was never created keeps the row.
                if (row.getCell(0) != null) {
                    if ("".equals(row.getCell(0).toString())) {
                        continue;
                    }
                }

                for (int i = 0; i < end; i++) {
                    Cell cell = row.getCell(i);
                    // Missing cells become "" so every string keeps its column position.
                    if (cell == null) {
                        if (count == titleRow) {
                            title.add("");
                        } else if (count >= dataRow) {
                            c.add("");
                        }
                        continue;
                    }
                    // A null from getValue becomes the text "null", which processExcelData treats
                    // as empty.
                    Object obj = ExcelUtils.getValue(cell);
                    // Title cells go straight into title, so the title row adds no data row.
                    if (count == titleRow) {

                        title.add(String.valueOf(obj).trim());
                    } else if (count >= dataRow) {
                        c.add(String.valueOf(obj).trim());
                    }
                }
                count++;
                if (c.size() > 0) {
                    //如果是数字 去掉.00
                    List<String> d = new ArrayList<>();
                    // Numeric cells arrive as double text, so 12 reads as "12.0" and becomes "12"; text
                    // cells are kept as written.
                    for (String str : c) {
                        // endsWith is tested first, so getCell is reached only for text from a
                        // real cell; d.size() is the column of the current string.
                        if (str.endsWith(".00") && row.getCell(d.size()).getCellType() == CellType.NUMERIC) {
                            str = str.substring(0, str.length() - 3);
                        }
                        if (str.endsWith(".0") && row.getCell(d.size()).getCellType() == CellType.NUMERIC) {
                            str = str.substring(0, str.length() - 2);
                        }
                        d.add(str);
                    }
                    data.add(d);

                }

            }
            }
        } catch (Exception e) {
            // Every error, including a non-Excel file name, leaves as a BusinessException carrying
            // the original message.
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR, e.getMessage(), e);
        }
    }
}
