/*
 * Key-based CRUD over ExecuteSupJoinPO, plus deletion by executeId and a list query filtered by a
 * sample object.
 */
package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.dao.po.ExecuteSupJoinPO;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 执行供应商参与报价表
 */
@Repository
public interface ExecuteSupJoinMapper {
    int deleteByPrimaryKey(Long id);

    int deleteByExecuteId(Long executeId);

    int insert(ExecuteSupJoinPO record);

    int insertSelective(ExecuteSupJoinPO record);

    ExecuteSupJoinPO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(ExecuteSupJoinPO record);

    int updateByPrimaryKey(ExecuteSupJoinPO record);

    /**
     * Returns a List, so when nothing matches MyBatis gives an empty list, not null.
     */
    List<ExecuteSupJoinPO> selectListByCondition(ExecuteSupJoinPO executeSupJoinQry);
}
