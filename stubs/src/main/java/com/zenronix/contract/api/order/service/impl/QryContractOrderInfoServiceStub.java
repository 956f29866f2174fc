/*
 * Stand-in for the contract centre (合同中心) (not served by any registry): the contract list by
 * condition (type, status, projects, staff-welfare flag), answered from the contract records of
 * ContractRecords, one page (all when pageNo or pageSize is below 1).
 */
package com.zenronix.contract.api.order.service.impl;

import static com.zenronix.contract.stub.ContractRecords.in;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.bo.RspPage;
import com.zenronix.contract.api.order.bo.QryContractOrderInfoReqBO;
import com.zenronix.contract.api.order.bo.QryContractOrderInfoRspBO;
import com.zenronix.contract.api.order.service.QryContractOrderInfoService;
import com.zenronix.contract.stub.ContractRecords;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class QryContractOrderInfoServiceStub implements QryContractOrderInfoService {

    @Autowired
    private ContractRecords records;

    @Override
    public RspPage<QryContractOrderInfoRspBO> selectListByCondition(QryContractOrderInfoReqBO reqBO) {
        List<JSONObject> found = records.findContracts(contract ->
                (reqBO.getContractType() == null || Objects.equals(contract.getInteger("contractType"), reqBO.getContractType()))
                && in(reqBO.getContractStatusList(), contract.get("contractStatus"))
                && in(reqBO.getEcpProjectIdList(), contract.get("ecpProjectId"))
                && (reqBO.getIsStaffWelfare() == null || Objects.equals(contract.getInteger("isStaffWelfare"), reqBO.getIsStaffWelfare())));
        RspPage<QryContractOrderInfoRspBO> rspPage = new RspPage<>();
        rspPage.setRows(ContractRecords.page(found, reqBO.getPageNo(), reqBO.getPageSize()).stream()
                .map(contract -> contract.toJavaObject(QryContractOrderInfoRspBO.class)).collect(Collectors.toList()));
        rspPage.setRecordsTotal(found.size());
        rspPage.setTotal(ContractRecords.pages(found.size(), reqBO.getPageNo(), reqBO.getPageSize()));
        rspPage.setPageNo(reqBO.getPageNo());
        rspPage.setRespCode("0000");
        rspPage.setRespDesc("成功");
        return rspPage;
    }
}
