/*
 * MyBatis mapper for UocOrdTaskPO rows keyed by a String id, with insert, read, update and delete
 * returning affected row counts.
 */
package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.po.UocOrdTaskPO;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface UocOrdTaskMapper {
    int deleteByPrimaryKey(String id);

    int insert(UocOrdTaskPO record);

    int insertSelective(UocOrdTaskPO record);

    UocOrdTaskPO selectByPrimaryKey(String id);

    int updateByPrimaryKeySelective(UocOrdTaskPO record);

    int updateByPrimaryKey(UocOrdTaskPO record);
}
