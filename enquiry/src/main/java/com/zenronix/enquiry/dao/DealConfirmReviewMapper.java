/*
 * MyBatis mapper for award confirmation review rows keyed by a Long id, with single-row access, a
 * paged query by request BO and a condition delete.
 */
package com.zenronix.enquiry.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.enquiry.busi.api.bo.DealConfirmReviewBusiBO;
import com.zenronix.enquiry.busi.api.bo.DealConfirmReviewBusiReqBO;
import com.zenronix.enquiry.dao.po.DealConfirmReviewPO;

import java.util.List;

/**
 * 定标确认审批表(deal_confirm_review)数据Dao
 */

public interface DealConfirmReviewMapper {

    int deleteByPrimaryKey(Long id);

    int insert(DealConfirmReviewPO dealConfirmReviewPO);

    int insertSelective(DealConfirmReviewPO dealConfirmReviewPO);

    DealConfirmReviewPO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(DealConfirmReviewPO dealConfirmReviewPO);

    int updateByPrimaryKey(DealConfirmReviewPO dealConfirmReviewPO);

    /**
     * Takes the request BO, not a PO, as its condition and returns DealConfirmReviewBusiBO under a
     * Page of that type.
     */
    List<DealConfirmReviewBusiBO> selectReviewBy(DealConfirmReviewBusiReqBO reviewPO, Page<DealConfirmReviewBusiBO> page);

    /**
     * Deletes the rows that match the fields set on the PO.
     */
    int deleteBy(DealConfirmReviewPO reviewPO);
}
