/*
 * Confirmation records: reads by condition or by confirm id, selective insert and update, deletion
 * by key, and a paged list mapped to EnquiryExecuteConfirmListBO.
 */
package com.zenronix.enquiry.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.enquiry.api.bo.EnquiryExecuteConfirmListBO;
import com.zenronix.enquiry.dao.po.ExecuteConfirmPO;

import java.util.List;

public interface ExecuteConfirmMapper {

    List<ExecuteConfirmPO> selectByCondition(ExecuteConfirmPO executeConfirmPO);

    int updateByPrimaryKeySelective(ExecuteConfirmPO confirmPO);

    int insertSelective(ExecuteConfirmPO confirmPO);

    ExecuteConfirmPO selectByConfirmId(Long id);

    /**
     * The XML statement id must be delByPrimaryKey, not deleteByPrimaryKey.
     */
    int delByPrimaryKey(Long id);

    List<EnquiryExecuteConfirmListBO> qryListByPage(ExecuteConfirmPO record, Page<ExecuteConfirmPO> page);
}
