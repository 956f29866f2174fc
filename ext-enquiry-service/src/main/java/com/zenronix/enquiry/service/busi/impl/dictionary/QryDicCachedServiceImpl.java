/*
 * Exposes dictionary lookups as POST endpoints under a group, version and interface path, each
 * delegating to the injected QryDicAtomService and wrapping its result in a QryDicCachedRspBO.
 * Every handler logs the request via toString, calls one atom-service method with fields from the
 * request, and sets the shared success code and description. No handler catches exceptions, so a
 * failure in the atom service propagates out of the handler instead of producing a response code.
 * Beyond the injected service the class holds no state.
 */
package com.zenronix.enquiry.service.busi.impl.dictionary;

import com.zenronix.enquiry.api.dictionary.bo.QryDicCachedReqBO;
import com.zenronix.enquiry.api.dictionary.bo.QryDicCachedRspBO;
import com.zenronix.enquiry.api.dictionary.bo.SCodeDictionariesBO;
import com.zenronix.enquiry.api.dictionary.service.QryDicAtomService;
import com.zenronix.enquiry.api.dictionary.service.QryDicCachedService;

import com.zenronix.enquiry.constant.Constants;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.dictionary.service.QryDicCachedService")
public class QryDicCachedServiceImpl implements QryDicCachedService {

    private static final Logger log = LoggerFactory.getLogger(QryDicCachedServiceImpl.class);

    /**
     * Single collaborator for all lookups and the refresh; every endpoint reads or refreshes
     * through it.
     */
    @Autowired
    private QryDicAtomService qryDicAtomService;

    @PostMapping("getDicCodeName")
    @Override
    public QryDicCachedRspBO getDicCodeName(@RequestBody QryDicCachedReqBO qryDicCachedReqBO) {
        log.info("入参数据信息：qryDicCachedReqBO="+qryDicCachedReqBO.toString());
        // Needs both the type code and the code from the request; the name is returned as given,
        // so a null from the atom service still yields a success response with a null codeName.
        String codeName = qryDicAtomService.getDicCodeName(qryDicCachedReqBO.getTypeCode(),qryDicCachedReqBO.getCode());
        log.info("codeName="+codeName);
        QryDicCachedRspBO qryDicCachedRspBO = new QryDicCachedRspBO();
        qryDicCachedRspBO.setCodeName(codeName);
        qryDicCachedRspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        qryDicCachedRspBO.setRespDesc("成功");
        return qryDicCachedRspBO;
    }

    @PostMapping("listDicByTypeCode")
    @Override
    public QryDicCachedRspBO listDicByTypeCode(@RequestBody QryDicCachedReqBO qryDicCachedReqBO) {
        log.info("入参数据信息：qryDicCachedReqBO="+qryDicCachedReqBO.toString());
        List<SCodeDictionariesBO> dictionariesBOList = qryDicAtomService.listDicByTypeCode(qryDicCachedReqBO.getTypeCode());
        QryDicCachedRspBO qryDicCachedRspBO = new QryDicCachedRspBO();
        // An empty or null list leaves the response's list unset rather than assigning an empty
        // list, so callers see whatever default the response object holds.
        if (CollectionUtils.isNotEmpty(dictionariesBOList)) {
            qryDicCachedRspBO.setDictionariesBOList(dictionariesBOList);
        }
        qryDicCachedRspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        qryDicCachedRspBO.setRespDesc("成功");
        log.info("出参数据信息：qryDicCachedRspBO="+qryDicCachedRspBO.toString());
        return qryDicCachedRspBO;
    }

    @PostMapping("listDicByTypeCodeAndParent")
    public QryDicCachedRspBO listDicByTypeCodeAndParent(@RequestBody QryDicCachedReqBO qryDicCachedReqBO) {
        log.info("入参数据信息：qryDicCachedReqBO="+qryDicCachedReqBO.toString());
        // Filters by type code and parent code together; among these handlers, only this one reads
        // the parent code.
        List<SCodeDictionariesBO> dictionariesBOList = qryDicAtomService.listDicByTypeCodeAndParent(qryDicCachedReqBO.getTypeCode(),qryDicCachedReqBO.getParentCode());
        QryDicCachedRspBO qryDicCachedRspBO = new QryDicCachedRspBO();
        if (CollectionUtils.isNotEmpty(dictionariesBOList)){
            qryDicCachedRspBO.setDictionariesBOList(dictionariesBOList);
        }
        qryDicCachedRspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        qryDicCachedRspBO.setRespDesc("成功");
        log.info("出参数据信息：qryDicCachedRspBO="+qryDicCachedRspBO.toString());
        return qryDicCachedRspBO;
    }

    @PostMapping("refreshDicCached")
    @Override
    public QryDicCachedRspBO refreshDicCached(@RequestBody QryDicCachedReqBO qryDicCachedReqBO) {
        log.info("入参数据信息：qryDicCachedReqBO="+qryDicCachedReqBO.toString());
        // Only the type code is passed on; the response carries no data, just the success code,
        // once the refresh call returns without throwing.
        qryDicAtomService.refreshDicCached(qryDicCachedReqBO.getTypeCode());
        QryDicCachedRspBO qryDicCachedRspBO = new QryDicCachedRspBO();
        qryDicCachedRspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        qryDicCachedRspBO.setRespDesc("成功");
        log.info("出参数据信息：qryDicCachedRspBO="+qryDicCachedRspBO.toString());
        return qryDicCachedRspBO;
    }

    @PostMapping("getAllDicCachedList")
    public QryDicCachedRspBO getAllDicCachedList(@RequestBody QryDicCachedReqBO qryDicCachedReqBO) {
        // The request body is only logged here; getAllDicList takes no arguments, so no request
        // field affects the result.
        log.info("入参数据信息：qryDicCachedReqBO="+qryDicCachedReqBO.toString());
        QryDicCachedRspBO qryDicCachedRspBO = new QryDicCachedRspBO();
        List<SCodeDictionariesBO> dictionariesBOList = qryDicAtomService.getAllDicList();
        if (CollectionUtils.isNotEmpty(dictionariesBOList)) {
            qryDicCachedRspBO.setDictionariesBOList(dictionariesBOList);
        }
        qryDicCachedRspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        qryDicCachedRspBO.setRespDesc("成功");
        log.info("出参数据信息：qryDicCachedRspBO="+qryDicCachedRspBO.toString());
        return qryDicCachedRspBO;
    }
}
