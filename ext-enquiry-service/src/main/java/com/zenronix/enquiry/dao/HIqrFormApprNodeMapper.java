/*
 * MyBatis mapper for HIqrFormApprNodePO rows keyed by a Long id, with insert, read, update and
 * delete statements whose int results are affected row counts.
 */
package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.po.HIqrFormApprNodePO;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface HIqrFormApprNodeMapper {
    int deleteByPrimaryKey(Long id);

    int insert(HIqrFormApprNodePO record);

    int insertSelective(HIqrFormApprNodePO record);

    HIqrFormApprNodePO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(HIqrFormApprNodePO record);

    int updateByPrimaryKey(HIqrFormApprNodePO record);
}
