/*
 * Declares the MyBatis mapper for supplier quote pack rows as a Spring repository bean. It offers
 * key-based CRUD, a batch update scoped by executeId, and bidding-pack queries filtered by
 * explicitly named parameters.
 */
package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.api.bo.CurrentQuotationPackBO;
import com.zenronix.enquiry.api.bo.QuotationPackHistoryBO;
import com.zenronix.enquiry.dao.po.SupQuotePackPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface SupQuotePackMapper {
    int deleteByPrimaryKey(Long quotePackId);

    int insert(SupQuotePackPO record);

    int insertSelective(SupQuotePackPO record);

    SupQuotePackPO selectByPrimaryKey(Long quotePackId);

    int updateByPrimaryKeySelective(SupQuotePackPO record);

    int updateByPrimaryKey(SupQuotePackPO record);

    /**
     * 批量更新报价包主表
     * @param list
     * @param executeId
     * @return
     */
    int updateByBatch(@Param("list")List<SupQuotePackPO> list,@Param("executeId") Long executeId);

    List<QuotationPackHistoryBO> selectBiddingQuotationPackByCondition(@Param("executeId") Long executeId, @Param("packId") Long packId, @Param("supplierId") Long supplierId, @Param("quoteId") Long quoteId, @Param("isQuotePackMoney") Integer isQuotePackMoney);

    List<CurrentQuotationPackBO> selectCurrentBiddingQuotation(@Param("executeId")Long executeId, @Param("packId") Long packId , @Param("supplierId") Long supplierId, @Param("isQuotePackMoney") Integer isQuotePackMoney);

    List<SupQuotePackPO> selectListByCondition(SupQuotePackPO supQuotePackPOCon);
}
