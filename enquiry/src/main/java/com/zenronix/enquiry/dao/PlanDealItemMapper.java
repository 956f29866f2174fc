/*
 * Plan deal items: key-based CRUD, a list batch insert and a list filtered by a sample
 * PlanDealItemPO.
 */
package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.dao.po.PlanDealItemPO;

import java.util.List;

public interface PlanDealItemMapper {
    int deleteByPrimaryKey(Long id);

    int insert(PlanDealItemPO record);

    int insertSelective(PlanDealItemPO record);

    PlanDealItemPO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(PlanDealItemPO record);

    int updateByPrimaryKey(PlanDealItemPO record);

    int insertBatch(List<PlanDealItemPO> dealItemPOList);

    /**
     * When no rows match, the result is an empty list rather than null.
     */
    List<PlanDealItemPO> getList(PlanDealItemPO planDealItemQry);

}
