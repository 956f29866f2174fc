/*
 * Bill storage for executes: key-based CRUD, a paged and an unpaged list, bulk flag and time
 * updates driven by one ExecuteBillPO, parameterless validity scans, and lookups by a list of
 * execute ids with a status. A separate paged query filters by QueryExecuteBusiBO instead of the
 * persistent type.
 */
package com.zenronix.enquiry.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.enquiry.busi.api.bo.QueryExecuteBusiBO;
import com.zenronix.enquiry.dao.po.ExecuteBillPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface ExecuteBillMapper {
    int deleteByPrimaryKey(Long id);

    int insert(ExecuteBillPO record);

    int insertSelective(ExecuteBillPO record);

    ExecuteBillPO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(ExecuteBillPO record);

    int updateByPrimaryKey(ExecuteBillPO record);

    List<ExecuteBillPO> getList(ExecuteBillPO enquiryExecuteBillPO);

    List<ExecuteBillPO> getListPage(Page<ExecuteBillPO> page, ExecuteBillPO enquiryExecuteBillPO);

    /**
     * Both checks return a primitive int, so a null query result makes MyBatis throw a
     * BindingException.
     */
    int getCheckById(Long id);

    int getCheckBy(ExecuteBillPO enquiryExecuteBillPO);

    /**
     * The ...ByIds updates take one ExecuteBillPO as their only argument, so any ids and new
     * values they use travel inside that object.
     */
    int updateEndByIds(ExecuteBillPO entity);

    int updateQuoteEndTimeByIds(ExecuteBillPO entity);

    int updateDeletByIds(ExecuteBillPO entity);

    /**
     * These three scans take no arguments, so their filters are fixed in the XML.
     */
    List<ExecuteBillPO> selectValidBill();

    List<ExecuteBillPO> selectStartValidBill();

    List<ExecuteBillPO> selectInValidBill();

    List<ExecuteBillPO> selectListByExecuteId(@Param("executeIds") List<Long> executeIds, @Param("status") String status);

    int updateFailFlagByIds(ExecuteBillPO enquiryExecuteBillPO);

    /**
     * Paged with the page first, filtered by a QueryExecuteBusiBO rather than by ExecuteBillPO.
     */
    List<ExecuteBillPO> getExecuteListPage(Page<ExecuteBillPO> page, QueryExecuteBusiBO queryExecuteBusiBO);
}
