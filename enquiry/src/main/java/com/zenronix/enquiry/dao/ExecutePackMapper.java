/*
 * Pack rows of an execute: key-based CRUD, deletion by executeId, and a lookup within an execute
 * narrowed by a list of pack ids.
 */
package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.dao.po.ExecutePackPO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public interface ExecutePackMapper {
    int deleteByPrimaryKey(Long id);

    int deleteByExecuteId(Long executeId);

    int insert(ExecutePackPO record);

    int insertSelective(ExecutePackPO record);

    ExecutePackPO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(ExecutePackPO record);

    int updateByPrimaryKey(ExecutePackPO record);

    List<ExecutePackPO> selectByExecuteId(Long executeId, List<Long> packIds);
}
