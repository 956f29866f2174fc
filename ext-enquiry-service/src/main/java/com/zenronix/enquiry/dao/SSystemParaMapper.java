/*
 * MyBatis mapper for SSystemParaPO rows identified by a composite SSystemParaPOKey: delete and
 * select take the key object, while insert and update take the full record.
 */
package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.po.SSystemParaPO;
import com.zenronix.enquiry.po.SSystemParaPOKey;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface SSystemParaMapper {
    int deleteByPrimaryKey(SSystemParaPOKey key);

    int insert(SSystemParaPO record);

    int insertSelective(SSystemParaPO record);

    SSystemParaPO selectByPrimaryKey(SSystemParaPOKey key);

    int updateByPrimaryKeySelective(SSystemParaPO record);

    int updateByPrimaryKey(SSystemParaPO record);
}
