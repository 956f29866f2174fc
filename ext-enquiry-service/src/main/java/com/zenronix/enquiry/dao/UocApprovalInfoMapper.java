/*
 * MyBatis mapper for UocApprovalInfoPO rows keyed by a Long id, with insert, read, update and
 * delete statements returning affected row counts.
 */
package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.po.UocApprovalInfoPO;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface UocApprovalInfoMapper {
    int deleteByPrimaryKey(Long id);

    int insert(UocApprovalInfoPO record);

    int insertSelective(UocApprovalInfoPO record);

    UocApprovalInfoPO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(UocApprovalInfoPO record);

    int updateByPrimaryKey(UocApprovalInfoPO record);
}
