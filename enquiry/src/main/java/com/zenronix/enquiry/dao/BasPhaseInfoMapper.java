/*
 * MyBatis mapper for flow phase info rows keyed by a Long id, with single-row reads and writes and
 * a list query by PO condition.
 */
package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.dao.po.BasPhaseInfoPO;

import java.util.List;

/**
 * 流程节点信息表(bas_phase_info)数据Dao
 */

public interface BasPhaseInfoMapper {

	int deleteByPrimaryKey(Long id);

    int insert(BasPhaseInfoPO basPhaseInfoPO);

    int insertSelective(BasPhaseInfoPO basPhaseInfoPO);

    BasPhaseInfoPO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(BasPhaseInfoPO basPhaseInfoPO);

    int updateByPrimaryKey(BasPhaseInfoPO basPhaseInfoPO);

    /**
     * Returns a List, so a condition that matches no rows gives an empty list rather than an
     * error.
     */
    List<BasPhaseInfoPO> selectListBy(BasPhaseInfoPO basPhaseInfoPO);
}
