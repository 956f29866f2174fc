/*
 * Builds three landscape A4 PDF reports for the enquiry module and returns a download URL for
 * each: a second-round bargaining deal notice, a bargaining confirmation result sheet and a
 * clarification sheet. Each public print method first loads its data through another business
 * service or mapper and checks or enriches it. It then hands that data to a private generator,
 * which lays out iText tables, stamps a watermark with the printer and print time, renders into an
 * in-memory byte stream and uploads the bytes through the file client. The upload path becomes a
 * URL according to the configured file service type, OSS or FastDFS, and any other type raises an
 * error. All three generators share the same page setup, CJK font, watermark helper and
 * null-to-dash formatting through getValueStr.
 */
package com.zenronix.enquiry.busi.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUtil;

import com.alibaba.fastjson.JSONObject;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.file.FileClient;
import com.ohaotian.plugin.file.fastdfs.FastdfsFileInfo;
import com.zenronix.enquiry.api.bo.EnquiryBasFileInfoBO;
import com.zenronix.enquiry.api.bo.EnquiryClarifyInfoBO;
import com.zenronix.enquiry.api.bo.EnquiryConfirmBO;
import com.zenronix.enquiry.api.bo.EnquiryConfirmPlanItemBO;
import com.zenronix.enquiry.api.bo.EnquiryConfirmSupplierBO;
import com.zenronix.enquiry.api.bo.EnquiryDealConfirmItemPageRspBO;
import com.zenronix.enquiry.api.bo.EnquiryDealConfirmResultRspBO;
import com.zenronix.enquiry.api.bo.EnquiryDealConfirmReviewReqBO;
import com.zenronix.enquiry.api.bo.EnquiryDealConfirmRspBO;
import com.zenronix.enquiry.api.bo.EnquiryDealNoticeDeatilRspBO;
import com.zenronix.enquiry.api.bo.EnquiryDealNoticeQueryReqBO;
import com.zenronix.enquiry.api.bo.EnquiryDealNoticeRspBO;
import com.zenronix.enquiry.api.bo.EnquiryExecuteItemBO;
import com.zenronix.enquiry.api.bo.EnquiryExecuteItemListBO;
import com.zenronix.enquiry.api.bo.EnquiryExecuteQuotePlanItemBO;
import com.zenronix.enquiry.api.bo.EnquiryPrintClarifyReqBO;
import com.zenronix.enquiry.api.bo.EnquiryPrintClarifyRspBO;
import com.zenronix.enquiry.api.bo.EnquiryQryClarifyInfoReqBO;
import com.zenronix.enquiry.api.bo.EnquiryQryClarifyInfoRspBO;
import com.zenronix.enquiry.api.bo.EnquiryQuateTotalBO;
import com.zenronix.enquiry.api.bo.EnquirySupplierQuoteItemBO;
import com.zenronix.enquiry.api.bo.EnquirySupplierQuoteItemPageRspBO;
import com.zenronix.enquiry.api.bo.PurchaseExecuteBillBo;
import com.zenronix.enquiry.busi.api.EnquiryDealConfirmDetailBusiService;
import com.zenronix.enquiry.busi.api.EnquiryDealNoticeBusiService;
import com.zenronix.enquiry.busi.api.EnquiryPdfPrintBusiService;
import com.zenronix.enquiry.busi.api.EnquiryQueryClarifyInfoBusiService;
import com.zenronix.enquiry.busi.utils.PdfUtil;
import com.zenronix.enquiry.busi.utils.WatermarkInfoBO;
import com.zenronix.enquiry.common.EnquiryReqBO;
import com.zenronix.enquiry.constant.EnquiryCommonUtil;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.dao.ExecuteBillMapper;
import com.zenronix.enquiry.dao.ProjectInfoMapper;
import com.zenronix.enquiry.dao.po.ExecuteBillPO;
import com.zenronix.enquiry.dao.po.ProjectInfoPO;
import com.zenronix.enquiry.exceptions.BusinessException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * Spring singleton service that holds only injected collaborators and configuration values. Each
 * generator builds its document, writer, fonts and byte stream as locals, so concurrent print
 * calls share no per-request state.
 */
@Service
public class EnquiryPdfPrintBusiServiceImpl implements EnquiryPdfPrintBusiService {

    /**
     * Uploads the finished PDF bytes. The path it returns is what the URL-building branches at the
     * end of each generator turn into a download address.
     */
    @Autowired
    private FileClient fileClient;

    /**
     * 文件服务器系统标识前缀
     */
    private static final String PATH = "enquiry";
    /**
     * OSS文件服务
     */
    public static final String FILE_TYPE_OSS = "OSS";
    /**
     * FASTDFS文件服务
     */
    public static final String FILE_TYPE_FASTDFS = "FASTDFS";

    /**
     * Chooses how upload paths become URLs and must equal FILE_TYPE_OSS or FILE_TYPE_FASTDFS
     * exactly; otherwise every print call fails after its upload. The placeholder has no default,
     * so the property must be configured for the bean to be created.
     */
    @Value("${plugin.file.type}")
    private String fileType;
    /**
     * Prefix placed in front of the upload path when the OSS branch is taken. The trailing colon
     * in the placeholder gives it an empty default, so with the property unset the bare upload
     * path is returned as the URL.
     */
    @Value("${oss.fileUrl:}")
    private String ossFileUrl;
    /**
     * Base address for FastDFS links, with the group name and file name parsed from the upload
     * path appended after it, each preceded by a slash. It has no default, so it must be
     * configured even when OSS is in use.
     */
    @Value("${fastdfs.downloadUrl}")
    private String fastdfsDownloadUrl;

    /**
     * Supplies the notice header, its per-supplier totals and the paged quote item rows used by
     * printNoticeDetail.
     */
    @Autowired
    EnquiryDealNoticeBusiService enquiryDealNoticeBusiService;

    /**
     * Supplies the confirmation result, including the confirm record whose execute id selects the
     * bill loaded in printConfirmResultList.
     */
    @Autowired
    EnquiryDealConfirmDetailBusiService enquiryDealConfirmDetailBusiService;

    /**
     * Loads the execute bill row whose fields fill the whole header block of the confirmation PDF.
     */
    @Autowired
    ExecuteBillMapper executeBillMapper;
    /**
     * Resolves the project ids stored on the execute bill into code and name pairs for the project
     * lines of the confirmation sheet.
     */
    @Autowired
    ProjectInfoMapper projectInfoMapper;

    /**
     * Supplies the clarification record together with the before and after versions of every
     * changed item.
     */
    @Autowired
    private EnquiryQueryClarifyInfoBusiService queryClarifyInfoBusiService;

    /**
     * Prints the deal notice. It loads the notice detail and attaches the quote item rows from a
     * second query, then renders and uploads the PDF and returns its URL with a success code. A
     * non-success detail response becomes an error-code BusinessException carrying the service's
     * own description.
     */
    @Override
    public EnquiryDealNoticeRspBO printNoticeDetail(EnquiryDealNoticeQueryReqBO reqBO) {
        //根据id查询通知单信息

        EnquiryDealNoticeDeatilRspBO noticeDeatilRspBO = enquiryDealNoticeBusiService.queryNoticeDetail(reqBO);
        // The detail must load successfully before anything else runs, because both the extra item
        // query and every header line of the PDF depend on it.
        if(!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(noticeDeatilRspBO.getRespCode())){
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR,noticeDeatilRspBO.getRespDesc());
        }

        //查询计划明细列表
        EnquiryDealConfirmItemPageRspBO quoteItemPageRspBO = enquiryDealNoticeBusiService.queryNoticeQuoteItemList(reqBO);
        // Only the rows of the page response are kept. They become the quote item table at the
        // bottom of the notice, and a null or empty list leaves that table out entirely.
        noticeDeatilRspBO.setQuotePlanItemList(quoteItemPageRspBO.getRows());


