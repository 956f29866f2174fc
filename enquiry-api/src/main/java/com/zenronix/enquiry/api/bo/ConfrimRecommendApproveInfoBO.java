/*
 * Groups approval records for a confirmed recommendation under a creator and creation time.
 */
package com.zenronix.enquiry.api.bo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class ConfrimRecommendApproveInfoBO implements Serializable {

    private static final long serialVersionUID = 2024020157282204780L;

    /**
     * 创建人
     */
    private String cretateUser;

    /**
     * 创建时间
     */
    private Date cretateTime;

    private List<ConfrimRecommendApproveBO>  recommendApproveList;

    /**
     * Held apart from recommendApproveList; nothing here ties it to a list element.
     */
    private ConfrimRecommendApproveBO recommendApproveBO;

}
