/*
 * MyBatis mapper for the margin rows recorded when suppliers register and pay. It reads and
 * updates rows by primary key, by inquiry and supplier, by registration id, by outgoing or refund
 * order id and by inquiry package ids. A paged query returns MarginPayBO rather than the PO.
 */
package com.zenronix.enquiry.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.enquiry.api.bo.MarginPayBO;
import com.zenronix.enquiry.dao.po.DIqrRegistMarginPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 保证金附表，多供应商点报名支付保证金信息(d_iqr_regist_margin)数据Dao
 */
@Repository
public interface DIqrRegistMarginMapper {

	int deleteByPrimaryKey(Long id);

    int insert(DIqrRegistMarginPO dIqrRegistMarginPO);

    int insertSelective(DIqrRegistMarginPO dIqrRegistMarginPO);

    DIqrRegistMarginPO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(DIqrRegistMarginPO dIqrRegistMarginPO);

    int updateByPrimaryKey(DIqrRegistMarginPO dIqrRegistMarginPO);

    /**
     * Single-row form of the list query below; with the same keys it throws
     * TooManyResultsException if more than one row matches.
     */
    DIqrRegistMarginPO selectByPrimaryInquiryIdandSupId(DIqrRegistMarginPO dIqrRegistMarginPO);

    List<DIqrRegistMarginPO> selectListByInquiryIdandSupId(DIqrRegistMarginPO dIqrRegistMarginPO);

    /**
     * These two updates take a full PO but locate rows by inquiry and supplier ids or by
     * registration id, not by primary key.
     */
    int updateByPrimaryInquiryIdandSupId(DIqrRegistMarginPO dIqrRegistMarginPO);

    int updateByPrimaryRegistId(DIqrRegistMarginPO dIqrRegistMarginPO);

    //查询保证金支付关联关系
	List<DIqrRegistMarginPO> selectRegistMarginByRegistId(@Param("registId") Long registId);

    /**
     * Order ids here are Strings, unlike the Long registration and supplier ids.
     */
    List<DIqrRegistMarginPO> selectRegistMarginByOutOrderId(@Param("outOrderId") String outOrderId);

    List<DIqrRegistMarginPO> selectRegistMarginByRefundOutOrderId(@Param("refundOutOrderId") String refundOutOrderId);

    //已付款，保证金未退款，根据包ids修改保证金信息
    int updateRegistMarginByInqPkgIds(@Param("inquiryPkgIds") List<String> inquiryPkgIds);

    int updateRegistMarginByInqPkgIdsNoSupId(@Param("inquiryPkgIds") List<String> inquiryPkgIds, @Param("supplierId") Long supplierId);

	int updateRegistMarginByInqPkgIdsSupId(@Param("inquiryPkgIds") List<String> inquiryPkgIds, @Param("supplierId") Long supplierId);

	/**
	 * Locates rows by the outgoing order id carried on the PO.
	 */
	int updateRefundInfoByOutOrderId(DIqrRegistMarginPO dIqrRegistMarginPO);

    /**
     * Returns at most one row for a registration id and inquiry package id pair; several matches
     * make MyBatis throw.
     */
    DIqrRegistMarginPO selectRegistMarginByRegistIdAndPkgId(@Param("registId") Long registId, @Param("inquiryPkgId") String inquiryPkgId);

    /**
     * Maps rows to MarginPayBO, and takes the PO as its condition with a Page typed to the BO.
     */
    List<MarginPayBO> selectListPageByCondition(DIqrRegistMarginPO registMarginPO, Page<MarginPayBO> page);
}
