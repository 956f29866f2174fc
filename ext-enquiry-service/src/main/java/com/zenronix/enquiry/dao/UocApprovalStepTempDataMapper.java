/*
 * MyBatis mapper for UocApprovalStepTempDataPO rows keyed by a Long id; write statements return
 * affected row counts, and the read returns one object.
 */
package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.po.UocApprovalStepTempDataPO;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface UocApprovalStepTempDataMapper {
    int deleteByPrimaryKey(Long id);

    int insert(UocApprovalStepTempDataPO record);

    int insertSelective(UocApprovalStepTempDataPO record);

    UocApprovalStepTempDataPO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(UocApprovalStepTempDataPO record);

    int updateByPrimaryKey(UocApprovalStepTempDataPO record);
}
