/*
 * Returns what editing a registration needs: the current registration header, the execution order,
 * packages, demand info and detail lines.
 */
package com.zenronix.enquiry.api.registdoc.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import com.zenronix.enquiry.api.performlist.bo.ExecOrderDetailBO;
import com.zenronix.enquiry.api.performlist.bo.InquiryDetailBO;
import com.zenronix.enquiry.api.performlist.bo.PackageBO;
import com.zenronix.enquiry.api.performlist.bo.RequireInfoBO;

import lombok.Data;

import java.util.List;

/**
 * 登记信息编辑查询应答BO
 */
@Data
public class QryRegistEditRspBO extends RspBaseBO {
    private RegistDetailInfoBO registDetailInfo;

    /**
     * 执行单信息
     */
    private ExecOrderDetailBO execOrderInfo;

    /**
     * 包列表
     */
    private List<PackageBO> packageList;

    /**
     * 需求基本信息
     */
    private RequireInfoBO requireInfo;

    /**
     * 明细
     */
    private List<InquiryDetailBO> detailList;
}
