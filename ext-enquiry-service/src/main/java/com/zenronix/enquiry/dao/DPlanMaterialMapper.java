/*
 * MyBatis mapper for DPlanMaterialPO rows: key-based insert, read, update and delete, a filtered
 * query in paged and unpaged forms, and a status update.
 */
package com.zenronix.enquiry.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.enquiry.po.DPlanMaterialPO;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface DPlanMaterialMapper {

  int deleteByPrimaryKey(Long dPlanMaterialPO);

  int insert(DPlanMaterialPO dPlanMaterialPO);

  int insertSelective(DPlanMaterialPO dPlanMaterialPO);

  DPlanMaterialPO selectByPrimaryKey(Long dPlanMaterialPO);

  int updateByPrimaryKeySelective(DPlanMaterialPO dPlanMaterialPO);

  int updateByPrimaryKey(DPlanMaterialPO dPlanMaterialPO);
  /**
   * Filters arrive as a String-keyed map read by the mapped SQL; the same map also suits
   * queryPlanMaterialNoPage, which takes no Page.
   */
  List<DPlanMaterialPO> queryPlanMaterialForPage(Map<String, Object> params, Page<Map<String, Object>> page);
  List<DPlanMaterialPO> queryPlanMaterialNoPage(Map<String, Object> params);



  /**
   * 根据计划单id更改采更单状态
   * @param dPlanMaterialPO
   * @return
   */
  int updateStatusByPlanId(DPlanMaterialPO dPlanMaterialPO);


}
