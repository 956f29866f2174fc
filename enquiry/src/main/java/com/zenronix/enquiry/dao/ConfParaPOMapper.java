/*
 * MyBatis mapper for parameter configuration rows keyed by a Long id, with single-row access and a
 * one-row condition lookup.
 */
package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.dao.po.ConfParaPO;

/**
 * 参数配置表(conf_para)数据Dao
 */

public interface ConfParaPOMapper {

	int deleteByPrimaryKey(Long id);

    int insert(ConfParaPO record);

    int insertSelective(ConfParaPO record);

    ConfParaPO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(ConfParaPO record);

    int updateByPrimaryKey(ConfParaPO record);

    /**
     * Returns one PO, so the fields set on the condition must match at most one row.
     */
    ConfParaPO selectBy(ConfParaPO record);
}
