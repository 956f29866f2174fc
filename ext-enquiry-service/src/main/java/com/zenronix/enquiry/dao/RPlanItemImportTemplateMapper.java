/*
 * MyBatis mapper for RPlanItemImportTemplatePO rows keyed by a Long id, offering insert, read,
 * update and delete, with write methods returning affected row counts.
 */
package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.po.RPlanItemImportTemplatePO;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface RPlanItemImportTemplateMapper {
    int deleteByPrimaryKey(Long id);

    int insert(RPlanItemImportTemplatePO record);

    int insertSelective(RPlanItemImportTemplatePO record);

    RPlanItemImportTemplatePO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(RPlanItemImportTemplatePO record);

    int updateByPrimaryKey(RPlanItemImportTemplatePO record);
}
