/*
 * Stand-in for the maker's member-centre extension (not served by any registry): the tags
 * organisations put on suppliers, kept in memory and seeded from stubdata/umcext-org-sup-tags.json;
 * answers the tags matching every non-empty list of the request (organisations, suppliers, tag
 * values, tag states).
 */
package com.zenronix.umcext.ability.impl;

import java.util.Collection;

import com.zenronix.umc.stub.StubRecordStore;
import com.zenronix.umcext.ability.srm.UmcOrgSupTagQryAbilityService;
import com.zenronix.umcext.ability.srm.bo.UmcOrgSupTagBO;
import com.zenronix.umcext.ability.srm.bo.UmcOrgSupTagListQryAbilityReqBO;
import com.zenronix.umcext.ability.srm.bo.UmcOrgSupTagListQryAbilityRspBO;

import org.springframework.stereotype.Service;

@Service
public class UmcOrgSupTagQryAbilityServiceStub implements UmcOrgSupTagQryAbilityService {

    private final StubRecordStore<UmcOrgSupTagBO> tags =
            new StubRecordStore<>("umcext-org-sup-tags.json", UmcOrgSupTagBO.class);

    @Override
    public UmcOrgSupTagListQryAbilityRspBO listOrgSupTag(UmcOrgSupTagListQryAbilityReqBO reqBO) {
        UmcOrgSupTagListQryAbilityRspBO rspBO = new UmcOrgSupTagListQryAbilityRspBO();
        rspBO.setTagList(tags.find(t -> in(reqBO.getOrgIdList(), t.getOrgId())
                && in(reqBO.getSupplierIdList(), t.getSupplierId())
                && in(reqBO.getBqzList(), t.getBqz())
                && in(reqBO.getBqztList(), t.getBqzt())));
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    private static boolean in(Collection<?> wanted, Object value) {
        return wanted == null || wanted.isEmpty() || wanted.contains(value);
    }
}
