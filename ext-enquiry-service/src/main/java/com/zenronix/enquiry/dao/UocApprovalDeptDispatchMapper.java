/*
 * MyBatis mapper for UocApprovalDeptDispatchPO rows keyed by a Long id; insert, update and delete
 * return affected row counts, and the read returns one object.
 */
package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.po.UocApprovalDeptDispatchPO;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface UocApprovalDeptDispatchMapper {
    int deleteByPrimaryKey(Long id);

    int insert(UocApprovalDeptDispatchPO record);

    int insertSelective(UocApprovalDeptDispatchPO record);

    UocApprovalDeptDispatchPO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(UocApprovalDeptDispatchPO record);

    int updateByPrimaryKey(UocApprovalDeptDispatchPO record);
}
