/*
 * MyBatis mapper that only inserts DIqrRulePurMethodPO records; it declares no read, update or
 * delete.
 */
package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.po.DIqrRulePurMethodPO;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface DIqrRulePurMethodMapper {

  int insert(DIqrRulePurMethodPO record);

  int insertSelective(DIqrRulePurMethodPO record);
}
