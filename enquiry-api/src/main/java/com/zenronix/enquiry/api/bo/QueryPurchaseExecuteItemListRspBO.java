/*
 * Paged response of PurchaseExecuteItemBO rows, extended with engineering project items, the pack
 * list and the largest item count.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspPage;
import lombok.Data;

import java.util.List;

@Data
public class QueryPurchaseExecuteItemListRspBO extends EnquiryRspPage<PurchaseExecuteItemBO> {
    private static final long serialVersionUID = -8013606798630525614L;
    //工程采购方案物料
    List<PurchaseExecuteProjectItemRspBO> purchaseExecuteProjectItemBOList;
    //标包集合
    List<PurchaseExecutePackBo> executePackBoList;
    //查询最多物料个数
    Integer projectItemMostCount;
}
