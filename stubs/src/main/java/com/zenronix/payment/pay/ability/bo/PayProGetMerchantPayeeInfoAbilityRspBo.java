/*
 * Stand-in for the payment centre (支付中心) (not served by any registry): the answer of the merchant
 * payee query. Only the members that the enquiry services use.
 */
package com.zenronix.payment.pay.ability.bo;

import java.util.List;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PayProGetMerchantPayeeInfoAbilityRspBo extends RspBaseBO {
    private static final long serialVersionUID = 1L;

    private String paymentInsId;

    private String paymentInsName;

    private List<PayProPayInsParaDataBo> payeeInfos;
}
