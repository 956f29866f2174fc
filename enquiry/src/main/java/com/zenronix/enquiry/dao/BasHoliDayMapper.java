/*
 * MyBatis mapper for holiday rows keyed by a Long id, with single and batch inserts and a list
 * query driven by a PO condition.
 */
package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.dao.po.BasHoliDayPO;

import java.util.List;

public interface BasHoliDayMapper {
    int deleteByPrimaryKey(Long id);

    int insert(BasHoliDayPO record);

    int insertBatch(List<BasHoliDayPO> list);

    int insertSelective(BasHoliDayPO record);

    BasHoliDayPO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(BasHoliDayPO record);

    List<BasHoliDayPO> getList(BasHoliDayPO record);

    int updateByPrimaryKey(BasHoliDayPO record);
}
