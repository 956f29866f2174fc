/*
 * MyBatis mapper for award notice item rows keyed by a Long id, with single-row access, two
 * condition list queries and a no-argument delete.
 */
package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.dao.po.DealNoticeItemPO;

import java.util.List;

/**
 * 定标公告条目表(deal_notice_item)数据Dao
 */

public interface DealNoticeItemMapper {

	int deleteByPrimaryKey(Long id);

    int insert(DealNoticeItemPO dealNoticeItemPO);

    int insertSelective(DealNoticeItemPO dealNoticeItemPO);

    DealNoticeItemPO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(DealNoticeItemPO dealNoticeItemPO);

    int updateByPrimaryKey(DealNoticeItemPO dealNoticeItemPO);

    List<DealNoticeItemPO> selectBy(DealNoticeItemPO dealNoticeItemPO);

    /**
     * Takes no arguments, so the SQL mapping alone decides which rows go.
     */
    int deleteItemNoUpperBy();

    /**
     * Takes the same PO condition as selectBy.
     */
    List<DealNoticeItemPO> selectItemOrgBy(DealNoticeItemPO dealNoticeItemPO);

}
