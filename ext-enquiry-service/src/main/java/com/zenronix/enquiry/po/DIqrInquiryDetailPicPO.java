/*
 * Holds one picture row tied to an inquiry item and inquiry; Lombok @Data generates all accessors.
 */
package com.zenronix.enquiry.po;

import lombok.Data;

/**
 * 询价单明细图片子表
 *
 */
@Data
public class DIqrInquiryDetailPicPO {

    private Long inquiryItemId;
    private Long inquiryId;
    private Integer validStatus;
    private String picUrl;
    private String picType;

}
