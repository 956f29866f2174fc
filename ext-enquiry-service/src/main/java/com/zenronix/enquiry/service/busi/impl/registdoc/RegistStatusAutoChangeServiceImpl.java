/*
 * Sweeps registrations under valid enquiries that have the "RS1" value and status 2006 and
 * refreshes their statuses. For each enquiry it loads registrations in status 3002, 3005 or 3006
 * selected against the current time. Each one is then rewritten from its pay status and quote
 * dates. Pay status "1" goes to 3002. Other records go to 3005 before the limit quote date, or to
 * 3006 between the limit and end quote dates. Any exception is caught and logged, and a failure
 * response is returned instead.
 */
package com.zenronix.enquiry.service.busi.impl.registdoc;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.enquiry.api.registdoc.bo.RegistStatusAutoChangeReqBO;
import com.zenronix.enquiry.api.registdoc.bo.RegistStatusAutoChangeRspBO;
import com.zenronix.enquiry.api.registdoc.service.RegistStatusAutoChangeService;
import com.zenronix.enquiry.constant.Constants;
import com.zenronix.enquiry.dao.DIqrInquiryMateMapper;
import com.zenronix.enquiry.dao.DIqrRegistDocMapper;
import com.zenronix.enquiry.po.DIqrInquiryMatePO;
import com.zenronix.enquiry.po.DIqrRegistDocPO;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

@HSFProvider(serviceInterface = RegistStatusAutoChangeService.class, serviceGroup = "ENQUIRY_GROUP", serviceVersion = "1.0.0")
public class RegistStatusAutoChangeServiceImpl implements RegistStatusAutoChangeService {
  private static final Logger log = LoggerFactory.getLogger(RegistStatusAutoChangeServiceImpl.class);

  @Autowired
  DIqrRegistDocMapper dIqrRegistDocMapper;
  @Autowired
  DIqrInquiryMateMapper dIqrInquiryMateMapper;

  /**
   * 报名单状态自动变更
   */
  @Override
  public RegistStatusAutoChangeRspBO registStatusAutoChange(RegistStatusAutoChangeReqBO reqBO) {
    RegistStatusAutoChangeRspBO rspBO = new RegistStatusAutoChangeRspBO();
    try {

      // One instant is used for every enquiry and record in this run, so all of them are judged
      // against the same time.
      Date currentDate = new Date();
      List<DIqrInquiryMatePO> dIqrInquiryMateList = dIqrInquiryMateMapper.queryByDocStatus(Constants.IS_VALID_Y, "RS1", Integer.valueOf("2006"));
      if (CollectionUtils.isNotEmpty(dIqrInquiryMateList)) {
        for (DIqrInquiryMatePO dIqrInquiryMatePO : dIqrInquiryMateList) {

          // The same three statuses are rebuilt on each pass. Only records already in one of these
          // states are reconsidered.
          List<Integer> statusList = Arrays.asList(Integer.valueOf("3002"), Integer.valueOf("3005"), Integer.valueOf("3006"));
          List<DIqrRegistDocPO> dIqrRegistDocList = dIqrRegistDocMapper.queryByRegistTimeAndStatus(dIqrInquiryMatePO.getInquiryId(), statusList, currentDate);
          if (CollectionUtils.isNotEmpty(dIqrRegistDocList)) {

            for (DIqrRegistDocPO dIqrRegistDocPO : dIqrRegistDocList) {
              if ("3003".equals(dIqrRegistDocPO.getPayStatus()) && "3004".equals(dIqrRegistDocPO.getPayStatus())) {
                continue;
              }
              // Pay status "1" moves the record to 3002 whatever its quote dates are.
              if ("1".equals(dIqrRegistDocPO.getPayStatus())) {
                dIqrRegistDocPO.setDocStatus(Integer.valueOf("3002"));
                dIqrRegistDocMapper.updateByPrimaryKeySelective(dIqrRegistDocPO);
              } else {
                // Example: with a limit of 10:00 and an end of 12:00, 09:00 gives 3005 and 11:00
                // gives 3006. At 13:00, or at exactly 10:00, neither strict comparison holds, so
                // the record is left unchanged.
                if (currentDate.before(dIqrRegistDocPO.getLimitQuoteDate())) {
                  dIqrRegistDocPO.setDocStatus(Integer.valueOf("3005"));
                  dIqrRegistDocMapper.updateByPrimaryKeySelective(dIqrRegistDocPO);
                } else if (currentDate.after(dIqrRegistDocPO.getLimitQuoteDate()) && currentDate.before(dIqrRegistDocPO.getQuoteEndDate())) {
                  dIqrRegistDocPO.setDocStatus(Integer.valueOf("3006"));
                  dIqrRegistDocMapper.updateByPrimaryKeySelective(dIqrRegistDocPO);
                }
              }

            }
          }

        }
      }

      rspBO.setRespCode(Constants.RESP_CODE_SUCCESS);
      rspBO.setRespDesc("成功");
    } catch (Exception e) {
      log.info("报名单状态变更定时服务异常", e);
      rspBO.setRespCode(Constants.RESP_CODE_ERROR);
      rspBO.setRespDesc("失败");
    }

    return rspBO;
  }
}
