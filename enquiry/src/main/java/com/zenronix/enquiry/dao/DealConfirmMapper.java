/*
 * MyBatis mapper for award confirmation rows keyed by a Long id, with single-row access, a lookup
 * of the last confirmation and a condition delete.
 */
package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.dao.po.DealConfirmPO;

/**
 * 定标确认表(deal_confirm)数据Dao
 */

public interface DealConfirmMapper {

	int deleteByPrimaryKey(Long id);

    int insert(DealConfirmPO dealConfirmPO);

    int insertSelective(DealConfirmPO dealConfirmPO);

    DealConfirmPO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(DealConfirmPO dealConfirmPO);

    int updateByPrimaryKey(DealConfirmPO dealConfirmPO);

    /**
     * Returns one PO, so the condition must select at most one row or MyBatis throws
     * TooManyResultsException.
     */
    DealConfirmPO selectLastConfirm(DealConfirmPO dealConfirmPO);

    int deleteBy(DealConfirmPO confirmPO);
}
