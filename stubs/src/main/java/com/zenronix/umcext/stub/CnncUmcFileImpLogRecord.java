/*
 * Part of the stand-in for the maker's member-centre extension (not served by any registry): one
 * recorded file import as CnncUmcFileImpLogAbilityServiceStub keeps it.
 */
package com.zenronix.umcext.stub;

import java.util.Date;

import com.zenronix.umcext.ability.fileDownload.bo.CnncUmcFileImpLogAbilityReqBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CnncUmcFileImpLogRecord extends CnncUmcFileImpLogAbilityReqBO {
    private static final long serialVersionUID = 1L;

    private Long impId;

    private Date createTime;
}
