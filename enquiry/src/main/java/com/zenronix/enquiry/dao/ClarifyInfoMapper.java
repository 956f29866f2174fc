/*
 * MyBatis mapper for pricing clarification rows keyed by a Long id. It offers single-row access, a
 * one-row lookup, a count with a matching paged list, an unpaged list, and a lookup of the
 * clarifications linked to a reply id.
 */
package com.zenronix.enquiry.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.enquiry.dao.po.ClarifyInfoPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 核价澄清表(clarify_info)数据Dao
 */
@Repository
public interface ClarifyInfoMapper {

	int deleteByPrimaryKey(Long id);

    int insert(ClarifyInfoPO clarifyInfoPO);

    int insertSelective(ClarifyInfoPO clarifyInfoPO);

    ClarifyInfoPO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(ClarifyInfoPO clarifyInfoPO);

    int updateByPrimaryKey(ClarifyInfoPO clarifyInfoPO);

    /**
     * Returns one PO, so the condition must match at most one row or MyBatis throws
     * TooManyResultsException.
     */
    ClarifyInfoPO getModelBy(ClarifyInfoPO clarifyInfoPO);

    /**
     * Gives the count of matching rows; the paged query below takes the same PO type as its
     * condition.
     */
    int getClarifyInfoTotal(ClarifyInfoPO clarifyInfoPO);

    List<ClarifyInfoPO> qryClarifyInfoByPage(ClarifyInfoPO clarifyInfoPO, Page<ClarifyInfoPO> page);
    
    List<ClarifyInfoPO> qryClarifyInfoList(ClarifyInfoPO clarifyInfoPO);

    List<ClarifyInfoPO> selectIdBy(ClarifyInfoPO po);

	List<ClarifyInfoPO> qryClarifyInfoByReply(@Param("replyClarifyId") Long replyClarifyId);
    
}
