package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.po.DIqrReviewNotesPO;

import org.apache.ibatis.annotations.Mapper;

/**
 * MyBatis mapper for review notes. Delete and select by key take the Long key, not a PO. The
 * select returns null when no row matches, and updates return the affected row count.
 */
@Mapper
public interface DIqrReviewNotesMapper {

  /**
   * @description 删除询价定标附注
   * @param dIqrReviewNotesPO
   * @return int
   */
  int deleteByPrimaryKey(Long dIqrReviewNotesPO);

  /**
   * @description 插入询价定标附注
   * @param dIqrReviewNotesPO
   * @return int
   */
  int insert(DIqrReviewNotesPO dIqrReviewNotesPO);

  /**
   * @description 少数据性插入询价定标附注
   * @param dIqrReviewNotesPO
   * @return int
   */
  int insertSelective(DIqrReviewNotesPO dIqrReviewNotesPO);

  /**
   * @description 根据id查询询价定标附注
   * @param dIqrReviewNotesPO
   * @return DIqrReviewNotesPO
   */
  DIqrReviewNotesPO selectByPrimaryKey(Long dIqrReviewNotesPO);

  /**
   * @description 选择性更新询价定标附注
   * @param dIqrReviewNotesPO
   * @return int
   */
  int updateByPrimaryKeySelective(DIqrReviewNotesPO dIqrReviewNotesPO);

  /**
   * @description 根据主键更新
   * @param dIqrReviewNotesPO
   * @return int
   */
  int updateByPrimaryKey(DIqrReviewNotesPO dIqrReviewNotesPO);
}
