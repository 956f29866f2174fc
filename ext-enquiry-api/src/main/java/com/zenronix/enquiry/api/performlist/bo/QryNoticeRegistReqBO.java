/*
 * Paged request built on ReqPage that adds purchase, inquiry, method and business-type criteria as
 * Lombok-accessed fields.
 */
package com.zenronix.enquiry.api.performlist.bo;

import com.ohaotian.plugin.base.bo.ReqPage;
import lombok.Data;

import java.util.List;

/**
 * @Description: 查询供应商已生成的竞价公告登记信息
 **/
@Data
public class QryNoticeRegistReqBO extends ReqPage {

    private Long purchaseId;

    private String purchaseName;

    /** 询价编号 */
    private String inquiryCode;

    /** 询价名称 */
    private String inquiryName;

    /** 购销方式 */
    private String purchaseMethod;

    /** 是否分页 */
    private String isPagination;

    /** 业务类型 */
    private String busiType;

    /**
     * Holds several ids together; the Lombok setter stores the list reference it is given.
     */
    private List<Long> choiceIds;
}
