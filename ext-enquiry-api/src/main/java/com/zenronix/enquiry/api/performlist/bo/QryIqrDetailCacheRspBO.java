/*
 * Response holding package and inquiry detail lists together, with a code and description; Lombok
 * @Data generates their accessors.
 */
package com.zenronix.enquiry.api.performlist.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import lombok.Data;

import java.util.List;

/**
 * @Description: 从缓存中询价明细响应
 */
@Data
public class QryIqrDetailCacheRspBO extends RspBaseBO {

    private String respCode;
    private String respDesc;

    private List<PackageBO> packageList;
    private List<InquiryDetailBO> detailList;
}
