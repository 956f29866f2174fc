/*
 * MyBatis mapper for UocOrdTaskRecordPO rows keyed by a Long id; write statements return affected
 * row counts and selectByPrimaryKey returns one object.
 */
package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.po.UocOrdTaskRecordPO;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface UocOrdTaskRecordMapper {
    int deleteByPrimaryKey(Long id);

    int insert(UocOrdTaskRecordPO record);

    int insertSelective(UocOrdTaskRecordPO record);

    UocOrdTaskRecordPO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(UocOrdTaskRecordPO record);

    int updateByPrimaryKey(UocOrdTaskRecordPO record);
}
