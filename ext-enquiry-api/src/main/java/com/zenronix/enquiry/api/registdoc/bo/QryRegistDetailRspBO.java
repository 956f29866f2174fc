/*
 * Returns a registration's detail: package deposits, header info, detail lines and inquiry lines.
 */
package com.zenronix.enquiry.api.registdoc.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import com.zenronix.enquiry.api.performlist.bo.InquiryDetailBO;

import lombok.Data;

import java.util.List;

/**
 * 登记文件查询应答BO
 */
@Data
public class QryRegistDetailRspBO extends RspBaseBO {
    private List<RegistPkgMarginBO> registPkgMarginList;
    private RegistDetailInfoBO registDetailInfo;
    /**
     * Package ids held in a single String, unlike the list fields around it.
     */
    private String inquiryPkgIds;
    private List<RegistDetailBO> registDetailList;
    private List<InquiryDetailBO> registIqrDetailList;
}
