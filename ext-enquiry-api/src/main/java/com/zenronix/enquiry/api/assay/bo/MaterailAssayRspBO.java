package com.zenronix.enquiry.api.assay.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @ClassId MaterailAssayRspBO
 * @Description: 材料化验响应实体类
 */

@Data
@EqualsAndHashCode(callSuper = true)
public class MaterailAssayRspBO extends RspBaseBO {

    /**
     * 响应代码
     */
    private String respCode;

    /**
     * 响应描述
     */
    private String respDesc;


}
