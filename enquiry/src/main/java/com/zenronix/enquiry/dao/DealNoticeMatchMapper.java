/*
 * MyBatis mapper for deal-notice match rows, bound by method name to statements in mapper XML. It
 * offers key-based CRUD, filtered and paged reads, deletes by example and list-based batch insert
 * and update. Writes return the affected row count, and selectBy maps rows to
 * DealNoticeMatchBusiBO instead of the persistent type.
 */
package com.zenronix.enquiry.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.enquiry.busi.api.bo.DealNoticeMatchBusiBO;
import com.zenronix.enquiry.dao.po.DealNoticeMatchPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface DealNoticeMatchMapper {
    int deleteByPrimaryKey(Long id);

    int insert(DealNoticeMatchPO record);

    int insertMidBatch(List<DealNoticeMatchPO> newBO);

    int updateDealMidItemByBatch(@Param("list") List<DealNoticeMatchPO> newBO, @Param("redisNo") String redisNo);

    int insertSelective(DealNoticeMatchPO record);

    DealNoticeMatchPO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(DealNoticeMatchPO record);

    int updateByPrimaryKey(DealNoticeMatchPO record);

    List<DealNoticeMatchBusiBO> selectBy(DealNoticeMatchPO planDataMatchPO, Page<DealNoticeMatchBusiBO> page);

    List<DealNoticeMatchPO> selectListBy(DealNoticeMatchPO dealNoticeMatchPO);

    List<DealNoticeMatchPO> selectMidListBy(DealNoticeMatchPO dealNoticeMatchPO);

    int deleteBy(DealNoticeMatchPO dealNoticeMatchPO);

    int deleteByCondition(DealNoticeMatchPO dealNoticeMatchPO);
}
