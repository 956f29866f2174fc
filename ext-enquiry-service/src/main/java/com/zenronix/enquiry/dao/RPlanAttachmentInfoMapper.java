/*
 * MyBatis mapper for RPlanAttachmentInfoPO rows: the usual Long-keyed insert, read, update and
 * delete, plus list lookups by plan and object type, by inquiry, or by several object ids.
 */
package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.po.RPlanAttachmentInfoPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface RPlanAttachmentInfoMapper {
    int deleteByPrimaryKey(Long id);

    int insert(RPlanAttachmentInfoPO record);

    int insertSelective(RPlanAttachmentInfoPO record);

    RPlanAttachmentInfoPO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(RPlanAttachmentInfoPO record);

    int updateByPrimaryKey(RPlanAttachmentInfoPO record);

    List<RPlanAttachmentInfoPO> selectAttachByPlanIdAndObjectType(@Param("planId") Long planId, @Param("objectType") Integer objectType);

    List<RPlanAttachmentInfoPO> selectAttachByInquiryId(@Param("inquiryId") Long inquiryId);

    /**
     * Its single unannotated Long is passed straight to the statement as the parameter; the int
     * result is the affected row count.
     */
    int updateByAttachmentId(Long attachmentId);

    List<RPlanAttachmentInfoPO> selectAttachByIdsAndType(@Param("objectIds") List<Long> objectIds, @Param("objectType") Integer objectType);
}
