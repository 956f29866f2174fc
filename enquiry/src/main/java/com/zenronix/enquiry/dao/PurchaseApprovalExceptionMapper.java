/*
 * Exception records tied to an approval id. Besides key-based CRUD, it has a per-approval total, a
 * flag update and a delete scoped to one approval, a batch insert, and paged and unpaged filtered
 * lists.
 */
package com.zenronix.enquiry.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.enquiry.dao.po.PurchaseApprovalExceptionPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 采购业务审批关联的异常
 */
@Repository
public interface PurchaseApprovalExceptionMapper {
    int deleteByPrimaryKey(Long id);

    int insert(PurchaseApprovalExceptionPO record);

    int insertSelective(PurchaseApprovalExceptionPO record);

    PurchaseApprovalExceptionPO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(PurchaseApprovalExceptionPO record);

    int updateByPrimaryKey(PurchaseApprovalExceptionPO record);

    /**
     * Primitive int return, so a null result makes MyBatis throw a BindingException.
     */
    int getTotal(@Param("approvalId") Long approvalId);

    /**
     * The Page argument, named threadLocal, comes second and binds by position.
     */
    List<PurchaseApprovalExceptionPO> qryListByPage(PurchaseApprovalExceptionPO record, Page<PurchaseApprovalExceptionPO> threadLocal);

    List<PurchaseApprovalExceptionPO> qryList(PurchaseApprovalExceptionPO recordSearch);

    int updateIsApproval(@Param("isApproval") Byte isApproval, @Param("approvalId") Long approvalId);

    /**
     * The XML iterates the list under the name purchaseApprovalExceptionPOCollection, not
     * MyBatis's default list name.
     */
    int insertBatch(@Param("purchaseApprovalExceptionPOCollection") List<PurchaseApprovalExceptionPO> purchaseApprovalExceptionPOCollection);

    /**
     * Deletion is scoped by approvalId rather than by row key.
     */
    int delByApprovalId(@Param("approvalId") Long approvalId);
}
