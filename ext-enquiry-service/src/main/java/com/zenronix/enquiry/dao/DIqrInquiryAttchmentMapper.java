package com.zenronix.enquiry.dao;

import org.apache.ibatis.annotations.Mapper;

/**
 * 询价单附件 mapper（询价单附件按 objectType 2 存于附件信息表，由 RPlanAttachmentInfoMapper 读写，此处无语句）
 */
@Mapper
public interface DIqrInquiryAttchmentMapper {
}
