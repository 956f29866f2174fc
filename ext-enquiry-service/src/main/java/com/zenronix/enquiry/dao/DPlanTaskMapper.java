package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.po.DPlanTaskPO;

import org.apache.ibatis.annotations.Mapper;

/**
 * MyBatis mapper for plan task rows. Delete and select by key take the Long key value. When no row
 * matches, select returns null and delete returns zero.
 */
@Mapper
public interface DPlanTaskMapper {

  /**
   * @description 删除任务单表
   * @param dPlanTaskPO
   * @return int
   */
  int deleteByPrimaryKey(Long dPlanTaskPO);

  /**
   * @description 插入任务单表
   * @param dPlanTaskPO
   * @return int
   */
  int insert(DPlanTaskPO dPlanTaskPO);

  /**
   * @description 选择性插入任务单表
   * @param dPlanTaskPO
   * @return
   */
  int insertSelective(DPlanTaskPO dPlanTaskPO);

  /**
   * @description 选择性查询任务表
   * @param dPlanTaskPO
   * @return DPlanTaskPO
   */
  DPlanTaskPO selectByPrimaryKey(Long dPlanTaskPO);

  /**
   * @description 选择性更新任务单
   * @param dPlanTaskPO
   * @return int
   */
  int updateByPrimaryKeySelective(DPlanTaskPO dPlanTaskPO);

  /**
   * @description 更新任务单表实体
   * @param dPlanTaskPO
   * @return
   */
  int updateByPrimaryKey(DPlanTaskPO dPlanTaskPO);
}
