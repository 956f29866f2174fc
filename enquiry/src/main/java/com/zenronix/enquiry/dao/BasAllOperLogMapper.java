/*
 * MyBatis mapper for operation log rows keyed by a Long id. It offers single-row reads and writes,
 * a batch insert, a delete driven by execute-item fields of the PO, and two paged list queries.
 */
package com.zenronix.enquiry.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.enquiry.dao.po.BasAllOperLogPO;

import java.util.List;

public interface BasAllOperLogMapper {
    int deleteByPrimaryKey(Long id);

    int insert(BasAllOperLogPO record);

    int insertSelective(BasAllOperLogPO record);

    BasAllOperLogPO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(BasAllOperLogPO record);

    int updateByPrimaryKey(BasAllOperLogPO record);

    /**
     * Both paged queries take the filter PO and a Page typed to the same PO, and return the
     * matching rows as a List.
     */
    List<BasAllOperLogPO> selectBy( BasAllOperLogPO logPO , Page<BasAllOperLogPO> page);

    List<BasAllOperLogPO> selectByDocIdList( BasAllOperLogPO logPO , Page<BasAllOperLogPO> page);

    int deleteLogByExecuteItem(BasAllOperLogPO record);

    int insertBatch(List<BasAllOperLogPO> list);
}
