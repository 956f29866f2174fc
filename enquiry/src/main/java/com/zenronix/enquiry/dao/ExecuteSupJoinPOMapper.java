/*
 * Declares create, read, update and delete operations on ExecuteSupJoinPO records, each addressed
 * by a Long primary key except the two inserts.
 */
package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.dao.po.ExecuteSupJoinPO;

public interface ExecuteSupJoinPOMapper {

    int deleteByPrimaryKey(Long id);

    int insert(ExecuteSupJoinPO record);

    int insertSelective(ExecuteSupJoinPO record);

    ExecuteSupJoinPO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(ExecuteSupJoinPO record);

    int updateByPrimaryKey(ExecuteSupJoinPO record);
}
