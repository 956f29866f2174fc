/*
 * ExecuteAutoPO records: single, selective and batch inserts, key and condition reads, a selective
 * update, a paged query mapped to EnquiryExecuteAutoBO, and a lookup by purchase unit.
 */
package com.zenronix.enquiry.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.enquiry.api.bo.EnquiryExecuteAutoBO;
import com.zenronix.enquiry.dao.po.ExecuteAutoPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ExecuteAutoMapper {
    int insertSelective(ExecuteAutoPO record);

    ExecuteAutoPO selectByPrimaryKey(@Param("autoId") Long autoId);

    int insertBatch(List<ExecuteAutoPO> autoPOList);

    List<ExecuteAutoPO> selectByCondition(ExecuteAutoPO autoQry);

    int updateByPrimaryKeySelective(ExecuteAutoPO record);

    List<EnquiryExecuteAutoBO> qryListByPage(ExecuteAutoPO record, Page<ExecuteAutoPO> page);

    /**
     * The XML receives the unit string under the name purchaseUnit.
     */
    List<ExecuteAutoPO> selectByPurchaseUnit(@Param("purchaseUnit") String purchaseUnit);
}
