package com.zenronix.enquiry.api.assay.bo;

import com.ohaotian.plugin.base.bo.ReqPage;

import lombok.Data;

/**
 * 物料检测项列表查询请求BO
 */
@Data
public class QryMaterailAssayReqBO extends ReqPage {
    /**
     * 组织code
     */
    private String orgIdWeb;

    /**
     * 物料编码
     */
    private String materialCode;

    /**
     * 物料名称
     */
    private String materialName;
}
