/*
 * Stand-in for the maker's contract centre (not served by any registry): the projects waiting for a
 * contract, kept in memory and seeded from stubdata/uconc-wait-info.json. Each call adds the
 * projects of the request.
 */
package com.zenronix.uconc.ext.ability.center.service.impl;

import com.zenronix.uconc.ext.ability.center.bo.UcnocAddWaitInfoBO;
import com.zenronix.uconc.ext.ability.center.bo.UcnocAddWaitInfoReqBO;
import com.zenronix.uconc.ext.ability.center.bo.UcnocAddWaitInfoRspBO;
import com.zenronix.uconc.ext.ability.center.service.UcnocAddWaitInfoAbilityService;
import com.zenronix.umc.stub.StubRecordStore;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class UcnocAddWaitInfoAbilityServiceStub implements UcnocAddWaitInfoAbilityService {
    private static final Logger log = LoggerFactory.getLogger(UcnocAddWaitInfoAbilityServiceStub.class);

    private final StubRecordStore<UcnocAddWaitInfoBO> waitInfos =
            new StubRecordStore<>("uconc-wait-info.json", UcnocAddWaitInfoBO.class);

    @Override
    public UcnocAddWaitInfoRspBO addWaitInfo(UcnocAddWaitInfoReqBO reqBO) {
        UcnocAddWaitInfoRspBO rspBO = new UcnocAddWaitInfoRspBO();
        if (reqBO.getDataList() == null || reqBO.getDataList().isEmpty()) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("待签合同数据不能为空");
            return rspBO;
        }
        for (UcnocAddWaitInfoBO waitInfo : reqBO.getDataList()) {
            waitInfos.add(waitInfo);
            log.info("待签合同项目已加入(stand-in): projectCode={}", waitInfo.getProjectCode());
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
