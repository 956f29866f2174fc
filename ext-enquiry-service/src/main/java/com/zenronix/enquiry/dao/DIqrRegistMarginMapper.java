package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.po.DIqrRegistMarginPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * MyBatis mapper for registration margin rows, with each method bound to the statement of the same
 * name. Delete and primary-key select take the Long key value. The lookups by outOrderId and
 * refundOutOrderId return lists, so callers must handle zero or several rows.
 * selectRegistMarginByRegistIdAndPkgId and selectByPrimaryInquiryIdandSupId return a single PO:
 * null if nothing matches, and MyBatis throws if more than one row does. Package ids are strings
 * bound as inquiryPkgIds, and supplierId is bound by name where passed.
 */
@Mapper
public interface DIqrRegistMarginMapper {

  /**
   * @description 报名保证金表删除
   * @param dIqrRegistMarginPO
   * @return int
   */
  int deleteByPrimaryKey(Long dIqrRegistMarginPO);

  /**
   * @description 报名保证金表插入
   * @param dIqrRegistMarginPO
   * @return int
   */
  int insert(DIqrRegistMarginPO dIqrRegistMarginPO);

  /**
   * @description 报名保证金表插入（可选项）
   * @param dIqrRegistMarginPO
   * @return int
   */
  int insertSelective(DIqrRegistMarginPO dIqrRegistMarginPO);

  /**
   * @description 选择性查询询价报名保证金表
   * @param dIqrRegistMarginPO
   * @return DIqrRegistMarginPO
   */
  DIqrRegistMarginPO selectByPrimaryKey(Long dIqrRegistMarginPO);

  /**
   * @description 报名保证金表更新（可选）
   * @param dIqrRegistMarginPO
   * @return int
   */
  int updateByPrimaryKeySelective(DIqrRegistMarginPO dIqrRegistMarginPO);

  /**
   * @description 报名保证金表更新
   * @param dIqrRegistMarginPO
   * @return int
   */
  int updateByPrimaryKey(DIqrRegistMarginPO dIqrRegistMarginPO);

  /**
   * 根据inquiryId和supplierId查询保证金表
   * @param dIqrRegistMarginPO
   * @return
   */
  DIqrRegistMarginPO selectByPrimaryInquiryIdandSupId(DIqrRegistMarginPO dIqrRegistMarginPO);

  /**
   * 根据询价id和供应商id更新保证金表
   * @param dIqrRegistMarginPO
   * @return
   */
  int updateByPrimaryInquiryIdandSupId(DIqrRegistMarginPO dIqrRegistMarginPO);

  /**
   * 根据id更新保证金表
   * @param dIqrRegistMarginPO
   * @return
   */
  int updateByPrimaryRegistId(DIqrRegistMarginPO dIqrRegistMarginPO);

  /**
   * 根据报名id查询保证金
   * @param registId
   * @return
   */
  List<DIqrRegistMarginPO> selectRegistMarginByRegistId(@Param("registId") Long registId);

  /**
   * 根据UMP退款 商户退款单号查询保证金
   * @param outOrderId
   * @return
   */
  List<DIqrRegistMarginPO> selectRegistMarginByOutOrderId(@Param("outOrderId") String outOrderId);

  /**
   * 根据报名保证金退款单号查询报名保证金
   * @param refundOutOrderId
   * @return
   */
  List<DIqrRegistMarginPO> selectRegistMarginByRefundOutOrderId(@Param("refundOutOrderId") String refundOutOrderId);

  /**
   * 根据询价包id更新保证金信息 同一个询价包下的供应商报名状态都要更新，并且状态在（已缴纳，报名失败，退款失败）
   * @param inquiryPkgIds
   * @return
   */
  int updateRegistMarginByInqPkgIds(@Param("inquiryPkgIds") List<String> inquiryPkgIds);

  /**
   * 根据询价包id和供应商id更新保证金信息
   * @param inquiryPkgIds
   * @return
   */
  int updateRegistMarginByInqPkgIdsNoSupId(@Param("inquiryPkgIds") List<String> inquiryPkgIds,@Param("supplierId") Long supplierId);

  /**
   * 根据询价id 供应商id 询价包id 更新保证金信息
   * @param inquiryPkgIds
   * @param supplierId
   * @return
   */
  int updateRegistMarginByInqPkgIdsSupId(@Param("inquiryPkgIds") List<String> inquiryPkgIds,@Param("supplierId") Long supplierId);

  /**
   * 根据退款id更新退款信息
   *
   * @param dIqrRegistMarginPO
   * @return
   */
  int updateRefundInfoByOutOrderId(DIqrRegistMarginPO dIqrRegistMarginPO);

  /**
   * 根据报名id和询价包id查询报名保证金单
   * @param registId
   * @param inquiryPkgId
   * @return
   */
  DIqrRegistMarginPO selectRegistMarginByRegistIdAndPkgId(@Param("registId") Long registId,@Param("inquiryPkgId") String inquiryPkgId);

  /**
   * 查询其他询价包报名保证金
   * @return
   */
  List<DIqrRegistMarginPO> selectRegistMarginByInqPkgIdsNoSupId(@Param("inquiryPkgIds") List<String> inquiryPkgIds,@Param("supplierId") Long supplierId);
}
