/*
 * MyBatis mapper for transaction serial rows, using a String primary key, with single-row access
 * and a list of serials for a registration id.
 */
package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.dao.po.DIqrTransSerialPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface DIqrTransSerialMapper {
    /**
     * The primary key here is a String, unlike the Long ids of the other mappers.
     */
    int deleteByPrimaryKey(String id);

    int insert(DIqrTransSerialPO dIqrTransSerialPO);

    int insertSelective(DIqrTransSerialPO dIqrTransSerialPO);

    DIqrTransSerialPO selectByPrimaryKey(String id);

    int updateByPrimaryKeySelective(DIqrTransSerialPO dIqrTransSerialPO);

    int updateByPrimaryKey(DIqrTransSerialPO dIqrTransSerialPO);

    List<DIqrTransSerialPO> selectTransSerialByRegistId(@Param("registId") Long registId);
}
