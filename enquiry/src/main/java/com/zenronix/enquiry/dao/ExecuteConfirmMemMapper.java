/*
 * Member rows of a confirmation, inserted one at a time or in batch. They are found by condition,
 * by confirm id, or by a list of execute-member ids together with a station id, and removed by key
 * or by example.
 */
package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.dao.po.ExecuteConfirmMemPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ExecuteConfirmMemMapper {
    List<ExecuteConfirmMemPO> selectByCondition(ExecuteConfirmMemPO confirmMemSelectPO);

    int insert(ExecuteConfirmMemPO insertPO);

    int updateByPrimaryKey(ExecuteConfirmMemPO confirmMemSelectPO);

    int insertBatch(List<ExecuteConfirmMemPO> inserMemPOList);

    /**
     * The key reaches the XML as confirmMemId.
     */
    int deleteByPrimaryKey(@Param("confirmMemId") Long confirmMemId);

    List<ExecuteConfirmMemPO> selectByConfirmId(@Param("confirmId") Long confirmId);

    List<ExecuteConfirmMemPO> selectBy(ExecuteConfirmMemPO recordSelect);

    int deleteByModel(ExecuteConfirmMemPO deleteModel);

    /**
     * The XML receives the id list as executeMemIdList and the station as stationId, so renaming
     * either breaks the binding.
     */
    List<ExecuteConfirmMemPO> selectByExecuteMemId(@Param("executeMemIdList") List<Long> executeMemIdList, @Param("stationId") String stationId);
}
