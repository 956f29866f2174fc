/*
 * Purchase approval configuration rows: primary-key CRUD plus qryList. qryList filters by a sample
 * PurchaseApprovalConfigurePO and is the only read that returns more than one row.
 */
package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.dao.po.PurchaseApprovalConfigurePO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public interface PurchaseApprovalConfigureMapper {
    int deleteByPrimaryKey(Long id);

    int insert(PurchaseApprovalConfigurePO record);

    int insertSelective(PurchaseApprovalConfigurePO record);

    PurchaseApprovalConfigurePO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(PurchaseApprovalConfigurePO record);

    int updateByPrimaryKey(PurchaseApprovalConfigurePO record);

    /**
     * @return List<PurchaseApprovalConfigurePO>
     * @Description 查询采购审批配置
     **/
    List<PurchaseApprovalConfigurePO> qryList(PurchaseApprovalConfigurePO configurePO);
}
