/*
 * Holds the inherited ExecuteBillPO columns plus notice, supplier-confirmation and filter fields,
 * for querying execute bills.
 */
package com.zenronix.enquiry.busi.api.bo;

import com.zenronix.enquiry.dao.po.ExecuteBillPO;
import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * Lombok generates the accessors, and its equals and hashCode compare only the fields declared
 * here, not the inherited ones.
 */
@Data
public class QueryExecuteBusiBO extends ExecuteBillPO {

    private String     dealNoticeName;
    private String     dealNoticeCode;
    private Date       supConfirmTime;
    private Date       supConfirmTimeStart;
    private Date       supConfirmTimeEnd;
    private String     confirmOperName;
    private Long planItemId;
    private String detailDocStatus;
    private String dealConfirmReviewCode;
    private Integer    queryTabId;
    private String failStatus;
    private List<Long> executeIdList;
    private Integer qryAllFlag;
}
