/*
 * Serializable request naming a plan by ID and code together with a list of PlanDetailBO entries;
 * Lombok generates its accessors.
 */
package com.zenronix.enquiry.api.demandlist.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class DelPlanItemReqBO implements Serializable {

    /**
     * Written into JSON as a string.
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long planId;

    private String planCode;

    private List<PlanDetailBO> planDetailBOList;

}
