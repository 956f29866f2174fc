/*
 * MyBatis mapper for UocOrdVoucherProcessPO rows keyed by a Long id, with insert, read, update and
 * delete statements whose int results count affected rows.
 */
package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.po.UocOrdVoucherProcessPO;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface UocOrdVoucherProcessMapper {
    int deleteByPrimaryKey(Long id);

    int insert(UocOrdVoucherProcessPO record);

    int insertSelective(UocOrdVoucherProcessPO record);

    UocOrdVoucherProcessPO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(UocOrdVoucherProcessPO record);

    int updateByPrimaryKey(UocOrdVoucherProcessPO record);
}
