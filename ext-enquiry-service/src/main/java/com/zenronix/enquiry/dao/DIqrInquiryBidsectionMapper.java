/*
 * Declares MyBatis operations over DIqrInquiryBidsectionPO records and is registered through
 * @Mapper. It covers single-row CRUD keyed by a Long id, a batch insert and batch updates whose
 * lists are bound by @Param names, lookups by inquiry item or inquiry, updates driven by the
 * fields of a passed record, and listings filtered by a document status or an inquiry together
 * with a quote end date.
 */
package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.po.DIqrInquiryBidsectionPO;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface DIqrInquiryBidsectionMapper {
    int deleteByPrimaryKey(Long id);

    int insert(DIqrInquiryBidsectionPO record);

    //批量插入
    int insertBatch(@Param("list") List<DIqrInquiryBidsectionPO> list);

    int insertSelective(DIqrInquiryBidsectionPO record);

    DIqrInquiryBidsectionPO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(DIqrInquiryBidsectionPO record);

    int updateByPrimaryKey(DIqrInquiryBidsectionPO record);

    /**
     * Returns a list, so a caller gets zero or more rows for one inquiry item id rather than a
     * single record.
     */
    List<DIqrInquiryBidsectionPO> selectByIqrItemId(@Param("inquiryItemId") Long inquiryItemId);

    //批量修改有效标志
    int updateValidFlagByIds(@Param("bidsectionIds") List<Long> bidsectionIds);

    //批量修改，主键不能为空
    int updateBidsectionByIdList(@Param("list") List<DIqrInquiryBidsectionPO> list);

    //根据询价单id修改标段状态
    int updateBidsectionStatusByInquiryId(DIqrInquiryBidsectionPO record);

    //根据询价单id查询标段信息
    List<DIqrInquiryBidsectionPO> selectByInquiryId(@Param("inquiryId") Long inquiryId);

    //根据询价单id和标段id修改标段的结束时间
    int updateEndTimeByInqAndBidsectionId(DIqrInquiryBidsectionPO record);

    //查询结束的标段
    List<DIqrInquiryBidsectionPO> queryEndBidsectionList(@Param("docStatus") Integer docStatus,
                                                         @Param("quoteEndDate") Date quoteEndDate);

    //查询未结束的标段
    List<DIqrInquiryBidsectionPO> queryNoEndBidsectionList(@Param("inquiryId") Long inquiryId,
                                                           @Param("quoteEndDate") Date quoteEndDate);
}
