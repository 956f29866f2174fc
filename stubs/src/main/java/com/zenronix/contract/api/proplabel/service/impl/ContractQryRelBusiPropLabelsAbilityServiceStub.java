/*
 * Stand-in for the contract centre (合同中心) (not served by any registry): the business-property
 * labels of contracts, answered from the contract records of ContractRecords.
 */
package com.zenronix.contract.api.proplabel.service.impl;

import java.util.stream.Collectors;

import com.zenronix.contract.api.proplabel.bo.ContractQryRelBusiPropLabelsAbilityReqBO;
import com.zenronix.contract.api.proplabel.bo.ContractQryRelBusiPropLabelsAbilityRspBO;
import com.zenronix.contract.api.proplabel.bo.ContractRelBusiPropLabelInfoBO;
import com.zenronix.contract.api.proplabel.service.ContractQryRelBusiPropLabelsAbilityService;
import com.zenronix.contract.stub.ContractRecords;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ContractQryRelBusiPropLabelsAbilityServiceStub implements ContractQryRelBusiPropLabelsAbilityService {

    @Autowired
    private ContractRecords records;

    @Override
    public ContractQryRelBusiPropLabelsAbilityRspBO qryRelBusiPropLabels(ContractQryRelBusiPropLabelsAbilityReqBO reqBO) {
        ContractQryRelBusiPropLabelsAbilityRspBO rspBO = new ContractQryRelBusiPropLabelsAbilityRspBO();
        if (reqBO.getContractIds() == null || reqBO.getContractIds().isEmpty()) {
            rspBO.setCode("8888");
            rspBO.setMessage("合同ID(contractIds)不能为空");
            return rspBO;
        }
        rspBO.setContractLabels(records.findContracts(contract -> ContractRecords.in(reqBO.getContractIds(), contract.get("contractId")))
                .stream().map(contract -> contract.toJavaObject(ContractRelBusiPropLabelInfoBO.class)).collect(Collectors.toList()));
        rspBO.setCode("0000");
        rspBO.setMessage("成功");
        return rspBO;
    }
}
