package com.zenronix.enquiry.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.enquiry.po.DIqrDealNoticePO;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Mapper;

/**
 * 成交通知书 mapper
 */
@Mapper
public interface DIqrDealNoticeMapper {
    /**
     * 插入成交通知书
     */
    int insert(DIqrDealNoticePO record);

    /**
     * 根据成交通知书ID查询
     */
    DIqrDealNoticePO selectByPrimaryKey(Long dealNoticeId);

    /**
     * 根据成交通知书ID更新全部字段
     */
    int updateByPrimaryKey(DIqrDealNoticePO record);

    /**
     * 根据成交通知书ID更新非空字段
     */
    int updateByPrimaryKeySelective(DIqrDealNoticePO record);

    /**
     * 根据成交通知书ID更新采购订单ID
     */
    int updateOrderIdByPrimaryKey(DIqrDealNoticePO record);

    /**
     * 根据询价单ID查询成交通知书
     */
    List<DIqrDealNoticePO> selectByInquiryId(Long inquiryId);

    /**
     * 根据询价单ID及单据状态查询成交通知书
     */
    List<DIqrDealNoticePO> selectByInquiryIdAndDocStatus(Map<String, Object> map);

    /**
     * 根据报价单ID查询有效的成交通知书
     */
    DIqrDealNoticePO selectDealNoticeByQuotationId(Long quotationId);

    /**
     * 分页查询成交通知书
     */
    List<DIqrDealNoticePO> queryDealNoticeForPage(Map<String, Object> map, Page<DIqrDealNoticePO> page);

    /**
     * 根据询价单ID更新成交通知书状态
     */
    int updateStatusByInquiryId(DIqrDealNoticePO record);

    /**
     * 根据询价单明细ID集合（inquiryItemIds）更新成交通知书状态
     */
    int updateStatusByInquiryItemIds(DIqrDealNoticePO record);

    /**
     * 根据成交通知书编号查询
     */
    DIqrDealNoticePO selectByDealNoticeCode(String dealNoticeCode);
}
