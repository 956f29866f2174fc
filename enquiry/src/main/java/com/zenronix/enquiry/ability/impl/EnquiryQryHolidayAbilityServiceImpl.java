/*
 * Serves two holiday-calendar queries as POST endpoints that read holiday rows through the same
 * mapper. qryHolidayList returns the holiday dates the mapper finds for the request's holidayDate.
 * qryWorkDay collects holidays with the current time as the start filter and hands them to
 * WorkdayUtils. It then returns the date that getWorkday computes from now and the requested
 * interval, formatted as yyyyMMdd.
 */
package com.zenronix.enquiry.ability.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUtil;

import com.zenronix.enquiry.api.EnquiryQryHolidayAbilityService;
import com.zenronix.enquiry.api.bo.EnquiryQryHolidayListAbilityReqBO;
import com.zenronix.enquiry.api.bo.EnquiryQryHolidayListAbilityRspBO;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.dao.BasHoliDayMapper;
import com.zenronix.enquiry.dao.po.BasHoliDayPO;
import com.zenronix.enquiry.utils.WorkdayUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.EnquiryQryHolidayAbilityService")
public class EnquiryQryHolidayAbilityServiceImpl implements EnquiryQryHolidayAbilityService {

    @Autowired
    private BasHoliDayMapper basHoliDayMapper;

    @PostMapping("qryHolidayList")
    @Override
    public EnquiryQryHolidayListAbilityRspBO qryHolidayList(@RequestBody EnquiryQryHolidayListAbilityReqBO reqBO) {
        EnquiryQryHolidayListAbilityRspBO rspBO = new EnquiryQryHolidayListAbilityRspBO();
        BasHoliDayPO basHoliDayPO = new BasHoliDayPO();
        // holidayDate is the only filter set on the query object. The body must not be null,
        // because reqBO is read without a check.
        basHoliDayPO.setHoliDay(reqBO.getHolidayDate());
        List<BasHoliDayPO> holidayPos = basHoliDayMapper.getList(basHoliDayPO);
        // Only the date of each row is kept, in the order the mapper returns them. The other row
        // fields are dropped.
        rspBO.setHolidayList(holidayPos.stream().map(BasHoliDayPO::getHoliDay).collect(Collectors.toList()));
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    @PostMapping("qryWorkDay")
    @Override
    public EnquiryQryHolidayListAbilityRspBO qryWorkDay(@RequestBody EnquiryQryHolidayListAbilityReqBO reqBO) {
        // A missing intervalDays is treated as 0, so the work day is computed with a zero offset
        // from now.
        Integer count = reqBO.getIntervalDays();
        if (count == null) {
            count = 0;
        }
        // The same pattern formats the holiday strings and the result, so WorkdayUtils and the
        // caller both see eight-digit year-month-day strings.
        String formDay = "yyyyMMdd";
        BasHoliDayPO basHoliDayPO = new BasHoliDayPO();
        basHoliDayPO.setHoliDayStart(new Date());
        List<BasHoliDayPO> holidayPos = basHoliDayMapper.getList(basHoliDayPO);
        List<String> legalHolidayList = new ArrayList<>();
        if(CollUtil.isNotEmpty(holidayPos)){
            for(BasHoliDayPO holiDayPO : holidayPos){
                legalHolidayList.add(DateUtil.format(holiDayPO.getHoliDay(),formDay));
            }
        }
        // A new WorkdayUtils is built for each request and given the holiday strings before
        // getWorkday is called, so no holiday state is shared between calls.
        WorkdayUtils workdayUtils = new WorkdayUtils();
        workdayUtils.setLegalHolidayList(legalHolidayList);
        Date date = workdayUtils.getWorkday(new Date(),count);
        String dateStr = DateUtil.format(date, formDay);

        EnquiryQryHolidayListAbilityRspBO rspBO = new EnquiryQryHolidayListAbilityRspBO();
        rspBO.setWorkDay(dateStr);
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
