/*
 * MyBatis mapper for HIqrNoticeApprNodePO rows keyed by a Long id; inserts, updates and deletes
 * return the number of rows they affected, reads return one object.
 */
package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.po.HIqrNoticeApprNodePO;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface HIqrNoticeApprNodeMapper {
    int deleteByPrimaryKey(Long id);

    int insert(HIqrNoticeApprNodePO record);

    int insertSelective(HIqrNoticeApprNodePO record);

    HIqrNoticeApprNodePO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(HIqrNoticeApprNodePO record);

    int updateByPrimaryKey(HIqrNoticeApprNodePO record);
}
