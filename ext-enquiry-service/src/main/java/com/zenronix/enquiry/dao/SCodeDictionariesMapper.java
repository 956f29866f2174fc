/*
 * Read-only MyBatis lookups over SCodeDictionariesPO: a full list, lists by typeCode or by
 * typeCode and parentCode, and one row by typeCode and code.
 */
package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.po.SCodeDictionariesPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface SCodeDictionariesMapper {

    List<SCodeDictionariesPO> selectAll();

    /**
     * Returns a single object, so MyBatis throws if the statement yields more than one row.
     */
    SCodeDictionariesPO selectByTypeCodeAndCode(@Param("typeCode") String typeCode, @Param("code") String code);

    List<SCodeDictionariesPO> selectByTypeCode(@Param("typeCode") String typeCode);

    List<SCodeDictionariesPO> selectCodeList(@Param("typeCode") String typeCode, @Param("parentCode") String parentCode);
}
