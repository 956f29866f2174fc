/*
 * MyBatis mapper for DPlanItemMaterialPO rows: besides key-based insert, read, update and delete,
 * it declares updates and a read keyed by a plan id, and a read by a list of item ids.
 */
package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.po.DPlanItemMaterialPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface DPlanItemMaterialMapper {

  int deleteByPrimaryKey(Long dPlanItemMaterialPO);

  int insert(DPlanItemMaterialPO dPlanItemMaterialPO);

  int insertSelective(DPlanItemMaterialPO dPlanItemMaterialPO);

  DPlanItemMaterialPO selectByPrimaryKey(Long dPlanItemMaterialPO);

  int updateByPrimaryKeySelective(DPlanItemMaterialPO dPlanItemMaterialPO);

  int updateByPrimaryKey(DPlanItemMaterialPO dPlanItemMaterialPO);

  int selectByPlanIdKey(@Param("planId") Long planId);

  /**
   * 根据计划单id选择性更新
   *
   * @param dPlanItemMaterialPO
   * @return
   */
  int updateByPlanIdSelective(DPlanItemMaterialPO dPlanItemMaterialPO);

  /**
   * 根据计划单id更改计划单状态
   *
   * @param dPlanItemMaterialPO
   * @return
   */
  int updateItemStatusByPlanId(DPlanItemMaterialPO dPlanItemMaterialPO);

  /**
   * 根据采更计划id（pid）查询物资
   *
   * @param pid
   * @return
   */
  List<DPlanItemMaterialPO> selectItemMaterialByPlanId(@Param("planId") Long pid);

  /**
   * 根据计划单明细id列表查询明细
   *
   * @param itemIds
   * @return
   */
  List<DPlanItemMaterialPO> selectItemMaterialByItemIds(List<Long> itemIds);
}
