package com.zenronix.enquiry.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.enquiry.po.DIqrDealNoticeItemPO;
import com.zenronix.enquiry.vo.DealNoticeItemInfoVO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 成交通知书明细 mapper
 */
@Mapper
public interface DIqrDealNoticeItemMapper {
    /**
     * 插入成交通知书明细
     */
    int insert(DIqrDealNoticeItemPO record);

    /**
     * 根据明细ID更新非空字段
     */
    int updateByPrimaryKeySelective(DIqrDealNoticeItemPO record);

    /**
     * 分页查询成交通知书明细（含报价及询价明细信息）
     */
    List<DealNoticeItemInfoVO> selectByDealNoticeId(Long dealNoticeId, Page<DealNoticeItemInfoVO> page);

    /**
     * 查询成交通知书全部明细（含报价及询价明细信息）
     */
    List<DealNoticeItemInfoVO> selectByDealNoticeIdNoPage(Long dealNoticeId);

    /**
     * 查询成交通知书明细数量
     */
    Integer selectNumByDealNoticeId(Long dealNoticeId);

    /**
     * 查询多个成交通知书的明细总数
     */
    Integer selectDealItemNumByDealNoticeIds(@Param("dealNoticeIds") List<Long> dealNoticeIds);

    /**
     * 根据报价单明细ID查询成交通知书明细
     */
    DIqrDealNoticeItemPO selectDealNoticeItemByQuotaItemId(Long quotationItemId);
}
