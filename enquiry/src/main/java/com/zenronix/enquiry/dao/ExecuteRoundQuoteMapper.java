/*
 * Primary-key CRUD over ExecuteRoundQuotePO: full or selective insert, select by id, full or
 * selective update, and delete by id.
 */
package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.dao.po.ExecuteRoundQuotePO;

import org.springframework.stereotype.Repository;

/***
 * 变更轮次关联的报价轮次相关信息
 */
@Repository
public interface ExecuteRoundQuoteMapper {
    int deleteByPrimaryKey(Long id);

    int insert(ExecuteRoundQuotePO record);

    int insertSelective(ExecuteRoundQuotePO record);

    ExecuteRoundQuotePO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(ExecuteRoundQuotePO record);

    int updateByPrimaryKey(ExecuteRoundQuotePO record);
}
