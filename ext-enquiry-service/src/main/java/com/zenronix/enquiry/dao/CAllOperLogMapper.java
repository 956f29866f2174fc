package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.po.CAllOperLogPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * 单据操作日志 mapper
 */
@Mapper
public interface CAllOperLogMapper {
    /**
     * 插入一条操作日志
     */
    int insert(CAllOperLogPO record);

    /**
     * 插入一条操作日志（只写非空字段）
     */
    int insertSelective(CAllOperLogPO record);

    /**
     * 根据单据ID（询价单ID）查询操作日志，按操作时间升序
     */
    List<CAllOperLogPO> selectByInquiryId(Long inquiryId);
}
