/*
 * MyBatis mapper for phase execute log rows keyed by a Long id. It supports single-row access, a
 * condition list query, deletes by execute item or bill, and batch insert and update.
 */
package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.dao.po.BasPhaseExecuteLogPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface BasPhaseExecuteLogMapper {
    int deleteByPrimaryKey(Long id);

    int insert(BasPhaseExecuteLogPO record);

    int insertSelective(BasPhaseExecuteLogPO record);

    BasPhaseExecuteLogPO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(BasPhaseExecuteLogPO record);

    int updateByPrimaryKey(BasPhaseExecuteLogPO record);

    /**
     * Returns every row matching the PO condition, with no paging argument.
     */
    List<BasPhaseExecuteLogPO> selectLogBy(BasPhaseExecuteLogPO entity);

    int deleteLogByExecuteItem(BasPhaseExecuteLogPO record);

    int deleteLogByExecuteBill(BasPhaseExecuteLogPO record);

    int insertBatch(@Param("list") List<BasPhaseExecuteLogPO> pos);

    int updateBatch(@Param("list") List<BasPhaseExecuteLogPO> pos);
}
