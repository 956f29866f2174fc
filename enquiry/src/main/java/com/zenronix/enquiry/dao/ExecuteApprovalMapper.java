/*
 * Execute-approval rows: CRUD by Long id plus an unpaged list and a paged list, both filtered by a
 * sample ExecuteApprovalPO.
 */
package com.zenronix.enquiry.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.enquiry.dao.po.ExecuteApprovalPO;

import java.util.List;

public interface ExecuteApprovalMapper {
    int deleteByPrimaryKey(Long id);

    int insert(ExecuteApprovalPO record);

    int insertSelective(ExecuteApprovalPO record);

    ExecuteApprovalPO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(ExecuteApprovalPO record);

    int updateByPrimaryKey(ExecuteApprovalPO record);

    List<ExecuteApprovalPO> getList(ExecuteApprovalPO enquiryExecuteApprovalPO);

    /**
     * The page comes before the filter object, and both bind by position in the XML.
     */
    List<ExecuteApprovalPO> getListPage(Page<ExecuteApprovalPO> page, ExecuteApprovalPO enquiryExecuteApprovalPO);
}
