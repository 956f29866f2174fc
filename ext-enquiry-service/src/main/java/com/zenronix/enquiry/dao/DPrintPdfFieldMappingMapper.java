package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.po.DPrintPdfFieldMappingPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.mapstruct.Mapper;

@Mapper
public interface DPrintPdfFieldMappingMapper {
    /**
     * 根据标题编码、文档类型和业务类型查询
     *
     * @param busiType         业务类型
     * @param docType          文档类型
     * @param contentTitleCode 内容标题编码
     * @return 返回字段映射信息
     */
    List<DPrintPdfFieldMappingPO> selectByContentTitleCode(
            @Param("busiType") String busiType, @Param("docType") String docType, @Param("contentTitleCode") String contentTitleCode);


}
