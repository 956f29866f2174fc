/*
 * MyBatis mapper for SPlanSequencePO rows keyed by a String id, with insert, read, update and
 * delete returning affected row counts.
 */
package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.po.SPlanSequencePO;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface SPlanSequenceMapper {
    int deleteByPrimaryKey(String id);

    int insert(SPlanSequencePO record);

    int insertSelective(SPlanSequencePO record);

    SPlanSequencePO selectByPrimaryKey(String id);

    int updateByPrimaryKeySelective(SPlanSequencePO record);

    int updateByPrimaryKey(SPlanSequencePO record);
}
