/*
 * MyBatis mapper for DIqrRevewAttachmentPO records: one insert pair plus lookup, update and delete
 * by a Long key, each running the SQL mapped under its method name.
 */
package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.po.DIqrRevewAttachmentPO;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface DIqrRevewAttachmentMapper {

  /**
   * The argument is the key value itself, not a PO.
   */
  int deleteByPrimaryKey(Long dIqrRevewAttachmentPO);

  int insert(DIqrRevewAttachmentPO dIqrRevewAttachmentPO);

  int insertSelective(DIqrRevewAttachmentPO dIqrRevewAttachmentPO);

  DIqrRevewAttachmentPO selectByPrimaryKey(Long dIqrRevewAttachmentPO);

  int updateByPrimaryKeySelective(DIqrRevewAttachmentPO dIqrRevewAttachmentPO);

  int updateByPrimaryKey(DIqrRevewAttachmentPO dIqrRevewAttachmentPO);
}