        EnquiryDealNoticeRspBO rspBO = new EnquiryDealNoticeRspBO();
        if(!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(noticeDeatilRspBO.getRespCode())){
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR,noticeDeatilRspBO.getRespDesc());
        }
        // Renders and uploads in one step. Upload or file-type errors propagate out of this call,
        // so the caller never receives a response object for a failed print.
        String fileExportUrl = doGenerateNotePdf(noticeDeatilRspBO,reqBO);
        rspBO.setNoticePrintUrl(fileExportUrl);
        // The success code is set only after the upload has returned a URL. Every earlier failure
        // reaches the caller as an exception, not as an error response.
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成交通知书打印成功！");
        return rspBO;
    }

    /**
     * Prints the confirmation result. It loads the result and checks its response code, then loads
     * the execute bill named by the confirm record and copies it into the BO the PDF reads. After
     * adding the project names it renders, uploads and returns the URL.
     */
    @Override
    public EnquiryDealConfirmRspBO printConfirmResultList(EnquiryDealConfirmReviewReqBO reqBO) {
        EnquiryDealConfirmResultRspBO enquiryDealConfirmResultRspBO = enquiryDealConfirmDetailBusiService.queryConfirmResultList(reqBO);
        if(!EnquiryRspConstant.RESP_CODE_SUCCESS.equals(enquiryDealConfirmResultRspBO.getRespCode())){
            throw new BusinessException(EnquiryRspConstant.RESP_CODE_ERROR,enquiryDealConfirmResultRspBO.getRespDesc());
        }

        // The confirm record must carry the execute id, because the bill it selects supplies every
        // header line of the confirmation sheet.
        EnquiryConfirmBO confirmBO = enquiryDealConfirmResultRspBO.getConfirmBO();
        ExecuteBillPO executeBillPO = executeBillMapper.selectByPrimaryKey(confirmBO.getExecuteId());
        PurchaseExecuteBillBo executeBillBO = new  PurchaseExecuteBillBo();
        // Hutool copies the properties with matching names from the persistence object into the
        // BO. Fields present on only one side are left untouched.
        BeanUtil.copyProperties(executeBillPO,executeBillBO);
        // The copied BO is passed through the shared utility before it is attached, so the printed
        // header shows the bill as that conversion leaves it.
        EnquiryCommonUtil.transExecuteBillBO(executeBillBO);

        // Project ids are stored on the bill as a JSON array string. When that string is null or
        // empty, no project lines are produced for the PDF.
        if(!StringUtils.isEmpty(executeBillPO.getProjectIdJson())){
            // fastjson parses the array into Longs. For example, "[3,5]" gives ids 3 and 5, which
            // become the id filter for a single list query.
            List<Long> projectIdList = JSONObject.parseArray(executeBillPO.getProjectIdJson(), Long.class);
            ProjectInfoPO qryProjectInfoPO = new ProjectInfoPO();
            qryProjectInfoPO.setProjectIdList(projectIdList);
            List<ProjectInfoPO> projectInfoPOList = projectInfoMapper.selectListPageByCondition(qryProjectInfoPO);
            // The name list is set on the BO only when at least one project row comes back from
            // the mapper.
            if(!CollectionUtils.isEmpty(projectInfoPOList)){
                List<String> projectNameList = new ArrayList<>();
                for(ProjectInfoPO projectInfoPO : projectInfoPOList){
                    // Each project is shown as its code, a hyphen, then its name, so code P01 with
                    // name Pump gives "P01-Pump". The order follows the rows returned by the
                    // mapper.
                    projectNameList.add(projectInfoPO.getProjectCode()+ "-" + projectInfoPO.getProjectName());
                }
                executeBillBO.setProjectNameList(projectNameList);
            }
        }
        // The enriched bill travels inside the result BO because the confirmation generator reads
        // everything from that one object.
        enquiryDealConfirmResultRspBO.setExecuteBillBO(executeBillBO);


        EnquiryDealConfirmRspBO rspBO = new EnquiryDealConfirmRspBO();
        String fileExportUrl = doGenerateConfirmPdf(enquiryDealConfirmResultRspBO,reqBO);
        rspBO.setConfirmResultUrl(fileExportUrl);
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("确认结果打印成功！");
        return rspBO;
    }

    /**
     * Prints the clarification. It copies the request into a query BO with type 2, fetches the
     * clarify info and its changed items, then renders, uploads and returns the URL.
     */
    @Override
    public EnquiryPrintClarifyRspBO printClarify(EnquiryPrintClarifyReqBO reqBO) {
        EnquiryPrintClarifyRspBO rspBO = new EnquiryPrintClarifyRspBO();
        EnquiryQryClarifyInfoReqBO clarifyInfoReqBO = new EnquiryQryClarifyInfoReqBO();
        // Spring copies the readable properties with matching names from the print request into
        // the query request, so fields shared by the two types carry over without being set one by
        // one.
        BeanUtils.copyProperties(reqBO,clarifyInfoReqBO);
        //变更前变更后均要
        clarifyInfoReqBO.setType(2);

        EnquiryQryClarifyInfoRspBO clarifyInfoRspBO = queryClarifyInfoBusiService.qryClarifyInfo(clarifyInfoReqBO);

        // The request is passed as its EnquiryReqBO base type, and the generator reads only the
        // user name from it, for the watermark.
        String fileExportUrl = doGenerateClarifyPdf(clarifyInfoRspBO,reqBO);
        rspBO.setClarifyInfoPrintUrl(fileExportUrl);
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("澄清详细打印成功！");
        return rspBO;
    }


    /**
     * Renders the deal notice. It lays out a title, four label rows of notice and supplier
     * details, a spacer, an optional supplier totals table and an optional quote item table. Every
     * PdfPTable is collected in a list in display order and added to the document at the end.
     * Closing the document completes the bytes, which are then uploaded under a fixed name and
     * turned into a URL.
     */
    private String doGenerateNotePdf(EnquiryDealNoticeDeatilRspBO noticeDeatilRspBO,EnquiryReqBO reqBO){
        //创建字节流，用于接收pdf的写入
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        //依次为页面、左右上下的距离
        Document document = new Document(PageSize.A4.rotate(), -75f, -75f, 15f, 40f);
        // The writer must be bound to the document and the byte stream before open() is called,
        // and the watermark helper also needs this writer.
        PdfWriter pdfWriter = null;
        try {
            pdfWriter = PdfWriter.getInstance(document, byteArrayOutputStream);
        } catch (DocumentException e) {
            e.printStackTrace();
        }
        //设置字体-解决中文不显示问题
        BaseFont baseFont = null;
        try {
            // STSong-Light with the UniGB-UCS2-H encoding is iText's built-in CJK font pairing,
            // needed so the Chinese labels render. The false argument means the font is not
            // embedded in the file.
            baseFont = BaseFont.createFont("STSong-Light", "UniGB-UCS2-H", false);
        } catch (Exception e) {
            // A font failure aborts the print with a system-exception code, because no text could
            // be drawn without it.
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_SYSTEM_EXCEPTION,"定义字体出错", e);
        }
        //字体样式根据下面自定义
        Font titleFont = new Font(baseFont, 14, Font.BOLD);
        // Header and label text uses 8 point, and the 14 point bold title font is kept for the
        // single heading.
        Font contentFont = new Font(baseFont, 8, Font.NORMAL);
        // The long quote item rows drop to 6 point so that dozens of one-column cells fit across
        // the landscape page.
        Font contentItemFont = new Font(baseFont, 6, Font.NORMAL);
        //构建表格
        int COLUMNS = 41;


        // Every non-title table on the notice has COLUMNS columns. The default of 41 matches the
        // quote item header, which has 41 single-column cells when both the budget amount and
        // historical price columns are printed. When isProfessionalOrgExt is "2", those two
        // columns are dropped and the count becomes 39, so the header and each item row still fill
        // exactly one row.
        String orgType = reqBO.getIsProfessionalOrgExt();
        // The comparison is against the literal string "2". A null value or any other value keeps
        // the full 41-column layout.
        if("2".equals(orgType)){
            COLUMNS = COLUMNS-2;
        }

        //-----打开文档，并添加水印
        document.open();
        // The watermark is registered right after open() and before any table is added, with the
        // requesting user's name as one of its lines.
        doAddTextWatermark(pdfWriter, reqBO.getUserName());

        //-----通知单标题内容------------------
        List<PdfPTable> tableList = new LinkedList<>();
        //标题单独一行
        PdfPTable titleTable = new PdfPTable(1);
        tableList.add(titleTable);
        // The title sits in a one-column table, so its centred cell spans the full width without
        // any span arithmetic.
        PdfUtil.addCellToTable(titleTable, "二次议价通知单", titleFont, Element.ALIGN_CENTER,Element.ALIGN_MIDDLE,40f,1,0);

        //-----通知单基本信息------------------
        //单据编号、名称、状态
        PdfPTable pdfPTable1 = new PdfPTable(COLUMNS);
        tableList.add(pdfPTable1);
        // In the 41-column layout the three label cells span 14, 14 and 13 columns, which add up
        // to exactly 41. The next three rows reuse the same split. A missing value prints as "-",
        // for example "确认通知名称：-".
        PdfUtil.addCellToTable(pdfPTable1,"确认通知名称："+getValueStr(noticeDeatilRspBO.getDealNoticeName()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,15f,14,0);
        PdfUtil.addCellToTable(pdfPTable1,"确认通知编号："+getValueStr(noticeDeatilRspBO.getDealNoticeCode()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,15f,14,0);
        PdfUtil.addCellToTable(pdfPTable1,"确认通知状态："+getValueStr(noticeDeatilRspBO.getDealBillStatusStr()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,15f,13,0);

        //供应商信息/确认信息
        PdfPTable pdfPTable2 = new PdfPTable(COLUMNS);
        tableList.add(pdfPTable2);
        PdfUtil.addCellToTable(pdfPTable2,"供应商："+getValueStr(noticeDeatilRspBO.getSupplierName()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,15f,14,0);
        PdfUtil.addCellToTable(pdfPTable2,"供应商联系人："+getValueStr(noticeDeatilRspBO.getSupplierContactsName()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,15f,14,0);
        PdfUtil.addCellToTable(pdfPTable2,"供应商联系电话："+getValueStr(noticeDeatilRspBO.getSupplierContactsMobile()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,15f,13,0);

        PdfPTable pdfPTable3 = new PdfPTable(COLUMNS);
        tableList.add(pdfPTable3);
        PdfUtil.addCellToTable(pdfPTable3,"确认通知生成时间："+getValueStr(noticeDeatilRspBO.getCreateTime()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,15f,14,0);
        PdfUtil.addCellToTable(pdfPTable3,"供应商上架周期（天）："+getValueStr(noticeDeatilRspBO.getPutShelfDays()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,15f,14,0);
        // A null-text cell fills the third slot, so the row still adds up to 14 + 14 + 13 when
        // only two facts are shown.
        PdfUtil.addCellToTable(pdfPTable3,null, contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,15f,13,0);

        PdfPTable pdfPTable4 = new PdfPTable(COLUMNS);
        tableList.add(pdfPTable4);
        PdfUtil.addCellToTable(pdfPTable4,"确认人："+getValueStr(noticeDeatilRspBO.getDealUserName()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,15f,14,0);
        PdfUtil.addCellToTable(pdfPTable4,"确认时间："+getValueStr(noticeDeatilRspBO.getDealCreateTime()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,15f,14,0);
        PdfUtil.addCellToTable(pdfPTable4,null, contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,15f,13,0);

        PdfPTable pdfPTable5 = new PdfPTable(COLUMNS);
        tableList.add(pdfPTable5);
        // A full-width empty cell adds vertical space before the totals section.
        PdfUtil.addCellToTable(pdfPTable5,null, contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,20f,COLUMNS,0);


        //-----成交信息列表------------------
        List<EnquiryQuateTotalBO> totalList = noticeDeatilRspBO.getQuoteTotalList();
        // The totals header and rows are added only when at least one total exists. Otherwise the
        // notice goes straight from this spacer to the next one.
        if(CollUtil.isNotEmpty(totalList)){
            PdfPTable pdfPTable6 = new PdfPTable(COLUMNS);
            tableList.add(pdfPTable6);
            // The header spans are 3, 3, 3, 3, 5, 5, 4, 5, 5 and 5, which sum to 41. The value
            // cells in each total row use the same spans in the same order, so the columns line
            // up.
            PdfUtil.addCellToTable(pdfPTable6,"序号", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,20f,3,null);
            PdfUtil.addCellToTable(pdfPTable6,"供应商名称", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,20f,3,null);
            PdfUtil.addCellToTable(pdfPTable6,"确认方式", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,20f,3,null);
            PdfUtil.addCellToTable(pdfPTable6,"成交明细数", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,20f,3,null);
            PdfUtil.addCellToTable(pdfPTable6,"成交金额（元）", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,20f,5,null);
            PdfUtil.addCellToTable(pdfPTable6,"报价时间", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,20f,5,null);
            PdfUtil.addCellToTable(pdfPTable6,"承诺交货期", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,20f,4,null);
            PdfUtil.addCellToTable(pdfPTable6,"供应商联系人", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,20f,5,null);
            PdfUtil.addCellToTable(pdfPTable6,"供应商联系电话", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,20f,5,null);
            PdfUtil.addCellToTable(pdfPTable6,"确认通知时间", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,20f,5,null);

            // Sequence numbers start at 1 and go up once per total, giving 1, 2, 3 and so on in
            // the first column.
            int count = 1;
            String promiseDeliveryDays;
            for(EnquiryQuateTotalBO totalBO : totalList){
                // Each total row is its own table appended to the list, not a row of the header
                // table, so alignment depends entirely on the spans matching.
                PdfPTable pdfPTable7 = new PdfPTable(COLUMNS);
                tableList.add(pdfPTable7);

                // The promised days are formatted first because they are embedded in sentence
                // text. A value of 15 becomes "订单生效后15天", and a missing value becomes "订单生效后-天".
                promiseDeliveryDays = getValueStr(totalBO.getPromiseDeliveryDays());
                PdfUtil.addCellToTable(pdfPTable7,String.valueOf(count), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,40f,3,null);
                PdfUtil.addCellToTable(pdfPTable7,getValueStr(totalBO.getSupplierName()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,40f,3,null);
                PdfUtil.addCellToTable(pdfPTable7,getValueStr(totalBO.getDealTypeStr()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,40f,3,null);
                PdfUtil.addCellToTable(pdfPTable7,getValueStr(totalBO.getQuoteItemNum()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,40f,3,null);
                PdfUtil.addCellToTable(pdfPTable7,getValueStr(totalBO.getDealMoney()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,40f,5,null);
                PdfUtil.addCellToTable(pdfPTable7,getValueStr(totalBO.getQuoteTime()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,40f,5,null);
                PdfUtil.addCellToTable(pdfPTable7,"订单生效后"+promiseDeliveryDays+"天", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,40f,4,null);
                PdfUtil.addCellToTable(pdfPTable7,getValueStr(totalBO.getSupplierContactsName()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,40f,5,null);
                PdfUtil.addCellToTable(pdfPTable7,getValueStr(totalBO.getSupplierContactsMobile()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,40f,5,null);
                PdfUtil.addCellToTable(pdfPTable7,getValueStr(totalBO.getDealCreateTime()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,40f,5,null);
                count++;
            }
        }
        // This spacer after the totals is added whether or not any totals were printed.
        PdfPTable pdfPTable8 = new PdfPTable(COLUMNS);
        tableList.add(pdfPTable8);
        PdfUtil.addCellToTable(pdfPTable8,null, contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,20f,COLUMNS,0);

        //-----报价信息列表--------------
        List<EnquiryExecuteQuotePlanItemBO> quateItemList = noticeDeatilRspBO.getQuotePlanItemList();
        // The quote item section appears only when the rows attached in printNoticeDetail are
        // non-empty.
        if(CollUtil.isNotEmpty(quateItemList)){
            PdfPTable pdfPTable9 = new PdfPTable(COLUMNS);
            tableList.add(pdfPTable9);
            // Every header cell spans one column. Two of them, budget amount and historical
            // purchase price, depend on the organisation type, so the header holds 41 cells by
            // default and 39 when the type is "2", always equal to COLUMNS.
            PdfUtil.addCellToTable(pdfPTable9,"序号", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,80f,1,null);
            PdfUtil.addCellToTable(pdfPTable9,"商品上架状态", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,80f,1,null);
            PdfUtil.addCellToTable(pdfPTable9,"报价有效期", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,80f,1,null);
            PdfUtil.addCellToTable(pdfPTable9,"承诺交货期", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,80f,1,null);
            PdfUtil.addCellToTable(pdfPTable9,"采购物项通用名称", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,80f,1,null);
            PdfUtil.addCellToTable(pdfPTable9,"规格型号", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,80f,1,null);
            PdfUtil.addCellToTable(pdfPTable9,"报价数量", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,80f,1,null);
            PdfUtil.addCellToTable(pdfPTable9,"报价单价", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,80f,1,null);
            PdfUtil.addCellToTable(pdfPTable9,"报价总价（元）", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,80f,1,null);
            PdfUtil.addCellToTable(pdfPTable9,"物料小类", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,80f,1,null);
            PdfUtil.addCellToTable(pdfPTable9,"物资编码", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,80f,1,null);
            PdfUtil.addCellToTable(pdfPTable9,"品牌", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,80f,1,null);
            PdfUtil.addCellToTable(pdfPTable9,"需求明细编号", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,80f,1,null);
            PdfUtil.addCellToTable(pdfPTable9,"生产厂家", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,80f,1,null);
            PdfUtil.addCellToTable(pdfPTable9,"商品型号或其他信息", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,80f,1,null);
            PdfUtil.addCellToTable(pdfPTable9,"商品编码", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,80f,1,null);
            PdfUtil.addCellToTable(pdfPTable9,"外部商品编码", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,80f,1,null);
            PdfUtil.addCellToTable(pdfPTable9,"协议明细编码", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,80f,1,null);
            PdfUtil.addCellToTable(pdfPTable9,"upc码", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,80f,1,null);
            PdfUtil.addCellToTable(pdfPTable9,"数量", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,80f,1,null);
            PdfUtil.addCellToTable(pdfPTable9,"预算单价", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,80f,1,null);
            // This check is repeated for the matching value cell in each item row. The two checks
            // must stay in step, or the following values would fall under the wrong headers.
            if(!"2".equals(orgType)){
                PdfUtil.addCellToTable(pdfPTable9,"预算金额", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,80f,1,null);
            }
            PdfUtil.addCellToTable(pdfPTable9,"交货期要求", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,80f,1,null);
            PdfUtil.addCellToTable(pdfPTable9,"执行标准", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,80f,1,null);
            PdfUtil.addCellToTable(pdfPTable9,"推荐品牌/制造商", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,80f,1,null);
            PdfUtil.addCellToTable(pdfPTable9,"安全等级", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,80f,1,null);
            PdfUtil.addCellToTable(pdfPTable9,"质保等级", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,80f,1,null);
            PdfUtil.addCellToTable(pdfPTable9,"第三方检验证书", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,80f,1,null);
            PdfUtil.addCellToTable(pdfPTable9,"包装方式", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,80f,1,null);
            PdfUtil.addCellToTable(pdfPTable9,"配套服务（安装等）", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,80f,1,null);
            PdfUtil.addCellToTable(pdfPTable9,"质保周期", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,80f,1,null);
            PdfUtil.addCellToTable(pdfPTable9,"其他技术要求", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,80f,1,null);
            // The second conditional column. With both conditional columns skipped, the header
            // drops from 41 to 39 cells, matching COLUMNS.
            if(!"2".equals(orgType)){
                PdfUtil.addCellToTable(pdfPTable9,"历史采购单价", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,80f,1,null);
            }
            PdfUtil.addCellToTable(pdfPTable9,"备注", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,80f,1,null);
            PdfUtil.addCellToTable(pdfPTable9,"参考商品编码", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,80f,1,null);
            PdfUtil.addCellToTable(pdfPTable9,"标准库目录名称", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,80f,1,null);
            PdfUtil.addCellToTable(pdfPTable9,"最高限价", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,80f,1,null);
            PdfUtil.addCellToTable(pdfPTable9,"安全库存", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,80f,1,null);
            PdfUtil.addCellToTable(pdfPTable9,"最长交货周期（天）", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,80f,1,null);
            PdfUtil.addCellToTable(pdfPTable9,"物资编码计量单位", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,80f,1,null);
            PdfUtil.addCellToTable(pdfPTable9,"订单编号", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,80f,1,null);
            // Item sequence numbers restart at 1, separate from the totals counter above.
            int count = 1;
            for(EnquiryExecuteQuotePlanItemBO quoteItemBo : quateItemList){
                PdfPTable pdfPTable10 = new PdfPTable(COLUMNS);
                tableList.add(pdfPTable10);
                // Item rows use the smaller item font and one cell per header column, in header
                // order. Adding or removing a column means changing the header, this row and
                // possibly COLUMNS together.
                PdfUtil.addCellToTable(pdfPTable10,String.valueOf(count), contentItemFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,1,null);
                PdfUtil.addCellToTable(pdfPTable10,getValueStr(quoteItemBo.getPutSelfStatus()), contentItemFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,1,null);
                PdfUtil.addCellToTable(pdfPTable10,getValueStr(quoteItemBo.getQuotedEffTime()), contentItemFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,1,null);
                PdfUtil.addCellToTable(pdfPTable10,getValueStr(quoteItemBo.getPromiseDeliveryDaysName()), contentItemFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,1,null);
                PdfUtil.addCellToTable(pdfPTable10,getValueStr(quoteItemBo.getWlmc()), contentItemFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,1,null);
                PdfUtil.addCellToTable(pdfPTable10,getValueStr(quoteItemBo.getGgxh()), contentItemFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,1,null);
                PdfUtil.addCellToTable(pdfPTable10,getValueStr(quoteItemBo.getQuoteNumbers()), contentItemFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,1,null);
                PdfUtil.addCellToTable(pdfPTable10,getValueStr(quoteItemBo.getQuotePrice()), contentItemFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,1,null);
                PdfUtil.addCellToTable(pdfPTable10,getValueStr(quoteItemBo.getQuoteMoney()), contentItemFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,1,null);
                PdfUtil.addCellToTable(pdfPTable10,getValueStr(quoteItemBo.getWxflName()), contentItemFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,1,null);
                PdfUtil.addCellToTable(pdfPTable10,getValueStr(quoteItemBo.getWlbhName()), contentItemFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,1,null);
                PdfUtil.addCellToTable(pdfPTable10,getValueStr(quoteItemBo.getBrand()), contentItemFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,1,null);
                PdfUtil.addCellToTable(pdfPTable10,getValueStr(quoteItemBo.getJhmxbh()), contentItemFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,1,null);
                PdfUtil.addCellToTable(pdfPTable10,getValueStr(quoteItemBo.getManufacturer()), contentItemFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,1,null);
                PdfUtil.addCellToTable(pdfPTable10,getValueStr(quoteItemBo.getProductModelAndOther()), contentItemFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,1,null);
                PdfUtil.addCellToTable(pdfPTable10,getValueStr(quoteItemBo.getProductCode()), contentItemFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,1,null);
                PdfUtil.addCellToTable(pdfPTable10,getValueStr(quoteItemBo.getOutsideProductCode()), contentItemFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,1,null);
                PdfUtil.addCellToTable(pdfPTable10,getValueStr(quoteItemBo.getAgreementItemCode()), contentItemFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,1,null);
                PdfUtil.addCellToTable(pdfPTable10,getValueStr(quoteItemBo.getUpcCode()), contentItemFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,1,null);
                PdfUtil.addCellToTable(pdfPTable10,getValueStr(quoteItemBo.getSl()), contentItemFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,1,null);
                PdfUtil.addCellToTable(pdfPTable10,getValueStr(quoteItemBo.getBudgetPrice()), contentItemFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,1,null);
                // Mirrors the conditional header cell, so budget amounts are hidden when the
                // organisation type is "2".
                if(!"2".equals(orgType)){
                    PdfUtil.addCellToTable(pdfPTable10,getValueStr(quoteItemBo.getBudgetMoney()), contentItemFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,1,null);
                }
                PdfUtil.addCellToTable(pdfPTable10,getValueStr(quoteItemBo.getYqdhrq()), contentItemFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,1,null);
                PdfUtil.addCellToTable(pdfPTable10,getValueStr(quoteItemBo.getZxbz()), contentItemFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,1,null);
                PdfUtil.addCellToTable(pdfPTable10,getValueStr(quoteItemBo.getZzsmc()), contentItemFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,1,null);
                PdfUtil.addCellToTable(pdfPTable10,getValueStr(quoteItemBo.getAqdj()), contentItemFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,1,null);
                PdfUtil.addCellToTable(pdfPTable10,getValueStr(quoteItemBo.getZbdj()), contentItemFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,1,null);
                PdfUtil.addCellToTable(pdfPTable10,getValueStr(quoteItemBo.getDsfjczmName()), contentItemFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,1,null);
                PdfUtil.addCellToTable(pdfPTable10,getValueStr(quoteItemBo.getBzfsName()), contentItemFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,1,null);
                PdfUtil.addCellToTable(pdfPTable10,getValueStr(quoteItemBo.getPtfwName()), contentItemFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,1,null);
                PdfUtil.addCellToTable(pdfPTable10,getValueStr(quoteItemBo.getZbzq()), contentItemFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,1,null);
                PdfUtil.addCellToTable(pdfPTable10,getValueStr(quoteItemBo.getQtjsyq()), contentItemFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,1,null);
                // Mirrors the historical price header condition, keeping each item row at COLUMNS
                // cells.
                if(!"2".equals(orgType)){
                    PdfUtil.addCellToTable(pdfPTable10,getValueStr(quoteItemBo.getLscgdj()), contentItemFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,1,null);
                }
                PdfUtil.addCellToTable(pdfPTable10,getValueStr(quoteItemBo.getBz()), contentItemFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,1,null);
                PdfUtil.addCellToTable(pdfPTable10,getValueStr(quoteItemBo.getCkspbm()), contentItemFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,1,null);
                PdfUtil.addCellToTable(pdfPTable10,getValueStr(quoteItemBo.getBzkmlmc()), contentItemFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,1,null);
                PdfUtil.addCellToTable(pdfPTable10,getValueStr(quoteItemBo.getZgxj()), contentItemFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,1,null);
                PdfUtil.addCellToTable(pdfPTable10,getValueStr(quoteItemBo.getAqkc()), contentItemFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,1,null);
                PdfUtil.addCellToTable(pdfPTable10,getValueStr(quoteItemBo.getJhzq()), contentItemFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,1,null);
                PdfUtil.addCellToTable(pdfPTable10,getValueStr(quoteItemBo.getDw()), contentItemFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,1,null);
                // An item with no order number list prints "-". Otherwise the numbers are joined
                // with commas, so a list of A1 and A2 prints "A1,A2".
                String orderNoStr = "-";
                if(quoteItemBo.getOrderNoList()!=null){
                    orderNoStr = CollUtil.join(quoteItemBo.getOrderNoList(),",");
                }
                PdfUtil.addCellToTable(pdfPTable10,orderNoStr, contentItemFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,1,null);
                count++;
            }
        }

        // The collected tables are added in list order, which is the visual order from the title
        // down to the last item row.
        PdfUtil.addTableListToDoc(document, tableList);

        // Closing the document finishes the PDF structure and flushes it into the byte stream.
        // Reading the bytes before this point would give an incomplete file.
        document.close();
        //流-字节输出流（用来接收pdf）-字节输入流（用来上传到oss,转存到Inputstream中）
        InputStream inputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
        // Every notice is uploaded with this same name, and the returned path is what locates the
        // stored file.
        String fileName = "二次议价成交通知书导出.pdf";
        String path = fileClient.uploadFileByInputStream(PATH, fileName, inputStream);

        // The URL depends on fileType. OSS puts ossFileUrl directly in front of the path with no
        // separator added. FastDFS parses the path into a group and a file name and joins them
        // under fastdfsDownloadUrl, so base B, group G and file F give "B/G/F".
        if (FILE_TYPE_OSS.equals(fileType)) {
            return ossFileUrl + path;
        } else if (FILE_TYPE_FASTDFS.equals(fileType)) {
            FastdfsFileInfo fastdfsFileInfo = FastdfsFileInfo.toFastdfsFileInfo(path);
            return fastdfsDownloadUrl + "/" + fastdfsFileInfo.getGroupName() + "/" + fastdfsFileInfo.getFileName();

        } else {
            // Any other configured type fails here, after the file has already been uploaded.
            throw new ZTBusinessException("暂不支持该文件服务器类型");
        }
    }


    /**
     * Renders the confirmation sheet on a 20-column grid. It prints the title and bill header
     * rows, then one line per project, then shelf period and currency. Next come a tip, the
     * confirm type with its explanatory text, the budget publication flag and minimum quote count,
     * and a spacer. After that each plan item gets its review code, plan summary, supplier deals
     * and any failed items. Tables are collected into a list and added at the end, and closing,
     * upload and URL building follow the notice.
     */
    private String doGenerateConfirmPdf(EnquiryDealConfirmResultRspBO confirmResultRspBO,EnquiryReqBO reqBO){
        //创建字节流，用于接收pdf的写入
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        //依次为页面、左右上下的距离
        Document document = new Document(PageSize.A4.rotate(), -75f, -75f, 15f, 40f);
        PdfWriter pdfWriter = null;
        try {
            pdfWriter = PdfWriter.getInstance(document, byteArrayOutputStream);
        } catch (DocumentException e) {
            e.printStackTrace();
        }
        //设置字体-解决中文不显示问题
        BaseFont baseFont = null;
        try {
            baseFont = BaseFont.createFont("STSong-Light", "UniGB-UCS2-H", false);
        } catch (Exception e) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_SYSTEM_EXCEPTION,"定义字体出错", e);
        }
        //字体样式根据下面自定义
        Font titleFont = new Font(baseFont, 14, Font.BOLD);
        // There is no separate smaller item font here, so every row, including item rows, uses the
        // 8 point content font.
        Font contentFont = new Font(baseFont, 8, Font.NORMAL);
        //构建表格
        int COLUMNS = 20;


        //-----打开文档，并添加水印
        document.open();
        // The watermark is registered right after open(), as in the notice, before any table is
        // added.
        doAddTextWatermark(pdfWriter, reqBO.getUserName());

        //-----议价单标题内容------------------
        List<PdfPTable> tableList = new LinkedList<>();
        //标题单独一行
        PdfPTable titleTable = new PdfPTable(1);
        tableList.add(titleTable);
        PdfUtil.addCellToTable(titleTable, "二次议价议价单", titleFont, Element.ALIGN_CENTER,Element.ALIGN_MIDDLE,40f,1,0);

        //-----议价单基本信息------------------
        //单据编号、名称、状态
        PdfPTable pdfPTable1 = new PdfPTable(COLUMNS);
        tableList.add(pdfPTable1);

        // The bill is attached by printConfirmResultList, and every header value in this section
        // is read from it.
        PurchaseExecuteBillBo executeBillBO = confirmResultRspBO.getExecuteBillBO();
        // Spans of 6, 8 and 6 fill the 20-column grid. The time, shelf-period and budget rows
        // below reuse this split, padding the last slot with a null cell where only two values
        // exist.
        PdfUtil.addCellToTable(pdfPTable1,"议价单编号："+getValueStr(executeBillBO.getExecuteCode()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,15f,6,0);
        PdfUtil.addCellToTable(pdfPTable1,"议价单名称："+getValueStr(executeBillBO.getExecuteName()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,15f,8,0);
        PdfUtil.addCellToTable(pdfPTable1,"单据状态："+getValueStr(executeBillBO.getExecuteStatusName()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,15f,6,0);


        //报价时间要求、议价次数
        PdfPTable pdfPTable2 = new PdfPTable(COLUMNS);
        tableList.add(pdfPTable2);
        // Start and end are each formatted by getValueStr with a hyphen between them. Two dates
        // print as two "yyyy-MM-dd HH:mm:ss" stamps joined by "-", and a missing side prints as
        // "-".
        PdfUtil.addCellToTable(pdfPTable2,"报价时间要求："+getValueStr(executeBillBO.getQuoteStartTime())+"-"+getValueStr(executeBillBO.getQuoteEndTime()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,15f,6,0);
        PdfUtil.addCellToTable(pdfPTable2,"议价次数："+getValueStr(executeBillBO.getExecuteRound()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,15f,8,0);
        PdfUtil.addCellToTable(pdfPTable2,null, contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,15f,6,0);

        // Each project name gets its own full-width row, and no rows are added when the list is
        // empty.
        List<String> projectNameList = executeBillBO.getProjectNameList();
        if(CollUtil.isNotEmpty(projectNameList)){
            for(int i=0;i<projectNameList.size();i++){
                // Only the first row carries the "项目：" label. Later rows start with spaces
                // instead, so the names read as an indented list under that label.
                if(i==0){
                    PdfPTable pdfPTable21 = new PdfPTable(COLUMNS);
                    tableList.add(pdfPTable21);
                    PdfUtil.addCellToTable(pdfPTable21,"项目："+getValueStr(projectNameList.get(i)), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,15f,COLUMNS,0);
                }else{
                    PdfPTable pdfPTable21 = new PdfPTable(COLUMNS);
                    tableList.add(pdfPTable21);
                    PdfUtil.addCellToTable(pdfPTable21,"             "+getValueStr(projectNameList.get(i)), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,15f,COLUMNS,0);
                }
            }
        }


        PdfPTable pdfPTable3 = new PdfPTable(COLUMNS);
        tableList.add(pdfPTable3);
        PdfUtil.addCellToTable(pdfPTable3,"供应商上架周期（天）："+getValueStr(executeBillBO.getPutShelfDays()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,15f,6,0);
        PdfUtil.addCellToTable(pdfPTable3,"结算币种："+getValueStr(executeBillBO.getAccountCurrencyName()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,15f,8,0);
        PdfUtil.addCellToTable(pdfPTable3,null, contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,15f,6,0);

        PdfPTable pdfPTable31 = new PdfPTable(COLUMNS);
        tableList.add(pdfPTable31);
        // A fixed tip spanning all 20 columns, printed on every confirmation sheet.
        PdfUtil.addCellToTable(pdfPTable31,"提示：生成确认通知和后供应商需在此时间内完成商品匹配没否则需重新选定供应商", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,15f,20,0);

        PdfPTable pdfPTable4 = new PdfPTable(COLUMNS);
        tableList.add(pdfPTable4);
        PdfUtil.addCellToTable(pdfPTable4,"确认方式："+getValueStr(executeBillBO.getConfirmDealTypeName()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,15f,20,0);

        PdfPTable pdfPTable41 = new PdfPTable(COLUMNS);
        tableList.add(pdfPTable41);
        // The explanatory text is looked up by the bill's confirm type code rather than read from
        // a bill field.
        PdfUtil.addCellToTable(pdfPTable41,EnquiryCommonUtil.getConfirmDealTypeTip(executeBillBO.getConfirmDealType()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,30f,20,0);

        PdfPTable pdfPTable5 = new PdfPTable(COLUMNS);
        tableList.add(pdfPTable5);
        PdfUtil.addCellToTable(pdfPTable5,"预算信息是否公布："+getValueStr(executeBillBO.getPublishBudgetFlagName()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,15f,6,0);
        PdfUtil.addCellToTable(pdfPTable5,"议价活动最少报价家数："+getValueStr(executeBillBO.getLeastQuoteNumber()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,15f,8,0);
        PdfUtil.addCellToTable(pdfPTable5,null, contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,15f,6,0);

        PdfPTable pdfPTable6 = new PdfPTable(COLUMNS);
        tableList.add(pdfPTable6);
        // A full-width spacer before the per-plan results.
        PdfUtil.addCellToTable(pdfPTable6,null, contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,20f,COLUMNS,0);

        //-----确认结果列表--------------
        List<EnquiryConfirmPlanItemBO> planItemList = confirmResultRspBO.getConfirmPlanItemBOList();
        // With no plan items, the sheet ends after the spacer.
        if(CollUtil.isNotEmpty(planItemList)){
            for(EnquiryConfirmPlanItemBO planItemBO : planItemList){
                PdfPTable pdfPTable7 = new PdfPTable(COLUMNS);
                tableList.add(pdfPTable7);
                // Review code and status span 15 and 5 columns, totalling 20.
                PdfUtil.addCellToTable(pdfPTable7,"确认审核单编号："+getValueStr(planItemBO.getDealConfirmReviewCode()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,20f,15,0);
                PdfUtil.addCellToTable(pdfPTable7,"确认审核单状态："+getValueStr(planItemBO.getDealConfirmStatusStr()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,20f,5,0);

                PdfPTable pdfPTable8 = new PdfPTable(COLUMNS);
                tableList.add(pdfPTable8);
                // Four plan facts of 5 columns each fill the 20-column row. The total money has
                // "元" appended, so a total that prints as 1200.50 appears as "成交总金额：1200.50元".
                PdfUtil.addCellToTable(pdfPTable8,"计划名称："+getValueStr(planItemBO.getJhmc()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,15f,5,0);
                PdfUtil.addCellToTable(pdfPTable8,"计划编号："+getValueStr(planItemBO.getZxlsjhbh()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,15f,5,0);
                PdfUtil.addCellToTable(pdfPTable8,"需求单位："+getValueStr(planItemBO.getXqdw()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,15f,5,0);
                PdfUtil.addCellToTable(pdfPTable8,"成交总金额："+getValueStr(planItemBO.getTotalMoney())+"元", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,15f,5,0);

                // Deals per supplier come from the plan item's confirm list and failed quotes from
                // a separate page response. The two sections are printed independently.
                List<EnquiryConfirmSupplierBO> supplierItemList = planItemBO.getConfirmPlanItemBOList();
                EnquirySupplierQuoteItemPageRspBO failItemList = planItemBO.getFailQuoteItemPageRspBO();
                if(CollUtil.isNotEmpty(supplierItemList)){
                    // One summary table is created per plan item and added to the list once. Each
                    // supplier that has a quote page appends its three summary cells, spanning 8,
                    // 6 and 6, to this same table.
                    PdfPTable pdfPTable9 = new PdfPTable(COLUMNS);
                    tableList.add(pdfPTable9);
                    for(EnquiryConfirmSupplierBO supplierBO : supplierItemList){
                        EnquirySupplierQuoteItemPageRspBO supplierQuoteItemPageRspBO = supplierBO.getSupplierQuoteItemPageRspBO();
                        // A supplier without a quote page adds no summary cells and no item
                        // tables, but still gets the spacer below.
                        if(supplierQuoteItemPageRspBO !=null){
                            PdfUtil.addCellToTable(pdfPTable9,"供应商："+getValueStr(supplierBO.getSupplierName()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,15f,8,null);
                            PdfUtil.addCellToTable(pdfPTable9,"成交条数："+getValueStr(supplierBO.getConfirmNum()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,15f,6,null);
                            PdfUtil.addCellToTable(pdfPTable9,"成交金额："+getValueStr(supplierBO.getConfirmMoney()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,15f,6,null);


                            PdfPTable pdfPTable10 = new PdfPTable(COLUMNS);
                            tableList.add(pdfPTable10);

                            // Ten headers of 2 columns each fill the 20-column grid, and each item
                            // row below uses the same spans in the same order.
                            PdfUtil.addCellToTable(pdfPTable10,"采购物项通用名称", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,30f,2,null);
                            PdfUtil.addCellToTable(pdfPTable10,"物资编码", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,30f,2,null);
                            PdfUtil.addCellToTable(pdfPTable10,"需求明细编号", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,30f,2,null);
                            PdfUtil.addCellToTable(pdfPTable10,"成交数量", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,30f,2,null);
                            PdfUtil.addCellToTable(pdfPTable10,"要求到货日期", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,30f,2,null);
                            PdfUtil.addCellToTable(pdfPTable10,"承诺交货期", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,30f,2,null);
                            PdfUtil.addCellToTable(pdfPTable10,"成交单价（元）", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,30f,2,null);
                            PdfUtil.addCellToTable(pdfPTable10,"预算总价（元）", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,30f,2,null);
                            PdfUtil.addCellToTable(pdfPTable10,"成交总价", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,30f,2,null);
                            PdfUtil.addCellToTable(pdfPTable10,"确认备注", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,30f,2,null);

                            List<EnquirySupplierQuoteItemBO> quateItemList = supplierQuoteItemPageRspBO.getRows();
                            for(EnquirySupplierQuoteItemBO quoteItemBo : quateItemList){
                                PdfPTable pdfPTable11 = new PdfPTable(COLUMNS);
                                tableList.add(pdfPTable11);
                                // Each quote item becomes its own 20-column table. The promised
                                // delivery days use the same wording as the notice, so 15 gives
                                // "订单生效后15天".
                                PdfUtil.addCellToTable(pdfPTable11,getValueStr(quoteItemBo.getWlmc()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,2,null);
                                PdfUtil.addCellToTable(pdfPTable11,getValueStr(quoteItemBo.getWlbh()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,2,null);
                                PdfUtil.addCellToTable(pdfPTable11,getValueStr(quoteItemBo.getJhmxbh()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,2,null);
                                PdfUtil.addCellToTable(pdfPTable11,getValueStr(quoteItemBo.getQuoteNumbers()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,2,null);
                                PdfUtil.addCellToTable(pdfPTable11,getValueStr(quoteItemBo.getYqdhrq()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,2,null);
                                PdfUtil.addCellToTable(pdfPTable11,"订单生效后"+getValueStr(quoteItemBo.getPromiseDeliveryDays())+"天", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,2,null);
                                PdfUtil.addCellToTable(pdfPTable11,getValueStr(quoteItemBo.getQuotePrice()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,2,null);
                                PdfUtil.addCellToTable(pdfPTable11,getValueStr(quoteItemBo.getBudgetMoney()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,2,null);
                                PdfUtil.addCellToTable(pdfPTable11,getValueStr(quoteItemBo.getQuoteMoney()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,2,null);
                                PdfUtil.addCellToTable(pdfPTable11,getValueStr(quoteItemBo.getBz()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,2,null);

                            }
                        }

                        // A spacer after each supplier, added even when that supplier had no quote
                        // page.
                        PdfPTable pdfPTable16 = new PdfPTable(COLUMNS);
                        tableList.add(pdfPTable16);
                        PdfUtil.addCellToTable(pdfPTable16,null, contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,20f,COLUMNS,0);
                    }
                }

                // Failed items appear under a full-width "议价失败" heading, followed by the same ten
                // headers as the deal table.
                if(CollUtil.isNotEmpty(failItemList.getRows())){
                    PdfPTable pdfPTable12 = new PdfPTable(COLUMNS);
                    tableList.add(pdfPTable12);

                    PdfUtil.addCellToTable(pdfPTable12,"议价失败", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,15f,COLUMNS,null);

                    PdfPTable pdfPTable13 = new PdfPTable(COLUMNS);
                    tableList.add(pdfPTable13);
                    PdfUtil.addCellToTable(pdfPTable13,"采购物项通用名称", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,30f,2,null);
                    PdfUtil.addCellToTable(pdfPTable13,"物资编码", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,30f,2,null);
                    PdfUtil.addCellToTable(pdfPTable13,"需求明细编号", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,30f,2,null);
                    PdfUtil.addCellToTable(pdfPTable13,"成交数量", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,30f,2,null);
                    PdfUtil.addCellToTable(pdfPTable13,"要求到货日期", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,30f,2,null);
                    PdfUtil.addCellToTable(pdfPTable13,"承诺交货期", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,30f,2,null);
                    PdfUtil.addCellToTable(pdfPTable13,"成交单价（元）", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,30f,2,null);
                    PdfUtil.addCellToTable(pdfPTable13,"预算总价（元）", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,30f,2,null);
                    PdfUtil.addCellToTable(pdfPTable13,"成交总价", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,30f,2,null);
                    PdfUtil.addCellToTable(pdfPTable13,"确认备注", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,30f,2,null);

                    List<EnquirySupplierQuoteItemBO> quateItemList = failItemList.getRows();
                    for(EnquirySupplierQuoteItemBO quoteItemBo : quateItemList){
                        PdfPTable pdfPTable14 = new PdfPTable(COLUMNS);
                        tableList.add(pdfPTable14);
                        // Failed rows keep the name, material code, requirement line number and
                        // remark from the quote. The deal quantity prints as a literal "0" through
                        // getValueStr(0), and the five date and price cells print as "-" through
                        // getValueStr(null).
                        PdfUtil.addCellToTable(pdfPTable14,getValueStr(quoteItemBo.getWlmc()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,60f,2,null);
                        PdfUtil.addCellToTable(pdfPTable14,getValueStr(quoteItemBo.getWlbh()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,60f,2,null);
                        PdfUtil.addCellToTable(pdfPTable14,getValueStr(quoteItemBo.getJhmxbh()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,60f,2,null);
                        PdfUtil.addCellToTable(pdfPTable14,getValueStr(0), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,60f,2,null);
                        PdfUtil.addCellToTable(pdfPTable14,getValueStr(null), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,60f,2,null);
                        PdfUtil.addCellToTable(pdfPTable14,getValueStr(null), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,60f,2,null);
                        PdfUtil.addCellToTable(pdfPTable14,getValueStr(null), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,60f,2,null);
                        PdfUtil.addCellToTable(pdfPTable14,getValueStr(null), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,60f,2,null);
                        PdfUtil.addCellToTable(pdfPTable14,getValueStr(null), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,60f,2,null);
                        PdfUtil.addCellToTable(pdfPTable14,getValueStr(quoteItemBo.getBz()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,60f,2,null);
                    }
                }
            }
        }

        // Adds every collected table in list order, from title to the last failed item.
        PdfUtil.addTableListToDoc(document, tableList);

        // Closing must come before the bytes are read, so the uploaded PDF is complete.
        document.close();
        //流-字节输出流（用来接收pdf）-字节输入流（用来上传到oss,转存到Inputstream中）
        InputStream inputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
        // The fixed-name upload and the file-type URL rules below are the same as for the notice.
        String fileName = "二次议价议价单导出.pdf";
        String path = fileClient.uploadFileByInputStream(PATH, fileName, inputStream);

        if (FILE_TYPE_OSS.equals(fileType)) {
            return ossFileUrl + path;
        } else if (FILE_TYPE_FASTDFS.equals(fileType)) {
            FastdfsFileInfo fastdfsFileInfo = FastdfsFileInfo.toFastdfsFileInfo(path);
            return fastdfsDownloadUrl + "/" + fastdfsFileInfo.getGroupName() + "/" + fastdfsFileInfo.getFileName();

        } else {
            throw new ZTBusinessException("暂不支持该文件服务器类型");
        }
    }


    /**
     * Renders the clarification sheet on a 31-column grid. It prints the title, the clarify name
     * and content, and an attachment heading with the joined file names. It then adds a change
     * table with one row per changed item, and each row nests an inner table that lists the after
     * and before versions of that item. Collecting, closing, uploading and building the URL follow
     * the other two generators.
     */
    private String doGenerateClarifyPdf(EnquiryQryClarifyInfoRspBO clarifyInfoRspBO,EnquiryReqBO reqBO){
        //创建字节流，用于接收pdf的写入
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        //依次为页面、左右上下的距离
        Document document = new Document(PageSize.A4.rotate(), -75f, -75f, 15f, 40f);
        PdfWriter pdfWriter = null;
        try {
            pdfWriter = PdfWriter.getInstance(document, byteArrayOutputStream);
        } catch (DocumentException e) {
            e.printStackTrace();
        }
        //设置字体-解决中文不显示问题
        BaseFont baseFont = null;
        try {
            baseFont = BaseFont.createFont("STSong-Light", "UniGB-UCS2-H", false);
        } catch (Exception e) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_SYSTEM_EXCEPTION,"定义字体出错", e);
        }
        //字体样式根据下面自定义
        Font titleFont = new Font(baseFont, 14, Font.BOLD);
        // A 10 point font for the two section headings, sized between the title and the content
        // text.
        Font title2Font = new Font(baseFont, 10, Font.NORMAL);
        Font contentFont = new Font(baseFont, 8, Font.NORMAL);
        //构建表格
        int COLUMNS = 31;

        //-----打开文档，并添加水印
        document.open();
        doAddTextWatermark(pdfWriter, reqBO.getUserName());

        //-----澄清标题内容------------------
        List<PdfPTable> tableList = new LinkedList<>();
        //标题单独一行
        PdfPTable titleTable = new PdfPTable(1);
        tableList.add(titleTable);
        // A single-column title table, as in the other generators.
        PdfUtil.addCellToTable(titleTable, "澄清信息", titleFont, Element.ALIGN_CENTER,Element.ALIGN_MIDDLE,40f,1,0);

        //-----澄清基本信息------------------
        //澄清名称、内容
        PdfPTable pdfPTable1 = new PdfPTable(COLUMNS);
        tableList.add(pdfPTable1);

        EnquiryClarifyInfoBO clarifyInfoBO = clarifyInfoRspBO.getClarifyInfoBO();
        // Name and content span 15 and 16 columns, totalling 31.
        PdfUtil.addCellToTable(pdfPTable1,"澄清名称："+getValueStr(clarifyInfoBO.getClarifyName()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,15f,15,0);
        PdfUtil.addCellToTable(pdfPTable1,"澄清内容："+getValueStr(clarifyInfoBO.getClarifyContent()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,15f,16,0);


        // Section headings use their own one-column tables, so they are full width whatever the
        // grid size.
        PdfPTable titleTable2 = new PdfPTable(1);
        tableList.add(titleTable2);
        PdfUtil.addCellToTable(titleTable2, "附件信息", title2Font, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,40f,1,0);

        PdfPTable pdfPTable2 = new PdfPTable(COLUMNS);
        tableList.add(pdfPTable2);


        //附件信息
        List<EnquiryBasFileInfoBO> fileInfoBOList = clarifyInfoBO.getFileInfoBOList();
        // This stays null when the clarify record has no attachments, and getValueStr then prints
        // it as "-".
        String fileNames = null;
        if(CollUtil.isNotEmpty(fileInfoBOList)){
            List<String> fileNameList = new ArrayList<>();
            for(EnquiryBasFileInfoBO fileInfoBO : fileInfoBOList){
                fileNameList.add(fileInfoBO.getFileName());
            }
            // Names are joined with commas in list order, so a.pdf and b.doc print as
            // "文件：a.pdf,b.doc".
            fileNames = CollUtil.join(fileNameList,",");
        }
        // The span 31 is written as a literal, not as COLUMNS, so the two must change together if
        // the grid width changes.
        PdfUtil.addCellToTable(pdfPTable2,"文件："+getValueStr(fileNames), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,15f,31,0);


        PdfPTable titleTable3 = new PdfPTable(1);
        tableList.add(titleTable3);
        PdfUtil.addCellToTable(titleTable3, "明细变更信息", title2Font, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,40f,1,0);

        List<EnquiryExecuteItemListBO> executeItemBOList = clarifyInfoRspBO.getExecuteItemBOList();
        // With no changed items, only the "明细变更信息" heading is printed.
        if(CollUtil.isNotEmpty(executeItemBOList)){
            int count = 1;
            PdfPTable pdfPTable9 = new PdfPTable(COLUMNS);
            tableList.add(pdfPTable9);
            // The header has 31 single-column cells, one per grid column. The first two sit above
            // the outer cells of each row, and the remaining 29 sit above the columns of the
            // nested table.
            PdfUtil.addCellToTable(pdfPTable9,"序号", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,80f,1,null);
            PdfUtil.addCellToTable(pdfPTable9,"需求明细编号", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,80f,1,null);
            PdfUtil.addCellToTable(pdfPTable9,"变更记录", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,80f,1,null);
            PdfUtil.addCellToTable(pdfPTable9,"采购物项通用名称", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,80f,1,null);
            PdfUtil.addCellToTable(pdfPTable9,"物料小类", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,80f,1,null);
            PdfUtil.addCellToTable(pdfPTable9,"物资编码", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,80f,1,null);
            PdfUtil.addCellToTable(pdfPTable9,"规格型号", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,80f,1,null);
            PdfUtil.addCellToTable(pdfPTable9,"数量", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,80f,1,null);
            PdfUtil.addCellToTable(pdfPTable9,"计量单位", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,80f,1,null);
            PdfUtil.addCellToTable(pdfPTable9,"配送地址", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,80f,1,null);
            PdfUtil.addCellToTable(pdfPTable9,"要求到货日期", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,80f,1,null);
            PdfUtil.addCellToTable(pdfPTable9,"执行标准", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,80f,1,null);
            PdfUtil.addCellToTable(pdfPTable9,"推荐品牌/制造商", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,80f,1,null);
            PdfUtil.addCellToTable(pdfPTable9,"安全等级", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,80f,1,null);
            PdfUtil.addCellToTable(pdfPTable9,"质保等级", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,80f,1,null);
            PdfUtil.addCellToTable(pdfPTable9,"第三方检验证书", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,80f,1,null);
            PdfUtil.addCellToTable(pdfPTable9,"包装方式", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,80f,1,null);
            PdfUtil.addCellToTable(pdfPTable9,"配套服务（安装等）", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,80f,1,null);
            PdfUtil.addCellToTable(pdfPTable9,"质保周期", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,80f,1,null);
            PdfUtil.addCellToTable(pdfPTable9,"其他技术要求", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,80f,1,null);
            PdfUtil.addCellToTable(pdfPTable9,"历史采购单价", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,80f,1,null);
            PdfUtil.addCellToTable(pdfPTable9,"预算金额", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,80f,1,null);
            PdfUtil.addCellToTable(pdfPTable9,"备注", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,80f,1,null);
            PdfUtil.addCellToTable(pdfPTable9,"参考商品编码", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,80f,1,null);
            PdfUtil.addCellToTable(pdfPTable9,"标准库目录名称", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,80f,1,null);
            PdfUtil.addCellToTable(pdfPTable9,"最高限价", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,80f,1,null);
            PdfUtil.addCellToTable(pdfPTable9,"安全库存", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,80f,1,null);
            PdfUtil.addCellToTable(pdfPTable9,"最长交货周期（天）", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,80f,1,null);
            PdfUtil.addCellToTable(pdfPTable9,"物资编码计量单位", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,80f,1,null);
            PdfUtil.addCellToTable(pdfPTable9,"报价有效期", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,80f,1,null);
            PdfUtil.addCellToTable(pdfPTable9,"附件", contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,80f,1,null);

            for(EnquiryExecuteItemListBO executeItemListBO : executeItemBOList){
                // The after version is added before the before version, so it is listed first in
                // each row. When one side is null, only the other is shown, giving a one-line
                // inner table.
                List<EnquiryExecuteItemBO> executeItemBOs = new LinkedList<>();
                EnquiryExecuteItemBO beforeExecuteItemBO = executeItemListBO.getBeforeExecuteItemBO();
                EnquiryExecuteItemBO afterExecuteItemBO = executeItemListBO.getAfterExecuteItemBO();
                if(afterExecuteItemBO!=null){
                    // The update type label is written onto the BO itself and printed as the first
                    // inner column.
                    afterExecuteItemBO.setUpdateType("变更后");
                    executeItemBOs.add(afterExecuteItemBO);
                }
                if(beforeExecuteItemBO!=null){
                    beforeExecuteItemBO.setUpdateType("变更前");
                    executeItemBOs.add(beforeExecuteItemBO);
                }

                PdfPTable pdfPTable4 = new PdfPTable(COLUMNS);
                tableList.add(pdfPTable4);
                // The sequence cell and requirement line cell take one column each and use the
                // PdfUtil overload with an extra argument of 2, which the inner cells do not use.
                PdfUtil.addCellToTable(pdfPTable4,String.valueOf(count), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,1,null,2);
                PdfUtil.addCellToTable(pdfPTable4,getValueStr(executeItemListBO.getJhmxbh()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,1,null,2);
                // The 29 inner columns plus the two outer cells give 2 + 29 = 31, the width of the
                // outer grid.
                int inNum = 29;
                //内部表格
                PdfPTable pdfPTable5 = new PdfPTable(inNum);
                // Each version appends exactly 29 cells, so each becomes one complete row of the
                // inner table.
                for(EnquiryExecuteItemBO executeItemBO : executeItemBOs){
                    PdfUtil.addCellToTable(pdfPTable5,getValueStr(executeItemBO.getUpdateType()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,1,null);
                    PdfUtil.addCellToTable(pdfPTable5,getValueStr(executeItemBO.getWlmc()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,1,null);
                    PdfUtil.addCellToTable(pdfPTable5,getValueStr(executeItemBO.getWxfl()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,1,null);
                    PdfUtil.addCellToTable(pdfPTable5,getValueStr(executeItemBO.getWlbh()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,1,null);
                    PdfUtil.addCellToTable(pdfPTable5,getValueStr(executeItemBO.getGgxh()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,1,null);
                    PdfUtil.addCellToTable(pdfPTable5,getValueStr(executeItemBO.getSl()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,1,null);
                    PdfUtil.addCellToTable(pdfPTable5,getValueStr(executeItemBO.getDw()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,1,null);
                    PdfUtil.addCellToTable(pdfPTable5,getValueStr(executeItemBO.getDistributionAddress()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,1,null);
                    PdfUtil.addCellToTable(pdfPTable5,getValueStr(executeItemBO.getYqdhrq()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,1,null);
                    PdfUtil.addCellToTable(pdfPTable5,getValueStr(executeItemBO.getZxbz()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,1,null);
                    PdfUtil.addCellToTable(pdfPTable5,getValueStr(executeItemBO.getZzsmc()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,1,null);
                    PdfUtil.addCellToTable(pdfPTable5,getValueStr(executeItemBO.getAqdj()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,1,null);
                    PdfUtil.addCellToTable(pdfPTable5,getValueStr(executeItemBO.getZbdj()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,1,null);
                    PdfUtil.addCellToTable(pdfPTable5,getValueStr(executeItemBO.getDsfjczmName()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,1,null);
                    PdfUtil.addCellToTable(pdfPTable5,getValueStr(executeItemBO.getBzfsName()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,1,null);
                    PdfUtil.addCellToTable(pdfPTable5,getValueStr(executeItemBO.getPtfwName()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,1,null);
                    PdfUtil.addCellToTable(pdfPTable5,getValueStr(executeItemBO.getZbzq()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,1,null);
                    PdfUtil.addCellToTable(pdfPTable5,getValueStr(executeItemBO.getQtjsyq()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,1,null);
                    PdfUtil.addCellToTable(pdfPTable5,getValueStr(executeItemBO.getLscgdj()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,1,null);
                    PdfUtil.addCellToTable(pdfPTable5,getValueStr(executeItemBO.getBudgetMoney()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,1,null);
                    PdfUtil.addCellToTable(pdfPTable5,getValueStr(executeItemBO.getBz()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,1,null);
                    PdfUtil.addCellToTable(pdfPTable5,getValueStr(executeItemBO.getCkspbm()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,1,null);
                    PdfUtil.addCellToTable(pdfPTable5,getValueStr(executeItemBO.getBzkmlmc()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,1,null);
                    PdfUtil.addCellToTable(pdfPTable5,getValueStr(executeItemBO.getZgxj()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,1,null);
                    PdfUtil.addCellToTable(pdfPTable5,getValueStr(executeItemBO.getAqkc()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,1,null);
                    PdfUtil.addCellToTable(pdfPTable5,getValueStr(executeItemBO.getJhzq()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,1,null);
                    PdfUtil.addCellToTable(pdfPTable5,getValueStr(executeItemBO.getDw()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,1,null);
                    PdfUtil.addCellToTable(pdfPTable5,getValueStr(executeItemBO.getQuotedEffTime()), contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,1,null);
                    // A version's attachment names are joined with commas, and a version with none
                    // prints "-".
                    String attStrs = "-";
                    List<EnquiryBasFileInfoBO> itemFileList = executeItemBO.getFileInfoBOList();
                    if (CollUtil.isNotEmpty(itemFileList)) {
                        List<String> fileNameList = new ArrayList<>();
                        for (EnquiryBasFileInfoBO fileInfoBO : itemFileList) {
                            fileNameList.add(fileInfoBO.getFileName());
                        }
                        attStrs = CollUtil.join(fileNameList, ",");
                    }
                    PdfUtil.addCellToTable(pdfPTable5,attStrs, contentFont, Element.ALIGN_LEFT,Element.ALIGN_MIDDLE,100f,1,null);
                }


                // Wrapping the inner table in a cell with colspan 29 lets it fill the remaining 29
                // columns of the outer 31-column row.
                PdfPCell mergeCell = new PdfPCell(pdfPTable5);
                mergeCell.setColspan(inNum);
                pdfPTable4.addCell(mergeCell);

                // The sequence number advances once per changed item, not once per version.
                count++;
            }
        }
        // Adds the collected tables in list order.
        PdfUtil.addTableListToDoc(document, tableList);

        // Finishes the PDF before its bytes are read for upload.
        document.close();
        //流-字节输出流（用来接收pdf）-字节输入流（用来上传到oss,转存到Inputstream中）
        InputStream inputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
        // Every clarification print is uploaded under this same name, and the file-type rules
        // below turn its path into the URL.
        String fileName = "澄清信息导出.pdf";
        String path = fileClient.uploadFileByInputStream(PATH, fileName, inputStream);

        if (FILE_TYPE_OSS.equals(fileType)) {
            return ossFileUrl + path;
        } else if (FILE_TYPE_FASTDFS.equals(fileType)) {
            FastdfsFileInfo fastdfsFileInfo = FastdfsFileInfo.toFastdfsFileInfo(path);
            return fastdfsDownloadUrl + "/" + fastdfsFileInfo.getGroupName() + "/" + fastdfsFileInfo.getFileName();

        } else {
            throw new ZTBusinessException("暂不支持该文件服务器类型");
        }
    }

    /**
     * Builds three watermark text lines and hands them to PdfUtil with shared styling values: a
     * 0.5f value, normal style, gray colour and 20f. The lines are the print time, the printer's
     * name and fixed text, each at its own position and rotated 30 degrees.
     */
    private void doAddTextWatermark(PdfWriter pdfWriter, String userName) {
        //添加水印
        List<WatermarkInfoBO> watermarkInfoList = new ArrayList<>();
        WatermarkInfoBO watermarkInfoBO = new WatermarkInfoBO();
        watermarkInfoList.add(watermarkInfoBO);
        // The time is taken when the PDF is generated and formatted to the second as yyyy-MM-dd
        // HH:mm:ss.
        watermarkInfoBO.setWaterMarkText("打印时间："+DateUtil.format(new Date(), "yyyy-MM-dd HH:mm:ss"));
        // Each line sits 20 points further right and 40 points lower than the one before, at
        // (300,310), (320,270) and (340,230). With the shared 30 degree rotation they form
        // parallel offset lines.
        watermarkInfoBO.setX(300f);
        watermarkInfoBO.setY(310f);
        watermarkInfoBO.setRotation(30f);
        // A fresh BO is created for each line, because reusing the previous one would overwrite
        // the text already added to the list.
        watermarkInfoBO = new WatermarkInfoBO();
        watermarkInfoList.add(watermarkInfoBO);
        // Plain concatenation is used here, not getValueStr, so a null user name prints as
        // "打印人：null".
        watermarkInfoBO.setWaterMarkText("打印人："+userName);
        watermarkInfoBO.setX(320f);
        watermarkInfoBO.setY(270f);
        watermarkInfoBO.setRotation(30f);
        watermarkInfoBO = new WatermarkInfoBO();
        watermarkInfoList.add(watermarkInfoBO);
        // The third line is fixed text and is identical on every report.
        watermarkInfoBO.setWaterMarkText("网址：www.mall.example");
        watermarkInfoBO.setX(340f);
        watermarkInfoBO.setY(230f);
        watermarkInfoBO.setRotation(30f);
        PdfUtil.addTextWatermark(pdfWriter, watermarkInfoList, 0.5f, Font.NORMAL, BaseColor.GRAY, null, 20f);
    }


    /**
     * Formats a cell value: null becomes "-", any java.util.Date (including subclasses such as
     * Timestamp) is formatted as yyyy-MM-dd HH:mm:ss, and anything else uses toString. For
     * example, 0 gives "0" and a BigDecimal of 12.50 gives "12.50".
     */
    private String getValueStr(Object valObj){
        String valStr = "-";
        if(valObj!=null){
            if(valObj instanceof Date){
                return DateUtil.format((Date) valObj, "yyyy-MM-dd HH:mm:ss");
            }else{
                return valObj.toString();
            }
        }
        return valStr;
    }

}
