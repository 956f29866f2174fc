/*
 * Second-bargaining rows: key-based CRUD, two bulk updates that each take one SecondBargainingPO,
 * filtered and paged lists, and a batch insert.
 */
package com.zenronix.enquiry.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.enquiry.dao.po.SecondBargainingPO;

import java.util.List;

public interface SecondBargainingMapper {
    int deleteByPrimaryKey(Long id);

    int insert(SecondBargainingPO record);

    int insertSelective(SecondBargainingPO record);

    SecondBargainingPO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(SecondBargainingPO record);

    int updateByPrimaryKey(SecondBargainingPO record);

    /**
     * Both bulk updates take a single object as their only argument, so any ids they act on travel
     * inside it.
     */
    int updateBySecondBargainingIds(SecondBargainingPO recordUpdate2);

    int updateByPlanItemIds(SecondBargainingPO recordUpdate2);

    List<SecondBargainingPO> getList(SecondBargainingPO recordSelect);

    List<SecondBargainingPO> getListPage(Page<SecondBargainingPO> page, SecondBargainingPO model);

    /**
     * Returns the affected row count reported for the list.
     */
    int insertBatch(List<SecondBargainingPO> bargainingPOList);
}
