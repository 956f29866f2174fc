/*
 * Declares the MyBatis mapper for supplier quote header rows as a Spring repository bean. Beside
 * key-based CRUD, it offers condition queries on SupQuotePO and lookups narrowed by executeId and
 * supplierId. It also has two paged bill listings, one matching by enquiry and one by bidding,
 * plus last, lowest and price-range lookups.
 */
package com.zenronix.enquiry.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.enquiry.api.bo.ExecuteQuoteBillBO;
import com.zenronix.enquiry.api.bo.QryQuotationBillListPageReqBO;
import com.zenronix.enquiry.dao.po.SupQuotePO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface SupQuoteMapper {
    int deleteByPrimaryKey(Long quoteId);

    int insert(SupQuotePO record);

    int insertSelective(SupQuotePO record);

    SupQuotePO selectByPrimaryKey(Long quoteId);

    int updateByPrimaryKeySelective(SupQuotePO record);

    int updateByPrimaryKey(SupQuotePO record);

    List<SupQuotePO> selectByCondition(SupQuotePO record);

    /**
     * Every argument is annotated, so the statement binds them as hisStatus, supplierId, executeId
     * and quoteId. Swapping them at a call site still compiles because three share the Long type.
     */
    int updateQuoteHisStatus(@Param("hisStatus") Byte hisStatus, @Param("supplierId") Long supplierId, @Param("executeId") Long executeId, @Param("quoteId") Long quoteId);

    int updateByBatch(@Param("list")List<SupQuotePO> list,@Param("executeId") Long executeId);

    List<SupQuotePO> selectCurrentQuotationBySupplierId(@Param("executeId") Long executeId, @Param("supplierId") Long supplierId);

    List<SupQuotePO> selectListWithQuoteItem(SupQuotePO qryPO);

    List<Long> selectQuoteCount(@Param("executeId") Long executeId,@Param("quoteStatus") Integer quoteStatus);

    List<SupQuotePO> selectCurrentQuoteByCondition(SupQuotePO supQuotePOCon);

    /**
     * 报价单列表（按询价单匹配）
     * @param reqBO 参数
     * @param page 分页参数
     * @return ExecuteQuoteBillBO
     */
    List<ExecuteQuoteBillBO> selectQuotationBillPageByCondition(QryQuotationBillListPageReqBO reqBO, Page<ExecuteQuoteBillBO> page);

    /**
     * 报价单列表（按竞价匹配）
     * @param reqBO 参数
     * @param page 分页参数
     * @return ExecuteQuoteBillBO
     */
    List<ExecuteQuoteBillBO>  selectBiddingBillPageByCondition(QryQuotationBillListPageReqBO reqBO, Page<ExecuteQuoteBillBO> page);

    List<SupQuotePO> selectLastQuote(SupQuotePO supQuotePOCon);

    /**
     * Declared to return one object, so MyBatis yields null when no row matches and throws
     * TooManyResultsException if the statement returns more than one row.
     */
    SupQuotePO selectLowestQuote(SupQuotePO supQuotePOCon);

    List<SupQuotePO> selectBiddingLastThreeQuote(SupQuotePO supQuotePOCon);

    SupQuotePO selectBiddingLowestQuote(SupQuotePO supQuotePOCon);

    SupQuotePO selectLastRoundPriceRange(SupQuotePO supQuotePOCon);

    List<SupQuotePO> selectBiddingItemLastThreeQuote(SupQuotePO supQuotePOCon);
}
