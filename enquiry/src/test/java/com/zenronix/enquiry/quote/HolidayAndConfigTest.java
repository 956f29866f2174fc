/*
 * Checks the holiday and work-day queries against the holiday table, and the read, update and
 * validation of the exceptPrice ratio held in conf_para. Work-day answers are compact dates such
 * as "20261001", compared with today's date and the holidays read through `jdbc`.
 */
package com.zenronix.enquiry.quote;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.List;

import com.zenronix.enquiry.api.EnquiryConfigParaAbilityService;
import com.zenronix.enquiry.api.EnquiryQryHolidayAbilityService;
import com.zenronix.enquiry.api.bo.ConfParaBO;
import com.zenronix.enquiry.api.bo.EnquiryConfigParaReqBO;
import com.zenronix.enquiry.api.bo.EnquiryQryHolidayListAbilityReqBO;

import feign.FeignException;
import org.junit.jupiter.api.Test;

/**
 * 法定节假日与工作日，异常低价比例参数（conf_para exceptPrice，种子值 30）。
 */
class HolidayAndConfigTest extends QuoteSeeds {

    @Test
    void holidayListAndWorkdaysSkipWeekendsAndHolidays() throws Exception {
        EnquiryQryHolidayListAbilityReqBO req = new EnquiryQryHolidayListAbilityReqBO();
        // Asking for 2026-10-01 must return just that date as a holiday.
        req.setHolidayDate(new SimpleDateFormat("yyyy-MM-dd").parse("2026-10-01"));
        List<Date> days = feign(EnquiryQryHolidayAbilityService.class).qryHolidayList(req).getHolidayList();
        assertThat(days).extracting(d -> new SimpleDateFormat("yyyy-MM-dd").format(d)).containsExactly("2026-10-01");

        DateTimeFormatter compact = DateTimeFormatter.BASIC_ISO_DATE;
        // With no date and no interval the service answers today's date in yyyyMMdd form.
        req.setHolidayDate(null);
        assertThat(feign(EnquiryQryHolidayAbilityService.class).qryWorkDay(req).getWorkDay()).isEqualTo(LocalDate.now().format(compact));

        // 第 3 个工作日：其前的日子里恰有 2 个工作日，当天不是周末也不是节假日
        req.setIntervalDays(3);
        LocalDate workDay = LocalDate.parse(feign(EnquiryQryHolidayAbilityService.class).qryWorkDay(req).getWorkDay(), compact);
        // Future holidays are formatted the same compact way so `contains` can compare them with
        // candidate days.
        List<String> holidays = jdbc.queryForList("SELECT DATE_FORMAT(HOLI_DAY, '%Y%m%d') FROM bas_holi_day WHERE HOLI_DAY > CURDATE()", String.class);
        // `datesUntil` stops before the work day, and day-of-week values 1 to 5 are Monday to
        // Friday. For example, on a Friday with no holidays the third work day is Wednesday,
        // leaving Monday and Tuesday as the two.
        assertThat(LocalDate.now().plusDays(1).datesUntil(workDay)
                .filter(d -> d.getDayOfWeek().getValue() < 6 && !holidays.contains(d.format(compact)))).hasSize(2);
        assertThat(workDay.getDayOfWeek()).isNotIn(DayOfWeek.SATURDAY, DayOfWeek.SUNDAY);
        assertThat(holidays).doesNotContain(workDay.format(compact));
    }

    @Test
    void exceptPriceIsReadAndUpdatedByItsOperator() {
        ConfParaBO conf = feign(EnquiryConfigParaAbilityService.class).queryExceptPrice(new EnquiryConfigParaReqBO()).getConfParaBO();
        assertThat(conf.getConfCode()).isEqualTo("exceptPrice");
        // The current value is kept so the update below writes it back unchanged.
        double value = conf.getConfVal();

        // 写回原值（其他测试依赖该比例），记下操作人
        EnquiryConfigParaReqBO update = new EnquiryConfigParaReqBO();
        update.setConfId(conf.getConfId());
        update.setConfVal(value);
        update.setUserId(9001L);
        // A new name per run ties the stored operator name to this run's update.
        update.setName("配置员" + newId());
        assertThat(feign(EnquiryConfigParaAbilityService.class).updateExceptPrice(update).getRespCode()).isEqualTo("0000");

        assertThat(jdbc.queryForObject("SELECT UPDATE_USER_NAME FROM conf_para WHERE CONF_ID = ?", String.class, conf.getConfId())).isEqualTo(update.getName());
        ConfParaBO after = feign(EnquiryConfigParaAbilityService.class).queryExceptPrice(new EnquiryConfigParaReqBO()).getConfParaBO();
        assertThat(after.getOperateUserName()).isEqualTo(update.getName());
        assertThat(after.getOperateUserId()).isEqualTo(9001L);
        assertThat(after.getConfVal()).isEqualTo(value);
    }

    @Test
    void exceptPriceMustBeAbove0AtMost100WithTwoDecimals() {
        EnquiryConfigParaReqBO update = new EnquiryConfigParaReqBO();
        update.setConfVal(20d);
        // Without a conf id the update fails as HTTP 500.
        assertThatThrownBy(() -> feign(EnquiryConfigParaAbilityService.class).updateExceptPrice(update)).isInstanceOf(FeignException.InternalServerError.class);
        update.setConfId(1L);
        // Each value breaks one rule: 0 is not above 0, 100.5 exceeds 100, and 12.345 has three
        // decimals. Each is rejected as HTTP 500.
        for (double bad : new double[]{0, 100.5, 12.345}) {
            update.setConfVal(bad);
            assertThatThrownBy(() -> feign(EnquiryConfigParaAbilityService.class).updateExceptPrice(update)).isInstanceOf(FeignException.InternalServerError.class);
        }
        // None of the rejected values reached row 1.
        assertThat(jdbc.queryForObject("SELECT CONF_VAL FROM conf_para WHERE CONF_ID = 1", Double.class)).isNotIn(0d, 100.5, 12.345);
    }
}
