/*
 * Stand-in for the maker's member-centre extension (not served by any registry): the record of file
 * imports, kept in memory and seeded from stubdata/umcext-file-imp-logs.json. Each call adds one
 * record under a new import id and answers that id.
 */
package com.zenronix.umcext.ability.impl;

import java.util.Date;

import com.zenronix.uac.util.GenerateIdUtil;
import com.zenronix.umc.stub.StubRecordStore;
import com.zenronix.umcext.ability.fileDownload.CnncUmcFileImpLogAbilityService;
import com.zenronix.umcext.ability.fileDownload.bo.CnncUmcFileImpLogAbilityReqBO;
import com.zenronix.umcext.ability.fileDownload.bo.CnncUmcFileImpLogAbilityRspBO;
import com.zenronix.umcext.stub.CnncUmcFileImpLogRecord;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CnncUmcFileImpLogAbilityServiceStub implements CnncUmcFileImpLogAbilityService {

    private final StubRecordStore<CnncUmcFileImpLogRecord> logs =
            new StubRecordStore<>("umcext-file-imp-logs.json", CnncUmcFileImpLogRecord.class);

    @Autowired
    private GenerateIdUtil generateIdUtil;

    @Override
    public CnncUmcFileImpLogAbilityRspBO fileImpLogAdd(CnncUmcFileImpLogAbilityReqBO reqBO) {
        CnncUmcFileImpLogRecord record = new CnncUmcFileImpLogRecord();
        BeanUtils.copyProperties(reqBO, record);
        record.setImpId(generateIdUtil.nextId());
        record.setCreateTime(new Date());
        logs.add(record);
        CnncUmcFileImpLogAbilityRspBO rspBO = new CnncUmcFileImpLogAbilityRspBO();
        rspBO.setImpId(record.getImpId());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
