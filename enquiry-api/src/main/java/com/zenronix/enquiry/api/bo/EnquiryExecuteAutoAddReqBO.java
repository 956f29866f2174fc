/*
 * Request for adding an auto-execution strategy, carrying executor entries and purchase unit ids
 * on top of the shared request base.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;
import lombok.Data;

import java.util.List;

/**
 * 自动执行策略新增入参
 *
 */
@Data
public class EnquiryExecuteAutoAddReqBO extends EnquiryReqBO{

    private static final long serialVersionUID = 7271162584731571236L;

    /**
     * Each entry names one executor and the catalogs assigned to them.
     */
    private List<EnquiryExecuteAutoItemBO> executeAutoItemBOList;
    /**
     * 采购单位id集合
     */
    private List<Object> purchaseUnitList;
}
