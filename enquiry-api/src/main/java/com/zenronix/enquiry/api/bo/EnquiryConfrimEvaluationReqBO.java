/*
 * Request object holding several ids, agrName, workGroupName, remark, a createTime, a
 * previewFileType code and attached file entries. Lombok's @Data supplies its accessors, equals,
 * hashCode and toString.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;
import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class EnquiryConfrimEvaluationReqBO extends EnquiryReqBO {

    /**
     * A fixed serialVersionUID keeps serialized forms compatible across recompiles for as long as
     * it stays unchanged.
     */
    private static final long serialVersionUID = 2024013157282204701L;

    private Long executeId;

    private Long planId;

    private Long demandSumbitId;

    private Long confrimId;

    private String agrName;

    private Date createTime;

    private String workGroupName;

    private String remark;

    private Integer previewFileType;

    private List<EnquiryBasFileInfoBO> fileInfoList;

}
