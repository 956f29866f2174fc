/*
 * MyBatis mapper storing DIqrReviewScorePO rows through insert, key lookup, update and delete,
 * each run by the SQL statement mapped under its method name.
 */
package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.po.DIqrReviewScorePO;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface DIqrReviewScoreMapper {

  /**
   * @description 删除询价打分信息
   * @param dIqrReviewScorePO
   * @return int
   */
  int deleteByPrimaryKey(Long dIqrReviewScorePO);

  int insert(DIqrReviewScorePO dIqrReviewScorePO);

  int insertSelective(DIqrReviewScorePO dIqrReviewScorePO);

  DIqrReviewScorePO selectByPrimaryKey(Long dIqrReviewScorePO);

  /**
   * The int result is the affected-row count, so 0 means the statement matched no row.
   */
  int updateByPrimaryKeySelective(DIqrReviewScorePO dIqrReviewScorePO);

  int updateByPrimaryKey(DIqrReviewScorePO dIqrReviewScorePO);
}
