package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.po.DIqrQuotationAttachPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 报价单附件 mapper
 */
@Mapper
public interface DIqrQuotationAttachMapper {
    /**
     * 批量插入报价附件
     */
    int insertBatch(@Param("list") List<DIqrQuotationAttachPO> list);

    /**
     * 根据报价单ID（及附件类型，为空时不限）查询有效附件
     */
    List<DIqrQuotationAttachPO> selectAttachByQuotationId(@Param("quotationId") Long quotationId, @Param("attachmentType") Integer attachmentType);

    /**
     * 删除报价单的全部附件
     */
    int deleteByQuotationId(Long quotationId);
}
