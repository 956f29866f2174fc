package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.po.DIqrStrategyTodoListPO;

import org.apache.ibatis.annotations.Mapper;

/**
 * MyBatis mapper for strategy to-do rows, with each method bound to the statement of the same
 * name. Key-based delete and select take the Long key value. When no row matches, select yields
 * null and updates and delete yield zero.
 */
@Mapper
public interface DIqrStrategyTodoListMapper {

  /**
   * @description 删除询价策略待办
   * @param dIqrStrategyTodoListPO
   * @return int
   */
  int deleteByPrimaryKey(Long dIqrStrategyTodoListPO);

  /**
   * @description 插入询价策略待办
   * @param dIqrStrategyTodoListPO
   * @return int
   */
  int insert(DIqrStrategyTodoListPO dIqrStrategyTodoListPO);

  /**
   * @description 插入询价策略待办（可选项）
   * @param dIqrStrategyTodoListPO
   * @return int
   */
  int insertSelective(DIqrStrategyTodoListPO dIqrStrategyTodoListPO);

  /**
   * @description 根据id查询询价策略待办
   * @param dIqrStrategyTodoListPO
   * @return DIqrStrategyTodoListPO
   */
  DIqrStrategyTodoListPO selectByPrimaryKey(Long dIqrStrategyTodoListPO);

  /** 
   * @description 根据id更新询价策略待办（可选项）
   * @param dIqrStrategyTodoListPO
   * @return int
   */
  int updateByPrimaryKeySelective(DIqrStrategyTodoListPO dIqrStrategyTodoListPO);

  /**
   * @description 更新询价策略待办
   * @param dIqrStrategyTodoListPO
   * @return int
   */
  int updateByPrimaryKey(DIqrStrategyTodoListPO dIqrStrategyTodoListPO);
}
