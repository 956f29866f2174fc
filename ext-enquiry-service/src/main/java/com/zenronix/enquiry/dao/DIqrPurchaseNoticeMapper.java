package com.zenronix.enquiry.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.enquiry.po.DIqrPurchaseNoticePO;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 采购公告 mapper
 */
@Mapper
public interface DIqrPurchaseNoticeMapper {
    /**
     * 插入采购公告（只写非空字段）
     */
    int insertSelective(DIqrPurchaseNoticePO record);

    /**
     * 根据询价单ID查询有效公告
     */
    List<DIqrPurchaseNoticePO> selectValidDataByInquiryId(Long inquiryId);

    /**
     * 分页查询可报名的公告
     */
    List<DIqrPurchaseNoticePO> queryRegistForPage(Map<String, Object> map, Page<DIqrPurchaseNoticePO> page);

    /**
     * 分页查询已报名的公告
     */
    List<DIqrPurchaseNoticePO> queryHadRegistForDealForPage(Map<String, Object> map, Page<DIqrPurchaseNoticePO> page);

    /**
     * 查询已报名的公告（不分页）
     */
    List<DIqrPurchaseNoticePO> queryHadRegistForDealNoPage(Map<String, Object> map);

    /**
     * 根据时间段查询竞价公告
     */
    List<DIqrPurchaseNoticePO> selectBiddingNoticeByTime(Map<String, Object> map);

    /**
     * 查询正在竞价的公告
     */
    List<DIqrPurchaseNoticePO> selectNowBiddingNotice(Map<String, Object> map);

    /**
     * 查询即将竞价的公告
     */
    List<DIqrPurchaseNoticePO> selectPreBiddingNotice(Map<String, Object> map);

    /**
     * 查询已结束竞价的公告
     */
    List<DIqrPurchaseNoticePO> selectOverBiddingNotice(Map<String, Object> map);

    /**
     * 根据公告ID、有效状态及业务类型查询公告
     */
    DIqrPurchaseNoticePO selectValid(@Param("noticeId") Long noticeId, @Param("validStatus") Integer validStatus, @Param("busiType") String busiType);
}
