/*
 * MyBatis mapper for temporary award confirmation rows keyed by a Long id, with insert, select,
 * update and delete by primary key only.
 */
package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.dao.po.DealConfirmTempPO;

/**
 * 定标确认临时表(deal_confirm_temp)数据Dao
 */

public interface DealConfirmTempMapper {

	int deleteByPrimaryKey(Long id);

    int insert(DealConfirmTempPO dealConfirmTempPO);

    int insertSelective(DealConfirmTempPO dealConfirmTempPO);

    DealConfirmTempPO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(DealConfirmTempPO dealConfirmTempPO);

    int updateByPrimaryKey(DealConfirmTempPO dealConfirmTempPO);
}
