/*
 * MyBatis mapper for award confirmation item rows keyed by a Long id. Besides single-row access it
 * has condition lists, three paged queries returning DealConfirmItemBusiBO, a hard delete and a
 * delete-flag update, a no-argument cleanup delete and a batch update.
 */
package com.zenronix.enquiry.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.enquiry.busi.api.bo.DealConfirmItemBusiBO;
import com.zenronix.enquiry.busi.api.bo.DealNoticeBusiBO;
import com.zenronix.enquiry.dao.po.DealConfirmItemPO;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 定标确认清单表(deal_confirm_item)数据Dao
 */
@Repository
public interface DealConfirmItemMapper {

	int deleteByPrimaryKey(Long id);

    int insert(DealConfirmItemPO dealConfirmItemPO);

    int insertSelective(DealConfirmItemPO dealConfirmItemPO);

    DealConfirmItemPO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(DealConfirmItemPO dealConfirmItemPO);

    int updateByPrimaryKey(DealConfirmItemPO dealConfirmItemPO);

    /**
     * Maps rows to DealNoticeBusiBO rather than the PO.
     */
    List<DealNoticeBusiBO> selectItemBy(DealConfirmItemPO itemPO);

    List<DealConfirmItemPO> selectListBy(DealConfirmItemPO confirmPO);

    /**
     * Each paged query pairs the PO condition with a Page typed to DealConfirmItemBusiBO.
     */
    List<DealConfirmItemBusiBO> selectNoticeExecuteItemBy(DealConfirmItemPO dealConfirmItemPO, Page<DealConfirmItemBusiBO> page);

    List<DealConfirmItemBusiBO> selectConfirmExecuteItemBy(DealConfirmItemPO confirmItemPO, Page<DealConfirmItemBusiBO> page);

    /**
     * deleteBy removes rows, while updateDeleteFlag changes a flag column and keeps the rows.
     */
    int deleteBy(DealConfirmItemPO confirmItemPO);

    int updateDeleteFlag(DealConfirmItemPO confirmItemPO);

    List<DealConfirmItemBusiBO> selectConfirmResultItemBy(DealConfirmItemPO dealConfirmItemPO, Page<DealConfirmItemBusiBO> page);

    List<DealConfirmItemPO> selectItemExistsBy(DealConfirmItemPO dealConfirmItemPO);

    /**
     * Takes no arguments, so the rows it deletes are chosen by the SQL mapping alone.
     */
    int deleteItemNoUpperBy();

    int updateConfirmItemByBatch(List<DealConfirmItemPO> dealConfirmItemPOList);
}
