/*
 * Stand-in for the maker's member-centre extension (not served by any registry): answer to a file
 * import record, with its id.
 */
package com.zenronix.umcext.ability.fileDownload.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CnncUmcFileImpLogAbilityRspBO extends RspBaseBO {
    private static final long serialVersionUID = 1L;

    private Long impId;
}
