package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.po.DIqrReviewAnalysisPO;

import org.apache.ibatis.annotations.Mapper;

/**
 * MyBatis mapper in which each method binds to the statement of the same name, so a rename must be
 * matched there.
 */
@Mapper
public interface DIqrReviewAnalysisMapper {

  /**
   * Takes the Long key value, not a PO, and returns the number of rows deleted.
   */
  int deleteByPrimaryKey(Long dIqrReviewAnalysisPO);

  int insert(DIqrReviewAnalysisPO dIqrReviewAnalysisPO);

  /**
   * @description 新增询价定标表（可选）
   * @param dIqrReviewAnalysisPO
   * @return int
   */
  int insertSelective(DIqrReviewAnalysisPO dIqrReviewAnalysisPO);

  /**
   * @description 根据定标中间表id查询询价定标表
   * @param dIqrReviewAnalysisPO
   * @return DIqrReviewAnalysisPO
   */
  DIqrReviewAnalysisPO selectByPrimaryKey(Long dIqrReviewAnalysisPO);

  /**
   * @description 询价定标表
   * @param dIqrReviewAnalysisPO
   * @return int
   */
  int updateByPrimaryKeySelective(DIqrReviewAnalysisPO dIqrReviewAnalysisPO);

  /**
   * @description 更改询价定标表
   * @param dIqrReviewAnalysisPO
   * @return int
   */
  int updateByPrimaryKey(DIqrReviewAnalysisPO dIqrReviewAnalysisPO);
}
