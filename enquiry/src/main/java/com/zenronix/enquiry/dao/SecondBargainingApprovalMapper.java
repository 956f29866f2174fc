/*
 * Second-bargaining approval rows: key-based CRUD, single, selective and batch inserts, and a
 * filtered list with a paged variant.
 */
package com.zenronix.enquiry.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.enquiry.dao.po.SecondBargainingApprovalPO;

import java.util.List;

public interface SecondBargainingApprovalMapper {
    int deleteByPrimaryKey(Long id);

    int insert(SecondBargainingApprovalPO record);

    int insertSelective(SecondBargainingApprovalPO record);

    /**
     * Returns the affected row count reported for the whole list.
     */
    int insertBatch(List<SecondBargainingApprovalPO> records);

    SecondBargainingApprovalPO selectByPrimaryKey(Long id);

    List<SecondBargainingApprovalPO> getList(SecondBargainingApprovalPO recordSelect);

    /**
     * Page first, filter second, and both bind by position.
     */
    List<SecondBargainingApprovalPO> getListPage(Page<SecondBargainingApprovalPO> page, SecondBargainingApprovalPO model);

    int updateByPrimaryKeySelective(SecondBargainingApprovalPO record);

    int updateByPrimaryKey(SecondBargainingApprovalPO record);
}
