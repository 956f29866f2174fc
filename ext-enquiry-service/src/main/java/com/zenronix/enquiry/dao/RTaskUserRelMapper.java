/*
 * MyBatis mapper for RTaskUserRelPO rows keyed by a Long id, with insert, read, update and delete
 * returning affected row counts.
 */
package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.po.RTaskUserRelPO;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface RTaskUserRelMapper {
    int deleteByPrimaryKey(Long id);

    int insert(RTaskUserRelPO record);

    int insertSelective(RTaskUserRelPO record);

    RTaskUserRelPO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(RTaskUserRelPO record);

    int updateByPrimaryKey(RTaskUserRelPO record);
}
