package com.zenronix.enquiry.api.assay.bo;

import com.ohaotian.plugin.base.bo.RspPage;

import lombok.Data;

/**
 * @ClassId QryMaterailAssayRspBO
 * @Description: 材料化验响应实体类
 */

@Data
public class QryMaterailAssayRspBO extends RspPage<QryMaterailAssayBO> {

    /**
     * 返回码
     */
    private String respCode;

    /**
     * 返回信息
     */
    private String respDesc;


}
