/*
 * Declares the MyBatis mapper for supplier quote item rows, registered as a Spring repository
 * bean, whose SQL lives in mapped statements bound by method name. Single-row methods work on
 * SupQuoteItemPO by itemId. List queries take a PO or query BO as the condition object and return
 * either POs or business BOs, shaped by each statement's result mapping. Write methods return the
 * affected row count reported by MyBatis, and the batch updates are scoped by an executeId passed
 * beside the list.
 */
package com.zenronix.enquiry.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.enquiry.api.bo.EnquiryExecuteItemBO;
import com.zenronix.enquiry.api.bo.MaxDeliveryDaysBO;
import com.zenronix.enquiry.api.bo.QuotationItemBO;
import com.zenronix.enquiry.busi.api.bo.DealConfirmBusiReqBO;
import com.zenronix.enquiry.busi.api.bo.QryQuotationBO;
import com.zenronix.enquiry.busi.api.bo.SupQuoteItemBusiBO;
import com.zenronix.enquiry.busi.api.bo.SupplierQuoteItemBusiBO;
import com.zenronix.enquiry.dao.po.SupQuoteItemMidPO;
import com.zenronix.enquiry.dao.po.SupQuoteItemPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface SupQuoteItemMapper {
    int deleteByPrimaryKey(Long itemId);

    int insert(SupQuoteItemPO record);

    int insertSelective(SupQuoteItemPO record);

    SupQuoteItemPO selectByPrimaryKey(Long itemId);

    int updateByPrimaryKeySelective(SupQuoteItemPO record);

    int updateByQuoteIdKeySelective(SupQuoteItemPO record);

    int updateByPrimaryKey(SupQuoteItemPO record);

    List<SupQuoteItemBusiBO> selectSupplierItemBy(SupQuoteItemPO record);

    List<SupQuoteItemPO> selectListBy(SupQuoteItemPO condition);
    int updateSupQuoteItemByBatch(@Param("list")List<SupQuoteItemMidPO> list, @Param("executeId") Long executeId);
    int updateItemByBatch(@Param("list")List<SupQuoteItemPO> list, @Param("executeId") Long executeId);

    int updateItemSkuByBatch(@Param("list")List<SupQuoteItemPO> list, @Param("executeId") Long executeId);

    /**
     * 根据条件出来获取报价明细列表
     * 分页
     * @param condition
     * @param page
     * @return
     */
    List<SupQuoteItemPO> selectListPageByCondition(SupQuoteItemPO condition, Page page);

    /**
     * With one unannotated List argument, MyBatis exposes it to the statement under the names list
     * and collection, so the statement must iterate using one of those names.
     */
    int insertBatch(List<SupQuoteItemPO> list);

    List<SupplierQuoteItemBusiBO> selectSupQuoteItemBy(DealConfirmBusiReqBO reqBO, Page<SupplierQuoteItemBusiBO> page);

    List<QuotationItemBO> selectListPageWithQuoteByCondition(QryQuotationBO qryQuotationBO);

    List<QuotationItemBO> selectListPageWithBiddingQuoteByCondition(QryQuotationBO qryQuotationBO);

    List<MaxDeliveryDaysBO> selectMaxDeliveryDaysByCondition(QryQuotationBO qryQuotationBO);

    List<MaxDeliveryDaysBO> selectMaxDeliveryDaysByExecuteId(QryQuotationBO qryQuotationBO);
    /**
     * 获取整单商品列表
     *
     * @param record
     * @return
     */
    List<SupQuoteItemBusiBO> selectWholeItemBy(SupQuoteItemPO record);

    List<EnquiryExecuteItemBO> selectPackItemBy(QryQuotationBO qryQuotationBO);

    List<SupQuoteItemPO> selectItemLastQuote(SupQuoteItemPO supQuoteItemPO);

    List<SupQuoteItemPO> selectItemBiddingLastQuote(SupQuoteItemPO supQuoteItemPO);

    List<SupQuoteItemPO> selectItemLowestQuote(SupQuoteItemPO supQuoteItemPO);

    List<SupQuoteItemPO> selectItemBiddingLowestQuote(SupQuoteItemPO supQuoteItemPO);

    List<SupQuoteItemPO> selectLastRoundPriceRange(SupQuoteItemPO supQuoteItemPO);

    /**
     * The count comes back as a boxed Long, so if the statement produces no row MyBatis returns
     * null and unboxing callers would fail.
     */
    Long selectCount(SupQuoteItemPO qryPO);
}
