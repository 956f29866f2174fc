package com.zenronix.enquiry.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.enquiry.po.DIqrQuotationPO;
import com.zenronix.enquiry.vo.DIqrQuotationVO;
import com.zenronix.enquiry.vo.QuotationInfoVO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * @Description 报价单mapper
 */
@Mapper
public interface DIqrQuotationMapper {
    /**
     * 根据id删除报价信息
     *
     * @param id
     * @return int
     */
    int deleteByPrimaryKey(Long id);

    /**
     * 插入一条 报价信息数据
     *
     * @param dIqrQuotationPO
     * @return
     */
    int insert(DIqrQuotationPO dIqrQuotationPO);

    /**
     * 选择插入报价信息PO
     *
     * @param dIqrQuotationPO
     * @return
     */
    int insertSelective(DIqrQuotationPO dIqrQuotationPO);

    /**
     * 根据报价id查询报价
     *
     * @param id
     * @return
     */
    DIqrQuotationPO selectByPrimaryKey(Long id);

    /**
     * 根据ID更新报价信息
     *
     * @param dIqrQuotationPO
     * @return int
     */
    int updateByPrimaryKeySelective(DIqrQuotationPO dIqrQuotationPO);

    /**
     * 根据报价id更新报价信息
     *
     * @param dIqrQuotationPO
     * @return
     */
    int updateByPrimaryKey(DIqrQuotationPO dIqrQuotationPO);

    /**
     * 根据询价id查找当前最新的报价记录
     *
     * @param inquiryId 询价id
     * @return List<DIqrQuotationPO>
     */
    List<DIqrQuotationPO> selectQuotationByInquiryId(Long inquiryId);

    /**
     * 根据询价id修改当前最新的报价记录的是否超时状态
     *
     * @param inquiryId
     * @return
     */
    int updateTimeLimitByInquiryId(Long inquiryId);

    /**
     * 根据报价明细id列表批量查询报价
     *
     * @param itemIds
     * @return
     */
    List<DIqrQuotationPO> selectQuotationByItemIds(List<Long> itemIds);

    /**
     * 根据询价单明细id获取供应商个数和比价单
     *
     * @param inquiryItemId
     * @return
     */
    List<DIqrQuotationVO> selectByInquiryItemIds(Long inquiryItemId);

    /**
     * 根据报价id批量更新报价信息
     *
     * @param quotationInfoVO
     * @return
     */
    int updateByQuotationIds(QuotationInfoVO quotationInfoVO);

    /**
     * 根据询价id和单据状态查询报价信息
     *
     * @param inquiryId
     * @param docStatus
     * @return
     */
    List<DIqrQuotationPO> selectByInquiryIdDocStatus(Long inquiryId, String docStatus);

    /**
     * 分页查询报价单
     *
     * @param dIqrQuotationPO
     * @param page
     * @return
     */
    List<DIqrQuotationPO> selectQuotationForPage(DIqrQuotationPO dIqrQuotationPO, Page<DIqrQuotationPO> page);

    /**
     * 根据主键查询询价信息
     *
     * @param dIqrQuotationPO
     * @return
     */
    List<DIqrQuotationPO> selectQuotationByPrimary(DIqrQuotationPO dIqrQuotationPO);

    /**
     * 根据询价登记明细id查询报价信息
     *
     * @param registDetailId
     * @return
     */
    List<DIqrQuotationPO> selectQuotesByRegistId(Long registDetailId);

    /**
     * 根据询价登记明细主键更新报价
     *
     * @param dIqrQuotationPO
     * @return
     */
    int updateByRegistId(DIqrQuotationPO dIqrQuotationPO);

    /**
     * 根据询价id修改报价单截止时间
     *
     * @param dIqrQuotationPO
     * @return
     */
    int updateQuoteEndTimeByInquiryId(DIqrQuotationPO dIqrQuotationPO);

    /**
     * 根据询价id查找所有报价记录
     *
     * @param inquiryId
     * @return
     */
    List<DIqrQuotationPO> selectByInquiryId(Long inquiryId);

    /**
     * 批量更新报价信息
     * @param pos
     * @return
     */
    int updatePriceByIdList(@Param("list") List<DIqrQuotationPO> pos);

    /**
     * 根据标段ID查询报价单
     */
    List<DIqrQuotationPO> selectByBidsectionId(Long bidsectionId);

    /**
     * 根据标段ID及单据状态查询报价单
     */
    List<DIqrQuotationPO> selectByBidsectionIdDocStatus(@Param("bidsectionId") Long bidsectionId, @Param("docStatus") String docStatus);

    /**
     * 根据标段ID及单据状态集合查询报价单
     */
    List<DIqrQuotationPO> selectByBidsectionIdDocStatusList(@Param("bidsectionId") Long bidsectionId, @Param("docStatusList") List<Integer> docStatusList);

    /**
     * 根据询价单ID更新报价单状态
     */
    int updateStatusByInquiryId(DIqrQuotationPO record);
}
