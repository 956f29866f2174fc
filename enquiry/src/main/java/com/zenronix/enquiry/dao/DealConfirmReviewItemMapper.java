/*
 * MyBatis mapper for award confirmation review item rows keyed by a Long id. Several queries take
 * DealConfirmReviewBusiReqBO and return DealPlanSupplierBusiBO or the PO, one of them paged.
 * Others take the PO, and a no-argument delete removes rows chosen by the mapping.
 */
package com.zenronix.enquiry.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.enquiry.busi.api.bo.DealConfirmReviewBusiReqBO;
import com.zenronix.enquiry.busi.api.bo.DealPlanSupplierBusiBO;
import com.zenronix.enquiry.dao.po.DealConfirmReviewItemPO;

import java.util.List;

/**
 * 定标确认条目审批表(deal_confirm_review_item)数据Dao
 */

public interface DealConfirmReviewItemMapper {

    int deleteByPrimaryKey(Long id);

    int insert(DealConfirmReviewItemPO dealConfirmReviewItemPO);

    int insertSelective(DealConfirmReviewItemPO dealConfirmReviewItemPO);

    DealConfirmReviewItemPO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(DealConfirmReviewItemPO dealConfirmReviewItemPO);

    int updateByPrimaryKey(DealConfirmReviewItemPO dealConfirmReviewItemPO);

    /**
     * These three queries take the business request BO directly; the paged one adds a Page typed
     * to DealPlanSupplierBusiBO.
     */
    List<DealPlanSupplierBusiBO> selectPlanSupBy(DealConfirmReviewBusiReqBO reqBO);

    List<DealConfirmReviewItemPO> selectSupItemBy(DealConfirmReviewBusiReqBO reqBO);

    List<DealPlanSupplierBusiBO> queryPlanCodeBy(DealConfirmReviewBusiReqBO reqBO, Page<DealPlanSupplierBusiBO> page);
    
    List<DealConfirmReviewItemPO> selectItemBy(DealConfirmReviewItemPO dealConfirmReviewItemPO);

    List<DealConfirmReviewItemPO> selectNoApprovalUserBy(DealConfirmReviewItemPO dealConfirmReviewItemPO);

    /**
     * Returns a single PO, so the condition must match at most one row.
     */
    DealConfirmReviewItemPO selectChildItemBy(DealConfirmReviewItemPO reviewItemPO);

    /**
     * Takes no arguments; the SQL mapping alone chooses the rows to delete.
     */
    int deleteItemNoUpperBy();
}
