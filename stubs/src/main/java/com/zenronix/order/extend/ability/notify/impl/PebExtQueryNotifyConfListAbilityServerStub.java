/*
 * Stand-in for the order and plan centre (订单中心) (not served by any registry): the notify
 * configuration list. Keeps the configurations in memory, seeded from
 * stubdata/order-notify-confs.json, and answers those of the requested notify type and business.
 */
package com.zenronix.order.extend.ability.notify.impl;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.order.extend.ability.notify.PebExtQueryNotifyConfListAbilityServer;
import com.zenronix.order.extend.bo.notify.PebExtQueryNotifyConfListInfoBO;
import com.zenronix.order.extend.bo.notify.PebExtQueryNotifyConfListReqBO;
import com.zenronix.order.extend.bo.notify.PebExtQueryNotifyConfListRspBO;
import com.zenronix.umc.stub.StubRecordStore;

import org.springframework.stereotype.Service;

@Service
public class PebExtQueryNotifyConfListAbilityServerStub implements PebExtQueryNotifyConfListAbilityServer {

    private final StubRecordStore<JSONObject> confs = new StubRecordStore<>("order-notify-confs.json", JSONObject.class);

    @Override
    public PebExtQueryNotifyConfListRspBO queryNotifyConfList(PebExtQueryNotifyConfListReqBO reqBO) {
        List<PebExtQueryNotifyConfListInfoBO> rows = confs.find(conf ->
                        (reqBO.getNotifyType() == null || Objects.equals(conf.getInteger("notifyType"), reqBO.getNotifyType()))
                        && (reqBO.getNotifyBusiness() == null || Objects.equals(conf.getInteger("notifyBusiness"), reqBO.getNotifyBusiness())))
                .stream().map(conf -> conf.toJavaObject(PebExtQueryNotifyConfListInfoBO.class))
                .collect(Collectors.toList());
        PebExtQueryNotifyConfListRspBO rspBO = new PebExtQueryNotifyConfListRspBO();
        rspBO.setRows(rows);
        rspBO.setRecordsTotal(rows.size());
        rspBO.setTotal(rows.isEmpty() ? 0 : 1);
        rspBO.setPageNo(1);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
