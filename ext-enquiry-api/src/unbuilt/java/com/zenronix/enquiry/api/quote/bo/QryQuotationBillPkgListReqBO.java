/*
 * Request for the quotation bill package list carrying quotationId plus a supplier id and name.
 */
package com.zenronix.enquiry.api.quote.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;
import com.ohaotian.plugin.base.bo.ReqInfo;
import lombok.Data;

@Data
public class QryQuotationBillPkgListReqBO extends ReqInfo {

    private static final long serialVersionUID = 5887458615908775946L;

    private Long quotationId;

    /**
     * Fastjson writes supplierId as a JSON string, so 123 becomes "123" and large ids stay exact
     * in JavaScript clients.
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long supplierId;

    private String supplierName;
}
