package com.zenronix.enquiry.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.enquiry.po.DIqrRegistDocPO;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface DIqrRegistDocMapper {

  /**
   * @description 删除询价报名单
   * @param dIqrRegistDocPO
   * @return int
   */
  int deleteByPrimaryKey(Long dIqrRegistDocPO);

  /**
   * @description 新增询价报名单
   * @param dIqrRegistDocPO
   * @return int
   */
  int insert(DIqrRegistDocPO dIqrRegistDocPO);

  /**
   * @description 新增询价报名单（可选条件）
   * @param dIqrRegistDocPO
   * @return int
   */
  int insertSelective(DIqrRegistDocPO dIqrRegistDocPO);

  /**
   * @description 查询报价信息
   * @param dIqrRegistDocPO
   * @return dIqrRegistDocPO
   */
  DIqrRegistDocPO selectByPrimaryKey(Long dIqrRegistDocPO);

  /**
   * @description 更新询价报名单（可选条件）
   * @param dIqrRegistDocPO
   * @return int
   */
  int updateByPrimaryKeySelective(DIqrRegistDocPO dIqrRegistDocPO);

  /**
   * @description 全字段更新
   * @param dIqrRegistDocPO
   * @return int
   */
  int updateByPrimaryKey(DIqrRegistDocPO dIqrRegistDocPO);

  /**
   * 根据询价id查询报名记录
   * @param planId
   * @return
   */
  List<DIqrRegistDocPO> selectRegistDocByInquiryId(Long planId);

  /**
   * 根据询价id和报名供应商id查询报名记录
   * @param inquiryId
   * @param supId
   * @return
   */
  DIqrRegistDocPO selectRegistDocByInquiryIdSupId(@Param("inquiryId") Long inquiryId, @Param("supplierId") Long supId);

  /**
   * 根据supId和inquiryId更新registDoc
   * @param suppIds
   * @param inquiryId
   * @param docStatus
   * @return
   */
  int updateBySupIdsInquiryId(@Param("supIds") List<Long> suppIds, @Param("inquiryId") Long inquiryId, @Param("docStatus") Integer docStatus);

  /**
   * 根据supId和inquiryId 修改支付状态
   * @param registDocPO
   * @return
   */
  int updatePayStatusBySupIdInquiryId(DIqrRegistDocPO registDocPO);

  /**
   * 根据条件查看报名供应商
   * @param params
   * @return
   */
  List<DIqrRegistDocPO> selectHadRegistByMaps(Map<String, Object> params);

  /**
   * 分页查询询价单
   * @param params
   * @param page
   * @return
   */
  List<DIqrRegistDocPO> queryHadRegistInfoForPage(Map<String, Object> params, Page<Map<String, Object>> page);

  /**
   * 查询询价单
   * @param params
   * @return
   */
  List<DIqrRegistDocPO> queryHadRegistInfoNoPage(Map<String, Object> params);

  /**
   * 根据询价id修改报价单截止时间
   * @param dIqrQuotationPO
   * @return
   */
  int updateQuoteEndTimeByInquiryId(DIqrRegistDocPO dIqrQuotationPO);

  /**
   * 统计报名供应商数
   * @param params
   * @return
   */
  List<DIqrRegistDocPO> countRegistIpByMaps(Map<String, Object> params);

  /**
   * 根据询价包id修改报名保证金退款状态
   * @param inquiryPkgIds
   * @return
   */
  int updateMarginStatusByInqPkgIds(@Param("inquiryPkgIds") List<String> inquiryPkgIds);

  /**
   * 根据询价id 和供应商id 更改报名材料退款状态
   * @param inquiryId
   * @param supplierId
   */
  int updateStatusByInquiryIdAndNotSupId(@Param("inquiryId")Long inquiryId,@Param("supplierId") Long supplierId,@Param("busiType")String busiType);

  /**
   * 根据询价id 和供应商id 更改报名材料退款状态
   * @param inquiryId
   * @param supplierId
   */
  int updateStatusByInquiryIdAndSupId(@Param("inquiryId")Long inquiryId,@Param("supplierId") Long supplierId,@Param("busiType")String busiType);

    /**
     * 根据询价包id和供应商id修改报名保证金退款状态 除了外UMP失败的
     * @param inquiryPkgIds
   * @param supplierId
   * @return
   */
  int updateStatusByPkgIdsAndNotSupId(@Param("inquiryPkgIds")List<String> inquiryPkgIds,@Param("supplierId") Long supplierId,@Param("busiType")String busiType);

  /**
   * 根据商户退款单号查询询价单
   *
   * @param refundOutOrderId
   * @return
   */
  DIqrRegistDocPO selectRegistDocByRefundOrderId(@Param("refundOutOrderId") String refundOutOrderId);

  /**
   * 统计供应商待办报名单数量
   */
  int countRegist(Map<String, Object> map);

  /**
   * 根据询价单ID、单据状态集合查询报名时间早于指定时间的报名单
   */
  List<DIqrRegistDocPO> queryByRegistTimeAndStatus(@Param("inquiryId") Long inquiryId, @Param("statusList") List<Integer> statusList, @Param("currentDate") Date currentDate);

  /**
   * 分页查询报名单及询价单信息
   */
  List<DIqrRegistDocPO> queryRegistAndInquiryInfoForPage(Map<String, Object> map, Page<DIqrRegistDocPO> page);

  /**
   * 根据询价单ID更新保证金缴纳状态
   */
  int updatePayStatusByInquiryId(DIqrRegistDocPO record);

  /**
   * 根据询价单ID及供应商ID集合更新报名单状态
   */
  int updateStatusByInquiryIdAndSupplierList(@Param("supplierIdList") List<Long> supplierIdList, @Param("inquiryId") Long inquiryId, @Param("docStatus") Integer docStatus);
}
