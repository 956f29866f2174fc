/*
 * MyBatis mapper for RPlanSupplierRelPO rows keyed by a Long id, adding a delete by plan and
 * supplier and a list query by plan id.
 */
package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.po.RPlanSupplierRelPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface RPlanSupplierRelMapper {
    int deleteByPrimaryKey(Long id);

    /**
     * Takes a whole RPlanSupplierRelPO, so the statement's parameters come from that object's
     * properties rather than separate arguments.
     */
    int deleteByPlanAndSupplierId(RPlanSupplierRelPO record);

    int insert(RPlanSupplierRelPO record);

    int insertSelective(RPlanSupplierRelPO record);

    RPlanSupplierRelPO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(RPlanSupplierRelPO record);

    int updateByPrimaryKey(RPlanSupplierRelPO record);

    List<RPlanSupplierRelPO> selectSupplierByPlanId(Long planId);
}
