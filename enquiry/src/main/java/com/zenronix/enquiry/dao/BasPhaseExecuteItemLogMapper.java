/*
 * MyBatis mapper for phase execute item log rows keyed by a Long id. Besides single-row access and
 * a batch insert, it has a paged condition query and three deletes, which take either an API-layer
 * request BO or the execute log PO.
 */
package com.zenronix.enquiry.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.enquiry.api.bo.BasePhaseItemDelReqBO;
import com.zenronix.enquiry.dao.po.BasPhaseExecuteItemLogPO;
import com.zenronix.enquiry.dao.po.BasPhaseExecuteLogPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface BasPhaseExecuteItemLogMapper {
    int deleteByPrimaryKey(Long id);

    int insert(BasPhaseExecuteItemLogPO record);

    int insertSelective(BasPhaseExecuteItemLogPO record);

    BasPhaseExecuteItemLogPO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(BasPhaseExecuteItemLogPO record);

    int updateByPrimaryKey(BasPhaseExecuteItemLogPO record);

    /**
     * 条件分页查询
     * @param basePO,page
     */
    List<BasPhaseExecuteItemLogPO> selectBy(BasPhaseExecuteItemLogPO basePO, Page<BasPhaseExecuteItemLogPO> page);

    /**
     * Takes the API request BO directly as its condition, not a PO of this table.
     */
    int deleteBy(BasePhaseItemDelReqBO basePO);

    /**
     * Both of these deletes take a BasPhaseExecuteLogPO, the same type BasPhaseExecuteLogMapper
     * uses for its deletes with the same names, so one condition object can drive deletes in both
     * tables.
     */
    int deleteLogByExecuteItem(BasPhaseExecuteLogPO basePO);

    int deleteLogByExecuteBill(BasPhaseExecuteLogPO basePO);

    int insertBatch(@Param("list") List<BasPhaseExecuteItemLogPO> basPhaseExecuteItemLogPO);
}
