/*
 * Helpers around iText for building PDFs: attaching a text watermark that is drawn on each page,
 * adding tables to a document and adding configured cells to a table. addTextWatermark registers a
 * TextWaterMarkPdfPageEvent on the writer, and iText calls its onEndPage as each page closes, so
 * the event must be registered before a page finishes for the watermark to appear on it. Checked
 * iText exceptions are rethrown as BusinessException carrying the system-exception code.
 */
package com.zenronix.enquiry.busi.utils;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Font;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfGState;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfWriter;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.exceptions.BusinessException;

import java.io.IOException;
import java.util.List;

import org.springframework.util.CollectionUtils;

/**
 * PDF工具类
 */
public class PdfUtil {

    /**
     * 添加多个水印
     * @param pdfWriter
     * @param watermarkInfoList
     * @param opacity
     * @param alignment
     * @param color
     * @param baseFont
     * @param size
     */
    public static void addTextWatermark(PdfWriter pdfWriter, List<WatermarkInfoBO> watermarkInfoList, float opacity,
                                        int alignment, BaseColor color, BaseFont baseFont, float size) {
        // A null writer is rejected up front with a BusinessException rather than failing later
        // inside iText.
        if (pdfWriter == null) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_SYSTEM_EXCEPTION, "所传PdfWriter对象为null");
        }
        try {
            // With no font given, the CJK font STSongStd-Light with encoding UniGB-UCS2-H is
            // created unembedded; if iText cannot resolve it, createFont throws and the call ends
            // in the BusinessException below.
            if (baseFont == null) {
                BaseFont baseFont1 = BaseFont.createFont("STSongStd-Light", "UniGB-UCS2-H", false);
                baseFont = baseFont1;
            }
            // In iText 5, setPageEvent adds to any event already set instead of replacing it, so
            // calling this method twice on one writer draws both sets of watermarks.
            pdfWriter.setPageEvent(new TextWaterMarkPdfPageEvent(watermarkInfoList, opacity, alignment, color, baseFont,
                    size));
        } catch (IOException | DocumentException e) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_SYSTEM_EXCEPTION, "设置水印出错", e);
        }
    }

    /**
     * 每页结束时绘制文字水印
     *
     */
    private static class TextWaterMarkPdfPageEvent extends PdfPageEventHelper {

        /**
         * When this list is non-empty it takes priority and each entry supplies its own text,
         * position and rotation; the single waterMarkText, x, y and rotation fields are used only
         * when the list is null or empty.
         */
        private List<WatermarkInfoBO> watermarkInfoList;
        private String waterMarkText;
        private float x;
        private float y;
        private float opacity;
        private int alignment;
        private float rotation;
        private BaseColor color;
        private BaseFont baseFont;
        private float size;


        /**
         * Constructor that fills both the list and the single-text fields; because a non-empty
         * list takes priority, the single text is drawn only when the list is empty.
         */
        public TextWaterMarkPdfPageEvent(List<WatermarkInfoBO> watermarkInfoList, String waterMarkText, float x,
                                         float y, float rotation,
                                         float opacity, int alignment, BaseColor color, BaseFont baseFont,
                                         float size) {
            this.watermarkInfoList = watermarkInfoList;
            this.waterMarkText = waterMarkText;
            this.x = x;
            this.y = y;
            this.rotation = rotation;
            this.opacity = opacity;
            this.alignment = alignment;
            this.color = color;
            this.baseFont = baseFont;
            this.size = size;
        }


        /**
         * Constructor used by addTextWatermark; waterMarkText stays null and x, y and rotation
         * stay 0, so with a null or empty list the fallback branch is handed null text.
         */
        public TextWaterMarkPdfPageEvent(List<WatermarkInfoBO> watermarkInfoList, float opacity,
                                         int alignment, BaseColor color, BaseFont baseFont,
                                         float size) {
            this.watermarkInfoList = watermarkInfoList;
            this.opacity = opacity;
            this.alignment = alignment;
            this.color = color;
            this.baseFont = baseFont;
            this.size = size;
        }


        @Override
        public void onEndPage(PdfWriter writer, Document document) {
            //水印
            PdfContentByte waterMar = writer.getDirectContentUnder();
            waterMar.beginText();
            // Opacity is applied through a graphics state; the fill opacity ranges from 0
            // (invisible) to 1 (opaque).
            PdfGState gs = new PdfGState();
            gs.setFillOpacity(opacity);
            //大小
            waterMar.setFontAndSize(baseFont, size);
            waterMar.setGState(gs);
            //颜色需在绘制文字前设置
            waterMar.setColorFill(color);
            // Every watermark entry is drawn within the one beginText/endText block opened above,
            // sharing the font, size, opacity and color set before it.
            if (!CollectionUtils.isEmpty(watermarkInfoList)) {
                watermarkInfoList.forEach(watermarkInfoBO -> {
                    waterMar.showTextAligned(alignment, watermarkInfoBO.getWaterMarkText(), watermarkInfoBO.getX(),
                            watermarkInfoBO.getY(), watermarkInfoBO.getRotation());
                });
            } else {
                waterMar.showTextAligned(alignment, waterMarkText, x, y, rotation);
            }
            // Closes the text block opened by beginText; the two calls must pair on the content,
            // or iText rejects it.
            waterMar.endText();
            waterMar.stroke();

        }
    }

    /**
     * 向文档添加表格
     * @param document
     * @param table
     */
    public static void addTableToDoc(Document document, PdfPTable table) {
        // The document has to be open for add to succeed; a DocumentException is wrapped in a
        // BusinessException.
        try {
            document.add(table);
        } catch (DocumentException e) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_SYSTEM_EXCEPTION, "pdf追加table出错", e);
        }
    }

    /**
     * 向文档添加多个表格
     * @param document
     * @param tableList
     */
    public static void addTableListToDoc(Document document, List<PdfPTable> tableList) {
        // A null or empty list is a no-op. Otherwise the first failing table throws out of
        // forEach, and the tables added before it stay in the document.
        if (CollectionUtils.isEmpty(tableList)) return;
        tableList.forEach(table -> {
            try {
                document.add(table);
            } catch (DocumentException e) {
                throw new BusinessException(EnquiryRspConstant.RSP_CODE_SYSTEM_EXCEPTION, "pdf追加table出错", e);
            }
        });
    }

    /**
     * 向表格添加单元格
     * @param table
     * @param content
     * @param font
     * @param horizontalAlignment
     * @param verticalAlignment
     * @param fixedHeight
     * @param colspan
     * @param border
     */
    public static void addCellToTable(PdfPTable table, String content, Font font, Integer horizontalAlignment,
                                      Integer verticalAlignment, float fixedHeight,
                                      Integer colspan, Integer border) {
        // Delegates with rowspan null; the primitive fixedHeight is boxed to a Float, so on this
        // path the height is always fixed, even when it is 0.
        addCellToTable(table, content, font, horizontalAlignment, verticalAlignment, fixedHeight, colspan, border, null);
    }


    /**
     * Each null argument leaves iText's default for that cell property; the content and font are
     * wrapped in a Phrase, and the cell is appended to the table's next free position.
     */
    public static void addCellToTable(PdfPTable table, String content, Font font, Integer horizontalAlignment,
                                      Integer verticalAlignment, Float fixedHeight,
                                      Integer colspan, Integer border, Integer rowspan) {
        // 创建单元格
        PdfPCell cell = new PdfPCell(new Phrase(content, font));
        if (fixedHeight != null) {
            // 设置单元格高度
            cell.setFixedHeight(fixedHeight);
        }
        if (horizontalAlignment != null) {
            // 设置单元格水平对齐方式
            cell.setHorizontalAlignment(horizontalAlignment);
        }
        if (verticalAlignment != null) {
            // 设置单元格垂直对齐方式
            cell.setVerticalAlignment(verticalAlignment);
        }
        if (colspan != null) {
            cell.setColspan(colspan);
        }
        if (border != null) {
            cell.setBorder(border);
        }
        if (rowspan != null) {
            cell.setRowspan(rowspan);
        }
        // 将单元格添加到表格中
        table.addCell(cell);
    }

}
