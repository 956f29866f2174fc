/*
 * Item rows of an execute. Single rows are addressed by key and whole executes by executeId, while
 * most reads filter by the fields of a sample ExecuteItemPO. A separate temp-named group exists:
 * insertTempBatch, getTempList and getTempListPage. Several list-taking methods write many rows in
 * one call, and the count queries return a primitive int.
 */
package com.zenronix.enquiry.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.enquiry.dao.po.ExecuteItemPO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public interface ExecuteItemMapper {
    int deleteByPrimaryKey(Long id);

    int deleteByExecuteId(Long executeId);

    int insert(ExecuteItemPO record);

    int insertBatch(List<ExecuteItemPO> executeItemPOS);

    /**
     * The other members of the temp-named group are getTempList and getTempListPage.
     */
    int insertTempBatch(List<ExecuteItemPO> list);

    int insertSelective(ExecuteItemPO record);

    ExecuteItemPO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(ExecuteItemPO record);

    int updateByPrimaryKeySelectiveBatch(List<ExecuteItemPO> executeItemPOS);

    int updateDeleteFlagByBatch(List<ExecuteItemPO> list);

    int updateByPrimaryKey(ExecuteItemPO record);

    int updateItemBatch(List<ExecuteItemPO> executeItemList);

    /**
     * Single-result query, so more than one matching row makes MyBatis throw
     * TooManyResultsException.
     */
    ExecuteItemPO getModelBy(ExecuteItemPO enquiryExecuteItemPO);

    List<ExecuteItemPO> getList(ExecuteItemPO enquiryExecuteItemPO);

    List<ExecuteItemPO> getTempList(ExecuteItemPO enquiryExecuteItemPO);

    List<ExecuteItemPO> getListPage(Page<ExecuteItemPO> page, ExecuteItemPO enquiryExecuteItemPO);

    List<ExecuteItemPO> getTempListPage(Page<ExecuteItemPO> page, ExecuteItemPO enquiryExecuteItemPO);

    /**
     * Takes the page last, unlike getListPage and getTempListPage, which take it first; all bind
     * by position.
     */
    List<ExecuteItemPO> qryByPage(ExecuteItemPO itemPO, Page<ExecuteItemPO> page);

    List<ExecuteItemPO> selectBy(ExecuteItemPO itemPO);

    ExecuteItemPO selectDemanderBy(ExecuteItemPO executeItemPO);

    /**
     * Primitive int return, so a null query result makes MyBatis throw a BindingException.
     */
    int selectListCount(ExecuteItemPO executeItemPO);

    int updateByExecuteId(ExecuteItemPO executeItemPO);

    List<ExecuteItemPO> selectNoQuoteList(ExecuteItemPO itemPO, Page<ExecuteItemPO> page);

    List<ExecuteItemPO> selectNoQuotePlanList(ExecuteItemPO itemPO);

    List<ExecuteItemPO> selectDealFailList(ExecuteItemPO itemPO, Page<ExecuteItemPO> page);

    /**
     * Despite the Batch name it takes one ExecuteItemPO, so the rows it touches are chosen from
     * that object's fields.
     */
    int updateNoConfirmFailByBatch(ExecuteItemPO updatePO);

    /**
     * Also a primitive int, and it fails the same way if the query yields null.
     */
    int getItemCount(ExecuteItemPO queryEntity);
}
