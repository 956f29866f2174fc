/*
 * MyBatis mapper for attachment records, keyed by a Long id. Rows can be written one at a time or
 * in a batch, read singly or as a list by condition, and removed by relateId and billType.
 */
package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.dao.po.BasFileInfoPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 文件信息表(bas_file_info)数据Dao
 */
@Repository
public interface BasFileInfoMapper {

	int deleteByPrimaryKey(Long id);

    int insert(BasFileInfoPO basFileInfoPO);

    int insertSelective(BasFileInfoPO basFileInfoPO);

    BasFileInfoPO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(BasFileInfoPO basFileInfoPO);

    int updateByPrimaryKey(BasFileInfoPO basFileInfoPO);

    int insertBatch(@Param("records") List<BasFileInfoPO> fileList);

    /**
     * Returns a single PO, so the condition must match at most one row; MyBatis throws
     * TooManyResultsException if several match.
     */
    BasFileInfoPO selectByContidion(BasFileInfoPO basFileInfoPO);

    List<BasFileInfoPO> selectFileInfoList(BasFileInfoPO condition);
    /**
     * @Description 通过relateId和billType删除附件
     */
    int deleteByRelateId(@Param("relateId") Long relateId, @Param("billType") String billType);

}
