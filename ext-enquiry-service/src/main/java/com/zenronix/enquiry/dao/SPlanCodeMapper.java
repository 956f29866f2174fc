/*
 * MyBatis mapper for SPlanCodePO with no delete; selectIdByKey and updateByKey each take a whole
 * record as their only parameter.
 */
package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.po.SPlanCodePO;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface SPlanCodeMapper {
    int insert(SPlanCodePO record);

    int insertSelective(SPlanCodePO record);

    SPlanCodePO selectIdByKey(SPlanCodePO record);

    int updateByKey(SPlanCodePO record);
}
