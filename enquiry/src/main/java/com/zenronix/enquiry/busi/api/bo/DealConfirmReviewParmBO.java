package com.zenronix.enquiry.busi.api.bo;

import com.zenronix.enquiry.dao.po.DealConfirmItemPO;
import lombok.Data;

import java.util.List;

/**
 * 成交确认审核参数bo
 */
@Data
public class DealConfirmReviewParmBO {


    /**
     * 是否通过
     */
    private Integer isApproval;


    /**
     * 成交结果
     */
    private List<DealConfirmItemPO> confirmItemList;

}
