/*
 * Declares the MyBatis mapper for supplier quote item mid rows as a Spring repository bean.
 * Key-based CRUD sits beside three other groups: paged list queries that take a Page object with
 * the condition, a count query over the same PO condition type, and bulk insert, update and
 * condition-based delete.
 */
package com.zenronix.enquiry.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.enquiry.api.bo.QryQuotationItemRedisListByPageReqBO;
import com.zenronix.enquiry.api.bo.SupQuoteItemBO;
import com.zenronix.enquiry.dao.po.SupQuoteItemMidPO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public interface SupQuoteItemMidMapper {
    int deleteByPrimaryKey(Long supQuoteItemMidId);

    int insert(SupQuoteItemMidPO record);

    int insertSelective(SupQuoteItemMidPO record);

    SupQuoteItemMidPO selectByPrimaryKey(Long supQuoteItemMidId);

    int updateByPrimaryKeySelective(SupQuoteItemMidPO record);

    int updateByPrimaryKey(SupQuoteItemMidPO record);

    /**
     * Redis查询报价列表
     * @param reqBO
     * @param page
     * @return
     */
    List<SupQuoteItemBO> selectQuoteItemListPageByCondition(QryQuotationItemRedisListByPageReqBO reqBO, Page<SupQuoteItemBO> page);

    /**
     * 根据条件获取询价明细报价列表
     * @param qryQuotationItemRedisListByPageReqBO
     * @param page
     * @return
     */
    List<SupQuoteItemBO> selectQuoteItemListPageBy(QryQuotationItemRedisListByPageReqBO qryQuotationItemRedisListByPageReqBO, Page<SupQuoteItemBO> page);

    List<SupQuoteItemMidPO> selectListPageByQuote(SupQuoteItemMidPO qryPO, Page<SupQuoteItemMidPO> page);

    Integer selectListCount(SupQuoteItemMidPO qryPO);
    /**
     * A lone unannotated List is visible to the statement as list or collection, which is what the
     * batch insert and updateBatch statements must iterate over.
     */
    int insertQuoteItemMidBatch(List<SupQuoteItemMidPO> maxItemList);

    int updateBatch(List<SupQuoteItemMidPO> list);

    int deleteByCondition(SupQuoteItemMidPO qryPO);
}
