/*
 * MyBatis mapper for the rows that link bills to attachments, keyed by a Long id, with single-row
 * access, a batch insert and a list query.
 */
package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.dao.po.BillFileInfoPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 单据与附件关联表(bill_file_info)数据Dao
 */

public interface BillFileInfoMapper {

	int deleteByPrimaryKey(Long id);

    int insert(BillFileInfoPO billFileInfoPO);

    int insertSelective(BillFileInfoPO billFileInfoPO);

    BillFileInfoPO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(BillFileInfoPO billFileInfoPO);

    int updateByPrimaryKey(BillFileInfoPO billFileInfoPO);

    int insertBatch(@Param("records") List<BillFileInfoPO> billFileInfoPOList);

    /**
     * Lists the link rows that match the fields set on the PO.
     */
    List<BillFileInfoPO> qryFileInfoList(BillFileInfoPO billFileInfoPO);
}
