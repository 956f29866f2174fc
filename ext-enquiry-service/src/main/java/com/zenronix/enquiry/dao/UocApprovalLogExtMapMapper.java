/*
 * MyBatis mapper for UocApprovalLogExtMapPO rows keyed by a Long id; write statements report
 * affected row counts and selectByPrimaryKey returns a single object.
 */
package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.po.UocApprovalLogExtMapPO;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface UocApprovalLogExtMapMapper {
    int deleteByPrimaryKey(Long id);

    int insert(UocApprovalLogExtMapPO record);

    int insertSelective(UocApprovalLogExtMapPO record);

    UocApprovalLogExtMapPO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(UocApprovalLogExtMapPO record);

    int updateByPrimaryKey(UocApprovalLogExtMapPO record);
}
