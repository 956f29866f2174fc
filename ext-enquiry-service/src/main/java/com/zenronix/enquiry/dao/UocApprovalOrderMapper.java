/*
 * MyBatis mapper for UocApprovalOrderPO rows keyed by a Long id, with insert, read, update and
 * delete returning affected row counts.
 */
package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.po.UocApprovalOrderPO;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface UocApprovalOrderMapper {
    int deleteByPrimaryKey(Long id);

    int insert(UocApprovalOrderPO record);

    int insertSelective(UocApprovalOrderPO record);

    UocApprovalOrderPO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(UocApprovalOrderPO record);

    int updateByPrimaryKey(UocApprovalOrderPO record);
}
