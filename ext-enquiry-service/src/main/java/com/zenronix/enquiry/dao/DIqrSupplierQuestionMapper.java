package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.po.DIqrSupplierQuestionPO;

import org.apache.ibatis.annotations.Mapper;

/**
 * MyBatis mapper for supplier questions. insert and insertSelective are distinct statements even
 * though they share a description. Delete and select take the Long key, and update and delete
 * return the affected row count.
 */
@Mapper
public interface DIqrSupplierQuestionMapper {

  /**
   * @description 删除供应商提问
   * @param dIqrSupplierQuestionPO
   * @return int
   */
  int deleteByPrimaryKey(Long dIqrSupplierQuestionPO);

  /**
   * @description 添加供应商提问
   * @param dIqrSupplierQuestionPO
   * @return int
   */
  int insert(DIqrSupplierQuestionPO dIqrSupplierQuestionPO);

  /**
   * @description 添加供应商提问
   * @param dIqrSupplierQuestionPO
   * @return int
   */
  int insertSelective(DIqrSupplierQuestionPO dIqrSupplierQuestionPO);

  /**
   * @description 查询供应商提问表
   * @param dIqrSupplierQuestionPO
   * @return DIqrSupplierQuestionPO
   */
  DIqrSupplierQuestionPO selectByPrimaryKey(Long dIqrSupplierQuestionPO);

  /**
   * @description 更新询价提问表
   * @param dIqrSupplierQuestionPO
   * @return int
   */
  int updateByPrimaryKeySelective(DIqrSupplierQuestionPO dIqrSupplierQuestionPO);

  /**
   * @description 更新询价提问表
   * @param dIqrSupplierQuestionPO
   * @return int
   */
  int updateByPrimaryKey(DIqrSupplierQuestionPO dIqrSupplierQuestionPO);
}
