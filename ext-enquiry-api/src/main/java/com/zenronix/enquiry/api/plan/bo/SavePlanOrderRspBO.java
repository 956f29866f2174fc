package com.zenronix.enquiry.api.plan.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import lombok.Data;

import java.io.Serializable;

/**
 * 采购计划-保存计划单DEMOBO
 */
@Data
public class SavePlanOrderRspBO extends RspBaseBO implements Serializable {

    /**
     * 返回结果编码
     */
    private String respCode;

    /**
     * 返回结果描述
     */
    private String respDesc;
    
    /**
     * 返回计划Id
     */
    private Long planId;

    /**
     * 返回计划de编码
     */
    private String planCode;

}
