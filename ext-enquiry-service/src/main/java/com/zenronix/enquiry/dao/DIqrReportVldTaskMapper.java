package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.po.DIqrReportVldTaskPO;

import org.apache.ibatis.annotations.Mapper;

/**
 * MyBatis mapper with the usual single-table methods. The key-based delete and select take the
 * Long key itself, not a PO. A select with no matching row returns null.
 */
@Mapper
public interface DIqrReportVldTaskMapper {

  /**
   * @description 删除询价任务表
   * @param dIqrReportVldTaskPO
   * @return int
   */
  int deleteByPrimaryKey(Long dIqrReportVldTaskPO);

  /**
   * @description 新增询价任务表
   * @param dIqrReportVldTaskPO
   * @return int
   */
  int insert(DIqrReportVldTaskPO dIqrReportVldTaskPO);

  /**
   * @description 新增询价任务表(可选条件)
   * @param dIqrReportVldTaskPO
   * @return int
   */
  int insertSelective(DIqrReportVldTaskPO dIqrReportVldTaskPO);

  /**
   * @description 查询询价任务表
   * @param dIqrReportVldTaskPO
   * @return DIqrReportVldTaskPO
   */
  DIqrReportVldTaskPO selectByPrimaryKey(Long dIqrReportVldTaskPO);

  /**
   * @description 更新询价任务表(可选条件)
   * @param dIqrReportVldTaskPO
   * @return int
   */
  int updateByPrimaryKeySelective(DIqrReportVldTaskPO dIqrReportVldTaskPO);

  /**
   * @description 更新询价任务表
   * @param dIqrReportVldTaskPO
   * @return int
   */
  int updateByPrimaryKey(DIqrReportVldTaskPO dIqrReportVldTaskPO);
}
