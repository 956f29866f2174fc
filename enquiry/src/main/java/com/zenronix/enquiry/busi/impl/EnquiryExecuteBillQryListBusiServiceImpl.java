/*
 * Lists the execution bills a supplier has joined, each with the supplier's own quote status. The
 * supplier id from the request drives two lookups: non-deleted join rows give execute ids, and
 * those ids fetch the bills. Each bill is copied into a response BO and given display names for
 * its status and type. It then costs one more query to fill in the quote status. With no join rows
 * the bill list is never set, but the response still reports success.
 */
package com.zenronix.enquiry.busi.impl;

import com.zenronix.enquiry.api.bo.EnquiryExecuteBillQryListReqBO;
import com.zenronix.enquiry.api.bo.EnquiryExecuteBillQryListRspBO;
import com.zenronix.enquiry.api.bo.PurchaseExecuteBillBo;
import com.zenronix.enquiry.busi.api.EnquiryExecuteBillQryListBusiService;
import com.zenronix.enquiry.constant.EnquiryConstant;
import com.zenronix.enquiry.constant.EnquiryEnumConstant;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.dao.ExecuteBillMapper;
import com.zenronix.enquiry.dao.ExecuteSupJoinMapper;
import com.zenronix.enquiry.dao.SupQuoteMapper;
import com.zenronix.enquiry.dao.po.ExecuteBillPO;
import com.zenronix.enquiry.dao.po.ExecuteSupJoinPO;
import com.zenronix.enquiry.dao.po.SupQuotePO;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class EnquiryExecuteBillQryListBusiServiceImpl implements EnquiryExecuteBillQryListBusiService {

    @Autowired
    private ExecuteBillMapper executeBillMapper;

    @Autowired
    private ExecuteSupJoinMapper executeSupJoinMapper;

    @Autowired
    private SupQuoteMapper supQuoteMapper;


    @Override
    public EnquiryExecuteBillQryListRspBO qryListExecuteBill(EnquiryExecuteBillQryListReqBO reqBO) {
        EnquiryExecuteBillQryListRspBO rspBO = new EnquiryExecuteBillQryListRspBO();

        // The filter object carries only the supplier id and the normal delete flag.
        ExecuteSupJoinPO supJoinPO = new ExecuteSupJoinPO();
        supJoinPO.setSupplierId(reqBO.getSupId());
        supJoinPO.setDeleteFlag(EnquiryConstant.deleteFlag.NORMAL);
        List<ExecuteSupJoinPO> pos = executeSupJoinMapper.selectListByCondition(supJoinPO);

        List<Long> idList = new ArrayList<>();
        // Bills are fetched only when at least one join row exists, so a supplier with none gets a
        // response whose bill list was never assigned.
        if (!CollectionUtils.isEmpty(pos)){
            for (ExecuteSupJoinPO po : pos) {
                idList.add(po.getExecuteId());
            }
            // The fixed argument "2003" goes to the mapper together with the collected ids, so the
            // bills returned depend on both.
            List<ExecuteBillPO> billPOS = executeBillMapper.selectListByExecuteId(idList,"2003");

            List<PurchaseExecuteBillBo> collect = billPOS.stream().map(item -> {
                PurchaseExecuteBillBo executeBillBO = new PurchaseExecuteBillBo();
                // copyProperties fills same-named properties from the PO first, so the name fields
                // set below are derived from the copied codes rather than read from the row.
                BeanUtils.copyProperties(item, executeBillBO);
                executeBillBO.setExecuteStatusName(EnquiryEnumConstant.ExecuteStatusEnum.getDesc(item.getExecuteStatus()));
                executeBillBO.setExecuteTypeName(EnquiryEnumConstant.ExecuteTypeEnum.getDesc(item.getExecuteType()));
                // Runs one quote query per bill and writes the result into the BO in place, so a
                // long bill list means as many extra round trips.
                getQuoteStatus(executeBillBO, reqBO.getSupId());
                return executeBillBO;
            }).collect(Collectors.toList());

            rspBO.setExecuteBillBOList(collect);
        }

        // Success is reported whether or not any bill was found.
        rspBO.setRespCode(EnquiryRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 查询当前供应商在该执行单下的报价状态
     * 只要有一条为 YES 状态就取该状态，否则取最后一条的状态
     */
    private void getQuoteStatus(PurchaseExecuteBillBo executeBillBO, Long supId){
        //查询是否有报价过
        List<SupQuotePO> quotePOS = supQuoteMapper.selectCurrentQuotationBySupplierId(executeBillBO.getExecuteId(), supId);
        // The empty string is only a starting value: when the quote list is non-empty, the loop
        // always overwrites it before it is stored.
        String status = "";
        if (!CollectionUtils.isEmpty(quotePOS)){
            for (SupQuotePO po : quotePOS) {
                // Trace for quotes [A, YES, B]: A is stored first, then YES matches and the loop
                // breaks, giving YES. For [A, B], B is stored last.
                if (po.getQuoteStatus().equals(EnquiryConstant.QuoteStatus.YES)) {
                    status = String.valueOf(po.getQuoteStatus());
                    break;
                }
                // Reached only for non-YES rows, so the last row's status wins unless a YES row
                // comes first.
                status = String.valueOf(po.getQuoteStatus());

            }

            // With no quote rows these two fields are left as copyProperties set them.
            executeBillBO.setQuoteStatus(status);
            executeBillBO.setQuoteStatusName(EnquiryEnumConstant.QuoteStatusEnum.getDesc(executeBillBO.getQuoteStatus()));
        }
    }
}
