/*
 * System parameter rows addressed by a composite SSystemParaPOKey. Select and delete take the key
 * type, while insert and both updates take the full SSystemParaPO.
 */
package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.dao.po.SSystemParaPO;
import com.zenronix.enquiry.dao.po.SSystemParaPOKey;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

/**
 * S_系统参数表
 */
@Mapper
@Repository
public interface SSystemParaMapper {
    /**
     * Takes the key type, so only the key fields need to be set.
     */
    int deleteByPrimaryKey(SSystemParaPOKey key);

    int insert(SSystemParaPO record);

    int insertSelective(SSystemParaPO record);

    SSystemParaPO selectByPrimaryKey(SSystemParaPOKey key);

    int updateByPrimaryKeySelective(SSystemParaPO record);

    int updateByPrimaryKey(SSystemParaPO record);
}
