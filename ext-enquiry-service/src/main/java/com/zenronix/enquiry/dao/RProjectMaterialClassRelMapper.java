/*
 * MyBatis mapper for RProjectMaterialClassRelPO rows keyed by a Long id; write statements return
 * affected row counts, and selectByPrimaryKey returns a single object.
 */
package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.po.RProjectMaterialClassRelPO;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface RProjectMaterialClassRelMapper {
    int deleteByPrimaryKey(Long id);

    int insert(RProjectMaterialClassRelPO record);

    int insertSelective(RProjectMaterialClassRelPO record);

    RProjectMaterialClassRelPO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(RProjectMaterialClassRelPO record);

    int updateByPrimaryKey(RProjectMaterialClassRelPO record);
}
