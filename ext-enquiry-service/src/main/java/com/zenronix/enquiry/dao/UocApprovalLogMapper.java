/*
 * MyBatis mapper for UocApprovalLogPO rows keyed by a Long id, with single and list lookups by
 * audit order id.
 */
package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.po.UocApprovalLogPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface UocApprovalLogMapper {
    int deleteByPrimaryKey(Long id);

    int insert(UocApprovalLogPO record);

    int insertSelective(UocApprovalLogPO record);

    UocApprovalLogPO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(UocApprovalLogPO record);

    int updateByPrimaryKey(UocApprovalLogPO record);

    /**
     * Returns a single object, so MyBatis throws if more than one log row matches; use the list
     * query when an audit order can have several logs.
     */
    UocApprovalLogPO selectByauditOrderId(Long auditOrderId);

    /**
     * 根据审批单ID查询全部审批日志，按创建时间先后排列
     */
    List<UocApprovalLogPO> selectListByAuditOrderId(Long auditOrderId);
}
