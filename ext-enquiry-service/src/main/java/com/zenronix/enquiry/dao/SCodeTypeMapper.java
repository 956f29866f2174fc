/*
 * Single MyBatis query, getAllTypeCode, returning SCodeTypePO rows as a list.
 */
package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.po.SCodeTypePO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface SCodeTypeMapper {
    List<SCodeTypePO> getAllTypeCode();
}
