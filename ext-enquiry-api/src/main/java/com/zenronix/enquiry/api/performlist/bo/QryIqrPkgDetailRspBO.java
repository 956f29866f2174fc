/*
 * Response returning package and detail lists side by side, plus code and description; Lombok
 * @Data adds accessors.
 */
package com.zenronix.enquiry.api.performlist.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import lombok.Data;

import java.util.List;

/**
 * Desc: 查询包和明细接口
 */
@Data
public class QryIqrPkgDetailRspBO extends RspBaseBO {

    private String respCode;
    private String respDesc;

    private List<PackageBO> packageList;

    private List<InquiryDetailBO> detailList;
}
