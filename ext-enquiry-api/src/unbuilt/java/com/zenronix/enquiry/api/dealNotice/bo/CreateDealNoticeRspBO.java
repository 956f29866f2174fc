/*
 * Reply to deal-notice creation, carrying its own code and description, the inquiry id, its quote
 * method and the awarded supplier ids.
 */
package com.zenronix.enquiry.api.dealNotice.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import lombok.Data;

import java.util.List;

/**
 * With no callSuper setting, the generated equals and hashCode ignore the RspBaseBO fields.
 */
@Data
public class CreateDealNoticeRspBO extends RspBaseBO {

    //返回code
    private String respCode;
    //返回描述
    private String respDesc;
    private String busiType;
    //询价方式
    private Integer quoteMethod;
    //采购需求询价id
    private Long inquiryId;
    //定标供应商list
    private List<Long> confirmSupIdList;
}
