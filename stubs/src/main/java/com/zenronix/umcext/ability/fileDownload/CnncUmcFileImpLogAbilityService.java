/*
 * Stand-in for the maker's member-centre extension (not served by any registry): the record of
 * file imports. Served in-process by CnncUmcFileImpLogAbilityServiceStub.
 */
package com.zenronix.umcext.ability.fileDownload;

import com.zenronix.umcext.ability.fileDownload.bo.CnncUmcFileImpLogAbilityReqBO;
import com.zenronix.umcext.ability.fileDownload.bo.CnncUmcFileImpLogAbilityRspBO;

public interface CnncUmcFileImpLogAbilityService {
    CnncUmcFileImpLogAbilityRspBO fileImpLogAdd(CnncUmcFileImpLogAbilityReqBO reqBO);
}
