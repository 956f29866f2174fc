/*
 * Response for one margin payment, added to the common enquiry response: refund-side and rece-side
 * account details, the supplier, payment status and amount, order ids, the payer, and the
 * registId, registPkgId and proNo it belongs to.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Equality and hash code also cover the fields inherited from EnquiryRspBO, so two responses that
 * differ only there are unequal.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class QryMarginPayRspBO extends EnquiryRspBO {

    private static final long serialVersionUID = -5510005209551887590L;
    private String refundAccountName;

    private String refundBankName;

    private String refundBankAccount;

    private String receChannelId;

    private String receChannelName;

    private String receAccountName;

    private String receBankName;

    private String receBankAccount;

    private Long supplierId;

    private String supplierName;

    private String payStatus;

    private BigDecimal marginAmount;

    private Integer validStatus;

    private Date payDate;

    private String outOrderId;

    private String marginOrderId;

    private Long payUserId;

    private String payUserName;

    private Long registId;

    private Long registPkgId;

    private String proNo;

}
