package com.zenronix.enquiry.api.performlist.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;

import java.util.List;

/**
 * 执行单分包查询应答BO
 */
@Data
public class QryExecModifyPkgRspBO extends RspBaseBO {
    /**
     * 包列表
     */
    private List<PackageBO> packageList;
}
