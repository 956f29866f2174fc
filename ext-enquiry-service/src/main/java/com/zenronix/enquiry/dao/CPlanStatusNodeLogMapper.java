package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.po.CPlanStatusNodeLogPO;

import org.apache.ibatis.annotations.Mapper;

/**
 * 需求单状态节点日志 mapper
 */
@Mapper
public interface CPlanStatusNodeLogMapper {
    /**
     * 插入一条节点日志
     */
    int insert(CPlanStatusNodeLogPO record);

    /**
     * 插入一条节点日志（只写非空字段）
     */
    int insertSelective(CPlanStatusNodeLogPO record);
}
