package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.po.DIqrInquiryDetailPicPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 询价单明细图片 mapper
 */
@Mapper
public interface DIqrInquiryDetailPicMapper {
    /**
     * 批量插入明细图片
     */
    int insertDetailPicBatch(@Param("list") List<DIqrInquiryDetailPicPO> list);

    /**
     * 查询明细主图
     */
    DIqrInquiryDetailPicPO selectDetailMainPicByInquiryItemId(Long inquiryItemId);

    /**
     * 查询明细全部有效图片
     */
    List<DIqrInquiryDetailPicPO> selectDetailPicByInquiryItemId(Long inquiryItemId);

    /**
     * 查询询价单全部明细的有效图片
     */
    List<DIqrInquiryDetailPicPO> selectDetailPicByInquiryId(Long inquiryId);
}
