/*
 * Serves a POST endpoint that builds the content layout for a printed PDF. It loads the title rows
 * matching the request's system id, business type and document type, then loads each title's
 * field-mapping rows and nests them under it as a child list. Rows become response objects by
 * property copying, so only properties with matching names carry over. A non-empty title list
 * yields the success code with the nested list; an empty or null one yields the error code and no
 * list.
 */
package com.zenronix.enquiry.service.busi.impl.print;

import com.zenronix.enquiry.api.print.bo.PrintPdfFieldMappingBO;
import com.zenronix.enquiry.api.print.bo.PrintPdfTitleDefineBO;
import com.zenronix.enquiry.api.print.bo.QryPrintContentReqBO;
import com.zenronix.enquiry.api.print.bo.QryPrintContentRspBO;
import com.zenronix.enquiry.api.print.service.QryPrintContentService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DPrintPdfFieldMappingMapper;
import com.zenronix.enquiry.dao.DPrintPdfTitleDefineMapper;
import com.zenronix.enquiry.po.DPrintPdfFieldMappingPO;
import com.zenronix.enquiry.po.DPrintPdfTitleDefinePO;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.print.service.QryPrintContentService")
public class QryPrintContentServiceImpl implements QryPrintContentService {

    private static final Logger log = LoggerFactory.getLogger(QryPrintContentServiceImpl.class);

    /**
     * Reads title definitions; whether this query returns rows decides whether the call succeeds
     * at all.
     */
    @Autowired
    DPrintPdfTitleDefineMapper dPrintPdfTitleDefineMapper;

    /**
     * Reads the field rows under each title; it is called once per returned title, so a request
     * that finds N titles runs N + 1 queries.
     */
    @Autowired
    DPrintPdfFieldMappingMapper dPrintPdfFieldMappingMapper;

    /**
     * 根据子系统编码和单据类型编码查询pdf标题内容信息列表
     *
     * @param qryPrintContentReqBO 入参
     * @return 出参
     */
    @Override
    @PostMapping(value = "qryPrintContent")
    public QryPrintContentRspBO qryPrintContent(@RequestBody QryPrintContentReqBO qryPrintContentReqBO) {
        log.info("入参数据信息::qryPrintContentReqBO=" + qryPrintContentReqBO.toString());
        QryPrintContentRspBO qryPrintContentRspBO = new QryPrintContentRspBO();
        //根据子系统编码和单据类型编码查询pdf标题内容信息列表
        List<DPrintPdfTitleDefinePO> dPrintPdfTitleDefinePOList = dPrintPdfTitleDefineMapper.selectBySystemAndDocType(qryPrintContentReqBO.getSystemId(), qryPrintContentReqBO.getBusiType(), qryPrintContentReqBO.getDocType());

        // CollectionUtils treats both null and an empty list as empty, so either result from the
        // mapper falls through to the error response below.
        if (CollectionUtils.isNotEmpty(dPrintPdfTitleDefinePOList)) {
            List<PrintPdfTitleDefineBO> printPdfTitleDefineBOList = dPrintPdfTitleDefinePOList.stream().map(printPdfTitleDefinePO -> {
                PrintPdfTitleDefineBO printPdfTitleDefineBO = new PrintPdfTitleDefineBO();
                // Spring's BeanUtils copies each readable property to a writable one with the same
                // name and a compatible type; properties only the BO has, such as the child list,
                // keep their defaults here.
                BeanUtils.copyProperties(printPdfTitleDefinePO, printPdfTitleDefineBO);
                //查询子项
                List<DPrintPdfFieldMappingPO> dPrintPdfFieldMappingPOList = dPrintPdfFieldMappingMapper.selectByContentTitleCode(qryPrintContentReqBO.getBusiType(), qryPrintContentReqBO.getDocType(), printPdfTitleDefinePO.getContentTitleCode());
                // The child lookup keys on business type, document type and the title's content
                // title code, without the system id used for the title query. When nothing
                // matches, the setter is skipped, so the title keeps whatever default the BO holds
                // for its child list rather than an explicit empty list.
                if (CollectionUtils.isNotEmpty(dPrintPdfFieldMappingPOList)) {
                    List<PrintPdfFieldMappingBO> printPdfFieldMappingBOList = dPrintPdfFieldMappingPOList.stream().map(dPrintPdfFieldMappingPO -> {
                        PrintPdfFieldMappingBO printPdfFieldMappingBO = new PrintPdfFieldMappingBO();
                        BeanUtils.copyProperties(dPrintPdfFieldMappingPO, printPdfFieldMappingBO);
                        return printPdfFieldMappingBO;
                    }).collect(Collectors.toList());
                    printPdfTitleDefineBO.setPrintPdfFieldMappingBOList(printPdfFieldMappingBOList);
                }
                return printPdfTitleDefineBO;
            }).collect(Collectors.toList());
            // Titles keep the order the mapper returned them in, because the stream is sequential
            // and is collected into a list.
            qryPrintContentRspBO.setPrintPdfTitleDefineBOList(printPdfTitleDefineBOList);
            qryPrintContentRspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
            qryPrintContentRspBO.setRespDesc("成功");
            log.info("出参数据信息::qryPrintContentRspBO=" + qryPrintContentRspBO.toString());
            return qryPrintContentRspBO;
        }
        // Reached only when no title row matched; the response carries the error code and no title
        // list.
        qryPrintContentRspBO.setRespCode(Constants.RESP_CODE_ERROR);
        qryPrintContentRspBO.setRespDesc("未获取到pdf标题内容信息列表");
        log.info("出参数据信息::qryPrintContentRspBO=" + qryPrintContentRspBO.toString());
        return qryPrintContentRspBO;
    }

}
