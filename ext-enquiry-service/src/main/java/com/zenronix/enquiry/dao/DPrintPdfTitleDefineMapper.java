/*
 * Declares one MyBatis query that returns a list of DPrintPdfTitleDefinePO rows selected by the
 * named systemId, busiType and docType parameters.
 */
package com.zenronix.enquiry.dao;

import com.zenronix.enquiry.po.DPrintPdfTitleDefinePO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.mapstruct.Mapper;

@Mapper
public interface DPrintPdfTitleDefineMapper {
    List<DPrintPdfTitleDefinePO> selectBySystemAndDocType(@Param("systemId") String systemId, @Param("busiType") String busiType, @Param("docType") String docType);
}
