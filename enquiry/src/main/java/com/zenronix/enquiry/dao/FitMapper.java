/*
 * FitPO storage: key-based CRUD, single and batch inserts, a list batch update, an update keyed by
 * plan item, a delete by example, and selectSameCount.
 */
package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.dao.po.FitPO;

import java.util.List;

public interface FitMapper {
    int deleteByPrimaryKey(Long id);

    int insert(FitPO record);

    int insertBatch(List<FitPO> fitPOS);

    int insertSelective(FitPO record);

    FitPO selectByPrimaryKey(Long id);

    List<FitPO> selectList(FitPO fitPO);

    int updateByPrimaryKeySelective(FitPO record);

    int updateByPrimaryKey(FitPO record);

    int updateByPlanItemSelective(FitPO record);

    int updateByBatch(List<FitPO> fitPOList);

    int deleteBy(FitPO fitDelIdEntity);

    /**
     * Despite the name, it returns rows, not a number.
     */
    List<FitPO> selectSameCount(FitPO fitPOQry);
}
