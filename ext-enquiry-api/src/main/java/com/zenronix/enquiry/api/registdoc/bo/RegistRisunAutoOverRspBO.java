package com.zenronix.enquiry.api.registdoc.bo;

import com.zenronix.enquiry.base.EnquiryRspBaseBO;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**报名自动结束出参*/

@Data
public class RegistRisunAutoOverRspBO extends EnquiryRspBaseBO implements Serializable {

    /***状态已更改的报名inquiryId集合*/
    private List<Long> inquiryIds;
}
