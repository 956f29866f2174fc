/*
 * MyBatis mapper for clarification item history rows keyed by a Long id, with single-row access, a
 * batch insert and two list queries driven by a PO condition.
 */
package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.dao.po.ClarifyItemHisPO;

import java.util.List;

/**
 * 澄清列表历史表(clarify_item_his)数据Dao
 */

public interface ClarifyItemHisMapper {

	int deleteByPrimaryKey(Long id);

    int insert(ClarifyItemHisPO clarifyItemHisPO);

    int insertSelective(ClarifyItemHisPO clarifyItemHisPO);

    ClarifyItemHisPO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(ClarifyItemHisPO clarifyItemHisPO);

    int updateByPrimaryKey(ClarifyItemHisPO clarifyItemHisPO);

    /**
     * Both list queries take the same PO type and return history POs.
     */
    List<ClarifyItemHisPO> getQryList(ClarifyItemHisPO clarifyItemHisPO);

    int insertBatch(List<ClarifyItemHisPO> clarifyItemHisPOList);

    List<ClarifyItemHisPO> getQryItemList(ClarifyItemHisPO clarifyItemHisPO);
}
