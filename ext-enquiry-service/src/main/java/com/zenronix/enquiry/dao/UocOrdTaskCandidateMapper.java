/*
 * MyBatis mapper for UocOrdTaskCandidatePO rows keyed by a Long id, with insert, read, update and
 * delete returning affected row counts.
 */
package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.po.UocOrdTaskCandidatePO;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface UocOrdTaskCandidateMapper {
    int deleteByPrimaryKey(Long id);

    int insert(UocOrdTaskCandidatePO record);

    int insertSelective(UocOrdTaskCandidatePO record);

    UocOrdTaskCandidatePO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(UocOrdTaskCandidatePO record);

    int updateByPrimaryKey(UocOrdTaskCandidatePO record);
}
