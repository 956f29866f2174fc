/*
 * Stand-in for the maker's member-centre extension (not served by any registry): one file import
 * to record: counts, result, the rows (logDetails, columns in dataColumns, '##'-separated) and the
 * result files.
 */
package com.zenronix.umcext.ability.fileDownload.bo;

import java.io.Serializable;
import java.util.List;

import com.zenronix.umcext.ability.invoice.bo.BusinessChangeFileAnnoxBO;

import lombok.Data;

@Data
public class CnncUmcFileImpLogAbilityReqBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long outImpId;

    private String impType;

    private Long memIdIn;

    private Long impCount;

    private Long successCount;

    private Long failureCount;

    private Integer impResult;

    private String impRemark;

    private String dataColumns;

    private List<CnncUmcFileImpLogDetailBO> logDetails;

    private List<BusinessChangeFileAnnoxBO> fileUrl;
}
