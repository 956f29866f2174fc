/*
 * MyBatis mapper for RPlanProcessCodePO rows keyed by a Long id; write statements return affected
 * row counts and the read returns one object.
 */
package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.po.RPlanProcessCodePO;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface RPlanProcessCodeMapper {
    int deleteByPrimaryKey(Long id);

    int insert(RPlanProcessCodePO record);

    int insertSelective(RPlanProcessCodePO record);

    RPlanProcessCodePO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(RPlanProcessCodePO record);

    int updateByPrimaryKey(RPlanProcessCodePO record);
}
