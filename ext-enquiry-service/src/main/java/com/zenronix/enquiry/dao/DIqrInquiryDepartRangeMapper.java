package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.po.DIqrInquiryDepartRangePO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 询价单发布范围 mapper
 */
@Mapper
public interface DIqrInquiryDepartRangeMapper {
    /**
     * 批量插入发布范围
     */
    int insertDepartRangeBatch(@Param("list") List<DIqrInquiryDepartRangePO> list);

    /**
     * 根据询价单ID查询有效的发布范围
     */
    List<DIqrInquiryDepartRangePO> selectDepartRangeByInquiryId(Long inquiryId);
}
