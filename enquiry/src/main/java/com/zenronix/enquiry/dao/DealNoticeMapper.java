/*
 * MyBatis mapper for award notice rows keyed by a Long id. It lists notices by PO or by request
 * BO, paged or as one row, totals quotes into a DealQuateTotalBusiBO, lists notices for shelving
 * and updates status by batch.
 */
package com.zenronix.enquiry.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.enquiry.busi.api.bo.DealNoticeBusiReqBO;
import com.zenronix.enquiry.busi.api.bo.DealQuateTotalBusiBO;
import com.zenronix.enquiry.dao.po.DealNoticePO;

import java.util.List;

/**
 * 定标公告表(deal_notice)数据Dao
 */

public interface DealNoticeMapper {

	int deleteByPrimaryKey(Long id);

    int insert(DealNoticePO dealNoticePO);

    int insertSelective(DealNoticePO dealNoticePO);

    DealNoticePO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(DealNoticePO dealNoticePO);

    int updateByPrimaryKey(DealNoticePO dealNoticePO);

    List<DealNoticePO> getList(DealNoticePO dealNoticePO);

    /**
     * The two selectByCondtion overloads share one MyBatis statement id, so they run the same SQL;
     * the single-row one throws TooManyResultsException if several rows match.
     */
    List<DealNoticePO> selectByCondtion(DealNoticeBusiReqBO reqBO, Page<DealNoticePO> page);

    DealNoticePO selectByCondtion(DealNoticeBusiReqBO reqBO);

    /**
     * Returns one aggregated BO, so the SQL must yield at most one row.
     */
    DealQuateTotalBusiBO selectTotalBy(DealNoticeBusiReqBO reqBO);

    int deleteBy(DealNoticePO confirmTempPO);

	/**
	 * Takes no arguments; the rows returned are chosen by the SQL mapping alone.
	 */
	List<DealNoticePO> getOverPutShelfList();

	/**
	 * Takes a single PO, not a list, so the rows it affects are chosen by the fields set on it.
	 */
	int updateStatusByBatch(DealNoticePO dealNoticePO);
}
