package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.po.DIqrReviewItemPO;

import org.apache.ibatis.annotations.Mapper;

/**
 * MyBatis mapper binding each method to the statement of the same name. Delete and select by key
 * take the Long key value. Update methods return the affected row count, which is zero when no row
 * matched.
 */
@Mapper
public interface DIqrReviewItemMapper {

  /**
   * @description 删除询价定标单头
   * @param dIqrReviewItemPO
   * @return int
   */
  int deleteByPrimaryKey(Long dIqrReviewItemPO);

  /**
   * @description 新增询价定标单头
   * @param dIqrReviewItemPO
   * @return int
   */
  int insert(DIqrReviewItemPO dIqrReviewItemPO);

  /**
   * @description 新增询价定标
   * @param dIqrReviewItemPO
   * @return int
   */
  int insertSelective(DIqrReviewItemPO dIqrReviewItemPO);

  /**
   * @description 询价定标明细表
   * @param dIqrReviewItemPO
   * @return
   */
  DIqrReviewItemPO selectByPrimaryKey(Long dIqrReviewItemPO);

  /**
   * @description 询价定标单头更新（可选）
   * @param dIqrReviewItemPO
   * @return int
   */
  int updateByPrimaryKeySelective(DIqrReviewItemPO dIqrReviewItemPO);

  /**
   * @description 询价定标单头更新
   * @param dIqrReviewItemPO
   * @return
   */
  int updateByPrimaryKey(DIqrReviewItemPO dIqrReviewItemPO);
}
