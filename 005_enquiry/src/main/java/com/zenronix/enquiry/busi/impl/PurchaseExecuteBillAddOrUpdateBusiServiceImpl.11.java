package com.zenronix.enquiry.busi.impl;
import cn.hutool.core.collection.CollUtil;
import com.zenronix.enquiry.busi.api.PurchaseExecuteBillAddOrUpdateBusiService;
import com.zenronix.enquiry.dao.po.ExecuteBillPO;
import com.zenronix.enquiry.dao.po.ExecuteItemPO;
import java.util.List;
import org.springframework.stereotype.Service;

@Service
public class PurchaseExecuteBillAddOrUpdateBusiServiceImpl implements PurchaseExecuteBillAddOrUpdateBusiService {

    /**
     * 设置执行的单据来源
     *
     * @param executeBillPO 单据
     */
    private void getExecuteOrgType(ExecuteBillPO executeBillPO, String orgType, List<ExecuteItemPO> executeItemTempPOList) {
        // Any orgType other than "0", including null, leaves the source at 1.
        byte executeOrgType = 1;
        if ("0".equals(orgType)) {
            executeOrgType = 2;
            // Only the first item decides; a null or empty list keeps source 2.
            ExecuteItemPO executeItemPO = CollUtil.getFirst(executeItemTempPOList);
            // a first item with fixed flag 1 raises the source to 3
            if (executeItemPO != null && new Byte("1").equals(executeItemPO.getFixedFlag())) {
                executeOrgType = 3;
            }
        }
        // Overwrites any source already on the bill.
        executeBillPO.setExecuteSource(executeOrgType);
    }


}
