package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.po.DIqrInquiryPkgMidPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * 询价单包中间表 mapper
 */
@Mapper
public interface DIqrInquiryPkgMidMapper {
    /**
     * 插入包中间数据（只写非空字段）
     */
    int insertSelective(DIqrInquiryPkgMidPO record);

    /**
     * 根据包ID查询
     */
    DIqrInquiryPkgMidPO selectByPrimaryKey(String inquiryPkgId);

    /**
     * 根据包ID更新非空字段
     */
    int updateByPrimaryKeySelective(DIqrInquiryPkgMidPO record);

    /**
     * 根据包ID把包中间数据置为无效
     */
    int updatePkgInvalidById(String inquiryPkgId);

    /**
     * 根据询价单编号查询有效的包中间数据
     */
    List<DIqrInquiryPkgMidPO> selectValidPkgByInquiryCode(String inquiryCode);
}
