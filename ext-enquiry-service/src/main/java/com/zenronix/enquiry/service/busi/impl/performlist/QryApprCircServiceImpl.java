/*
 * Fetches the approval flow of one inquiry from the ERP and returns it as rows with paging totals.
 * It first checks that the inquiry is valid, then reads the time the approval was sent from the
 * operation log. Next it posts the inquiry ID to the ERP status endpoint, checks the reply's code,
 * and turns each element of the reply's data array into one ApprCirculationBO. A missing inquiry
 * is reported through the response code, while ERP call failures and ERP error replies are thrown
 * as EnqBusinessException.
 */
package com.zenronix.enquiry.service.busi.impl.performlist;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.common.util.DateUtils;
import com.zenronix.enquiry.api.performlist.bo.ApprCirculationBO;
import com.zenronix.enquiry.api.performlist.bo.QryApprCircReqBO;
import com.zenronix.enquiry.api.performlist.bo.QryApprCircRspBO;
import com.zenronix.enquiry.api.performlist.service.QryApprCircService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.CAllOperLogMapper;
import com.zenronix.enquiry.dao.DIqrInquiryMateMapper;
import com.zenronix.enquiry.exception.EnqBusinessException;
import com.zenronix.enquiry.po.CAllOperLogPO;
import com.zenronix.enquiry.po.DIqrInquiryMatePO;
import com.zenronix.enquiry.util.HttpSendUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

/**
 * 审批流转信息查询
 */

@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "ENQUIRY_GROUP", serviceInterface = QryApprCircService.class)
public class QryApprCircServiceImpl implements QryApprCircService {

    private static final Logger log = LoggerFactory.getLogger(QryApprCircServiceImpl.class);

    /**
     * Used only to confirm that the inquiry exists and is valid before anything else runs.
     */
    @Autowired
    DIqrInquiryMateMapper dIqrInquiryMateMapper;

    /**
     * Supplies the log rows for the inquiry, whose busiStepId 1 entry gives the send date stamped
     * on every returned row.
     */
    @Autowired
    private CAllOperLogMapper allOperLogMapper;

    /**
     * Base address of the ERP. The path "/bidstatus/v1" is appended directly, so a value ending in
     * a slash produces a double slash.
     */
    @Value("${erp.appr.url}")
    private String erpApprUrl;

