/*
 * Item rows under ExecuteAutoItemPO: select, update and delete by key, selective and batch
 * inserts, and filtering by example through selectByCondition, qryListBy and deleteByModel.
 */
package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.dao.po.ExecuteAutoItemPO;

import java.util.List;

public interface ExecuteAutoItemMapper {
    int deleteByPrimaryKey(Long id);

    int insertSelective(ExecuteAutoItemPO record);

    ExecuteAutoItemPO selectByPrimaryKey(Long id);

    List<ExecuteAutoItemPO> selectByCondition(ExecuteAutoItemPO itemQry);

    int updateByPrimaryKeySelective(ExecuteAutoItemPO record);

    /**
     * Returns the affected row count reported for the whole list.
     */
    int insertBatch(List<ExecuteAutoItemPO> itemPOList);

    List<ExecuteAutoItemPO> qryListBy(ExecuteAutoItemPO record);

    int deleteByModel(ExecuteAutoItemPO updatePO);
}
