package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.po.DIqrTransSerialPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * MyBatis mapper for transaction serial rows. Unlike the other mappers here, its primary key is a
 * String, so deleteByPrimaryKey and selectByPrimaryKey take a String key.
 * selectTransSerialByRegistId binds its argument as registId and may return an empty list.
 */
@Mapper
public interface DIqrTransSerialMapper {

  /**
   * @description 删除询价支付流水
   * @param dIqrTransSerialPO
   * @return int
   */
  int deleteByPrimaryKey(String dIqrTransSerialPO);

  /**
   * @description 新增询价支付流水
   * @param dIqrTransSerialPO
   * @return int
   */
  int insert(DIqrTransSerialPO dIqrTransSerialPO);

  /**
   * @description 新增询价支付流水(可选项)
   * @param dIqrTransSerialPO
   * @return int
   */
  int insertSelective(DIqrTransSerialPO dIqrTransSerialPO);

  /**
   * @description 根据主键id查询询价报名流水
   * @param dIqrTransSerialPO
   * @return DIqrTransSerialPO
   */
  DIqrTransSerialPO selectByPrimaryKey(String dIqrTransSerialPO);

  /**
   * @description 更新询价报名流水（可选项）
   * @param dIqrTransSerialPO
   * @return int
   */
  int updateByPrimaryKeySelective(DIqrTransSerialPO dIqrTransSerialPO);

  /**
   * @description 更新询价流水(全字段)
   * @param dIqrTransSerialPO
   * @return int
   */
  int updateByPrimaryKey(DIqrTransSerialPO dIqrTransSerialPO);
    /**
     * 根据询价报名表id查询报名流水单
     * @param registId
     * @return
     */
    List<DIqrTransSerialPO> selectTransSerialByRegistId(@Param("registId") Long registId);
}
