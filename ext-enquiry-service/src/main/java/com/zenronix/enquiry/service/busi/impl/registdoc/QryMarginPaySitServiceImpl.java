/*
 * Looks up one registration record by ID and returns its margin payment details as a one-element
 * list. Record fields are copied by matching property name. Then the registration time is
 * formatted as a string, the pay status code is translated through the PAY_STATUS dictionary, and
 * the stored long margin amount is converted to BigDecimal. A missing ID, a missing record or a
 * failed amount conversion each return an error code instead of throwing.
 */
package com.zenronix.enquiry.service.busi.impl.registdoc;

import com.ohaotian.plugin.common.util.DateUtils;
import com.ohaotian.plugin.common.util.MoneyUtils;
import com.zenronix.enquiry.api.dictionary.service.QryDicAtomService;
import com.zenronix.enquiry.api.registdoc.bo.MarginPaySitBO;
import com.zenronix.enquiry.api.registdoc.bo.QryMarginPaySitReqBO;
import com.zenronix.enquiry.api.registdoc.bo.QryMarginPaySitRspBO;
import com.zenronix.enquiry.api.registdoc.service.QryMarginPaySitService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrRegistDocMapper;
import com.zenronix.enquiry.po.DIqrRegistDocPO;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.registdoc.service.QryMarginPaySitService")
public class QryMarginPaySitServiceImpl implements QryMarginPaySitService {

    private static final Logger log = LoggerFactory.getLogger(QryMarginPaySitServiceImpl.class);
    @Autowired
    private DIqrRegistDocMapper dIqrRegistDocMapper;
    @Autowired
    private QryDicAtomService qryDicAtomService;

    /*
     * 查看保证金缴纳情况
     * */
    @PostMapping("qryMarginPaySit")
    public QryMarginPaySitRspBO qryMarginPaySit(@RequestBody QryMarginPaySitReqBO reqBO) {
        QryMarginPaySitRspBO rspBO = new QryMarginPaySitRspBO();
        if (reqBO.getRegistId() == null) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("报名单ID不可为空！");
            return rspBO;
        }
        // On success the list gets exactly one entry, since only the record with this primary key
        // is read.
        List<MarginPaySitBO> marginPaySitBOS = new ArrayList<>();
        MarginPaySitBO marginPaySitBO = new MarginPaySitBO();
        DIqrRegistDocPO dIqrRegistDocPO = dIqrRegistDocMapper.selectByPrimaryKey(reqBO.getRegistId());
        if (dIqrRegistDocPO == null) {
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("报名单不存在！");
            return rspBO;
        }

        // The copy runs first so that the setters below overwrite same-named properties with
        // formatted or translated values.
        BeanUtils.copyProperties(dIqrRegistDocPO, marginPaySitBO);
        marginPaySitBO.setRegistTime(DateUtils.dateToStrLong(dIqrRegistDocPO.getRegistTime()));
        // Appending "" turns the status into a dictionary code string; for example, status 2
        // becomes "2", and a null status becomes the string "null".
        marginPaySitBO.setPayStatusName(qryDicAtomService.getDicCodeName("PAY_STATUS", dIqrRegistDocPO.getPayStatus() + ""));
        try {
            // If this conversion fails, the response returns early with no list attached.
            marginPaySitBO.setMarginAmount(MoneyUtils.Long2BigDecimal(dIqrRegistDocPO.getMarginAmount()));
        } catch (Exception e) {
            log.error("保证金金额转化异常", e);
            rspBO.setRespCode(Constants.RESP_CODE_ERROR);
            rspBO.setRespDesc("保证金金额转化异常");
            return rspBO;
        }

        marginPaySitBOS.add(marginPaySitBO);
        rspBO.setMarginPaySitList(marginPaySitBOS);
        rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
