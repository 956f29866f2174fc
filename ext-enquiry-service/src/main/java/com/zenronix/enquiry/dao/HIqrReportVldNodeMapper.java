/*
 * MyBatis mapper for HIqrReportVldNodePO rows keyed by a Long id; write statements return affected
 * row counts, and selectByPrimaryKey returns a single object.
 */
package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.po.HIqrReportVldNodePO;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface HIqrReportVldNodeMapper {
    int deleteByPrimaryKey(Long id);

    int insert(HIqrReportVldNodePO record);

    int insertSelective(HIqrReportVldNodePO record);

    HIqrReportVldNodePO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(HIqrReportVldNodePO record);

    int updateByPrimaryKey(HIqrReportVldNodePO record);
}
