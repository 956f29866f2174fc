/*
 * Plan-code rows read and updated through a key carried in PlanCodePO, with full and selective
 * inserts. @Mapper marks the interface for MyBatis mapper scanning.
 */
package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.dao.po.PlanCodePO;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface PlanCodeMapper {
    int insert(PlanCodePO record);

    int insertSelective(PlanCodePO record);

    PlanCodePO selectIdByKey(PlanCodePO planCodePO);

    int updateByKey(PlanCodePO planCodePO);
}
