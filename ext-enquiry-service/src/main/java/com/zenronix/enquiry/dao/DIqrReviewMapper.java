/*
 * MyBatis mapper for DIqrReviewPO rows: insert, plus fetch, update and delete keyed by a Long id,
 * each running the statement mapped under its name.
 */
package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.po.DIqrReviewPO;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface DIqrReviewMapper {

  int deleteByPrimaryKey(Long dIqrReviewPO);

  int insert(DIqrReviewPO dIqrReviewPO);

  int insertSelective(DIqrReviewPO dIqrReviewPO);

  DIqrReviewPO selectByPrimaryKey(Long dIqrReviewPO);

  int updateByPrimaryKeySelective(DIqrReviewPO dIqrReviewPO);

  int updateByPrimaryKey(DIqrReviewPO dIqrReviewPO);
}
