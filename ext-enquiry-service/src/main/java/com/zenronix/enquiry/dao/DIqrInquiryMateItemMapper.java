package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.po.DIqrInquiryMateItemPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * 询价单包 mapper
 */
@Mapper
public interface DIqrInquiryMateItemMapper {
    /**
     * 插入询价单包（只写非空字段）
     */
    int insertSelective(DIqrInquiryMateItemPO record);

    /**
     * 根据询价单包ID查询
     */
    DIqrInquiryMateItemPO selectByPrimaryKey(String inquiryPkgId);

    /**
     * 根据询价单ID查询有效包
     */
    List<DIqrInquiryMateItemPO> selectInquiryItemByInquiryId(Long inquiryId);

    /**
     * 根据询价单ID查询已成交的包
     */
    List<DIqrInquiryMateItemPO> selectFinishPkgByInquiryId(Long inquiryId);

    /**
     * 根据询价单ID更新包非空字段
     */
    int updateByInquiryId(DIqrInquiryMateItemPO record);

    /**
     * 根据询价单包ID查询有效包
     */
    List<DIqrInquiryMateItemPO> selectInquiryItemByPkgId(String inquiryPkgId);

    /**
     * 根据询价单ID查询已放弃的包
     */
    List<DIqrInquiryMateItemPO> selectGiveUpPkgByInquiryId(Long inquiryId);
}