    /**
     * Returns the whole ERP list in one response. No paging input from the request is applied,
     * pageNo stays 1, and total holds the page count rather than a record count.
     */
    @Override
    public QryApprCircRspBO qryApprCirculationInfo(QryApprCircReqBO qryApprCircReqBO) {
        // Calls toString on the request before any check, so a null request fails here with a
        // NullPointerException.
        log.info("入参数据信息：qryApprCircReqBO=" + qryApprCircReqBO.toString());
        QryApprCircRspBO qryApprCircRspBO = new QryApprCircRspBO();


        // An unknown or invalid inquiry returns 9999 without calling the ERP.
        DIqrInquiryMatePO dIqrInquiryMatePO = dIqrInquiryMateMapper.selectValidByInquiryId(qryApprCircReqBO.getInquiryId());
        if(dIqrInquiryMatePO == null){
            qryApprCircRspBO.setRespCode(Constants.RESP_CODE_ERROR);
            qryApprCircRspBO.setRespDesc("未获取到竞价项目信息");
            return qryApprCircRspBO;
        }
        // 通过inquiryId查发送审批时间
        String sendDate ="";
        // Only log entries with busiStepId 1 count. If several match, the last one in list order
        // wins. If none match, sendDate stays empty and rows get no send date.
        List<CAllOperLogPO> cAllOperLogPOSList  = allOperLogMapper.selectByInquiryId(dIqrInquiryMatePO.getInquiryId());
        if(CollectionUtils.isNotEmpty(cAllOperLogPOSList)){
            for( CAllOperLogPO cAllOperLogPO : cAllOperLogPOSList){
                if(null != cAllOperLogPO.getBusiStepId() && 1 ==cAllOperLogPO.getBusiStepId().intValue() ){
                    sendDate = DateUtils.dateToStrLong(cAllOperLogPO.getOperTime());
                }
            }
        }

        log.info("sendDate=" + sendDate);

        log.info("erpApprUrl:" + erpApprUrl);

        JSONObject paramJson = new JSONObject();
        // The request's inquiry ID is sent as a string under the key biddcode, e.g. 1001 becomes
        // "1001".
        paramJson.put("biddcode", qryApprCircReqBO.getInquiryId()+ "");
        log.info("paramJson.toJSONString():" + paramJson.toJSONString());
        String resultStr ="";
        try {
            // Any transport failure is rethrown as EnqBusinessException 9999, so callers never get
            // a partial response.
            resultStr = HttpSendUtils.sendPost(erpApprUrl+ "/bidstatus/v1", paramJson.toJSONString());
        }catch (Exception e ){
            log.error("调用ERP获取审批流转信息查询接口API异常:" + e);
            // The message carries the caught exception's toString, so the caller sees the
            // underlying cause text.
            throw new EnqBusinessException(Constants.RESP_CODE_ERROR,"调用ERP获取审批流转信息查询接口API异常:" + e);
        }

        // When the call returns an empty string, the parse below yields null, which then skips
        // both the error check and the data mapping.
        log.info("resultStr:" + resultStr);

        // An empty response parses to null and is treated as no data, not as an error.
        JSONObject returnObj = JSON.parseObject(resultStr);
        // Only code "1" is an error. Its msg is used as the message when present.
        if (returnObj != null && returnObj.containsKey("code") && "1".equals(returnObj.getString("code"))) {
            if (returnObj.containsKey("msg")) {
                log.error(returnObj.getString("msg"));
                throw new EnqBusinessException(Constants.RESP_CODE_ERROR, returnObj.getString("msg") );
            }else{
                log.error("调用ERP创建竞价项目API失败");
                throw new EnqBusinessException(Constants.RESP_CODE_ERROR, "调用ERP创建竞价项目API失败");
            }
        }

        // These are the defaults when the reply has no data array: one page, zero records.
        qryApprCircRspBO.setPageNo(1);
        qryApprCircRspBO.setTotal(1);
        qryApprCircRspBO.setRecordsTotal(0);
        if (returnObj != null && returnObj.containsKey("data") && returnObj.getJSONArray("data") != null) {
            log.info("returnObj.get(\"data\")="+returnObj.get("data"));
            List<ApprCirculationBO> apprCirculationBOList = new ArrayList<>();
            JSONArray dataArray = returnObj.getJSONArray("data");
            log.info("dataArray.size()="+dataArray.size());
            // recordsTotal is the full array size, and the page count uses ten rows per page,
            // rounded up. For 25 rows, 25 % 10 is 5, so 25 / 10 + 1 gives 3 pages; for 20 rows it
            // gives exactly 2.
            qryApprCircRspBO.setRecordsTotal(dataArray.size());

            // 每页10条，计算总页数
            int totalPages = dataArray.size()%10==0?dataArray.size()/10:(dataArray.size()/10+1);
            log.info("totalPages="+totalPages);
            // An empty data array gives 0 pages here, replacing the default of 1 set above.
            qryApprCircRspBO.setTotal(totalPages);
            // Every array element becomes a row, so more than ten rows can be returned even though
            // the page count assumes ten per page.
            for (int i = 0; i < dataArray.size(); i++ ){
                ApprCirculationBO apprCirculationBO =new ApprCirculationBO();
                // Fields missing from an ERP row stay null in the result.
                if(dataArray.getJSONObject(i).containsKey("approveresult")) {
                    apprCirculationBO.setApproveResult(dataArray.getJSONObject(i).getString("approveresult"));
                }
                if(dataArray.getJSONObject(i).containsKey("approvestatus")) {
                    apprCirculationBO.setApproveStatus(dataArray.getJSONObject(i).getString("approvestatus"));
                }
                if(dataArray.getJSONObject(i).containsKey("checkman")) {
                    apprCirculationBO.setCheckMan(dataArray.getJSONObject(i).getString("checkman"));
                }
                if(dataArray.getJSONObject(i).containsKey("checknote")) {
                    apprCirculationBO.setCheckNote(dataArray.getJSONObject(i).getString("checknote"));
                }
                if(dataArray.getJSONObject(i).containsKey("dealdate")) {
                    apprCirculationBO.setDealDate(dataArray.getJSONObject(i).getString("dealdate"));
                }
                if(dataArray.getJSONObject(i).containsKey("senderman")) {
                    apprCirculationBO.setSenderMan(dataArray.getJSONObject(i).getString("senderman"));
                }
                // The same send date is stamped on every row.
                if(StringUtils.isNotEmpty(sendDate)) {
                    apprCirculationBO.setSendDate(sendDate);
                }
                apprCirculationBOList.add(apprCirculationBO);
            }
            // Without a data array this call is never made, so rows keep whatever default the
            // response object has.
            qryApprCircRspBO.setRows(apprCirculationBOList);
        }
        // Success is reported for any reply that is not code "1", including a null reply and
        // replies with no data.
        qryApprCircRspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        qryApprCircRspBO.setRespDesc("成功");
        log.info("出参数据信息：qryApprCircRspBO=" + qryApprCircRspBO.toString());
        return qryApprCircRspBO;
    }



}
