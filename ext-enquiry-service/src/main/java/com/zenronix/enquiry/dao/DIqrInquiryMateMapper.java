package com.zenronix.enquiry.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.enquiry.po.DIqrInquiryMatePO;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 询价单 mapper
 */
@Mapper
public interface DIqrInquiryMateMapper {
    /**
     * 插入询价单（只写非空字段）
     */
    int insertSelective(DIqrInquiryMatePO record);

    /**
     * 根据询价单ID更新非空字段
     */
    int updateByPrimaryKeySelective(DIqrInquiryMatePO record);

    /**
     * 根据询价单ID更新非空字段
     */
    int updateByInquiryId(DIqrInquiryMatePO record);

    /**
     * 根据询价单ID更新状态
     */
    int updateStatusByInquiryId(DIqrInquiryMatePO record);

    /**
     * 根据询价单ID查询
     */
    DIqrInquiryMatePO selectByInquiryId(Long inquiryId);

    /**
     * 根据询价单ID查询有效询价单
     */
    DIqrInquiryMatePO selectValidByInquiryId(Long inquiryId);

    /**
     * 根据询价单ID集合查询
     */
    List<DIqrInquiryMatePO> selectByInquiryIds(@Param("inquiryIds") List<Long> inquiryIds);

    /**
     * 根据询价单ID、采购方式、有效状态及业务类型查询
     */
    DIqrInquiryMatePO queryByIdAndPurchaseMethod(@Param("inquiryId") Long inquiryId, @Param("purchaseMethod") Integer purchaseMethod, @Param("validStatus") Integer validStatus, @Param("busiType") String busiType);

    /**
     * 根据有效状态、业务类型及单据状态查询
     */
    List<DIqrInquiryMatePO> queryByDocStatus(@Param("validStatus") Integer validStatus, @Param("busiType") String busiType, @Param("docStatus") Integer docStatus);

    /**
     * 查询指定状态且报价已截止的询价单
     */
    List<DIqrInquiryMatePO> queryInquiryMateList(@Param("docStatus") Integer docStatus, @Param("currentDate") Date currentDate);

    /**
     * 查询指定状态且已到报价开始时间的询价单
     */
    List<DIqrInquiryMatePO> queryInquiryMateQuoteDateList(@Param("docStatus") Integer docStatus, @Param("currentDate") Date currentDate);

    /**
     * 查询指定状态且报名已截止的询价单
     */
    List<DIqrInquiryMatePO> queryInquiryMateRegistEndList(@Param("docStatus") Integer docStatus, @Param("currentDate") Date currentDate);

    /**
     * 分页查询已截止的竞价单
     */
    List<DIqrInquiryMatePO> qryInquiryListForBidEnd(Map<String, Object> map, Page<DIqrInquiryMatePO> page);

    /**
     * 统计待办询价单数量
     */
    int countInquiryMate(Map<String, Object> map);

    /**
     * 统计待退保证金的询价单数量
     */
    int countByRefundStatus(Map<String, Object> map);

    /**
     * 根据询价单编号、有效状态及业务类型查询
     */
    DIqrInquiryMatePO queryInquiryMateByCode(@Param("inquiryCode") String inquiryCode, @Param("validStatus") Integer validStatus, @Param("busiType") String busiType);

    /**
     * 根据需求单ID查询询价单
     */
    List<DIqrInquiryMatePO> selectByPlanId(Long planId);

    /**
     * 更新询价单报名数
     */
    int updateRegistNumByInquiryId(@Param("inquiryId") Long inquiryId, @Param("registNum") Integer registNum);

    /**
     * 分页查询执行单列表（条件见 QryExecOrderServiceImpl 放入 map 的键）
     */
    List<DIqrInquiryMatePO> queryExecOrderForPage(Map<String, Object> map, Page<DIqrInquiryMatePO> page);
}
