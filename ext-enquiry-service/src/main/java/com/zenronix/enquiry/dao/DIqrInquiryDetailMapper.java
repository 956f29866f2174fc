package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.po.DIqrInquiryDetailPO;
import com.zenronix.enquiry.vo.InquiryItemVO;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 询价单明细 mapper
 */
@Mapper
public interface DIqrInquiryDetailMapper {
    /**
     * 插入询价单明细（只写非空字段）
     */
    int insertSelective(DIqrInquiryDetailPO record);

    /**
     * 根据询价单明细ID查询
     */
    DIqrInquiryDetailPO selectByPrimaryKey(Long inquiryItemId);

    /**
     * 根据询价单明细ID更新非空字段
     */
    int updateByPrimaryKeySelective(DIqrInquiryDetailPO record);

    /**
     * 根据询价单ID查询有效明细
     */
    List<DIqrInquiryDetailPO> selectByInquiryId(Long inquiryId);

    /**
     * 根据询价单包ID查询有效明细
     */
    List<DIqrInquiryDetailPO> selectByInquiryPkgId(String inquiryPkgId);

    /**
     * 根据询价单ID及包ID集合查询有效明细
     */
    List<DIqrInquiryDetailPO> selectDetailByPkgIds(Map<String, Object> map);

    /**
     * 查询询价单有效明细数量
     */
    Integer selectInqDetailNumByInquiryId(Long inquiryId);

    /**
     * 查询询价单待成交（未放弃、未拒绝、未流标）的有效明细数量
     */
    Integer countDealNumByInquiryId(Long inquiryId);

    /**
     * 根据询价单ID更新明细非空字段
     */
    int updateByInquiryId(DIqrInquiryDetailPO record);

    /**
     * 根据询价单包ID更新明细非空字段
     */
    int updateByInquiryPkgId(DIqrInquiryDetailPO record);

    /**
     * 根据询价单明细ID集合更新明细状态
     */
    int updateByInquiryItemIds(InquiryItemVO record);

    /**
     * 根据询价单明细ID集合查询明细
     */
    List<DIqrInquiryDetailPO> selectDetailByInquiryItemIds(@Param("inquiryItemIds") List<Long> inquiryItemIds);
}
