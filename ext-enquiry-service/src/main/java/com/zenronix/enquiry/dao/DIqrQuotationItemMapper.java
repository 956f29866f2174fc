package com.zenronix.enquiry.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.enquiry.po.DIqrQuotationItemPO;
import com.zenronix.enquiry.po.DIqrQuotationPO;
import com.zenronix.enquiry.vo.QuotationInfoVO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * @Description 报价清单mapper
 */
@Mapper
public interface DIqrQuotationItemMapper {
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
     * @param dIqrQuotationItemPO
     * @return
     */
    int insert(DIqrQuotationItemPO dIqrQuotationItemPO);

    /**
     * 选择插入报价信息PO
     *
     * @param dIqrQuotationItemPO
     * @return
     */
    int insertSelective(DIqrQuotationItemPO dIqrQuotationItemPO);

    /**
     * 根据报价id查询报价
     *
     * @param id
     * @return
     */
    DIqrQuotationItemPO selectByPrimaryKey(Long id);

    /**
     * 根据ID更新报价信息
     *
     * @param dIqrQuotationItemPO
     * @return int
     */
    int updateByPrimaryKeySelective(DIqrQuotationItemPO dIqrQuotationItemPO);

    /**
     * 根据ID更新报价信息
     *
     * @param dIqrQuotationItemPO
     * @return int
     */
    int updateByPrimaryKey(DIqrQuotationItemPO dIqrQuotationItemPO);

    /**
     * 根据明细id列表批量查询报价信息
     *
     * @param itemIds
     * @return
     */
    List<DIqrQuotationItemPO> selectByItemIds(List<Long> itemIds);

    /**
     * 根据报价id批量更新报价信息
     *
     * @param quotationInfoVO
     * @return
     */
    int updateByQuotationIds(QuotationInfoVO quotationInfoVO);

    /**
     * 根据报价明细id批量更新报价信息
     *
     * @param quotationInfoVO
     * @return
     */
    int updateByQuotationItemIds(QuotationInfoVO quotationInfoVO);

    /**
     * 报价快照
     *
     * @param quotationId
     * @return
     */
    List<DIqrQuotationItemPO> selectByQuotationId(Long quotationId);

    /**
     * 批量新增报价明细
     *
     * @param pos
     * @return
     */
    int insertBatch(List<DIqrQuotationItemPO> pos);

    /**
     * 根据报价清单ID批量更新报价清单
     *
     * @param pos
     * @param quotationId
     * @return
     */
    int updateByIdList(@Param("list") List<DIqrQuotationItemPO> pos, @Param("quotationId") Long quotationId);

    /**
     * 分页查询清单项
     *
     * @param dIqrQuotationItemPO
     * @param page
     * @return
     */
    List<DIqrQuotationItemPO> selectByQuotationItemForPage(DIqrQuotationItemPO dIqrQuotationItemPO, Page<DIqrQuotationPO> page);

    /**
     * 不分页查询清单项
     *
     * @param dIqrQuotationItemPO
     * @return
     */
    List<DIqrQuotationItemPO> selectByQuotationItem(DIqrQuotationItemPO dIqrQuotationItemPO);

    /**
     * 根据询价id查找当前最新的报价记录
     *
     * @param inquiryId 询价id
     * @return List<DIqrQuotationItemPO>
     */
    List<DIqrQuotationItemPO> selectByInquiryId(Long inquiryId);

    /**
     * 批量修改报价
     * @param pos
     * @return
     */
    int updatePriceByIdList(@Param("list") List<DIqrQuotationItemPO> pos);

    /**
     * 根据标段ID查询报价明细
     */
    List<DIqrQuotationItemPO> selectByBidsectionId(Long bidsectionId);

    /**
     * 按条件查询报价明细，按报价提交时间倒序
     */
    List<DIqrQuotationItemPO> selectQuotaItemOrderBySubmitTime(DIqrQuotationItemPO record);
}
