package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.po.DIqrInquiryDetailMidPO;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 询价单明细中间表 mapper
 */
@Mapper
public interface DIqrInquiryDetailMidMapper {
    /**
     * 批量插入明细中间数据
     */
    int insertMidDetailBatch(@Param("list") List<DIqrInquiryDetailMidPO> list);

    /**
     * 根据包ID查询有效的明细中间数据
     */
    List<DIqrInquiryDetailMidPO> selectValidDetailByPkgId(String inquiryPkgId);

    /**
     * 根据明细ID集合把明细中间数据置为无效
     */
    int updateInvalidByItemIds(Map<String, Object> map);

    /**
     * 根据询价单编号查询有效的明细中间数据
     */
    List<DIqrInquiryDetailMidPO> selectValidDetailByInquiryCode(String inquiryCode);

    /**
     * 根据需求单明细ID查询有效的明细中间数据
     */
    List<DIqrInquiryDetailMidPO> selectValidDetailByItemId(Long planItemId);

    /**
     * 根据包ID把明细中间数据置为无效
     */
    int updateInvalidByInquiryPkgId(String inquiryPkgId);
}
