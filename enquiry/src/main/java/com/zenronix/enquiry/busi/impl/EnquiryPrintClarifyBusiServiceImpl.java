/*
 * Builds a printable PDF view of a clarification. printClarify copies the print request into a
 * clarification query, fetches the clarification record and execute items through the injected
 * query service, and passes that result with the original request to doGetPdf. It then stores
 * doGetPdf's string in the response as the print URL and marks the response successful. doGetPdf
 * sets up an in-memory landscape iText document and registers a three-line text watermark through
 * doAddTextWatermark. It then collects one table per section, in display order: title,
 * clarification heading, name, content, attachment heading, one row per file, and an execute-item
 * header row when items exist.
 */
package com.zenronix.enquiry.busi.impl;

import cn.hutool.core.date.DateUtil;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Font;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.zenronix.enquiry.api.bo.EnquiryBasFileInfoBO;
import com.zenronix.enquiry.api.bo.EnquiryExecuteItemListBO;
import com.zenronix.enquiry.api.bo.EnquiryPrintClarifyReqBO;
import com.zenronix.enquiry.api.bo.EnquiryPrintClarifyRspBO;
import com.zenronix.enquiry.api.bo.EnquiryQryClarifyInfoReqBO;
import com.zenronix.enquiry.api.bo.EnquiryQryClarifyInfoRspBO;
import com.zenronix.enquiry.busi.api.EnquiryPrintClarifyBusiService;
import com.zenronix.enquiry.busi.api.EnquiryQueryClarifyInfoBusiService;
import com.zenronix.enquiry.busi.utils.PdfUtil;
import com.zenronix.enquiry.busi.utils.WatermarkInfoBO;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.exceptions.BusinessException;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class EnquiryPrintClarifyBusiServiceImpl implements EnquiryPrintClarifyBusiService {


    /**
     * Supplies the clarification record (name, content, files) and the execute-item list that
     * doGetPdf lays out.
     */
    @Autowired
    private EnquiryQueryClarifyInfoBusiService queryClarifyInfoBusiService;
    @Override
    public EnquiryPrintClarifyRspBO printClarify(EnquiryPrintClarifyReqBO printClarifyReqBO) {
        EnquiryPrintClarifyRspBO rspBO = new EnquiryPrintClarifyRspBO();

        EnquiryQryClarifyInfoReqBO clarifyInfoReqBO = new EnquiryQryClarifyInfoReqBO();
        // BeanUtils copies only properties whose names and types match, so request fields the
        // query BO lacks are dropped.
        BeanUtils.copyProperties(printClarifyReqBO,clarifyInfoReqBO);
        EnquiryQryClarifyInfoRspBO clarifyInfoRspBO = queryClarifyInfoBusiService.qryClarifyInfo(clarifyInfoReqBO);
        // The original request is passed along as well, because the watermark needs its user name.
        String clarifyInfoUrl = doGetPdf(clarifyInfoRspBO, printClarifyReqBO);
        rspBO.setClarifyInfoPrintUrl(clarifyInfoUrl);
        // Reached only when neither the query nor the PDF building threw; a BusinessException from
        // font loading skips these setters and propagates to the caller.
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    private String doGetPdf(EnquiryQryClarifyInfoRspBO rspBO, EnquiryPrintClarifyReqBO reqBO) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // 设置纸张尺寸、页边距
        Document document = new Document(PageSize.A4.rotate(), -75, -75, 15, 40);

        // 向文档中，添加一个PdfWriter实例
        PdfWriter pdfWriter = null;
        try {
            // getInstance binds the writer to the document, so content added after open() is
            // written into byteArrayOutputStream. A DocumentException here is printed, not
            // rethrown.
            pdfWriter = PdfWriter.getInstance(document, byteArrayOutputStream);
        } catch (DocumentException e) {
            e.printStackTrace();
        }

        // 设置字体
        BaseFont baseFont;
        try {
            // STSong-Light with the UniGB-UCS2-H encoding is iText's CJK font pairing and lets the
            // Chinese labels render. Passing false means the font is not embedded in the PDF. Any
            // failure is wrapped in a BusinessException carrying the system-exception code.
            baseFont = BaseFont.createFont("STSong-Light", "UniGB-UCS2-H", false);
        } catch (Exception e) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_SYSTEM_EXCEPTION, "定义字体出错", e);
        }
        // Only the page title uses the 14-point bold font; every other cell uses the 8-point font.
        Font titleFont = new Font(baseFont, 14, Font.BOLD);
        Font contentFont = new Font(baseFont, 8, Font.NORMAL);
        // Every section table except the title is a PdfPTable(40), which splits its width into 40
        // equal relative columns.
        int COLUMNS = 40;

        // 打开document
        document.open();

        // Runs after open(), so the writer is already bound to an open document when the watermark
        // is set up.
        doAddTextWatermark(pdfWriter, reqBO.getUserName());

        List<PdfPTable> tableList = new LinkedList<>();


        // A one-column table, so the heading takes the table's full width.
        PdfPTable titleTable = new PdfPTable(1);
        tableList.add(titleTable);
        PdfUtil.addCellToTable(titleTable, "查看详情", titleFont, 0, 5, 40, 1, 0);

        PdfPTable clarifyTitleTable = new PdfPTable(COLUMNS);
        tableList.add(clarifyTitleTable);
        PdfUtil.addCellToTable(clarifyTitleTable, "澄清信息", contentFont, 0, 5, 15, 13, 0);

        PdfPTable clarifyNameTable = new PdfPTable(COLUMNS);
        tableList.add(clarifyNameTable);
        // getClarifyInfoBO() is used without a check, so the query must return a clarification
        // record. A null name is concatenated as the text "null".
        PdfUtil.addCellToTable(clarifyNameTable, "澄清名称："+ rspBO.getClarifyInfoBO().getClarifyName(), contentFont, 0, 5, 15, 13, 0);

        PdfPTable clarifyContentTable = new PdfPTable(COLUMNS);
        tableList.add(clarifyContentTable);
        PdfUtil.addCellToTable(clarifyContentTable, "澄清内容："+ rspBO.getClarifyInfoBO().getClarifyContent(), contentFont, 0, 5, 15, 14, 0);

        PdfPTable attachTitleTable = new PdfPTable(COLUMNS);
        tableList.add(attachTitleTable);
        PdfUtil.addCellToTable(attachTitleTable, "附件信息", contentFont, 0, 5, 15, 13, 0);

        PdfPTable fileTitleTable = new PdfPTable(COLUMNS);
        tableList.add(fileTitleTable);
        PdfUtil.addCellToTable(fileTitleTable, "文件：", contentFont, 0, 5, 20, 3,null);

        // Attachment rows are numbered from 1 in list order.
        int count = 1;
        // Each attached file gets its own table holding its sequence number and file name. An
        // empty list leaves only the "文件：" label, and a null list throws NullPointerException.
        for (EnquiryBasFileInfoBO infoBO : rspBO.getClarifyInfoBO().getFileInfoBOList()){
            PdfPTable fileRowTable = new PdfPTable(COLUMNS);
            tableList.add(fileRowTable);
            PdfUtil.addCellToTable(fileRowTable,String.valueOf(count), contentFont, 0, 5, COLUMNS, 3, null);
            PdfUtil.addCellToTable(fileRowTable, infoBO.getFileName(), contentFont, 0, 5, 20, 3,null);
            count++;
        }


        // Execute items are optional. CollectionUtils.isEmpty is true for both null and empty
        // lists, so the header row is built only when at least one item exists.
        List<EnquiryExecuteItemListBO> executeItemListBO = rspBO.getExecuteItemBOList();
        if(!CollectionUtils.isEmpty(executeItemListBO)){
            // All 31 column labels go into this single 40-column table.
            PdfPTable headerRowTable = new PdfPTable(COLUMNS);
            tableList.add(headerRowTable);
            PdfUtil.addCellToTable(headerRowTable, "序号", contentFont, 0, 5, 20, 3, null);
            PdfUtil.addCellToTable(headerRowTable, "需求明细编号", contentFont, 0, 5, 20, 3, null);
            PdfUtil.addCellToTable(headerRowTable, "变更记录", contentFont, 0, 5, 20, 3, null);
            PdfUtil.addCellToTable(headerRowTable, "采购物项通用名称", contentFont, 0, 5, 20, 3, null);
            PdfUtil.addCellToTable(headerRowTable, "物料小类", contentFont, 0, 5, 20, 5, null);
            PdfUtil.addCellToTable(headerRowTable, "物资编码", contentFont, 0, 5, 20, 5, null);
            PdfUtil.addCellToTable(headerRowTable, "规格型号", contentFont, 0, 5, 20, 4, null);
            PdfUtil.addCellToTable(headerRowTable, "数量", contentFont, 0, 5, 20, 4, null);
            PdfUtil.addCellToTable(headerRowTable, "计量单位", contentFont, 0, 5, 20, 5, null);
            PdfUtil.addCellToTable(headerRowTable, "配送地址", contentFont, 0, 5, 20, 5, null);
            PdfUtil.addCellToTable(headerRowTable, "要求到货日期", contentFont, 0, 5, 20, 4, null);
            PdfUtil.addCellToTable(headerRowTable, "执行标准", contentFont, 0, 5, 20, 5, null);
            PdfUtil.addCellToTable(headerRowTable, "推荐品牌/制造商", contentFont, 0, 5, 20, 5, null);
            PdfUtil.addCellToTable(headerRowTable, "安全等级", contentFont, 0, 5, 20, 4, null);
            PdfUtil.addCellToTable(headerRowTable, "质保等级", contentFont, 0, 5, 20, 5, null);
            PdfUtil.addCellToTable(headerRowTable, "第三方检验证书", contentFont, 0, 5, 20, 5, null);
            PdfUtil.addCellToTable(headerRowTable, "包装方式", contentFont, 0, 5, 20, 4, null);
            PdfUtil.addCellToTable(headerRowTable, "配套服务(安装等)", contentFont, 0, 5, 20, 5, null);
            PdfUtil.addCellToTable(headerRowTable, "质保周期", contentFont, 0, 5, 20, 5, null);
            PdfUtil.addCellToTable(headerRowTable, "其他技术要求", contentFont, 0, 5, 20, 4, null);
            PdfUtil.addCellToTable(headerRowTable, "历史采购价", contentFont, 0, 5, 20, 5, null);
            PdfUtil.addCellToTable(headerRowTable, "预算金额(元)", contentFont, 0, 5, 20, 5, null);
            PdfUtil.addCellToTable(headerRowTable, "备注", contentFont, 0, 5, 20, 4, null);
            PdfUtil.addCellToTable(headerRowTable, "参考商品编码", contentFont, 0, 5, 20, 5, null);
            PdfUtil.addCellToTable(headerRowTable, "标准库目录名称", contentFont, 0, 5, 20, 5, null);
            PdfUtil.addCellToTable(headerRowTable, "最高限价", contentFont, 0, 5, 20, 4, null);
            PdfUtil.addCellToTable(headerRowTable, "安全库存", contentFont, 0, 5, 20, 5, null);
            PdfUtil.addCellToTable(headerRowTable, "最长交货周期(天)", contentFont, 0, 5, 20, 5, null);
            PdfUtil.addCellToTable(headerRowTable, "物资编码计量单位", contentFont, 0, 5, 20, 4, null);
            PdfUtil.addCellToTable(headerRowTable, "报价有效期", contentFont, 0, 5, 20, 5, null);
            PdfUtil.addCellToTable(headerRowTable, "附件", contentFont, 0, 5, 20, 5, null);

        }

        return null;
    }

    /**
     * Builds three watermark lines: print time, the printing user, and a site address. Each is
     * rotated 30 degrees, and x steps 300, 320, 340 while y steps 310, 270, 230. Each line
     * therefore sits 20 right of and 40 below the previous one. The list goes to PdfUtil in that
     * order.
     */
    private void doAddTextWatermark(PdfWriter pdfWriter, String userName) {
        List<WatermarkInfoBO> watermarkInfoList = new ArrayList<>();
        WatermarkInfoBO watermarkInfoBO = new WatermarkInfoBO();
        watermarkInfoList.add(watermarkInfoBO);
        // The timestamp is taken when the watermark is built and formatted by hutool as yyyy-MM-dd
        // HH:mm:ss.
        watermarkInfoBO.setWaterMarkText("打印时间："+DateUtil.format(new Date(), "yyyy-MM-dd HH:mm:ss"));
        watermarkInfoBO.setX(300);
        watermarkInfoBO.setY(310);
        watermarkInfoBO.setRotation(30);

        // A fresh object is created for each line; the earlier one stays in the list unchanged
        // because the variable is only rebound.
        watermarkInfoBO = new WatermarkInfoBO();
        watermarkInfoList.add(watermarkInfoBO);
        // A null userName prints as "打印人：null".
        watermarkInfoBO.setWaterMarkText("打印人："+ userName);
        watermarkInfoBO.setX(320);
        watermarkInfoBO.setY(270);
        watermarkInfoBO.setRotation(30);

        watermarkInfoBO = new WatermarkInfoBO();
        watermarkInfoList.add(watermarkInfoBO);
        watermarkInfoBO.setWaterMarkText("网址：www.procurement.example");
        watermarkInfoBO.setX(340);
        watermarkInfoBO.setY(230);
        watermarkInfoBO.setRotation(30);

        // Gray colour and the remaining numeric and null arguments are passed unchanged to
        // PdfUtil, which applies them to the writer.
        PdfUtil.addTextWatermark(pdfWriter, watermarkInfoList, 0.5f, 0, BaseColor.GRAY, null, 20);
    }
}
