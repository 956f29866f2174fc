/*
 * MyBatis mapper for clarification item rows keyed by a Long id, with single-row access, a one-row
 * lookup, a list query and a batch insert.
 */
package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.dao.po.ClarifyItemPO;

import java.util.List;

/**
 * 澄清列表表(clarify_item)数据Dao
 */

public interface ClarifyItemMapper {

	int deleteByPrimaryKey(Long id);

    int insert(ClarifyItemPO clarifyItemPO);

    int insertSelective(ClarifyItemPO clarifyItemPO);

    ClarifyItemPO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(ClarifyItemPO clarifyItemPO);

    int updateByPrimaryKey(ClarifyItemPO clarifyItemPO);

    /**
     * Returns a single PO, so the condition must match at most one row.
     */
    ClarifyItemPO getModel(ClarifyItemPO clarifyItemPO);
    
    List<ClarifyItemPO> getClarifyItemList(ClarifyItemPO clarifyItemPO);

    int insertBatch(List<ClarifyItemPO> clarifyItemPO);
}
