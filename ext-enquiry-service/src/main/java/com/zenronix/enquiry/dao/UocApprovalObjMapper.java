/*
 * MyBatis mapper for UocApprovalObjPO rows keyed by a Long id, plus a lookup by a String objId
 * that returns a single object.
 */
package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.po.UocApprovalObjPO;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface UocApprovalObjMapper {
    int deleteByPrimaryKey(Long id);

    int insert(UocApprovalObjPO record);

    int insertSelective(UocApprovalObjPO record);

    UocApprovalObjPO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(UocApprovalObjPO record);

    int updateByPrimaryKey(UocApprovalObjPO record);

    UocApprovalObjPO selectByOjbId(String objId);
}
