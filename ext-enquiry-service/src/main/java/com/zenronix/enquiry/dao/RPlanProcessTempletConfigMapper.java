/*
 * MyBatis mapper for RPlanProcessTempletConfigPO rows keyed by a Long id, with insert, read,
 * update and delete statements whose int results count affected rows.
 */
package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.po.RPlanProcessTempletConfigPO;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface RPlanProcessTempletConfigMapper {
    int deleteByPrimaryKey(Long id);

    int insert(RPlanProcessTempletConfigPO record);

    int insertSelective(RPlanProcessTempletConfigPO record);

    RPlanProcessTempletConfigPO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(RPlanProcessTempletConfigPO record);

    int updateByPrimaryKey(RPlanProcessTempletConfigPO record);
}
