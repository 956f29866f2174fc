/*
 * Stand-in for the payment centre (支付中心) (not served by any registry): one parameter (code and
 * value) of a payee. Only the members that the enquiry services use.
 */
package com.zenronix.payment.pay.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class PayProPayInsParaDataBo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String parameterCode;

    private String parameterValue;
}
