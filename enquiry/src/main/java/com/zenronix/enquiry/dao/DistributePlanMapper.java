/*
 * Distribute-plan rows: CRUD by Long id, a filtered list and its paged variant, an update driven
 * by a plan-detail id list and a batch insert, each bound to an XML statement by method name.
 */
package com.zenronix.enquiry.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.enquiry.dao.po.DistributePlanPO;

import java.util.List;

public interface DistributePlanMapper {

    int deleteByPrimaryKey(Long id);

    int insert(DistributePlanPO record);

    int insertSelective(DistributePlanPO record);

    DistributePlanPO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(DistributePlanPO record);

    int updateByPrimaryKeyWithBLOBs(DistributePlanPO record);

    int updateByPrimaryKey(DistributePlanPO record);

    int updateByPlanDetailIdList(DistributePlanPO recordUpdate);

    List<DistributePlanPO> getList(DistributePlanPO recordSelect);

    /**
     * The page comes first here, and the two unannotated arguments bind by position.
     */
    List<DistributePlanPO> getListPage(Page<DistributePlanPO> page, DistributePlanPO model);

    /**
     * Declared void, so callers cannot see how many rows the batch inserted.
     */
    void insertBatch(List<DistributePlanPO> insertDistributePlanList);
}
